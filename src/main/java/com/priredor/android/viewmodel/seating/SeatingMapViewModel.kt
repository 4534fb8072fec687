/*
 * Backs the seating map screen by publishing one LiveData that joins the selected floor plan (its
 * items, event and permission) with the seats and guests placed on it. Assigning either selection
 * property pushes a value into a MutableLiveData. A nested switchMap then builds a fresh
 * MediatorLiveData over two repository queries. Every emission carries the shared seatingChanges
 * list, which records whether the map or the guest seats changed; removeSeatingChanges empties it.
 * Seating, unseating and saving table edits use the currently selected floor plan id. Saving posts
 * its result back on the main thread.
 */
package com.priredor.android.viewmodel.seating

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.RelativeLayout
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.priredor.android.MainApplication
import com.priredor.android.R
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.manager.token
import com.priredor.android.model.Event
import com.priredor.android.model.EventPermission
import com.priredor.android.model.Guest
import com.priredor.android.model.GuestFieldOrder
import com.priredor.android.model.GuestFieldsOrderType
import com.priredor.android.model.extensions.canEditSeating
import com.priredor.android.model.relationships.GuestAndGuestListAndSeatAndCustomFieldValues
import com.priredor.android.model.relationships.SeatingMapAndEventPermission
import com.priredor.android.model.relationships.SeatingMapItemSeatWithItemAndGuest
import com.priredor.android.model.relationships.SeatingMapItemWithSeats
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.GuestFieldsOrderRepository
import com.priredor.android.repository.GuestRelationshipRepository
import com.priredor.android.repository.GuestRepository
import com.priredor.android.repository.SeatingMapItemSeatRepository
import com.priredor.android.repository.SeatingMapRepository
import com.priredor.android.view.seating.tables.SeatingMapItemView
import com.priredor.android.view.seating.tables.SeatingMapItemViewState
import com.priredor.android.view.seating.tables.TableSeatButton
import com.priredor.kmm.networking.APIException
import com.priredor.kmm.networking.data.SeatingMapChangesRequestData
import com.priredor.kmm.networking.data.SeatingMapItemViewRequestData
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * eventId is fixed for the lifetime of the model, and every query and save below is scoped to it.
 */
class SeatingMapViewModel(
    application: Application,
    val eventId: Int
) : AndroidViewModel(application) {
    var editModeActivated: Boolean = false

    private val appDatabase = MainApplication.getDatabase()
    private val apiClient = APIClient()
    private val preferencesManager = PreferencesManager.getInstance(application)
    private val seatingMapRepository = SeatingMapRepository(appDatabase, apiClient)
    private val guestsRepository = GuestRepository(appDatabase, apiClient)
    private val seatingMapSeatRepository = SeatingMapItemSeatRepository(appDatabase)
    private val guestFieldsOrderRepository = GuestFieldsOrderRepository(
        appDatabase,
        application.applicationContext
    )
    private val guestRelationshipsRepository = GuestRelationshipRepository(
        appDatabase
    )

    /**
     * Limited to the nine guest field types listed; callers receive it through
     * getEventWithGuestFields.
     */
    private val guestFields: LiveData<List<GuestFieldOrder>> = guestFieldsOrderRepository.getLiveGuestFieldsForEvent(
        eventId,
        listOf(
            GuestFieldsOrderType.FIRST_NAME.value,
            GuestFieldsOrderType.LAST_NAME.value,
            GuestFieldsOrderType.GUEST_STATUS.value,
            GuestFieldsOrderType.TABLE_LABEL.value,
            GuestFieldsOrderType.SEAT_LABEL.value,
            GuestFieldsOrderType.SEATING_COLOR.value,
            GuestFieldsOrderType.FIRST_NAME_LAST_NAME.value,
            GuestFieldsOrderType.LAST_NAME_FIRST_NAME.value,
            GuestFieldsOrderType.SEATING.value
        )
    )

    data class GuestSeatView(
        var guestAndSeat: SeatingMapItemSeatWithItemAndGuest? = null
    )

    /**
     * Markers appended to seatingChanges so the observer can tell whether the floor plan or the
     * guest seats caused an emission.
     */
    enum class SeatingChanges {
        SEATING_MAP,
        GUESTS
    }

    data class SeatingMapView(
        var floorPlanId: Int,
        var floorPlanNumber: Int?,
        var floorPlanName: String?,
        var scaleFactor: Float,
        var floorplanURL: String?,
        var items: List<SeatingMapItemWithSeats>,
        var eventPermission: EventPermission?,
        var event: Event?
    )

    /**
     * The all-null default is emitted until both the floor plan and the seat list have produced a
     * value.
     */
    data class SeatingMapWithGuestsView(
        val seatingMapView: SeatingMapView? = null,
        val seatedGuests: List<GuestSeatView>? = null,
        var seatingChanges: MutableList<SeatingChanges> = mutableListOf()
    )

    /**
     * The same list instance is handed to every emitted view, so markers pile up across emissions
     * until removeSeatingChanges clears them. An observer holding an older view also sees later
     * additions.
     */
    private var seatingChanges: MutableList<SeatingChanges> = mutableListOf()

    /**
     * The setter calls setValue, so assignments must happen on the main thread. The id is not used
     * by the queries; any assignment, even of the same value, re-runs the outer switchMap and
     * rebuilds the whole pipeline.
     */
    var selectedEventCustomFieldColorId: Int = 0
        set(value) {
            field = value
            mutableSelectedEventCustomFieldColorId.value = value
        }

    /**
     * The property's own initializer writes the backing field without running the setter, so this
     * holds 0 at construction and exists before any later assignment reaches it.
     */
    private val mutableSelectedEventCustomFieldColorId = MutableLiveData(
        selectedEventCustomFieldColorId
    )

    /**
     * 0 means no floor plan chosen yet; getSeatingMapAndGuests then loads the event's first map
     * and assigns its id back here.
     */
    var selectedFloorplanServerId: Int = 0
        set(value) {
            field = value
            mutableSelectedFloorplanServerId.value = value
        }

    private val mutableSelectedFloorplanServerId = MutableLiveData(
        selectedFloorplanServerId
    )

    /**
     * A colour-id change creates a new inner switchMap, and a floor-plan change creates a new
     * mediator. Sources are only active while this is observed.
     */
    private val seatingMapWithGuestsView = Transformations.switchMap(
        mutableSelectedEventCustomFieldColorId
    ) {
        Transformations.switchMap(mutableSelectedFloorplanServerId) {
            getSeatingMapAndGuests()
        }
    }

    fun getSeatingMap(): LiveData<SeatingMapWithGuestsView> {
        return seatingMapWithGuestsView
    }

    fun getTruncateGuestNamesSettingValue(): Boolean {
        return preferencesManager.readBoolean("SETTINGS_TRUNCATE_GUEST_NAMES_OPTION")
    }

    fun getLiveGuest(syncId: String): LiveData<GuestAndGuestListAndSeatAndCustomFieldValues> {
        return guestsRepository.getLiveGuestAndGuestListAndSeatAndCustomFieldValues(syncId)
    }

    fun getCountRelationshipsOfGuest(syncId: String): LiveData<Int> {
        return guestRelationshipsRepository.getCountLiveGuestRelationshipsOfGuest(syncId)
    }

    /**
     * Reads the guest on the IO dispatcher and calls back on the main thread.
     */
    fun getGuest(syncId: String, callBack: (guest: Guest?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val guest = guestsRepository.getGuest(syncId)

            withContext(Dispatchers.Main) {
                callBack(guest)
            }
        }
    }

    fun getEventWithGuestFields(): LiveData<List<GuestFieldOrder>> {
        return guestFields
    }

    /**
     * Uses whatever floor plan is selected at the time of the call, which is 0 if none has been
     * adopted yet.
     */
    fun unseatGuest(syncId: String, seatId: Int) {
        guestsRepository.unseatGuest(syncId, seatId, selectedFloorplanServerId)
    }

    fun seatGuest(syncId: String, seatId: Int) {
        guestsRepository.seatGuest(syncId, seatId, selectedFloorplanServerId, eventId)
    }

    /**
     * Returns false until an emission with both sources loaded has carried a permission.
     */
    fun isSeatingActionsEnabled(): Boolean {
        val item = seatingMapWithGuestsView.value
            ?.seatingMapView?.eventPermission
        return item != null && item.canEditSeating()
    }

    /**
     * Only direct children of the layout are checked; tables nested deeper are not found.
     */
    fun getAllSeatingMapTables(seatingMap: RelativeLayout): MutableList<SeatingMapItemView> {
        val views: MutableList<SeatingMapItemView> = mutableListOf()

        for (i in 0..seatingMap.childCount) {
            val view = seatingMap.getChildAt(i)
            if (view is SeatingMapItemView) {
                views.add(view)
            }
        }

        return views
    }

    /**
     * Likewise, only direct children of the table view are collected as seats.
     */
    fun getSeatViewsForTable(seatingMapItemView: SeatingMapItemView): MutableList<TableSeatButton> {
        val views: MutableList<TableSeatButton> = mutableListOf()

        for (i in 0..seatingMapItemView.childCount) {
            val view = seatingMapItemView.getChildAt(i)
            if (view is TableSeatButton) {
                views.add(view)
            }
        }

        return views
    }

    /**
     * Uses the image stored at filesDir/floorplans/<id> if it exists, otherwise the bundled grid
     * drawable. Decoding runs on the caller's thread.
     */
    fun getSeatingMapBitmap(floorPlanId: Int): Bitmap {
        var bitmap: Bitmap
        val directory = File(
            getApplication<Application>().applicationContext.filesDir,
            "/floorplans/$floorPlanId"
        )

        if (directory.exists() && directory.path.isNotEmpty()) {
            bitmap = BitmapFactory.decodeFile(directory.path)
        } else {
            bitmap = BitmapFactory.decodeResource(
                getApplication<Application>().applicationContext.resources,
                R.drawable.ic_seating_map_grid
            )
        }

        return bitmap
    }

    /**
     * Each table is converted on the calling thread, since conversion needs the application and
     * the padding, and is then sorted by state.
     */
    fun saveSeatingMapChanges(
        unSyncedTables: List<SeatingMapItemView>,
        seatingMapPadding: Float,
        callBack: (status: Boolean, exception: APIException?) -> Unit
    ) {
        val inserted: MutableList<SeatingMapItemViewRequestData> = mutableListOf()
        val updated: MutableList<SeatingMapItemViewRequestData> = mutableListOf()
        val deleted: MutableList<Int?> = mutableListOf()

        for (unSyncedTable in unSyncedTables) {
            val data = unSyncedTable.toAPIRequestData(
                getApplication<Application>(),
                seatingMapPadding
            )
            when (unSyncedTable.tableState) {
                SeatingMapItemViewState.INSERTED -> inserted.add(data)
                SeatingMapItemViewState.UPDATED -> updated.add(data)
                // Only tables with a nonzero server id are sent for deletion. A table created
                // locally and deleted before saving has no id, so it is dropped instead of being
                // sent.
                SeatingMapItemViewState.DELETED -> if (data.itemId != null && data.itemId != 0) {
                    deleted.add(data.itemId)
                }
                else -> {}
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            // The floor plan id comes from the latest emitted view and is null if nothing has
            // loaded yet.
            val serverChanges = SeatingMapChangesRequestData(
                seatingMapWithGuestsView.value?.seatingMapView?.floorPlanId,
                inserted,
                deleted.filterNotNull(),
                updated
            )

            // The repository's callback thread is not fixed here, so the result is relaunched on
            // Main before reaching the caller.
            seatingMapRepository.saveSeatingMapChanges(
                eventId,
                serverChanges,
                preferencesManager.token
            ) { status: Boolean, exception: APIException? ->
                launch(Dispatchers.Main) {
                    callBack(status, exception)
                }
            }
        }
    }

    fun removeSeatingChanges() {
        seatingChanges.clear()
    }

    /**
     * Emits nothing by itself; the marker rides along with the next emission from either source.
     */
    fun forceRebuildSeatingMap() {
        seatingChanges.add(SeatingChanges.SEATING_MAP)
    }

    /**
     * Captures selectedFloorplanServerId once. A later change builds a new mediator through the
     * switchMap rather than altering this one.
     */
    private fun getSeatingMapAndGuests(): LiveData<SeatingMapWithGuestsView> {
        val liveFirstSeatingMap: LiveData<SeatingMapAndEventPermission> =
            if (selectedFloorplanServerId == 0) {
                seatingMapRepository.getLiveFirstSeatingMap(eventId)
            } else {
                seatingMapRepository.getLiveSeatingMap(eventId, selectedFloorplanServerId)
            }
        // The seat query uses the selected id even when it is still 0.
        val seatsWithGuests: LiveData<List<SeatingMapItemSeatWithItemAndGuest>> =
            seatingMapSeatRepository.getSeatsWithGuests(eventId, selectedFloorplanServerId)
        val data = MediatorLiveData<SeatingMapWithGuestsView>()

        // Adopting the first map's id runs the setter, which makes switchMap discard this mediator
        // and build one for that id. For example, with selected 0 and a loaded floorPlanId of 7,
        // the id becomes 7 and both queries are rebuilt for 7.
        data.addSource(liveFirstSeatingMap) { seatingMapAndEventPermission: SeatingMapAndEventPermission? ->
            // No floorplan chosen yet: adopt the one that was loaded
            if (selectedFloorplanServerId == 0 &&
                (liveFirstSeatingMap.value?.seatingMap?.floorPlanId ?: 0) != 0
            ) {
                selectedFloorplanServerId = liveFirstSeatingMap.value?.seatingMap?.floorPlanId ?: 0
            }

            // Every floor plan emission, including the one that triggers adoption, marks
            // SEATING_MAP.
            seatingChanges.add(SeatingChanges.SEATING_MAP)
            data.value = combineLatestData(liveFirstSeatingMap, seatsWithGuests)
        }
        // Seat updates mark GUESTS and re-combine with the latest floor plan value.
        data.addSource(seatsWithGuests) { guests: List<SeatingMapItemSeatWithItemAndGuest>? ->
            seatingChanges.add(SeatingChanges.GUESTS)
            data.value = combineLatestData(liveFirstSeatingMap, seatsWithGuests)
        }

        return data
    }

    /**
     * Combines the current values of both sources, so whichever source fires last completes the
     * view.
     */
    private fun combineLatestData(
        liveSeatingMap: LiveData<SeatingMapAndEventPermission>,
        liveSeatedGuests: LiveData<List<SeatingMapItemSeatWithItemAndGuest>>
    ): SeatingMapWithGuestsView {
        val seatingMap = liveSeatingMap.value
        val seatedGuests = liveSeatedGuests.value

        if (seatingMap != null && seatedGuests != null) {
            return SeatingMapWithGuestsView(
                SeatingMapView(
                    seatingMap.seatingMap.floorPlanId,
                    seatingMap.seatingMap.floorPlanNumber,
                    seatingMap.seatingMap.floorPlanName,
                    seatingMap.seatingMap.scaleFactor ?: 1.0f,
                    seatingMap.seatingMap.floorPlanImageURL,
                    seatingMap.items,
                    seatingMap.eventAndPermission?.permission,
                    seatingMap.eventAndPermission?.event
                ),
                seatedGuests.map { item: SeatingMapItemSeatWithItemAndGuest? ->
                    GuestSeatView(
                        guestAndSeat = item
                    )
                },
                seatingChanges
            )
        } else {
            // Reached while either source has yet to deliver a value.
            return SeatingMapWithGuestsView()
        }
    }
}

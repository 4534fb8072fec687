/*
 * Builds a live, ordered list of display rows for one guest of one event, plus the flags the guest
 * detail screen needs, by merging four LiveData sources: event with permission, ordered guest
 * fields, the guest's detail record and its relationship count. A MediatorLiveData rebuilds the
 * whole result whenever any source emits. `updateGuest` changes the sync id, and two `switchMap`
 * calls then re-query only the guest and the relationship count. `getGuestDetailView` wires the
 * sources once and returns the same instance after that. The view model also runs certificate
 * verification through the SDK and posts each resulting state together with the scanned QR text.
 */
package com.priredor.android.viewmodel.guestdetail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import ch.admin.bag.covidcertificate.sdk.android.CovidCertificateSdk
import ch.admin.bag.covidcertificate.sdk.android.models.VerifierCertificateHolder
import ch.admin.bag.covidcertificate.sdk.core.models.state.VerificationState
import com.priredor.android.MainApplication
import com.priredor.android.R
import com.priredor.android.adapter.guestdetail.GuestDetailViewType
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.model.AppDatabase
import com.priredor.android.model.Event
import com.priredor.android.model.EventCustomFieldDataType
import com.priredor.android.model.Guest
import com.priredor.android.model.GuestAttachment
import com.priredor.android.model.GuestFieldOrder
import com.priredor.android.model.GuestFieldsOrderType
import com.priredor.android.model.extensions.canCheckIn
import com.priredor.android.model.extensions.canEdit
import com.priredor.android.model.extensions.getColor
import com.priredor.android.model.extensions.getFullName
import com.priredor.android.model.extensions.getGuestDataForGuestField
import com.priredor.android.model.extensions.hasCovidCertificate
import com.priredor.android.model.relationships.EventAndPermission
import com.priredor.android.model.relationships.GuestCustomFieldValueAndSelectedOptions
import com.priredor.android.model.relationships.GuestDetail
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.GuestFieldsOrderRepository
import com.priredor.android.repository.GuestRelationshipRepository
import com.priredor.android.repository.GuestRepository
import kotlinx.coroutines.launch

/**
 * `eventId` is fixed for the view model's lifetime, while `guestSyncId` is only the starting guest
 * and can be replaced later through `updateGuest`.
 */
class GuestDetailViewModel(application: Application, private val eventId: Int, guestSyncId: String) : AndroidViewModel(application) {

    val preferencesManager = PreferencesManager.getInstance(getApplication())

    private val appDatabase: AppDatabase = MainApplication.getDatabase()
    private val apiClient: APIClient = APIClient()
    private val guestsRepository: GuestRepository = GuestRepository(appDatabase, apiClient)
    private val guestFieldsOrderRepository: GuestFieldsOrderRepository = GuestFieldsOrderRepository(appDatabase, application.applicationContext)
    private val guestRelationshipsRepository: GuestRelationshipRepository = GuestRelationshipRepository(appDatabase)

    /**
     * Drives both `switchMap` sources, so every new value here makes the guest and
     * relationship-count queries run again for that guest.
     */
    private val mutableSyncId = MutableLiveData(guestSyncId)
    /**
     * Stays null until the first `getGuestDetailView` call and then holds the single mediator that
     * every observer shares.
     */
    private var guestDetailView : LiveData<GuestDetailView>? = null

    /**
     * Receives a value from `postValue`, which can be called from any thread; values posted in
     * quick succession may be merged so that observers see only the latest one.
     */
    private val verificationStateMutableLiveData = MutableLiveData<ScannedCertificate>()
    val verificationLiveData: LiveData<ScannedCertificate> = verificationStateMutableLiveData

    /**
     * Sets the value directly with `setValue`, so this must be called on the main thread.
     */
    fun updateGuest(syncId: String) {
        mutableSyncId.value = syncId
    }

    /**
     * Builds the mediator lazily on the first call. Later calls return the same object, so the
     * sources are never wired twice. The result is non-null once the mediator has been built.
     */
    fun getGuestDetailView(): LiveData<GuestDetailView>? {
        if (guestDetailView == null) {
            getGuestDetails()
        }
        return guestDetailView
    }

    /**
     * Each call launches its own collection and posts every state to the same LiveData. Pairing
     * each state with `qrCodeValue` lets observers match a state to the scan it came from.
     */
    fun startVerification(certificateHolder: VerifierCertificateHolder, qrCodeValue: String) {
        viewModelScope.launch {
            // Passing `viewModelScope` ties the SDK's verification work to this view model, so
            // that work is cancelled when the view model is cleared.
            val verificationStateFlow = CovidCertificateSdk.Verifier.verify(certificateHolder, viewModelScope)
            verificationStateFlow.collect { verificationState ->
                verificationStateMutableLiveData.postValue(
                    ScannedCertificate(
                        qrCodeValue,
                        verificationState
                    )
                )
            }
        }
    }

    private fun getGuestDetails() {
        // Asks the repository for the event's guest field order, passing these seven field type
        // values along with the event id.
        val liveGuestFields = guestFieldsOrderRepository.getLiveGuestFieldsForEvent(eventId, listOf(
            GuestFieldsOrderType.TOTAL_GUESTS.value,
            GuestFieldsOrderType.TABLE_LABEL.value,
            GuestFieldsOrderType.SEAT_LABEL.value,
            GuestFieldsOrderType.SEATING_COLOR.value,
            GuestFieldsOrderType.FIRST_NAME_LAST_NAME.value,
            GuestFieldsOrderType.LAST_NAME_FIRST_NAME.value,
            GuestFieldsOrderType.SEATING.value
        ))
        val liveEventAndPermission = appDatabase.eventDao().getLiveEventAndPermission(eventId)
        // When the sync id changes, the previous guest query is dropped and a new one starts. The
        // lambda reads `mutableSyncId.value` rather than its own parameter; both hold the same id
        // at this point.
        val liveGuest = Transformations.switchMap(mutableSyncId) {
            guestsRepository.getGuestAndGuestListAndSeatAndCustomFieldValuesAndCovidCertificateAndAttachments(
                mutableSyncId.value ?: ""
            )
        }
        val liveGuestRelationshipCount = Transformations.switchMap(mutableSyncId) {
            guestRelationshipsRepository.getCountLiveGuestRelationshipsOfGuest(it)
        }

        // Every source calls the same combine function, and that function reads the current
        // `.value` of all four sources. So the emitted view always reflects the latest state of
        // every source, whichever one changed. The sources are only observed while the mediator
        // itself has active observers.
        val mediatorLiveData = MediatorLiveData<GuestDetailView>()
        mediatorLiveData.addSource(liveEventAndPermission) {
            // If the event or the guest is not loaded yet, this assigns null, so observers can
            // receive null values.
            mediatorLiveData.value = combineLatestData(liveEventAndPermission, liveGuestFields, liveGuest, liveGuestRelationshipCount)
        }
        mediatorLiveData.addSource(liveGuestFields) {
            mediatorLiveData.value = combineLatestData(liveEventAndPermission, liveGuestFields, liveGuest, liveGuestRelationshipCount)
        }
        mediatorLiveData.addSource(liveGuest) {
            mediatorLiveData.value = combineLatestData(liveEventAndPermission, liveGuestFields, liveGuest, liveGuestRelationshipCount)
        }
        mediatorLiveData.addSource(liveGuestRelationshipCount) {
            mediatorLiveData.value = combineLatestData(liveEventAndPermission, liveGuestFields, liveGuest, liveGuestRelationshipCount)
        }

        guestDetailView = mediatorLiveData
    }

    // Builds the detail view from the latest values of all sources; null until event and guest are loaded.
    private fun combineLatestData(liveEventAndPermission: LiveData<EventAndPermission?>, liveGuestFields: LiveData<List<GuestFieldOrder>>, liveGuest: LiveData<GuestDetail>, liveGuestRelationshipsCount: LiveData<Int>): GuestDetailView? {
        // A missing field list or count falls back to empty or 0. With an empty field list there
        // is no name row and no per-field rows, but the guest list row is still built.
        val guestFields = liveGuestFields.value ?: arrayListOf()
        val numberOfRelationships = liveGuestRelationshipsCount.value ?: 0

        val event = liveEventAndPermission.value?.event ?: return null
        val guest = liveGuest.value ?: return null
        val isEditGuestEnabled = liveEventAndPermission.value?.permission?.canEdit() ?: false
        val isCheckInEnabled = liveEventAndPermission.value?.permission?.canCheckIn() ?: false
        val covidCertificateEnabled = event.covidCertificateEnabled

        // Rows are added in a fixed order: name, seating when enabled, guest list, the ordered
        // fields, sessions, then attachments. For example, with seating on and no fields, the list
        // holds the seating row and then the guest list row.
        val views = mutableListOf<GuestDetailItemView>()
        val nameItem = createNameItemView(guest.guest, guestFields, event)
        if (nameItem != null) {
            views.add(nameItem)
        }
        val rsvpEnabled = event.rsvpEnabled
        val numberOfGuests = guest.numberOfSessions
        if (event.seatingEnabled) {
            val tableSeatView = createSeatingItemView(guest)
            views.add(tableSeatView)
        }

        val guestListView = createGuestListItemView(guest)
        views.add(guestListView)

        // First and last name are skipped here because the name row already shows them. Guest
        // status is shown only when RSVP is enabled, and `rsvpEnabled` is also passed on to the
        // value lookup.
        guestFields.forEach { guestField: GuestFieldOrder ->
            if (guestField.guestFieldID != GuestFieldsOrderType.FIRST_NAME.value && guestField.guestFieldID != GuestFieldsOrderType.LAST_NAME.value) {
                if (rsvpEnabled || guestField.guestFieldID != GuestFieldsOrderType.GUEST_STATUS.value) {
                    val guestData = guest.guest.getGuestDataForGuestField(rsvpEnabled, guestField.guestFieldID, guestField.eventCustomFieldID, "\n", guest.guestList, null, guest.guestCustomFieldValues)
                    // Fields whose value is null or empty produce no row, so blank fields are
                    // hidden.
                    if (!guestData.isNullOrEmpty()) {
                        views.add(createGuestDetailView(guestData, guestField, guest))
                    }
                }
            }
        }

        // Adds a sessions row only for a positive count; for example, 3 sessions gives the value
        // "3 " followed by the sessions label.
        if (numberOfGuests > 0) {
            val guestDetailSessionsView = createGuestDetailSessionsView(numberOfGuests)
            views.add(guestDetailSessionsView)
        }

        // A null or empty attachment list adds no row. A non-empty list still adds the header row
        // even if every entry is later filtered out.
        guest.attachments?.let {
            if (it.isNotEmpty()) {
                val guestDetailAttachments = createGuestDetailAttachmentsView(it)
                views.add(guestDetailAttachments)
            }
        }

        return GuestDetailView(guest, isEditGuestEnabled, isCheckInEnabled, event.consentFormEnabled, covidCertificateEnabled, guest.guest.isConsentFormPdfGenerated, guest.guest.hasCovidCertificate(guest.covidCertificate), numberOfRelationships, views)
    }

    /**
     * A custom field gets a color row only when a value is found whose `eventCustomFieldServerId`
     * matches the field's `eventCustomFieldID` and whose data type is color. In every other case,
     * including no match, a default row is built.
     */
    private fun createGuestDetailView(guestFieldValue: String?, guestField: GuestFieldOrder, guest: GuestDetail): DefaultGuestDetailItemView {
        if (guestField.guestFieldID == GuestFieldsOrderType.CUSTOM_FIELDS.value) {
            val guestCustomFieldValue = guest.guestCustomFieldValues?.find {
                it.eventCustomField.eventCustomFieldServerId == guestField.eventCustomFieldID
            }
            if (guestCustomFieldValue?.eventCustomField?.dataType == EventCustomFieldDataType.COLOR.value) {
                return createCustomFieldColorItemView(guestField, guestFieldValue, guestCustomFieldValue)
            }
        }
        val defaultGuestDetailItemView = DefaultGuestDetailItemView(
            GuestDetailViewType.DEFAULT,
            guestField.guestFieldID,
            guestField.guestFieldName ?: "",
            guestFieldValue
        )
        return defaultGuestDetailItemView
    }

    private fun createGuestListItemView(guest: GuestDetail): DefaultGuestDetailItemView {
        val guestListItemView = DefaultGuestDetailItemView(
            GuestDetailViewType.DEFAULT,
            GuestFieldsOrderType.GUEST_LIST.value,
            getApplication<Application>().getString(R.string.guest_list_field_name),
            guest.guestList.name
        )
        return guestListItemView
    }

    /**
     * If both name fields are in the order, the row shows the full name; if only one is present,
     * it shows just that part; if neither is, there is no name row. Every variant uses the
     * FIRST_NAME id, and `badgePrintingEnabled` is passed as `showAccessoryImage`.
     */
    private fun createNameItemView(guest: Guest, guestFields: List<GuestFieldOrder>, event: Event): DefaultGuestDetailItemView? {
        val firstNameField = guestFields.firstOrNull {
            it.guestFieldID == GuestFieldsOrderType.FIRST_NAME.value
        }
        val lastNameField = guestFields.firstOrNull {
            it.guestFieldID == GuestFieldsOrderType.LAST_NAME.value
        }

        return if (firstNameField != null && lastNameField != null) {
            DefaultGuestDetailItemView(
                GuestDetailViewType.GUEST_NAME,
                GuestFieldsOrderType.FIRST_NAME.value,
                getApplication<Application>().getString(R.string.guest_name_field_name),
                guest.getFullName(),
                null,
                event.badgePrintingEnabled
            )
        } else if (firstNameField != null) {
            DefaultGuestDetailItemView(
                GuestDetailViewType.GUEST_NAME,
                GuestFieldsOrderType.FIRST_NAME.value,
                getApplication<Application>().getString(R.string.guest_name_field_name),
                guest.firstName,
                null,
                event.badgePrintingEnabled
            )
        } else if (lastNameField != null) {
            DefaultGuestDetailItemView(
                GuestDetailViewType.GUEST_NAME,
                GuestFieldsOrderType.FIRST_NAME.value,
                getApplication<Application>().getString(R.string.guest_name_field_name),
                guest.lastName,
                null,
                event.badgePrintingEnabled
            )
        } else {
            null
        }
    }

    /**
     * Table, seat and floor plan details are filled in only when the guest has exactly one seat.
     * With 0 or 2+ seats, the labels stay null and `floorPlanId` stays 0. The seat count is passed
     * as the `numberOfFloorplans` argument; for example, 2 seats gives null labels and a count of
     * 2.
     */
    private fun createSeatingItemView(guest: GuestDetail): GuestDetailSeatingView {
        val numberOfSeats = guest.seats.size

        var tableLabel: String? = null
        var seatLabel: String? = null
        var floorPlanName: String? = null
        var floorPlanId = 0

        if (numberOfSeats == 1) {
            tableLabel = guest.seats.first().seatingMapItemWithSeatingMap.seatingMapItem.itemLabel
            seatLabel = guest.seats.first().seatingMapItemSeat.seatLabel
            floorPlanName = guest.seats.first().seatingMapItemWithSeatingMap.seatingMap.floorPlanName
            floorPlanId = guest.seats.first().seatingMapItemWithSeatingMap.seatingMap.floorPlanId
        }

        return GuestDetailSeatingView(
            GuestDetailViewType.GUEST_SEATING,
            GuestFieldsOrderType.SEATING.value,
            null,
            null,
            null,
            false,
            tableLabel,
            seatLabel,
            floorPlanName,
            guest.guest.seatingMapCategoryRGB,
            numberOfSeats,
            floorPlanId
        )
    }

    /**
     * The color comes from `getColor` on the matched custom field value, and is null when no value
     * was matched.
     */
    private fun createCustomFieldColorItemView(guestField: GuestFieldOrder, guestFieldValue: String?, guestCustomFieldValue: GuestCustomFieldValueAndSelectedOptions?): DefaultGuestDetailItemView {
        return DefaultGuestDetailItemView(
            GuestDetailViewType.GUEST_CUSTOM_FIELD_COLOR,
            guestField.guestFieldID,
            guestField.guestFieldName ?: "",
            guestFieldValue,
            guestCustomFieldValue?.getColor()
        )
    }

    /**
     * Builds a header row with no field id or value. Only attachments whose URL, type and name are
     * all non-null are listed.
     */
    private fun createGuestDetailAttachmentsView(attachments: List<GuestAttachment>): GuestDetailAttachment {
        val attachmentView = GuestDetailAttachment(
            GuestDetailViewType.ATTACHMENTS,
            null,
            (getApplication() as MainApplication).getString(R.string.attachments),
            null
        )
        val guestAttachmentViews = mutableListOf<GuestAttachmentView>()

        attachments.forEach {
            if (it.downloadURL != null && it.fileType != null && it.fileName != null) {
                guestAttachmentViews.add(
                    GuestAttachmentView(
                        it.downloadURL ?: "",
                        it.fileType ?: "",
                        it.fileName ?: ""
                    )
                )
            }
        }
        attachmentView.guestAttachments = guestAttachmentViews
        return attachmentView
    }

    /**
     * The label is read from resources, and the count is placed in front of it to form the
     * displayed value.
     */
    private fun createGuestDetailSessionsView(numberOfSessions: Int): DefaultGuestDetailItemView {
        val label = getApplication<Application>().resources.getString(R.string.guest_detail_sessions_item)
        val value = "$numberOfSessions $label"
        val guestDetailSessions = DefaultGuestDetailItemView(
            GuestDetailViewType.SESSIONS,
            null,
            label,
            value
        )
        return guestDetailSessions
    }

    /**
     * Holds one snapshot for the screen: the guest, the permission and feature flags, the
     * relationship count and the ordered rows.
     */
    data class GuestDetailView(
        var guest: GuestDetail,
        var isEditGuestEnabled: Boolean,
        var isCheckInEnabled: Boolean,
        var isConsentFormEnabled: Boolean,
        var isCovidCertificateEnabled: Boolean,
        var isConsentFormPdfGenerated: Boolean,
        var hasCovidCertificate: Boolean,
        var numberOfRelationships: Int,
        var guestDetailItems: List<GuestDetailItemView>
    )

    /**
     * Common shape for every row; `guestDetailViewType` is what tells default, name, seating,
     * color, sessions and attachment rows apart.
     */
    interface GuestDetailItemView {
        var guestDetailViewType: GuestDetailViewType
        var guestFieldId: Int?
        var guestFieldName: String?
        var guestFieldValue: String?
        var guestFieldColor: String?
        var showAccessoryImage: Boolean
    }

    data class DefaultGuestDetailItemView(
        override var guestDetailViewType: GuestDetailViewType,
        override var guestFieldId: Int?,
        override var guestFieldName: String?,
        override var guestFieldValue: String?,
        override var guestFieldColor: String? = null,
        override var showAccessoryImage: Boolean = false,
    ): GuestDetailItemView

    /**
     * Seating row. On top of the common fields it carries the single seat's labels, the category
     * color from the guest, the seat count and the floor plan id.
     */
    data class GuestDetailSeatingView(
        override var guestDetailViewType: GuestDetailViewType,
        override var guestFieldId: Int?,
        override var guestFieldName: String?,
        override var guestFieldValue: String?,
        override var guestFieldColor: String? = null,
        override var showAccessoryImage: Boolean = false,
        var tableLabel: String?,
        var seatLabel: String?,
        var floorPlanName: String?,
        var seatingColor: String?,
        var numberOfFloorplans: Int = 0,
        val floorPlanId: Int
    ): GuestDetailItemView

    /**
     * Attachment row that carries the filtered attachment entries, set after construction.
     */
    data class GuestDetailAttachment(
        override var guestDetailViewType: GuestDetailViewType,
        override var guestFieldId: Int?,
        override var guestFieldName: String?,
        override var guestFieldValue: String?,
        override var guestFieldColor: String? = null,
        override var showAccessoryImage: Boolean = false,
        var guestAttachments: List<GuestAttachmentView> = emptyList()
    ): GuestDetailItemView

    /**
     * Holds one displayable attachment, built only from entries where all three values were
     * present.
     */
    data class GuestAttachmentView(
        var downloadUrl: String,
        var fileType: String,
        var filename: String
    )

    /**
     * Pairs a verification state with the QR text it was produced from.
     */
    data class ScannedCertificate(
        val qrCodeValue: String,
        val verificationState: VerificationState,
    )
}

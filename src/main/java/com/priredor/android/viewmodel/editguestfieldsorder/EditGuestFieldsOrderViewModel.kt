/*
 * Builds and edits the on-screen order of guest-list columns for one event. At construction it
 * subscribes to the repository's stored fields for four field types. Each emission is rebuilt into
 * one list: a header, the first numberOfVisibleFields fields, a hidden-columns header, then the
 * rest. Drag moves, reset and save all work on that same LiveData list. Saving writes the fields
 * back in their current list order.
 */
package com.priredor.android.viewmodel.editguestfieldsorder

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.priredor.android.MainApplication
import com.priredor.android.R
import com.priredor.android.model.GuestFieldOrder
import com.priredor.android.model.GuestFieldsOrderType
import com.priredor.android.repository.GuestFieldsOrderRepository
import com.priredor.android.utils.isTablet
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditGuestFieldsOrderViewModel(
    application: Application,
    val eventId: Int
) : AndroidViewModel(application) {

    private val appDatabase = MainApplication.getDatabase()
    private val guestFieldsRepository = GuestFieldsOrderRepository(
        appDatabase,
        application.applicationContext
    )
    /**
     * Six on tablets, three otherwise; this count splits visible from hidden fields and is also
     * the insert offset used by resetLocalOrder.
     */
    private val numberOfVisibleFields =
        if (getApplication<MainApplication>().resources.isTablet()) 6 else 3
    /**
     * Declared var because createGuestFieldsItems replaces it with a MediatorLiveData during init;
     * the getter reads the field each time, so observers get the mediator.
     */
    private var mutableEditGuestFieldOrderItems = MutableLiveData<List<EditGuestFieldOrderItem>>()
    val editGuestFieldOrderItems: LiveData<List<EditGuestFieldOrderItem>>
        get() = mutableEditGuestFieldOrderItems

    /**
     * Runs after the property initializers above, so the repository and numberOfVisibleFields are
     * already set when items are built.
     */
    init {
        createGuestFieldsItems()
    }

    fun moveItemInRecyclerViewList(fromPosition: Int, toPosition: Int) {
        val list = mutableEditGuestFieldOrderItems.value ?: return
        // Exchanges the two entries rather than shifting those between them; this needs the value
        // to be the mutable list that combineLatestData builds.
        Collections.swap(list, fromPosition, toPosition)
        // Reassigning the same list is what makes observers get notified of the change.
        mutableEditGuestFieldOrderItems.value = list
    }

    fun resetLocalOrder() {
        mutableEditGuestFieldOrderItems.value?.let {
            // Header items have a null key, and nulls sort before non-null values, so both headers
            // end up first, followed by fields in stored order.
            val list = it.sortedBy {
                (it as? DefaultEditGuestFieldOrderItem)?.guestFieldOrder
            }.toMutableList()
            // The hidden-columns header goes right after the visible fields, the main header on top.
            val smallHeaderSectionItem =
                list.firstOrNull { it.viewType == EditGuestFieldOrderItemViewType.SMALL_HEADER_ITEM }
            smallHeaderSectionItem?.let { smallHeaderSectionItem ->
                list.removeAt(list.indexOf(smallHeaderSectionItem))
                // With three visible fields, [H, S, f1, f2, f3, f4] becomes [H, f1, f2, f3, f4]
                // after removal, and inserting at index 4 gives [H, f1, f2, f3, S, f4].
                list.add(numberOfVisibleFields + 1, smallHeaderSectionItem)
            }
            val headerItem =
                list.firstOrNull { it.viewType == EditGuestFieldOrderItemViewType.HEADER_ITEM }
            headerItem?.let { headerItem ->
                list.removeAt(list.indexOf(headerItem))
                list.add(0, headerItem)
            }
            mutableEditGuestFieldOrderItems.value = list
        }
    }

    fun saveLocalOrder(callBack: ()  -> Unit) {
        // Headers are dropped, so the repository receives only fields, in their current list
        // order, with hidden ones after visible ones.
        val order = mutableEditGuestFieldOrderItems.value?.filter {
            it.viewType == EditGuestFieldOrderItemViewType.GUEST_FIELD_ITEM
        }?.filterIsInstance<DefaultEditGuestFieldOrderItem>() ?: emptyList()

        viewModelScope.launch(Dispatchers.IO) {
            guestFieldsRepository.saveLocalOrder(eventId, order)
            // The callback is switched back to the main thread only after the IO write has
            // returned.
            viewModelScope.launch(Dispatchers.Main) {
                callBack()
            }
        }
    }

    private fun createGuestFieldsItems() {
        val dbRequestList: MutableList<Int> = ArrayList()
        dbRequestList.add(GuestFieldsOrderType.FIRST_NAME_LAST_NAME.value)
        dbRequestList.add(GuestFieldsOrderType.LAST_NAME_FIRST_NAME.value)
        dbRequestList.add(GuestFieldsOrderType.TABLE_LABEL.value)
        dbRequestList.add(GuestFieldsOrderType.SEAT_LABEL.value)

        // The identity map just exposes the repository's LiveData as another source for the
        // mediator.
        val items = Transformations.map(
            guestFieldsRepository.getLiveGuestFieldsForEvent(eventId, dbRequestList)
        ) { it }

        val result = MediatorLiveData<List<EditGuestFieldOrderItem>>()
        // Every new emission from the database rebuilds the whole list, replacing any unsaved
        // local moves.
        result.addSource(items) { guestsList ->
            result.value = combineLatestData(guestsList!!)
        }
        mutableEditGuestFieldOrderItems = result
    }

    private fun combineLatestData(guestFields: List<GuestFieldOrder>):
            List<EditGuestFieldOrderItem> {
        val remaining = guestFields.toMutableList()
        val editGuestFieldOrderItems = mutableListOf<EditGuestFieldOrderItem>()

        editGuestFieldOrderItems.add(
            EditGuestFieldOrderHeaderItem(
                getApplication<MainApplication>().getString(R.string.columns),
                EditGuestFieldOrderItemViewType.HEADER_ITEM,
                getApplication<MainApplication>().getString(
                    R.string.number_of_columns_shown_on_device, numberOfVisibleFields
                )
            )
        )
        // Expects at least numberOfVisibleFields entries; a shorter list makes guestFields[i]
        // throw.
        for (i in 0 until numberOfVisibleFields) {
            val guestField = guestFields[i]
            editGuestFieldOrderItems.add(
                DefaultEditGuestFieldOrderItem(
                    guestField.guestFieldName ?: "",
                    EditGuestFieldOrderItemViewType.GUEST_FIELD_ITEM,
                    guestField.guestFieldID,
                    guestField.eventCustomFieldID,
                    guestField.guestFieldOrder
                )
            )
            // Trims the copy in step with the loop, so remaining holds only the fields after the
            // visible ones.
            remaining.removeFirst()
        }

        editGuestFieldOrderItems.add(
            EditGuestFieldOrderHeaderItem(
                getApplication<MainApplication>().getString(R.string.hidden_columns),
                EditGuestFieldOrderItemViewType.SMALL_HEADER_ITEM,
                null
            )
        )

        remaining.forEach { guestField ->
            editGuestFieldOrderItems.add(
                DefaultEditGuestFieldOrderItem(
                    guestField.guestFieldName ?: "",
                    EditGuestFieldOrderItemViewType.GUEST_FIELD_ITEM,
                    guestField.guestFieldID,
                    guestField.eventCustomFieldID,
                    guestField.guestFieldOrder
                )
            )
        }

        return editGuestFieldOrderItems
    }
}

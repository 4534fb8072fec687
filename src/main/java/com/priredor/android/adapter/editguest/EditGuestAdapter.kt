/*
 * Feeds the guest editing screen's RecyclerView from a list of EditGuestView items.
 * getItemViewType turns each item's type into an ordinal, onCreateViewHolder inflates the matching
 * holder from that ordinal, and onBindViewHolder hands the item to that holder. Each holder except
 * the multi-line one gets the listener, which carries row clicks, switch changes and the scan
 * request back to the host. setData swaps in a whole new list, while updatePositionOfItem redraws
 * the single row it finds by equality.
 */
package com.priredor.android.adapter.editguest

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.priredor.android.enums.editguest.EditGuestViewOrderID
import com.priredor.android.factory.editguest.DeleteGuestView
import com.priredor.android.factory.editguest.EditGuestView
import com.priredor.android.factory.editguest.EditGuestViewCheckIn
import com.priredor.android.factory.editguest.EditGuestViewChoice
import com.priredor.android.factory.editguest.EditGuestViewColor
import com.priredor.android.factory.editguest.EditGuestViewPhoneNumber
import com.priredor.android.factory.editguest.EditGuestViewPicture
import com.priredor.android.factory.editguest.EditGuestViewText

/**
 * Each row's view type is the ordinal of its item's viewType, and binding casts the item to
 * the class matching that type, so an item whose type and class disagree fails with
 * ClassCastException.
 */
class EditGuestAdapter(
    private val isAddGuest: Boolean,
    private var itemViews: List<EditGuestView>? = null,
    private var listener: EditGuestAdapterListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callbacks the row holders fire: the picture holder calls onSelectedGuestField and scanVCard,
     * and the check-in holder calls onSwitchValueChanged.
     */
    interface EditGuestAdapterListener {
        fun selectFirstNameAndShowKeyboard(
            editGuestView: EditGuestView,
            textInput: TextInputEditText
        )

        fun onTextGuestFieldFocus()

        /**
         * The default values let a caller send only the order id, as the picture row's click does,
         * leaving the field ids and name null and the option map empty.
         */
        fun onSelectedGuestField(
            viewOrderID: EditGuestViewOrderID?,
            guestFieldId: Int? = null,
            eventCustomFieldId: Int? = null,
            eventCustomFieldName: String? = null,
            selectedOptions: HashMap<Int, String> = hashMapOf()
        )

        fun onSwitchValueChanged(
            viewOrderID: EditGuestViewOrderID?,
            isSelected: Boolean
        )

        fun scanVCard()
    }

    /**
     * The multi-line holder is built without the listener, so its edits reach only the bound item.
     * An ordinal with no branch here throws ClassCastException instead of returning a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
           EditGuestViewType.PICTURE.ordinal -> EditGuestPictureFieldItemViewHolder.from(parent, listener)
            EditGuestViewType.TEXT.ordinal -> EditTextGuestFieldItemViewHolder.from(parent, listener)
            EditGuestViewType.PHONE_NUMBER.ordinal -> EditPhoneNumberItemViewHolder.from(parent, listener)
            EditGuestViewType.SINGLE_CHOICE.ordinal -> EditChoiceGuestFieldItemViewHolder.from(
                parent,
                listener
            )
            EditGuestViewType.COLOR.ordinal -> EditColorGuestFieldItemViewHolder.from(parent, listener)
            EditGuestViewType.DELETE.ordinal -> DeleteGuestItemViewHolder.from(parent, listener)
            EditGuestViewType.SWITCH.ordinal -> EditGuestCheckInItemViewHolder.from(parent, listener)
            EditGuestViewType.MULTI_LINE.ordinal -> EditMultilineTextGuestFieldItemViewHolder.from(parent)
            else -> throw ClassCastException("Unknown viewType ${viewType}")
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so no rows are shown before setData supplies items.
        return itemViews?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // The return inside let leaves the method with the ordinal, and the run branch is reached
        // only when the list itself is null.
        itemViews?.get(position)?.let {
            return it.viewType.ordinal
        } ?: run {
            throw ClassCastException("Unknown viewType for position ${position}")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = itemViews?.get(position)
        // The TEXT and MULTI_LINE holders both take an EditGuestViewText, so one item class can
        // back either row style.
        when (holder) {
            is EditGuestPictureFieldItemViewHolder -> holder.bind(item as EditGuestViewPicture, isAddGuest)
            is EditTextGuestFieldItemViewHolder -> holder.bind(item as EditGuestViewText)
            is EditChoiceGuestFieldItemViewHolder -> holder.bind(item as EditGuestViewChoice)
            is EditColorGuestFieldItemViewHolder -> holder.bind(item as EditGuestViewColor)
            is DeleteGuestItemViewHolder -> holder.bind(item as DeleteGuestView)
            is EditPhoneNumberItemViewHolder -> holder.bind(item as EditGuestViewPhoneNumber)
            is EditGuestCheckInItemViewHolder -> holder.bind(item as EditGuestViewCheckIn)
            is EditMultilineTextGuestFieldItemViewHolder -> holder.bind(item as EditGuestViewText)
        }
    }

    fun setData(items: List<EditGuestView>? = null) {
        this.itemViews = items
        // Every visible row is rebound, because the old and new lists are never compared.
        notifyDataSetChanged()
    }

    fun updatePositionOfItem(editGuestView: EditGuestView) {
        // indexOf compares with equals, so the row refreshed is the first item equal to the
        // argument. A null result only means the list is null, and that case falls back to a full
        // refresh.
        var indexEditGuestView = itemViews?.indexOf(editGuestView)
        if(indexEditGuestView == null) notifyDataSetChanged()
        else notifyItemChanged(indexEditGuestView)
    }

}

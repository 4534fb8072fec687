/*
 * Feeds the guest-field ordering screen through an AsyncListDiffer. When setItems is called, the
 * new list is diffed in the background and only changed rows are dispatched. Each item's viewType
 * enum ordinal picks one of three holder kinds: big header, small header or guest field.
 * onBindViewHolder then casts the item to the type that holder needs.
 */
package com.priredor.android.adapter.editguestfieldsorder

import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.adapter.defaultadapter.DefaultBigHeaderItem
import com.priredor.android.adapter.defaultadapter.DefaultSmallHeaderItem
import com.priredor.android.viewmodel.editguestfieldsorder.DefaultEditGuestFieldOrderItem
import com.priredor.android.viewmodel.editguestfieldsorder.EditGuestFieldOrderHeaderItem
import com.priredor.android.viewmodel.editguestfieldsorder.EditGuestFieldOrderItem
import com.priredor.android.viewmodel.editguestfieldsorder.EditGuestFieldOrderItemViewType

class EditGuestFieldsOrderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Its currentList is the single source for count, view types and binding, and it keeps the old
     * list until the background diff of a submitted list finishes.
     */
    val listDiffer = AsyncListDiffer(this, EditGuestFieldsOrderDiffUtil())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the enum ordinal returned by getItemViewType, so both sides stay in step;
        // any value outside the three cases throws.
        return when {
            viewType == EditGuestFieldOrderItemViewType.HEADER_ITEM.ordinal -> DefaultBigHeaderItem.from(parent)
            viewType == EditGuestFieldOrderItemViewType.SMALL_HEADER_ITEM.ordinal -> DefaultSmallHeaderItem.from(parent)
            viewType == EditGuestFieldOrderItemViewType.GUEST_FIELD_ITEM.ordinal -> EditGuestFieldOrderItemViewHolder.from(parent)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = listDiffer.currentList[position] as EditGuestFieldOrderItem
        when (holder) {
            is DefaultBigHeaderItem -> {
                // A big-header row must hold an EditGuestFieldOrderHeaderItem, or this cast throws
                // ClassCastException.
                val headerItem = item as EditGuestFieldOrderHeaderItem
                holder.bind(headerItem.title, headerItem.description)
            }
            is DefaultSmallHeaderItem -> holder.bind(item.title)
            is EditGuestFieldOrderItemViewHolder -> holder.bind(item as DefaultEditGuestFieldOrderItem)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return (listDiffer.currentList[position] as EditGuestFieldOrderItem).viewType.ordinal
    }

    override fun getItemCount(): Int {
        return listDiffer.currentList.size
    }

    fun setItems(items: List<EditGuestFieldOrderItem>) {
        // AsyncListDiffer ignores a resubmitted list that is the same instance, so a changed list
        // must be passed as a new object.
        listDiffer.submitList(items)
    }
}

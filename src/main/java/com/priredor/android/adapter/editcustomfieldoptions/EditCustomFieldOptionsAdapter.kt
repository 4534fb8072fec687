/*
 * Lists editable custom field options and chooses a row layout per item from its customFieldType.
 * getItemViewType reads the type from the item list. onCreateViewHolder maps that type to the
 * plain holder or the color holder. onBindViewHolder binds the item at the same position. setData
 * replaces the whole list and redraws every row, and the listener is passed on to each holder so
 * row clicks reach the caller.
 */
package com.priredor.android.adapter.editcustomfieldoptions

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.model.EventCustomFieldDataType
import com.priredor.android.viewmodel.editcustomfieldoptions.EditCustomFieldOptionsViewModel.EditCustomFieldOptionView

class EditCustomFieldOptionsAdapter(
    private var itemViews: List<EditCustomFieldOptionView>? = null,
    private var listener: EditCustomFieldOptionsAdapterListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * viewType is the customFieldType returned by getItemViewType. DROPDOWN and CHECKBOX both use
     * the plain row, COLOR uses the swatch row, and any other type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            EventCustomFieldDataType.DROPDOWN.value, EventCustomFieldDataType.CHECKBOX.value -> EditCustomFieldOptionItemViewHolder.from(
                parent,
                listener
            )
            EventCustomFieldDataType.COLOR.value -> EditCustomFieldOptionColorItemViewHolder.from(
                parent,
                listener
            )
            else -> throw ClassCastException("Unknown viewType $viewType")
        }

    /**
     * A null list counts as empty, so RecyclerView requests no positions until setData provides
     * items.
     */
    override fun getItemCount(): Int = this.itemViews?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        // When the list is null the item count is zero, so this method is not reached for any
        // position.
        this.itemViews?.let {
            val view: EditCustomFieldOptionView = it[position]
            return view.customFieldType
        }
        throw ClassCastException("Unknown viewType for position $position")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The !! below holds because positions exist only when the list is non-null. A holder of
        // any other type is left unbound.
        val holderView: EditCustomFieldOptionView? = this.itemViews?.get(position)
        when (holder) {
            is EditCustomFieldOptionItemViewHolder -> {
                holder.bind(holderView!!)
            }
            is EditCustomFieldOptionColorItemViewHolder -> {
                holder.bind(holderView!!)
            }
        }
    }

    fun setData(items: List<EditCustomFieldOptionView>? = null) {
        this.itemViews = items
        // Without this call RecyclerView keeps showing the old rows. It rebinds every row instead
        // of animating individual changes.
        notifyDataSetChanged()
    }

    interface EditCustomFieldOptionsAdapterListener {
        /**
         * Receives null if a row is clicked before it has been bound.
         */
        fun didSelectItem(editView: EditCustomFieldOptionView?)
    }
}

/*
 * Shows selectable options in a RecyclerView, each row with a name and a checkmark drawn filled or
 * empty from the item's isSelected flag. The list comes from the constructor or from setData,
 * which replaces it and redraws every row. A tap goes from the row's holder, which keeps the item
 * last bound to it, to the optional listener. The adapter never changes selection itself, so the
 * caller must update the items and call setData again to move the checkmark.
 */
package com.priredor.android.adapter.editguestlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.R
import com.priredor.android.viewmodel.editguestlist.EditGuestListViewModel.EditGuestListView

class EditGuestListAdapter(
        private var itemViews: List<EditGuestListView> ?= null,
        private val listener: EditGuestListAdapterListener ?= null
) : RecyclerView.Adapter<EditGuestListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditGuestListAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.edit_guest_field_option_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so onBindViewHolder is never called for it.
        return itemViews?.size ?: 0
    }

    override fun onBindViewHolder(holder: EditGuestListAdapter.ViewHolder, position: Int) {
        this.itemViews?.get(position)?.let { itemView ->
            holder.editGuestListView = itemView
            holder.nameTextView.text = itemView.name
            if (itemView.isSelected) {
                holder.checkMarkImageView.setImageResource(R.drawable.ic_edit_selected_checkmark)
            }
            else {
                holder.checkMarkImageView.setImageResource(R.drawable.ic_edit_empty_checkmark)
            }
        }
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val nameTextView: TextView = v.findViewById(R.id.tvOptionName)
        val checkMarkImageView: ImageView = v.findViewById(R.id.ivCheckMark)
        /**
         * Set on every bind so a recycled holder reports its current item; a tap before any bind
         * passes null to the listener.
         */
        var editGuestListView: EditGuestListView? = null

        init {
            v.setOnClickListener {
                this@EditGuestListAdapter.listener?.didSelectItem(editGuestListView)
            }
        }

    }

    fun setData(items: List<EditGuestListView>? = null) {
        this.itemViews = items
        // Rebinds all rows, since no per-item diff is computed between the old and new lists.
        notifyDataSetChanged()
    }

    interface EditGuestListAdapterListener {
        fun didSelectItem(editItemView: EditGuestListView?)
    }

}

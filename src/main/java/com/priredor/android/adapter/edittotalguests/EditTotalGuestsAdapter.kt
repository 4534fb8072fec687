/*
 * Shows guest-count options as rows, each with a title and a filled or empty check mark, and
 * reports taps on a row to a listener. Each holder remembers the option it was last bound to. Its
 * click handler is set once, when the holder is created, so it always forwards the option the row
 * currently shows. setData replaces the whole list and redraws every row.
 */
package com.priredor.android.adapter.edittotalguests

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.R
import com.priredor.android.viewmodel.edittotalguests.EditTotalGuestsViewModel.EditTotalGuestsView

class EditTotalGuestsAdapter(
    private var itemViews: List<EditTotalGuestsView>? = null,
    private var listener: EditTotalGuestsAdapterListener? = null
) :
    RecyclerView.Adapter<EditTotalGuestsAdapter.ViewHolder>() {

    /**
     * Inner class so the click lambda can read the adapter's listener at tap time; with no
     * listener set, a tap does nothing.
     */
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        /**
         * Null until the first bind, so a tap on a row that was never bound passes null to
         * didSelectItem.
         */
        var editGuestListView: EditTotalGuestsView? = null

        val nameTextView: TextView = v.findViewById<View>(R.id.tvOptionName) as TextView
        val checkMarkImageView: ImageView = v.findViewById<View>(R.id.ivCheckMark) as ImageView

        init {

            v.setOnClickListener {
                listener?.didSelectItem(editGuestListView)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditTotalGuestsAdapter.ViewHolder {
        // create a new view
        val adapterLayout = LayoutInflater.from(parent.context)
            .inflate(R.layout.edit_guest_field_option_item, parent, false)

        return ViewHolder(adapterLayout)
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows instead of failing.
        return itemViews?.size ?: 0
    }

    override fun onBindViewHolder(holder: EditTotalGuestsAdapter.ViewHolder, position: Int) {
        val itemView = itemViews?.get(position)
        itemView?.let {
            holder.editGuestListView = itemView
            holder.nameTextView.text = itemView.title

            if (itemView.isSelected) {
                holder.checkMarkImageView.setImageResource(R.drawable.ic_edit_selected_checkmark)
            } else {
                holder.checkMarkImageView.setImageResource(R.drawable.ic_edit_empty_checkmark)
            }
        }
    }

    /**
     * No diff is computed, so every visible row is rebound even when only one option's selection
     * changed.
     */
    fun setData(items: List<EditTotalGuestsView>? = null) {
        itemViews = items
        notifyDataSetChanged()
    }

    interface EditTotalGuestsAdapterListener {
        fun didSelectItem(editItemView: EditTotalGuestsView?)
    }
}

/*
 * Shows one guest list row with its name and a checkmark when selected, and reports taps to the
 * adapter's listener. from() inflates the row and attaches the click handler once per holder. Each
 * later bind swaps the stored item, so a recycled holder always reports the id of the row it is
 * currently showing.
 */
package com.priredor.android.adapter.chooseguestlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.viewmodel.chooseguestlist.ChooseGuestListViewModel

class ChooseGuestListItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private var guestListsView: ChooseGuestListViewModel.GuestListView? = null

    /**
     * The view is nullable, so if the layout lacks it, setting the name is skipped.
     */
    private val guestListNameTextView: TextView? = view.findViewById(R.id.tvGuestListName)
    private val checkmarkImageView: ImageView = view.findViewById(R.id.ivCheckMark)


    fun bind(item: ChooseGuestListViewModel.GuestListView) {
        this.guestListsView = item

        guestListNameTextView?.text = item.name

        if (item.isSelected) {
            checkmarkImageView.setImageResource(R.drawable.ic_edit_selected_checkmark)
        } else {
            // A transparent image clears the checkmark without changing the view's visibility.
            checkmarkImageView.setImageResource(android.R.color.transparent)
        }
    }

    companion object {
        fun from(parent: ViewGroup, listener: ChooseGuestListAdapter.ChooseGuestListAdapterListener): ChooseGuestListItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(R.layout.choose_guest_lists_item, parent, false)

            val holder = ChooseGuestListItemViewHolder(view)
            // A tap before the first bind does nothing, because no item is stored yet.
            view.setOnClickListener {
                holder.guestListsView?.let {
                    listener.onGuestListSelected(it.guestListId)
                }
            }
            return holder
        }
    }
}

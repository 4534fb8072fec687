/*
 * Shows the title row that both adapters put at the top on tablets. from() inflates the header
 * layout and bind copies the item's name into the title view. No click handler is attached, so the
 * header does not react to taps.
 */
package com.priredor.android.adapter.chooseguestlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.viewmodel.chooseguestlist.ChooseGuestListViewModel

class ChooseGuestListsHeaderItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private var guestListsHeaderView: ChooseGuestListViewModel.HeaderView? = null
    private val headerTitleTextView: TextView = view.findViewById(R.id.tvHeaderTitle)


    fun bind(item: ChooseGuestListViewModel.HeaderView) {
        this.guestListsHeaderView = item
        headerTitleTextView.text = item.name
    }

    companion object {
        /**
         * No listener is taken, unlike the item holders.
         */
        fun from(parent: ViewGroup): ChooseGuestListsHeaderItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(R.layout.choose_guest_lists_header, parent, false)

            val holder = ChooseGuestListsHeaderItemViewHolder(view)

            return holder
        }
    }
}

package com.priredor.android.adapter.events

import androidx.recyclerview.widget.DiffUtil

import com.priredor.android.viewmodel.events.EventsListItemView

class EventsListDiffUtil(private val oldList: List<EventsListItemView>,
                         private val newList: List<EventsListItemView>) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    /**
     * Rows are the same event when their eventId values match, so an edited event updates its row
     * in place.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = (newList[newItemPosition].eventId == oldList[oldItemPosition].eventId)

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = (newList[newItemPosition] == oldList[oldItemPosition])
}

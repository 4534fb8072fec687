/*
 * Holds the event rows and binds each one with the chosen event id, so the holder can mark the
 * selected event. New lists are applied through a diff, so only rows that changed are redrawn.
 */
package com.priredor.android.adapter.events

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.viewmodel.events.EventsListItemView

class EventsListAdapter(
    private var selectedEventId: Int? = null,
    private val eventsListAdapterListener: EventsListAdapterListener
) : RecyclerView.Adapter<EventsListItemViewHolder>() {

    private var eventsListItemViews: List<EventsListItemView> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        EventsListItemViewHolder.from(parent, eventsListAdapterListener)

    override fun getItemCount() = eventsListItemViews.size

    override fun onBindViewHolder(holder: EventsListItemViewHolder, position: Int) {
        holder.bind(eventsListItemViews[position], selectedEventId)
    }

    /**
     * The diff is taken against the old list before it is replaced. Updates are dispatched only
     * after the swap, so the rebound rows read the new items.
     */
    fun updateAdapter(newEvents: List<EventsListItemView>) {
        val eventsListDiffUtil =
            EventsListDiffUtil(eventsListItemViews, newEvents)
        val eventsDiffResult = DiffUtil.calculateDiff(eventsListDiffUtil)
        // Stores a copy, so later changes to the caller's list do not reach the adapter.
        eventsListItemViews = newEvents.toMutableList()
        eventsDiffResult.dispatchUpdatesTo(this)
    }
}

/*
 * The callback the event rows use to report which event was tapped.
 */
package com.priredor.android.adapter.events

import com.priredor.android.viewmodel.events.EventsListItemView

interface EventsListAdapterListener {
    fun onEventViewSelected(event: EventsListItemView)
}

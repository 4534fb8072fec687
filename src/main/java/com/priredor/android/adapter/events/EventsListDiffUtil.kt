package com.priredor.android.adapter.events

import com.priredor.android.adapter.KeyedListDiffUtil
import com.priredor.android.viewmodel.events.EventsListItemView

/** Rows are the same event when their eventId values match, so an edited event updates its row in place. */
class EventsListDiffUtil(
    oldList: List<EventsListItemView>,
    newList: List<EventsListItemView>
) : KeyedListDiffUtil<EventsListItemView>(oldList, newList, { it.eventId })

/*
 * Holds the string values used to filter events as all, upcoming or past.
 */
package com.priredor.android.networking

object EventsRequestParameter {
    const val ALL_EVENTS_PARAMETER = "all"
    const val UPCOMING_EVENTS_PARAMETER = "upcoming"
    const val PAST_EVENTS_PARAMETER = "past"
}

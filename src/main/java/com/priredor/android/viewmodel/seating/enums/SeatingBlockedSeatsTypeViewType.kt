/*
 * Two row kinds for a blocked-seats type list: type and specific.
 */
package com.priredor.android.viewmodel.seating.enums

enum class SeatingBlockedSeatsTypeViewType {
    BLOCKED_SEATS_TYPE,
    BLOCKED_SEATS_TYPE_SPECIFIC,
}

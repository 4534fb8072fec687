/*
 * Callbacks given to guest rows to report a chosen guest or that guest's relationships.
 */
package com.priredor.android.adapter.seating

interface SeatingGuestsAdapterListener {
    fun onGuestSelected(syncId: String?, guestId: Int, showDetail: Boolean)
    fun onGuestRelationshipsSelected(syncId: String?)
}

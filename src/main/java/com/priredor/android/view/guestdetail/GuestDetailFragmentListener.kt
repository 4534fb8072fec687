/*
 * Callbacks a host implements for guest detail dismissal and showing guest relationships.
 */
package com.priredor.android.view.guestdetail

interface GuestDetailFragmentListener {
    fun didDismissGuestDetail()
    fun showGuestRelationship(guestId: Int, guestSyncId: String)
}

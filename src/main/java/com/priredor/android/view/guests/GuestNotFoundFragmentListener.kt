/*
 * Callback through which the not-found dialog asks its host to open the all-guests view for a
 * guest.
 */
package com.priredor.android.view.guests

interface GuestNotFoundFragmentListener {
    fun showAllGuestsView(guestSyncId: String, guestId: Int)
}

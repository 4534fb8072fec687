/*
 * Callback for a relationship chosen in GuestRelationshipsFragment.
 */
package com.priredor.android.view.guestrelationships

interface GuestRelationshipsFragmentListener {

    fun didSelectGuestRelationship(guestId: Int, guestSyncId: String?)
}

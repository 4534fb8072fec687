/*
 * Callback that receives the guest filters after each option selection.
 */
package com.priredor.android.view.seating.morefilters

import com.priredor.android.viewmodel.seating.GuestFilters

interface SeatingMoreFilterOptionsFragmentListener {
    fun updatedGuestFilters(guestFilters: GuestFilters)
}

/*
 * Callback for returning updated GuestFilters and for asking to show more filters.
 */
package com.priredor.android.view.seating.listeners

import com.priredor.android.viewmodel.seating.GuestFilters

interface UpdateGuestFiltersListener {
    fun updatedGuestFilters(guestFilters: GuestFilters)
    fun showMoreFilters()
}

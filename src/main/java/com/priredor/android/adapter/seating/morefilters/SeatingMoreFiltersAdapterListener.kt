/*
 * Callbacks from the more-filters rows: a filter row was chosen, possibly with a specific choice,
 * or a filter was cleared.
 */
package com.priredor.android.adapter.seating.morefilters

import com.priredor.android.viewmodel.seating.DualChoice
import com.priredor.android.viewmodel.seating.SeatingGuestsFilterType

interface SeatingMoreFiltersAdapterListener {
    /**
     * dualChoice defaults to null. The two-choice row passes the tapped option.
     */
    fun didSelectItem(itemType: SeatingGuestsFilterType, dualChoice: DualChoice? = null)
    fun clearFilter(itemType: SeatingGuestsFilterType)
}

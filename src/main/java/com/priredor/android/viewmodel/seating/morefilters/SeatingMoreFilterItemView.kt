/*
 * Describes one row of the more-filters list, with its filter kind, label, active-filter count and
 * optional choices.
 */
package com.priredor.android.viewmodel.seating.morefilters

import com.priredor.android.viewmodel.seating.DualChoice
import com.priredor.android.viewmodel.seating.SeatingGuestsFilterType

data class SeatingMoreFilterItemView(
    val viewType: SeatingMoreFiltersViewType,
    val itemType: SeatingGuestsFilterType?,
    val itemName: String?,
    val activeFilters: Int = 0,
    val options: List<DualChoice>? = null
)

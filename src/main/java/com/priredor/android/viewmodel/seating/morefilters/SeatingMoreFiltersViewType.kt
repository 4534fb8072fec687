/*
 * The kinds of row a more-filters item can be displayed as.
 */
package com.priredor.android.viewmodel.seating.morefilters

enum class SeatingMoreFiltersViewType {
    FILTER_OPTIONS,
    FILTER_DUAL_CHOICE,
    FILTER_MULTIPLE_CHOICE,
    EMPTY_SPACE
}

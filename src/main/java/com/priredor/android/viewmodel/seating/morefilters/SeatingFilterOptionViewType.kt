/*
 * Separates seat-color filter options from all other, plain-text filter options.
 */
package com.priredor.android.viewmodel.seating.morefilters

enum class SeatingFilterOptionViewType {
    DEFAULT, COLOR
}

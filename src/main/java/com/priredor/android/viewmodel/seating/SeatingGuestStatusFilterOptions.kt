/*
 * Choices for filtering guests by check-in or confirmation status.
 */
package com.priredor.android.viewmodel.seating

enum class SeatingGuestStatusFilterOptions {
    CHECKED_IN, CONFIRMED
}

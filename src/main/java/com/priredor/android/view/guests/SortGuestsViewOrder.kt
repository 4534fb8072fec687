/*
 * Fixes each sort button's position, 0 through 5, which serves as both its title index and its
 * callback index.
 */
package com.priredor.android.view.guests

enum class SortGuestsViewOrder(val order: Int) {
    FIRST_GUEST_FIELD(0),
    SECOND_GUEST_FIELD(1),
    THIRD_GUEST_FIELD(2),
    FOURTH_GUEST_FIELD(3),
    FIFTH_GUEST_FIELD(4),
    SIXTH_GUEST_FIELD(5)
}

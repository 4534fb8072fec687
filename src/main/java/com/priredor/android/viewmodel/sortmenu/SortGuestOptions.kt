/*
 * Guest list orderings, each tied to an integer code from 0 to 3.
 */
package com.priredor.android.viewmodel.sortmenu

enum class SortGuestOptions(val value : Int) {
    GUEST_LIST(0),
    FIRST_NAME(1),
    LAST_NAME(2),
    TABLE_LABEL(3);
    companion object {
        /**
         * Returns null for a code with no match, e.g. 3 gives TABLE_LABEL, 7 gives null.
         */
        fun getByValue(value: Int) = values().firstOrNull { it.value == value }
    }
}

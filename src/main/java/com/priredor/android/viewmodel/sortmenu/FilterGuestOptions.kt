/*
 * Guest filter choices, each tied to an integer code, with NONE as -1.
 */
package com.priredor.android.viewmodel.sortmenu

enum class FilterGuestOptions(val value : Int){
    NONE(-1),
    CHECKED_IN(0),
    CONFIRMED(1);
    companion object {
        /**
         * Returns null for a code with no match, e.g. 1 gives CONFIRMED, 5 gives null.
         */
        fun getByValue(value: Int) = values().firstOrNull { it.value == value }
    }
}

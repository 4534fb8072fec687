/*
 * Gives each seating log action a fixed integer code.
 */
package com.priredor.android.model.enums

enum class SeatingLogActionType(val value: Int) {
    RE_SEAT(1),
    SEAT(2),
    UNSEAT(3);

    companion object {
        /**
         * Unmatched codes, such as 4, yield null rather than an exception.
         */
        fun getByValue(value: Int): SeatingLogActionType? {
            for (type in values()) {
                if (type.value == value) {
                    return type
                }
            }
            return null
        }
    }
}

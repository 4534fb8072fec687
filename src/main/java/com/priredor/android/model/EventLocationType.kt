/*
 * Pairs each location type with an integer code from 1 to 3 and looks a type up from its code.
 */
package com.priredor.android.model

enum class EventLocationType(val value: Int) {
    IN_PLACE(1),
    VIRTUAL(2),
    HYBRID(3);

    companion object {
        /**
         * Scans values() in order and returns the first type whose value matches, or null for an
         * unknown code; for example, 2 gives VIRTUAL and 4 gives null.
         */
        fun getByValue(value: Int): EventLocationType? {
            for (locationType in values()) {
                if (locationType.value == value) {
                    return locationType
                }
            }
            return null
        }
    }
}

/*
 * Badge field kinds, each with a fixed integer code, plus a lookup from a code back to its
 * constant.
 */
package com.priredor.android.model

enum class BadgeFieldType(val value: Int) {
    NAME(1),
    EMAIL(2),
    PHONE_NUMBER(3),
    HOME_PHONE_NUMBER(4),
    ORGANIZATION(5),
    ADDRESS(6),
    HOME_ADDRESS(7),
    TITLE(8),
    ROLE(9),
    URL(10),
    NOTE(11),
    PHOTO(12);

    companion object {
        /**
         * Scans all constants in order; an unknown code such as 0 returns null.
         */
        fun getByValue(value: Int): BadgeFieldType? {
            for (type in values()) {
                if (type.value == value) {
                    return type
                }
            }
            return null
        }
    }
}

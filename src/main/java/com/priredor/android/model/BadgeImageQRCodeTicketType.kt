/*
 * Maps the integer codes 1 and 2 to named constants, and turns a stored code back into its
 * constant.
 */
package com.priredor.android.model

enum class BadgeImageQRCodeTicketType(val value: Int) {

    PRIREDOR_ID(1),
    CUSTOM_ID(2),
    ;

    companion object {

        /**
         * Scans the constants in order; an unmatched code such as 3 returns null.
         */
        fun getByValue(value: Int): BadgeImageQRCodeTicketType? {
            BadgeImageQRCodeTicketType.values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return null
        }
    }
}

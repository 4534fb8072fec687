/*
 * Gives names to the three integer codes 1 to 3, and turns a stored code back into its constant.
 */
package com.priredor.android.model

enum class BadgeImageQRCodeType(val value: Int) {

    TICKET_ID(1),
    GUEST_DETAIL(2),
    ADVANCED(3),
    ;

    companion object {

        /**
         * Any code outside 1 to 3, for example 0, falls through the loop and returns null.
         */
        fun getByValue(value: Int): BadgeImageQRCodeType? {
            BadgeImageQRCodeType.values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return null
        }
    }
}

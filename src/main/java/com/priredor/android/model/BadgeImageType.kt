/*
 * Names the integer codes 1 to 3, with a reverse lookup from a stored number to its constant.
 */
package com.priredor.android.model

enum class BadgeImageType(val value: Int) {

    UPLOAD_IMAGE(1),
    QR_CODE(2),
    GUEST_PICTURE(3),
    ;

    companion object {

        /**
         * The values are distinct, so at most one constant matches; 4 returns null.
         */
        fun getByValue(value: Int): BadgeImageType? {
            BadgeImageType.values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return null
        }
    }
}

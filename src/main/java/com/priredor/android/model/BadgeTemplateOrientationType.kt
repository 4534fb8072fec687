/*
 * Names the integer codes 1 and 2 for horizontal and vertical, and converts a stored code back to
 * its constant.
 */
package com.priredor.android.model

enum class BadgeTemplateOrientationType(val value: Int) {

    HORIZONTAL(1),
    VERTICAL(2),
    ;

    companion object {

        /**
         * Linear scan over both constants; any other code, such as 0, returns null.
         */
        fun getByValue(value: Int): BadgeTemplateOrientationType? {
            BadgeTemplateOrientationType.values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return null
        }
    }
}

/*
 * Gives each custom field data type a fixed integer code, starting at 1.
 */
package com.priredor.android.model

enum class EventCustomFieldDataType(val value: Int) {
    STRING(1),
    CHECKBOX(2),
    DROPDOWN(3),
    COLOR(4)
}

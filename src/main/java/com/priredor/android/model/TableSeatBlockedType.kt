/*
 * Pairs each seat-blocking mode with a fixed integer code.
 */
package com.priredor.android.model

enum class TableSeatBlockedType(val value: Int) {
    /**
     * The codes start at 1, so value differs from ordinal.
     */
    ALL(1),
    ALTERNATE(2),
    SPECIFIC(3)
}

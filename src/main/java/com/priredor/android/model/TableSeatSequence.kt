package com.priredor.android.model

/**
 * Pairs each seating order with an integer code starting at 1.
 */
enum class TableSeatSequence(val value: Int) {
    SEQUENTIAL(1),
    ALTERNATE(2)
}

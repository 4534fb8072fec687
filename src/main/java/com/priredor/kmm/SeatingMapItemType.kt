/*
 * Seating map item kinds, each tied to a fixed integer code.
 */
package com.priredor.kmm

enum class SeatingMapItemType(val value: Int) {
    FOCAL_POINT(1),
    RECTANGLE_TABLE(2),
    ROUND_TABLE(3),
    SEATING_BLOCK(4),
    HALF_MOON_TABLE(5);
}

/*
 * Defines a fixed palette of twenty seating-map colors, each of which can be looked up from its
 * stored hex string back to its constant.
 */
package com.priredor.android.model

import com.priredor.android.R

/**
 * Each constant pairs a string resource id for its display name with a lowercase #rrggbb hex
 * string.
 */
enum class SeatingColors(val seatingColorResourceName: Int, val value: String) {
    RED(R.string.seating_map_color_red, "#e6194b"),
    GREEN(R.string.seating_map_color_green, "#499b24"),
    YELLOW(R.string.seating_map_color_yellow, "#d2c215"),
    BLUE(R.string.seating_map_color_blue, "#436cb8"),
    ORANGE(R.string.seating_map_color_orange, "#f58231"),
    PURPLE(R.string.seating_map_color_purple, "#911eb4"),
    CYAN(R.string.seating_map_color_cyan, "#46f0f0"),
    MAGENTA(R.string.seating_map_color_magenta, "#f968ba"),
    LIME(R.string.seating_map_color_lime, "#d2f53c"),
    PINK(R.string.seating_map_color_pink, "#fabebe"),
    TEAL(R.string.seating_map_color_teal, "#008080"),
    LAVENDER(R.string.seating_map_color_lavender, "#e6beff"),
    BROWN(R.string.seating_map_color_brown, "#aa6e28"),
    BEIGE(R.string.seating_map_color_beige, "#fffac8"),
    MARRON(R.string.seating_map_color_marron, "#963737"),
    MINT(R.string.seating_map_color_mint, "#aaffc3"),
    OLIVE(R.string.seating_map_color_olive, "#808000"),
    CORAL(R.string.seating_map_color_coral, "#ffd8b1"),
    NAVY(R.string.seating_map_color_navy, "#000080"),
    BLACK(R.string.seating_map_color_black, "#000000");

    companion object {
        /**
         * Scans the constants in declaration order and returns the first whose hex string equals
         * the input exactly, so matching is case-sensitive: "#E6194B" finds nothing, while
         * "#e6194b" gives RED.
         */
        fun getByValue(value: String?): SeatingColors? {
            for (color in values()) {
                if (color.value == value) {
                    return color
                }
            }
            // Null or unknown input falls through to here.
            return null
        }
    }
}

/*
 * Three regions for which phone support entries are listed.
 */
package com.priredor.android.enums.moremenu

// Number Items
enum class PhoneSupportItems {
    NORTH_AMERICA,
    EUROPE,
    ASIA
}

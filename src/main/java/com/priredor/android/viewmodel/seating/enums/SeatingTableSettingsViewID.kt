/*
 * Identifies each of the nine table setting rows, from the label to deleting the table.
 */
package com.priredor.android.viewmodel.seating.enums

enum class SeatingTableSettingsViewID {
    TABLE_LABEL,
    TABLE_NAME,
    SEATS,
    BLOCKED_SEATS,
    ROTATION,
    START_SEATING_NUMBER,
    SEAT_SEQUENCE,
    SEAT_DIRECTION,
    DELETE_TABLE,
}

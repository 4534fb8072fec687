/*
 * Five kinds of table setting row: text, choice, slider, dual choice and delete.
 */
package com.priredor.android.viewmodel.seating.enums

enum class SeatingTableSettingsViewType {
    TEXT,
    CHOICE,
    SLIDER,
    DUAL_CHOICE,
    DELETE,
}

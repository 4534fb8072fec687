/*
 * Common shape of every table settings row: an ID for the setting, a type for the row's kind, and
 * a display name.
 */
package com.priredor.android.factory.seating.settings

import com.priredor.android.viewmodel.seating.enums.SeatingTableSettingsViewID
import com.priredor.android.viewmodel.seating.enums.SeatingTableSettingsViewType

interface SeatingTableSettingsView {
    val viewID: SeatingTableSettingsViewID
    val viewType: SeatingTableSettingsViewType
    val name: String
}

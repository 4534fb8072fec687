/*
 * Settings row of the TEXT type that holds a mutable, nullable value plus input rules. By default
 * it accepts any characters and sets maxChars to 0, and the table name row relies on these
 * defaults.
 */
package com.priredor.android.factory.seating.settings

import com.priredor.android.viewmodel.seating.enums.SeatingTableSettingsViewID
import com.priredor.android.viewmodel.seating.enums.SeatingTableSettingsViewType

class SeatingTableSettingsViewText(
    override val viewID: SeatingTableSettingsViewID,
    override val name: String,
    var value: String?,
    var acceptOnlyNumbers: Boolean = false,
    var acceptSpecialCharacters: Boolean = true,
    var maxChars: Int = 0
) : SeatingTableSettingsView {
    override val viewType: SeatingTableSettingsViewType
        get() = SeatingTableSettingsViewType.TEXT
}

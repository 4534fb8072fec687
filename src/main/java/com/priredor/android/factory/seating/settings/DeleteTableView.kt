/*
 * Settings row for deleting a table, with a fixed DELETE_TABLE ID, the DELETE type and an empty
 * name, so it carries no item data.
 */
package com.priredor.android.factory.seating.settings

import com.priredor.android.viewmodel.seating.enums.SeatingTableSettingsViewID
import com.priredor.android.viewmodel.seating.enums.SeatingTableSettingsViewType

class DeleteTableView: SeatingTableSettingsView {
    override val viewID: SeatingTableSettingsViewID
        get() = SeatingTableSettingsViewID.DELETE_TABLE
    override val name: String
        get() = ""
    override val viewType: SeatingTableSettingsViewType
        get() = SeatingTableSettingsViewType.DELETE
}

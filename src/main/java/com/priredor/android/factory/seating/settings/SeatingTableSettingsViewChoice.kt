/*
 * Settings row of the CHOICE type that carries only an ID and a display name; the factory builds
 * it for the seats and blocked seats settings.
 */
package com.priredor.android.factory.seating.settings

import com.priredor.android.viewmodel.seating.enums.SeatingTableSettingsViewID
import com.priredor.android.viewmodel.seating.enums.SeatingTableSettingsViewType

class SeatingTableSettingsViewChoice(
    override val viewID: SeatingTableSettingsViewID,
    override val name: String
): SeatingTableSettingsView {
    override val viewType: SeatingTableSettingsViewType get() = SeatingTableSettingsViewType.CHOICE
}

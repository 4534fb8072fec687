/*
 * Settings row of the DUAL_CHOICE type that holds a list of DualChoice options; the factory gives
 * it two options for seat sequence or seat direction and flags the one matching the item's current
 * value.
 */
package com.priredor.android.factory.seating.settings

import com.priredor.android.viewmodel.seating.DualChoice
import com.priredor.android.viewmodel.seating.enums.SeatingTableSettingsViewID
import com.priredor.android.viewmodel.seating.enums.SeatingTableSettingsViewType

class SeatingTableSettingsViewDualChoice(
    override val viewID: SeatingTableSettingsViewID,
    override val name: String,
    val options: List<DualChoice>
): SeatingTableSettingsView {
    override val viewType: SeatingTableSettingsViewType
        get() = SeatingTableSettingsViewType.DUAL_CHOICE
}

/*
 * Settings row of the SLIDER type that holds a mutable Float value; the factory sets it to the
 * item's current rotation.
 */
package com.priredor.android.factory.seating.settings

import com.priredor.android.viewmodel.seating.enums.SeatingTableSettingsViewID
import com.priredor.android.viewmodel.seating.enums.SeatingTableSettingsViewType

class SeatingTableSettingsViewSlider(
    override val viewID: SeatingTableSettingsViewID,
    override val name: String,
    var value: Float
) : SeatingTableSettingsView {
    override val viewType: SeatingTableSettingsViewType
        get() = SeatingTableSettingsViewType.SLIDER

}

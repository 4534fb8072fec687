/*
 * Local replacement for MPAndroidChart (com.github.mikephil.charting), which is not served here:
 * the chart's legend. The replacement PieChart draws none, so only the switch is kept.
 */
package com.github.mikephil.charting.components

class Legend {
    var isEnabled: Boolean = true
}

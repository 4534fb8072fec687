/*
 * Local replacement for MPAndroidChart (com.github.mikephil.charting), which is not served here:
 * the chart's description label. The replacement PieChart draws none, so only the switch is kept.
 */
package com.github.mikephil.charting.components

class Description {
    var isEnabled: Boolean = true
}

/*
 * Local replacement for MPAndroidChart (com.github.mikephil.charting), which is not served here:
 * the slices of a pie chart and their colors (used in turn).
 */
package com.github.mikephil.charting.data

class PieDataSet(val entries: List<PieEntry>, val label: String?) {
    var colors: List<Int> = emptyList()
}

/*
 * Local replacement for MPAndroidChart (com.github.mikephil.charting), which is not served here:
 * the data a pie chart shows.
 */
package com.github.mikephil.charting.data

class PieData(val dataSet: PieDataSet) {

    var isDrawValuesEnabled: Boolean = true
        private set

    fun setDrawValues(enabled: Boolean) {
        isDrawValuesEnabled = enabled
    }
}

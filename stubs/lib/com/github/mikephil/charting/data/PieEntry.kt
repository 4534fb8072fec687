/*
 * Local replacement for MPAndroidChart (com.github.mikephil.charting), which is not served here:
 * one slice value of a pie chart.
 */
package com.github.mikephil.charting.data

class PieEntry(val value: Float)

package com.priredor.android.utils

import android.util.DisplayMetrics
import android.util.TypedValue

/**
 * Method used to determine the size of view in pixels based on a layout dimension
 * Based on display metrics values.
 */
fun Int.typedValue(displayMetrics: DisplayMetrics): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(),
  displayMetrics).toInt()

/**
 * Method used to determine the size of view in pixels based on a layout dimension
 * Based on display metrics values.
 */
fun Float.typedValue(displayMetrics: DisplayMetrics): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this,
  displayMetrics)

/**
 * Method used to determine the size of view in pixels based on a layout dimension
 * Based on display metrics values.
 */
fun Double.typedValue(displayMetrics: DisplayMetrics): Double = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(),
  displayMetrics).toDouble()
/**
 * Method used to determine the size of view in pixels based on a layout dimension
 */
fun Double.getPixels(): Double = this * 3.779528

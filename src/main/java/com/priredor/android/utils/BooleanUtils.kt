/*
 * Maps true to 1 and false to 0.
 */
package com.priredor.android.utils

fun Boolean.toInt(): Int {
  return if (this) 1 else 0
}

/*
 * Tells tablets from phones by reading a boolean resource whose value can differ by device
 * configuration.
 */
package com.priredor.android.utils

import android.content.res.Resources
import com.priredor.android.R

fun Resources.isTablet() = getBoolean(R.bool.isTablet)

/**
 * Always the exact negation of isTablet.
 */
fun Resources.isPhone() = !getBoolean(R.bool.isTablet)

/*
 * Darkens an ARGB color by blending it 20 percent toward black.
 */
package com.priredor.android.view.seating.tables

import android.graphics.Color
import androidx.core.graphics.ColorUtils

val Int.darken: Int
    get() {
        return ColorUtils.blendARGB(this, Color.BLACK, 0.2f)
    }

package com.priredor.android.utils

/**
 * Default animation and fade durations, both 500, as Long values suited to the millisecond
 * durations View animations take.
 */
object ViewUtils {
    const val ANIMATION_DEFAULT_DURATION: Long = 500

    const val FADE_DEFAULT_DURATION: Long = 500
}

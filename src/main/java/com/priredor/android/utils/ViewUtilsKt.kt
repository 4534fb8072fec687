/*
 * Fades views in and out by animating alpha. Fade-out changes visibility only when the animation
 * ends.
 */
package com.priredor.android.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

fun View.fadeIn(duration: Long) {
    // Starting from alpha 0 while VISIBLE makes the fade begin fully transparent.
    alpha = 0f
    visibility = View.VISIBLE

    animate()
        .alpha(1f)
        .setDuration(duration)
        .setListener(null)
}

fun View.fadeOut(duration: Long, visibility: Int) {
    animate()
        .alpha(0f)
        .setDuration(duration)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The parameter shadows the property, so the setter is called. The view stays laid
                // out until the fade finishes.
                setVisibility(visibility)
            }
        })
}

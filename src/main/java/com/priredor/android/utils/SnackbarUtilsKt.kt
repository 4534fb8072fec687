/*
 * Shows a snackbar at a chosen gravity with centered message text.
 */
package com.priredor.android.utils

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.priredor.android.R

fun Snackbar.show(position: Int) {
    val sbView = view
    // The cast needs the snackbar view's layout params to be FrameLayout params, or it throws.
    val params = sbView.layoutParams as FrameLayout.LayoutParams
    params.gravity = position
    sbView.layoutParams = params
    // Centering is applied before the no-argument show() call below, so the snackbar first appears
    // already styled.
    val textView: TextView = sbView.findViewById(R.id.snackbar_text)
    textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
    show()
}

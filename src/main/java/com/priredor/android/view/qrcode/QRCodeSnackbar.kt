/*
 * Builds a Material Snackbar with a background tint and an icon placed before its message text,
 * then wraps it so callers can attach a dismiss action and show it. make must be called first. It
 * returns the wrapper holding the configured snackbar, and addDismissCallback and show both act on
 * that same instance.
 */
package com.priredor.android.view.qrcode

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.material.snackbar.Snackbar
import com.priredor.android.utils.show
import com.priredor.android.utils.typedValue

/**
 * Holds one already configured Snackbar, so callbacks added before show apply to the display that
 * show starts.
 */
class QRCodeSnackbar(private val snackbar: Snackbar) {

    companion object {
        fun make(
            parentView: View,
            message: CharSequence,
            duration: Int = Snackbar.LENGTH_LONG,
            snackbarData: QRCodeSnackbarData,
            context: Context
        ): QRCodeSnackbar {
            val snackbar = Snackbar.make(parentView, message, duration).apply {
                setBackgroundTint(snackbarData.backgroundColor)
            }

            // Customize the Snackbar view
            val snackbarView = snackbar.view

            // Add icon to left
            val imageView = ImageView(context).apply {
                setImageResource(snackbarData.imageResId)
                val size = 24.typedValue(context.resources.displayMetrics)
                layoutParams = LinearLayout.LayoutParams(size, size).apply {
                    gravity = Gravity.CENTER_VERTICAL
                }
            }
            // The message TextView's parent is cast to LinearLayout, and if the Material layout
            // placed the text in any other container type the cast would throw ClassCastException.
            val view: LinearLayout = snackbarView.findViewById<View>(
                com.google.android.material.R.id.snackbar_text
            ).parent as LinearLayout
            // The row is forced horizontal so the icon and the text sit side by side rather than
            // stacked.
            view.orientation = LinearLayout.HORIZONTAL
            // Index 0 inserts the icon ahead of the message text in that row.
            view.addView(imageView, 0)

            return QRCodeSnackbar(snackbar)
        }
    }


    fun addDismissCallback(callBack: ()->Unit){
        snackbar.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                super.onDismissed(transientBottomBar, event)
                // Runs on every dismissal, whatever event caused it, such as a swipe, a timeout or
                // another snackbar replacing this one.
                callBack.invoke()
            }
        })
    }
    fun show() {
        snackbar.show(Gravity.CENTER)
    }
}

/*
 * Compound view with a title line and a subtitle line. updateView hides whichever line gets null
 * text and re-aligns both so the visible text stays centered. When both are present, the title
 * aligns to the bottom and the subtitle to the top, so they meet in the middle.
 */
package com.priredor.android.view.guestdetail

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.priredor.android.R

class CheckInView(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private val titleTextView: TextView
    private val subTitleTextView: TextView

    init {
        inflate(context, R.layout.check_in_view, this)

        titleTextView = findViewById(R.id.tvCheckInTitle)
        subTitleTextView = findViewById(R.id.tvCheckInSubTitle)
    }

    fun updateView(title: String?, subtitle: String?) {
        if (title == null) {
            titleTextView.visibility = View.GONE
        } else {
            titleTextView.visibility = View.VISIBLE
            titleTextView.text = title
        }

        if (subtitle == null) {
            subTitleTextView.visibility = View.GONE
        } else {
            subTitleTextView.visibility = View.VISIBLE
            subTitleTextView.text = subtitle
        }

        // For example, title "A" with subtitle null hides the subtitle and centers the title,
        // while both non-null give the bottom and top alignment described above.
        subTitleTextView.gravity = if (title == null || subtitle == null) {
            Gravity.CENTER
        } else {
            Gravity.TOP or Gravity.CENTER_HORIZONTAL
        }

        // The title's gravity depends only on the subtitle. A null title with a subtitle centers
        // the subtitle and leaves the hidden title at bottom alignment.
        titleTextView.gravity = if (subtitle == null) {
            Gravity.CENTER
        } else {
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        }
    }
}

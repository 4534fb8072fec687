/*
 * Filter row with a title and a check mark. updateOption sets the title, shows or hides the check
 * mark, and swaps the background between the selected and plain shapes. The first init block
 * inflates the layout before the property initializers look up the title and check-mark views.
 */
package com.priredor.android.view.seating.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.priredor.android.R

class SeatingFilterSingleOptionView(
    context: Context,
    attrs: AttributeSet
): ConstraintLayout(context, attrs) {

    init {
        inflate(context, R.layout.seating_filter_single_option, this)
    }

    private val titleTextView: TextView = findViewById(R.id.tvTitle)
    private val checkMark: ImageView = findViewById(R.id.ivCheckMark)

    /**
     * Both branches set visibility and background, so each call fully replaces the previous state.
     */
    fun updateOption(title: String, isSelected: Boolean) {
        titleTextView.text = title
        if (isSelected) {
            checkMark.visibility = View.VISIBLE
            background = ContextCompat.getDrawable(context, R.drawable.seating_filter_single_option_shape_selected)
        } else {
            checkMark.visibility = View.GONE
            background = ContextCompat.getDrawable(context, R.drawable.seating_filter_single_option_shape)
        }
    }
}

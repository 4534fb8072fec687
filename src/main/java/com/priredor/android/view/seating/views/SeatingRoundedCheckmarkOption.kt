/*
 * A constraint-layout row that inflates a title and a checkmark button, then lets callers set the
 * title text and swap the checkmark image between a selected and an empty drawable.
 */
package com.priredor.android.view.seating.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.priredor.android.R

/**
 * Only the two-argument constructor exists, and its AttributeSet is non-null.
 */
class SeatingRoundedCheckmarkOption(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    private val titleTextView: TextView
    private val checkmarkImageButton: ImageButton

    init {
        inflate(context, R.layout.seating_rounded_checkmark_option_view, this)
        titleTextView = findViewById(R.id.tvOptionTitle)
        checkmarkImageButton = findViewById(R.id.ibCheckmark)
    }

    fun updateTitle(title: String) {
        titleTextView.text = title
    }

    fun updateSelectedState(isSelected: Boolean) {
        val selectedImageResId = if (isSelected) {
            R.drawable.ic_edit_selected_checkmark
        } else {
            R.drawable.ic_edit_empty_checkmark
        }

        // The drawable is loaded with a null theme, so no theme is applied when it is resolved.
        checkmarkImageButton.setImageDrawable(
            ResourcesCompat.getDrawable(
                context.resources,
                selectedImageResId,
                null
            )
        )
    }
}

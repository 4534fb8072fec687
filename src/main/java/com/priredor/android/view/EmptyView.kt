/*
 * Shows an empty or error state. The constructor inflates the layout into this view and caches its
 * two text views, and setErrorMessage then fills both.
 */
package com.priredor.android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.priredor.android.R

class EmptyView: ConstraintLayout {

    private val titleTextView: TextView
    private val descriptionTextView: TextView

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        // The layout must be inflated before the lookups, because findViewById only finds these
        // ids once the layout is attached to this view.
        inflate(context, R.layout.empty_view, this)

        titleTextView = findViewById(R.id.tvEmptyViewTitle)
        descriptionTextView = findViewById(R.id.tvEmptyViewDescription)
    }

    fun setErrorMessage(title: String, description: String) {
        titleTextView.text = title
        descriptionTextView.text = description
    }
}

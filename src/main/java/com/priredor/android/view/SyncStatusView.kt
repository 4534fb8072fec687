/*
 * Is a status banner that inflates its layout, caches its single text view, and lets showMessage
 * set the text and background together.
 */
package com.priredor.android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.priredor.android.R

class SyncStatusView: ConstraintLayout {

    private val statusTextView: TextView

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        inflate(context, R.layout.sync_status_view, this)

        statusTextView = findViewById(R.id.tvSyncStatus)
    }

    /**
     * backgroundColor is a color resource id, not a color value; ContextCompat resolves it with
     * the view's context.
     */
    fun showMessage(message: String, backgroundColor: Int = R.color.ff151e28) {
        statusTextView.text = message
        statusTextView.setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
    }
}

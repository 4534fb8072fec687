/*
 * A view that inflates its layout into itself and lets the sync dialog set a message and a linear
 * progress indicator. It is created in code, so it has only the context constructor.
 */
package com.priredor.android.view.syncprogress

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.priredor.android.R

class SyncProgressBarView(context: Context) : ConstraintLayout(context) {

    private val progressIndicator: LinearProgressIndicator
    private val messageTextView: TextView

    init {
        inflate(context, R.layout.sync_progress_bar_view, this)
        progressIndicator = findViewById(R.id.lpiSyncProgressBar)
        messageTextView = findViewById(R.id.tvSyncProgressMessage)
    }

    fun updateMessage(message: String?) {
        messageTextView.text = message
    }

    /**
     * Takes absolute counts rather than a percentage, for example 3 of 10 operations.
     */
    fun updateProgress(progress: Int, max: Int) {
        progressIndicator.progress = progress
        progressIndicator.max = max
    }
}

/*
 * A view that inflates an image and a message into itself. The sync dialog uses it to change the
 * text and to play a raw resource as an animated GIF.
 */
package com.priredor.android.view.syncprogress

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.priredor.android.R

class SyncProgressMessageView(context: Context) : ConstraintLayout(context) {

    private val syncOperationImageView: ImageView
    private val messageTextView: TextView

    init {
        inflate(context, R.layout.sync_progress_message_view, this)
        syncOperationImageView = findViewById(R.id.ivSyncProgress)
        messageTextView = findViewById(R.id.tvSyncProgressMessage)
    }

    fun updateMessage(message: String?) {
        messageTextView.text = message
    }

    /**
     * Glide.with(this) ties the load to this view's lifecycle. Loading into the same ImageView
     * replaces its previous request, so swapping animations does not stack them.
     */
    fun updateImage(resourceId: Int) {
        Glide.with(this)
            .asGif()
            .load(resourceId)
            .into(syncOperationImageView)
    }
}

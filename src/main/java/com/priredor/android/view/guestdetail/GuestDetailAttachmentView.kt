/*
 * Row showing an attachment's file type label next to an icon. It has only a Context constructor,
 * so it is created in code rather than declared in a layout.
 */
package com.priredor.android.view.guestdetail

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.priredor.android.R

class GuestDetailAttachmentView(
    context: Context
) : ConstraintLayout(context) {

    private val fileTypeTextView: TextView
    private val fileTypeImageView: ImageView

    init {
        inflate(context, R.layout.guest_detail_attachment_view, this)

        fileTypeTextView = findViewById(R.id.tvFileType)
        fileTypeImageView = findViewById(R.id.ivFileType)
    }

    /**
     * fileType is shown as given; any non-PDF file gets the generic image icon.
     */
    fun updateView(fileType: String, isPDFFile: Boolean) {
        fileTypeTextView.text = fileType

        if (isPDFFile) {
            fileTypeImageView.setImageResource(R.drawable.pdf_icon)
        } else {
            fileTypeImageView.setImageResource(R.drawable.attachment_image)
        }
    }
}

/*
 * Binds a guest field whose value is a set of attachments. It shows the field name and rebuilds
 * one child view per attachment inside a LinearLayout. Each child is marked as a PDF or not from
 * its file name's extension. A tap on a child sends that attachment's download URL, file type and
 * file name to the listener.
 */
package com.priredor.android.adapter.guestdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.R
import com.priredor.android.view.guestdetail.GuestDetailAttachmentView
import com.priredor.android.viewmodel.guestdetail.GuestDetailViewModel

import java.io.File
import java.util.Locale

class GuestDetailAttachmentsViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {

    private var guestDetailView: GuestDetailViewModel.GuestDetailAttachment?= null

    private val guestFieldNameTextView: TextView
    private val attachmentsLinearLayout: LinearLayout

    init {
        guestFieldNameTextView = view.findViewById(R.id.tvGuestFieldName)
        attachmentsLinearLayout = view.findViewById(R.id.llAttachments)
    }

    companion object {
        fun from(parent: ViewGroup): GuestDetailAttachmentsViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater
                .inflate(R.layout.guest_detail_attachments_item, parent, false)

            return GuestDetailAttachmentsViewHolder(view)
        }
    }

    fun bind(item: GuestDetailViewModel.GuestDetailAttachment,
             listener: GuestDetailAdapter.GuestDetailAdapterListener?) {
        guestDetailView = item
        guestFieldNameTextView.text = item.guestFieldName
        // Clearing first stops a recycled holder from stacking another guest's attachment views on
        // top of the new ones.
        attachmentsLinearLayout.removeAllViews()
        item.guestAttachments
            .forEach { attachment ->
                val attachmentView = GuestDetailAttachmentView(itemView.context)
                attachmentsLinearLayout.addView(attachmentView)
                // The extension is the text after the last dot, lowercased, so "Report.PDF" gives
                // true. "scan.pdf.zip" gives "zip" and a name with no dot gives "", and both give
                // false.
                attachmentView.updateView(
                    attachment.fileType,
                    File(attachment.filename)
                        .extension.lowercase(Locale.getDefault()) == "pdf"
                )
                // Each child's click handler captures its own attachment and the listener passed
                // to this bind. With a null listener, taps do nothing.
                attachmentView.setOnClickListener {
                    listener?.didSelectAttachment(
                        attachment.downloadUrl,
                        attachment.fileType,
                        attachment.filename
                    )
                }

            }


    }
}

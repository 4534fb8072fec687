/*
 * Shows one suggested guest with full name, email and picture, and reports a tap to the
 * relationships adapter's listener. from inflates the row and installs the click handler once per
 * holder. The handler reads whichever guest bind last stored, so a recycled holder reports its
 * current guest. Pictures load through Picasso, falling back to a placeholder drawable.
 */
package com.priredor.android.adapter.editguestrelationships

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.priredor.android.R
import com.priredor.android.model.Guest
import com.priredor.android.model.extensions.getFullName

class EditGuestRelationshipSuggestedGuestViewHolder(view: View): RecyclerView.ViewHolder(view) {

    companion object {

        fun from(
            parent: ViewGroup,
            listener: EditGuestRelationshipsAdapter.EditGuestRelationshipsAdapterListener?
        ): EditGuestRelationshipSuggestedGuestViewHolder {

            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.edit_guest_relationship_suggested_guest_item, parent, false)
            val guestViewHolder = EditGuestRelationshipSuggestedGuestViewHolder(view)
            view.setOnClickListener {
                // A tap before bind, while guest is still null, is ignored.
                guestViewHolder.guest?.let { guest ->
                    listener?.onSuggestedGuestSelected(guest)
                }
            }

            return guestViewHolder
        }

    }

    private val guestNameTextView: TextView = view.findViewById(R.id.tvGuestName)
    private val guestEmailTextView: TextView = view.findViewById(R.id.tvGuestEmail)
    /**
     * Nullable because findViewById returns null when the layout has no such id; the picture step
     * is then skipped.
     */
    private val guestPictureImageView: ImageView? = view.findViewById(R.id.ivGuestPicture)
    private var guest: Guest? = null

    fun bind(guest: Guest) {
        this.guest = guest
        guestNameTextView.text = guest.getFullName()
        guestEmailTextView.text = guest.email
        guestPictureImageView?.run {
            guest.pictureURL.let { pictureURL ->
                when {
                    // Both branches load something into the view, so a recycled row never keeps
                    // the previous guest's picture.
                    pictureURL.isNullOrEmpty() -> {
                        Picasso.get().load(R.drawable.ic_guest_placeholder).into(guestPictureImageView)
                    }
                    else -> {
                        // The placeholder shows while the remote image loads.
                        Picasso
                            .get()
                            .load(guest.pictureURL)
                            .placeholder(R.drawable.ic_guest_placeholder).into(guestPictureImageView)
                    }
                }
            }
        }
    }

}

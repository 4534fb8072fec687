/*
 * Shows an existing guest relationship: the guest's name, the relationship name in parentheses and
 * the picture. from inflates the row and installs one click handler per holder. The handler reads
 * the data that bind last stored and passes its relationship name and guest sync id to
 * onGuestRelationshipSelected. Named arguments keep the two values from being swapped.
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
import com.priredor.android.view.editguest.data.EditGuestRelationshipData

class EditGuestRelationshipViewHolder(view: View): RecyclerView.ViewHolder(view) {

    companion object {

        fun from(
            parent: ViewGroup,
            listener: EditGuestRelationshipsAdapter.EditGuestRelationshipsAdapterListener?
        ): EditGuestRelationshipViewHolder {

            val view = LayoutInflater.from(parent.context).inflate(R.layout.edit_guest_relationship_item, parent, false)
            val guestViewHolder =  EditGuestRelationshipViewHolder(view)
            view.setOnClickListener {
                // Taps before any bind, while the data is still null, are ignored.
                guestViewHolder.editGuestRelationshipData?.let { guestData ->
                    listener?.onGuestRelationshipSelected(
                        selectedRelationshipLabel = guestData.relationshipName,
                        relationshipSyncId = guestData.guestSyncId
                    )
                }
            }

            return guestViewHolder
        }

    }

    private val guestNameTextView: TextView = view.findViewById(R.id.tvGuestName)
    private val relationshipNameTextView: TextView = view.findViewById(R.id.tvRelationshipName)
    /**
     * Nullable: when the layout lacks this id, findViewById gives null and the picture step is
     * skipped.
     */
    private val guestPictureImageView: ImageView? = view.findViewById(R.id.ivGuestPicture)
    private var editGuestRelationshipData: EditGuestRelationshipData? = null

    fun bind(item: EditGuestRelationshipData) {
        this.editGuestRelationshipData = item
        guestNameTextView.text = item.guestName
        // A relationship name of Parent is shown as (Parent).
        relationshipNameTextView.text = "(${item.relationshipName})"

        guestPictureImageView?.run {
            item.pictureURL.let { pictureURL ->
                when {
                    // With no URL, the placeholder is loaded directly, which also replaces a
                    // recycled row's old picture.
                    pictureURL.isNullOrEmpty() -> {
                        Picasso.get().load(R.drawable.ic_guest_placeholder).into(guestPictureImageView)
                    }
                    else -> {
                        // The placeholder stays visible until the remote image arrives.
                        Picasso
                            .get()
                            .load(item.pictureURL)
                            .placeholder(R.drawable.ic_guest_placeholder).into(guestPictureImageView)
                    }
                }
            }
        }

    }

}

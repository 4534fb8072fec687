/*
 * Draws the guest picture row. bind loads the photo with Picasso and shows the vCard scan controls
 * only when a guest is being added, and from() wires the row and the scan button to the adapter
 * listener. The bound item is kept so that a click can report its order id.
 */
package com.priredor.android.adapter.editguest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.priredor.android.R
import com.priredor.android.factory.editguest.EditGuestViewPicture

class EditGuestPictureFieldItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val guestPictureImageView : ImageView = view.findViewById(R.id.ivGuestPicture)
    private val scanVCardImageButton : ImageButton = view.findViewById(R.id.ibScanVCard)
    private val scanVCardTextView : TextView = view.findViewById(R.id.tvScanVCard)
    private var editGuestView : EditGuestViewPicture? = null

    fun bind(item: EditGuestViewPicture, isAddGuest : Boolean) {
        editGuestView = item
        // A null or empty URL loads the bundled placeholder drawable directly. Otherwise the same
        // drawable is shown until the remote image arrives.
        if(item.pictureUrl.isNullOrEmpty()) {
            Picasso.get()?.run {
                load(R.drawable.ic_edit_guest_placeholder)
                .into(guestPictureImageView)
            }
        } else {
            Picasso.get()?.run {
                load(item.pictureUrl)
                    .placeholder(R.drawable.ic_edit_guest_placeholder)
                    .into(guestPictureImageView)
            }
        }
        // GONE, unlike INVISIBLE, lets the layout drop the space of the scan controls when an
        // existing guest is edited.
        if(isAddGuest) {
            scanVCardImageButton.visibility = View.VISIBLE
            scanVCardTextView.visibility = View.VISIBLE
        } else {
            scanVCardImageButton.visibility = View.GONE
            scanVCardTextView.visibility = View.GONE
        }
    }

    companion object {
        fun from(parent: ViewGroup, listener: EditGuestAdapter.EditGuestAdapterListener?): EditGuestPictureFieldItemViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.edit_guest_picture_item_view_holder, parent, false)
            val editGuestPictureFieldItemViewHolder = EditGuestPictureFieldItemViewHolder(view)
            // A click anywhere on the row sends the order id of the currently bound item, with
            // every other argument left at its default.
            view.setOnClickListener { listener?.onSelectedGuestField(editGuestPictureFieldItemViewHolder.editGuestView?.editGuestViewOrderId) }

            editGuestPictureFieldItemViewHolder.scanVCardImageButton.setOnClickListener {
                listener?.scanVCard()
            }
            return editGuestPictureFieldItemViewHolder
        }
    }
}

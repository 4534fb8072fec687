/*
 * Lists a guest's relationships in a RecyclerView, each row showing the related guest's name,
 * relationship type, picture and a check-in button. onBindViewHolder picks the styling path from
 * eventDetailContext. In session context, a guest outside the session gets a hidden button and a
 * notice, and any other guest's button and text style follow the check-in state. In any other
 * context, the check-in state drives the style through separate button drawables. Row taps and
 * button taps go to the optional listener with the bound guest's id, and replacing the list or
 * toggling isCheckInEnabled redraws every row.
 */
package com.priredor.android.adapter.guestrelationships

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.priredor.android.R
import com.priredor.android.enums.guestlists.EventDetailContext
import com.priredor.android.viewmodel.guestrelationships.GuestRelationshipsViewModel

class GuestRelationshipsAdapter(
    private var itemViews: List<GuestRelationshipsViewModel.GuestRelationshipView>?,
    private var context: Context,
    private var listener: GuestRelationshipsAdapterListener?,
    private var eventDetailContext: EventDetailContext
) :
    RecyclerView.Adapter<GuestRelationshipsAdapter.ViewHolder>() {

    /**
     * Changing this rebinds all rows so each check-in button picks up the new enabled state, which
     * onBindViewHolder applies as its last step.
     */
    var isCheckInEnabled: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(
            R.layout.guest_relationship_item,
            parent,
            false
        )

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItemCount reports zero while the list is null, so binding normally never gets here
        // without a list; the return then leaves the holder untouched.
        val itemViews = this.itemViews ?: return

        val itemView = itemViews[position]
        // Stored on the holder so its click listeners, which are set once in init, report the
        // guest from the latest bind.
        holder.guestRelationView = itemView
        holder.guestName.text = itemView.guestName
        holder.guestRelationshipName.text = itemView.relationshipType

        if (eventDetailContext == EventDetailContext.SESSIONS) {
            // Not all guests are in session, continue:
            if (itemView.isGuestInSession) {
                holder.checkInButton.visibility = View.VISIBLE
                holder.notInSessionTextView.visibility = View.GONE

                updateCheckInButtonForSessions(holder, itemView)
            } else {
                // INVISIBLE rather than GONE keeps the button's space in the layout while the
                // not-in-session notice is shown.
                holder.checkInButton.visibility = View.INVISIBLE
                holder.notInSessionTextView.visibility = View.VISIBLE

                // Guests outside the session get the same italic font and name color as checked-in
                // guests.
                updateAppearanceForCheckedInState(holder)
            }
        } else {
            this.updateCheckInButtonForEvent(holder, itemView)
        }

        this.updateGuestPicture(itemView.pictureUrl, holder)

        holder.checkInButton.isEnabled = isCheckInEnabled
    }

    override fun getItemCount(): Int = itemViews?.size ?: 0

    fun setGuestRelationshipViews(views: List<GuestRelationshipsViewModel.GuestRelationshipView>?) {
        itemViews = views
        notifyDataSetChanged()
    }

    /**
     * Checked-in guests get the revert title and the checked-in session drawable; all others get
     * the check-in title and the check-in session drawable.
     */
    private fun updateCheckInButtonForSessions(
        holder: ViewHolder,
        itemView: GuestRelationshipsViewModel.GuestRelationshipView
    ) {
        if (itemView.isGuestCheckIn) {
            updateAppearanceForCheckedInState(holder)
            val buttonTitle = context.getString(R.string.revert_check_in_session_button_title)
            updateCheckInButton(holder, R.drawable.session_checked_in_button_shape, buttonTitle, R.color.ff7f8e9e)
        } else {
            updateAppearanceForUncheckedState(holder)
            val buttonTitle = context.getString(R.string.check_in_session_button_title)
            updateCheckInButton(holder, R.drawable.session_check_in_button_shape, buttonTitle, R.color.ffffffff)
        }
    }

    /**
     * Same two states as the session path, but with the main-event button drawables; the titles
     * come from the same session strings.
     */
    private fun updateCheckInButtonForEvent(
        holder: ViewHolder,
        itemView: GuestRelationshipsViewModel.GuestRelationshipView
    ) {
        if (itemView.isGuestCheckIn) {
            updateAppearanceForCheckedInState(holder)
            val buttonTitle = context.getString(R.string.revert_check_in_session_button_title)
            updateCheckInButton(
                holder,
                R.drawable.guest_relation_main_event_checked_in_button_shape,
                buttonTitle,
                R.color.ffa19975
            )
        } else {
            updateAppearanceForUncheckedState(holder)
            val buttonTitle = context.getString(R.string.check_in_session_button_title)
            updateCheckInButton(
                holder,
                R.drawable.guest_relation_main_event_check_in_button_shape,
                buttonTitle,
                R.color.ffffffff
            )
        }
    }

    /**
     * Switches both text views to the italic font but recolors only the guest name; the
     * relationship text keeps its current color.
     */
    private fun updateAppearanceForCheckedInState(holder: ViewHolder) {
        holder.guestName.typeface = ResourcesCompat.getFont(context, R.font.source_sans_pro_italic)
        holder.guestRelationshipName.typeface =
            ResourcesCompat.getFont(context, R.font.source_sans_pro_italic)
        holder.guestName.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.ff999999
            )
        )
    }

    /**
     * Undoes the checked-in style; every bind path calls this or the checked-in variant, so a
     * recycled holder never keeps the previous row's font.
     */
    private fun updateAppearanceForUncheckedState(holder: ViewHolder) {
        holder.guestName.typeface = ResourcesCompat.getFont(context, R.font.source_sans_pro)
        holder.guestRelationshipName.typeface =
            ResourcesCompat.getFont(context, R.font.source_sans_pro)
        holder.guestName.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.ff000000
            )
        )
    }

    /**
     * Sets the check-in button's background drawable, text color and title from the given resource
     * ids and string.
     */
    private fun updateCheckInButton(
        holder: ViewHolder,
        drawable: Int,
        text: String,
        textColor: Int
    ) {
        holder.checkInButton.background =
            ResourcesCompat.getDrawable(
                context.resources,
                drawable,
                null
            )

        holder.checkInButton.setTextColor(
            ContextCompat.getColor(
                context,
                textColor
            )
        )

        holder.checkInButton.text = text
    }

    /**
     * A null or empty URL loads the placeholder drawable directly; otherwise the placeholder is
     * shown until the remote image loads.
     */
    private fun updateGuestPicture(guestPictureUrl: String?, holder: ViewHolder) {
        if (guestPictureUrl.isNullOrEmpty()) {
            Picasso.get().load(R.drawable.ic_guest_placeholder)
                .into(holder.guestPictureImageView)
        } else {
            Picasso.get().load(guestPictureUrl)
                .placeholder(R.drawable.ic_guest_placeholder)
                .into(holder.guestPictureImageView)
        }
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var guestRelationView: GuestRelationshipsViewModel.GuestRelationshipView? = null
        val guestName: TextView = v.findViewById(R.id.tvGuestName)
        val guestRelationshipName: TextView = v.findViewById(R.id.tvGuestRelationshipName)
        val checkInButton: Button = v.findViewById(R.id.btGuestCheckIn)
        val notInSessionTextView = v.findViewById<View>(R.id.tvGuestNotInSession) as TextView
        val guestPictureImageView: ImageView = v.findViewById(R.id.ivGuestPicture)

        /**
         * Both listeners are attached once per holder and do nothing while no item has been bound;
         * the check-in callback passes the guest's check-in state as it was at the last bind.
         */
        init {
            v.setOnClickListener {
                guestRelationView?.let { guestRelationView ->
                    listener?.onGuestSelected(guestRelationView.guestId, guestRelationView.guestSyncId)
                }
            }

            checkInButton.setOnClickListener {
                guestRelationView?.let { relationshipView ->
                    listener?.onCheckInButtonSelected(relationshipView.guestId, relationshipView.isGuestCheckIn)
                }
            }
        }
    }

    /**
     * Callbacks for row taps, which carry the guest's id and sync id, and for check-in button
     * taps, which carry the id and the current check-in state.
     */
    interface GuestRelationshipsAdapterListener {
        fun onGuestSelected(guestId: Int, guestSyncId: String?)

        fun onCheckInButtonSelected(guestId: Int, isGuestCheckedIn: Boolean)
    }
}

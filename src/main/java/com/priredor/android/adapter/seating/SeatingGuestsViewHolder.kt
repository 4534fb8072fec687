/*
 * Binds one guest row of a seating list. The from factory inflates the row, and the holder caches
 * its child views once and sets click handlers in init; after that the adapter calls bind for each
 * position. bind stores the guest and the selection id, then fills the name, the relationship
 * button state, the picture, the seat and floor-plan labels, the color swatch and an optional
 * relationship name. Clicks read back the stored guest and report to the optional listener, so a
 * click does nothing until bind has run once. The selection highlight changes only in bind, so a
 * toggle shows only after the row is bound again.
 */
package com.priredor.android.adapter.seating

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.priredor.android.R
import com.priredor.android.model.extensions.getColor
import com.priredor.android.model.extensions.getFullName
import com.priredor.android.model.extensions.getPlusOnes
import com.priredor.android.model.relationships.GuestRelationAndGuest
import com.priredor.android.model.relationships.GuestWithSeatAndRelationships
import com.priredor.android.view.seating.GuestFieldSeatingView

import kotlin.math.abs

/**
 * Holds per-row state that is replaced on every bind, because RecyclerView reuses the holder for
 * different guests. The listener may be null, and then clicks only change the local selection id.
 */
class SeatingGuestsViewHolder(val view: View, private val seatingGuestsAdapterListener: SeatingGuestsAdapterListener?) : RecyclerView.ViewHolder(view) {

    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches the item view itself.
         * Passing parent still lets the root's layout params resolve against it.
         */
        fun from(parent: ViewGroup, listener: SeatingGuestsAdapterListener?): SeatingGuestsViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(R.layout.seating_guest_item, parent, false)
            return SeatingGuestsViewHolder(view, listener)
        }
    }

    /**
     * Selection id given on each bind and toggled by selectedView; it is compared against the
     * bound guest's syncID.
     */
    var selectedGuestSyncId: String? = null
    /**
     * Last bound guest, null until the first bind, which is why every click handler goes through
     * let.
     */
    private var guestView: GuestWithSeatAndRelationships? = null
    private val guestNameTextView: TextView = view.findViewById(R.id.tvGuestName)
    private val guestPictureImageView: ImageView = view.findViewById(R.id.ivGuestPicture)
    private val showRelationshipsImageButton: ImageButton = view.findViewById(R.id.ibShowRelationships)
    private val selectedBackgroundView: View = view.findViewById(R.id.vSelectedBackground)
    private val seatingColorView: View = view.findViewById(R.id.vSeatingColor)
    private val guestFieldSeating: GuestFieldSeatingView = view.findViewById(R.id.vGuestFieldSeating)
    private val floorPlanName: TextView = view.findViewById(R.id.tvFloorplanName)
    private val seatedFloorPlansLabel: TextView = view.findViewById(R.id.tvSeatedToFloorplans)
    private val seatingInfoConstrainLayout: ConstraintLayout = view.findViewById(R.id.clSeatingInfo)
    private val showDetailImageButton: ImageButton = view.findViewById(R.id.ibShowDetail)
    private val relationshipNameTextView: TextView = view.findViewById(R.id.tvRelationshipName)

    /**
     * setActions runs here, before any bind, so the isClickable call in bindGuestRelationships
     * later overrides the clickable flag that setOnClickListener turns on.
     */
    init {
        view.setOnClickListener { selectedView() }
        setActions()
        guestFieldSeating.apply {
            configureTextSizeOfLabels(12f)
            configureTextColorOfLabels(ContextCompat.getColor(view.context, R.color.wAlpha_50000000))
            configureColorImage(ContextCompat.getColor(view.context,R.color.ff999999))
        }
    }

    /**
     * Every helper sets visibility or text in each of its branches, so a recycled row keeps
     * nothing from the previous guest. The highlight shows only when the guest's syncID equals the
     * given selection id.
     */
    fun bind(guestViewData: GuestWithSeatAndRelationships, selectedGuestSyncId: String?, selectedEventCustomFieldColorId: Int, currentFloorPlanId: Int, relationshipsName: String?) {
        this.guestView = guestViewData
        this.selectedGuestSyncId = selectedGuestSyncId
        this.selectedBackgroundView.visibility = if (guestViewData.guest.syncID == selectedGuestSyncId) View.VISIBLE else View.GONE
        bindGuestName(guestViewData)
        bindGuestRelationships(guestViewData)
        bindGuestImage(guestViewData)
        bindSeatingData(guestViewData,selectedEventCustomFieldColorId, currentFloorPlanId)
        bindRelationshipName(relationshipsName)
    }

    private fun bindGuestName(guestViewData: GuestWithSeatAndRelationships) {
        // Only a totalGuests of exactly 1 shows the bare name; any other count, such as 3 or 0,
        // uses the plus-ones format string.
        if (guestViewData.guest.totalGuests == 1) {
            guestNameTextView.text = guestViewData.guest.getFullName()
        } else {
            guestNameTextView.text = itemView.context.getString(R.string.guest_name_with_plus_ones, guestViewData.guest.getFullName(), guestViewData.guest.getPlusOnes())
        }
    }

    private fun bindGuestRelationships(guestViewData: GuestWithSeatAndRelationships) {
        // A relation counts when the other guest doesn't have zero total guests and is confirmed or checked in
        fun isVisibleRelation(relation: GuestRelationAndGuest): Boolean {
            // Relations can hold the bound guest on either side, and this branch handles it as
            // firstGuest. If the partner fails the status check, control falls through to the
            // second-side test below instead of returning false.
            if (relation.firstGuest?.syncID == guestViewData.guest.syncID && relation.secondGuest?.totalGuests != 0) {
                if (relation.secondGuest?.guestStatus == "Confirmed") {
                    return true
                } else if (relation.secondGuest?.guestStatus == "Checked-In")
                {
                    return true
                }
            }
            // Mirror case with the bound guest as secondGuest. A firstGuest with zero total guests
            // is rejected before its status is checked, and a null firstGuest ends in false
            // because its status never matches.
            return if (relation.secondGuest?.syncID == guestViewData.guest.syncID) {
                if ((relation.firstGuest?.totalGuests == 0)) {
                    return false
                } else if (relation.firstGuest?.guestStatus == "Confirmed") {
                    return true
                } else if (relation.firstGuest?.guestStatus == "Checked-In")
                {
                    return true
                }

                false
            } else {
                false
            }
        }

        // Joins outgoing and incoming relation lists and treats a null list as empty, so a guest
        // with only incoming relations can still enable the button.
        val relations = (guestViewData.relationships ?: emptyList()) + (guestViewData.inGuestRelationship ?: emptyList())
        val guestRelations = relations.filter { isVisibleRelation(it) }
        // With no qualifying relation the button is dimmed to half alpha and made unclickable, so
        // its listener does not fire. A single qualifying relation restores it.
        if (guestRelations.isNullOrEmpty()) {
            showRelationshipsImageButton.isClickable = false
            showRelationshipsImageButton.alpha = 0.5f
        } else {
            showRelationshipsImageButton.isClickable = true
            showRelationshipsImageButton.alpha = 1.0f
        }
    }

    private fun bindGuestImage(guestViewData: GuestWithSeatAndRelationships) {
        val pictureURL = guestViewData.guest.pictureURL
        if (pictureURL.isNullOrEmpty()) {
            Picasso.get().load(R.drawable.ic_guest_placeholder).into(guestPictureImageView)
        } else {
            Picasso.get().load(guestViewData.guest.pictureURL).placeholder(R.drawable.ic_guest_placeholder).into(guestPictureImageView)
        }
    }

    private fun bindSeatingData(guestViewData: GuestWithSeatAndRelationships, selectedEventCustomFieldColorId: Int, currentFloorPlanId: Int) {
        // Splits seats by floor plan: the first seat on currentFloorPlanId feeds the seat view,
        // and a second seat on the same plan is counted nowhere. Example: with seats on plans 3, 5
        // and 7 and plan 5 current, the plan 5 seat is shown and the two others are counted.
        val seatInCurrentFloorPlan = guestViewData.seats?.firstOrNull { it.seatingMapItemWithSeatingMap.seatingMap.floorPlanId == currentFloorPlanId }
        val seatInOtherOfFloorPlans = guestViewData.seats?.filter { it.seatingMapItemWithSeatingMap.seatingMap.floorPlanId != currentFloorPlanId }
        if (seatInCurrentFloorPlan == null) {
            // No seat on any plan, or seats is null: the seat block is hidden and the label shows
            // the no-seating text.
            if (seatInOtherOfFloorPlans.isNullOrEmpty()) {
                seatingInfoConstrainLayout.visibility = View.GONE
                seatedFloorPlansLabel.visibility = View.VISIBLE
                seatedFloorPlansLabel.text = itemView.context.getString(R.string.no_seating_assigned)
            } else {
                seatingInfoConstrainLayout.visibility = View.VISIBLE
                seatedFloorPlansLabel.visibility = View.GONE
                // Not seated on this plan but seated elsewhere: one other plan shows its name, and
                // several show a count. For example, seats on plans 2 and 4 while viewing plan 6
                // give the count string with 2.
                if (seatInOtherOfFloorPlans.size == 1) {
                    guestFieldSeating.visibility = View.GONE
                    floorPlanName.visibility =  View.VISIBLE
                    floorPlanName.text = seatInOtherOfFloorPlans.first().seatingMapItemWithSeatingMap.seatingMap.floorPlanName
                } else if (seatInOtherOfFloorPlans.size > 1) {
                    guestFieldSeating.visibility = View.GONE
                    floorPlanName.visibility =  View.VISIBLE
                    floorPlanName.text = itemView.context.getString(R.string.number_of_seated_floorplans, seatInOtherOfFloorPlans.size)
                } else {
                    floorPlanName.visibility =  View.GONE
                    guestFieldSeating.visibility = View.GONE
                }
            }
        } else {
            seatingInfoConstrainLayout.visibility = View.VISIBLE
            guestFieldSeating.visibility = View.VISIBLE
            floorPlanName.visibility = View.GONE
            seatedFloorPlansLabel.visibility = View.GONE
            guestFieldSeating.configureView(seatInCurrentFloorPlan.seatingMapItemWithSeatingMap.seatingMapItem.itemLabel, seatInCurrentFloorPlan.seatingMapItemSeat.seatLabel)
            // Other plans become a secondary label: one gives the plus-name text, more than one
            // give the plus-count text, and none hides the label.
            if (seatInOtherOfFloorPlans?.size == 1) {
                seatedFloorPlansLabel.visibility = View.VISIBLE
                seatedFloorPlansLabel.text = itemView.context.getString(R.string.plus_floorplan_name, seatInOtherOfFloorPlans.first().seatingMapItemWithSeatingMap.seatingMap.floorPlanName)
            } else if ((seatInOtherOfFloorPlans?.size ?: 0) > 1) {
                seatedFloorPlansLabel.visibility = View.VISIBLE
                seatedFloorPlansLabel.text = itemView.context.getString(R.string.plus_number_of_seated_floorplans, seatInOtherOfFloorPlans?.size ?: 0)
            } else {
                seatedFloorPlansLabel.visibility = View.GONE
            }
        }
        // When the selected field id is non-zero, the swatch takes the guest's value for the
        // custom field whose eventCustomFieldServerId matches it. A zero id means the guest's
        // seating map category RGB is used.
        val colorHex: String?
        if (selectedEventCustomFieldColorId != 0) {
            colorHex = guestViewData.guestCustomFieldValues?.firstOrNull { it.eventCustomField.eventCustomFieldServerId == selectedEventCustomFieldColorId }?.getColor()
                    ?: guestNameTextView.context.getString(abs(R.color.ffb7b7b7))
        } else {
            colorHex = guestViewData.guest.seatingMapCategoryRGB
        }

        // A null or empty color falls back to the default grey, so a recycled row never keeps
        // another guest's color. Color.parseColor throws on text it cannot parse.
        if (!colorHex.isNullOrEmpty()) {
            (seatingColorView.background.mutate() as GradientDrawable).setColor(Color.parseColor(colorHex))
        } else {
            (seatingColorView.background.mutate() as GradientDrawable).setColor(ContextCompat.getColor(view.context, R.color.ffb7b7b7))
        }
    }

    /**
     * Tapping the row toggles the selection: tapping the selected guest clears it to null, and
     * tapping any other guest sets its syncID. The listener gets false as the third argument,
     * while the detail button passes true.
     */
    private fun selectedView() {
        this.guestView?.let { guest ->
            selectedGuestSyncId = if (this.selectedGuestSyncId == guest.guest.syncID) {
                null
            } else {
                guest.guest.syncID
            }
            this.seatingGuestsAdapterListener?.onGuestSelected(selectedGuestSyncId, guest.guest.id, false)
        }
    }

    private fun setActions() {
        // Both handlers read guestView when tapped, not when they are set, so they act on
        // whichever guest is bound at that moment.
        showDetailImageButton.setOnClickListener { this.guestView?.let { this.seatingGuestsAdapterListener?.onGuestSelected(it.guest.syncID, it.guest.id, true) } }
        showRelationshipsImageButton.setOnClickListener { this.guestView?.let { this.seatingGuestsAdapterListener?.onGuestRelationshipsSelected(syncId = it.guest.syncID) } }
    }

    /**
     * A null name hides the text view, while an empty string keeps it visible but blank.
     */
    private fun bindRelationshipName(relationshipsName: String?) {
        if (relationshipsName == null) {
            relationshipNameTextView.visibility = View.GONE
        } else {
            relationshipNameTextView.visibility = View.VISIBLE
            relationshipNameTextView.text = relationshipsName
        }
    }
}

/*
 * Shows a paged list of guests in which every row holds up to six containers, each filled with a
 * view for one configured guest field. onCreateViewHolder records the parent ViewGroup, and
 * onBindViewHolder then clears the row's containers and asks getViewForGuestField for one view per
 * configured field. getViewForGuestField picks a text, colour-swatch or seating view from the
 * field type, and the builder helpers inflate these views. A fully checked-in guest gets italic
 * grey text. The tapped row is tracked in selectedGuestPosition and drawn with a highlight that
 * depends on eventDetailContext. The builders inflate against parentViewGroup, so they only work
 * once a view holder has been created.
 */
package com.priredor.android.adapter.guests

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.enums.guestlists.EventDetailContext
import com.priredor.android.model.Event
import com.priredor.android.model.EventCustomFieldDataType
import com.priredor.android.model.GuestFieldOrder
import com.priredor.android.model.GuestFieldsOrderType
import com.priredor.android.model.extensions.getColor
import com.priredor.android.model.extensions.getGuestDataForGuestField
import com.priredor.android.model.extensions.getSessionStatus
import com.priredor.android.model.extensions.isFullyCheckedIn
import com.priredor.android.model.relationships.GuestAndSeatAndCustomFieldsAndCurrentGuestSession
import com.priredor.android.model.relationships.SeatingMapItemSeatWithItemAndSeatingMap
import com.priredor.android.view.guests.SortGuestsViewOrder
import com.priredor.android.view.seating.GuestFieldSeatingView

/**
 * When guestFields is null, binding does nothing. The view builders dereference context with !!,
 * so context must be non-null by the time any row with configured fields is bound.
 */
class GuestsAdapter(
    var eventDetailContext: EventDetailContext,
    private var guestFields: List<GuestFieldOrder>?,
    private var event: Event?,
    private var context: Context?,
    private val guestsAdapterListener: GuestsAdapterListener
) : PagedListAdapter<GuestAndSeatAndCustomFieldsAndCurrentGuestSession, GuestsAdapter.ViewHolder>(GuestsDiffUtil.diffCallback) {

    /**
     * Called when a row is tapped, but only if that row's guest has a non-null syncID.
     */
    interface GuestsAdapterListener {
        fun onGuestSelected(syncId: String, guestId: Int)
    }


    /**
     * Set on each onCreateViewHolder call and passed as the inflate parent with attachToRoot
     * false, so inflated field views get layout params without being attached. Because it is
     * lateinit, reading it before any holder has been created throws.
     */
    lateinit private var parentViewGroup: ViewGroup

    /**
     * Holds the layout position of the last tapped row and starts at NO_POSITION. onBindViewHolder
     * compares each bound position with it to decide whether to highlight the row.
     */
    var selectedGuestPosition = RecyclerView.NO_POSITION

    /**
     * guestView is reassigned on every bind, so the click handler always works on the item
     * currently shown in this recycled view.
     */
    inner class ViewHolder(v: View, private val guestsAdapterListener: GuestsAdapterListener) : RecyclerView.ViewHolder(v) {
        var guestView: GuestAndSeatAndCustomFieldsAndCurrentGuestSession? = null
        val firstGuestField: LinearLayout = v.findViewById(R.id.llFirstGuestField)
        val secondGuestField: LinearLayout = v.findViewById(R.id.llSecondGuestField)
        val thirdGuestField: LinearLayout = v.findViewById(R.id.llThirdGuestField)
        // The following fields are only present in some layouts (e.g. tablets)
        val fourthGuestField: LinearLayout? = v.findViewById(R.id.llFourthGuestField)
        val fifthGuestField: LinearLayout? = v.findViewById(R.id.llFifthGuestField)
        val sixthGuestField: LinearLayout? = v.findViewById(R.id.llSixthGuestField)

        init {
            // The old selected row is notified before selectedGuestPosition changes, so it rebinds
            // with the default background, and the new row is notified afterwards so it rebinds
            // highlighted. For example, with row 3 selected, tapping row 7 redraws row 3 plain and
            // row 7 highlighted. Tapping the selected row notifies the same position twice.
            v.setOnClickListener {

                guestView?.let { guestAndSeat ->
                    guestAndSeat.guest.syncID?.let { guestSyncId ->

                        notifyItemChanged(selectedGuestPosition)
                        selectedGuestPosition = layoutPosition
                        guestsAdapterListener.onGuestSelected(guestSyncId, guestAndSeat.guest.id)
                        notifyItemChanged(selectedGuestPosition)

                    }
                }
            }
        }

    }

    /**
     * Every row uses guest_item whatever viewType is, so the holder's findViewById lookups always
     * run against that layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        parentViewGroup = parent
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.guest_item, parent, false)
        return ViewHolder(v, guestsAdapterListener)
    }


    /**
     * Process the view holder based on the guest fields that should show.
     */

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item or a null field configuration makes bind return before guestView or any
        // container is touched.
        val currentItem = getItem(position) ?: return
        val guestFields = guestFields ?: return

        holder.guestView = currentItem

        // Containers with no configured field for this bind must not keep views from an earlier bind.
        holder.firstGuestField.removeAllViews()
        holder.secondGuestField.removeAllViews()
        holder.thirdGuestField.removeAllViews()
        holder.fourthGuestField?.removeAllViews()
        holder.fifthGuestField?.removeAllViews()
        holder.sixthGuestField?.removeAllViews()

        // With no context the row is laid out as on a phone.
        val isTablet = context?.resources?.getBoolean(R.bool.isTablet) ?: false
        // The loop below runs from 0 through this order inclusive, so a tablet visits index values
        // up to the sixth slot's order and a phone only up to the fourth slot's order.
        val sortGuestsViewOrder = if (isTablet) {
            SortGuestsViewOrder.SIXTH_GUEST_FIELD.order
        } else {
            SortGuestsViewOrder.FOURTH_GUEST_FIELD.order
        }

        for (i in 0..sortGuestsViewOrder) {
            // guestFields[i] goes into the container whose SortGuestsViewOrder order equals i, so
            // the position of a field in the list decides its column. With two configured fields,
            // only the containers for orders 0 and 1 get a view and the rest stay empty after the
            // clearing above.
            if (guestFields.isNotEmpty() && i <= guestFields.size - 1) {
                if (i == SortGuestsViewOrder.FIRST_GUEST_FIELD.order) {
                    holder.firstGuestField.addView(
                        getViewForGuestField(
                            holder.firstGuestField,
                            guestFields[i].guestFieldID,
                            guestFields[i].eventCustomFieldID,
                            currentItem
                        )
                    )
                } else if (i == SortGuestsViewOrder.SECOND_GUEST_FIELD.order) {
                    holder.secondGuestField.addView(
                        getViewForGuestField(
                            holder.secondGuestField,
                            guestFields[i].guestFieldID,
                            guestFields[i].eventCustomFieldID,
                            currentItem
                        )
                    )
                } else if (i == SortGuestsViewOrder.THIRD_GUEST_FIELD.order) {
                    holder.thirdGuestField.addView(
                        getViewForGuestField(
                            holder.thirdGuestField,
                            guestFields[i].guestFieldID,
                            guestFields[i].eventCustomFieldID,
                            currentItem
                        )
                    )
                } else if (i == SortGuestsViewOrder.FOURTH_GUEST_FIELD.order) {
                    // On layouts without this container the field is skipped silently, even when
                    // it is configured.
                    holder.fourthGuestField?.let { fourthGuestField ->
                        fourthGuestField.addView(
                            getViewForGuestField(
                                fourthGuestField,
                                guestFields[i].guestFieldID,
                                guestFields[i].eventCustomFieldID,
                                currentItem
                            )
                        )
                    }
                } else if (i == SortGuestsViewOrder.FIFTH_GUEST_FIELD.order) {
                    holder.fifthGuestField?.let { fifthGuestField ->
                        fifthGuestField.addView(
                            getViewForGuestField(
                                fifthGuestField,
                                guestFields[i].guestFieldID,
                                guestFields[i].eventCustomFieldID,
                                currentItem
                            )
                        )
                    }
                } else if (i == SortGuestsViewOrder.SIXTH_GUEST_FIELD.order) {
                    holder.sixthGuestField?.let { sixthGuestField ->
                        sixthGuestField.addView(
                            getViewForGuestField(
                                sixthGuestField,
                                guestFields[i].guestFieldID,
                                guestFields[i].eventCustomFieldID,
                                currentItem
                            )
                        )
                    }
                }
            }
        }

        // Contexts other than GUEST_LISTS and SESSIONS leave the background unchanged, even on the
        // selected row.
        if (position == selectedGuestPosition) {
            when (eventDetailContext) {
                EventDetailContext.GUEST_LISTS -> {
                    holder.itemView.setBackgroundResource(R.color.ffdddbd0)
                }
                EventDetailContext.SESSIONS -> {
                    holder.itemView.setBackgroundResource(R.color.ffcdd6e0)
                }
                else -> {
                }
            }
        } else {
            holder.itemView.setBackgroundResource(R.color.fffafafa)
        }

    }

    /**
     * Every row's containers depend on this list, so all rows are rebound.
     */
    fun setGuestFields(guestFields: List<GuestFieldOrder>) {
        this.guestFields = guestFields
        notifyDataSetChanged()
    }

    /**
     * The event is read only for rsvpEnabled, which is passed to getGuestDataForGuestField, so all
     * rows are rebound after it changes.
     */
    fun setEvent(event: Event?) {
        this.event = event
        notifyDataSetChanged()
    }

    /**
     * Returns the view to be setted in the guest field group based on the guest field type.
     *
     * Right now only the seating map category, seating, guest status, and custom fields have
     * specific views, the rest of the guests field still has the same behavior, showing only
     * plain text with the guest value.
     */
    private fun getViewForGuestField(
        guestFieldLinearLayout: LinearLayout, guestFieldId: Int,
        eventCustomFieldId: Int?,
        guestAndSeatAndCustomFieldsAndCurrentGuestSession: GuestAndSeatAndCustomFieldsAndCurrentGuestSession
    ): View {
        // The container is emptied again here, so it holds only the view that the caller adds from
        // this method's result.
        guestFieldLinearLayout.removeAllViews()

        // With no event, guest data is looked up with RSVP treated as disabled.
        val rsvpEnable =  event?.rsvpEnabled ?: false
        // Worked out once and passed to whichever builder is used, so every view in the row gets
        // the same checked-in styling.
        val isGuestFullCheckedIn: Boolean = isGuestFullyCheckedIn(guestAndSeatAndCustomFieldsAndCurrentGuestSession)
        when (guestFieldId) {
            GuestFieldsOrderType.GUEST_STATUS.value -> {
                // Only the SESSIONS context gets the session status text. In any other context
                // this branch falls through to the generic text lookup at the end.
                if (eventDetailContext == EventDetailContext.SESSIONS) {
                    return getTextView(
                        getSessionStatus(
                            guestAndSeatAndCustomFieldsAndCurrentGuestSession.sessionCheckedGuests,
                            guestAndSeatAndCustomFieldsAndCurrentGuestSession.guest.totalGuests,
                            context
                        ),
                        isGuestFullCheckedIn
                    )
                }
            }

            GuestFieldsOrderType.SEATING_COLOR.value -> {
                val seatingMapCategoryRGB =
                    guestAndSeatAndCustomFieldsAndCurrentGuestSession.guest.seatingMapCategoryRGB
                // A missing category colour is shown as a "--" text view instead of an empty
                // swatch.
                return if (seatingMapCategoryRGB != null) {
                    getSeatingColorView(seatingMapCategoryRGB)
                } else {
                    getTextView(seatingMapCategoryRGB, isGuestFullCheckedIn)
                }
            }

            GuestFieldsOrderType.CUSTOM_FIELDS.value -> {
                val guestCustomFieldValueAndSelectedOptionList =
                    guestAndSeatAndCustomFieldsAndCurrentGuestSession.guestCustomFieldValues
                // A null eventCustomFieldId never matches, and neither does a guest without a
                // value for this field. Either way dataType is null, no branch below applies, and
                // the generic text lookup at the end is used.
                val guestCustomFieldValueAndSelectedOption = guestCustomFieldValueAndSelectedOptionList?.firstOrNull {
                    eventCustomFieldId != null && it.eventCustomField.eventCustomFieldServerId == eventCustomFieldId
                }
                val dataType = guestCustomFieldValueAndSelectedOption?.eventCustomField?.dataType

                // These types are shown as text built by the same getGuestDataForGuestField call
                // as the fallback at the end.
                if (dataType == EventCustomFieldDataType.STRING.value ||
                    dataType == EventCustomFieldDataType.DROPDOWN.value ||
                    dataType == EventCustomFieldDataType.CHECKBOX.value
                ) {
                    return getTextView(
                        guestAndSeatAndCustomFieldsAndCurrentGuestSession.guest.getGuestDataForGuestField(
                            rsvpEnable,
                            guestFieldId,
                            eventCustomFieldId,
                            ", ",
                            guestAndSeatAndCustomFieldsAndCurrentGuestSession.guestList,
                            null,
                            guestAndSeatAndCustomFieldsAndCurrentGuestSession.guestCustomFieldValues
                        ),
                        isGuestFullCheckedIn
                    )
                } else if (dataType == EventCustomFieldDataType.COLOR.value) {
                    val guestCustomFieldValue = guestAndSeatAndCustomFieldsAndCurrentGuestSession.guest.getGuestDataForGuestField(
                        rsvpEnable,
                        guestFieldId,
                        eventCustomFieldId,
                        ", ",
                        guestAndSeatAndCustomFieldsAndCurrentGuestSession.guestList,
                        null,
                        guestAndSeatAndCustomFieldsAndCurrentGuestSession.guestCustomFieldValues
                    )

                    val eventCustomFieldHexColor =
                        guestCustomFieldValueAndSelectedOption.getColor()
                    // A plain "--" text view is used only when both the stored value and the
                    // option colour are null or empty. Otherwise the colour view is built, showing
                    // the value as text and, when a colour exists, a swatch.
                    return if (guestCustomFieldValue.isNullOrEmpty() && eventCustomFieldHexColor.isNullOrEmpty()) {
                        getTextView(
                            guestCustomFieldValue,
                            isGuestFullCheckedIn
                        )
                    } else {
                        getEventCustomFieldColorView(
                            guestCustomFieldValue,
                            eventCustomFieldHexColor,
                            isGuestFullCheckedIn
                        )
                    }
                }
            }

            GuestFieldsOrderType.SEATING.value -> {
                val listOfSeats = guestAndSeatAndCustomFieldsAndCurrentGuestSession.seats
                // No seats gives "--", and a single seat gives the floorplan view. Several seats
                // give a count string instead: with 3 seats, number_of_seated_floorplans is
                // formatted with 3.
                return if (listOfSeats.isEmpty()) {
                    getTextView(null, isGuestFullCheckedIn)
                } else if (listOfSeats.size == 1) {
                    getSeatingView(listOfSeats.first(), isGuestFullCheckedIn)
                } else {
                    getTextView(
                        context?.getString(
                            R.string.number_of_seated_floorplans,
                            listOfSeats.size
                        ), isGuestFullCheckedIn
                    )
                }
            }
        }

        // Covers every field id without a special branch, plus the cases that fall out of the
        // branches above: a non-SESSIONS guest status and a custom field with no matching value or
        // an unhandled data type.
        return getTextView(
            guestAndSeatAndCustomFieldsAndCurrentGuestSession.guest.getGuestDataForGuestField(
                rsvpEnable,
                guestFieldId,
                eventCustomFieldId,
                ", ",
                guestAndSeatAndCustomFieldsAndCurrentGuestSession.guestList,
                null,
                guestAndSeatAndCustomFieldsAndCurrentGuestSession.guestCustomFieldValues
            ), isGuestFullCheckedIn
        )
    }

    /**
     * A null or empty value is shown as "--". The styling step then applies the checked-in font
     * and colour.
     */
    private fun getTextView(guestFieldValue: String?, isGuestFullyCheckedIn: Boolean): TextView {

        val guestFieldTextView = LayoutInflater.from(context!!)
            .inflate(
                R.layout.guest_item_text_view,
                parentViewGroup, false
            )
                as TextView

        // An empty value is shown as "--" so the field always has visible text
        guestFieldTextView.text =
                if (guestFieldValue.isNullOrEmpty()) "--" else guestFieldValue

        setTextViewStyleForGuestCheckedInStatus(isGuestFullyCheckedIn, guestFieldTextView)

        return guestFieldTextView
    }

    /**
     * The category colour is applied without any checked-in styling. mutate() gives this view its
     * own drawable, so recoloring it does not change other views that share the layout's
     * background. The background must be a GradientDrawable for the cast to work, and
     * Color.parseColor throws IllegalArgumentException on a string it cannot parse.
     */
    private fun getSeatingColorView(guestFieldValue: String?): ConstraintLayout {
        val seatingColorView = LayoutInflater.from(context!!).inflate(
            R.layout.guest_item_seating_color_view,
            parentViewGroup,
            false
        )

                as ConstraintLayout

        val vSeatingColor = seatingColorView.findViewById<View>(R.id.vSeatingColor)
        if (guestFieldValue != null) {
            val drawable = vSeatingColor.background.mutate()
            (drawable as GradientDrawable).setColor(Color.parseColor(guestFieldValue))
        }

        return seatingColorView
    }

    /**
     * Unlike getTextView, this view shows "--" only for a null value, so an empty string is shown
     * as empty text. The swatch is recolored only when a hex colour is present, and a mutated
     * drawable keeps the change local to this view.
     */
    private fun getEventCustomFieldColorView(
        guestFieldValue: String?,
        eventCustomFieldHexColor: String?,
        isGuestFullyCheckedIn: Boolean
    ): ConstraintLayout {

        val eventCustomFieldColorView = LayoutInflater.from(context!!)
            .inflate(
                R.layout.guest_item_event_custom_field_color_view,
                parentViewGroup,
                false
            )
                as ConstraintLayout

        val tvEventCustomFieldColorValue =
            eventCustomFieldColorView.findViewById<TextView>(R.id.tvEventCustomFieldColorValue)
        tvEventCustomFieldColorValue.text = guestFieldValue ?: "--"

        setTextViewStyleForGuestCheckedInStatus(isGuestFullyCheckedIn, tvEventCustomFieldColorValue)

        val vEventCustomFieldColorValue =
            eventCustomFieldColorView.findViewById<View>(R.id.vEventCustomFieldColorValue)
        if (eventCustomFieldHexColor != null) {
            val drawable = vEventCustomFieldColorValue.background.mutate()
            (drawable as GradientDrawable).setColor(Color.parseColor(eventCustomFieldHexColor))
        }

        return eventCustomFieldColorView
    }

    /**
     * Shows the seat's floorplan name, and configureView fills in the item label and seat label.
     * All three texts get the checked-in styling, so a single-seat row looks like the text rows
     * for the same guest.
     */
    private fun getSeatingView(
        seat: SeatingMapItemSeatWithItemAndSeatingMap,
        guestIsFullyCheckedIn: Boolean
    ): ConstraintLayout {
        val seatingView = LayoutInflater.from(context!!)
            .inflate(
                R.layout.guest_item_seating_view,
                parentViewGroup,
                false
            )
                as ConstraintLayout

        val tvFloorplanName = seatingView.findViewById<TextView>(R.id.tvFloorplanName)
        tvFloorplanName.text = seat.seatingMapItemWithSeatingMap.seatingMap.floorPlanName

        val vGuestFieldSeatingView =
            seatingView.findViewById<GuestFieldSeatingView>(R.id.vGuestFieldSeatingView)
        vGuestFieldSeatingView.configureView(
            seat.seatingMapItemWithSeatingMap.seatingMapItem.itemLabel,
            seat.seatingMapItemSeat.seatLabel
        )

        setTextViewStyleForGuestCheckedInStatus(guestIsFullyCheckedIn, tvFloorplanName)
        setTextViewStyleForGuestCheckedInStatus(
            guestIsFullyCheckedIn,
            vGuestFieldSeatingView.tableLabelTextView
        )
        setTextViewStyleForGuestCheckedInStatus(
            guestIsFullyCheckedIn,
            vGuestFieldSeatingView.seatLabelTextView
        )

        return seatingView
    }

    /**
     * In SESSIONS the guest counts as fully checked in when the session's checked count equals
     * totalGuests. For example, 2 checked of 3 total is false and 3 of 3 is true. In every other
     * context the answer comes from the guest's isFullyCheckedIn extension.
     */
    private fun isGuestFullyCheckedIn(guestAndSeatAndCustomFieldsAndCurrentGuestSession: GuestAndSeatAndCustomFieldsAndCurrentGuestSession): Boolean {
        return if (eventDetailContext == EventDetailContext.SESSIONS) {
            guestAndSeatAndCustomFieldsAndCurrentGuestSession.sessionCheckedGuests == guestAndSeatAndCustomFieldsAndCurrentGuestSession.guest.totalGuests
        } else {
            guestAndSeatAndCustomFieldsAndCurrentGuestSession.guest.isFullyCheckedIn()
        }
    }

    /**
     * Both branches set the typeface and colour, so a recycled text view never keeps the style
     * from an earlier guest. With no context the view is left as inflated.
     */
    private fun setTextViewStyleForGuestCheckedInStatus(
        isGuestFullyCheckedIn: Boolean, textView: TextView
    ) {

        val context = context ?: return

        if (isGuestFullyCheckedIn) {
            textView.typeface = ResourcesCompat.getFont(context, R.font.source_sans_pro_italic)
            textView.setTextColor(ContextCompat.getColor(context, R.color.ff999999))
        } else {
            textView.typeface = ResourcesCompat.getFont(context, R.font.source_sans_pro)
            textView.setTextColor(ContextCompat.getColor(context, R.color.ff000000))
        }
    }
}

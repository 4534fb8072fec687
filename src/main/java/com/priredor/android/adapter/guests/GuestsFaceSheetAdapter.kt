/*
 * Binds paged guest rows into either a list or a mosaic layout. Each row shows up to five fields
 * and a note whose tags are filled in with the guest's values, all taken from the face sheet
 * settings entry whose viewTypeId matches the current view type. Callers set
 * guestsFaceSheetViewType, faceSheetSettings and the event. Only setEvent redraws every row; the
 * other properties take effect on the next bind. Tapping a row records selectedGuestPosition,
 * redraws the old and new rows, and reports the guest id and syncID to the listener. Check-in
 * state decides the italic font, grey text, dimmed picture and check-in badge, and it is judged
 * differently in the sessions context.
 */
package com.priredor.android.adapter.guests

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.priredor.android.R
import com.priredor.android.enums.guestlists.EventDetailContext
import com.priredor.android.model.FaceSheetViewTypeId
import com.priredor.android.model.extensions.getGuestDataForGuestField
import com.priredor.android.model.extensions.getTagsAndValues
import com.priredor.android.model.extensions.isFullyCheckedIn
import com.priredor.android.model.relationships.EventWithGuestFieldsAndSeatingMaps
import com.priredor.android.model.relationships.FaceSheetSettingsConfigurationWithFieldsAndNote
import com.priredor.android.model.relationships.GuestAndSeatAndCustomFieldsAndCurrentGuestSession

class GuestsFaceSheetAdapter(
    var eventDetailContext: EventDetailContext,
    private var event: EventWithGuestFieldsAndSeatingMaps?,
    private val guestsFaceSheetAdapterListener: GuestsFaceSheetAdapterListener
) :
    PagedListAdapter<GuestAndSeatAndCustomFieldsAndCurrentGuestSession, GuestsFaceSheetAdapter.ViewHolder>
        (GuestsDiffUtil.diffCallback) {
    /**
     * Picks the layout in getItemViewType, and through its value it also picks which settings
     * entry onBindViewHolder uses.
     */
    var guestsFaceSheetViewType: FaceSheetViewTypeId = FaceSheetViewTypeId.LIST_VIEW
    /**
     * If no entry matches the current view type, binding stops after storing guestView, and the
     * row keeps whatever text it showed before.
     */
    var faceSheetSettings: List<FaceSheetSettingsConfigurationWithFieldsAndNote> = listOf()
    /**
     * A value of -1 means no row is selected. The click handler sets it from layoutPosition, and
     * onBindViewHolder compares it with each bound position.
     */
    var selectedGuestPosition: Int = -1

    interface GuestsFaceSheetAdapterListener {
        fun onGuestSelected(guestId: Int, syncId: String)
    }

    /**
     * The event supplies rsvpEnabled for field lookups and the data for tag replacement, so every
     * row is rebound to pick up the change.
     */
    fun setEvent(event: EventWithGuestFieldsAndSeatingMaps?) {
        this.event = event
        notifyDataSetChanged()
    }

    /**
     * The view type is itself a layout resource id, so it is inflated directly.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return ViewHolder(v, guestsFaceSheetAdapterListener)
    }


    /**
     * All rows share one view type at a time. Switching guestsFaceSheetViewType changes the id, so
     * RecyclerView stops reusing holders built from the other layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (guestsFaceSheetViewType == FaceSheetViewTypeId.LIST_VIEW) {
            R.layout.guest_face_sheet_list_item
        } else {
            R.layout.guest_face_sheet_mosaic_item
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item, such as a paging placeholder, leaves the holder unbound.
        val guestViewData = getItem(position) ?: return
        holder.guestView = guestViewData

        val guestFaceSheetSettingsConfiguration =
            faceSheetSettings.firstOrNull {
                it.faceSheetSettingsConfiguration.viewTypeId == guestsFaceSheetViewType.value
            } ?: return

        val firstFieldGuestData = getGuestDataForPosition(1, guestFaceSheetSettingsConfiguration, guestViewData)
        var secondFieldGuestData = getGuestDataForPosition(2, guestFaceSheetSettingsConfiguration, guestViewData)
        val thirdFieldGuestData = getGuestDataForPosition(3, guestFaceSheetSettingsConfiguration, guestViewData)
        val fourthFieldGuestData = getGuestDataForPosition(4, guestFaceSheetSettingsConfiguration, guestViewData)
        val fifthFieldGuestData = getGuestDataForPosition(5, guestFaceSheetSettingsConfiguration, guestViewData)
        // Uses the first custom note when there is one; otherwise this is null and the tag row
        // stays empty.
        var textWithTagsFieldContent =
            guestFaceSheetSettingsConfiguration.customNotes?.takeIf { it.isNotEmpty() }?.first()?.note


        //special case - if both first and second fields have a value, bind them in a single field
        if (firstFieldGuestData == null && secondFieldGuestData == null) {
            //hide first and second row
            holder.firstAndSecondFieldTextView.text = null
            holder.firstAndSecondFieldTextView.visibility = View.GONE
        } else {
            holder.firstAndSecondFieldTextView.visibility = View.VISIBLE
            // Concatenation happens only when the second value is non-null and the first is
            // non-empty. For example, "Ana" and "Lopez" give "Ana Lopez", null and "Lopez" give
            // "Lopez", and "Ana" and null give "Ana".
            if (secondFieldGuestData != null && !firstFieldGuestData.isNullOrEmpty()) {
                //concat first and second
                secondFieldGuestData = "$firstFieldGuestData $secondFieldGuestData"
            }
            holder.firstAndSecondFieldTextView.text = secondFieldGuestData ?: firstFieldGuestData
        }

        //bind second row
        holder.thirdFieldTextView.text = thirdFieldGuestData

        //bind third row if it's mosaic
        holder.fourthFieldTextView?.text = fourthFieldGuestData

        //bind forth row if it's mosaic
        holder.fifthFieldTextView?.text = fifthFieldGuestData

        //bind text with tags row if it's mosaic
        holder.textWithTagsTextView?.text = null

        // Text is assigned first, then rows with a null or empty value are hidden. The optional
        // rows exist only in the mosaic layout.
        setVisibilityForTextView(holder.thirdFieldTextView, thirdFieldGuestData)
        holder.fourthFieldTextView?.let { setVisibilityForTextView(it, fourthFieldGuestData) }
        holder.fifthFieldTextView?.let { setVisibilityForTextView(it, fifthFieldGuestData) }


        // Without an event no replacement runs, and the tag row keeps the null set just above.
        event?.let {
            // Both relationship lists are joined so the tag values can draw on either direction.
            val allRelationships = guestViewData.relationships + guestViewData.inGuestRelationship
            val tagValueDictionary =
                guestViewData.guest.getTagsAndValues(
                    it,
                    guestViewData.guestList,
                    guestViewData.seats,
                            guestViewData.guestCustomFieldValues,
                    allRelationships)
            // Each key is replaced at every occurrence in the note. For example, a key mapped to
            // "12" turns each copy of that key into "12". Keys with null values stay as literal
            // text.
            for (tag in tagValueDictionary.keys) {
                val value = tagValueDictionary[tag]
                value?.let {
                    textWithTagsFieldContent =
                        textWithTagsFieldContent?.replace(tag, value)

                }
            }
            // The substituted note is parsed as HTML, so markup in the note is rendered rather
            // than shown as text.
            textWithTagsFieldContent?.let {
                holder.textWithTagsTextView?.text =
                    Html.fromHtml(textWithTagsFieldContent.orEmpty(), Html.FROM_HTML_MODE_COMPACT)
            } ?: run {
                holder.textWithTagsTextView?.text = null
            }
        }


        // An empty or missing URL loads the placeholder directly; otherwise the placeholder shows
        // until the picture arrives.
        if (guestViewData.guest.pictureURL.isNullOrEmpty()) {
            Picasso.get().load(R.drawable.ic_guest_placeholder).into(holder.guestPictureImageView)
        } else {
            Picasso.get().load(guestViewData.guest.pictureURL)
                .placeholder(R.drawable.ic_guest_placeholder)
                .into(holder.guestPictureImageView)
        }
        // Computed once and reused for the fonts, colour, badge and picture alpha below.
        val isGuestFullyCheckedIn = isGuestFullyCheckedIn(guestViewData)

        //selected guest
        if (selectedGuestPosition == position) {
            // The highlight drawable depends on the context; contexts other than these two set no
            // background here.
            when (eventDetailContext) {
                EventDetailContext.GUEST_LISTS ->
                    holder.itemView.setBackgroundResource(R.drawable.guest_face_sheet_item_shape_selected)
                EventDetailContext.SESSIONS ->
                    holder.itemView.setBackgroundResource(R.drawable.guest_face_sheet_item_shape_sessions_selected)
                else -> {}
            }
        } else {
            // Reset explicitly because holders are recycled and may carry a selected background.
            holder.itemView.setBackgroundResource(R.drawable.guest_face_sheet_item_shape)
        }

        //text styles
        updateTextViewFontForStatus(isGuestFullyCheckedIn, holder.firstAndSecondFieldTextView)
        updateTextViewFontForStatus(isGuestFullyCheckedIn, holder.thirdFieldTextView)
        holder.fourthFieldTextView?.let { updateTextViewFontForStatus(isGuestFullyCheckedIn, it) }
        holder.fifthFieldTextView?.let { updateTextViewFontForStatus(isGuestFullyCheckedIn, it) }
        holder.textWithTagsTextView?.let { updateTextViewFontForStatus(isGuestFullyCheckedIn, it) }

        // Both branches set the colour, badge and alpha, so a recycled holder never keeps the
        // previous guest's check-in styling.
        if (isGuestFullyCheckedIn) {
            holder.firstAndSecondFieldTextView.setTextColor(
                ContextCompat.getColor(
                    holder.firstAndSecondFieldTextView.context,
                    R.color.ff999999
                )
            )
            holder.checkInCardView.visibility = View.VISIBLE
            holder.guestPictureImageView.alpha = 0.6f
        } else {
            holder.checkInCardView.visibility = View.GONE
            holder.guestPictureImageView.alpha = 1f
            holder.firstAndSecondFieldTextView.setTextColor(
                ContextCompat.getColor(
                    holder.firstAndSecondFieldTextView.context,
                    R.color.ff000000
                )
            )
        }
    }

    /**
     * Finds the first selected field whose position equals the requested slot (1 to 5) and
     * resolves it against the guest. It passes the field id or custom field id, a ", " separator
     * and rsvpEnabled, which defaults to false when no event is set. It returns null when
     * selectedFields is null or no field occupies the slot.
     */
    private fun getGuestDataForPosition(
        position: Int,
        guestFaceSheetSettingsConfiguration: FaceSheetSettingsConfigurationWithFieldsAndNote,
        guestViewData: GuestAndSeatAndCustomFieldsAndCurrentGuestSession
    ): String? {
        val firstFieldForPosition =
            guestFaceSheetSettingsConfiguration.selectedFields?.firstOrNull {
                it.position == position
            }
        var result: String? = null
        firstFieldForPosition?.let { sheetSettingsSelectedField ->
            result = guestViewData.guest.getGuestDataForGuestField(
                event?.event?.rsvpEnabled ?: false,
                sheetSettingsSelectedField.guestFieldId, sheetSettingsSelectedField.eventCustomFieldId, ", ",
                guestViewData.guestList,
                guestViewData.seats,
                guestViewData.guestCustomFieldValues,
            )
        }
        return result
    }

    /**
     * In sessions, a guest is fully checked in when sessionCheckedGuests equals totalGuests: 3 of
     * 3 gives true and 2 of 3 gives false. Other contexts use the guest's own check-in state.
     */
    private fun isGuestFullyCheckedIn(guestViewData: GuestAndSeatAndCustomFieldsAndCurrentGuestSession): Boolean {
        return if (eventDetailContext == EventDetailContext.SESSIONS) {
            guestViewData.sessionCheckedGuests == guestViewData.guest.totalGuests
        } else {
            guestViewData.guest.isFullyCheckedIn()
        }
    }


    /**
     * Checked-in guests get the italic variant of the same font family; all others get the regular
     * variant.
     */
    private fun updateTextViewFontForStatus(isGuestFullyCheckedIn: Boolean, textView: TextView) {
        if (isGuestFullyCheckedIn) {
            textView.typeface = ResourcesCompat
                .getFont(textView.context, R.font.source_sans_pro_italic)
        } else {
            textView.typeface = ResourcesCompat
                .getFont(textView.context, R.font.source_sans_pro)
        }
    }

    /**
     * Empty strings are treated like null, so a blank value never leaves an empty row visible.
     */
    private fun setVisibilityForTextView(textView: TextView, fieldValue: String?) {
        if (fieldValue.isNullOrEmpty()) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
        }
    }

    /**
     * An inner class, so the click handler can read and write selectedGuestPosition and call
     * notifyItemChanged on the adapter.
     */
    inner class ViewHolder(
        v: View,
        private val guestsFaceSheetAdapterListener: GuestsFaceSheetAdapterListener
    ) :
        RecyclerView.ViewHolder(v) {
        /**
         * Set on every bind and read by the click handler; it stays null until the first
         * successful bind.
         */
        var guestView: GuestAndSeatAndCustomFieldsAndCurrentGuestSession? = null

        init {
            // Clicks do nothing when no guest is bound or the guest has no syncID. Otherwise the
            // old row is redrawn to drop its highlight, the new position is stored, the listener
            // is told, and the new row is redrawn highlighted.
            v.setOnClickListener {
                guestView?.let {
                    it.guest.syncID?.let { syncId ->
                        notifyItemChanged(selectedGuestPosition)
                        // layoutPosition matches the position onBindViewHolder receives for what
                        // is currently drawn.
                        selectedGuestPosition = this.layoutPosition
                        guestsFaceSheetAdapterListener.onGuestSelected(it.guest.id, syncId)
                        notifyItemChanged(selectedGuestPosition)
                    }
                }
            }
        }

        val checkInCardView: CardView = v.findViewById(R.id.cvCheckIn)

        val guestPictureImageView: ImageView = v.findViewById(R.id.ivGuestPicture)
        val firstAndSecondFieldTextView: TextView = v.findViewById(R.id.tvFirstSecondField)
        val thirdFieldTextView: TextView = v.findViewById(R.id.tvThirdField)

        //mosaic only
        val fourthFieldTextView: TextView? = v.findViewById<View>(R.id.tvFourthField) as? TextView
        val fifthFieldTextView: TextView? = v.findViewById<View>(R.id.tvFifthField) as? TextView
        val textWithTagsTextView: TextView? = v.findViewById<View>(R.id.tvTextWithTags) as? TextView


    }
}

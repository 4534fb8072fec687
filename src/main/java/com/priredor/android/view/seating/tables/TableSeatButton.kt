/*
 * Shows one table seat on the seating map as a drawn circle with a seat number, a checked or
 * blocked icon, and a separate guest-name label. The label is a TextView added to the parent
 * SeatingMapItemView rather than to this layout. It is found again through a tag built from the
 * seat id, so seatGuest, unseatGuest and setPositionOfGuestName all reach it through the parent.
 * Seat state lives in the SeatView model; seatGuest writes it there and copies the color into
 * TableSeatCenterView before invalidating it. setupSeat runs on attach, so the label is only
 * created once the button has a parent.
 */
package com.priredor.android.view.seating.tables

import android.content.Context
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.priredor.android.R
import com.priredor.android.factory.seating.SeatView
import com.priredor.android.model.Guest
import com.priredor.android.model.extensions.getFullName
import com.priredor.android.utils.typedValue
import kotlin.math.roundToInt

class TableSeatButton : FrameLayout {
    val displayMetrics: DisplayMetrics = resources.displayMetrics
    /**
     * Changing this moves an existing label at once; if there is no label yet,
     * setPositionOfGuestName returns early and seatGuest applies the position later.
     */
    var guestNameLabelPosition = TableSeatGuestNamePosition.BELOW_SEAT
        set(value) {
            field = value
            setPositionOfGuestName()
        }

    private val seatNumberTextView: TextView

    private val checkedGuestImageView: ImageView

    private val blockedSeatImageView: ImageView

    /**
     * When true the name stays on one line and is cut with an ellipsis; when false it wraps and
     * its measured height is fixed into the layout params.
     */
    val truncateGuestNames: Boolean

    val tableSeatCenterView: TableSeatCenterView

    val seatView: SeatView

    /**
     * positionX and positionY give the seat centre, and subtracting radius gives the top-left
     * corner before typedValue converts it; for example, a centre of 100 with radius 10 gives x 90
     * before conversion.
     */
    constructor(positionX: Double, positionY: Double, seatView: SeatView, context: Context, truncateGuestNames: Boolean) : super(
        context
    ) {
        inflate(context, R.layout.a_table_seat, this)
        tableSeatCenterView = findViewById(R.id.vTableSeatCenter)
        seatNumberTextView = findViewById(R.id.tvSeatNumber)
        checkedGuestImageView = findViewById(R.id.ivCheckedGuest)
        blockedSeatImageView = findViewById(R.id.ivBlockedSeat)
        this.seatView = seatView
        this.truncateGuestNames = truncateGuestNames
        x = (positionX - radius).typedValue(displayMetrics).toFloat()
        y = (positionY - radius).typedValue(displayMetrics).toFloat()
        // Children may draw outside this layout's bounds without being cut off.
        clipChildren = false
        clipToPadding = false
    }

    /**
     * Setup waits for attach because seatGuest needs parent to find or add the name label.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupSeat()
    }

    /**
     * Any params assigned are forced to a square one diameter wide, whatever the caller set; null
     * params pass through unchanged.
     */
    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        params?.width = diameter.typedValue(displayMetrics).roundToInt()
        params?.height = diameter.typedValue(displayMetrics).roundToInt()
        super.setLayoutParams(params)
    }

    /**
     * Stores the guest state in seatView, updates the icons and fill color, then creates or reuses
     * the name label in the parent, sizes it and positions it. Calling it again for the same seat
     * finds the existing label by its tag instead of adding a second one.
     */
    fun seatGuest(
        guest: Guest?,
        isFirstSeat: Boolean,
        isChecked: Boolean,
        seatColor: String?
    ) {
        seatView.guest = guest
        seatView.isChecked = isChecked
        seatView.isFirstSeat = isFirstSeat
        tableSeatCenterView.seatColor = seatColor

        // A blocked seat keeps the icons setupSeat chose; only open seats switch between the seat
        // number and the check mark.
        if (!seatView.blocked) {
            if (isChecked) {
                seatNumberTextView.visibility = View.INVISIBLE
                checkedGuestImageView.visibility = View.VISIBLE
            } else {
                seatNumberTextView.visibility = View.VISIBLE
                checkedGuestImageView.visibility = View.INVISIBLE
            }
        }

        // A null tag falls back to the empty string for the lookup; when no matching TextView is
        // found, a new one is created.
        val seatTextView = getSeatTextView(getSeatTag() ?: "") ?: createSeatTextView()
        seatTextView.text = guest?.getFullName()

        // Without a SeatingMapItemView parent the label is neither added nor brought to front, so
        // it stays detached.
        val p = parent as? SeatingMapItemView
        if (seatTextView.parent == null) {
            p?.addView(seatTextView)
        }
        p?.bringChildToFront(seatTextView)

        // The label is always twice the seat diameter wide; with diameter 20 that is 40 units,
        // converted by typedValue and then rounded.
        if (!truncateGuestNames) {
            // An empty name needs no measuring, so it gets one line and wrap-content height.
            if (guest?.getFullName().isNullOrEmpty()) {
                seatTextView.maxLines = 1
                seatTextView.layoutParams.width = diameter.typedValue(displayMetrics).roundToInt() * 2
                seatTextView.layoutParams.height = LayoutParams.WRAP_CONTENT
            } else {
                seatTextView.maxLines = Int.MAX_VALUE
                // Measuring at an exact width with unspecified height yields the full height of
                // the wrapped text, which is then written into the layout params.
                seatTextView.measure(
                    View.MeasureSpec.makeMeasureSpec(diameter.typedValue(displayMetrics).roundToInt() * 2, MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )
                seatTextView.layoutParams.width = diameter.typedValue(displayMetrics).roundToInt() * 2
                seatTextView.layoutParams.height = seatTextView.measuredHeight
            }
        } else {
            seatTextView.maxLines = 1
            seatTextView.layoutParams.width = diameter.typedValue(displayMetrics).roundToInt() * 2
            seatTextView.layoutParams.height = LayoutParams.WRAP_CONTENT
        }

        // The layout params were changed in place, so the parent must lay out again for the new
        // size to apply.
        seatTextView.parent?.requestLayout()

        setPositionOfGuestName()

        tableSeatCenterView.invalidate()
    }

    /**
     * Clears the guest state and the highlight, and removes the name label from the parent.
     */
    fun unseatGuest() {
        seatView.guest = null
        seatView.isChecked = false
        seatView.isFirstSeat = false
        tableSeatCenterView.seatColor = null
        tableSeatCenterView.seatHighlightedState = SeatHighlightedState.DISABLED

        removeSeatTextView()

        if (!seatView.blocked) {
            if (seatView.isChecked) {
                seatNumberTextView.visibility = View.INVISIBLE
                checkedGuestImageView.visibility = View.VISIBLE
            } else {
                seatNumberTextView.visibility = View.VISIBLE
                checkedGuestImageView.visibility = View.INVISIBLE
            }
        }

        tableSeatCenterView.invalidate()
    }

    fun selectedSeat(selected: Boolean) {
        tableSeatCenterView.seatSelected = selected
        tableSeatCenterView.invalidate()
    }

    fun highlightRelationshipSeat(state: SeatHighlightedState) {
        tableSeatCenterView.seatHighlightedState = state
        tableSeatCenterView.invalidate()
    }

    /**
     * Converts the diameter to pixels for drawing and shows either the blocked icon or the seat
     * number. It then replays the stored seat state through seatGuest, using the guest's category
     * color.
     */
    private fun setupSeat() {
        tableSeatCenterView.seatDiameter = diameter.typedValue(resources.displayMetrics)

        seatNumberTextView.text = seatView.seatLabel

        tableSeatCenterView.blocked = seatView.blocked

        if (tableSeatCenterView.blocked) {
            blockedSeatImageView.visibility = View.VISIBLE
            seatNumberTextView.visibility = View.INVISIBLE
        } else {
            blockedSeatImageView.visibility = View.GONE
            seatNumberTextView.visibility = View.VISIBLE
        }

        seatGuest(seatView.guest, seatView.isFirstSeat, seatView.isChecked, seatView.guest?.seatingMapCategoryRGB)
    }

    private fun setPositionOfGuestName() {
        // Returns without change when the tag or the label cannot be found, as happens before
        // seatGuest has added the label.
        val seatTextView = getSeatTextView(getSeatTag() ?: return) ?: return
        val params = seatTextView.layoutParams as LayoutParams

        // Margins offset the label from its x and y, which equal the seat's top-left corner. With
        // diameter 20, a left margin of -10 puts the 40-wide label at -10 to 30 around a seat at 0
        // to 20, which centres it. A top margin of one diameter places it just below the seat.
        when (guestNameLabelPosition) {
            TableSeatGuestNamePosition.BELOW_SEAT -> {
                params.setMargins(
                    -(diameter / 2).typedValue(displayMetrics).roundToInt(),
                    diameter.typedValue(displayMetrics).toInt(),
                    -(diameter / 2).typedValue(displayMetrics).roundToInt(),
                    0
                )
                seatTextView.rotation = rotation
                seatTextView.layoutParams = params
            }

            // A negative top margin of half a diameter lifts the label over the seat, and it is
            // tilted 20 degrees counter-clockwise from the seat's rotation.
            TableSeatGuestNamePosition.ABOVE_SEAT_ROTATED -> {
                params.setMargins(
                    -(diameter / 2).typedValue(displayMetrics).roundToInt(),
                    -(diameter / 2).typedValue(displayMetrics).roundToInt(),
                    -(diameter / 2).typedValue(displayMetrics).roundToInt(),
                    0
                )
                seatTextView.rotation = rotation - 20
                seatTextView.layoutParams = params
            }

            TableSeatGuestNamePosition.BELOW_SEAT_ROTATED -> {
                params.setMargins(
                    -(diameter / 2).typedValue(displayMetrics).roundToInt(),
                    diameter.typedValue(displayMetrics).toInt(),
                    -(diameter / 2).typedValue(displayMetrics).roundToInt(),
                    0
                )
                seatTextView.rotation = rotation - 20
                seatTextView.layoutParams = params
            }

            // With no left margin the label starts at the seat's left edge and the text starts
            // there too, so the name runs to the right.
            TableSeatGuestNamePosition.BELOW_SEAT_ALIGN_RIGHT -> {
                params.setMargins(0, diameter.typedValue(displayMetrics).toInt(), 0, 0)
                seatTextView.rotation = rotation
                seatTextView.textAlignment = TextView.TEXT_ALIGNMENT_TEXT_START
                seatTextView.layoutParams = params
            }

            // Shifting left by a full diameter makes the label span -20 to 20 for diameter 20, so
            // it ends at the seat's right edge, with the text aligned to that end.
            TableSeatGuestNamePosition.BELOW_SEAT_ALIGN_LEFT -> {
                params.setMargins(-diameter.typedValue(displayMetrics).toInt(), diameter.typedValue(displayMetrics).toInt(), 0, 0)
                seatTextView.rotation = rotation
                seatTextView.textAlignment = TextView.TEXT_ALIGNMENT_TEXT_END
                seatTextView.layoutParams = params
            }
        }
    }

    private fun getSeatTextView(tag: String): TextView? {
        return (parent as? SeatingMapItemView)?.findViewWithTag<View>(tag) as? TextView
    }

    /**
     * The tag combines a string resource with seatId, so labels stay apart only while seat ids
     * differ within one parent.
     */
    private fun getSeatTag(): String? {
        return context?.getString(R.string.seat_guest_name_text_view_tag, seatView.seatId)
    }

    /**
     * The label starts at the seat's top-left x and y, and setPositionOfGuestName's margins offset
     * it from there.
     */
    private fun createSeatTextView(): TextView {
        return TextView(context).apply {
            tag = getSeatTag()
            typeface = ResourcesCompat.getFont(context, R.font.source_sans_pro_semibold)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 6f)
            setTextColor(ContextCompat.getColor(context, R.color.ff000000))
            ellipsize = TextUtils.TruncateAt.END
            textAlignment = TextView.TEXT_ALIGNMENT_CENTER
            x = this@TableSeatButton.x
            y = this@TableSeatButton.y
        }
    }

    private fun removeSeatTextView() {
        val tag = getSeatTag()

        if (tag != null) {
            val seatTextView = getSeatTextView(tag)

            if (seatTextView != null) {
                (parent as? SeatingMapItemView)?.removeView(seatTextView)
            }
        }
    }

    /**
     * These values are shared by every seat button; radius is computed once as half of 20, so
     * assigning diameter later leaves radius at 10 unless it is set too.
     */
    companion object {
        var diameter = 20f
        var radius = diameter / 2
        var margin = 10f
        var sideMargin = 5f
    }

}

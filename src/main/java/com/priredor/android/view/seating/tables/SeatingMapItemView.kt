/*
 * Base view for one item on the seating map: a FrameLayout whose children are seat buttons and
 * guest name text views. The seats list holds the seat model, and updateSeatLabels and
 * blockSeatsIfNeeded rewrite its labels and blocked flags from the numbering and blocking
 * settings. Other methods act on the child buttons found by scanning the children. setItemActions
 * wires clicks to the listener and has to follow seat button creation, while highlightSeats marks
 * or dims buttons by guest relationship. toAPIRequestData turns position, settings, seats and
 * per-shape seat counts into request data.
 */
package com.priredor.android.view.seating.tables

import android.content.Context
import android.util.DisplayMetrics
import android.util.Size
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.priredor.android.factory.seating.SeatView
import com.priredor.android.model.TableSeatBlockedType
import com.priredor.android.model.TableSeatDirection
import com.priredor.android.model.TableSeatSequence
import com.priredor.android.utils.typedValue
import com.priredor.android.view.seating.tables.halfmoon.HalfMoonTableView
import com.priredor.android.view.seating.tables.listeners.SeatingMapItemViewListener
import com.priredor.android.view.seating.tables.rectangle.RectangleTableView
import com.priredor.android.view.seating.tables.round.RoundTableView
import com.priredor.android.view.seating.tables.seatingblock.SeatingBlockTableView
import com.priredor.kmm.SeatingMapItemType
import com.priredor.kmm.networking.data.SeatViewRequestData
import com.priredor.kmm.networking.data.SeatingMapItemViewRequestData
import java.io.Serializable
import kotlin.math.roundToInt

abstract class SeatingMapItemView(
    val itemServerId: Int?,
    val itemNumber: Int,
    val tableType: Int,
    positionX: Float,
    positionY: Float,
    context: Context,
    val truncateGuestNames: Boolean
):
    FrameLayout(context), Serializable {

    /**
     * Used to convert positions and sizes through typedValue, both at construction and in
     * setLayoutParams.
     */
    val displayMetrics: DisplayMetrics = resources.displayMetrics

    var itemLabel: String? = null
    var nameLabel: String? = null
    /**
     * First label number; updateSeatLabels counts up or down from it.
     */
    var startSeatingNumber: Int = 1
    /**
     * Compared against TableSeatSequence.SEQUENTIAL and TableSeatDirection.RIGHT in
     * updateSeatLabels; any value other than SEQUENTIAL gets alternate numbering, and any
     * direction other than RIGHT counts as left.
     */
    var seatSequence: Int = TableSeatSequence.SEQUENTIAL.value
    var seatDirection: Int = TableSeatDirection.RIGHT.value
    var seats: MutableList<SeatView> = mutableListOf()
    var tableState: SeatingMapItemViewState = SeatingMapItemViewState.NONE
    /**
     * When true, blockSeatsIfNeeded applies blockedSeatsType to the seat flags; when false, that
     * method leaves every flag as it is.
     */
    var blockedSeats = false
    var blockedSeatsType = 0
    var seatsChanged = false

    /**
     * Setting this re-runs setItemActions, which rewires the listeners and updates clickable and
     * focusable on the current seat buttons.
     */
    var allowSeatSelection: Boolean = true
        set(value) {
            field = value
            setItemActions()
        }

    var listener: SeatingMapItemViewListener? = null

    init {
        // Incoming positions pass through typedValue; toAPIRequestData divides by density to turn
        // them back into map units.
        x = positionX.typedValue(displayMetrics)
        y = positionY.typedValue(displayMetrics)
    }

    abstract fun setupTable()
    abstract val totalSeatsNumber: Int
    abstract val tableSize: Size
    abstract fun setCenterTableAlpha(alpha: Float)

    /**
     * Whatever width and height the caller passed are replaced by the table's own size, so
     * tableSize must already work here. Null params are passed on unchanged.
     */
    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        val size = tableSize
        params?.width = size.width.typedValue(displayMetrics)
        params?.height = size.height.typedValue(displayMetrics)
        super.setLayoutParams(params)
    }

    /**
     * Counter-rotation: a rotation of 90 gives 270, and a rotation of -90 gives 450.
     */
    val innerRotation get() = 360 - rotation

    fun hasRotation() = rotation != 0f

    /**
     * Exact float comparisons, so 270 is not a right angle here and 360 is not a straight angle.
     */
    fun isRotationRightAngle() = rotation == 90f || rotation == -90f

    fun isRotationStraightAngle() = rotation == 180f || rotation == -180f

    /**
     * Removes only the child views; the seats list is left intact.
     */
    fun deleteSeats() {
        getTableSeatButtons().toMutableList().forEach { btn -> removeView(btn) }
        getSeatGuestNameTextViews().toMutableList().forEach { tv -> removeView(tv) }
    }

    fun addNewSeat() {
        // The new number is one past the last seat's seatNumber, or 1 if that is null; seats must
        // not be empty, or last() throws.
        val number = (seats.last().seatNumber ?: 0) + 1
        seats.add(SeatView(number, number, null, false))
        // A new seat can shift labels for left or alternate numbering and needs its blocked flag
        // set, so both passes run again; only the model changes here, and no button is added.
        updateSeatLabels()
        blockSeatsIfNeeded()
    }

    fun updateSeatLabels() {
        // With start 1 and four seats: sequential right gives 1,2,3,4; sequential left gives
        // 4,3,2,1; alternate right gives 1,3,5,7; alternate left gives 7,5,3,1.
        seats.forEachIndexed { index, seat ->
            val number = if(seatSequence == TableSeatSequence.SEQUENTIAL.value) {
                if(seatDirection == TableSeatDirection.RIGHT.value) {
                    startSeatingNumber + index
                } else { //LEFT
                    (startSeatingNumber + seats.count()) - (index + 1)
                }
            } else { //ALTERNATE
                if(seatDirection == TableSeatDirection.RIGHT.value) {
                    startSeatingNumber + (index * 2)
                } else { //LEFT
                    (startSeatingNumber + (seats.count() * 2)) - ((index + 1) * 2)
                }
            }

            seat.seatLabel = number.toString()
        }
    }

    fun blockSeatsIfNeeded() {
        if(blockedSeats) {
            seats.forEachIndexed { index, seat ->
                if(blockedSeatsType == TableSeatBlockedType.ALL.value) {
                    seat.blocked = true
                } else if(blockedSeatsType == TableSeatBlockedType.ALTERNATE.value) {
                    seat.blocked = index % 2 == 0
                } else if(blockedSeatsType == TableSeatBlockedType.SPECIFIC.value) { //Do nothing, we have selected specific seats individually
                    seat.blocked = seat.blocked
                }
            }
        }
    }

    /**
     * Clears the flags only; blockedSeats and blockedSeatsType are untouched, so a later
     * blockSeatsIfNeeded call blocks seats again.
     */
    fun unblockAllSeats() {
        seats.forEach { seat ->
            seat.blocked = false
        }
    }

    /**
     * Clears guest and first-seat marks in the model and calls unseatGuest on every current seat
     * button.
     */
    fun unseatAllGuests() {
        seats.forEach { seat ->
            seat.guest = null
            seat.isFirstSeat = false

            val seatBtns = getTableSeatButtons()
            seatBtns.forEach { seatBtn ->
                seatBtn.unseatGuest()
            }
        }
    }

    fun setItemActions() { //Needs to be run after seat buttons are generated
        // A tap on the table body reports its type, number and server id; with no listener the tap
        // does nothing.
        setOnClickListener {
            listener?.didSelectTable(tableType, itemNumber, itemServerId)
        }

        // Returns false when there is no listener, so the long press is not consumed.
        setOnLongClickListener { view ->
            listener?.onTableLongPress(tableType, itemNumber, view) ?: false
        }

        // Only buttons that are children at this moment get a click listener; buttons added later
        // stay unwired until this runs again.
        getTableSeatButtons().forEach { seatBtn ->
            seatBtn.setOnClickListener { view ->
                listener?.didSelectSeat(view, seatBtn.seatView, itemNumber, itemLabel)
            }
        }
        setSeatSelection()
    }

    /**
     * Returns whether any seat's guest syncID appears in highlightedRelationships. The last entry
     * in that list is the active guest and is marked MAIN_GUEST; other matches are marked
     * RELATIONSHIP.
     */
    fun highlightSeats(shouldHighlight: Boolean, highlightedRelationships: List<String>, reseatModeActive: Boolean): Boolean {
        val seatBtns = getTableSeatButtons()
        var guestContainsRelationship = false
        val activeRelationship = highlightedRelationships.lastOrNull()

        if (shouldHighlight) {
            seatBtns.forEach { seatBtn ->
                val guestId = seatBtn.seatView.guest?.syncID

                // An empty seat has a null guestId and never matches, because the list holds only
                // non-null strings.
                val isRelationship = highlightedRelationships.firstOrNull { it == guestId } != null
                val isActiveRelationship = seatBtn.seatView.guest?.syncID == activeRelationship

                if (isRelationship) {
                    if (isActiveRelationship) {
                        seatBtn.highlightRelationshipSeat(SeatHighlightedState.MAIN_GUEST)
                    } else {
                        seatBtn.highlightRelationshipSeat(SeatHighlightedState.RELATIONSHIP)
                    }
                }

                // While highlighting, matched seats get full alpha; in reseat mode empty seats
                // also get full alpha; every other seat gets 0.15.
                if (isRelationship) {
                    seatBtn.alpha = 1f
                    guestContainsRelationship = true
                } else if (reseatModeActive) {
                    if(seatBtn.seatView.guest == null) { //EMPTY seat
                        seatBtn.alpha = 1f
                    } else {
                        seatBtn.alpha = .15f
                    }
                } else {
                    seatBtn.alpha = .15f
                }
            }

            // The table center stays at full alpha when a relationship was found or reseat mode is
            // on; otherwise it dims to 0.15.
            if (guestContainsRelationship || reseatModeActive) {
                setCenterTableAlpha(1f)
            } else {
                setCenterTableAlpha(.15f)
            }
        } else {
            // Turning the highlight off resets every button to DISABLED with full alpha, then
            // restores the center and the whole view.
            seatBtns.forEach { seatBtn ->
                seatBtn.highlightRelationshipSeat(SeatHighlightedState.DISABLED)
                seatBtn.alpha = 1f
            }
            setCenterTableAlpha(1f)
            this.alpha = 1f
        }
        return guestContainsRelationship
    }

    /**
     * Runs at the end of setItemActions, so it reaches only the current buttons.
     */
    private fun setSeatSelection() {
        getTableSeatButtons().forEach { seatBtn ->
            seatBtn.isClickable = allowSeatSelection
            seatBtn.isFocusable = allowSeatSelection
        }
    }

    /**
     * Scans the children by index and keeps those that are TableSeatButton, in child order; each
     * call builds a new list.
     */
    fun getTableSeatButtons(): MutableList<TableSeatButton> {
        val seatButtons = mutableListOf<TableSeatButton>()
        for (i in 0..childCount) {
            if(getChildAt(i) is TableSeatButton) {
                seatButtons.add(getChildAt(i) as TableSeatButton)
            }
        }
        return seatButtons
    }

    fun bringSeatTextViewsToFront(){
        getSeatGuestNameTextViews().forEach { seatTextView ->
            seatTextView.bringToFront()
        }
    }

    /**
     * Positions go back to map units: divide by density, round, subtract seatingMapPadding, then
     * round again. For example, x 330 at density 2 with padding 15 gives 165 - 15 = 150.
     */
    fun toAPIRequestData(context: Context, seatingMapPadding: Float): SeatingMapItemViewRequestData {
        // Each seat sends its guest's guestServerId (null for an empty seat), its label and its
        // blocked flag.
        val seats: MutableList<SeatViewRequestData> = this.seats.map { seat ->
            SeatViewRequestData(
                guestId = seat.guest?.guestServerId,
                seatLabel = seat.seatLabel,
                blocked = seat.blocked
            )
        }.toMutableList()

        val requestData = SeatingMapItemViewRequestData(
            itemServerId,
            itemNumber,
            tableType,
            (x / context.resources.displayMetrics.density).roundToInt().minus(seatingMapPadding).roundToInt(),
            (y / context.resources.displayMetrics.density).roundToInt().minus(seatingMapPadding).roundToInt(),
            itemLabel,
            nameLabel,
            startingSeat = startSeatingNumber,
            numberingScheme = seatSequence,
            seatsDirection = seatDirection,
            rotation = rotation.toInt(),
            blockedSeats = blockedSeats,
            blockedSeatsType = blockedSeatsType,
            seatsChanged = seatsChanged,
            seats = seats
        )

        // tableType must match the concrete subclass, or the cast throws ClassCastException; any
        // other type gets no seat counts.
        if(tableType == SeatingMapItemType.RECTANGLE_TABLE.value) { //Set seat counts depending on table type
            val mRectTable = this as RectangleTableView
            requestData.topSeats = mRectTable.numberOfTopSeats
            requestData.bottomSeats = mRectTable.numberOfBottomSeats
            requestData.rightSeats = mRectTable.numberOfRightSeats
            requestData.leftSeats = mRectTable.numberOfLeftSeats
        } else if(tableType == SeatingMapItemType.SEATING_BLOCK.value) {
            val mSeatBlockTable = this as SeatingBlockTableView
            requestData.horizontalSeats = mSeatBlockTable.numberOfColumns
            requestData.verticalSeats = mSeatBlockTable.numberOfRows
        } else if (tableType == SeatingMapItemType.ROUND_TABLE.value) {
            // Round and half-moon positions add sideMargin, truncated to Int, to both axes, and
            // their seat count goes in verticalSeats.
            requestData.x = requestData.x + TableSeatButton.sideMargin.toInt() // Round tables are offset by the seat side margin
            requestData.y = requestData.y + TableSeatButton.sideMargin.toInt()
            requestData.verticalSeats = (this as RoundTableView).numberOfSeats
        } else if (tableType == SeatingMapItemType.HALF_MOON_TABLE.value) {
            requestData.x = requestData.x + TableSeatButton.sideMargin.toInt()
            requestData.y = requestData.y + TableSeatButton.sideMargin.toInt()
            requestData.verticalSeats = (this as HalfMoonTableView).numberOfSeats
        }

        return requestData
    }

    /**
     * Collects every TextView child in child order, for deleteSeats and bringSeatTextViewsToFront.
     */
    private fun getSeatGuestNameTextViews(): MutableList<TextView> {
        val textViews = mutableListOf<TextView>()
        for (i in 0..childCount) {
            if(getChildAt(i) is TextView) {
                textViews.add(getChildAt(i) as TextView)
            }
        }
        return textViews
    }

}

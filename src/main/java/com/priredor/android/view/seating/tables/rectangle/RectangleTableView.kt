/*
 * Builds a rectangular seating-map table from four per-side seat counts. tableSize gives the
 * item's bounding box. setupTable reads that box, centers the table top in it, then rebuilds one
 * TableSeatButton per seat. It walks the shared seats list clockwise: top left to right, right top
 * to bottom, bottom right to left, left bottom to top. The counts are public vars, so changes
 * appear only after setupTable runs again.
 */
package com.priredor.android.view.seating.tables.rectangle

import android.content.Context
import android.graphics.RectF
import android.util.Size
import com.priredor.android.R
import com.priredor.android.factory.seating.SeatView
import com.priredor.android.utils.typedValue
import com.priredor.android.view.seating.TableNameView
import com.priredor.android.view.seating.tables.SeatingMapItemView
import com.priredor.android.view.seating.tables.TableSeatButton
import com.priredor.android.view.seating.tables.TableSeatGuestNamePosition
import com.priredor.kmm.SeatingMapItemType
import kotlin.math.max
import kotlin.math.roundToInt

class RectangleTableView(
    itemServerId: Int,
    itemNumber: Int,
    positionX: Float,
    positionY: Float,
    var numberOfTopSeats: Int,
    var numberOfBottomSeats: Int,
    var numberOfLeftSeats: Int,
    var numberOfRightSeats: Int,
    context: Context,
    truncateGuestNames: Boolean,
) : SeatingMapItemView(itemServerId, itemNumber, SeatingMapItemType.RECTANGLE_TABLE.value, positionX, positionY, context, truncateGuestNames) {

    private val tableBaseView: RectangleTableCenterView
    private val tableNameView: TableNameView

    /**
     * Recomputed on every read, like the other getters here, so it always reflects the current
     * side counts.
     */
    private val maxSeatsOnHorizontalSize: Int
        get() = max(numberOfTopSeats, numberOfBottomSeats)

    private val maxSeatsOnVerticalSize: Int
        get() = max(numberOfLeftSeats, numberOfRightSeats)

    override val tableSize: Size
        get() {
            // Two extra slots leave an empty corner position at each end, and the minimum of three
            // keeps an empty table one seat wide. E.g. 2 top and 4 bottom seats give 6 slots, so
            // width = 6·(diameter+margin) − margin.
            val legHorizontalSize = max(maxSeatsOnHorizontalSize + 2, 3)
            val horizontalSize = (TableSeatButton.diameter + TableSeatButton.margin) * legHorizontalSize - TableSeatButton.margin
            val legVerticalSize = max(maxSeatsOnVerticalSize + 2, 3)
            val verticalSize = (TableSeatButton.diameter + TableSeatButton.margin) * legVerticalSize - TableSeatButton.margin
            return Size(horizontalSize.roundToInt(), verticalSize.roundToInt())
        }

    override val totalSeatsNumber: Int
        get() = numberOfTopSeats + numberOfBottomSeats + numberOfLeftSeats + numberOfRightSeats

    /**
     * Spreads the seats evenly over sideTableSize, measured from the table top's leading edge. gap
     * = (side − n·diameter)/(n+1) and result = (gap+diameter)·(index+1) − margin. E.g. side 200,
     * diameter 40, n 2 gives gap 40, so index 0 → 80 − margin and index 1 → 160 − margin. It
     * serves the vertical sides too.
     */
    private fun reCalculateCenterXForSeat(seatIndex: Int, numberOfSeats: Int, sideTableSize: Float): Float {
        return ((sideTableSize - TableSeatButton.diameter * numberOfSeats) / (numberOfSeats + 1) + TableSeatButton.diameter) * (seatIndex + 1) - TableSeatButton.margin
    }

    init {
        //Inflate view
        inflate(context, R.layout.a_rectangle_table, this)

        //Setup views
        tableBaseView = findViewById(R.id.vRectangleTableBase)
        tableNameView = findViewById(R.id.vTableName)

        //Disable clipping view out of bounds
        clipChildren = false
        clipToPadding = false

    }

    override fun setupTable() {
        // Spans one seat pitch per seat on the longer opposite side (at least one), minus the
        // trailing margin, plus a seat radius. The result is centered in tableSize, whose corner
        // slots leave room for the seats.
        val horizontalSize = (TableSeatButton.diameter + TableSeatButton.margin) * max(maxSeatsOnHorizontalSize, 1) - TableSeatButton.margin + TableSeatButton.radius
        val verticalSize = (TableSeatButton.diameter + TableSeatButton.margin) * max(maxSeatsOnVerticalSize, 1) - TableSeatButton.margin + TableSeatButton.radius
        val size = tableSize
        val centerX = (size.width / 2).toFloat()
        val centerY = (size.height / 2).toFloat()
        val left = centerX - horizontalSize / 2
        val top = centerY - verticalSize / 2
        val bottom = centerY + verticalSize / 2
        val right = centerX + horizontalSize / 2
        tableBaseView.tableRect = RectF(
                left.typedValue(resources.displayMetrics),
                top.typedValue(resources.displayMetrics),
                right.typedValue(resources.displayMetrics),
                bottom.typedValue(resources.displayMetrics))

        //Delete seats
        deleteSeats()

        //setup top
        for (i in 0 until numberOfTopSeats) {
            // If top has fewer seats than bottom, they are spread evenly over the table top's
            // width. Otherwise they use a fixed pitch starting one slot in from the corner, so
            // equal counts line up on both sides.
            val posX: Float = if (numberOfTopSeats < numberOfBottomSeats) {
                val seatCenterX = reCalculateCenterXForSeat(i, numberOfTopSeats, horizontalSize)
                left + seatCenterX
            } else {
                TableSeatButton.margin + ((TableSeatButton.diameter + TableSeatButton.margin) * (i + 1))
            }
            // seats must hold at least totalSeatsNumber entries, or this indexing throws.
            val seatTopView = createSeat(
                posX.toDouble(),
                (TableSeatButton.margin).toDouble(),
                seats[i],
                TableSeatGuestNamePosition.ABOVE_SEAT_ROTATED)
            addView(seatTopView)
        }

        //setup right
        for (i in 0 until numberOfRightSeats) {
            val posY: Float = if (numberOfRightSeats < numberOfLeftSeats) {
                val seatCenterY = reCalculateCenterXForSeat(i, numberOfRightSeats, verticalSize)
                top + seatCenterY
            } else {
                TableSeatButton.margin + ((TableSeatButton.diameter + TableSeatButton.margin) * (i + 1))
            }
            // The right column sits at the item width minus margin, and its names always use
            // BELOW_SEAT_ROTATED.
            val tableSeatRightView = createSeat(
                (tableSize.width - TableSeatButton.margin).toDouble(),
                posY.toDouble(),
                seats[numberOfTopSeats + i],
                TableSeatGuestNamePosition.BELOW_SEAT_ROTATED)
            addView(tableSeatRightView)
        }

        //setup bottom
        run {
            // Counts down so the first bottom index, numberOfTopSeats+numberOfRightSeats, gets the
            // rightmost slot. E.g. with 2 top, 1 right and 3 bottom seats, i=3 places index 3
            // rightmost and i=1 places index 5 leftmost.
            var i = numberOfBottomSeats
            while (i > 0) {
                val posX: Float = if (numberOfBottomSeats < numberOfTopSeats) {
                    val seatCenterX = reCalculateCenterXForSeat(i - 1, numberOfBottomSeats, horizontalSize)
                    left + seatCenterX
                } else {
                    TableSeatButton.margin + ((TableSeatButton.diameter + TableSeatButton.margin) * i)
                }
                val posY = (tableSize.height - TableSeatButton.margin).toDouble()
                // Names go above the seat when this item's rotation is negative or over 90
                // degrees, and below otherwise.
                val guestNamePosition = if (rotation < 0 || rotation > 90) TableSeatGuestNamePosition.ABOVE_SEAT_ROTATED else
                    TableSeatGuestNamePosition.BELOW_SEAT_ROTATED
                val tableSeatBottomView = createSeat(
                    posX.toDouble(),
                    posY,
                    seats[numberOfTopSeats + numberOfRightSeats + numberOfBottomSeats - i],
                    guestNamePosition)
                addView(tableSeatBottomView)
                i--
            }
        }

        //setup left
        for (i in 0 until numberOfLeftSeats) {
            val posY: Float = if (numberOfLeftSeats < numberOfRightSeats) {
                val seatCenterY = reCalculateCenterXForSeat(i, numberOfLeftSeats, verticalSize)
                top + seatCenterY
            } else {
                TableSeatButton.margin + ((TableSeatButton.diameter + TableSeatButton.margin) * (i + 1))
            }
            val posX = TableSeatButton.margin
            val guestNamePosition = if (rotation < 0 || rotation > 90) TableSeatGuestNamePosition.ABOVE_SEAT_ROTATED else
                TableSeatGuestNamePosition.BELOW_SEAT_ROTATED
            // At i=0 (the top slot) this takes the last seat in the list, so left seats run bottom
            // to top and close the clockwise loop.
            val tableSeatView = createSeat(
                posX.toDouble(),
                posY.toDouble(),
                seats[numberOfTopSeats + numberOfRightSeats + numberOfBottomSeats + (numberOfLeftSeats - 1) - i],
                guestNamePosition)
            addView(tableSeatView)
        }
        tableNameView.setupTableName(itemLabel, nameLabel)
        // Uses innerRotation, the same rotation createSeat gives every seat.
        tableNameView.rotation = innerRotation
        setItemActions()

        // Called last, after every seat has been added.
        bringSeatTextViewsToFront()
    }

    /**
     * Fades only the table top; seats and the name label keep their alpha.
     */
    override fun setCenterTableAlpha(alpha: Float) {
        tableBaseView.alpha = alpha
    }

    /**
     * Builds the seat without adding it; each caller passes the result to addView.
     */
    private fun createSeat(positionX: Double, positionY: Double, seatView: SeatView, guestNamePosition: TableSeatGuestNamePosition): TableSeatButton {
        val tableSeatButton = TableSeatButton(positionX, positionY, seatView, context, truncateGuestNames)
        tableSeatButton.rotation = innerRotation
        tableSeatButton.guestNameLabelPosition = guestNamePosition
        return tableSeatButton
    }
}

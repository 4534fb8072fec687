/*
 * Lays out a rectangular block of seat buttons in rows and columns, with a name label but no
 * centre table. setupTable walks columns in the outer loop and rows in the inner loop. It places
 * each seat from the shared seat diameter and margins and takes its data from the inherited seats
 * list in row-major order. Rows are spaced by two margins and columns by one. After the seats, it
 * sets the label, wires the actions and brings the seat text to the front.
 */
package com.priredor.android.view.seating.tables.seatingblock

import android.content.Context
import android.util.Size
import androidx.core.content.ContextCompat
import com.priredor.android.R
import com.priredor.android.view.seating.TableNameView
import com.priredor.android.view.seating.tables.SeatingMapItemView
import com.priredor.android.view.seating.tables.TableSeatButton
import com.priredor.android.view.seating.tables.TableSeatGuestNamePosition
import com.priredor.kmm.SeatingMapItemType
import kotlin.math.roundToInt

class SeatingBlockTableView(
    itemServerId: Int,
    itemNumber: Int,
    positionX: Float,
    positionY: Float,
    var numberOfRows: Int,
    var numberOfColumns: Int,
    context: Context,
    truncateGuestNames: Boolean
) : SeatingMapItemView(
    itemServerId, itemNumber, SeatingMapItemType.SEATING_BLOCK.value, positionX, positionY, context,
    truncateGuestNames
) {

    private val tableNameView: TableNameView

    init {
        inflate(context, R.layout.a_seating_block, this)
        tableNameView = findViewById(R.id.vTableName)

        // Inverted the default values, as right now we don't want to clip the children as we need to show the seat label
        clipChildren = false
        clipToPadding = false
    }

    /**
     * Width is columns·(diameter+margin) − margin, and height is rows·(diameter+2·margin) −
     * 2·margin, so the trailing gap is dropped. For example, 3 columns and 2 rows give 3d+2m by
     * 2d+2m.
     */
    override val tableSize: Size get() {

        return Size(
            ((TableSeatButton.diameter + TableSeatButton.margin) * numberOfColumns -
                    TableSeatButton.margin).roundToInt(),
            ((TableSeatButton.diameter + TableSeatButton.margin * 2) * numberOfRows -
                    TableSeatButton.margin * 2).roundToInt()
        )

    }

    override fun setupTable() {
        deleteSeats()

        for (i in 0 until  numberOfColumns) {
            for (j in 0 until  numberOfRows) {

                val seatX =
                    (TableSeatButton.diameter + TableSeatButton.margin) * i + TableSeatButton.margin
                val seatY =
                    (TableSeatButton.diameter + 2 * TableSeatButton.margin) * j + TableSeatButton.margin

                // Seat (column i, row j) reads seats[j·columns + i]. In a 3-column block, row 1
                // column 2 reads seats[5]. The seats list must hold rows × columns entries.
                val seatItemIndex = j * numberOfColumns + i

                val seatElement = seats[seatItemIndex]
                val seatButton = TableSeatButton(seatX.toDouble(), seatY.toDouble(), seatElement, context, truncateGuestNames)
                seatButton.rotation = this.innerRotation
                // Unrotated blocks, and blocks turned to a straight or right angle, use
                // BELOW_SEAT_ROTATED labels. Any other rotation uses BELOW_SEAT.
                if (hasRotation()) {
                    if (isRotationStraightAngle() || isRotationRightAngle()) {
                        seatButton.guestNameLabelPosition = TableSeatGuestNamePosition.BELOW_SEAT_ROTATED
                    } else {
                        seatButton.guestNameLabelPosition = TableSeatGuestNamePosition.BELOW_SEAT
                    }
                } else {
                    seatButton.guestNameLabelPosition = TableSeatGuestNamePosition.BELOW_SEAT_ROTATED
                }

                this.addView(seatButton)
            }
        }
        // We don't show Seating Map name on Android
        tableNameView.setupTableName(this.itemLabel, null)
        tableNameView.rotation = this.innerRotation
        tableNameView.setTextColor(ContextCompat.getColor(context, R.color.ff000000))
        setItemActions()
        bringSeatTextViewsToFront()
    }

    override val totalSeatsNumber: Int get() {
        return numberOfRows * numberOfColumns
    }

    /**
     * Does nothing, because this view has no centre base to fade.
     */
    override fun setCenterTableAlpha(alpha: Float) {}

}

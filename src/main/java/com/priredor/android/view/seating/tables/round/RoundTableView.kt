/*
 * Lays out a round table: a circular base view in the middle, with one seat button per seat spaced
 * evenly on a circle around it. The chair-circle radius grows with the seat count, and both the
 * table diameter and the reported size are derived from it. setupTable creates the buttons from
 * the inherited seats list in order, then sets up the name label, the actions and the text
 * ordering. A change to numberOfSeats only shows after setupTable runs again.
 */
package com.priredor.android.view.seating.tables.round

import android.content.Context
import android.util.Size
import com.priredor.android.R
import com.priredor.android.utils.typedValue
import com.priredor.android.view.seating.TableNameView
import com.priredor.android.view.seating.tables.SeatingMapItemView
import com.priredor.android.view.seating.tables.TableSeatButton
import com.priredor.android.view.seating.tables.TableSeatGuestNamePosition
import com.priredor.kmm.SeatingMapItemType
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.sin

class RoundTableView(itemServerId: Int, itemNumber: Int, positionX: Float, positionY: Float, var numberOfSeats: Int,
                     context: Context, truncateGuestNames: Boolean
): SeatingMapItemView(itemServerId, itemNumber, SeatingMapItemType.ROUND_TABLE.value, positionX, positionY, context, truncateGuestNames){

    private val tableBaseView: RoundTableCenterView
    private val tableNameView: TableNameView

    init {
        inflate(context, R.layout.a_round_table, this)
        // Moves the view left and up by the seat side margin in pixels, which balances the side
        // margin that setupTable adds to every seat offset.
        x -= TableSeatButton.sideMargin.typedValue(resources.displayMetrics)
        y -= TableSeatButton.sideMargin.typedValue(resources.displayMetrics)
        tableBaseView = findViewById(R.id.vRoundTableBase)
        tableNameView = findViewById(R.id.vTableName)

        // Inverted the default values, as right now we don't want to clip the children as we need to show the seat label
        clipChildren = false
        clipToPadding = false
    }

    /**
     * Width and height are equal: the table diameter plus two seat diameters plus one seat margin.
     * These are unconverted units, while setupTable converts its values with typedValue.
     */
    override val tableSize: android.util.Size get() {
        val itemDiameter = getTableDiameter()
        return Size((TableSeatButton.diameter * 2 + TableSeatButton.margin + itemDiameter).roundToInt(),
                (itemDiameter + (TableSeatButton.diameter * 2 + TableSeatButton.margin)).roundToInt())
    }

    override fun setupTable() {
        val chairCircuitRadius = getChairCircuitRadius()
        val itemDiameter = getTableDiameter()

        // The table centre sits one seat diameter plus the side margin plus half the table
        // diameter in from the corner. The square layout lets the same value serve for y.
        val offsetX = TableSeatButton.diameter + TableSeatButton.sideMargin + (itemDiameter/2)
        val offsetY = offsetX
        tableBaseView.centerX = offsetX.typedValue(displayMetrics)
        tableBaseView.tableDiameter = itemDiameter.typedValue(displayMetrics)

        // Seats start at π/2, which gives x = offset and y = offset − radius, so the first seat is
        // at the top centre. Later seats go clockwise on screen: with 4 seats the order is top,
        // right, bottom, left. With zero seats angleInc is infinite, but repeat never runs.
        val angleInc = 2 * Math.PI / numberOfSeats
        var angle = Math.PI / 2
        var previousButton: TableSeatButton? = null

        deleteSeats()
        repeat(numberOfSeats){
            val seatX = -chairCircuitRadius * cos(angle) + offsetX
            val seatY = -chairCircuitRadius * sin(angle) + offsetY // - Since y-axis is reversed in Android. Up-down.

            // seats must hold at least numberOfSeats entries, or this throws.
            val seatElement = seats[it]
            val seatButton = TableSeatButton(seatX, seatY, seatElement, context, truncateGuestNames)
            seatButton.rotation = this.innerRotation

            // Place the guest name below the seat, near the chair
            seatButton.guestNameLabelPosition = TableSeatGuestNamePosition.BELOW_SEAT

            addView(seatButton)
            // Two consecutive seats at the same height get name labels pushed apart. For example,
            // the lower pair on a three-seat table sits at angles 7π/6 and 11π/6, where sin is
            // −0.5 for both. The test is exact float equality, and it only compares neighbours,
            // never the last seat with the first.
            if (previousButton != null && previousButton.y == seatButton.y) {
                // Draw it further to the right
                seatButton.guestNameLabelPosition= TableSeatGuestNamePosition.BELOW_SEAT_ALIGN_LEFT

                // Draw it further to the left
                previousButton.guestNameLabelPosition= TableSeatGuestNamePosition.BELOW_SEAT_ALIGN_RIGHT
            }
            previousButton = seatButton
            angle += angleInc
        }

        tableNameView.setupTableName(this.itemLabel, this.nameLabel)
        tableNameView.rotation = this.innerRotation
        setItemActions()
        bringSeatTextViewsToFront()
    }

    override val totalSeatsNumber: Int get() {
        return numberOfSeats
    }

    override fun setCenterTableAlpha(alpha: Float) {
        tableBaseView.alpha = alpha
    }

    /**
     * The table diameter is the chair-circle diameter less one seat radius and the side margin on
     * each side.
     */
    private fun getTableDiameter(): Double {
        return (getChairCircuitRadius() - TableSeatButton.radius - TableSeatButton.sideMargin) * 2
    }

    /**
     * The radius is the larger of two values. The first is the circumference needed for n seats
     * side by side, n·(diameter+margin)/2π. The second is a floor of diameter + sideMargin +
     * radius, which still leaves a table diameter of two seat diameters for few seats.
     */
    private fun getChairCircuitRadius(): Double {
        return max((TableSeatButton.diameter + TableSeatButton.margin) * numberOfSeats /
                (2 * Math.PI), (TableSeatButton.diameter + TableSeatButton.sideMargin + TableSeatButton.radius).toDouble())
    }

}

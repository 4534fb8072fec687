/*
 * Lays out a half-moon table: HalfMoonTableCenterView draws a disc centered at x = 0 of its view,
 * and TableSeatButtons sit on the right half of a circle around that center. Every size comes from
 * getChairCircuitRadius, which depends on numberOfSeats, so that field must be set before
 * setupTable rebuilds the seats and label.
 */
package com.priredor.android.view.seating.tables.halfmoon

import android.content.Context
import android.graphics.Canvas
import android.util.Size
import android.view.ViewGroup
import android.widget.FrameLayout
import com.priredor.android.R
import com.priredor.android.utils.typedValue
import com.priredor.android.view.seating.TableNameView
import com.priredor.android.view.seating.tables.SeatingMapItemView
import com.priredor.android.view.seating.tables.TableSeatButton
import com.priredor.android.view.seating.tables.TableSeatGuestNamePosition
import com.priredor.kmm.SeatingMapItemType
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.sin

class HalfMoonTableView(
    itemServerId: Int,
    itemNumber: Int,
    positionX: Float,
    positionY: Float,
    var numberOfSeats: Int,
    context: Context,
    truncateGuestNames: Boolean
) : SeatingMapItemView(
    itemServerId,
    itemNumber,
    SeatingMapItemType.HALF_MOON_TABLE.value,
    positionX,
    positionY,
    context,
    truncateGuestNames
) {

    private val tableBaseView: HalfMoonTableCenterView
    private val tableNameView: TableNameView

    init {
        FrameLayout.inflate(context, R.layout.a_half_moon_table, this as ViewGroup)
        x -= TableSeatButton.sideMargin.typedValue(resources.displayMetrics)
        y -= TableSeatButton.sideMargin.typedValue(resources.displayMetrics)
        tableBaseView = findViewById(R.id.vHalfTableBase)
        tableNameView = findViewById(R.id.vTableName)
        clipChildren = false
        clipToPadding = false
    }

    override val tableSize: Size
        get() {
            val tableDiameter = getTableDiameter()
            // Width is the half disc plus one seat and margin; height is the whole diameter plus a
            // seat above and below and one margin.
            return Size(
                (tableDiameter / 2 + (TableSeatButton.diameter + TableSeatButton.margin)).roundToInt(),
                (tableDiameter + (2 * TableSeatButton.diameter + TableSeatButton.margin)).roundToInt()
            )
        }

    override fun setupTable() {
        val radius = getChairCircuitRadius()
        val diameter = getTableDiameter()
        val baseCenterXMargin = 0
        // With table radius r - d/2 - sideMargin (r the chair circuit radius, d the seat
        // diameter), this works out to r + d/2, so the top seat's center stays at least d/2 below
        // the top.
        val baseCenterYMargin = TableSeatButton.diameter + TableSeatButton.sideMargin + diameter / 2
        tableBaseView.run {
            this.tableDiameter = diameter.typedValue(resources.displayMetrics).toFloat()
            this.tableCenterY = baseCenterYMargin.typedValue(resources.displayMetrics).toFloat()
            this.tableCenterX = baseCenterXMargin.typedValue(resources.displayMetrics).toFloat()
        }

        deleteSeats()
        // Angle left free at each end of the half circle so the outer seats stay clear of the straight edge
        val seatCenterX = baseCenterXMargin + TableSeatButton.diameter / 2
        // acos(-d/(2r)) lies between π/2 and π, so this is asin(d/(2r)); at π/2 plus that angle
        // the first seat's x is exactly d/2, so its edge touches x = 0.
        val angle = abs(Math.PI / 2 - acos((seatCenterX - baseCenterXMargin) / (radius * -1)))
        val angleSum = (Math.PI / 2) + angle
        // The last seat lands at 3π/2 minus the same angle, mirroring the first; with one seat the
        // step is never applied.
        val alpha = (Math.PI - (2 * angle)) / (numberOfSeats - 1)
        var currentAngle = angleSum
        for (j in 0 until numberOfSeats) {
            // Angles from π/2 to 3π/2 run from top to bottom on the right side of the center.
            val seatParentX = -1 * radius * cos(currentAngle)
            val seatParentY = baseCenterYMargin + -1 * radius * sin(currentAngle)
            // seats must hold at least numberOfSeats entries.
            val seatView = seats[j]
            val tableSeat = TableSeatButton(seatParentX, seatParentY, seatView, context, truncateGuestNames)
            tableSeat.run {
                rotation = innerRotation
                guestNameLabelPosition = TableSeatGuestNamePosition.BELOW_SEAT
            }
            addView(tableSeat)
            currentAngle += alpha
        }
        tableNameView.run {
            val nameContainer = layoutParams
            nameContainer.width = (diameter / 2).typedValue(resources.displayMetrics).roundToInt()
        }
        tableNameView.setupTableName(itemLabel, nameLabel)
        tableNameView.rotation = innerRotation
        setItemActions()

        bringSeatTextViewsToFront()
    }

    override val totalSeatsNumber: Int get() = numberOfSeats

    override fun setCenterTableAlpha(alpha: Float) {
        tableBaseView.alpha = alpha
    }

    private fun getTableDiameter(): Double {
        val radius = getChairCircuitRadius()
        // Leaves half a seat plus sideMargin between the disc edge and the seat centers.
        return 2 * ((radius - TableSeatButton.diameter / 2) - TableSeatButton.sideMargin)
    }

    /**
     * The seats and their gaps laid end to end fill half a circumference, πr. The floor of 1.5d +
     * sideMargin keeps the table diameter at least 2d.
     */
    private fun getChairCircuitRadius(): Double =
        max(
            (numberOfSeats * TableSeatButton.diameter + TableSeatButton.margin * (numberOfSeats - 1)) / Math.PI,
            (TableSeatButton.diameter + TableSeatButton.sideMargin + TableSeatButton.diameter / 2).toDouble()
        )

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        this.pivotX = tableNameView.pivotX
    }
}

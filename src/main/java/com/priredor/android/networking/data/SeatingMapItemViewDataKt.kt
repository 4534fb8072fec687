/*
 * Fills a SeatingMapItemViewData in place from an on-screen seating map item view. Common fields
 * are copied first. A branch on the view's table type then casts the view to its concrete shape
 * class and reads that shape's seat counts. Last come numbering, rotation, blocked-seat settings
 * and the per-seat list.
 */
package com.priredor.android.networking.data

import android.content.Context
import com.priredor.android.model.SeatingMapItemType
import com.priredor.android.view.seating.tables.SeatingMapItemView
import com.priredor.android.view.seating.tables.TableSeatButton
import com.priredor.android.view.seating.tables.halfmoon.HalfMoonTableView
import com.priredor.android.view.seating.tables.rectangle.RectangleTableView
import com.priredor.android.view.seating.tables.round.RoundTableView
import com.priredor.android.view.seating.tables.seatingblock.SeatingBlockTableView
import kotlin.math.roundToInt

fun SeatingMapItemViewData.map(seatingMapItemView: SeatingMapItemView, context: Context, seatingMapPadding: Float) {
    this.itemId = seatingMapItemView.itemServerId
    this.itemNumber = seatingMapItemView.itemNumber
    this.tableType = seatingMapItemView.tableType
    // Converts the pixel position to dp, rounds, subtracts the map padding and rounds again; e.g.
    // x 330 px at density 3 gives 110 dp, minus padding 16 gives 94.
    this.x = ((seatingMapItemView.x / context.resources.displayMetrics.density).roundToInt() - seatingMapPadding).roundToInt()
    this.y = ((seatingMapItemView.y / context.resources.displayMetrics.density).roundToInt() - seatingMapPadding).roundToInt()
    this.itemLabel = seatingMapItemView.itemLabel
    this.nameLabel = seatingMapItemView.nameLabel

    // Each cast throws ClassCastException if tableType names a shape the view is not; a type
    // matching no branch leaves the seat count fields unchanged.
    when (seatingMapItemView.tableType) {
        SeatingMapItemType.RECTANGLE_TABLE.value -> {
            (seatingMapItemView as RectangleTableView).run {
                this@map.topSeats = this.numberOfTopSeats
                this@map.bottomSeats = this.numberOfBottomSeats
                this@map.rightSeats = this.numberOfRightSeats
                this@map.leftSeats = this.numberOfLeftSeats
            }
        }
        SeatingMapItemType.SEATING_BLOCK.value -> {
            (seatingMapItemView as SeatingBlockTableView).run {
                this@map.horizontalSeats = this.numberOfColumns
                this@map.verticalSeats = this.numberOfRows
            }
        }
        SeatingMapItemType.ROUND_TABLE.value -> {
            (seatingMapItemView as RoundTableView).run {
                // Round and half-moon tables keep their seat count in verticalSeats and shift
                // position by the seat button side margin, truncated by toInt.
                this@map.verticalSeats = this.numberOfSeats
                this@map.x = this@map.x + TableSeatButton.sideMargin.toInt()
                this@map.y = this@map.y + TableSeatButton.sideMargin.toInt()
            }
        }
        SeatingMapItemType.HALF_MOON_TABLE.value -> {
            (seatingMapItemView as HalfMoonTableView).run {
                this@map.verticalSeats = this.numberOfSeats
                this@map.x = this@map.x + TableSeatButton.sideMargin.toInt()
                this@map.y = this@map.y + TableSeatButton.sideMargin.toInt()
            }
        }
    }

    this.startingSeat = seatingMapItemView.startSeatingNumber
    this.numberingScheme = seatingMapItemView.seatSequence
    this.seatsDirection = seatingMapItemView.seatDirection
    this.rotation = seatingMapItemView.rotation

    this.blockedSeats = seatingMapItemView.blockedSeats
    this.blockedSeatsType = seatingMapItemView.blockedSeatsType
    this.seatsChanged = seatingMapItemView.seatsChanged

    // Replaces the whole seat list with a new one; a seat with no guest gets a null guest id.
    this.seats = seatingMapItemView.seats.map {
        SeatViewData(
                it.guest?.guestServerId,
                it.seatLabel,
                it.blocked
        )
    }
            .toMutableList()
}

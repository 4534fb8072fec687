/*
 * Builds a block-table seating view, taking each setting from the stored seating map item when one
 * is present and falling back to fixed defaults otherwise. The view is first constructed with its
 * id, number, position and vertical and horizontal seat counts, then configured inside apply with
 * label, numbering, direction, seats, rotation and blocking. setupTable runs only after every one
 * of those properties has been assigned.
 */
package com.priredor.android.factory.seating.tables

import android.content.Context
import android.graphics.PointF

import com.priredor.android.factory.seating.SeatingMapItemViewFactory
import com.priredor.android.model.TableSeatBlockedType
import com.priredor.android.model.TableSeatDirection
import com.priredor.android.model.TableSeatSequence
import com.priredor.android.model.relationships.SeatingMapItemWithSeats
import com.priredor.android.view.seating.tables.SeatingMapItemView
import com.priredor.android.view.seating.tables.seatingblock.SeatingBlockTableView

class SeatingBlockTableViewFactory(
    override val itemNumber: Int,
    override val location: PointF,
    override val seatingMapItem: SeatingMapItemWithSeats?,
    override val context: Context,
    override val truncateGuestNames: Boolean
) : SeatingMapItemViewFactory {

    /**
     * Used both as the grid counts and to size the generated seat list when there is no stored
     * item, so a new table gets 2 × 3 = 6 seats.
     */
    private val defaultNumberOfVerticalSeats = 2
    private val defaultNumberOfHorizontalSeats = 3

    override fun createSeatingItemView(): SeatingMapItemView {
        val blockTableView = SeatingBlockTableView(
            seatingMapItem?.seatingMapItem?.itemId ?: 0,
            seatingMapItem?.seatingMapItem?.itemNumber ?: itemNumber,
            location.x,
            location.y,
            seatingMapItem?.seatingMapItem?.verticalSeatsCount ?: defaultNumberOfVerticalSeats,
            seatingMapItem?.seatingMapItem?.horizontalSeatsCount ?: defaultNumberOfHorizontalSeats,
            context,
            truncateGuestNames
        ).apply {
            // The qualified reference reads the factory's constructor argument, so table 5 without
            // a stored label shows "5".
            itemLabel = seatingMapItem?.seatingMapItem?.itemLabel ?: this@SeatingBlockTableViewFactory.itemNumber.toString()
            seatSequence = seatingMapItem?.seatingMapItem?.numberingScheme ?: TableSeatSequence.SEQUENTIAL.value
            seatDirection = seatingMapItem?.seatingMapItem?.seatsDirection ?: TableSeatDirection.RIGHT.value
            startSeatingNumber = seatingMapItem?.seatingMapItem?.startingSeat ?: 1
            // Stored seats are converted to views and sorted ascending by seat number; only a null
            // item or seat list falls back to six generated seats.
            seats = seatingMapItem?.seats?.map { mapSeatToSeatView(it) }?.sortedBy { it.seatNumber }?.toMutableList()
                ?: createSeats(defaultNumberOfHorizontalSeats * defaultNumberOfVerticalSeats).toMutableList()
            setRotation(seatingMapItem?.seatingMapItem?.rotation ?: 0f)
            blockedSeats = seatingMapItem?.seatingMapItem?.blockSeats ?: false
            blockedSeatsType = seatingMapItem?.seatingMapItem?.blockSeatsType ?: TableSeatBlockedType.ALTERNATE.value
            setupTable()
        }

        return blockTableView
    }

}

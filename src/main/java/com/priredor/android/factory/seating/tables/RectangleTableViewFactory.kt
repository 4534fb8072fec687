/*
 * Builds a rectangular table view for the seating map, either from a stored item with its seats
 * or, when none is given, from a default layout. Each property is copied from the stored item and
 * falls back to a fixed default when the item or that field is null. The view's seat list is then
 * filled, and setupTable runs last, once every setting is in place. Seat views come from the
 * inherited mapSeatToSeatView or createSeats helpers.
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
import com.priredor.android.view.seating.tables.rectangle.RectangleTableView

/**
 * Holds the inputs for one table; seatingMapItem may be null, and then only itemNumber, location
 * and the defaults below shape the view.
 */
class RectangleTableViewFactory(override val itemNumber: Int,
                                override val location: PointF,
                                override val seatingMapItem: SeatingMapItemWithSeats?,
                                override val context: Context,
                                override val truncateGuestNames: Boolean)
    : SeatingMapItemViewFactory {

    /**
     * With no stored seats, the default side counts give 2 + 2 + 1 + 1 = 6 seats in total.
     */
    private val defaultNumberOfTopSeats = 2
    private val defaultNumberOfBottomSeats = 2
    private val defaultNumberOfLeftSeats = 1
    private val defaultNumberOfRightSeats = 1

    override fun createSeatingItemView() : SeatingMapItemView {

        // The server id falls back to 0, and the item number falls back to the constructor's
        // itemNumber, when nothing is stored.
        val rectangleTableView = RectangleTableView(
                itemServerId = seatingMapItem?.seatingMapItem?.itemId ?: 0,
                itemNumber = seatingMapItem?.seatingMapItem?.itemNumber ?: itemNumber,
                positionX = location.x,
                positionY = location.y,
                numberOfTopSeats = seatingMapItem?.seatingMapItem?.topSeatsCount ?: defaultNumberOfTopSeats,
                numberOfBottomSeats = seatingMapItem?.seatingMapItem?.bottomSeatsCount ?: defaultNumberOfBottomSeats,
                numberOfLeftSeats = seatingMapItem?.seatingMapItem?.leftSeatsCount ?: defaultNumberOfLeftSeats,
                numberOfRightSeats = seatingMapItem?.seatingMapItem?.rightSeatsCount ?: defaultNumberOfRightSeats,
                context = context,
                truncateGuestNames = truncateGuestNames
        )
        rectangleTableView.itemLabel = seatingMapItem?.seatingMapItem?.itemLabel
                ?: itemNumber.toString()
        rectangleTableView.nameLabel = seatingMapItem?.seatingMapItem?.name
        // Sequence, direction and blocking type are stored as enum value fields, with SEQUENTIAL,
        // RIGHT and ALTERNATE as the defaults; seat numbering starts at 1 unless stored.
        rectangleTableView.seatSequence = seatingMapItem?.seatingMapItem?.numberingScheme
                ?: TableSeatSequence.SEQUENTIAL.value
        rectangleTableView.seatDirection = seatingMapItem?.seatingMapItem?.seatsDirection
                ?: TableSeatDirection.RIGHT.value
        rectangleTableView.startSeatingNumber = seatingMapItem?.seatingMapItem?.startingSeat ?: 1

        // Stored seats ordered by number, otherwise the default seat layout
        val seats = if(seatingMapItem?.seats != null) {
            // The null check above also proves that seatingMapItem is non-null, so this call needs
            // no safe-call operator.
            seatingMapItem.seats.map {
                mapSeatToSeatView(it)
            }.sortedBy { it.seatNumber }
        } else {
            createSeats(defaultNumberOfTopSeats +
                    defaultNumberOfBottomSeats +
                    defaultNumberOfLeftSeats +
                    defaultNumberOfRightSeats)
        }

        rectangleTableView.seats = seats.toMutableList()
        rectangleTableView.rotation = seatingMapItem?.seatingMapItem?.rotation ?: 0F
        rectangleTableView.blockedSeats = seatingMapItem?.seatingMapItem?.blockSeats ?: false
        rectangleTableView.blockedSeatsType = seatingMapItem?.seatingMapItem?.blockSeatsType
                ?: TableSeatBlockedType.ALTERNATE.value

        // Called only after every property above is assigned, so setup works from the final
        // counts, seats, rotation and blocking settings.
        rectangleTableView.setupTable()

        return rectangleTableView

    }

}

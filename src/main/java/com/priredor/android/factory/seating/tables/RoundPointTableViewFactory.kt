/*
 * Builds a round table view for the seating map in the same way as the rectangle factory, but with
 * a single seat count instead of per-side counts. Stored item fields are copied onto the view with
 * fixed fallbacks. Seats are taken from storage or made fresh, and setupTable runs last.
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
import com.priredor.android.view.seating.tables.round.RoundTableView

class RoundPointTableViewFactory(override val itemNumber: Int,
                                 override val location: PointF,
                                 override val seatingMapItem: SeatingMapItemWithSeats?,
                                 override val context: Context,
                                 override val truncateGuestNames: Boolean)
    : SeatingMapItemViewFactory {

     /**
      * Used both as the seat count passed to the view and as the number of seats created when none
      * are stored.
      */
     private val defaultNumberOfSeats = 6

    override fun createSeatingItemView() : SeatingMapItemView {

        val roundTableView = RoundTableView(
            itemServerId = seatingMapItem?.seatingMapItem?.itemId ?: 0,
            itemNumber = seatingMapItem?.seatingMapItem?.itemNumber ?: itemNumber,
            positionX = location.x,
            positionY = location.y,
            numberOfSeats = seatingMapItem?.seats?.size ?: defaultNumberOfSeats,
            context = context,
            truncateGuestNames = truncateGuestNames
        )

        roundTableView.itemLabel = seatingMapItem?.seatingMapItem?.itemLabel
            ?: itemNumber.toString()
        roundTableView.nameLabel = seatingMapItem?.seatingMapItem?.name
        roundTableView.seatSequence = seatingMapItem?.seatingMapItem?.numberingScheme
            ?: TableSeatSequence.SEQUENTIAL.value
        roundTableView.seatDirection = seatingMapItem?.seatingMapItem?.seatsDirection
            ?: TableSeatDirection.RIGHT.value
        roundTableView.startSeatingNumber = seatingMapItem?.seatingMapItem?.startingSeat ?: 1

        // Stored seats ordered by number, otherwise the default seat layout
        val seats = if(seatingMapItem?.seats != null) {
            // For example, stored seat numbers 3, 1, 2 come out as 1, 2, 3, and the list's size
            // equals the numberOfSeats given to the view above.
            seatingMapItem.seats.map {
                mapSeatToSeatView(it)
            }.sortedBy { it.seatNumber }
        } else {
            createSeats(defaultNumberOfSeats)
        }

        roundTableView.seats = seats.toMutableList()
        roundTableView.rotation = seatingMapItem?.seatingMapItem?.rotation ?: 0F
        roundTableView.blockedSeats = seatingMapItem?.seatingMapItem?.blockSeats ?: false
        roundTableView.blockedSeatsType = seatingMapItem?.seatingMapItem?.blockSeatsType
            ?: TableSeatBlockedType.ALTERNATE.value

        // Called after the seats and all other settings are assigned, so setup sees their final
        // values.
        roundTableView.setupTable()

        return roundTableView

    }

}

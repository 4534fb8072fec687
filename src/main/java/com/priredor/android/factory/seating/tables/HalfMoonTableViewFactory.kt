/*
 * Builds a HalfMoonTableView from an optional stored seating map item, reading each setting from
 * the item. When there is no item, it uses fixed defaults: four seats, sequential numbering, seats
 * facing right, starting seat 1, no rotation, blocking off and the alternate blocking type. Every
 * property is assigned inside apply before setupTable, which comes last.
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
import com.priredor.android.view.seating.tables.halfmoon.HalfMoonTableView

class HalfMoonTableViewFactory(
    override val itemNumber: Int,
    override val location: PointF,
    override val seatingMapItem: SeatingMapItemWithSeats?,
    override val context: Context,
    override val truncateGuestNames: Boolean
) : SeatingMapItemViewFactory {

    private val defaultNumberOfSeats = 4

    override fun createSeatingItemView() : SeatingMapItemView {
        val id = seatingMapItem?.seatingMapItem?.itemId ?: 0
        val itemNumber = seatingMapItem?.seatingMapItem?.itemNumber ?: this.itemNumber

        // The count follows the size of the stored seat list, so an item with an empty list gives
        // 0 seats rather than 4. Only a missing item or a missing seat list gives the default.
        val numberOfSeats = seatingMapItem?.seats?.size ?: defaultNumberOfSeats

        val seatSequence = seatingMapItem?.seatingMapItem?.numberingScheme ?: TableSeatSequence.SEQUENTIAL.value
        val seatDirection = seatingMapItem?.seatingMapItem?.seatsDirection ?: TableSeatDirection.RIGHT.value
        val startingSeat = seatingMapItem?.seatingMapItem?.startingSeat ?: 1
        val rotation = seatingMapItem?.seatingMapItem?.rotation ?: 0.0f
        val blockedSeats = seatingMapItem?.seatingMapItem?.blockSeats ?: false
        val blockedSeatsType = seatingMapItem?.seatingMapItem?.blockSeatsType ?: TableSeatBlockedType.ALTERNATE.value

        val view = HalfMoonTableView(
            id,
            itemNumber,
            location.x,
            location.y,
            numberOfSeats,
            context,
            truncateGuestNames
        ).apply {
            // The fallback label uses the factory's own item number
            this.itemLabel = seatingMapItem?.seatingMapItem?.itemLabel ?: "${this@HalfMoonTableViewFactory.itemNumber}"
            // This has no fallback, so nameLabel is set to null when there is no stored item.
            this.nameLabel = seatingMapItem?.seatingMapItem?.name
            this.seatSequence = seatSequence
            this.seatDirection = seatDirection
            this.startSeatingNumber = startingSeat
            // Stored seats are mapped and then sorted by seatNumber, so their stored order does
            // not matter. With no item or seat list, defaultNumberOfSeats seats are created, which
            // matches numberOfSeats above because both fall back under the same condition.
            this.seats = seatingMapItem?.seats?.map { mapSeatToSeatView(it) }?.sortedBy { it.seatNumber }?.toMutableList() ?: createSeats(defaultNumberOfSeats).toMutableList()
            this.rotation = rotation
            this.blockedSeats = blockedSeats
            this.blockedSeatsType = blockedSeatsType
            // This is called after every property above is assigned, so the table is built with
            // its final seats, rotation and labels.
            this.setupTable()
        }

        return view
    }

}

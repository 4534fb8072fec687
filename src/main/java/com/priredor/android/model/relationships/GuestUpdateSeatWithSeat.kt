/*
 * Pairs a guest's seat update with a seat, its seating map item and its seating map, and flattens
 * them into a GuestSeatRequestData. The method reads the floor plan id from the map, the seat
 * number and label from the seat, and the item number and label from the item.
 */
package com.priredor.android.model.relationships

import com.priredor.android.model.GuestUpdateSeats
import com.priredor.kmm.networking.data.GuestSeatRequestData

data class GuestUpdateSeatWithSeat(
    val guestUpdateSeat: GuestUpdateSeats,
    var seatingMapSeatWithItemAndSeatingMap: SeatingMapItemSeatWithItemAndSeatingMap
) {
    fun toAPIRequestData(): GuestSeatRequestData {

        // The arguments are positional, so their order must match the GuestSeatRequestData
        // constructor; the update's isLocallyUnseated flag is passed last.
        return GuestSeatRequestData(
            this.seatingMapSeatWithItemAndSeatingMap.seatingMapItemWithSeatingMap.seatingMap.floorPlanId,
            this.seatingMapSeatWithItemAndSeatingMap.seatingMapItemSeat.seatNumber,
            this.seatingMapSeatWithItemAndSeatingMap.seatingMapItemWithSeatingMap.seatingMapItem.itemNumber,
            this.seatingMapSeatWithItemAndSeatingMap.seatingMapItemWithSeatingMap.seatingMapItem.itemLabel,
            this.seatingMapSeatWithItemAndSeatingMap.seatingMapItemSeat.seatLabel,
            this.guestUpdateSeat.isLocallyUnseated
        )
    }
}

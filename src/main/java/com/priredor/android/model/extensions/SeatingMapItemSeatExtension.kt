/*
 * Copies one chair's server id, number, label and blocked flag onto a local SeatingMapItemSeat and
 * links it to the given seating-map item.
 */
package com.priredor.android.model.extensions

import com.priredor.android.model.SeatingMapItemSeat
import com.priredor.kmm.networking.api.SeatingMapItemSeatResponse

fun SeatingMapItemSeat.mergeWith(
    remoteSeatingMapItemSeatResponse: SeatingMapItemSeatResponse, seatingMapItemId: Int
) {
    this.chairServerId = remoteSeatingMapItemSeatResponse.chairServerId
    this.seatNumber = remoteSeatingMapItemSeatResponse.seatNumber
    this.seatLabel = remoteSeatingMapItemSeatResponse.seatLabel
    this.blocked = remoteSeatingMapItemSeatResponse.blocked
    this.seatingMapItemFk = seatingMapItemId
}

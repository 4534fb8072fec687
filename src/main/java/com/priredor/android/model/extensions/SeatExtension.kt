/*
 * Copies a server seat assignment onto a local Seat, keeping both a numeric and a raw seat label.
 */
package com.priredor.android.model.extensions

import com.priredor.android.model.Seat
import com.priredor.kmm.networking.api.GuestSeatResponse

fun Seat.mergeWith(remoteSeat: GuestSeatResponse, guestId: Int) {
    this.itemNumber = remoteSeat.itemNumber
    this.seatNumber = remoteSeat.seatNumber
    this.floorPlanNumber = remoteSeat.floorPlanNumber
    this.itemLabel = remoteSeat.itemLabel
    // A null or non-numeric label becomes 0; seatLabelText keeps the raw text.
    this.seatLabel = remoteSeat.seatLabel?.toIntOrNull() ?: 0
    this.seatLabelText = remoteSeat.seatLabel
    this.seatLabelIncludingPlusOnes = remoteSeat.seatLabelInclPlusOnes
    // guestId comes from the caller, not the response, so the seat is linked to whichever local
    // guest is passed.
    this.guestFk = guestId
}

/*
 * Copies each layout field of a server seating-map item onto a local SeatingMapItem: identity,
 * position, rotation, numbering, per-side seat counts and blocked seats.
 */
package com.priredor.android.model.extensions

import com.priredor.android.model.SeatingMapItem
import com.priredor.kmm.networking.api.SeatingMapItemResponse

fun SeatingMapItem.mergeWith(remoteSeatingMapItem: SeatingMapItemResponse, seatingMapId: Int) {
    this.itemId = remoteSeatingMapItem.itemId
    this.name = remoteSeatingMapItem.name
    this.itemNumber = remoteSeatingMapItem.itemNumber
    this.itemLabel = remoteSeatingMapItem.itemLabel
    this.type = remoteSeatingMapItem.type
    this.numberingScheme = remoteSeatingMapItem.numberingScheme
    // Position and rotation are copied unchanged, and no unit conversion happens here.
    this.posX = remoteSeatingMapItem.posX
    this.posY = remoteSeatingMapItem.posY
    this.startingSeat = remoteSeatingMapItem.startingSeat
    this.seatsDirection = remoteSeatingMapItem.seatsDirection
    this.rotation = remoteSeatingMapItem.rotation
    this.topSeatsCount = remoteSeatingMapItem.topSeatsCount
    this.bottomSeatsCount = remoteSeatingMapItem.bottomSeatsCount
    this.rightSeatsCount = remoteSeatingMapItem.rightSeatsCount
    this.leftSeatsCount = remoteSeatingMapItem.leftSeatsCount
    this.horizontalSeatsCount = remoteSeatingMapItem.horizontalSeatsCount
    this.verticalSeatsCount = remoteSeatingMapItem.verticalSeatsCount
    this.blockSeats = remoteSeatingMapItem.blockSeats
    this.blockSeatsType = remoteSeatingMapItem.blockSeatsType
    // seatingMapId is passed in by the caller rather than read from the response, so the item
    // attaches to whichever parent map key the caller supplies.
    this.seatingMapFk = seatingMapId
}

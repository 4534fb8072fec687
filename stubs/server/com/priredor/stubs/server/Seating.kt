// Local stand-in for the app's server (tests and the start example only, never shipped):
// seating — guests' seats, seating map item changes (POST /api/seatingmaps) and the seating log.
package com.priredor.stubs.server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

private const val RE_SEAT = 1
private const val SEAT = 2
private const val UNSEAT = 3

internal fun GuestRec.seats(): List<JsonObject> = (data["seatingInformation"] as? JsonArray)?.map { it.jsonObject } ?: emptyList()

/** A guest's seat in the form the app reads (GuestSeatResponse), labels taken from the map. */
internal fun seatJson(event: EventRec, floorPlanId: Int, itemNumber: Int, seatNumber: Int?, itemLabel: String? = null, seatLabel: String? = null): JsonObject {
    val map = event.seatingMaps.firstOrNull { it.id == floorPlanId }
    val item = map?.seatingMapItems?.firstOrNull { it.itemNumber == itemNumber }
    val seat = item?.seats?.firstOrNull { it.seatNumber == seatNumber }
    val label = seatLabel ?: seat?.seatLabel
    return jsonOf(
        "itemNumber" to itemNumber, "seatNumber" to seatNumber, "floorPlanNumber" to map?.floorPlanNumber,
        "itemLabel" to (itemLabel ?: item?.itemLabel), "seatLabel" to label, "seatLabelInclPlusOnes" to label,
        "floorPlanId" to floorPlanId, "seatId" to seat?.id,
    )
}

/**
 * Seats the guest on the floor plan (null: unseats) and logs the change; false when nothing
 * changed. Without allowSeatingInMultipleFloorPlans a new seat replaces those on other plans.
 */
internal fun StandInServer.setSeat(event: EventRec, guest: GuestRec, floorPlanId: Int, seat: JsonObject?, byUser: String): Boolean {
    val seats = guest.seats()
    val previous = seats.firstOrNull { it.int("floorPlanId") == floorPlanId }
    if (previous?.int("itemNumber") == seat?.int("itemNumber") && previous?.int("seatNumber") == seat?.int("seatNumber")) return false
    var kept = seats.filter { it.int("floorPlanId") != floorPlanId }
    if (seat != null && event.fields.bool("allowSeatingInMultipleFloorPlans") != true) kept = emptyList()
    guest.data["seatingInformation"] = JsonArray(kept + listOfNotNull(seat))
    val action = when {
        previous == null -> SEAT
        seat == null -> UNSEAT
        else -> RE_SEAT
    }
    val name = listOfNotNull(guest.data.str("firstName"), guest.data.str("lastName")).joinToString(" ").trim()
    store.seatingLog.add(
        event.id to jsonOf(
            "guestName" to name, "isFromTableSharing" to false, "actionType" to action, "invitationId" to guest.id,
            "changedByUserName" to byUser, "newTableLabel" to seat?.str("itemLabel"), "previousTableLabel" to previous?.str("itemLabel"),
            "newSeatLabel" to seat?.str("seatLabel"), "previousSeatLabel" to previous?.str("seatLabel"),
            "changeDate" to Dates.format(Dates.now()),
            "floorPlanName" to event.seatingMaps.firstOrNull { it.id == floorPlanId }?.name,
        )
    )
    return true
}

/** POST /api/seatingmaps/{eventId}: applies created, updated and deleted items of one floor plan. */
internal fun StandInServer.applySeatingChanges(user: User, event: EventRec, body: JsonObject): JsonObject {
    if ((store.permissions(event, user).int("seatingMap") ?: 0) < 2) throw HttpError(403, null, "You may not edit the seating map of this event.")
    val map = event.seatingMaps.firstOrNull { it.id == body.int("floorplanId") }
        ?: throw HttpError(404, null, "Floor plan ${body["floorplanId"]} was not found in event ${event.id}.")
    val changed = LinkedHashSet<GuestRec>()
    val guestsAt = { itemNumber: Int ->
        store.guests.filter { g -> g.eventId == event.id && g.deletedVersion == null && g.seats().any { it.int("floorPlanId") == map.id && it.int("itemNumber") == itemNumber } }
    }
    val seatOf = { g: GuestRec -> g.seats().first { it.int("floorPlanId") == map.id } }

    for (id in (body["deletedItems"] as? JsonArray)?.map { it.jsonPrimitive.int } ?: emptyList()) {
        val item = map.seatingMapItems.firstOrNull { it.id == id } ?: continue
        map.seatingMapItems.remove(item)
        guestsAt(item.itemNumber).forEach { if (setSeat(event, it, map.id, null, user.username)) changed += it }
    }
    for (request in body.arr("updatedItems")) {
        val item = map.seatingMapItems.firstOrNull { it.id == request.int("id") } ?: continue
        val oldNumber = item.itemNumber
        applyItem(item, request)
        if (item.itemNumber != oldNumber) guestsAt(oldNumber).forEach { g ->
            val seat = seatOf(g)
            g.data["seatingInformation"] = JsonArray(g.seats().filter { it != seat } + seatJson(event, map.id, item.itemNumber, seat.int("seatNumber")))
            changed += g
        }
        if (request.bool("seatsChanged") == true) changed += rebuildSeats(user, event, map, item, request, guestsAt)
    }
    val created = body.arr("createdItems").map { request ->
        val item = ItemRec(store.newId())
        applyItem(item, request)
        map.seatingMapItems.add(item)
        changed += rebuildSeats(user, event, map, item, request, guestsAt)
        item.id
    }

    event.modified = Dates.now()
    if (changed.isNotEmpty()) {
        event.version++
        changed.forEach { it.version = event.version }
        pushSeating(event, changed)
    }
    push("private-account-${event.accountId}", "eventUpdate", jsonOf("anchor" to jsonOf("version" to event.version), "event" to store.eventJson(event, null, baseUrl)))
    return jsonOf("createdItems" to created)
}

internal fun StandInServer.pushSeating(event: EventRec, guests: Collection<GuestRec>) {
    val data = jsonOf("eventId" to event.id, "guests" to guests.map {
        jsonOf("guestId" to it.id, "seatingInformation" to it.seats(), "seatingMapCategoryRGB" to it.data.str("seatingMapCategoryRGB"))
    })
    push("private-${event.id}", "guestsZSeatingUpdate", data)
    push("private-${event.id}", "seatingChangeLogUpdate", jsonOf("eventId" to event.id))
}

private fun applyItem(item: ItemRec, r: JsonObject) {
    r.int("number")?.let { item.itemNumber = it }
    r.int("type")?.let { item.type = it }
    r.int("x")?.let { item.x = it.toFloat() }
    r.int("y")?.let { item.y = it.toFloat() }
    if ("label" in r) item.itemLabel = r.str("label")
    if ("name" in r) item.name = r.str("name") ?: ""
    r.int("seatsTop")?.let { item.topSeatsCount = it }
    r.int("seatsBottom")?.let { item.bottomSeatsCount = it }
    r.int("seatsRight")?.let { item.rightSeatsCount = it }
    r.int("seatsLeft")?.let { item.leftSeatsCount = it }
    r.int("seatsHoriz")?.let { item.horizontalSeatsCount = it }
    r.int("seatsVert")?.let { item.verticalSeatsCount = it }
    r.int("startingSeat")?.let { item.startingSeat = it }
    r.int("numberingScheme")?.let { item.numberingScheme = it }
    r.int("seatsDirection")?.let { item.seatsDirection = it }
    r.str("rotation")?.toFloatOrNull()?.let { item.rotation = it }
    r.bool("blockSeats")?.let { item.blockSeats = it }
    r.int("blockSeatsType")?.let { item.blockSeatsType = it }
}

private fun seatCount(item: ItemRec) = when (item.type) {
    2 -> item.topSeatsCount + item.bottomSeatsCount + item.rightSeatsCount + item.leftSeatsCount
    4 -> item.horizontalSeatsCount * item.verticalSeatsCount
    3, 5 -> item.verticalSeatsCount
    else -> 0
}

/**
 * Lays out the item's seats from the request (or from its seat counts) and seats the guests the
 * request names, each on the first seat naming it; guests left without a seat at the item are
 * unseated. Returns the guests moved.
 */
private fun StandInServer.rebuildSeats(
    user: User, event: EventRec, map: SeatingMapRec, item: ItemRec, request: JsonObject, guestsAt: (Int) -> List<GuestRec>,
): List<GuestRec> {
    val requested = request.arr("seats")
    val count = if (requested.isNotEmpty()) requested.size else seatCount(item)
    val old = item.seats
    item.seats = MutableList(count) { i ->
        SeatRec(
            old.getOrNull(i)?.id ?: store.newId(), i + 1,
            requested.getOrNull(i)?.str("label") ?: old.getOrNull(i)?.seatLabel ?: "${(item.startingSeat ?: 1) + i}",
            requested.getOrNull(i)?.bool("blocked") ?: false,
        )
    }
    val wanted = requested.mapIndexedNotNull { i, s -> s.int("guestId")?.let { it to i + 1 } }.distinctBy { it.first }.toMap()
    val moved = mutableListOf<GuestRec>()
    for (g in guestsAt(item.itemNumber)) {
        val seatNumber = g.seats().first { it.int("floorPlanId") == map.id }.int("seatNumber") ?: 0
        val stays = if (requested.isNotEmpty()) g.id in wanted else seatNumber <= count
        if (!stays && setSeat(event, g, map.id, null, user.username)) moved += g
    }
    for ((guestId, seatNumber) in wanted) {
        val g = store.guestById(guestId)?.takeIf { it.eventId == event.id } ?: continue
        if (setSeat(event, g, map.id, seatJson(event, map.id, item.itemNumber, seatNumber), user.username)) moved += g
    }
    return moved
}

/** GET /api/seatinglog/{eventId}: newest first, pageNumber from 1. */
internal fun StandInServer.seatingLogPage(event: EventRec, pageNumber: Int, pageSize: Int): JsonObject {
    val entries = store.seatingLog.filter { it.first == event.id }.map { it.second }.reversed()
    val size = pageSize.coerceAtLeast(1)
    val page = entries.drop((pageNumber.coerceAtLeast(1) - 1) * size).take(size)
    return jsonOf(
        "log" to jsonOf(
            "data" to page, "pageNumber" to pageNumber, "pageRecordCount" to page.size,
            "pagesTotal" to (entries.size + size - 1) / size, "totalRecords" to entries.size,
        )
    )
}

// Local stand-in for the app's server (tests and the start example only, never shipped):
// guest changes and POST /api/guests/syncV3 — applies what a client uploads and answers with
// what changed since the client's anchor. The anchor is a version per event; every guest, guest
// list and relationship keeps the version it was created, changed and deleted at.
package com.priredor.stubs.server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

private val plainGuestKeys = listOf(
    "firstName", "lastName", "totalGuestsV2", "status", "email", "note", "checkedGuests", "countryCode", "phoneNumber",
    "organization", "instagram", "twitter", "seatingMapCategoryRGB", "salutation", "externalId", "secondaryEmail",
)

/** Applies changes in the form the app uploads them (GuestRequestDataSerializer's keys). */
internal fun StandInServer.applyGuestChanges(event: EventRec, guest: GuestRec, changes: JsonObject, byUser: String) {
    val data = guest.data
    for (key in plainGuestKeys) changes[key]?.let { data[key] = it }
    changes.int("guestListId")?.let { id -> if (store.liveGuestLists(event.id).any { it.id == id }) data["guestListId"] = JsonPrimitive(id) }
    if ("checkInDate" in changes) data["checkInDate"] = Dates.normalize(changes["checkInDate"])
    if (changes.bool("uncheckMainGuest") == true) data["checkInDate"] = JsonNull
    for (seat in changes.arr("seatingInformation")) {
        val floorPlanId = seat.int("floorplanId") ?: continue
        val itemNumber = seat.int("itemNumber")
        val newSeat = itemNumber?.let { seatJson(event, floorPlanId, it, seat.int("seatNumber"), seat.str("itemLabel"), seat.str("seatLabel")) }
        setSeat(event, guest, floorPlanId, newSeat, byUser)
    }
    if (changes["customFieldValues"] is JsonArray) data["customFieldValues"] = mergeCustomFields(event, data["customFieldValues"], changes.arr("customFieldValues"))
    if (changes["sessions"] is JsonArray) {
        val valid = store.sessions.filter { it.eventId == event.id }.mapNotNull { it.data.int("id") }.toSet()
        val sessions = (data["sessions"] as? JsonArray)?.map { it.jsonObject }?.associateBy { it.int("sessionId") }?.toMutableMap() ?: LinkedHashMap()
        for (s in changes.arr("sessions")) {
            val id = s.int("sessionId")?.takeIf { it in valid } ?: continue
            if (s.bool("isDeleted") == true) sessions.remove(id)
            else sessions[id] = jsonOf("sessionId" to id, "checkinDateUTC" to Dates.normalize(s["checkInDate"]), "checkedGuests" to (s.int("checkedGuests") ?: 0))
        }
        data["sessions"] = JsonArray(sessions.values.toList())
    }
    if ("covidCertificate" in changes) data["covidCertificate"] = covidCertificate(changes["covidCertificate"])
}

private fun mergeCustomFields(event: EventRec, current: JsonElement?, changes: List<JsonObject>): JsonArray {
    val fields = event.fields.arr("eventCustomFields").associateBy { it.int("id") }
    val values = (current as? JsonArray)?.map { it.jsonObject }?.associateBy { it.int("eventCustomFieldId") }?.toMutableMap() ?: LinkedHashMap()
    for (change in changes) {
        val id = change.int("eventCustomFieldId") ?: continue
        val field = fields[id] ?: continue
        val options = change.arr("options").mapNotNull { o ->
            val optionId = o.int("id") ?: return@mapNotNull null
            val value = o.str("value") ?: field.arr("options").firstOrNull { it.int("id") == optionId }?.str("value") ?: ""
            jsonOf("id" to optionId, "isSelected" to (o.bool("isSelected") ?: false), "value" to value)
        }
        values[id] = jsonOf("eventCustomFieldId" to id, "value" to change["value"], "options" to options)
    }
    return JsonArray(values.values.toList())
}

/** The certificate as the app reads it back (GuestCovidCertificateResponse); null when deleted. */
private fun covidCertificate(element: JsonElement?): JsonElement {
    val cert = element as? JsonObject ?: return JsonNull
    if (cert.bool("isCertificateToDelete") == true) return JsonNull
    fun part(key: String, rename: Map<String, String> = emptyMap()) = cert.obj(key)?.let { p ->
        JsonObject(p.filterValues { it != JsonNull }.mapKeys { rename[it.key] ?: it.key })
    }
    return jsonOf(
        "isApproved" to (cert.bool("isApproved") ?: false), "isVerified" to (cert.bool("isVerified") ?: false),
        "reviewDateTime" to Dates.normalize(cert["reviewDateTime"]), "reviewedByUserName" to cert["reviewedByUserName"],
        "reviewedByUserId" to cert["reviewedByUserId"], "covidCertificateTypeId" to cert["covidCertificateTypeId"],
        "covidVaccinationCertificate" to part("covidVaccinationCertificate"),
        "covidTestCertificate" to part("covidTestCertificate", mapOf("isDetected" to "isTestResultPositive")),
        "covidRecoveryCertificate" to part("covidRecoveryCertificate"),
    )
}

/** POST /api/guests/syncV3/{eventId}. */
internal fun StandInServer.syncGuests(user: User, event: EventRec, body: JsonObject): JsonObject {
    // No anchor yet (first sync): everything counts as new.
    val anchor = body.obj("Anchor")?.int("version") ?: -1
    val socketId = body.str("SocketId")
    val version = event.version + 1
    val logSize = store.seatingLog.size
    val inserted = LinkedHashSet<GuestRec>()
    val updated = LinkedHashSet<GuestRec>()
    val deleted = LinkedHashSet<GuestRec>()
    val lists = store.liveGuestLists(event.id).map { it.id }.toSet()

    for (list in body.arr("GuestListsData")) {
        for (change in list.arr("GuestsData")) {
            val syncId = change.str("syncId") ?: continue
            val guest = store.guest(event.id, syncId)
            when {
                guest?.deletedVersion != null -> continue // deleted on the server: the deletion wins
                change.bool("isDeleted") == true -> guest?.let { it.deletedVersion = version; deleted += it }
                guest == null -> {
                    val listId = (change.int("guestListId") ?: list.int("GuestListId"))?.takeIf { it in lists } ?: continue
                    val created = GuestRec(event.id, store.newId(), syncId, mutableMapOf("guestListId" to JsonPrimitive(listId)), version)
                    store.guests += created
                    applyGuestChanges(event, created, change, user.username)
                    inserted += created
                }
                else -> {
                    applyGuestChanges(event, guest, change, user.username)
                    guest.version = version
                    updated += guest
                }
            }
        }
    }
    val relationshipGuests = applyRelationships(user, event, body.arr("guestsRelationships"), version)
    val changed = inserted + updated + deleted + relationshipGuests
    if (changed.isNotEmpty()) {
        event.version = version
        relationshipGuests.forEach { if (it.deletedVersion == null) it.version = version }
    }

    val own = inserted + updated
    val eventGuests = store.guests.filter { it.eventId == event.id }
    val serverData = store.liveGuestLists(event.id).map { list ->
        val ofList = eventGuests.filter { it.guestListId == list.id }
        val live = ofList.filter { it.deletedVersion == null && it !in own }
        jsonOf(
            "guestListId" to list.id,
            "insertedGuests" to live.filter { it.createdVersion > anchor }.map { store.guestJson(it, baseUrl) },
            "updatedGuests" to live.filter { it.createdVersion <= anchor && it.version > anchor }.map { store.guestJson(it, baseUrl) },
            "deletedGuests" to ofList.filter { (it.deletedVersion ?: -1) > anchor && it.createdVersion <= anchor }.map { it.syncId },
        )
    }
    val clientData = store.liveGuestLists(event.id).map { list ->
        jsonOf(
            "guestListId" to list.id,
            "insertedGuests" to inserted.filter { it.guestListId == list.id }.map { store.guestJson(it, baseUrl) },
            "updatedGuests" to updated.filter { it.guestListId == list.id }.map { store.guestJson(it, baseUrl) },
            "deletedGuests" to emptyList<String>(),
        )
    }
    val eventRelationships = store.relationships.filter { it.eventId == event.id }
    val liveRelationships = eventRelationships.filter { it.deletedVersion == null }

    // Other clients hear of this client's changes; its own socket is left out.
    val anchorJson = jsonOf("version" to event.version)
    inserted.forEach { push("private-${event.id}", "guestCreate", jsonOf("anchor" to anchorJson, "guest" to store.guestJson(it, baseUrl)), socketId) }
    (updated + relationshipGuests - inserted - deleted).filter { it.deletedVersion == null }.forEach {
        push("private-${event.id}", "guestUpdate", jsonOf("anchor" to anchorJson, "guest" to store.guestJson(it, baseUrl)), socketId)
    }
    deleted.forEach { push("private-${event.id}", "guestDelete", jsonOf("anchor" to anchorJson, "guest" to jsonOf("guid" to it.syncId)), socketId) }
    if (store.seatingLog.size > logSize) push("private-${event.id}", "seatingChangeLogUpdate", jsonOf("eventId" to event.id))

    return jsonOf(
        "anchor" to jsonOf("version" to event.version),
        "guestLists" to store.liveGuestLists(event.id).map { store.guestListJson(it) },
        "guestListsData" to serverData,
        "clientGuestListsData" to clientData,
        "sessions" to store.sessions.filter { it.eventId == event.id }.map { it.data },
        "guestsRelationships" to jsonOf(
            "insertedRelationships" to liveRelationships.filter { it.createdVersion > anchor }.map { store.relationshipJson(it) },
            "updatedRelationships" to liveRelationships.filter { it.createdVersion <= anchor && it.version > anchor }.map { store.relationshipJson(it) },
            "deletedRelationships" to eventRelationships.filter { (it.deletedVersion ?: -1) > anchor && it.createdVersion <= anchor }
                .map { jsonOf("invitation1SyncId" to it.syncId1, "invitation2SyncId" to it.syncId2) },
        ),
    )
}

/** Applies uploaded relationships; returns the guests whose relationships changed. */
private fun StandInServer.applyRelationships(user: User, event: EventRec, changes: List<JsonObject>, version: Int): Set<GuestRec> {
    val touched = LinkedHashSet<GuestRec>()
    for (change in changes) {
        val first = store.guest(event.id, change.str("invitation1SyncId") ?: continue)?.takeIf { it.deletedVersion == null } ?: continue
        val second = store.guest(event.id, change.str("invitation2SyncId") ?: continue)?.takeIf { it.deletedVersion == null } ?: continue
        val existing = store.relationships.firstOrNull {
            it.eventId == event.id && it.deletedVersion == null &&
                setOf(it.syncId1, it.syncId2) == setOf(first.syncId, second.syncId)
        }
        if (change.bool("isDeleted") == true) {
            existing?.deletedVersion = version
        } else {
            val name = change.str("accountRelationshipTypeName")?.takeIf { it.isNotBlank() } ?: continue
            val type = store.relationshipTypes.firstOrNull { it.accountId == user.accountId && it.name.equals(name, ignoreCase = true) }
                ?: RelationshipType(store.newId(), user.accountId, name, Dates.now()).also { store.relationshipTypes += it }
            when {
                existing == null -> store.relationships += RelationshipRec(store.newId(), event.id, type.id, first.syncId, second.syncId, version)
                existing.typeId != type.id -> { existing.typeId = type.id; existing.version = version }
                else -> continue
            }
        }
        if (existing != null || change.bool("isDeleted") != true) touched += listOf(first, second)
    }
    return touched
}

// Local stand-in for the app's server (tests and the start example only, never shipped):
// the in-memory data (users, events, guest lists, sessions, guests, relationships, seating log,
// files), loaded from seed.json.
package com.priredor.stubs.server

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import java.io.File
import java.time.Instant
import java.util.Base64
import java.util.UUID

internal class HttpError(val status: Int, val error: String?, val description: String) : RuntimeException(description)

internal class User(
    val id: Int, val accountId: Int, val username: String, val email: String, val password: String,
    val mfaCode: String?, val saml: Boolean, val blocked: Boolean, val permissionScheme: String?,
    val emailSupport: Boolean, val chatSupport: Boolean, val phoneSupport: Boolean,
)

internal class Token(val value: String, val type: String, val user: User)

internal class RelationshipType(val id: Int, val accountId: Int, var name: String, var modified: Instant)

@Serializable
internal class SeatRec(val id: Int, var seatNumber: Int, var seatLabel: String, var blocked: Boolean = false)

@Serializable
internal class ItemRec(
    val id: Int,
    var name: String = "",
    var itemNumber: Int = 0,
    var itemLabel: String? = null,
    var type: Int = 0,
    var numberingScheme: Int? = null,
    var x: Float = 0f,
    var y: Float = 0f,
    var startingSeat: Int? = null,
    var seatsDirection: Int? = null,
    var rotation: Float? = null,
    var topSeatsCount: Int = 0,
    var bottomSeatsCount: Int = 0,
    var rightSeatsCount: Int = 0,
    var leftSeatsCount: Int = 0,
    var horizontalSeatsCount: Int = 0,
    var verticalSeatsCount: Int = 0,
    var blockSeats: Boolean = false,
    var blockSeatsType: Int = 0,
    var seats: MutableList<SeatRec> = mutableListOf(),
)

@Serializable
internal class SeatingMapRec(
    val id: Int,
    var floorPlanNumber: Int? = null,
    var floorPlanImageUrl: String? = null,
    var scaleFactor: Float? = null,
    var name: String? = null,
    var order: Int? = null,
    var sessionId: Int? = null,
    val seatingMapItems: MutableList<ItemRec> = mutableListOf(),
)

internal class EventRec(
    val id: Int,
    val accountId: Int,
    /** EventResponse keys other than id, modifiedDateUTC, permissions and seatingMaps. */
    var fields: JsonObject,
    var permissions: JsonObject,
    val userPermissions: Map<Int, JsonObject>,
    /** Users who see the event; null: everyone of the account. */
    val team: Set<Int>?,
    val seatingMaps: MutableList<SeatingMapRec>,
    var faceSheet: JsonObject?,
    var faceSheetModified: Instant,
    var modified: Instant,
) {
    /** The sync anchor: raised by every change of the event's guest data; seed data is version 1. */
    var version = 1
    var deleted = false
}

internal class GuestListRec(val id: Int, val eventId: Int, var name: String, var version: Int) {
    var deleted = false
}

internal class SessionRec(val eventId: Int, val data: JsonObject)

internal class GuestRec(val eventId: Int, val id: Int, val syncId: String, val data: MutableMap<String, JsonElement>, val createdVersion: Int) {
    var version = createdVersion
    var deletedVersion: Int? = null
    val guestListId: Int get() = data.int("guestListId") ?: 0
}

internal class RelationshipRec(val id: Int, val eventId: Int, var typeId: Int, val syncId1: String, val syncId2: String, val createdVersion: Int) {
    var version = createdVersion
    var deletedVersion: Int? = null
}

internal class FileRec(val bytes: ByteArray, val contentType: String, val auth: Boolean)

internal class Store(seed: JsonObject) {
    val pusherKey: String = seed.obj("pusher")?.str("appKey") ?: "YOUR_PUSHER_APP_KEY"
    val pusherSecret: String = seed.obj("pusher")?.str("appSecret") ?: UUID.randomUUID().toString()

    val users = seed.arr("users").map {
        User(
            it.int("id")!!, it.int("accountId")!!, it.str("username")!!, it.str("email") ?: it.str("username")!!,
            it.str("password") ?: "", it.str("mfaCode"), it.bool("saml") == true, it.bool("blocked") == true,
            it.str("permissionScheme"), it.bool("emailSupport") == true, it.bool("chatSupport") == true,
            it.bool("phoneSupport") == true,
        )
    }
    val tokens = HashMap<String, Token>()
    /** "userId/deviceId" of logins whose MFA the user chose to skip. */
    val skippedMfa = HashSet<String>()
    val mfaResends = HashMap<Int, Int>()

    val relationshipTypes = seed.arr("relationshipTypes").map {
        RelationshipType(it.int("id")!!, it.int("accountId")!!, it.str("name")!!, Dates.now())
    }.toMutableList()
    val events = seed.arr("events").map { eventFromSeed(it) }.toMutableList()
    val guestLists = seed.arr("guestLists").map { GuestListRec(it.int("id")!!, it.int("eventId")!!, it.str("name")!!, 1) }.toMutableList()
    val sessions = seed.arr("sessions").map { s ->
        val fields = s.filterKeys { it != "eventId" && it != "startInDays" }.toMutableMap()
        s.str("startInDays")?.let { fields["startDateUTC"] = JsonPrimitive(Dates.format(daysFromNow(it))) }
        SessionRec(s.int("eventId")!!, JsonObject(fields))
    }.toMutableList()
    val guests = seed.arr("guests").map { g ->
        GuestRec(g.int("eventId")!!, g.int("id")!!, g.str("syncId")!!, g.filterKeys { it != "eventId" }.toMutableMap(), 1)
    }.toMutableList()
    val relationships = seed.arr("relationships").map {
        RelationshipRec(it.int("id")!!, it.int("eventId")!!, it.int("accountRelationshipTypeId")!!, it.str("invitation1SyncId")!!, it.str("invitation2SyncId")!!, 1)
    }.toMutableList()
    val seatingLog = seed.arr("seatingLog").map { it.int("eventId")!! to JsonObject(it.filterKeys { k -> k != "eventId" }) }.toMutableList()
    val covidDatasets: JsonObject = seed.obj("covidDatasets") ?: JsonObject(emptyMap())
    /** The guest fields sent with an event that has none of its own, as the app's server sends some with every event. */
    private val defaultFieldsManagement: JsonObject? = seed.obj("defaultFieldsManagement")
    val files = HashMap<String, FileRec>().apply {
        seed.obj("files")?.forEach { (path, value) ->
            val file = value.jsonObject
            val bytes = file.str("base64")?.let { Base64.getDecoder().decode(it) } ?: file.str("text")!!.toByteArray()
            put(path, FileRec(bytes, file.str("contentType") ?: "application/octet-stream", file.bool("auth") == true))
        }
    }
    val supportMessages = mutableListOf<JsonObject>()
    /** Consent forms signed, by guest server id. */
    val signedConsentForms = HashMap<Int, Instant>()

    private var lastId = listOf(
        users.map { it.id }, relationshipTypes.map { it.id }, events.map { it.id }, guestLists.map { it.id },
        sessions.map { it.data.int("id") ?: 0 }, guests.map { it.id }, relationships.map { it.id },
        events.flatMap { e -> e.seatingMaps.flatMap { m -> listOf(m.id) + m.seatingMapItems.flatMap { i -> listOf(i.id) + i.seats.map { it.id } } } },
    ).flatten().maxOrNull() ?: 0

    fun newId(): Int = ++lastId

    private fun daysFromNow(days: String): Instant = Dates.now().plusSeconds((days.toDouble() * 86400).toLong())

    private fun eventFromSeed(e: JsonObject): EventRec {
        val fields = e.filterKeys {
            it !in setOf("id", "accountId", "permissions", "userPermissions", "team", "seatingMaps", "faceSheetSettings", "startInDays", "durationHours")
        }.toMutableMap()
        e.str("startInDays")?.let { days ->
            val start = daysFromNow(days)
            fields["dateUTC"] = JsonPrimitive(Dates.format(start))
            fields["endDateUTC"] = JsonPrimitive(Dates.format(start.plusSeconds(((e.str("durationHours") ?: "4").toDouble() * 3600).toLong())))
        }
        return EventRec(
            e.int("id")!!, e.int("accountId")!!, JsonObject(fields), e.obj("permissions")!!,
            e.obj("userPermissions")?.mapKeys { it.key.toInt() }?.mapValues { it.value.jsonObject } ?: emptyMap(),
            (e["team"] as? JsonArray)?.map { it.toString().toInt() }?.toSet(),
            (e["seatingMaps"] as? JsonArray)?.map { serverJson.decodeFromJsonElement<SeatingMapRec>(it) }?.toMutableList() ?: mutableListOf(),
            e.obj("faceSheetSettings"), Dates.now(), Dates.now(),
        )
    }

    // Lookups

    fun user(token: String?): User? = token?.let { tokens[it]?.user }

    fun event(id: Int): EventRec? = events.firstOrNull { it.id == id && !it.deleted }

    /** The event as the user may see it: 404 when there is none, 403 when it isn't theirs. */
    fun visibleEvent(user: User, id: Int): EventRec {
        val event = event(id) ?: throw HttpError(404, null, "Event $id was not found.")
        if (!canSee(user, event)) throw HttpError(403, null, "You don't have access to event $id.")
        return event
    }

    fun canSee(user: User, event: EventRec) = !event.deleted && event.accountId == user.accountId && (event.team == null || user.id in event.team)

    fun permissions(event: EventRec, user: User?): JsonObject = user?.let { event.userPermissions[it.id] } ?: event.permissions

    fun guest(eventId: Int, syncId: String): GuestRec? = guests.firstOrNull { it.eventId == eventId && it.syncId == syncId }

    fun guestById(id: Int): GuestRec? = guests.firstOrNull { it.id == id && it.deletedVersion == null }

    fun liveGuestLists(eventId: Int) = guestLists.filter { it.eventId == eventId && !it.deleted }

    fun relationshipType(id: Int) = relationshipTypes.firstOrNull { it.id == id }

    // JSON views

    fun absoluteUrl(baseUrl: String, path: String?): String? =
        path?.let { if (it.startsWith("http://") || it.startsWith("https://")) it else "$baseUrl/${it.trimStart('/')}" }

    fun eventJson(event: EventRec, user: User?, baseUrl: String): JsonObject {
        val fields = event.fields.toMutableMap()
        if (fields["fieldsManagement"] == null) defaultFieldsManagement?.let { fields["fieldsManagement"] = it }
        for (key in listOf("previewUrl", "logoUrl", "pictureUrl")) {
            fields.str(key)?.let { fields[key] = JsonPrimitive(absoluteUrl(baseUrl, it)) }
        }
        val maps = event.seatingMaps.map { map ->
            val json = serverJson.encodeToJsonElement(map).jsonObject.toMutableMap()
            json["floorPlanImageUrl"] = absoluteUrl(baseUrl, map.floorPlanImageUrl)?.let { JsonPrimitive(it) } ?: JsonNull
            JsonObject(json)
        }
        return JsonObject(
            linkedMapOf<String, JsonElement>("id" to JsonPrimitive(event.id)) + fields + mapOf(
                "modifiedDateUTC" to JsonPrimitive(Dates.format(event.modified)),
                "permissions" to permissions(event, user),
                "seatingMaps" to JsonArray(maps),
            )
        )
    }

    fun guestListJson(list: GuestListRec) = jsonOf("id" to list.id, "name" to list.name, "eventId" to list.eventId)

    fun relationshipJson(r: RelationshipRec) = jsonOf(
        "id" to r.id, "accountRelationshipTypeId" to r.typeId,
        "accountRelationshipTypeName" to (relationshipType(r.typeId)?.name ?: ""),
        "invitation1SyncId" to r.syncId1, "invitation2SyncId" to r.syncId2,
    )

    fun guestJson(g: GuestRec, baseUrl: String): JsonObject {
        val json = g.data.toMutableMap()
        json["id"] = JsonPrimitive(g.id)
        json["syncId"] = JsonPrimitive(g.syncId)
        json.str("imageUrl")?.let { json["imageUrl"] = JsonPrimitive(absoluteUrl(baseUrl, it)) }
        val seats = json["seatingInformation"] as? JsonArray
        json["seatingMapInfo"] = seats?.firstOrNull() ?: JsonNull
        json["isConsentFormPdfGenerated"] = JsonPrimitive(g.id in signedConsentForms || g.data.bool("isConsentFormPdfGenerated") == true)
        json["guestRelationships"] = JsonArray(
            relationships.filter { it.eventId == g.eventId && it.deletedVersion == null && (it.syncId1 == g.syncId || it.syncId2 == g.syncId) }
                .map { relationshipJson(it) }
        )
        return JsonObject(json)
    }
}

internal fun loadSeed(path: String? = null): JsonObject {
    val file = File(path ?: "stubs/server/seed.json")
    require(file.isFile) { "Seed file not found: ${file.absolutePath} (run from the project root or give its path)" }
    return serverJson.parseToJsonElement(file.readText()).jsonObject
}

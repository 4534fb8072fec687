// Local stand-in for the app's server (tests and the start example only, never shipped):
// lets a test act as another user of the same data — each call changes the data and sends the
// Pusher event the real server would send to the app. Guest fields use the keys the app uploads
// (firstName, lastName, email, totalGuestsV2, status, checkedGuests, checkInDate, ...).
package com.priredor.stubs.server

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.util.UUID

class AnotherClient internal constructor(private val server: StandInServer) {
    private val store get() = server.store
    private val byUser = "Another client"
    private val fullAccess = listOf(
        "checkinMessages", "checkinStatus", "consentForm", "deleteAndArchiveEvent", "editEvent", "eventFields", "eventTeam",
        "guestFaceSheet", "guestlist", "nameBadge", "reporting", "rsvp", "seatingMap", "session",
    ).associateWith { 2 }

    private fun event(eventId: Int) = store.event(eventId) ?: error("No event $eventId")
    private fun guest(eventId: Int, syncId: String) = store.guest(eventId, syncId)?.takeIf { it.deletedVersion == null } ?: error("No guest $syncId in event $eventId")
    private fun anchor(event: EventRec) = jsonOf("version" to event.version)
    private fun pushEvent(event: EventRec, name: String, data: JsonElement) = server.push("private-${event.id}", name, data)
    private fun pushAccount(event: EventRec, name: String) =
        server.push("private-account-${event.accountId}", name, jsonOf("anchor" to anchor(event), "event" to store.eventJson(event, null, server.baseUrl)))

    private fun newGuest(event: EventRec, guestListId: Int, fields: Map<String, Any?>): GuestRec {
        require(store.liveGuestLists(event.id).any { it.id == guestListId }) { "No guest list $guestListId in event ${event.id}" }
        val guest = GuestRec(event.id, store.newId(), fields["syncId"]?.toString() ?: UUID.randomUUID().toString(), mutableMapOf("guestListId" to JsonPrimitive(guestListId)), event.version)
        store.guests += guest
        server.applyGuestChanges(event, guest, toJson(fields) as JsonObject, byUser)
        return guest
    }

    /** Adds a guest; returns its syncId. Pushes guestCreate. */
    fun createGuest(eventId: Int, guestListId: Int, fields: Map<String, Any?> = emptyMap()): String = server.locked {
        val event = event(eventId)
        event.version++
        val guest = newGuest(event, guestListId, fields)
        pushEvent(event, "guestCreate", jsonOf("anchor" to anchor(event), "guest" to store.guestJson(guest, server.baseUrl)))
        guest.syncId
    }

    /** Changes a guest's fields. Pushes guestUpdate. */
    fun updateGuest(eventId: Int, syncId: String, fields: Map<String, Any?>) = server.locked {
        val event = event(eventId)
        val guest = guest(eventId, syncId)
        guest.version = ++event.version
        server.applyGuestChanges(event, guest, toJson(fields) as JsonObject, byUser)
        pushEvent(event, "guestUpdate", jsonOf("anchor" to anchor(event), "guest" to store.guestJson(guest, server.baseUrl)))
    }

    /** Deletes a guest. Pushes guestDelete. */
    fun deleteGuest(eventId: Int, syncId: String) = server.locked {
        val event = event(eventId)
        guest(eventId, syncId).deletedVersion = ++event.version
        pushEvent(event, "guestDelete", jsonOf("anchor" to anchor(event), "guest" to jsonOf("guid" to syncId)))
    }

    /** Imports guests into a list; returns their syncIds. Pushes guestsImportCreate. */
    fun importGuests(eventId: Int, guestListId: Int, guests: List<Map<String, Any?>>): List<String> = server.locked {
        val event = event(eventId)
        event.version++
        val created = guests.map { newGuest(event, guestListId, it) }
        pushEvent(event, "guestsImportCreate", jsonOf("anchor" to anchor(event), "guests" to created.map { store.guestJson(it, server.baseUrl) }, "guestListId" to guestListId))
        created.map { it.syncId }
    }

    /** Deletes several guests at once. Pushes guestsImportDelete. */
    fun deleteGuests(eventId: Int, syncIds: List<String>) = server.locked {
        val event = event(eventId)
        val version = ++event.version
        syncIds.forEach { guest(eventId, it).deletedVersion = version }
        pushEvent(event, "guestsImportDelete", jsonOf("anchor" to anchor(event), "guests" to syncIds))
    }

    /** Seats a guest at an item of a floor plan (itemNumber null: unseats). Pushes guestsZSeatingUpdate and seatingChangeLogUpdate. */
    fun seatGuest(eventId: Int, syncId: String, floorPlanId: Int, itemNumber: Int?, seatNumber: Int? = null) = server.locked {
        val event = event(eventId)
        val guest = guest(eventId, syncId)
        val seat = itemNumber?.let { seatJson(event, floorPlanId, it, seatNumber) }
        if (server.setSeat(event, guest, floorPlanId, seat, byUser)) {
            guest.version = ++event.version
            server.pushSeating(event, listOf(guest))
        }
    }

    /** Adds a guest list; returns its id. Pushes guestListCreate. */
    fun createGuestList(eventId: Int, name: String): Int = server.locked {
        val event = event(eventId)
        val list = GuestListRec(store.newId(), eventId, name, ++event.version)
        store.guestLists += list
        pushEvent(event, "guestListCreate", jsonOf("anchor" to anchor(event), "guestList" to store.guestListJson(list)))
        list.id
    }

    /** Renames a guest list. Pushes guestListUpdate. */
    fun renameGuestList(eventId: Int, guestListId: Int, name: String) = server.locked {
        val event = event(eventId)
        val list = store.liveGuestLists(eventId).first { it.id == guestListId }
        list.name = name
        list.version = ++event.version
        pushEvent(event, "guestListUpdate", jsonOf("anchor" to anchor(event), "guestList" to store.guestListJson(list)))
    }

    /** Deletes a guest list and its guests. Pushes guestListDelete. */
    fun deleteGuestList(eventId: Int, guestListId: Int) = server.locked {
        val event = event(eventId)
        val list = store.liveGuestLists(eventId).first { it.id == guestListId }
        val version = ++event.version
        list.deleted = true
        list.version = version
        store.guests.filter { it.eventId == eventId && it.guestListId == guestListId && it.deletedVersion == null }.forEach { it.deletedVersion = version }
        pushEvent(event, "guestListDelete", jsonOf("anchor" to anchor(event), "guestList" to store.guestListJson(list)))
    }

    /** Replaces the event's badge template (BadgeTemplateResponse shape). Pushes nameBadgeUpdate. */
    fun updateBadgeTemplate(eventId: Int, badgeTemplate: Map<String, Any?>) = server.locked {
        val event = event(eventId)
        event.fields = JsonObject(event.fields + ("badgeTemplate" to toJson(badgeTemplate)))
        event.modified = Dates.now()
        pushEvent(event, "nameBadgeUpdate", jsonOf("eventId" to eventId, "badgeTemplate" to event.fields["badgeTemplate"]))
    }

    /** Adds an event to an account (EventResponse keys; full access unless permissions say otherwise); returns its id. Pushes eventCreate. */
    fun createEvent(accountId: Int, fields: Map<String, Any?>, permissions: Map<String, Int> = fullAccess): Int = server.locked {
        val now = Dates.now()
        val event = EventRec(store.newId(), accountId, toJson(fields) as JsonObject, toJson(permissions) as JsonObject, emptyMap(), null, mutableListOf(), null, now, now)
        store.events += event
        pushAccount(event, "eventCreate")
        event.id
    }

    /** Changes event fields (EventResponse keys). Pushes eventUpdate. */
    fun updateEvent(eventId: Int, fields: Map<String, Any?>) = server.locked {
        val event = event(eventId)
        event.fields = JsonObject(event.fields + (toJson(fields) as JsonObject))
        event.modified = Dates.now()
        pushAccount(event, "eventUpdate")
    }

    /** Deletes an event. Pushes eventDelete. */
    fun deleteEvent(eventId: Int) = server.locked {
        val event = event(eventId)
        event.deleted = true
        pushAccount(event, "eventDelete")
    }

    /** The guest as the app would receive it (GuestResponse JSON), or null when absent or deleted. */
    fun guestJson(eventId: Int, syncId: String): JsonObject? = server.locked {
        store.guest(eventId, syncId)?.takeIf { it.deletedVersion == null }?.let { store.guestJson(it, server.baseUrl) }
    }

    /** Support mails received (SupportEmailRequest JSON). */
    fun supportMessages(): List<JsonObject> = server.locked { store.supportMessages.toList() }
}

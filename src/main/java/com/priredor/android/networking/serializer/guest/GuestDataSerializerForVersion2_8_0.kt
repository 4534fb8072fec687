/*
 * Builds the JSON body for a guest sync, adding each guest field only when the matching flag in
 * guestUpdate is set. All setter methods write into one shared jsonObject, and getGuestData hands
 * back that same instance, so callers run the setters first and read the result afterwards. syncId
 * is always written. id is written whenever a server id exists. Seating map, custom fields and
 * sessions are written by their own setters as a nested object and two arrays.
 */
package com.priredor.android.networking.serializer.guest

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.priredor.android.networking.data.GuestCustomFieldOptionsSelectedData
import com.priredor.android.networking.data.GuestData
import com.priredor.android.networking.serializer.GuestCustomFieldOptionsSelectedDataSerializer
import com.priredor.android.utils.formatDate

/**
 * Guest data serializer
 * which adds the guest data with all updates
 * into a json object (version 2.8.0).
 */
class GuestDataSerializerForVersion2_8_0(private val guestData: GuestData) : GuestDataSerializerBuilder {

    /**
     * Holds the payload being built. It is created once per serializer, so running a setter again
     * rewrites the same keys on the same object.
     */
    private val jsonObject: JsonObject = JsonObject()

    override fun getGuestData(): JsonObject {
        return jsonObject
    }

    override fun setGuestData() {
        jsonObject.addProperty("syncId", guestData.guest.syncID)
        // A guest with no server id yet is sent without an id key and is identified only by
        // syncId.
        if (guestData.guest.guestServerId != null) {
            jsonObject.addProperty("id", guestData.guest.guestServerId)
        }
        if (guestData.guestUpdate.guestList) {
            jsonObject.addProperty("GuestListId", guestData.guest.guestListFk)
        }
        if (guestData.guestUpdate.firstName) {
            jsonObject.addProperty("firstName", guestData.guest.firstName)
        }
        if (guestData.guestUpdate.lastName) {
            jsonObject.addProperty("lastName", guestData.guest.lastName)
        }
        // Total guests and status always travel as a pair. For example, if only the status flag is
        // set, totalGuestsV2 is still sent with the current count.
        if (guestData.guestUpdate.totalGuests || guestData.guestUpdate.guestStatus) {
            jsonObject.addProperty("totalGuestsV2", guestData.guest.totalGuests)
            jsonObject.addProperty("status", guestData.guest.guestStatus)
        }
        if (guestData.guestUpdate.email) {
            jsonObject.addProperty("email", guestData.guest.email)
        }
        if (guestData.guestUpdate.note) {
            jsonObject.addProperty("note", guestData.guest.note)
        }
        if (guestData.guestUpdate.checkedGuests) {
            jsonObject.addProperty("checkedGuests", guestData.guest.checkedGuests)
        }
        if (guestData.guestUpdate.checkInDate) {
            // A set check-in flag with a null date means the guest was unchecked. In that case
            // uncheckMainGuest=true is sent instead of a date. A non-null date is formatted as
            // local date-time with no zone, for example 2020-01-31T18:05:00.
            guestData.guest.checkInDate?.let {
                jsonObject.addProperty(
                    "checkInDate",
                    it.formatDate("yyyy-MM-dd'T'HH:mm:ss")
                )
            } ?: run {
                jsonObject.addProperty("uncheckMainGuest", true)
            }
        }
        if (guestData.guestUpdate.phoneNumber) {
            // Country code and number are sent together, so the receiver always gets a matching
            // pair.
            jsonObject.addProperty("countryCode", guestData.guest.countryCode)
            jsonObject.addProperty("phoneNumber", guestData.guest.phoneNumber)
        }
        if (guestData.guestUpdate.organization) {
            jsonObject.addProperty("organization", guestData.guest.organization)
        }
        if (guestData.guestUpdate.instagram) {
            jsonObject.addProperty("instagram", guestData.guest.instagram)
        }
        if (guestData.guestUpdate.twitter) {
            jsonObject.addProperty("twitter", guestData.guest.twitter)
        }
        if (guestData.guestUpdate.seatingMapCategoryRGB) {
            jsonObject.addProperty("seatingMapCategoryRGB", guestData.guest.seatingMapCategoryRGB)
        }
        if (guestData.guestUpdate.guestDeleted) {
            jsonObject.addProperty("isDeleted", guestData.guest.guestDeleted)
        }
    }

    override fun setSeatingMapData() {
        // If seatMap is null while the flag is set, all four keys are still sent, each as a JSON
        // null.
        if (guestData.guestUpdate.seatingMap) {
            val seatingMapInfo = JsonObject()
            val seatMap = guestData.seatMap
            seatingMapInfo.addProperty(
                "SeatNumber",
                seatMap?.seatNumber
            )
            seatingMapInfo.addProperty(
                "ItemNumber",
                seatMap?.itemNumber
            )
            seatingMapInfo.addProperty(
                "ItemLabel",
                seatMap?.itemLabel
            )
            seatingMapInfo.addProperty(
                "SeatLabel",
                seatMap?.seatLabel
            )
            jsonObject.add(
                "SeatingMapInfo",
                seatingMapInfo
            )
        }
    }

    override fun setCustomFieldsData() {
        if (guestData.guestUpdate.customFields) {
            val arrayMapping = JsonArray()
            // A null list still produces an empty customFieldValues array, because the array is
            // added whenever the flag is set.
            guestData.customFieldValues?.forEach {
                val jsonObjectMapping = JsonObject()
                // The adapter makes the options serialize through
                // GuestCustomFieldOptionsSelectedDataSerializer instead of Gson's default field
                // mapping.
                val gsonWithAdapter = GsonBuilder()
                    .registerTypeAdapter(
                        GuestCustomFieldOptionsSelectedData::class.java,
                        GuestCustomFieldOptionsSelectedDataSerializer()
                    )
                    .create()
                jsonObjectMapping.add(
                    "options",
                    gsonWithAdapter.toJsonTree(it.options)
                )
                jsonObjectMapping.addProperty("eventCustomFieldId", it.eventCustomFieldId)
                jsonObjectMapping.addProperty("value", it.value)
                arrayMapping.add(jsonObjectMapping)
            }
            jsonObject.add(
                "customFieldValues",
                arrayMapping
            )
        }
    }

    override fun setGuestSessionData() {
        if (guestData.guestUpdate.sessions) {
            val arrayMapping = JsonArray()
            // As with custom fields, a null sessions list yields an empty sessions array. Each
            // session's check-in date uses the same pattern as the guest's own date.
            guestData.sessions?.forEach {
                val jsonObjectMapping = JsonObject()
                jsonObjectMapping.addProperty("sessionId", it.sessionId)
                jsonObjectMapping.addProperty(
                    "checkInDate",
                    it.checkInDate.formatDate("yyyy-MM-dd'T'HH:mm:ss")
                )
                arrayMapping.add(jsonObjectMapping)
            }
            jsonObject.add(
                "sessions",
                arrayMapping
            )
        }
    }

    override fun setCovidCertificateData() {
    }
}

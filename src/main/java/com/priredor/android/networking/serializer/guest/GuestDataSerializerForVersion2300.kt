/*
 * Replaces only the sessions step of GuestDataSerializerDefault. Every session is sent regardless
 * of syncWithServer, isDeleted is never written, and all other sections come from the parent.
 */
package com.priredor.android.networking.serializer.guest

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.priredor.android.networking.data.GuestData
import com.priredor.android.utils.formatDateUTC

class GuestDataSerializerForVersion2300(private val guestData: GuestData): GuestDataSerializerDefault(guestData) {

    override fun setGuestSessionData() {
        if (guestData.guestUpdate.sessions) {
            val sessions = JsonArray()
            guestData.sessions?.forEach {
                val session = JsonObject()
                session.addProperty("sessionId", it.sessionId)
                // Force-unwrapped for every session, not only syncing ones, so any session without
                // a checkInDate throws.
                session.addProperty("checkInDate", it.checkInDate!!.formatDateUTC("yyyy-MM-dd'T'HH:mm:ss"))
                session.addProperty("checkedGuests", it.checkedGuests)

                sessions.add(session)
            }
            jsonObject.add("sessions", sessions)
        }
    }
}

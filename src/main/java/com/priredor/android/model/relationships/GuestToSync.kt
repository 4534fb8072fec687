/*
 * Gathers a guest and its related rows through Room and turns them into one GuestRequestData for
 * the sync API. toApiRequestData copies the guest's own fields and hands seats, custom fields,
 * sessions and the certificate to private builders. Each builder sends data only when the matching
 * flag on the pending GuestUpdate row is true, so the request carries just the parts marked as
 * changed. With no GuestUpdate row, those parts come out as empty lists or null.
 */
package com.priredor.android.model.relationships

import androidx.room.Embedded
import androidx.room.Relation
import com.priredor.android.model.CovidCertificate
import com.priredor.android.model.Guest
import com.priredor.android.model.GuestCustomFieldValue
import com.priredor.android.model.GuestList
import com.priredor.android.model.GuestSessionCrossRef
import com.priredor.android.model.GuestUpdate
import com.priredor.android.model.GuestUpdateSeats
import com.priredor.android.model.GuestUpdateSession
import com.priredor.android.model.Seat
import com.priredor.android.utils.toLocalDateTime
import com.priredor.kmm.networking.data.GuestCovidCertificateRequestData
import com.priredor.kmm.networking.data.GuestCustomFieldRequestData
import com.priredor.kmm.networking.data.GuestRequestData
import com.priredor.kmm.networking.data.GuestSeatRequestData
import com.priredor.kmm.networking.data.GuestSessionRequestData
import com.priredor.kmm.networking.data.GuestUpdateRequestData

/**
 * A guest plus everything needed to build its sync request. The guest list is matched by its
 * server id; the seat, custom fields, sessions, certificate and the pending-change rows (guestUpdate,
 * guestUpdateSeats, guestUpdateSessions) are matched by local id, so they also resolve for a guest
 * that has no server id yet.
 */
data class GuestToSync(
        @Embedded
        val guest: Guest,
        @Relation(
                parentColumn = Guest.COLUMN_GUESTLIST_FK,
                entityColumn = GuestList.COLUMN_GUESTLIST_SERVER_ID
        )
        val guestList: GuestList,

        @Relation(
                parentColumn = Guest.COLUMN_LOCAL_ID,
                entityColumn = Seat.COLUMN_SEAT_GUEST_FK
        )
        val seat: Seat?,

        @Relation(
                parentColumn = Guest.COLUMN_LOCAL_ID ,
                entityColumn = GuestCustomFieldValue.COLUMN_GUEST_OR_RELATIONSHIP_FK,
                entity = GuestCustomFieldValue::class
        )
        val guestCustomFieldValues: List<GuestCustomFieldValueAndSelectedOptions>?,

        @Relation(
                parentColumn = Guest.COLUMN_LOCAL_ID ,
                entityColumn = GuestSessionCrossRef.COLUMN_GUEST_FK_SESSION
        )
        val sessions: List<GuestSessionCrossRef>?,

        @Relation(
                parentColumn = Guest.COLUMN_LOCAL_ID ,
                entityColumn = CovidCertificate.COLUMN_GUEST_FK
        )
        val covidCertificate: CovidCertificateAndCertificateType?,

        @Relation(
                parentColumn = Guest.COLUMN_LOCAL_ID,
                entityColumn = GuestUpdate.COLUMN_GUEST_LOCALID_FK_2
        )
        val guestUpdate: GuestUpdate?,

        @Relation(
                parentColumn = Guest.COLUMN_LOCAL_ID,
                entityColumn = GuestUpdateSeats.COLUMN_GUEST_LOCALID_FK
        )
        val guestUpdateSeats: List<GuestUpdateSeatWithSeat>?,

        @Relation(
                parentColumn = Guest.COLUMN_LOCAL_ID,
                entityColumn = GuestUpdateSession.COLUMN_GUEST_ID_FK
        )
        val guestUpdateSessions: List<GuestUpdateSession>?


) {
    // Returns null when the guest has no syncID, so callers must handle guests that cannot be sent
    // yet. Otherwise the guest list is identified by its server id, not its local one.
    fun toApiRequestData(): GuestRequestData? {
        // The GuestUpdate row's own request data receives true when the guest has no server id
        // yet; without a GuestUpdate row, a default GuestUpdateRequestData is sent instead of
        // null.
        return this.guest.syncID?.let { syncID ->
            GuestRequestData(
                    syncID = syncID,
                    guestListId = this.guestList.guestListServerId,
                    totalGuests = this.guest.totalGuests,
                    checkedGuests = this.guest.checkedGuests,
                    isDeleted = this.guest.guestDeleted,
                    guestStatus = this.guest.guestStatus,
                    guestId = this.guest.guestServerId,
                    firstName = this.guest.firstName,
                    lastName = this.guest.lastName,
                    email = this.guest.email,
                    note = this.guest.note,
                    checkInDate = this.guest.checkInDate?.toLocalDateTime(),
                    countryCode = this.guest.countryCode,
                    phoneNumber = this.guest.phoneNumber,
                    organization = this.guest.organization,
                    instagram = this.guest.instagram,
                    twitter = this.guest.twitter,
                    seatingMapCategoryRGB = this.guest.seatingMapCategoryRGB,
                    salutation = this.guest.salutation,
                    externalId = this.guest.externalID,
                    secondaryEmail = this.guest.secondaryEmail,
                    guestSeats = this.getGuestsSeatsToAPIRequestData(),
                    customFieldValues = this.getGuestCustomFieldsToAPIRequestData(),
                    sessions = this.getSessionsToAPIRequestData(),
                    covidCertificate = this.getCovidCertificateToAPIRequestData(),
                    guestUpdateRequestData = this.guestUpdate?.toApiRequestData(this.guest.guestServerId == null) ?: GuestUpdateRequestData()
            )
        }
    }

    // Sends a session only if a pending GuestUpdateSession row exists for the same guest and the
    // same session server id. Example: cross-refs for sessions 4, 7 and 9, with a pending row only
    // for 7, give a one-item list holding session 7.
    private fun getSessionsToAPIRequestData(): List<GuestSessionRequestData> {
        val sessionsToRet= mutableListOf<GuestSessionRequestData>()
        // A missing GuestUpdate row or a false sessions flag yields an empty list, not null.
        if (this.guestUpdate?.sessions == true) {
            this.sessions?.takeIf { it.isNotEmpty() }?.let { sessionList ->
                sessionList.forEach { session ->
                    val sessionUpdate = this.guestUpdateSessions?.firstOrNull { it.guestIdFk == session.guestFk && it.sessionServerIdFk == session.sessionServerId }
                    // Cross-refs with no pending row are left out even when the sessions flag is
                    // set.
                    if (sessionUpdate != null) {
                        sessionsToRet.add(session.toAPIRequestData())
                    }
                }
            }
        }
        return sessionsToRet
    }

    // Null when the certificate flag is unset or when no certificate row exists for the guest.
    private fun getCovidCertificateToAPIRequestData(): GuestCovidCertificateRequestData? {
        return (if (this.guestUpdate?.covidCertificate == true) {
             this.covidCertificate?.toAPIRequestData()
        } else null)
    }

    // Seats come from the pending GuestUpdateSeats rows, not from the seat relation; each pending
    // row maps to one request entry, and the list is empty when the seatingMap flag is off.
    private fun getGuestsSeatsToAPIRequestData(): MutableList<GuestSeatRequestData> {
        val seatsToRet = mutableListOf<GuestSeatRequestData>()
        if (this.guestUpdate?.seatingMap == true) {
            // isNullOrEmpty smart-casts guestUpdateSeats to non-null, which lets the next line
            // call forEach without a safe call.
            if (!this.guestUpdateSeats.isNullOrEmpty()) {
                this.guestUpdateSeats.forEach { guestUpdateSeatWithSeat ->
                    seatsToRet.add(guestUpdateSeatWithSeat.toAPIRequestData())
                }
            }
        }
        return seatsToRet
    }

    // When the customFields flag is true, every loaded value is sent, changed or not; otherwise
    // the list is empty.
    private fun getGuestCustomFieldsToAPIRequestData(): MutableList<GuestCustomFieldRequestData> {
        val customFieldsToRet = mutableListOf<GuestCustomFieldRequestData>()
        if (this.guestUpdate?.customFields == true) {
            // A null or empty value list also leaves the result empty even with the flag set.
            this.guestCustomFieldValues?.takeIf { it.isNotEmpty() }?.let { customFields ->
                customFields.forEach { customFieldValue ->
                    customFieldsToRet.add(customFieldValue.toAPIRequestData())
                }
            }
        }
        return customFieldsToRet
    }
}

/*
 * Builds the editable form state for one guest, either copied from a stored guest record or filled
 * with defaults for a new guest. map picks one of those two paths and then always runs the three
 * helpers in a fixed order: custom field values, sessions, then relationships. The session step
 * reads guestID and the relationship step reads syncID, so both depend on the fields set earlier
 * in map. The helpers only append to the lists, so calling map twice on the same object adds every
 * entry twice.
 */
package com.priredor.android.view.editguest.data

import android.content.Context
import com.priredor.android.R
import com.priredor.android.model.Event
import com.priredor.android.model.GuestList
import com.priredor.android.model.SeatingColors
import com.priredor.android.model.Session
import com.priredor.android.model.extensions.getFullName
import com.priredor.android.model.relationships.GuestAndGuestListAndSeatAndCustomFieldValues
import com.priredor.android.repository.GuestRelationshipRepository
import com.priredor.android.repository.GuestRepository
import java.util.Date
import java.util.UUID

/**
 * Mutable holder whose three lists start empty and are filled only by the extension functions
 * below.
 */
data class EditGuestData(
    var guest: GuestAndGuestListAndSeatAndCustomFieldValues? = null,
    var guestID: Int = 0,
    var checkedGuests: Int = 0,
    var checkInDate: Date? = null,
    var countryCode: String? = null,
    var email: String? = null,
    var firstName: String? = null,
    var pictureURL: String? = null,
    var instagram: String? = null,
    var lastName: String? = null,
    var note: String? = null,
    var organization: String? = null,
    var phoneNumber: String? = null,
    var guestStatus: String? = null,
    var seatingMapCategoryRGB: String? = null,
    var syncID: String? = null,
    var totalGuests: Int = 0,
    var twitter: String? = null,
    var guestListID: Int = 0,
    var guestListName: String? = null,
    var allGuestFieldValues : String? = null,

    var salutation: String? = null,
    var externalID: String? = null,
    var secondaryEmail: String? = null,

    val selectedSessions: MutableList<EditGuestSessionData> = mutableListOf(),
    val customFields: MutableList<EditGuestCustomFieldValueData> = mutableListOf(),
    var relationships: MutableList<EditGuestRelationshipData>  = mutableListOf(),
) {

}

//TODO: change var to val and check if data is correct everywhere it's set
fun EditGuestData.map(guestWithSeatAndCustomFields: GuestAndGuestListAndSeatAndCustomFieldValues?,
                      session: Session?,
                      guestList: GuestList?,
                      event: Event?,
                      context: Context,
                      guestRepository: GuestRepository,
                      guestRelationshipRepository: GuestRelationshipRepository) {

    guestWithSeatAndCustomFields?.let {
        guest = it
        guestID = it.guest.id
        checkedGuests = it.guest.checkedGuests
        checkInDate = it.guest.checkInDate
        // The country code falls back from the guest to the event, then to "US".
        countryCode = it.guest.countryCode ?: (event?.countryCode ?: "US")
        email = it.guest.email
        firstName = it.guest.firstName
        pictureURL = it.guest.pictureURL
        instagram = it.guest.instagram
        lastName = it.guest.lastName
        note = it.guest.note
        organization = it.guest.organization
        phoneNumber = it.guest.phoneNumber
        guestStatus = it.guest.guestStatus
        seatingMapCategoryRGB = it.guest.seatingMapCategoryRGB
        syncID = it.guest.syncID
        totalGuests = it.guest.totalGuests
        twitter = it.guest.twitter
        guestListID = it.guest.guestListFk
        guestListName = it.guestList.name
        salutation = it.guest.salutation
        externalID = it.guest.externalID
    } ?: run {
        // This branch is for a new guest: without a guest list the name shows a placeholder string
        // and the ID stays 0.
        guestListName = guestList?.name ?: context.getString(R.string.select_guest_list_placeholder)
        guestListID = guestList?.guestListServerId ?: 0
        // A random sync ID gives the unsaved guest an identifier that mapGuestRelationships can
        // look up; each call without a guest produces a different one.
        syncID = UUID.randomUUID().toString()
        checkedGuests = 0
        countryCode = event?.countryCode ?: "US" //TODO: better way to give default code
        guestStatus = "Confirmed"
        seatingMapCategoryRGB = SeatingColors.RED.value
        totalGuests = 1
    }

    // The order matters, because mapSessions reads guestID and mapGuestRelationships reads syncID,
    // and both were set above.
    mapCustomFieldValues(guestWithSeatAndCustomFields)
    mapSessions(guestRepository, session)
    mapGuestRelationships(guestRelationshipRepository)
}

fun EditGuestData.mapCustomFieldValues(guestWithSeatAndCustomFields: GuestAndGuestListAndSeatAndCustomFieldValues?) {
    // When the guest is null, nothing is added; otherwise each stored value gets a map from option
    // server ID to option text.
    guestWithSeatAndCustomFields?.guestCustomFieldValues?.toMutableList()?.forEach {
        val options = HashMap<Int, String>()
        it.selectedOptions?.forEach { eventCustomFieldOption ->
            options[eventCustomFieldOption.eventCustomFieldOption.optionServerId] =
                    eventCustomFieldOption.eventCustomFieldOption.optionValue ?: ""
        }
        customFields.add(EditGuestCustomFieldValueData(it.guestCustomFieldValue.value, options, it.guestCustomFieldValue.id, it.guestCustomFieldValue.eventCustomFieldFk))
    }
}

fun EditGuestData.mapSessions(guestRepository: GuestRepository, session: Session?) {
    // A new guest (guestID 0) gets the current session preselected, if there is one.
    if (guestID == 0) {
        session?.let {
            selectedSessions.add(EditGuestSessionData(session.sessionServerId, session.name
                    ?: ""))
        }
    }
    // Stored sessions are appended even when guestID is 0, and nothing removes a session that was
    // already added above.
    guestRepository.getGuestSessions(guestID).forEach {
        selectedSessions.add(EditGuestSessionData(it.session.sessionServerId, it.session.name
                ?: ""))
    }
}

fun EditGuestData.mapGuestRelationships(guestRelationshipRepository: GuestRelationshipRepository) {
    // A null syncID leaves the relationship list empty.
    syncID?.let { guestSyncID ->
        val guestRelationships = guestRelationshipRepository.getGuestRelationshipsOfGuest(guestSyncID)
        guestRelationships.forEach {
            // Relationships flagged as deleted are skipped.
            if (it.guestRelationship.isRelationshipDeleted.not()) {
                // Each relationship links two guests, and the related guest is the one whose sync
                // ID is not this guest's. Example: first A, second B, with this guest A, gives B;
                // with this guest B, it gives A.
                val guest = if (it.firstGuest?.guest?.syncID == guestSyncID) it.secondGuest else it.firstGuest
                // Entries whose related guest or its sync ID is missing are skipped, while a
                // missing name or relation type becomes an empty string.
                guest?.guest?.syncID?.let { relatedGuestSyncID ->
                    val guestName: String = guest.guest.getFullName() ?: ""
                    val guestPictureURL: String? = guest.guest.pictureURL
                    val relationshipName: String = it.relationType?.name ?: ""
                    relationships.add(EditGuestRelationshipData(relatedGuestSyncID, guestName, guestPictureURL, relationshipName))
                }
            }
        }
    }
}

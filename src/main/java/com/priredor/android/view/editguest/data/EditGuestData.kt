package com.priredor.android.view.editguest.data

import com.priredor.android.model.relationships.GuestAndGuestListAndSeatAndCustomFieldValues
import java.util.Date

/**
 * Every property has a default, so the class can be built with no arguments. copy() is shallow, so
 * a copy shares the same session, custom-field and relationship lists. Changing one of those lists
 * changes it for both instances.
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

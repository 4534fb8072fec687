/*
 * Holds one guest record as a mutable data class linking a local id, server-side identifiers and
 * the owning guest list, with fixed column-name strings in its companion object.
 */
package com.priredor.android.model

import java.util.Date

/**
 * guestListFk is the only constructor parameter without a default, so every Guest must name its
 * list; equals, hashCode and copy cover all listed properties.
 */
data class Guest(
        val id: Int = 0,
        var guestServerId: Int? = null,
        var allGuestFieldValues: String? = null,
        var checkedGuests: Int = 0,
        var checkInDate: Date? = null,
        var countryCode: String? = null,
        var email: String? = null,
        var firstName: String? = null,
        var guestDeleted: Boolean = false,
        var pictureURL: String? = null,
        var includedInFaceSheet: Boolean = false,
        var instagram: String? = null,
        var lastName: String? = null,
        var note: String? = null,
        var organization: String? = null,
        var phoneNumber: String? = null,
        var guestStatus: String? = null,
        var guestStatusID: Int? = null,

        // value of seat map category
        var seatingMapCategory: Int? = null,
        var seatingMapCategoryRGB: String? = null,

        var syncID: String? = null,
        var totalGuests: Int = 0,
        var twitter: String? = null,
        var unconfirmedGuests: Int = 0,
        var hasLocalImage: Boolean = false,
        var guestListFk: Int,
        var isConsentFormPdfGenerated: Boolean = false,
        var salutation: String? = null,
        var externalID: String? = null,
        var secondaryEmail: String? = null

) {
    /**
     * These strings do not follow the property names: the local id column is "guestPk" rather than
     * id, and the server-id constant matches syncID rather than guestServerId.
     */
    companion object {
        const val COLUMN_LOCAL_ID = "guestPk"
        const val COLUMN_GUEST_SERVER_ID = "syncID"
        const val COLUMN_GUESTLIST_FK = "guestListFk"
    }
}

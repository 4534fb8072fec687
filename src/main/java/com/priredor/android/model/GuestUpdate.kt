/*
 * Records which of one guest's fields have a pending change, one Boolean flag per field, and turns
 * that record into the networking request object. Each flag is copied unchanged into
 * GuestUpdateRequestData, together with a flag from the caller saying whether the guest was added
 * locally; id and guestFk are not sent.
 */
package com.priredor.android.model

import com.priredor.kmm.networking.data.GuestUpdateRequestData

/**
 * Every flag defaults to false, so a new record marks no field as changed until one is set;
 * guestFk has no default and must always be given.
 */
data class GuestUpdate(
    var id: Int = 0,
    var guestList: Boolean = false,
    var firstName: Boolean = false,
    var lastName: Boolean = false,
    var totalGuests: Boolean = false,
    var email: Boolean = false,
    var note: Boolean = false,
    var phoneNumber: Boolean = false,
    var organization: Boolean = false,
    var twitter: Boolean = false,
    var instagram: Boolean = false,
    var guestDeleted: Boolean = false,
    var checkedGuests: Boolean = false,
    var checkInDate: Boolean = false,
    var guestStatus: Boolean = false,
    var seatingMap: Boolean = false,
    var seatingMapCategoryRGB: Boolean = false,
    var customFields: Boolean = false,
    var sessions: Boolean = false,
    var covidCertificate: Boolean = false,
    var salutation: Boolean = false,
    var externalID: Boolean = false,
    var relationships: Boolean = false,
    var secondaryEmail: Boolean = false,
    var guestFk: Int
) {
    /**
     * The request's wasGuestAddedLocally value is not stored on this class, so the caller must
     * supply it on every call.
     */
    fun toApiRequestData(wasGuestAddedLocally: Boolean): GuestUpdateRequestData {
        return GuestUpdateRequestData(
            wasGuestAddedLocally = wasGuestAddedLocally,
            guestList = this.guestList,
            firstName = this.firstName,
            lastName = this.lastName,
            totalGuests = this.totalGuests,
            email = this.email,
            note = this.note,
            phoneNumber = this.phoneNumber,
            organization = this.organization,
            twitter = this.twitter,
            instagram = this.instagram,
            guestDeleted = this.guestDeleted,
            checkedGuests = this.checkedGuests,
            checkInDate = this.checkInDate,
            guestStatus = this.guestStatus,
            seatingMap = this.seatingMap,
            seatingMapCategoryRGB = this.seatingMapCategoryRGB,
            customFields = this.customFields,
            sessions = this.sessions,
            covidCertificate = this.covidCertificate,
            salutation = this.salutation,
            externalID = this.externalID,
            relationships = this.relationships,
            secondaryEmail = this.secondaryEmail
        )
    }

    companion object {
        /**
         * Holds the guestFk property name as a string constant.
         */
        const val COLUMN_GUEST_LOCALID_FK_2 = "guestFk"
    }
}

/*
 * Holds a set of independent mutable Boolean flags, one per named guest property, so a fresh
 * instance starts with every flag off until a caller sets it.
 */
package com.priredor.kmm.networking.data

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates a serializer for this class. Because every property has a
 * default, decoding accepts input with missing keys, and Json with its default settings leaves out
 * any flag that is still false.
 */
@Serializable
data class GuestUpdateRequestData(
    var wasGuestAddedLocally: Boolean = false,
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
    var secondaryEmail: Boolean = false
)

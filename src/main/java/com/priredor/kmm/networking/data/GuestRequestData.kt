/*
 * Holds one guest record as a mutable data class whose encoding and decoding go through
 * GuestRequestDataSerializer. Six properties have no default and must always be supplied; every
 * other property defaults to null, so callers can set only the fields they have.
 */
package com.priredor.kmm.networking.data

import com.priredor.kmm.networking.serializer.GuestRequestDataSerializer
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * The named serializer replaces the generated one for this class. guestUpdateRequestData comes
 * after the defaulted properties and has no default, so callers that skip defaults must pass it by
 * name.
 */
@Serializable(GuestRequestDataSerializer::class)
data class GuestRequestData(
    var syncID: String,
    var guestListId: Int,
    var totalGuests: Int,
    var checkedGuests: Int,
    var isDeleted: Boolean,
    var guestStatus: String? = null,
    var guestId: Int? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var email: String? = null,
    var note: String? = null,
    var checkInDate: LocalDateTime? = null,
    var countryCode: String? = null,
    var phoneNumber: String? = null,
    var organization: String? = null,
    var instagram: String? = null,
    var twitter: String? = null,
    var seatingMapCategoryRGB: String? = null,
    var salutation: String? = null,
    var externalId: String? = null,
    var secondaryEmail: String? = null,
    var guestSeats: List<GuestSeatRequestData>? = null,
    var customFieldValues: List<GuestCustomFieldRequestData>? = null,
    var sessions: List<GuestSessionRequestData>? = null,
    var covidCertificate: GuestCovidCertificateRequestData? = null,
    var guestUpdateRequestData: GuestUpdateRequestData
)

/*
 * Holds one guest record decoded from JSON with kotlinx.serialization, mapping several JSON keys
 * to different Kotlin property names. The check-in date is parsed by LocalDateTimeSerializer,
 * while seats, sessions, custom fields, attachments, relationships and the certificate are decoded
 * into their own nested response types. Most properties default to null, so absent keys decode as
 * null rather than failing.
 */
package com.priredor.kmm.networking.api

import com.priredor.kmm.networking.serializer.LocalDateTimeSerializer
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only guestId has no default, so JSON without "id" fails to decode. The JSON key "seatingMapInfo"
 * fills the single seatResponse, and "seatingInformation" fills the seatsResponse list; both use
 * GuestSeatResponse. The two flags default to false when missing.
 */
@Serializable
data class GuestResponse(
    @SerialName("id") val guestId: Int,
    val checkedGuests: Int? = null,
    @Serializable(with = LocalDateTimeSerializer::class)
    val checkInDate: LocalDateTime? = null,
    val countryCode: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    @SerialName("imageUrl") val pictureURL: String? = null,
    @SerialName("pictureBookEnabled") val includedInFaceSheet: Boolean = false,
    val instagram: String? = null,
    val lastName: String? = null,
    val note: String? = null,
    val organization: String? = null,
    val phoneNumber: String? = null,
    @SerialName("status") val guestStatus: String? = null,
    @SerialName("statusID") val guestStatusID: Int? = null,
    val seatingMapCategoryRGB: String? = null,
    @SerialName("syncId") val syncID: String? = null,
    @SerialName("totalGuestsV2") val totalGuests: Int? = null,
    val twitter: String? = null,
    val unconfirmedGuests: Int? = null,
    @SerialName("seatingMapInfo") val seatResponse: GuestSeatResponse? = null,
    val customFieldValues: List<GuestCustomFieldResponse>? = null,
    val sessions: List<GuestSessionResponse>? = null,
    val guestListId: Int? = null,
    val isConsentFormPdfGenerated: Boolean = false,
    val covidCertificate: GuestCovidCertificateResponse? = null,
    val guestAttachments: List<GuestAttachmentResponse>? = null,
    val salutation: String? = null,
    val externalId: String? = null,
    val secondaryEmail: String? = null,
    val guestRelationships: List<GuestRelationshipResponse>? = null,
    @SerialName("seatingInformation") val seatsResponse: List<GuestSeatResponse>? = null
)

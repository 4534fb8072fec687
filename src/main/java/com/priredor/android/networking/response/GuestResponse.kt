package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * This data class encapsulates the server response for a guest
 */
data class GuestResponse(
    @field:SerializedName(alternate = ["guestId"], value = "id")
    val guestId: Int,
    @field:SerializedName("checkedGuests")
    val checkedGuests: Int,
    @field:SerializedName("checkInDate")
    val checkInDate: Date,
    @field:SerializedName("countryCode")
    val countryCode: String,
    @field:SerializedName("email")
    val email: String,
    @field:SerializedName("firstName")
    val firstName: String,
    @field:SerializedName("imageUrl")
    val pictureURL: String,
    @field:SerializedName("pictureBookEnabled")
    val includedInFaceSheet: Boolean,
    @field:SerializedName("instagram")
    val instagram: String,
    @field:SerializedName("lastName")
    val lastName: String,
    @field:SerializedName("note")
    val note: String,
    @field:SerializedName("organization")
    val organization: String,
    @field:SerializedName("phoneNumber")
    val phoneNumber: String,
    @field:SerializedName("status")
    val guestStatus: String,
    @field:SerializedName("statusID")
    val guestStatusID: Int,
    @field:SerializedName("seatingMapCategoryRGB")
    val seatingMapCategoryRGB: String,
    @field:SerializedName("syncId")
    val syncID: String,
    @field:SerializedName("totalGuestsV2")
    val totalGuests: Int,
    @field:SerializedName("twitter")
    val twitter: String,
    @field:SerializedName("unconfirmedGuests")
    val unconfirmedGuests: Int,
    @field:SerializedName("seatingMapInfo")
    val seatResponse: SeatResponse?,
    @field:SerializedName("customFieldValues")
    val customFieldValues: List<GuestCustomFieldValueResponse>?,
    @field:SerializedName("sessions")
    val sessions: List<GuestSessionResponse>?,
    @field:SerializedName("guestListId")
    val guestListId: Int,
    @field:SerializedName("isConsentFormPdfGenerated")
    val isConsentFormPdfGenerated: Boolean,
    @field:SerializedName("covidCertificate")
    val covidCertificate: CovidCertificateResponse?,
    @field:SerializedName("guestAttachments")
    val guestAttachments: List<GuestAttachmentResponse>?,
    @field:SerializedName("salutation")
    val salutation: String,
    @field:SerializedName("externalId")
    val externalId: String,
    @field:SerializedName("secondaryEmail")
    val secondaryEmail: String,
    @field:SerializedName("guestRelationships")
    val guestRelationships: List<GuestRelationshipResponse>?,
    @field:SerializedName("seatingInformation")
    val seatsResponse: List<SeatResponse>?
)

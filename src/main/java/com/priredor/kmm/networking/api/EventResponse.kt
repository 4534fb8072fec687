/*
 * Describes one event as decoded from JSON: kotlinx.serialization maps the wire keys named in
 * @SerialName (such as "id", "dateUTC", "zprintEnabled") onto these property names, and properties
 * without one, like modifiedDateUTC, use their own name as the key. The three date fields are
 * parsed through LocalDateTimeSerializer into LocalDateTime, while nested objects and lists decode
 * through their own serializable response types.
 */
package com.priredor.kmm.networking.api

import com.priredor.kmm.networking.serializer.LocalDateTimeSerializer
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property except eventId has a default, so a payload missing other keys still decodes:
 * absent text, numbers, dates, nested objects and lists become null, and absent feature flags
 * become false. A payload without "id" fails to decode.
 */
@Serializable
data class EventResponse(
    @SerialName("id")
    val eventId: Int,
    val name: String? = null,
    val location: String? = null,
    @Serializable(with = LocalDateTimeSerializer::class)
    @SerialName("dateUTC")
    val startDate:LocalDateTime? = null,
    @Serializable(with = LocalDateTimeSerializer::class)
    @SerialName("endDateUTC")
    val endDate:LocalDateTime? = null,
    @Serializable(with = LocalDateTimeSerializer::class)
    val modifiedDateUTC: LocalDateTime? = null,
    val previewId: Int? = null,
    @SerialName("previewUrl")
    val previewURL: String? = null,
    @SerialName("logoId")
    val logoID: Int? = null,
    @SerialName("logoUrl")
    val logoURL: String? = null,
    val pictureId: Int? = null,
    @SerialName("pictureUrl")
    val pictureURL: String? = null,
    @SerialName("pictureBookEnabled")
    val faceSheetEnabled: Boolean = false,
    @SerialName("zprintEnabled")
    val badgePrintingEnabled: Boolean = false,
    val rsvpEnabled: Boolean = false,
    @SerialName("seatingMapEnabled")
    val seatingEnabled: Boolean = false,
    val locationType: Int? = null,
    val consentFormEnabled: Boolean = false,
    val covidCertificateEnabled: Boolean = false,
    val saveCovidCertificateEnabled: Boolean = false,
    val allowSeatingInMultipleFloorPlans: Boolean = false,
    val locationDetail: EventLocationDetail? = null,
    val fieldsManagement: FieldsManagementResponse? = null,
    val permissions: EventPermissionResponse? = null,
    val badgeTemplate: BadgeTemplateResponse? = null,
    val eventCustomFields: List<EventCustomFieldResponse>? = null,
    val seatingMaps: List<SeatingMapResponse>? = null,
)

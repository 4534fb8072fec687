/*
 * Describes one event as the server's JSON carries it, for Gson to fill by reflection. Each
 * property takes its value from the key named in its @SerializedName annotation. Nested objects
 * and lists map to other response classes of this package, and nullable types mark the parts that
 * may be absent.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Several properties differ from their keys: eventId from id, startDate from dateUTC,
 * faceSheetEnabled from pictureBookEnabled and badgePrintingEnabled from zprintEnabled. A Kotlin
 * property can therefore be renamed freely, but editing an annotation string changes which JSON
 * key is read. The three dates arrive as java.util.Date values from the UTC-named keys.
 */
data class EventResponse(
    @SerializedName("id") val eventId: Int,
    @SerializedName("name") val name: String,
    @SerializedName("location") val location: String,
    @SerializedName("locationDetail") val locationDetail: LocationDetail?,
    @SerializedName("dateUTC") val startDate: Date,
    @SerializedName("endDateUTC") val endDate: Date,
    @SerializedName("modifiedDateUTC") val modifiedDate: Date?,
    @SerializedName("previewId") val previewId: Int,
    @SerializedName("previewUrl") val previewURL: String?,
    @SerializedName("logoId") val logoID: Int,
    @SerializedName("logoUrl") val logoURL: String,
    @SerializedName("pictureId") val pictureId: Int,
    @SerializedName("pictureUrl") val pictureURL: String,
    @SerializedName("pictureBookEnabled") val faceSheetEnabled: Boolean,
    @SerializedName("zprintEnabled") val badgePrintingEnabled: Boolean,
    @SerializedName("rsvpEnabled") val rsvpEnabled: Boolean,
    @SerializedName("seatingMapEnabled") val seatingEnabled: Boolean,
    @SerializedName("fieldsManagement") val fieldsManagement: FieldsManagementResponse?,
    @SerializedName("eventCustomFields") val eventCustomFields: List<EventCustomFieldResponse>?,
    @SerializedName("badgeTemplate") val badgeTemplate: BadgeTemplateResponse?,
    @SerializedName("seatingMaps") val seatingMaps: List<SeatingMapResponse>?,
    @SerializedName("locationType") val locationType: Int,
    @SerializedName("consentFormEnabled") val consentFormEnabled: Boolean,
    @SerializedName("covidCertificateEnabled") val covidCertificateEnabled: Boolean,
    @SerializedName("saveCovidCertificateEnabled") val saveCovidCertificateEnabled: Boolean,
    @SerializedName("allowSeatingInMultipleFloorPlans") val allowSeatingInMultipleFloorPlans: Boolean,
    @SerializedName("permissions") val permissions: EventPermissionResponse?
)

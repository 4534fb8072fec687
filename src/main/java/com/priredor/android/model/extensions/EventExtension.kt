/*
 * Syncs a local Event from the server response and lists its image URLs. Server instants become
 * java.util.Date through epoch milliseconds, and the optional location detail is flattened into
 * city, country and country code.
 */
package com.priredor.android.model.extensions

import com.priredor.android.model.Event
import com.priredor.kmm.networking.api.EventResponse
import com.priredor.kmm.toEpochMilliseconds
import java.util.Date

internal fun Event.mergeWith(remoteEvent: EventResponse) {
    eventServerId = remoteEvent.eventId
    badgePrintingEnabled = remoteEvent.badgePrintingEnabled
    countryCode = remoteEvent.locationDetail?.countryCode
    faceSheetEnabled = remoteEvent.faceSheetEnabled
    startDate = remoteEvent.startDate?.let {
        Date(it.toEpochMilliseconds())
    }
    endDate = remoteEvent.endDate?.let {
        Date(it.toEpochMilliseconds())
    }
    location = remoteEvent.location
    logoURL = remoteEvent.logoURL
    name = remoteEvent.name
    // An empty preview URL is stored as null, so null checks elsewhere cover both cases.
    previewURL = remoteEvent.previewURL.takeIf { it.isNullOrEmpty().not() }
    rsvpEnabled = remoteEvent.rsvpEnabled
    seatingEnabled = remoteEvent.seatingEnabled
    locationType = remoteEvent.locationType
    consentFormEnabled = remoteEvent.consentFormEnabled
    covidCertificateEnabled = remoteEvent.covidCertificateEnabled
    saveCovidCertificateEnabled = remoteEvent.saveCovidCertificateEnabled
    allowSeatingInMultipleFloorPlans = remoteEvent.allowSeatingInMultipleFloorPlans
    city = remoteEvent.locationDetail?.city
    country = remoteEvent.locationDetail?.country
    // Unlike the start and end dates, a missing modified date keeps the local value rather than
    // clearing it.
    if (remoteEvent.modifiedDateUTC != null) {
        modifiedDate = remoteEvent.modifiedDateUTC?.let {
            Date(it.toEpochMilliseconds())
        }
    }
}

/**
 * Returns the logo then the preview, skipping null or empty ones; for example, a logo with a null
 * preview gives a one-item list.
 */
fun Event.getImages(): List<String> =
    mutableListOf<String>().also { list ->
        if (!logoURL.isNullOrEmpty()) {
            list.add(logoURL!!)
        }
        if (!previewURL.isNullOrEmpty()) {
            list.add(previewURL!!)
        }
    }

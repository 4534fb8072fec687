/*
 * Holds one event's details and feature switches as a plain record: flags default to false, dates
 * and descriptive fields to null and id to 0, so only eventServerId and userFk must be passed.
 */
package com.priredor.android.model

import java.util.Date

/**
 * Generated equals, hashCode and copy cover every constructor field, id included; copy is shallow,
 * so the mutable Date values are shared between copies.
 */
data class Event(
    val id: Int = 0,

    var eventServerId: Int,

    var anchor: Int? = null,

    var badgePrintingEnabled: Boolean = false,

    var countryCode: String? = null,

    var faceSheetEnabled: Boolean = false,

    var startDate: Date? = null,

    var endDate: Date? = null,

    var location: String? = null,

    val logoID: Int? = null,

    var logoURL: String? = null,

    var modifiedDate: Date? = null,

    var name: String? = null,

    val previewID: Int? = null,

    var previewURL: String? = null,

    var rsvpEnabled: Boolean = false,

    var seatingEnabled: Boolean = false,

    var locationType: Int? = null,

    var consentFormEnabled: Boolean = false,

    var covidCertificateEnabled: Boolean = false,

    var saveCovidCertificateEnabled: Boolean = false,

    var allowSeatingInMultipleFloorPlans: Boolean = false,

    var lastDownloadDateOfFacesheetSettings: Date? = null,

    var country: String? = null,

    var city: String? = null,
    var userFk: Int
)

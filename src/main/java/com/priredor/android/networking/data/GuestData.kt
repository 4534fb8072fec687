/*
 * Bundles a guest with its pending update and the seats, seat map, custom field values, sessions
 * and certificate tied to it into one record.
 */
package com.priredor.android.networking.data

import com.priredor.android.model.Guest
import com.priredor.android.model.GuestUpdate
import com.priredor.android.model.relationships.CovidCertificateAndCertificateType
import com.priredor.android.model.relationships.GuestUpdateSeatWithSeat

/**
 * Only guest and guestUpdate must be present, and every property is var, so parts can be
 * reassigned after construction.
 */
data class GuestData(
        var guest: Guest,
        var guestUpdate: GuestUpdate,
        var guestUpdatedSeats: List<GuestUpdateSeatWithSeat>?,
        var seatMap: GuestSeatData? = null,
        var customFieldValues: List<GuestCustomFieldData>? = null,
        var sessions: List<SessionData>? = null,
        var forceSyncVersion: String? = null,
        var covidCertificate: CovidCertificateAndCertificateType? = null
)

/*
 * Pairs a guest with the certificate whose guestId equals the guest's id, or with null when there
 * is none.
 */
package com.priredor.android.model.relationships

import androidx.room.Embedded
import androidx.room.Relation
import com.priredor.android.model.CovidCertificate
import com.priredor.android.model.Guest

/**
 * Room queries the CovidCertificate table but builds the nested class, which also loads the
 * certificate type.
 */
data class GuestAndCovidCertificate(
    @Embedded val guest: Guest,
    @Relation(
        entity = CovidCertificate::class,
        parentColumn = "id",
        entityColumn = "guestId"
    )
    val covidCertificate: CovidCertificateAndCertificateType?
)

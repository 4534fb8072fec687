/*
 * Rebuilds the locally stored COVID certificates of guests from the server's guest responses. Each
 * remote guest that carries a certificate is matched to a local guest by syncID. A parent
 * certificate row is inserted for it on its own to obtain its id, and one child record (test,
 * vaccination or recovery) is built against that id. The child records are collected across all
 * guests and written in at most three bulk inserts at the end. In update mode, the existing
 * certificates of the given local guests are deleted first.
 */
package com.priredor.android.repository

import com.priredor.android.model.AppDatabase
import com.priredor.android.model.CovidCertificate
import com.priredor.android.model.CovidRecoveryCertificate
import com.priredor.android.model.CovidTestCertificate
import com.priredor.android.model.CovidVaccinationCertificate
import com.priredor.android.model.Guest
import com.priredor.android.model.GuestUpdate
import com.priredor.android.model.extensions.mergeWith
import com.priredor.kmm.networking.api.GuestResponse

class CovidCertificatesRepository(private val appDatabase: AppDatabase) {

    fun mergeCovidCertificatesOfGuests(
        localGuests: List<Guest>,
        remoteGuests: List<GuestResponse>,
        guestUpdate: GuestUpdate? = null,
        isUpdate: Boolean = false,
    ) {
        // A guest update with its covidCertificate flag set ends the merge before any deletion or
        // insert.
        if (guestUpdate != null && guestUpdate.covidCertificate) return
        if (isUpdate) {
            // Deletes run in slices of AppDatabase.defaultBatchSize ids per DAO call. Without
            // isUpdate, old rows are kept and the new ones are added beside them.
            for (guests in localGuests.chunked(AppDatabase.defaultBatchSize)) {
                val guestIds =
                    guests.map { localGuest -> localGuest.id }
                appDatabase.covidCertificateDao()
                    .deleteCovidCertificatesOfGuests(guestIds)
            }
        }
        val remoteGuestsWithCovidCertificate =
            remoteGuests.filter { remoteGuest -> remoteGuest.covidCertificate != null }
        val testCertificates = mutableListOf<CovidTestCertificate>()
        val vaccinationCertificates = mutableListOf<CovidVaccinationCertificate>()
        val recoveryCertificates = mutableListOf<CovidRecoveryCertificate>()
        for (remoteGuest in remoteGuestsWithCovidCertificate) {
            val localGuest =
                localGuests.firstOrNull { localGuest -> localGuest.syncID == remoteGuest.syncID }
            // Remote guests with no local counterpart are skipped; if several local guests share a
            // syncID, the first one wins.
            if (localGuest == null) continue
            val remoteCovidCertificate = remoteGuest.covidCertificate
            if (remoteCovidCertificate == null) continue
            val covidCertificate = CovidCertificate(guestFk = localGuest.id)
            covidCertificate.mergeWith(remoteCovidCertificate, localGuest.id)

            // The parent row is inserted immediately because its returned row id, converted to
            // Int, is the foreign key the child record needs.
            val covidCertificateId =
                appDatabase.covidCertificateDao().insertCertificate(covidCertificate).toInt()

            val remoteTestCertificate = remoteCovidCertificate.testCertificate
            val remoteVaccinationCertificate = remoteCovidCertificate.vaccinationCertificate
            val remoteRecoveryCertificate = remoteCovidCertificate.recoveryCertificate

            // Only one child kind is stored per certificate, chosen in the order test,
            // vaccination, recovery; a certificate with none of them keeps only its parent row.
            if (remoteTestCertificate != null) {
                val testCertificate =
                    CovidTestCertificate(covidCertificateFK = covidCertificateId)
                testCertificate.mergeWith(remoteTestCertificate, covidCertificateId)
                testCertificates.add(testCertificate)
            } else if (remoteVaccinationCertificate != null) {
                val vaccinationCertificate =
                    CovidVaccinationCertificate(covidCertificateFK = covidCertificateId)
                vaccinationCertificate.mergeWith(remoteVaccinationCertificate, covidCertificateId)
                vaccinationCertificates.add(vaccinationCertificate)
            } else if (remoteRecoveryCertificate != null) {
                val recoveryCertificate =
                    CovidRecoveryCertificate(covidCertificateFK = covidCertificateId)
                recoveryCertificate.mergeWith(remoteRecoveryCertificate, covidCertificateId)
                recoveryCertificates.add(recoveryCertificate)
            }
        }
        if (testCertificates.isNotEmpty()) appDatabase.covidTestCertificateDao()
            .insertCertificates(testCertificates)
        if (vaccinationCertificates.isNotEmpty()) appDatabase.covidVaccinationCertificateDao()
            .insertCertificates(vaccinationCertificates)
        if (recoveryCertificates.isNotEmpty()) appDatabase.covidRecoveryCertificateDao()
            .insertCertificates(recoveryCertificates)
    }
}

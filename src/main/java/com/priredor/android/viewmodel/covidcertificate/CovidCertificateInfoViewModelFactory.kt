/*
 * Builds CovidCertificateInfoViewModel from a fixed application, guest sync id, optional scanned
 * certificate and event id.
 */
package com.priredor.android.viewmodel.covidcertificate

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.priredor.android.view.covidcertificate.ScannedCovidCertificate

class CovidCertificateInfoViewModelFactory(
    private val application: Application,
    private val guestSyncId: String,
    private val scannedCovidCertificate: ScannedCovidCertificate?,
    private val eventId: Int
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The modelClass argument is not consulted; every call returns a new
        // CovidCertificateInfoViewModel cast to T.
        return CovidCertificateInfoViewModel(application, guestSyncId, scannedCovidCertificate, eventId) as T
    }
}

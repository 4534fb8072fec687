/*
 * Lets a certificate dialog fragment ask its host to rescan, passing itself.
 */
package com.priredor.android.view.covidcertificate.interfaces

import androidx.appcompat.app.AppCompatDialogFragment

interface CovidCertificateFragmentsListener {
    fun rescanCovidCertificate(fragment: AppCompatDialogFragment)
}

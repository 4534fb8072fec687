/*
 * Image button showing a certificate's state. With no certificate it shows a scan icon; with one,
 * it shows an approved or rejected icon depending on isApproved. setupView also decides whether
 * the button is clickable, and taps go to the listener. Because setOnClickListener makes a view
 * clickable, the button accepts taps until setupView first runs.
 */
package com.priredor.android.view.guestdetail

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.priredor.android.R

class CovidCertificateView(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private val certificateButton: ImageButton
    var listener : CovidCertificateViewListener? = null

    init {
        inflate(context, R.layout.covid_certificate_view, this)

        certificateButton = findViewById(R.id.ibCertificate)
        setupActions()
    }

    /**
     * isApproved is ignored when no certificate exists. For example, (false, true, false) shows
     * the scan icon and leaves the button unclickable, while (true, false, false) shows the
     * rejected icon and stays clickable.
     */
    fun setupView(
        isCovidCertificateCreated: Boolean, isApproved: Boolean, isEnabledForCurrentUser: Boolean
    ) {
        if (isCovidCertificateCreated) {
            if (isApproved) {
                certificateButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.covid_certificate_approved
                    )
                )
            } else {
                certificateButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.covid_certificate_rejected
                    )
                )
            }
        } else {
            certificateButton.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.scan_covid_certificate
                )
            )
        }
        // Always clickable when enabled for the current user; otherwise only when a certificate exists to be shown
        if (isEnabledForCurrentUser) {
            certificateButton.isClickable = true
        } else {
            certificateButton.isClickable = isCovidCertificateCreated
        }

    }

    private fun setupActions() {
        certificateButton.setOnClickListener {
            // With no listener set, the tap is a no-op.
            listener?.onCertificateButtonSelected()
        }
    }

    interface CovidCertificateViewListener {
        fun onCertificateButtonSelected()
    }
}

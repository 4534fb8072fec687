/*
 * Compound view holding approve and reject buttons whose labels, dimming and clickability come
 * from updateApprovalButtons. Click handlers are wired once in init and forward true or false to
 * the listener from the latest update call; until that first call, clicks do nothing.
 */
package com.priredor.android.view.covidcertificate

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.priredor.android.R

/**
 * Only the context-and-attributes constructor exists, so it is created by XML inflation.
 */
class CovidCertificateApprovalButtons(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    interface CovidCertificateApprovalButtonsListener {
        fun didApproveCertificate(approved: Boolean)
    }

    private val approveButton: Button
    private val rejectButton: Button
    private var approvalButtonsListener: CovidCertificateApprovalButtonsListener? = null

    /**
     * The layout is inflated into this view; if either button id is missing, assigning the null
     * lookup to a non-null Button throws.
     */
    init {
        inflate(
            context,
            R.layout.covid_certificate_approval_buttons,
            this
        )

        approveButton = findViewById(R.id.btApproveCertificate)
        rejectButton = findViewById(R.id.btRejectCertificate)

        setupActions()
    }

    fun updateApprovalButtons(
        isApproved: Boolean,
        scannedCertificate: Boolean,
        isViewEnabled: Boolean,
        listener: CovidCertificateApprovalButtonsListener
    ) {
        approvalButtonsListener = listener

        approveButton.focusable

        // Scanned: both buttons full opacity. Stored and approved: the approve button is dimmed to
        // 0.5 and shows its approved label. Stored and rejected: the reject button is dimmed. The
        // dimmed button still accepts clicks when isViewEnabled is true.
        if (scannedCertificate) {
            approveButton.text = context.getString(R.string.approve_certificate)
            rejectButton.text =  context.getString(R.string.reject_certificate)
            approveButton.alpha = 1.0f
            rejectButton.alpha = 1.0f
        } else if (isApproved) {
            approveButton.alpha = 0.5f
            rejectButton.alpha = 1.0f
            approveButton.text = context.getString(R.string.approved_certificate)
            rejectButton.text =  context.getString(R.string.reject_certificate)
        } else {
            approveButton.text = context.getString(R.string.approve_certificate)
            rejectButton.text =  context.getString(R.string.rejected_certificate)
            approveButton.alpha = 1.0f
            rejectButton.alpha = 0.5f
        }

        // Only clicks are blocked; the buttons stay enabled and look unchanged.
        approveButton.isClickable = isViewEnabled
        rejectButton.isClickable = isViewEnabled
    }

    private fun setupActions() {
        approveButton.setOnClickListener {
            approvalButtonsListener?.didApproveCertificate(true)
        }

        rejectButton.setOnClickListener {
            approvalButtonsListener?.didApproveCertificate(false)
        }
    }
}

/*
 * Shows who approved or rejected a certificate and offers a two-step delete. Tapping the delete
 * link fades it out and fades in a confirmation group; its yes link notifies the listener, and its
 * cancel link reverses the two fades. Click handlers are attached once in init, while the listener
 * and the clickable flags come from updateDeleteView, so yes does nothing until that method has
 * been called.
 */
package com.priredor.android.view.covidcertificate

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.priredor.android.R
import com.priredor.android.utils.ViewUtils
import com.priredor.android.utils.fadeIn
import com.priredor.android.utils.fadeOut

class CovidDeleteCertificateView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    /**
     * Replaced on every updateDeleteView call and null before the first one.
     */
    private var deleteCertificateViewListener: CovidDeleteCertificateViewListener? = null

    private val approvedByTextView: TextView
    private val deleteCertificateTextView: TextView
    private val deleteCertificateConstrainLayout: ConstraintLayout
    private val yesDeleteTextView: TextView
    private val cancelTextView: TextView

    init {
        inflate(context, R.layout.covid_delete_certificate_view, this)

        approvedByTextView = findViewById(R.id.tvApprovedCertificate)
        deleteCertificateTextView = findViewById(R.id.tvDeleteCertificate)
        deleteCertificateConstrainLayout = findViewById(R.id.clDeleteCertificate)
        yesDeleteTextView = findViewById(R.id.tvYesDelete)
        cancelTextView = findViewById(R.id.tvCancel)

        // The OR keeps the existing paint flags and only adds underlining.
        deleteCertificateTextView.paintFlags = deleteCertificateTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        yesDeleteTextView.paintFlags = deleteCertificateTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        cancelTextView.paintFlags = deleteCertificateTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Runs after every child view has been looked up, since the handlers refer to all of them.
        setupActions()
    }

    fun updateDeleteView(isApproved: Boolean, approvedByUsername: String, approvedByDate: String, isViewEnabled: Boolean, listener: CovidDeleteCertificateViewListener) {
        this.deleteCertificateViewListener = listener
        if (isApproved) {
            // The string resource receives the username and date as format arguments, in that
            // order.
            approvedByTextView.text = context.getString(R.string.approved_certificate_by, approvedByUsername, approvedByDate)
        } else {
            approvedByTextView.text = context.getString(R.string.rejected_certificate_by, approvedByUsername, approvedByDate)
        }

        // setOnClickListener in init turns clickability on, so these assignments must come after
        // it to be able to turn it off.
        deleteCertificateTextView.isClickable = isViewEnabled
        yesDeleteTextView.isClickable = isViewEnabled
        cancelTextView.isClickable = isViewEnabled
    }

    private fun setupActions() {
        deleteCertificateTextView.setOnClickListener {
            // INVISIBLE hides the link but keeps its space in the layout, unlike GONE.
            deleteCertificateTextView.fadeOut(ViewUtils.FADE_DEFAULT_DURATION, View.INVISIBLE)
            deleteCertificateConstrainLayout.fadeIn(ViewUtils.FADE_DEFAULT_DURATION)
        }


        yesDeleteTextView.setOnClickListener {
            // With no listener set, the safe call skips the callback and the tap has no effect.
            deleteCertificateViewListener?.onDeleteCertificate()
        }

        cancelTextView.setOnClickListener {
            deleteCertificateConstrainLayout.fadeOut(ViewUtils.FADE_DEFAULT_DURATION, View.INVISIBLE)
            deleteCertificateTextView.fadeIn(ViewUtils.FADE_DEFAULT_DURATION)
        }
    }

    /**
     * Implemented by the caller of updateDeleteView to receive the confirmed delete.
     */
    interface CovidDeleteCertificateViewListener {

        fun onDeleteCertificate()
    }
}

/*
 * Builds a guest header that shows the guest's picture, a total-guests label and an optional panel
 * holding a consent form view and a COVID certificate view. The constructor inflates the layout
 * and looks up the child views once. After that, callers drive the header through
 * updateDetailView, which sets panel visibility, swaps constraint sets with an animated
 * transition, loads the picture through Picasso and fills the label. The listener properties and
 * the two smaller update methods only forward to the child panels.
 */
package com.priredor.android.view.guestdetail

import android.content.Context
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.squareup.picasso.Picasso
import com.priredor.android.R

class GuestDetailPictureView : ConstraintLayout {

    private val guestPictureImageView: ImageView
    /**
     * These children are found by id and may be absent from the inflated layout, so they are
     * nullable and every use goes through a safe call.
     */
    private val totalGuestsTextView: TextView?
    private val consentFormView: ConsentFormView?
    private val horizontalSeparatorView: View?
    private val constraintLayoutPlusOnes: ConstraintLayout?
    private val covidCertificateView: CovidCertificateView?

    var consentFormListener: ConsentFormView.ConsentFormViewListener? = null
        set(value) {
            // The value is kept here and also forwarded; the child receives it at once because the
            // constructor has already looked it up.
            field = value
            consentFormView?.listener = value
        }

    var covidCertificateListener: CovidCertificateView.CovidCertificateViewListener? = null
        set(value) {
            field = value
            covidCertificateView?.listener = value
        }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Inflating into this view itself makes the layout's children its descendants, so the
        // findViewById calls below can reach them.
        inflate(context, R.layout.guest_detail_picture_view, this)
        guestPictureImageView = findViewById(R.id.ivGuestPicture)
        totalGuestsTextView = findViewById(R.id.tvTotalGuests)
        consentFormView = findViewById(R.id.vConsentForm)
        horizontalSeparatorView = findViewById(R.id.vHorizontalSeparator)
        constraintLayoutPlusOnes = findViewById(R.id.clPlusOnes)
        covidCertificateView = findViewById(R.id.vCovidCertificate)
    }

    /**
     * Either enabled flag shows the plus-ones panel, and the separator appears only when both are
     * on. For example, consent true and certificate false shows the panel and the consent form but
     * hides the separator and the certificate view. With both flags false only the panel is
     * hidden, and its children keep whatever visibility they had.
     */
    fun updateDetailView(
        plusOneGuests: Int,
        guestPicture: String?,
        isConsentFormEnabled: Boolean,
        isCovidCertificateEnabled: Boolean
    ) {
        when {
            isConsentFormEnabled || isCovidCertificateEnabled -> {
                constraintLayoutPlusOnes?.visibility = View.VISIBLE
                if (isConsentFormEnabled && isCovidCertificateEnabled) {
                    horizontalSeparatorView?.visibility = View.VISIBLE
                } else {
                    horizontalSeparatorView?.visibility = View.GONE
                }
                consentFormView?.visibility =
                    if (isConsentFormEnabled) View.VISIBLE else View.GONE
                covidCertificateView?.visibility =
                    if (isCovidCertificateEnabled) View.VISIBLE else View.GONE
            }
            else -> {
                constraintLayoutPlusOnes?.visibility = View.GONE
            }
        }
        // Constraints are switched after the visibility changes, and then the picture and the
        // label are filled.
        updateView(isCovidCertificateEnabled, isConsentFormEnabled)
        setupGuestPicture(guestPicture)
        setupPlusOnesTextView(plusOneGuests)
    }

    /**
     * This does nothing when the layout has no consent form view.
     */
    fun updateConsentFormView(isConsentFormPdfGenerated: Boolean) {
        consentFormView?.isConsentFormPdfGenerated = isConsentFormPdfGenerated
    }

    fun updateCovidCertificateView(
        isCovidCertificateCreated: Boolean,
        isApproved: Boolean,
        isEnabledFoCurrentUser: Boolean
    ) {
        covidCertificateView?.setupView(
            isCovidCertificateCreated,
            isApproved,
            isEnabledFoCurrentUser
        )
    }

    private fun updateView(
        isConsentFormEnabled: Boolean,
        isCovidCertificateEnabled: Boolean
    ) {
        val layout = findViewById<ConstraintLayout>(R.id.clGuestPicture)
        // Both constraint sets are cloned from their layout resources on every call rather than
        // kept between calls.
        val constraintSet = ConstraintSet()
        constraintSet.clone(context, R.layout.guest_detail_picture_view)

        val constraintSetSmall = ConstraintSet()
        constraintSetSmall.clone(context, R.layout.guest_detail_picture_plus_one_view)

        // Either flag selects the full layout's constraints; with neither, the plus-one layout's
        // constraints are used. beginDelayedTransition must run before applyTo so the framework
        // captures the old positions and animates to the new ones.
        if (isCovidCertificateEnabled || isConsentFormEnabled) {
            TransitionManager.beginDelayedTransition(layout)
            constraintSet.applyTo(layout)
        } else {
            TransitionManager.beginDelayedTransition(layout)
            constraintSetSmall.applyTo(layout)
        }
    }

    private fun setupGuestPicture(guestPicture: String?) {
        // A null or empty value shows the placeholder drawable directly. Otherwise the URL is
        // loaded, with the same drawable shown until the image arrives.
        if (guestPicture.isNullOrEmpty()) {
            Picasso.get()
                .load(R.drawable.ic_guest_placeholder)
                .into(guestPictureImageView)
        } else {
            Picasso.get()
                .load(guestPicture)
                .placeholder(R.drawable.ic_guest_placeholder)
                .into(guestPictureImageView)
        }
    }

    private fun setupPlusOnesTextView(plusOneGuests: Int) {
        // A count of zero or less hides the label. A count of 3 is passed as the string "3" into
        // the guest_detail_total_guests format.
        if (plusOneGuests > 0) {
            totalGuestsTextView?.visibility = View.VISIBLE
            totalGuestsTextView?.text = context.getString(
                R.string.guest_detail_total_guests,
                plusOneGuests.toString()
            )
        } else {
            totalGuestsTextView?.visibility = View.GONE
        }
    }
}

/*
 * Single image button whose icon and click action both follow isConsentFormPdfGenerated. True
 * shows the PDF icon and routes taps to onPDFButtonSelected; false shows the QR code icon and
 * routes them to onGuestQRCodeButtonSelected. The listener is read at tap time, so it may be set
 * at any point, and while it is null taps do nothing.
 */
package com.priredor.android.view.guestdetail

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.priredor.android.R

class ConsentFormView(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private val consentFormImageButton: ImageButton
    var listener: ConsentFormViewListener? = null
    /**
     * The initializer does not run the setter, so until the first assignment the icon is whatever
     * the layout defines, even though the flag reads false.
     */
    var isConsentFormPdfGenerated: Boolean = false
        set(value) {
            field = value
            if (value) {
                consentFormImageButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.pdf_icon))
            } else {
                consentFormImageButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.consent_form_icon_qr_code
                    )
                )
            }
        }

    init {
        inflate(context, R.layout.consent_form_view, this)

        consentFormImageButton = findViewById(R.id.ibConsentForm)
        setupActions()
    }


    private fun setupActions() {
        consentFormImageButton.setOnClickListener {
            // The flag is read at tap time, so the action always matches the most recently set
            // value.
            if (isConsentFormPdfGenerated) {
                listener?.onPDFButtonSelected()
            } else {
                listener?.onGuestQRCodeButtonSelected()
            }
        }
    }

    interface ConsentFormViewListener {
        fun onPDFButtonSelected()
        fun onGuestQRCodeButtonSelected()
    }
}

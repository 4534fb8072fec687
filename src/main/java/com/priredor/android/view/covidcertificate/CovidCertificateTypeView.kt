/*
 * Shows a certificate type name in upper case with styling chosen by one validity flag. updateView
 * switches four things together: the background shape, the name's text colour, whether the error
 * text is shown and which status icon is drawn. Both branches set all four, so calling it again
 * with the other flag fully replaces the previous look.
 */
package com.priredor.android.view.covidcertificate

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.priredor.android.R
import java.util.Locale

class CovidCertificateTypeView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    private val certificateTypeNameTextView: TextView
    private val certificateImage: ImageView
    private val certificateErrorTextView: TextView

    init {
        inflate(context, R.layout.covid_certificate_type_view, this)

        certificateTypeNameTextView = findViewById(R.id.tvCertificateTypeName)
        certificateImage = findViewById(R.id.ivApproved)
        certificateErrorTextView = findViewById(R.id.tvCertificateError)
    }

    fun updateView(certificateTypeName: String, isCertificateValid: Boolean) {
        // Upper-casing uses the device's default locale, so the shown name can differ between
        // locales; for example, "eu" becomes "EU" in an English locale.
        certificateTypeNameTextView.text = certificateTypeName.toUpperCase(Locale.getDefault())
        if (isCertificateValid) {
            background = ContextCompat.getDrawable(context, R.drawable.covid_certificate_type_shape)
            certificateTypeNameTextView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.ff57b782
                )
            )
            // GONE removes the error text from the layout, so it takes no space while the
            // certificate is valid.
            certificateErrorTextView.visibility = View.GONE
            certificateImage.setImageResource(R.drawable.covid_certificate_valid)
        } else {
            background =
                ContextCompat.getDrawable(context, R.drawable.covid_certificate_type_error_shape)
            certificateTypeNameTextView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.ffffffff
                )
            )
            // Made visible again only in the invalid branch, so the error text appears only for
            // invalid certificates.
            certificateErrorTextView.visibility = View.VISIBLE
            certificateImage.setImageResource(R.drawable.covid_certificate_invalid)
        }
    }
}

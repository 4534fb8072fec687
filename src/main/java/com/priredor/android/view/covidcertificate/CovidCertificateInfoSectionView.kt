/*
 * Renders one labelled row of certificate details by inflating a fixed layout into this
 * ConstraintLayout and filling a title, an optional value and an optional icon. Each call to
 * updateSection sets the title text, value text, title colour and icon visibility, so nothing from
 * an earlier call carries over.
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

class CovidCertificateInfoSectionView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    private val sectionTitle: TextView
    private val sectionValue: TextView
    private val sectionImage: ImageView

    /**
     * The layout is inflated with this view as its root, so the findViewById lookups below only
     * work after this call.
     */
    init {
        inflate(context, R.layout.covid_certificate_info_section_view, this)

        sectionTitle = findViewById(R.id.tvSectionTitle)
        sectionValue = findViewById(R.id.tvSectionValue)
        sectionImage = findViewById(R.id.ivSectionImage)
    }

    fun updateSection(
        title: String,
        value: String?,
        imageResource: Int?,
        isHighlighted: Boolean
    ) {
        this.sectionTitle.text = title
        // A null value leaves the row's value text empty.
        this.sectionValue.text = value
        if (isHighlighted) {
            this.sectionTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.ffffaf34
                )
            )
        } else {
            this.sectionTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.wAlpha_40000000
                )
            )
        }

        // A null image collapses the icon with GONE; otherwise the resource is set before the icon
        // is made visible.
        if (imageResource == null) {
            this.sectionImage.visibility = View.GONE
        } else {
            sectionImage.setImageResource(imageResource)
            this.sectionImage.visibility = View.VISIBLE
        }
    }
}

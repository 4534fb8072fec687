/*
 * Renders the header row of the name-badges section in a kiosk setup list. The factory inflates
 * the row and stores an optional listener, and bind fills the title. While no printer is
 * connected, bind also shows the description, whose trailing settings text is made tappable and
 * calls the listener's viewPrinterSettings. bind then picks the row height and the title's top
 * margin. Those two values depend only on whether a description exists, not on whether it is
 * shown.
 */
package com.priredor.android.adapter.kioskmode

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.utils.typedValue
import com.priredor.android.viewmodel.kioskmode.KioskModeSetupItemView
import com.priredor.android.viewmodel.kioskmode.NameBadgesHeaderKioskModeSetupItemView

class KioskModeSetupNameBadgesHeaderItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        /**
         * Only this factory sets the listener, so a holder built directly through the constructor
         * ignores taps on the settings text.
         */
        fun from(parent: ViewGroup, listener: KioskModeSetupAdapterListener? = null): KioskModeSetupNameBadgesHeaderItemViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.kiosk_mode_setup_header_item, parent, false)

            return KioskModeSetupNameBadgesHeaderItemViewHolder(view).apply {
                this.listener = listener
            }
        }
    }

    private var listener: KioskModeSetupAdapterListener? = null
    private var itemViewData: KioskModeSetupItemView? = null

    private val titleTextView: TextView = view.findViewById(R.id.tvKioskModeSetupHeaderTitle)
    private val descriptionTextView: TextView = view.findViewById(R.id.tvKioskModeSetupHeaderDescription)

    /**
     * These four sizes are computed once per holder from the display metrics through typedValue
     * and reused on every bind.
     */
    private val defaultHeight = 75.typedValue(itemView.resources.displayMetrics)
    private val smallHeight = 62.typedValue(itemView.resources.displayMetrics)
    private val defaultTopMargin = 16.typedValue(itemView.resources.displayMetrics)
    private val smallTopMargin = 14.typedValue(itemView.resources.displayMetrics)


    fun bind(item: NameBadgesHeaderKioskModeSetupItemView) {
        itemViewData = item

        titleTextView.text = item.title

        // Only show the description while no printer is connected
        if (item.description != null && !item.isPrinterConnected) {
            descriptionTextView.isVisible = true
            // The span covers exactly as many trailing characters as this string has, so the
            // description must end with this same text.
            val settingsString = descriptionTextView.resources.getString(
                R.string.kiosk_mode_setup_name_badges_section_selected_printer_settings
            )

            val spannableString = SpannableString(item.description)

            // Create a clickable span that opens the printer settings
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    listener?.viewPrinterSettings()
                }
            }

            // The printer settings text is expected at the end of the description
            spannableString.setSpan(clickableSpan, spannableString.length - settingsString.length,
                spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            descriptionTextView.setText(spannableString, TextView.BufferType.SPANNABLE)
            // ClickableSpan receives taps only when a LinkMovementMethod is installed on the
            // TextView.
            descriptionTextView.movementMethod = LinkMovementMethod.getInstance()

        } else {
            descriptionTextView.isVisible = false
            // Clearing the text keeps a recycled holder from showing the previous item's
            // spannable.
            descriptionTextView.text = null
        }

        // A connected printer with a description keeps the default height even though the
        // description is hidden. The existing params objects are changed and then reassigned, so
        // the views lay themselves out again.
        val defaultLayoutParams = itemView.layoutParams
        // This cast throws if the title's parent does not provide margin layout params.
        val defaultTitleTextViewLayoutParams = titleTextView.layoutParams as ViewGroup.MarginLayoutParams

        if (item.description == null) {
            defaultLayoutParams.height = smallHeight
            defaultTitleTextViewLayoutParams.topMargin = smallTopMargin
        } else {
            defaultLayoutParams.height = defaultHeight
            defaultTitleTextViewLayoutParams.topMargin = defaultTopMargin
        }

        itemView.layoutParams = defaultLayoutParams
        titleTextView.layoutParams = defaultTitleTextViewLayoutParams
    }
}

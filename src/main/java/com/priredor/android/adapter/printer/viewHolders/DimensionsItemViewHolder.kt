/*
 * Settings row for paper dimensions. bind shows the title, and the paper size when the item is a
 * PaperSizePrinterSettingsItemView. It turns the end of the description into a help-center link
 * and sends row taps to paper-format detection. Both taps go to the PrinterSettingsAdapterListener
 * passed into bind, and the row is dimmed when the setting is disabled.
 */
package com.priredor.android.adapter.printer.viewHolders

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.R
import com.priredor.android.adapter.printer.PrinterSettingsAdapter
import com.priredor.android.viewmodel.printer.PaperSizePrinterSettingsItemView
import com.priredor.android.viewmodel.printer.PrinterSettingsItemView

class DimensionsItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private var printerItemView: PrinterSettingsItemView? = null
    private val titleTextView: TextView = view.findViewById(R.id.tvTitle)
    private val descriptionTextView: TextView = view.findViewById(R.id.tvDescription)
    private val paperSizeTextView: TextView = view.findViewById(R.id.tvPaperSize)
    private val detectFormatImage: ImageView = view.findViewById(R.id.ivDetectFormat)

    fun bind(
        item: PrinterSettingsItemView,
        printerSettingsAdapterListener: PrinterSettingsAdapter.PrinterSettingsAdapterListener
    ) {
        printerItemView = item
        titleTextView.text = item.name
        if (item is PaperSizePrinterSettingsItemView) {
            paperSizeTextView.text = item.paperSize
        }
        item.description?.let { description ->
            val linkText = itemView.context.getString(R.string.print_setup_help_center)
            // The link covers the last linkText.length characters of description. So description
            // must end with the help-center string and be at least that long, or setSpan throws.
            // Example: a 28-character description ending in an 11-character link gets the span 17
            // to 28.
            val ss = SpannableString(description)
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    printerSettingsAdapterListener.onVisitHelpCenterSelected()
                }

                // super applies the default link styling, and the underline is then forced on.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                }
            }

            // make the trailing help center text clickable
            ss.setSpan(
                clickableSpan,
                description.length - linkText.length,
                ss.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            descriptionTextView.setText(ss, TextView.BufferType.SPANNABLE)
            // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpan.
            descriptionTextView.movementMethod = LinkMovementMethod.getInstance()
        }

        // The listener is reassigned on each bind, so it always calls the listener passed in the
        // latest bind.
        itemView.setOnClickListener {
            printerSettingsAdapterListener.onDetectPaperFormatSelected()
        }

        // Disabled settings are drawn at 30% opacity on all four views; the row still responds to
        // taps.
        if (item.isSettingEnabled){
            titleTextView.alpha = 1.0f
            descriptionTextView.alpha = 1.0f
            paperSizeTextView.alpha = 1.0f
            detectFormatImage.alpha = 1.0f
        }else{
            titleTextView.alpha = 0.3f
            descriptionTextView.alpha = 0.3f
            paperSizeTextView.alpha = 0.3f
            detectFormatImage.alpha = 0.3f
        }
    }

    companion object {
        /**
         * Unlike the other settings holders, from takes no listener, because both callbacks are
         * created in bind.
         */
        fun from(
            parent: ViewGroup
        ): DimensionsItemViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.printer_settings_dimension_format,
                parent, false
            )
            val holder = DimensionsItemViewHolder(view)

            return holder
        }
    }
}

/*
 * Draws a section header with a title and an optional description. bind fills in the text; when
 * there is no description it hides that text and shrinks both the row height and the title's top
 * margin. The pixel sizes are converted once per holder from the display metrics and reused on
 * every bind.
 */
package com.priredor.android.adapter.kioskmode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.R
import com.priredor.android.utils.typedValue
import com.priredor.android.viewmodel.kioskmode.KioskModeSetupItemView

class KioskModeSetupHeaderItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private lateinit var itemViewData: KioskModeSetupItemView

    private val titleTextView: TextView = view.findViewById(R.id.tvKioskModeSetupHeaderTitle)
    private val descriptionTextView: TextView = view.findViewById(R.id.tvKioskModeSetupHeaderDescription)

    /**
     * The row is 75 tall with a description and 62 without; both values pass through typedValue.
     */
    private val defaultHeight = 75.typedValue(itemView.resources.displayMetrics)
    private val smallHeight = 62.typedValue(itemView.resources.displayMetrics)

    private val defaultTopMargin = 16.typedValue(itemView.resources.displayMetrics)
    private val smallTopMargin = 14.typedValue(itemView.resources.displayMetrics)

    fun bind(item: KioskModeSetupItemView) {
        itemViewData = item

        titleTextView.text = item.title
        descriptionTextView.text = item.description

        // Only a null description hides the text view. An empty string still counts as present and
        // keeps the taller layout.
        descriptionTextView.visibility = when (item.description == null) {
            true -> View.GONE
            false -> View.VISIBLE
        }

        // Both branches set height and margin, so a recycled holder never keeps the previous
        // header's size. Reassigning the parameters afterwards makes the view apply them.
        val viewLayoutParams = itemView.layoutParams
        val textViewLayoutParams = titleTextView.layoutParams as ViewGroup.MarginLayoutParams

        if (item.description == null) {
            viewLayoutParams.height = smallHeight
            textViewLayoutParams.topMargin = smallTopMargin
        } else {
            viewLayoutParams.height = defaultHeight
            textViewLayoutParams.topMargin = defaultTopMargin
        }

        itemView.layoutParams = viewLayoutParams
        titleTextView.layoutParams = textViewLayoutParams
    }

    companion object {
        fun from(parent: ViewGroup): KioskModeSetupHeaderItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(R.layout.kiosk_mode_setup_header_item, parent, false)
            return KioskModeSetupHeaderItemViewHolder(view)
        }
    }
}

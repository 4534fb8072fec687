/*
 * Draws one selectable option row. bind sets the title, shows or hides an optional icon, shifts
 * the title margin to suit, and picks a filled or empty checkmark. The click listener, set once in
 * from(), reads whichever item was last bound through itemViewData and reports that item's section
 * and option id.
 */
package com.priredor.android.adapter.kioskmode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.R
import com.priredor.android.utils.typedValue
import com.priredor.android.viewmodel.kioskmode.KioskModeSetupOptionItemView

class KioskModeSetupCheckmarkItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Stays null until the first bind, so taps before then report nothing.
     */
    private var itemViewData: KioskModeSetupOptionItemView? = null

    private val titleTextView: TextView = view.findViewById(R.id.tvKioskModeSetupOptionTitle)
    private val optionImage: ImageView = view.findViewById(R.id.ivKioskModeSetupOption)
    private val checkMarkImage: ImageView = view.findViewById(R.id.ivRoundedCheckMark)

    fun bind(item: KioskModeSetupOptionItemView) {
        itemViewData = item

        titleTextView.text = item.title
        val titleTextViewLayoutParams = titleTextView.layoutParams as ViewGroup.MarginLayoutParams
        val imageResource = itemViewData?.imageResource
        // Without an icon the title's start margin is 20 rather than 10, both converted by
        // typedValue with the screen's display metrics. Both branches set visibility, so a
        // recycled holder never keeps the previous row's icon state.
        if (imageResource == null) {
            optionImage.visibility = View.GONE
            titleTextViewLayoutParams.marginStart = 20.typedValue(titleTextView.resources.displayMetrics)
        } else {
            titleTextViewLayoutParams.marginStart = 10.typedValue(titleTextView.resources.displayMetrics)
            optionImage.visibility = View.VISIBLE
            itemViewData?.imageResource?.let { optionImage.setImageResource(it) }
        }
        // Reassigning the parameters makes the view pick up the changed margin.
        titleTextView.layoutParams = titleTextViewLayoutParams
        // A null selection state counts as not selected and shows the empty checkmark.
        val resourceId = if (itemViewData?.isOptionSelected == true) {
            R.drawable.ic_edit_selected_checkmark
        } else {
            R.drawable.ic_edit_empty_checkmark
        }
        checkMarkImage.setImageResource(resourceId)
    }

    companion object {
        fun from(parent: ViewGroup, listener: KioskModeSetupAdapterListener?): KioskModeSetupCheckmarkItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(R.layout.kiosk_mode_setup_checkmark_item, parent, false)
            return KioskModeSetupCheckmarkItemViewHolder(view).apply {
                view.setOnClickListener {
                    // A missing optionId is reported as 0.
                    itemViewData?.let {
                        listener?.didSelectOption(it.kioskModeSection, it.optionId ?: 0)
                    }
                }
            }
        }
    }
}

/*
 * Shows the row naming where check-ins go. bind fills the title and description from the item. A
 * tap anywhere on the row reports didSelectCheckInContext, and that click handler is set once in
 * from() without depending on which item is bound.
 */
package com.priredor.android.adapter.kioskmode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.R
import com.priredor.android.viewmodel.kioskmode.DefaultKioskModeSetupItemView
import com.priredor.android.viewmodel.kioskmode.KioskModeSetupItemView

class KioskModeSetupCheckInToItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private var itemViewData: DefaultKioskModeSetupItemView? = null

    private val titleTextView: TextView = view.findViewById(R.id.tvEventName)
    private val descriptionTextView: TextView = view.findViewById(R.id.tvEventDate)

    /**
     * The item must be a DefaultKioskModeSetupItemView; any other subtype throws
     * ClassCastException here, before any text is set.
     */
    fun bind(item: KioskModeSetupItemView) {
        itemViewData = item as DefaultKioskModeSetupItemView

        titleTextView.text = item.title
        descriptionTextView.text = item.description
    }

    companion object {
        fun from(parent: ViewGroup, listener: KioskModeSetupAdapterListener?): KioskModeSetupCheckInToItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(R.layout.kiosk_mode_setup_check_in_to_item, parent, false)
            view.setOnClickListener {
                listener?.didSelectCheckInContext()
            }
            return KioskModeSetupCheckInToItemViewHolder(view)
        }
    }
}

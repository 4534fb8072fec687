/*
 * Provides a list row with no data to bind: from inflates the spacer layout with the parent's
 * context and wraps it, and the holder adds nothing beyond that view.
 */
package com.priredor.android.adapter.seating.viewHolders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R

/**
 * An empty spacer row between filter sections.
 */
class SpaceItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        fun from(parent: ViewGroup): SpaceItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false, leaving the RecyclerView to add the view.
            val view = layoutInflater.inflate(R.layout.seating_filter_space_item, parent, false)
            return SpaceItemViewHolder(view)
        }
    }
}

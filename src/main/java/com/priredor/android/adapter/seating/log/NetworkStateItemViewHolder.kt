/*
 * Creates the holder for the trailing status row of SeatingLogAdapter by inflating the
 * loading_item layout against the parent without attaching it.
 */
package com.priredor.android.adapter.seating.log

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R

class NetworkStateItemViewHolder(view: View): RecyclerView.ViewHolder(view) {
    companion object {
        fun from(parent: ViewGroup): NetworkStateItemViewHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.loading_item, parent, false)
            return NetworkStateItemViewHolder(view)
        }
    }
}

/*
 * Holds a header row that shows only a title. from() inflates the row without attaching it to the
 * parent, and bind() sets the title text.
 */
package com.priredor.android.adapter.defaultadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R

class DefaultSmallHeaderItem(view: View) : RecyclerView.ViewHolder(view) {

    private val titleTextView: TextView = view.findViewById(R.id.tvHeaderTitle)

    /**
     * The title is non-null, so every bound row is given text.
     */
    fun bind(title: String) {
        titleTextView.text = title
    }

    companion object {
        fun from(parent: ViewGroup): DefaultSmallHeaderItem {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(R.layout.default_small_header_item, parent, false)
            return DefaultSmallHeaderItem(view)
        }
    }
}

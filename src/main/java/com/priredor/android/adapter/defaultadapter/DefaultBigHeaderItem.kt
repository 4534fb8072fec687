/*
 * Holds a header row with a title and an optional description. from() inflates the row and bind()
 * fills it. The title's gravity depends on whether a description is shown.
 */
package com.priredor.android.adapter.defaultadapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R

class DefaultBigHeaderItem(view: View) : RecyclerView.ViewHolder(view) {

    private val titleTextView: TextView = view.findViewById(R.id.tvHeaderTitle)
    private val descriptionTextView: TextView = view.findViewById(R.id.tvHeaderDescription)

    /**
     * Both arguments default to null, so calling bind() with no arguments clears both texts and
     * hides the description.
     */
    fun bind(title: String? = null, description: String? = null) {
        titleTextView.text = title
        descriptionTextView.text = description
        updateAppearanceForDescription(description)

    }

    private fun updateAppearanceForDescription(description: String?) {

        // Null and "" both count as no description. In that case the title is centred vertically.
        // Otherwise it is pushed to the bottom so it sits above the visible description. Both
        // branches set both properties because holders are recycled.
        if (description.isNullOrEmpty()) {
            descriptionTextView.visibility = View.GONE
            titleTextView.gravity = Gravity.CENTER_VERTICAL
        } else {
            descriptionTextView.visibility = View.VISIBLE
            titleTextView.gravity = Gravity.BOTTOM
        }
    }

    companion object {
        fun from(parent: ViewGroup): DefaultBigHeaderItem {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(R.layout.more_menu_header, parent, false)
            return DefaultBigHeaderItem(view)
        }
    }
}

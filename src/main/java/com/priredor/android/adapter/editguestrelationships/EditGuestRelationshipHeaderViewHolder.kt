/*
 * Holds a section header row for the relationship list: from inflates the header layout, and bind
 * sets only its title text.
 */
package com.priredor.android.adapter.editguestrelationships

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.R

class EditGuestRelationshipHeaderViewHolder (view: View): RecyclerView.ViewHolder(view) {

    companion object {

        fun from(parent: ViewGroup): EditGuestRelationshipHeaderViewHolder {
            // Passing false for attach leaves RecyclerView to add the view; attaching here would
            // add it to the parent twice.
            val view = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.edit_guest_relationship_header_item,
                    parent,
                    false
                )
            return EditGuestRelationshipHeaderViewHolder(view)
        }

    }

    private val headerTitleTextView: TextView = view.findViewById(R.id.tvHeaderTitle)

    fun bind(headerTitle: String) {
        headerTitleTextView.text = headerTitle
    }

}

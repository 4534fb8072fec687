/*
 * Builds and fills one event row: the name, a location line, the formatted start date, a logo
 * image, a marker for the selected event and an icon for the kind of location. The click listener
 * is attached once, in from, and reads the eventView field. bind replaces that field on every
 * rebind, so a tap reports the event currently shown. A tap before any bind is ignored.
 */
package com.priredor.android.adapter.events

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.priredor.android.R
import com.priredor.android.model.EventLocationType
import com.priredor.android.utils.formatDate
import com.priredor.android.viewmodel.events.EventsListItemView

class EventsListItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        fun from(
            parent: ViewGroup,
            eventsListAdapterListener: EventsListAdapterListener
        ): EventsListItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(R.layout.event_item, parent, false)
            val viewHolder = EventsListItemViewHolder(view)
            view.setOnClickListener {
                viewHolder.eventView?.let {
                    eventsListAdapterListener.onEventViewSelected(it)
                }
            }
            return viewHolder
        }
    }

    /**
     * Set by bind and read by the click listener; null until the first bind.
     */
    private var eventView: EventsListItemView? = null
    private val nameTextView: TextView = view.findViewById(R.id.eventNameTextView)
    private val eventDateTextView: TextView = view.findViewById(R.id.eventDateTextView)
    private val locationTextView: TextView = view.findViewById(R.id.eventLocationTextView)
    private val eventImageView: ImageView = view.findViewById(R.id.eventImageView)
    private val selectedEventView: View = view.findViewById(R.id.vSelectedEvent)
    private val locationTypeImageView: ImageView = view.findViewById(R.id.ivLocationType)

    fun bind(updatedEventView: EventsListItemView, selectedEventId: Int?) {
        eventView = updatedEventView

        nameTextView.text = updatedEventView.name

        val locationSb = StringBuilder()
        // Example: location "Hall A", empty city and country "France" gives "Hall A, France". When
        // location is null or empty, city and country are dropped too.
        if (!eventView?.location.isNullOrEmpty()) {
            locationSb.append(eventView?.location)
            if (!eventView?.city.isNullOrEmpty()) {
                locationSb.append(", ${eventView?.city}")
            }
            if (!eventView?.country.isNullOrEmpty()) {
                locationSb.append(", ${eventView?.country}")
            }
            locationTextView.text = locationSb.toString()
        } else {
            // Cleared explicitly because holders are reused and would otherwise keep an earlier
            // event's text.
            locationTextView.text = ""
        }

        eventDateTextView.text = eventView?.startDate.formatDate("dd MMM yyyy")

        // A null or empty URL loads the bundled default thumbnail. Otherwise the default is shown
        // as a placeholder while the remote image loads.
        if (eventView?.logoUrl.isNullOrEmpty()) {
            Picasso.get().load(R.drawable.ic_event_default_thumbnail).into(eventImageView)
        } else {
            Picasso.get().load(eventView?.logoUrl)
                .placeholder(R.drawable.ic_event_default_thumbnail).into(eventImageView)
        }

        // GONE rather than INVISIBLE, so an unselected row gives up the marker's space.
        if (eventView?.eventId == selectedEventId) {
            selectedEventView.visibility = View.VISIBLE
        } else {
            selectedEventView.visibility = View.GONE
        }

        // A null or unlisted location type falls back to the same icon as IN_PLACE.
        val locationTypeImageRes = when (eventView?.locationType) {
            EventLocationType.IN_PLACE -> {
                R.drawable.ic_event_location
            }
            EventLocationType.VIRTUAL -> {
                R.drawable.ic_virtual_event
            }
            EventLocationType.HYBRID -> {
                R.drawable.ic_hybrid_event
            }
            else -> {
                R.drawable.ic_event_location
            }
        }

        locationTypeImageView.setImageDrawable(
            ResourcesCompat.getDrawable(
                itemView.resources,
                locationTypeImageRes,
                null
            )
        )
    }
}

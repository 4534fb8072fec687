/*
 * Renders the event header at the top of the guest lists: name, date, location with a type icon,
 * an optional image pager with dot indicators, and a segmented control switching between guest
 * lists and sessions. It implements the image adapter's and segmented control's listener
 * interfaces and forwards each event to the GuestListsAdapterListener passed to bind, so those
 * callbacks do nothing until bind has run. from sets up the location click, which hands the
 * displayed location text to addLocationToClipBoard.
 */
package com.priredor.android.adapter.guestlists

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.priredor.android.R
import com.priredor.android.adapter.guestlists.GuestListsAdapter.GuestListsAdapterListener
import com.priredor.android.enums.guestlists.EventDetailContext
import com.priredor.android.model.EventLocationType
import com.priredor.android.view.guestlists.GuestListsSegmentedControlView
import com.priredor.android.view.guestlists.GuestListsSegmentedControlView.GuestListsSegmentedControlViewListener
import com.priredor.android.viewmodel.guestlists.GuestListsViewModel.EventHeaderView

class EventHeaderItemViewHolder(
    view: View
) : RecyclerView.ViewHolder(view),
    EventImagesAdapter.EventImagesAdapterListener,
    GuestListsSegmentedControlViewListener {

    private val eventNameTextView: TextView = view.findViewById(R.id.tvEventName)
    private val eventDateTextView: TextView = view.findViewById(R.id.eventDateTextView)
    private val eventLocationTextView: TextView = view.findViewById(R.id.eventLocationTextView)
    private val eventImagesViewPager: ViewPager = view.findViewById(R.id.vpEventImages)
    private val viewPagerDots: TabLayout = view.findViewById(R.id.tlViewPagerDots)
    private val eventImagesCardView: CardView = view.findViewById(R.id.cvEventViewPager)
    private val locationTypeImageView: ImageView = view.findViewById(R.id.ivLocationType)
    private val guestListsSegmentedControlView: GuestListsSegmentedControlView =
        view.findViewById(R.id.vGuestListsSegmentedControl)

    /**
     * Recreated on each bind that has images, so a rebound holder does not keep the previous
     * event's pictures.
     */
    private var eventImagesAdapter: EventImagesAdapter? = null
    private var guestListsAdapterListener: GuestListsAdapterListener? = null
    private var eventHeaderView: EventHeaderView? = null

    /**
     * Image taps in the pager reach here through EventImagesAdapter and are passed on as
     * eventImagesSelected.
     */
    override fun didSelectImage() {
        guestListsAdapterListener?.eventImagesSelected()
    }

    override fun didSelectGuestLists() {
        guestListsAdapterListener?.didSelectGuestLists()
    }

    override fun didSelectSessions() {
        guestListsAdapterListener?.didSelectSessions()
    }

    fun bind(
        item: EventHeaderView,
        context: Context?,
        listener: GuestListsAdapterListener,
        eventDetailContext: EventDetailContext
    ) {
        guestListsAdapterListener = listener
        eventHeaderView = item

        eventNameTextView.text = item.eventName
        eventDateTextView.text = item.eventDate
        eventLocationTextView.text = item.eventLocation
        // Registered on every bind so the control reports tab switches to this holder, which
        // relays them.
        guestListsSegmentedControlView.guestListsSegmentedControlViewListener = this

        // Any context other than GUEST_LISTS or SESSIONS leaves the control's current selection as
        // it was, which on a reused holder may be the previous event's.
        when (eventDetailContext) {
            EventDetailContext.GUEST_LISTS -> {
                guestListsSegmentedControlView.selectGuestLists()
            }
            EventDetailContext.SESSIONS -> {
                guestListsSegmentedControlView.selectSessions()
            }
            else -> {
                // Do nothing
            }
        }

        // Without a context nothing below runs, so the image pager visibility and the location
        // icon keep whatever state the layout or an earlier bind left.
        if (context != null) {
            // Pager, dots and card are shown or hidden together; setupWithViewPager creates one
            // dot tab per page.
            if (item.images.isNotEmpty()) {
                eventImagesAdapter = EventImagesAdapter(context, item.images, this)
                eventImagesViewPager.adapter = eventImagesAdapter
                viewPagerDots.setupWithViewPager(eventImagesViewPager)

                eventImagesViewPager.isVisible = true
                viewPagerDots.isVisible = true
                eventImagesCardView.isVisible = true
            } else {
                eventImagesViewPager.isVisible = false
                viewPagerDots.isVisible = false
                eventImagesCardView.isVisible = false
            }

            // VIRTUAL and HYBRID get their own icons; any other location type falls back to the
            // generic location icon.
            val drawable = when (item.locationType) {
                EventLocationType.VIRTUAL -> {
                    ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.ic_virtual_event,
                        null
                    )
                }
                EventLocationType.HYBRID -> {
                    ResourcesCompat.getDrawable(context.resources, R.drawable.ic_hybrid_event, null)
                }
                else -> {
                    ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.ic_event_location,
                        null
                    )
                }
            }

            locationTypeImageView.setImageDrawable(drawable)
        }
    }

    companion object {

        fun from(
            parent: ViewGroup,
            listener: GuestListsAdapterListener
        ): EventHeaderItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(R.layout.guest_lists_event_header, parent, false)

            val viewHolder = EventHeaderItemViewHolder(view)
            // Reads the text at click time, so it copies whatever location the holder shows after
            // its latest bind.
            viewHolder.eventLocationTextView.setOnClickListener {
                val eventLocation = viewHolder.eventLocationTextView.text
                listener.addLocationToClipBoard(eventLocation)
            }

            return viewHolder
        }
    }
}

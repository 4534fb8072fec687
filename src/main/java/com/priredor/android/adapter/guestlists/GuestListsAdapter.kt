/*
 * Feeds a RecyclerView with one flat list of rows for an event screen: an event header, section
 * headers, guest lists and sessions. setGuestListsData rebuilds itemViews and refreshes the view.
 * getItemViewType reads each row's viewTypeId ordinal, onCreateViewHolder maps that ordinal back
 * to a holder class, and onBindViewHolder casts the row to match. isHeader fits the position
 * predicate that GuestListsHeaderDecoration takes to find the header to pin.
 */
package com.priredor.android.adapter.guestlists

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.adapter.guestlists.interfaces.StickyHeaderShadow
import com.priredor.android.enums.guestlists.EventDetailContext
import com.priredor.android.enums.guestlists.GuestListsViewType
import com.priredor.android.model.Event
import com.priredor.android.model.EventLocationType
import com.priredor.android.model.extensions.getImages
import com.priredor.android.utils.formatDate
import com.priredor.android.viewmodel.guestlists.GuestListsViewModel.EventHeaderView
import com.priredor.android.viewmodel.guestlists.GuestListsViewModel.GuestListView
import com.priredor.android.viewmodel.guestlists.GuestListsViewModel.HeaderView
import com.priredor.android.viewmodel.guestlists.GuestListsViewModel.SessionView

/**
 * itemViews may hold only the four row classes handled in getItemViewType, since any other type
 * makes it throw. eventDetailContext is replaced on each setGuestListsData call and is passed to
 * the event header holder on bind.
 */
class GuestListsAdapter(
    var eventDetailContext: EventDetailContext,
    private val itemViews: MutableList<Any> = mutableListOf(),
    private val context: Context?,
    private val listener: GuestListsAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        // Each branch must use the same ordinal that getItemViewType returns for its row, because
        // that ordinal is the only link between a row and its holder.
        GuestListsViewType.EVENT_HEADER.ordinal -> EventHeaderItemViewHolder.from(
            parent,
            listener
        )
        GuestListsViewType.HEADER.ordinal -> GuestListsHeaderItemViewHolder.from(parent)
        GuestListsViewType.GUEST_LIST.ordinal -> GuestListsItemViewHolder.from(parent, listener)
        GuestListsViewType.SESSION.ordinal -> SessionsItemViewHolder.from(parent, listener)
        GuestListsViewType.ALL_GUESTS_GUEST_LIST.ordinal -> AllGuestsGuestListItemViewHolder.from(
            parent,
            listener
        )
        else -> throw ClassCastException("Unknown viewType $viewType")
    }

    override fun getItemCount() = itemViews.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The casts below rely on getItemViewType having chosen this holder from the same row, so
        // a row whose viewTypeId disagrees with its class throws ClassCastException here.
        val item = itemViews[position]
        if (holder is EventHeaderItemViewHolder) {
            holder.bind(item as EventHeaderView, context, listener, eventDetailContext)
        } else if (holder is GuestListsHeaderItemViewHolder) {
            // Rows inside the list are drawn without a shadow, while the decoration binds its own
            // pinned copy and turns the shadow on.
            holder.bind(item as HeaderView)

            (holder as? StickyHeaderShadow)?.shouldShowShadow(false)
        } else if (holder is GuestListsItemViewHolder) {
            holder.bind(item as GuestListView)
        } else if (holder is SessionsItemViewHolder) {
            holder.bind(item as SessionView, context)
        } else if (holder is AllGuestsGuestListItemViewHolder) {
            // The aggregate row built in setGuestListsData is also a GuestListView, and only its
            // ALL_GUESTS_GUEST_LIST viewTypeId sends it here instead of to
            // GuestListsItemViewHolder.
            holder.bind(item as GuestListView, context)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (itemViews[position]) {
            is EventHeaderView -> (itemViews[position] as EventHeaderView).viewTypeId.ordinal
            is HeaderView -> (itemViews[position] as HeaderView).viewTypeId.ordinal
            is GuestListView -> (itemViews[position] as GuestListView).viewTypeId.ordinal
            is SessionView -> (itemViews[position] as SessionView).viewTypeId.ordinal
            else -> throw ClassCastException("Unknown viewType for position $position")
        }
    }

    /**
     * True only for HeaderView rows, so the event header and the all-guests row above the first
     * HeaderView get no pinned header from the decoration.
     */
    fun isHeader(itemPosition: Int) = itemViews[itemPosition] is HeaderView

    fun setGuestListsData(
        event: Event,
        guestLists: List<GuestListView>,
        sessions: List<SessionView>,
        eventDetailContext: EventDetailContext
    ) {
        this.eventDetailContext = eventDetailContext
        // Clearing first means every call starts from an empty list rather than appending to old
        // rows.
        itemViews.clear()

        val images = arrayListOf<String>()
        images.addAll(event.getImages())
        // The event header is always the first row. A null name becomes an empty string, and a
        // null locationType is looked up as 0.
        itemViews.add(
            EventHeaderView(
                viewTypeId = GuestListsViewType.EVENT_HEADER,
                eventName = event.name ?: "",
                eventLocation = event.location,
                eventDate = event.startDate.formatDate("dd MMM yyyy"),
                images = images,
                locationType = EventLocationType.getByValue(event.locationType ?: 0)
            )
        )

        // Guest Lists
        if (guestLists.isNotEmpty() && eventDetailContext == EventDetailContext.GUEST_LISTS) {
            // With two or more lists, an all-guests row with id 0 sums their counts; for example,
            // checked counts of 3 and 5 give 8. A single list gets no aggregate row.
            if (guestLists.size > 1) {
                itemViews.add(
                    GuestListView(
                        0,
                        viewTypeId = GuestListsViewType.ALL_GUESTS_GUEST_LIST,
                        name = context?.getString(R.string.all_guests_guest_list_name) ?: "",
                        checkedGuests = guestLists.sumBy { it.checkedGuests },
                        confirmedGuests = guestLists.sumBy { it.confirmedGuests },
                        totalGuests = guestLists.sumBy { it.totalGuests },
                        rsvpEnabled = event.rsvpEnabled
                    )
                )
            }

            // The header is added after the all-guests row, so the aggregate row sits outside the
            // guest-list section.
            itemViews.add(
                HeaderView(
                    viewTypeId = GuestListsViewType.HEADER,
                    name = context?.getString(R.string.guest_lists_menu_title) ?: "",
                    rsvpEnabled = event.rsvpEnabled
                )
            )
            itemViews.addAll(guestLists)
        }

        // Sessions
        if (sessions.isNotEmpty() && eventDetailContext == EventDetailContext.SESSIONS) {
            // A call builds at most one section, because the single context value is compared with
            // GUEST_LISTS and SESSIONS. An empty matching list leaves only the event header.
            itemViews.add(
                HeaderView(
                    viewTypeId = GuestListsViewType.HEADER,
                    name = context?.getString(R.string.sessions_menu_title) ?: "",
                    rsvpEnabled = event.rsvpEnabled
                )
            )
            itemViews.addAll(sessions)
        }

        // A full refresh is used because any row, and the row count, may have changed.
        notifyDataSetChanged()
    }

    /**
     * Tap callbacks are handed to holders when they are created, and to the event header again on
     * bind.
     */
    interface GuestListsAdapterListener {
        fun onGuestListSelected(guestListId: Int)
        fun onSessionSelected(sessionId: Int)
        fun didSelectGuestLists()
        fun didSelectSessions()
        fun eventImagesSelected()
        fun addLocationToClipBoard(location: CharSequence)
    }
}

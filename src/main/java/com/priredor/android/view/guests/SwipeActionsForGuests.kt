package com.priredor.android.view.guests

import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.SwipeControllerActions
import com.priredor.android.adapter.guests.GuestsAdapter
import com.priredor.android.enums.guestlists.EventDetailContext
import com.priredor.android.view.events.EventDetailActivity

/**
 * The swipe buttons of the guests list: the main button checks the guest in or out (for the
 * session in the sessions context), the plus-one button checks the whole party in or out.
 */
class SwipeActionsForGuests(
    private val recyclerView: RecyclerView,
    private val guestsListFragment: GuestsListFragment
) : SwipeControllerActions {

    override fun onMainCheckInButtonSelected(position: Int) {
        val viewHolder =
            recyclerView.findViewHolderForAdapterPosition(position) as? GuestsAdapter.ViewHolder ?: return
        val eventDetailContext = (guestsListFragment.activity as? EventDetailActivity)?.eventDetailContext
        if (eventDetailContext == EventDetailContext.SESSIONS) {
            guestsListFragment.swipeToCheckInGuestAtSession(viewHolder)
        } else if (eventDetailContext == EventDetailContext.GUEST_LISTS) {
            guestsListFragment.swipeToCheckInGuestAtEvent(viewHolder)
        }
    }

    override fun onPlusOneButtonSelected(position: Int) {
        (recyclerView.findViewHolderForAdapterPosition(position) as? GuestsAdapter.ViewHolder)
            ?.guestView?.guest?.let { guest ->
                if (guest.totalGuests == guest.checkedGuests) {
                    guestsListFragment.revertCheckIn(guest.id)
                } else {
                    guestsListFragment.checkInAllGuests(guest.id)
                }
            }
    }
}

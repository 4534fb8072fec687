/*
 * Builds the guest-total choices for one event, each with a title and a flag marking the current
 * total. getTotalGuestViews loads the event, picks the lowest allowed total from the check-in
 * state and fills totalGuestsViews with one entry per total up to 1000. Each call rebuilds the
 * list against the current totalGuests.
 */
package com.priredor.android.viewmodel.edittotalguests

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.priredor.android.MainApplication
import com.priredor.android.R
import com.priredor.android.model.AppDatabase
import com.priredor.android.model.Event
import java.util.Date

class EditTotalGuestsViewModel(application: Application,
                               private val eventId: Int,
                               private val checkInDate: Date?,
                               private val checkedGuests: Int,
                               var totalGuests: Int) : AndroidViewModel(application) {
    /**
     * isSelected is true for the entry whose total equals the view model's totalGuests at the time
     * the list was built.
     */
    data class EditTotalGuestsView(var totalGuests: Int, var title: String?, var isSelected: Boolean)

    /**
     * Assigned only by mapTotalGuestsListToEditTotalGuestsView, so it is read through
     * getTotalGuestViews, which fills it first.
     */
    private lateinit var totalGuestsViews: List<EditTotalGuestsView>
    private var appDatabase: AppDatabase = MainApplication.getDatabase()

    /**
     * Queries the event on the calling thread each time; returns an empty list when the DAO finds
     * no event for eventId.
     */
    fun getTotalGuestViews() : List<EditTotalGuestsView> {
        mapTotalGuestsListToEditTotalGuestsView()
        return totalGuestsViews
    }

    private fun mapTotalGuestsListToEditTotalGuestsView() {
        val totalGuestsList: MutableList<EditTotalGuestsView> = mutableListOf()
        appDatabase.eventDao().getEvent(eventId)?.let {
            // After check-in, totals at or below checkedGuests are left out: with checkedGuests 2
            // the choices start at 3.
            val startGuest = if (checkInDate == null) {
                0
            } else {
                checkedGuests + 1
            }
            // Offer every total from the first selectable one up to 1000 guests
            for (guest in startGuest..1000) {
                when (guest) {
                    // A total of 0 is offered only when rsvpEnabled is exactly false; true or null
                    // skips it.
                    0 -> {
                        if (it.rsvpEnabled == false) {
                            val title = getApplication<Application>()
                                .getString(R.string.total_guests_no_rsvp)
                            val totalGuestObj = totalGuestsToEditTotalGuestsView(guest, title, this.totalGuests)
                            totalGuestsList.add(totalGuestObj)
                        }
                    }
                    1 -> {
                        val title = getApplication<Application>()
                            .getString(R.string.total_guests_main_guest_only)
                        val totalGuestObj = totalGuestsToEditTotalGuestsView(guest, title, this.totalGuests)
                        totalGuestsList.add(totalGuestObj)
                    }
                    else -> {
                        // Passes guest - 1 as the format argument, so a total of 4 is shown with
                        // 3.
                        val title = getApplication<Application>().getString(
                            R.string.total_guests_main_guest_with_plus_one,
                            guest - 1
                        )
                        val totalGuestObj = totalGuestsToEditTotalGuestsView(guest, title, this.totalGuests)
                        totalGuestsList.add(totalGuestObj)
                    }
                }
            }
        }
        totalGuestsViews = totalGuestsList
    }

    private fun totalGuestsToEditTotalGuestsView(totalGuests: Int,
                                                 title: String?,
                                                 currentTotalGuests: Int): EditTotalGuestsView {
        // Matching is by value, so if totalGuests lies outside the offered range no entry is
        // selected.
        return EditTotalGuestsView(totalGuests, title, totalGuests == currentTotalGuests)
    }
}

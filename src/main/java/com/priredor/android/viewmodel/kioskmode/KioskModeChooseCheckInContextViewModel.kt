/*
 * Builds the list of check-in targets for one event: the event itself first, then each of its
 * sessions, each flagged as selected or not. The first read of viewItems wires two repository
 * streams into a MediatorLiveData that recombines them whenever either emits. Both streams are
 * re-subscribed through switchMap each time the selected session id changes. Setting
 * selectedSessionServerId therefore rebuilds the list, so the selection flags follow the new
 * choice, and the list stays empty until both event and sessions have loaded.
 */
package com.priredor.android.viewmodel.kioskmode

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.priredor.android.MainApplication
import com.priredor.android.R
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.model.AppDatabase
import com.priredor.android.model.Event
import com.priredor.android.model.relationships.SessionWithCounters
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.EventRepository
import com.priredor.android.repository.SessionRepository
import com.priredor.android.utils.getContext
import com.priredor.android.utils.formatDate

class KioskModeChooseCheckInContextViewModel(
    application: Application,
    private val eventServerId: Int
) : AndroidViewModel(application) {

    private val appDatabase: AppDatabase = MainApplication.getDatabase()

    private val apiClient: APIClient = APIClient()
    private val eventRepository: EventRepository =
        EventRepository(
            apiClient,
            appDatabase,
            PreferencesManager.getInstance(application),
            application
        )
    private val sessionRepository: SessionRepository = SessionRepository(appDatabase)

    /**
     * Starts at 0, so the switchMaps fire once the list is first observed; each later value
     * re-queries both repositories.
     */
    private val mutableSelectedSessionServerId = MutableLiveData(0)

    private var itemsViewList: LiveData<List<KioskModeChooseCheckInContextItemView>>? = null
    /**
     * 0 selects the event itself. Set this on the main thread, because the setter assigns
     * LiveData.value directly.
     */
    var selectedSessionServerId: Int = 0
        set(value) {
            field = value
            mutableSelectedSessionServerId.value = value
        }
    /**
     * The first read builds and caches the mediator, so every caller shares the same LiveData
     * instance.
     */
    val viewItems: LiveData<List<KioskModeChooseCheckInContextItemView>>?
        get() {
            if (itemsViewList == null) {
                getEventAndSessions()
            }
            return itemsViewList
        }

    private fun getEventAndSessions() {
        // The selected id is not used here; switching on it only re-subscribes, which makes the
        // list rebuild with fresh selection flags.
        val liveEvent =
            Transformations.switchMap(mutableSelectedSessionServerId) {
                eventRepository.getLiveEvent(
                    eventServerId
                )
            }
        val liveSessions =
            Transformations.switchMap(mutableSelectedSessionServerId) {
                sessionRepository.getLiveSessionsForEvent(
                    eventServerId
                )
            }

        // Both sources share one combiner, so whichever source emits second produces the first
        // full list.
        val mediatorLiveData = MediatorLiveData<List<KioskModeChooseCheckInContextItemView>>().apply {
            addSource(liveEvent) {
                value = combineLatestData(liveEvent, liveSessions)
            }
            addSource(liveSessions) {
                value = combineLatestData(liveEvent, liveSessions)
            }
        }

        itemsViewList = mediatorLiveData
    }

    /**
     * Reads the current value of both streams rather than the emitted one. Example: with selection
     * 12 and sessions 5 and 12, the result is the event (0, unselected), then 5 (unselected), then
     * 12 (selected).
     */
    private fun combineLatestData(
        liveEvent: LiveData<Event?>,
        liveSessions: LiveData<List<SessionWithCounters>>
    ): List<KioskModeChooseCheckInContextItemView> {
        val event = liveEvent.value
        val sessions = liveSessions.value

        return if (event != null && sessions != null) {
            mutableListOf<KioskModeChooseCheckInContextItemView>().apply {
                // The event itself is offered as the first choice, with session id 0
                add(
                    KioskModeChooseCheckInContextItemView(
                        sessionServerId = 0,
                        title = event.name,
                        date = event.startDate.formatDate("dd MMM yyyy"),
                        details = event.location,
                        isSelected = selectedSessionServerId == 0
                    )
                )
                // Sessions keep repository order; details joins the confirmed-guest text and the
                // capacity text with a slash.
                sessions.forEach {
                    add(
                        KioskModeChooseCheckInContextItemView(
                            sessionServerId = it.session.sessionServerId,
                            title = it.session.name,
                            date = it.session.startDateUTC.formatDate("dd MMM yyyy"),
                            details = "${
                                getContext().getString(
                                    R.string.session_total_confirmed_guests,
                                    it.confirmedGuests
                                )
                            }  /  ${
                                getContext().getString(
                                    R.string.session_capacity,
                                    it.session.capacity
                                )
                            }",
                            isSelected = it.session.sessionServerId == selectedSessionServerId
                        )
                    )
                }
            }
        } else {
            // Emitted while either stream has no value yet, instead of a partial list.
            emptyList()
        }
    }
}

/*
 * Backs an Android events list by turning locally stored events into list items and by refreshing
 * those events from the server in the background. Both paths read the shared currentTimestamp, and
 * only the local list also applies sortOptionSelected. One APIClient, database and preferences
 * manager are shared by all the repositories. Construction starts Pusher and downloads COVID
 * certificate value sets on the IO dispatcher. Because getLocalEvents builds a new LiveData on
 * each call, observers must observe the returned object again after the filter or sort changes.
 */
package com.priredor.android.viewmodel.events

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.priredor.android.MainApplication
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.manager.PusherManager
import com.priredor.android.manager.SegmentManager
import com.priredor.android.manager.token
import com.priredor.android.model.AppDatabase
import com.priredor.android.model.Event
import com.priredor.android.model.EventLocationType
import com.priredor.android.networking.APIClient
import com.priredor.android.networking.BadgePrintingService
import com.priredor.android.repository.AccountRelationshipTypesRepository
import com.priredor.android.repository.BadgeTemplateRepository
import com.priredor.android.repository.CovidCertificateValueSetsRepository
import com.priredor.android.repository.EventRepository
import com.priredor.android.repository.UserRepository
import com.priredor.android.viewmodel.sortmenu.SortEventOptions
import com.priredor.kmm.networking.APIException
import com.priredor.kmm.networking.api.parameters.TimestampQueryParameterValues
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File
import java.util.Date

class EventsViewModel (application: Application) : AndroidViewModel(application) {

    /**
     * Null until getLocalEvents is first called, and replaced with a new mapped LiveData on every
     * call after that.
     */
    var events: LiveData<List<EventsListItemView>>? = null
    private val apiClient: APIClient = APIClient()
    private val appDatabase: AppDatabase = MainApplication.getDatabase()
    private val preferencesManager = PreferencesManager.getInstance(getApplication<Application>())
    private val eventRepository = EventRepository(apiClient, appDatabase, preferencesManager, application.applicationContext)
    /**
     * Non-null while a fetch is running, so callers can use it to tell whether a refresh is in
     * progress.
     */
    var fetchEventsJob: Job? = null
        private set
    private val badgePrintingService = BadgePrintingService.instance
    private val badgeTemplateRepository = BadgeTemplateRepository(badgePrintingService, preferencesManager, appDatabase)
    private val pusherManager = PusherManager.getInstance()
    private val userRepository = UserRepository(apiClient, appDatabase, preferencesManager, SegmentManager.getInstance(), pusherManager, getApplication<Application>())
    private val covidRepository = CovidCertificateValueSetsRepository(apiClient)
    private val accountRelationshipTypesRepository = AccountRelationshipTypesRepository(appDatabase, apiClient)
    var currentTimestamp = TimestampQueryParameterValues.UPCOMING
    /**
     * Holds an ordinal of SortEventOptions rather than the enum, and is passed unchanged to the
     * repository query.
     */
    var sortOptionSelected = SortEventOptions.DATE_OF_EVENT.ordinal


    /**
     * Rebuilds events from the current timestamp and sort option before returning, so the caller
     * gets a fresh LiveData rather than a cached one.
     */
    fun getLocalEvents() : LiveData<List<EventsListItemView>>? {
        mapEventsToEventView(currentTimestamp, sortOptionSelected)
        return events
    }

    init {
        pusherManager.startPusher()
        viewModelScope.launch(Dispatchers.IO) {
            covidRepository.downloadCovidCertificateValueSets(preferencesManager)
        }

    }

    fun fetchEvents(callBack: (success: Boolean, error: APIException?) -> Unit) {
        fetchEventsJob = viewModelScope.launch(Dispatchers.IO) {

            // Results are delivered on the main thread
            val resultCallback: (Boolean, APIException?) -> Unit = { success: Boolean, error: APIException? ->
                viewModelScope.launch(Dispatchers.Main) {
                    // Cleared on the main thread right before the caller is notified, so the job
                    // reference stays set for the whole repository fetch.
                    fetchEventsJob = null
                    callBack(success, error)
                }
            }
            // The app's private files directory is handed to the repository as the root for any
            // files it writes.
            val rootDirectory: File = getApplication<MainApplication>().filesDir
            eventRepository.fetchEvents(currentTimestamp, preferencesManager.token, rootDirectory, resultCallback)
        }
    }

    fun downloadBadgeTemplateCSSFile(context: Context) {
        badgeTemplateRepository.getRemoteCSSFile(context)
    }

    fun isDemoUser(): Boolean {
        // Reads the flag stored under this preferences key.
        return preferencesManager.readBoolean("IS_DEMO_USER")
    }

    fun subscribePusherAccountChannel() {
        viewModelScope.launch(Dispatchers.IO) {
            val user = userRepository.getCurrentUser()
            // The inner launch uses viewModelScope's default main dispatcher, so the Pusher
            // subscription runs on the main thread. Nothing is subscribed when there is no current
            // user.
            viewModelScope.launch {
                if (user != null) {
                    PusherManager.getInstance().subscribeAccountChannelWithId(user.accountId)
                }
            }
        }
    }

    fun getAccountRelationshipTypes() {
        viewModelScope.launch(Dispatchers.IO) {
            accountRelationshipTypesRepository.fetchAndSaveAccountRelationshipTypes(preferencesManager);
        }
    }

   /**
    * A null locationType is treated as 0 before the enum lookup.
    */
   private fun eventToEventView(event: Event): EventsListItemView {
        return EventsListItemView(
            event.eventServerId, event.name, event.startDate, event.location, event.city, event.country, event.logoURL, EventLocationType.getByValue(event.locationType ?: 0)
            )
    }

    private fun mapEventsToEventView(timestamp: TimestampQueryParameterValues, sortOptionSelected: Int) {
        // Date() is taken once, when the LiveData is built, so "now" stays fixed for the filter
        // until getLocalEvents is called again. The mapping reruns on each source emission.
        events = Transformations.map(eventRepository.getLiveLocalEvents(timestamp, Date(), sortOptionSelected)) {
            it.map { event ->
                    eventToEventView(event)
                }
            }
        }
}

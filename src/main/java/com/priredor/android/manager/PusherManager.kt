/*
 * Keeps one app-wide Pusher client and subscribes it to two private channels, one per event and
 * one per account. Events arriving on either channel become repository writes or local broadcasts.
 * startPusher must run first: it builds the client with an HTTP authorizer that sends the stored
 * token, then connects. subscribeAccountChannelWithId calls startPusher itself when no client
 * exists, but subscribeChannelWithId does not. Both channel listeners pass each event to
 * handlePusherEvent, which picks a parser type and a repository call by event name. The client,
 * the two channel handles and socketId are state shared on the single instance.
 */
package com.priredor.android.manager

import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.channel.PrivateChannel
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import com.pusher.client.util.HttpAuthorizer
import com.priredor.android.MainApplication
import com.priredor.android.model.AppDatabase
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.EventRepository
import com.priredor.android.repository.GuestListRepository
import com.priredor.android.repository.GuestRepository
import com.priredor.kmm.networking.APIHTTPHeaders
import com.priredor.kmm.networking.APIParser
import com.priredor.kmm.networking.pusher.BadgeTemplatePusherResponse
import com.priredor.kmm.networking.pusher.EventPusherResponse
import com.priredor.kmm.networking.pusher.GuestBulkDeletePusherResponse
import com.priredor.kmm.networking.pusher.GuestDeletePusherResponse
import com.priredor.kmm.networking.pusher.GuestImportPusherResponse
import com.priredor.kmm.networking.pusher.GuestListPusherResponse
import com.priredor.kmm.networking.pusher.GuestPusherResponse
import com.priredor.kmm.networking.pusher.GuestsSeatingUpdatePusherResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PusherManager private constructor() {

    /**
     * Handle of the per-event channel, kept so unsubscribeChannel can find its name; it is set to
     * null when the client was null at subscribe time.
     */
    private var eventChannel: PrivateChannel? = null
    /**
     * Handle of the account channel; while it is non-null, subscribeAccountChannelWithId returns
     * without subscribing.
     */
    private var accountPrivateChannel: PrivateChannel? = null

    companion object {
        /**
         * Volatile so a thread that skips the synchronized block still sees a fully built
         * instance.
         */
        @Volatile
        private var INSTANCE: PusherManager? = null

        /**
         * Double-checked locking: only the first caller to find INSTANCE null builds the manager,
         * so every caller gets the same one.
         */
        fun getInstance(): PusherManager {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildManager().also { INSTANCE = it }
            }
        }

        private fun buildManager(): PusherManager {
            return PusherManager()
        }
    }


    /**
     * Updated on every connection state change with whatever id the connection reports at that
     * moment.
     */
    var socketId: String? = null
    private var pusher: Pusher? = null

    /**
     * Although lazy, this is resolved during construction, because the preferencesManager
     * initializer below reads it.
     */
    private val context: Context by lazy { MainApplication.applicationContext() }

    private val preferencesManager: PreferencesManager = PreferencesManager.getInstance(context)
    private val apiClient: APIClient = APIClient()
    private val appDatabase: AppDatabase = MainApplication.getDatabase()

    private val guestListRepository = GuestListRepository(appDatabase, apiClient)
    private val guestRepository = GuestRepository(appDatabase, apiClient)
    private val eventRepository = EventRepository(apiClient, appDatabase, preferencesManager, context)

    /**
     * Main-bound scope; handlePusherEvent overrides the dispatcher per launch, so the parsing and
     * repository calls run on IO.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    private val apiParser = APIParser()

    fun startPusher() {
        // The auth endpoint is "/api/pusher" on the priredor.server system property when it is
        // set, otherwise on the fixed default host.
        val authorizer = HttpAuthorizer("${System.getProperty("priredor.server") ?: "https://internal-api.example"}/api/pusher")
        // Returns before any client exists when no authentication token is stored, so later
        // subscribe calls find pusher null.
        preferencesManager.read(PreferencesManager.AUTHENTICATION_TOKEN) ?: return
        val token = preferencesManager.token

        val headers = HashMap<String, String>()
        // Copies the API client's default headers, dropping entries whose value is null, and then
        // puts the token in the Authorization slot.
        apiClient.getDefaultHeaders().let {
            for (entry in it) {
                entry.value?.let { value -> headers[entry.key.key] = value }
            }
        }
        headers[APIHTTPHeaders.AUTHORIZATION.key] = token

        authorizer.setHeaders(headers)
        val options = PusherOptions().setAuthorizer(authorizer).setCluster("mt1")
        // The local server (priredor.server) takes the socket on its host, at its port + 1, plain ws.
        System.getProperty("priredor.server")?.let { val u = java.net.URI(it); options.setHost(u.host).setWsPort(u.port + 1).setUseTLS(false) }
        // The client is built only once, so an existing client keeps the options from the call
        // that built it; later calls just reconnect.
        if (pusher == null) {
            pusher = Pusher("YOUR_PUSHER_APP_KEY", options)
        }
        connectPusher()
    }

    private fun connectPusher() {
        // Connects only when the state is not already CONNECTED, so repeated startPusher calls do
        // not add listeners to a live connection.
        if (pusher?.getConnection()?.getState() != ConnectionState.CONNECTED) {
            pusher?.connect()
            // The listener is bound to ConnectionState.ALL, so socketId is refreshed on every
            // transition, including disconnection.
            pusher?.connect(object : ConnectionEventListener {
                override fun onConnectionStateChange(change: ConnectionStateChange) {
                    Log.d(
                        javaClass.name,
                        "State changed to " + change.currentState + " from " + change.previousState
                    )
                    socketId = pusher?.connection?.socketId
                }

                override fun onError(message: String?, code: String?, e: Exception?) {
                    Log.e(
                        javaClass.name,
                        "Connection Error due to $message, exception was $e"
                    )
                }
            }, ConnectionState.ALL)
        }
    }

    /**
     * Drops the client and the account channel handle, so the next subscribeAccountChannelWithId
     * builds a new client and resubscribes; eventChannel is left as it is.
     */
    fun disconnectPusher() {
        pusher?.disconnect()
        pusher = null
        accountPrivateChannel = null
    }

    fun subscribeChannelWithId(channelId: Int) {
        // The "private-" prefix makes Pusher authorize the subscription through the
        // HttpAuthorizer; channelId 42 gives "private-42".
        val channelName = "private-${channelId}"
        // The listener is bound only to the eleven guest, guest-list, badge and seating event
        // names given after it.
        eventChannel = pusher?.subscribePrivate(channelName, object : PrivateChannelEventListener {
            override fun onEvent(event: PusherEvent?) {
                Log.d(
                    javaClass.name,
                    "onEvent ${event?.data}"
                )
                handlePusherEvent(event)
            }

            override fun onAuthenticationFailure(message: String?, e: Exception?) {
                Log.e(
                    javaClass.name,
                    "Authentication failure due to $message, exception was $e"
                )
            }

            override fun onSubscriptionSucceeded(channelName: String?) {
                Log.d(
                    javaClass.name,
                    "onSubscriptionSucceeded $channelName"
                )
            }

        }, "guestListCreate", "guestListUpdate",
            "guestListDelete", "guestsImportCreate",
            "guestsImportDelete", "guestsZSeatingUpdate",
            "guestCreate", "guestUpdate", "guestDelete",
            "nameBadgeUpdate", "seatingChangeLogUpdate")
    }

    fun subscribeAccountChannelWithId(accountChannelId: Int) {
        if (pusher == null) {
            // If startPusher returns early for lack of a token, pusher stays null and the
            // subscribe below stores null.
            startPusher()
        }
        // Only one account channel is kept; a call with another id does nothing until
        // unsubscribeAccountChannel or disconnectPusher clears this.
        if (accountPrivateChannel != null) return
        // accountChannelId 7 gives "private-account-7", which carries only the three event-level
        // names bound below.
        val channelName = "private-account-${accountChannelId}"
        accountPrivateChannel = pusher?.subscribePrivate(channelName, object : PrivateChannelEventListener {
            override fun onEvent(event: PusherEvent?) {
                Log.d(
                    javaClass.name,
                    "onEvent ${event?.data}"
                )
                handlePusherEvent(event)
            }

            override fun onAuthenticationFailure(message: String?, e: Exception?) {
                Log.e(
                    javaClass.name,
                    "Authentication failure due to $message, exception was $e"
                )
            }

            override fun onSubscriptionSucceeded(channelName: String?) {
                Log.d(
                    javaClass.name,
                    "onSubscriptionSucceeded $channelName"
                )
            }

        }, "eventUpdate", "eventDelete", "eventCreate")
    }

    fun unsubscribeChannel() {
        // Does nothing when no channel is held, and unsubscribes by the channel's stored name
        // before clearing the handle.
        eventChannel?.let {
            pusher?.unsubscribe(it.name)
            eventChannel = null
        }
    }

    fun unsubscribeAccountChannel() {
        accountPrivateChannel?.let {
            pusher?.unsubscribe(it.name)
            accountPrivateChannel = null
        }
    }

    private fun handlePusherEvent(event: PusherEvent?) {
        // Both channel listeners call this, so events from the two channels are handled the same
        // way.
        scope.launch(Dispatchers.IO) {
            // A null event or null event name ends the coroutine before any dispatch.
            val eventName = event?.eventName ?: return@launch
            if (event == null) return@launch
            when (eventName) {
                "seatingChangeLogUpdate" -> {
                    // The broadcast carries no payload; receivers match only the action string,
                    // which equals the event name.
                    val intent = Intent()
                    intent.action = "seatingChangeLogUpdate"
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                }
                "guestsZSeatingUpdate" -> {
                    // A payload that parses to null ends the coroutine here; the guestListCreate,
                    // guestListUpdate, eventDelete and eventUpdate branches instead pass a
                    // possibly null result on to the repository.
                    val data = apiParser.parsePusherEventData(event.data, GuestsSeatingUpdatePusherResponse.kClass()) ?: return@launch
                    guestRepository.updateGuestsSeatingFromPusher(data.guests, data.eventId)
                }
                "guestListCreate" -> {
                    val data = apiParser.parsePusherEventData(event.data, GuestListPusherResponse.kClass())
                    guestListRepository.createGuestListFromPusher(data)
                }
                "guestListDelete" -> {
                    val intent = Intent()
                    intent.action = "guestListDelete"
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                }
                "nameBadgeUpdate" -> {
                    // The parsed badge template is passed on whole to be saved through the event
                    // repository.
                    val data = apiParser.parsePusherEventData(event.data, BadgeTemplatePusherResponse.kClass()) ?: return@launch
                    eventRepository.saveBadgeTemplateFromPusher(data)
                }
                "eventCreate" -> {
                    // Created events are not handled here
                }
                "eventDelete" -> {
                    val data = apiParser.parsePusherEventData(event.data, EventPusherResponse.kClass())
                    // Only the nested event object is passed, and it is null when parsing returned
                    // null.
                    eventRepository.deleteEventFromPusher(data?.event)
                }
                "guestListUpdate" -> {
                    val data = apiParser.parsePusherEventData(event.data, GuestListPusherResponse.kClass())
                    guestListRepository.updateGuestListFromPusher(data)
                }
                "eventUpdate" -> {
                    val data = apiParser.parsePusherEventData(event.data, EventPusherResponse.kClass())
                    eventRepository.updateEventFromResponse(data?.event)
                }
                "guestCreate" -> {
                    val data = apiParser.parsePusherEventData(event.data, GuestPusherResponse.kClass()) ?: return@launch
                    // Only the nested guest object is passed on, so other fields of the response
                    // are not used here.
                    guestRepository.createGuestFromPusher(data.guest)
                }
                "guestDelete" -> {
                    val data = apiParser.parsePusherEventData(event.data, GuestDeletePusherResponse.kClass()) ?: return@launch
                    guestRepository.deleteGuestFromPusher(data)
                }
                "guestsImportCreate" -> {
                    val data = apiParser.parsePusherEventData(event.data, GuestImportPusherResponse.kClass()) ?: return@launch
                    // Guest imports and guest bulk deletes pass the whole parsed response rather
                    // than a nested field.
                    guestRepository.importGuests(data)
                }
                "guestsImportDelete" -> {
                    val data = apiParser.parsePusherEventData(event.data, GuestBulkDeletePusherResponse.kClass()) ?: return@launch
                    guestRepository.deleteGuests(data)
                }
                "guestUpdate" -> {
                    val data = apiParser.parsePusherEventData(event.data, GuestPusherResponse.kClass()) ?: return@launch
                    // Event names not listed in this when expression fall through and are ignored.
                    guestRepository.updateGuestFromPusher(data.guest)
                }
            }
        }
    }

}

/*
 * Seeds the local database with a demo account from JSON files in the app's assets instead of the
 * server. Each asset is read into a string, parsed with APIParser, and passed to the save method
 * of another repository. The user goes to UserRepository, events to EventRepository, relationship
 * types to AccountRelationshipTypesRepository, and guest lists to SyncRepository.
 * initializeDemoAccount runs these steps in a fixed order. A step whose JSON parses to null
 * returns without saving and lets the next step run.
 */
package com.priredor.android.repository

import android.content.Context
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.manager.PusherManager
import com.priredor.android.manager.SegmentManager
import com.priredor.android.model.AppDatabase
import com.priredor.android.networking.APIClient
import com.priredor.android.utils.StringUtils
import com.priredor.kmm.networking.APIParser
import com.priredor.kmm.networking.api.AccountRelationshipTypesListResponse
import com.priredor.kmm.networking.api.EventsResponse
import com.priredor.kmm.networking.api.SyncResponse
import com.priredor.kmm.networking.api.UserResponse
import java.io.InputStream

class DemoAccountRepository(
    private val apiClient: APIClient,
    private val appDatabase: AppDatabase,
    preferencesManager: PreferencesManager,
    segmentManager: SegmentManager,
    pusherManager: PusherManager,
    private val context: Context
) {

    /**
     * These are private instances built from the same dependencies; this class uses them only to
     * save the demo user and the demo events.
     */
    private val userRepository: UserRepository =
        UserRepository(
            apiClient,
            appDatabase,
            preferencesManager,
            segmentManager,
            pusherManager,
            context
        )
    private val eventsRepository: EventRepository =
        EventRepository(apiClient, appDatabase, preferencesManager, context)

    private val apiParser: APIParser = APIParser()

    /**
     * Events and relationship types are stored before the guest lists, and each sync file is saved
     * under the event server id passed beside it, 1 to 4. An IOException from a missing asset is
     * not caught here, so it stops the remaining steps.
     */
    fun initializeDemoAccount() {
        insertUserDemo()
        insertEventsDemo()
        insertAccountRelationshipTypes()
        insertEventGuestListsFrom("file/demoData/syncEvent_1.json", 1)
        insertEventGuestListsFrom("file/demoData/syncEvent_2.json", 2)
        insertEventGuestListsFrom("file/demoData/syncEvent_3.json", 3)
        insertEventGuestListsFrom("file/demoData/syncEvent_4.json", 4)
    }

    private fun insertUserDemo() {
        val demoUserStream: InputStream = context.resources.assets.open("file/demoData/userDemo.json")
        val demoUserString: String = StringUtils.convertStreamToString(demoUserStream)
        val demoUserResponse: UserResponse =
            apiParser.parsePusherEventData(demoUserString, UserResponse.kClass()) ?: return
        userRepository.saveUser("demo", demoUserResponse)
    }

    private fun insertEventsDemo() {
        val demoEventsStream: InputStream = context.resources.assets.open("file/demoData/eventsDemo.json")
        val demoEventsString: String = StringUtils.convertStreamToString(demoEventsStream)
        val demoEventsResponse: EventsResponse =
            apiParser.parsePusherEventData(demoEventsString, EventsResponse.kClass()) ?: return
        eventsRepository.insertDemoEvents(demoEventsResponse.events)
    }

    private fun insertAccountRelationshipTypes() {
        val accountRelationshipTypesStream: InputStream =
            context.resources.assets.open("file/demoData/accountRelationshipTypes.json")
        val accountRelationshipTypesString = StringUtils.convertStreamToString(accountRelationshipTypesStream)
        val accountRelationshipTypesResponse: AccountRelationshipTypesListResponse =
            apiParser.parsePusherEventData(
                accountRelationshipTypesString,
                AccountRelationshipTypesListResponse.kClass()
            ) ?: return
        // The constructor never yields null, so the safe call below always runs.
        val accountRelationshipTypesRepository: AccountRelationshipTypesRepository? =
            AccountRelationshipTypesRepository(appDatabase)
        accountRelationshipTypesRepository?.saveAccountRelationshipTypes(
            accountRelationshipTypesResponse
        )
    }

    /**
     * A new SyncRepository is created for each file, and both arguments of the saveSyncResponse
     * callback are discarded, so the caller is not told how the save went.
     */
    private fun insertEventGuestListsFrom(fileName: String, eventServerId: Int) {
        val syncRepository = SyncRepository(apiClient, appDatabase)
        val demoEventStream: InputStream = context.resources.assets.open(fileName)
        val demoEventString = StringUtils.convertStreamToString(demoEventStream)
        val demoEventSyncResponse: SyncResponse =
            apiParser.parsePusherEventData(demoEventString, SyncResponse.kClass())
                ?: return
        syncRepository.saveSyncResponse(demoEventSyncResponse, eventServerId) { _, _ -> }
    }
}

/*
 * Reconciles an event's stored sessions with a server session list and wraps the session DAO's
 * queries. saveSessions matches stored and server sessions by server id. It updates matches,
 * inserts server sessions with no stored row and deletes stored sessions the server no longer
 * lists, in that order.
 */
package com.priredor.android.repository

import androidx.lifecycle.LiveData
import com.priredor.android.model.AppDatabase
import com.priredor.android.model.Event
import com.priredor.android.model.Session
import com.priredor.android.model.extensions.mergeWith
import com.priredor.android.model.relationships.SessionWithCounters
import com.priredor.kmm.networking.api.SessionResponse

class SessionRepository(private val appDatabase: AppDatabase) {

    /**
     * Each stored session leaves the candidate list once matched, so a repeated server id is
     * inserted as a new row. No null check stops early here, so an empty list deletes every stored
     * session of the event. Example: stored 10 and 11, server 11 and 12 gives 11 updated, 12
     * inserted, 10 deleted.
     */
    fun saveSessions(sessions: List<SessionResponse>, event: Event) {
        val newSessions = arrayListOf<SessionResponse>()
        val availableSessionsToUpdate =
            getSessionsForEvent(event.eventServerId).toMutableList()
        val updatedSessions = arrayListOf<Session>()

        for (remoteSession in sessions) {
            val availableSession =
                availableSessionsToUpdate.find { it.sessionServerId == remoteSession.sessionId }
            if (availableSession != null) {
                availableSessionsToUpdate.remove(availableSession)
                availableSession.mergeWith(remoteSession)
                updatedSessions.add(availableSession)
            } else {
                newSessions.add(remoteSession)
            }
        }

        if (updatedSessions.isNotEmpty()) {
            appDatabase.sessionDao().updateSessions(updatedSessions)
        }

        val createdSessions = arrayListOf<Session>()
        for (newSession in newSessions) {
            // New rows are tied to the event by its server id, the same key used to load the
            // stored sessions above.
            val createdSession = Session(
                eventFk = event.eventServerId,
                sessionServerId = newSession.sessionId
            )
            createdSession.mergeWith(newSession)
            createdSessions.add(createdSession)
        }

        if (createdSessions.isNotEmpty()) {
            appDatabase.sessionDao().insertSessions(createdSessions)
        }

        if (availableSessionsToUpdate.isNotEmpty()) {
            appDatabase.sessionDao().deleteSessions(availableSessionsToUpdate)
        }
    }

    fun getSessionsForEvent(eventId: Int) = appDatabase.sessionDao().getSessionsForEvent(eventId)

    fun getSession(sessionId: Int) = appDatabase.sessionDao().getSession(sessionId)

    fun getLiveSessionsForEvent(eventId: Int) =
        appDatabase.sessionDao().getLiveSessionsForEvent(eventId)

    fun getSessionsWithCountersForEvent(eventId: Int): List<SessionWithCounters> =
        appDatabase.sessionDao().getSessionsWithCountersForEvent(eventId)

    fun getLiveSession(sessionServerId: Int): LiveData<Session> =
        appDatabase.sessionDao().getLiveSession(sessionServerId)

}

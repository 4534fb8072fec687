/*
 * Room access to the session rows of an event. Event reads order by session_server_id, so lists
 * come back in server id order. Single reads look up session_server_id. Results that carry
 * counters use the SessionWithCounters relation type.
 */
package com.priredor.android.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.priredor.android.model.Session
import com.priredor.android.model.relationships.SessionWithCounters

@Dao
interface SessionDao {

    // CRUD FUNCTION
    @Insert
    fun insertSessions(sessions: List<Session>)

    @Update
    fun updateSessions(session: List<Session>)

    @Delete
    fun deleteSessions(session: List<Session>)


    // QUERY FUNCTION
    @Query("SELECT * FROM session WHERE event_id = :eventId ORDER BY session_server_id")
    fun getSessionsForEvent(eventId: Int): List<Session>

    /**
     * Returns the same rows as getSessionsWithCountersForEvent, but as LiveData that Room re-runs
     * when the session table changes.
     */
    @Query("SELECT * FROM session WHERE event_id = :eventId ORDER BY session_server_id")
    fun getLiveSessionsForEvent(eventId: Int): LiveData<List<SessionWithCounters>>

    @Transaction
    @Query("SELECT * FROM session WHERE event_id = :eventId ORDER BY session_server_id")
    fun getSessionsWithCountersForEvent(eventId: Int): List<SessionWithCounters>


    @Query("SELECT * FROM session WHERE session_server_id = :sessionServerId")
    fun getSession(sessionServerId: Int): Session

    @Query("SELECT session.* FROM session WHERE session_server_id = :sessionServerId")
    fun getLiveSession(sessionServerId: Int): LiveData<Session>

    /**
     * This deleteSessions overload removes every session of an event by event_id instead of
     * matching entities by key.
     */
    @Query("DELETE FROM session WHERE event_id = :eventServerId")
    fun deleteSessions(eventServerId: Int)

}

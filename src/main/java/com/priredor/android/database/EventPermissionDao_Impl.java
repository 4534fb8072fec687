/*
 * Writes and reads EventPermission rows, each holding fourteen integer permission columns tied to
 * an event through eventFk. Inserts go through a prepared adapter inside a transaction, and
 * deletes remove rows by eventFk with a shared statement. The LiveData read reruns whenever the
 * EventPermission table changes and yields the first matching row or null. The constructor builds
 * the adapter and the shared statement once, and every call reuses them against the same database.
 */
package com.priredor.android.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priredor.android.model.EventPermission;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventPermissionDao_Impl implements EventPermissionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EventPermission> __insertionAdapterOfEventPermission;

  // Shared DELETE by eventFk, handed out by acquire() and returned by release().
  private final SharedSQLiteStatement __preparedStmtOfDeleteEventPermission;

  public EventPermissionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventPermission = new EntityInsertionAdapter<EventPermission>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite assigns a fresh key. OR REPLACE removes a row
        // that collides with an existing one and stores the new permissions in its place.
        return "INSERT OR REPLACE INTO `EventPermission` (`eventPermissionPk`,`checkInMessages`,`checkInStatus`,`consentForm`,`deleteAndArchiveEvent`,`editEvent`,`eventFields`,`eventTeam`,`guestFaceSheet`,`guestList`,`nameBadge`,`reporting`,`rsvp`,`seatingMap`,`session`,`eventFk`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventPermission value) {
        // Sixteen placeholders are filled: the key, the fourteen permission columns in query
        // order, then eventFk. Each is bound with bindLong, so no column is ever written as NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCheckInMessages());
        stmt.bindLong(3, value.getCheckInStatus());
        stmt.bindLong(4, value.getConsentForm());
        stmt.bindLong(5, value.getDeleteAndArchiveEvent());
        stmt.bindLong(6, value.getEditEvent());
        stmt.bindLong(7, value.getEventFields());
        stmt.bindLong(8, value.getEventTeam());
        stmt.bindLong(9, value.getGuestFaceSheet());
        stmt.bindLong(10, value.getGuestList());
        stmt.bindLong(11, value.getNameBadge());
        stmt.bindLong(12, value.getReporting());
        stmt.bindLong(13, value.getRsvp());
        stmt.bindLong(14, value.getSeatingMap());
        stmt.bindLong(15, value.getSession());
        stmt.bindLong(16, value.getEventFk());
      }
    };
    this.__preparedStmtOfDeleteEventPermission = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM EventPermission WHERE eventFk = ?";
        return query;
      }
    };
  }

  @Override
  public long insertEventPermission(final EventPermission eventPermission) {
    // Returns the key of the inserted or replaced row.
    __db.assertNotSuspendingTransaction();
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in
    // finally rolls the insert back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEventPermission.insertAndReturnId(eventPermission);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEventPermission(final int eventServerId) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEventPermission.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, eventServerId);
    __db.beginTransaction();
    try {
      // Removes every permission row of the event; an event with no rows is a no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEventPermission.release(_stmt);
    }
  }

  @Override
  public LiveData<EventPermission> getLiveEventPermission(final int eventServerId) {
    // Matches by eventFk, not by the row key.
    final String _sql = "SELECT * FROM EventPermission WHERE eventFk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventServerId);
    // Reruns after each change to the EventPermission table, so inserts and deletes through this
    // class both push a new value.
    return __db.getInvalidationTracker().createLiveData(new String[]{"EventPermission"}, false, new Callable<EventPermission>() {
      @Override
      public EventPermission call() throws Exception {
        // The bound statement outlives each run, so only the cursor is closed in this call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column's position is resolved by name; a renamed or dropped column throws instead
          // of misreading values.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPermissionPk");
          final int _cursorIndexOfCheckInMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInMessages");
          final int _cursorIndexOfCheckInStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInStatus");
          final int _cursorIndexOfConsentForm = CursorUtil.getColumnIndexOrThrow(_cursor, "consentForm");
          final int _cursorIndexOfDeleteAndArchiveEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteAndArchiveEvent");
          final int _cursorIndexOfEditEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "editEvent");
          final int _cursorIndexOfEventFields = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFields");
          final int _cursorIndexOfEventTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTeam");
          final int _cursorIndexOfGuestFaceSheet = CursorUtil.getColumnIndexOrThrow(_cursor, "guestFaceSheet");
          final int _cursorIndexOfGuestList = CursorUtil.getColumnIndexOrThrow(_cursor, "guestList");
          final int _cursorIndexOfNameBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "nameBadge");
          final int _cursorIndexOfReporting = CursorUtil.getColumnIndexOrThrow(_cursor, "reporting");
          final int _cursorIndexOfRsvp = CursorUtil.getColumnIndexOrThrow(_cursor, "rsvp");
          final int _cursorIndexOfSeatingMap = CursorUtil.getColumnIndexOrThrow(_cursor, "seatingMap");
          final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
          final int _cursorIndexOfEventFk = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFk");
          final EventPermission _result;
          // Only the first row is used. With no ORDER BY, it is not fixed which row wins among
          // several for one event, and no row emits null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            // All sixteen columns are read with getInt and no NULL check.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCheckInMessages;
            _tmpCheckInMessages = _cursor.getInt(_cursorIndexOfCheckInMessages);
            final int _tmpCheckInStatus;
            _tmpCheckInStatus = _cursor.getInt(_cursorIndexOfCheckInStatus);
            final int _tmpConsentForm;
            _tmpConsentForm = _cursor.getInt(_cursorIndexOfConsentForm);
            final int _tmpDeleteAndArchiveEvent;
            _tmpDeleteAndArchiveEvent = _cursor.getInt(_cursorIndexOfDeleteAndArchiveEvent);
            final int _tmpEditEvent;
            _tmpEditEvent = _cursor.getInt(_cursorIndexOfEditEvent);
            final int _tmpEventFields;
            _tmpEventFields = _cursor.getInt(_cursorIndexOfEventFields);
            final int _tmpEventTeam;
            _tmpEventTeam = _cursor.getInt(_cursorIndexOfEventTeam);
            final int _tmpGuestFaceSheet;
            _tmpGuestFaceSheet = _cursor.getInt(_cursorIndexOfGuestFaceSheet);
            final int _tmpGuestList;
            _tmpGuestList = _cursor.getInt(_cursorIndexOfGuestList);
            final int _tmpNameBadge;
            _tmpNameBadge = _cursor.getInt(_cursorIndexOfNameBadge);
            final int _tmpReporting;
            _tmpReporting = _cursor.getInt(_cursorIndexOfReporting);
            final int _tmpRsvp;
            _tmpRsvp = _cursor.getInt(_cursorIndexOfRsvp);
            final int _tmpSeatingMap;
            _tmpSeatingMap = _cursor.getInt(_cursorIndexOfSeatingMap);
            final int _tmpSession;
            _tmpSession = _cursor.getInt(_cursorIndexOfSession);
            final int _tmpEventFk;
            _tmpEventFk = _cursor.getInt(_cursorIndexOfEventFk);
            _result = new EventPermission(_tmpId,_tmpCheckInMessages,_tmpCheckInStatus,_tmpConsentForm,_tmpDeleteAndArchiveEvent,_tmpEditEvent,_tmpEventFields,_tmpEventTeam,_tmpGuestFaceSheet,_tmpGuestList,_tmpNameBadge,_tmpReporting,_tmpRsvp,_tmpSeatingMap,_tmpSession,_tmpEventFk);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only on finalize, because every rerun of the callable needs the bound
        // statement.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty, because every column is read as a plain int.
    return Collections.emptyList();
  }
}

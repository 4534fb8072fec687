/*
 * Maps rows of the Session table to and from Session objects, and pairs each session with guest
 * totals in SessionWithCounters. Writes go through three statement adapters and one shared delete
 * statement, all built once in the constructor and reused. Each write call runs in its own
 * transaction, so a failure part way through a list rolls back the whole list. Reads bind one id
 * into a pooled query, look up each column index once, then build one object per cursor row,
 * turning the stored timestamp back into a Date through the same DateConverter used on write. Two
 * reads return LiveData that re-runs whenever the tables it watches change; the others block the
 * calling thread.
 */
package com.priredor.android.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priredor.android.model.Session;
import com.priredor.android.model.converter.DateConverter;
import com.priredor.android.model.relationships.SessionWithCounters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method works through the one RoomDatabase passed to the constructor. The adapters and the
 * shared statement hold that same database and compile their SQL only when first used, so building
 * this object does no database work.
 */
public final class SessionDao_Impl implements SessionDao {
  /**
   * Supplies the transactions, cursors and the invalidation tracker that drives both LiveData
   * queries.
   */
  private final RoomDatabase __db;

  /**
   * Bound parameter order 1 to 13 must match the INSERT column list exactly, or values land in the
   * wrong columns.
   */
  private final EntityInsertionAdapter<Session> __insertionAdapterOfSession;

  /**
   * One converter serves both write adapters and every read, so a Date stored as a Long comes back
   * as an equal Date. Both directions pass null through as null.
   */
  private final DateConverter __dateConverter = new DateConverter();

  private final EntityDeletionOrUpdateAdapter<Session> __deletionAdapterOfSession;

  private final EntityDeletionOrUpdateAdapter<Session> __updateAdapterOfSession;

  /**
   * Pooled statement for deleting by event. Each acquire must be paired with a release so the
   * compiled statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSessions;

  public SessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL once, and bind fills one row's parameters. The adapter repeats
    // bind and execute for each element of a list.
    this.__insertionAdapterOfSession = new EntityInsertionAdapter<Session>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE skips any row that would break a unique or primary-key constraint
        // instead of failing, so re-inserting an existing session leaves the stored row unchanged.
        // nullif(?, 0) sends an id of 0 as NULL, so an unsaved Session does not claim key 0; with
        // an integer primary key the database then assigns a key itself.
        return "INSERT OR IGNORE INTO `Session` (`sessionPk`,`sessionServerId`,`name`,`startDateUTC`,`duration`,`capacity`,`locationType`,`inPersonAddress`,`inPersonAdditionalInstructions`,`virtualEventType`,`virtualEventLinkUrl`,`checkMainEventGuest`,`eventFk`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Session value) {
        // getId is a primitive, so it is always bound. For example, a new session binds 0, which
        // nullif turns into NULL, while a stored one binds its key, such as 42.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSessionServerId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // startDateUTC is stored as the Long from dateToTimestamp. A null result is bound as SQL
        // NULL, so the column stays empty rather than holding a placeholder number.
        final Long _tmp = __dateConverter.dateToTimestamp(value.getStartDateUTC());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        // Each nullable Integer field is checked before bindLong unboxes it, since unboxing a null
        // Integer would throw NullPointerException.
        if (value.getDuration() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDuration());
        }
        if (value.getCapacity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCapacity());
        }
        if (value.getLocationType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getLocationType());
        }
        if (value.getInPersonAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInPersonAddress());
        }
        if (value.getInPersonAdditionalInstructions() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInPersonAdditionalInstructions());
        }
        if (value.getVirtualEventType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getVirtualEventType());
        }
        if (value.getVirtualEventLinkUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVirtualEventLinkUrl());
        }
        // Booleans are stored as 1 or 0, which matches the read side, where any non-zero value is
        // true.
        final int _tmp_1 = value.getCheckMainEventGuest() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        // eventFk is a primitive and always bound. It is the column that deleteSessions(int) and
        // the per-event queries filter on.
        stmt.bindLong(13, value.getEventFk());
      }
    };
    // Only the key is bound, so every other field of the passed Session is ignored when deleting.
    this.__deletionAdapterOfSession = new EntityDeletionOrUpdateAdapter<Session>(__db) {
      @Override
      public String createQuery() {
        // Matches on the primary key alone. A Session whose id was never stored, such as 0,
        // deletes nothing.
        return "DELETE FROM `Session` WHERE `sessionPk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Session value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSession = new EntityDeletionOrUpdateAdapter<Session>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE means that if the new values collide with another row's unique
        // constraint, that other row is deleted and this update goes ahead. sessionPk is set to
        // its own current value, so the key itself never changes.
        return "UPDATE OR REPLACE `Session` SET `sessionPk` = ?,`sessionServerId` = ?,`name` = ?,`startDateUTC` = ?,`duration` = ?,`capacity` = ?,`locationType` = ?,`inPersonAddress` = ?,`inPersonAdditionalInstructions` = ?,`virtualEventType` = ?,`virtualEventLinkUrl` = ?,`checkMainEventGuest` = ?,`eventFk` = ? WHERE `sessionPk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Session value) {
        // Parameters 1 to 13 bind the same fields in the same order as the insert adapter, so the
        // two must be kept in step when a column is added.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSessionServerId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        final Long _tmp = __dateConverter.dateToTimestamp(value.getStartDateUTC());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getDuration() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDuration());
        }
        if (value.getCapacity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCapacity());
        }
        if (value.getLocationType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getLocationType());
        }
        if (value.getInPersonAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInPersonAddress());
        }
        if (value.getInPersonAdditionalInstructions() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInPersonAdditionalInstructions());
        }
        if (value.getVirtualEventType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getVirtualEventType());
        }
        if (value.getVirtualEventLinkUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVirtualEventLinkUrl());
        }
        final int _tmp_1 = value.getCheckMainEventGuest() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        stmt.bindLong(13, value.getEventFk());
        // Parameter 14 is the WHERE key, the same id bound at 1, so a row is changed in place and
        // never moved to another key.
        stmt.bindLong(14, value.getId());
      }
    };
    // Compiles its SQL once and hands the same statement to one caller at a time.
    this.__preparedStmtOfDeleteSessions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every session of one event in a single statement, without loading the rows
        // first.
        final String _query = "DELETE FROM Session WHERE eventFk = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertSessions(final List<Session> sessions) {
    // Throws if the caller is inside a suspending transaction, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes each Session in turn. Rows skipped by OR IGNORE raise no error, so this
      // method cannot report which sessions were left out.
      __insertionAdapterOfSession.insert(sessions);
      // Success is marked only after the whole list is written. If any insert throws,
      // endTransaction in the finally block rolls back every row of this call.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSessions(final List<Session> session) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once per element. The count of affected rows that handleMultiple returns
      // is dropped, and an empty list commits an empty transaction.
      __deletionAdapterOfSession.handleMultiple(session);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSessions(final List<Session> session) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A Session whose id matches no row changes nothing, and the loop goes on with the rest of
      // the list.
      __updateAdapterOfSession.handleMultiple(session);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSessions(final int eventServerId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens, so the bind happens
    // exactly once per call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSessions.acquire();
    int _argIndex = 1;
    // The parameter is compared with the eventFk column. For example, passing 7 removes every row
    // whose eventFk is 7, and removes nothing if there is none.
    _stmt.bindLong(_argIndex, eventServerId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, inside finally, so the shared statement is returned
      // for reuse even when the delete throws.
      __preparedStmtOfDeleteSessions.release(_stmt);
    }
  }

  /**
   * Returns at once. The query first runs when the LiveData gains an active observer, and runs
   * again after each change to a watched table.
   */
  @Override
  public LiveData<List<SessionWithCounters>> getLiveSessionsForEvent(final int eventId) {
    // Each correlated subquery sums over links to this session where neither the guest nor the
    // link is flagged deleted. totalGuests adds Guest.totalGuests; confirmedGuests adds the same
    // only for status 'Confirmed' or 'Checked-In'; checkedGuests adds the link's own
    // checkedGuests. Example: two live links whose guests have totalGuests 3 (Confirmed) and 2
    // (another status) give totalGuests 5 and confirmedGuests 3. With no live links, sum() yields
    // SQL NULL.
    final String _sql = " SELECT s.*,\n"
            + "(SELECT sum(Guest.totalGuests) FROM GuestSessionCrossRef INNER JOIN Guest ON Guest.guestPk = GuestSessionCrossRef.guestFk WHERE s.sessionServerId = GuestSessionCrossRef.sessionServerId AND Guest.guestDeleted = 0 AND GuestSessionCrossRef.isGuestSessionDeleted = 0) as totalGuests, \n"
            + "(SELECT sum(Guest.totalGuests) FROM GuestSessionCrossRef INNER JOIN Guest ON Guest.guestPk = GuestSessionCrossRef.guestFk WHERE s.sessionServerId = GuestSessionCrossRef.sessionServerId AND Guest.guestDeleted = 0 AND GuestSessionCrossRef.isGuestSessionDeleted = 0 AND Guest.guestStatus IN ('Confirmed', 'Checked-In')) as confirmedGuests,\n"
            + "(SELECT sum(GuestSessionCrossRef.checkedGuests) FROM GuestSessionCrossRef INNER JOIN Guest ON Guest.guestPk = GuestSessionCrossRef.guestFk WHERE s.sessionServerId = GuestSessionCrossRef.sessionServerId AND Guest.guestDeleted = 0 AND GuestSessionCrossRef.isGuestSessionDeleted = 0) as checkedGuests \n"
            + "FROM Session s\n"
            + "WHERE s.eventFk = ? \n"
            + "GROUP BY s.sessionServerId \n"
            + "ORDER BY s.startDateUTC, s.name ";
    // Acquired and bound once, then reused on every re-run of the Callable below. eventId
    // therefore stays fixed for the life of the returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    // The three table names must cover every table the SQL reads, because only a change to one of
    // them re-runs the query and posts a new list. Leaving out Guest or GuestSessionCrossRef would
    // leave the counters stale after guest edits. The true flag runs each query inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"GuestSessionCrossRef","Guest","Session"}, true, new Callable<List<SessionWithCounters>>() {
      @Override
      public List<SessionWithCounters> call() throws Exception {
        // The transaction makes the session rows and the three subqueries read one consistent
        // state while other threads write.
        __db.beginTransaction();
        try {
          // false means the cursor is used as returned, not copied first, and null means the query
          // has no cancellation signal.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column indexes are resolved by name once per run. A missing column throws before any
            // row is read, so a renamed column fails loudly instead of shifting values.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionPk");
            final int _cursorIndexOfSessionServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionServerId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStartDateUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateUTC");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
            final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "locationType");
            final int _cursorIndexOfInPersonAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "inPersonAddress");
            final int _cursorIndexOfInPersonAdditionalInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "inPersonAdditionalInstructions");
            final int _cursorIndexOfVirtualEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualEventType");
            final int _cursorIndexOfVirtualEventLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualEventLinkUrl");
            final int _cursorIndexOfCheckMainEventGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "checkMainEventGuest");
            final int _cursorIndexOfEventFk = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFk");
            final int _cursorIndexOfTotalGuests = CursorUtil.getColumnIndexOrThrow(_cursor, "totalGuests");
            final int _cursorIndexOfConfirmedGuests = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedGuests");
            final int _cursorIndexOfCheckedGuests = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedGuests");
            // Presized to the row count. An event with no sessions yields an empty list, never
            // null.
            final List<SessionWithCounters> _result = new ArrayList<SessionWithCounters>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SessionWithCounters _item;
              final int _tmpTotalGuests;
              // The three counters are read with getInt, without the isNull guard that the
              // nullable session columns below get.
              _tmpTotalGuests = _cursor.getInt(_cursorIndexOfTotalGuests);
              final int _tmpConfirmedGuests;
              _tmpConfirmedGuests = _cursor.getInt(_cursorIndexOfConfirmedGuests);
              final int _tmpCheckedGuests;
              _tmpCheckedGuests = _cursor.getInt(_cursorIndexOfCheckedGuests);
              final Session _tmpSession;
              final int _tmpId;
              // Session fields declared as primitives are read directly. The Integer and String
              // fields below keep SQL NULL as Java null.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpSessionServerId;
              _tmpSessionServerId = _cursor.getInt(_cursorIndexOfSessionServerId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final Date _tmpStartDateUTC;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfStartDateUTC)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfStartDateUTC);
              }
              // A null stored timestamp reaches the converter as null rather than as 0, so a
              // session with no start date keeps a null Date.
              _tmpStartDateUTC = __dateConverter.fromTimestamp(_tmp);
              final Integer _tmpDuration;
              if (_cursor.isNull(_cursorIndexOfDuration)) {
                _tmpDuration = null;
              } else {
                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
              }
              final Integer _tmpCapacity;
              if (_cursor.isNull(_cursorIndexOfCapacity)) {
                _tmpCapacity = null;
              } else {
                _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
              }
              final Integer _tmpLocationType;
              if (_cursor.isNull(_cursorIndexOfLocationType)) {
                _tmpLocationType = null;
              } else {
                _tmpLocationType = _cursor.getInt(_cursorIndexOfLocationType);
              }
              final String _tmpInPersonAddress;
              if (_cursor.isNull(_cursorIndexOfInPersonAddress)) {
                _tmpInPersonAddress = null;
              } else {
                _tmpInPersonAddress = _cursor.getString(_cursorIndexOfInPersonAddress);
              }
              final String _tmpInPersonAdditionalInstructions;
              if (_cursor.isNull(_cursorIndexOfInPersonAdditionalInstructions)) {
                _tmpInPersonAdditionalInstructions = null;
              } else {
                _tmpInPersonAdditionalInstructions = _cursor.getString(_cursorIndexOfInPersonAdditionalInstructions);
              }
              final Integer _tmpVirtualEventType;
              if (_cursor.isNull(_cursorIndexOfVirtualEventType)) {
                _tmpVirtualEventType = null;
              } else {
                _tmpVirtualEventType = _cursor.getInt(_cursorIndexOfVirtualEventType);
              }
              final String _tmpVirtualEventLinkUrl;
              if (_cursor.isNull(_cursorIndexOfVirtualEventLinkUrl)) {
                _tmpVirtualEventLinkUrl = null;
              } else {
                _tmpVirtualEventLinkUrl = _cursor.getString(_cursorIndexOfVirtualEventLinkUrl);
              }
              final boolean _tmpCheckMainEventGuest;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfCheckMainEventGuest);
              // Any non-zero value reads as true, so both 1 and 2 give true; only 0 gives false.
              _tmpCheckMainEventGuest = _tmp_1 != 0;
              final int _tmpEventFk;
              _tmpEventFk = _cursor.getInt(_cursorIndexOfEventFk);
              _tmpSession = new Session(_tmpId,_tmpSessionServerId,_tmpName,_tmpStartDateUTC,_tmpDuration,_tmpCapacity,_tmpLocationType,_tmpInPersonAddress,_tmpInPersonAdditionalInstructions,_tmpVirtualEventType,_tmpVirtualEventLinkUrl,_tmpCheckMainEventGuest,_tmpEventFk);
              // The session and its three counters travel together, so the list keeps the ORDER BY
              // order for each pair.
              _item = new SessionWithCounters(_tmpSession,_tmpTotalGuests,_tmpConfirmedGuests,_tmpCheckedGuests);
              _result.add(_item);
            }
            // The query only reads, but marking success lets endTransaction commit instead of
            // rolling back. Either way the stored data is unchanged.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed after every run, but the statement is not released here,
            // because the next run reuses it.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is handed back only when this Callable is finalized, once nothing
        // refers to the LiveData that holds it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Session> getLiveSession(final int sessionServerId) {
    // Looks up by sessionServerId. If several rows share that value, only the first one returned
    // is mapped.
    final String _sql = "SELECT * FROM Session WHERE sessionServerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionServerId);
    // Only the Session table is watched. The false flag runs the query without a transaction,
    // since it is a single statement on one table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Session"}, false, new Callable<Session>() {
      @Override
      public Session call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionPk");
          final int _cursorIndexOfSessionServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionServerId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStartDateUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateUTC");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
          final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "locationType");
          final int _cursorIndexOfInPersonAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "inPersonAddress");
          final int _cursorIndexOfInPersonAdditionalInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "inPersonAdditionalInstructions");
          final int _cursorIndexOfVirtualEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualEventType");
          final int _cursorIndexOfVirtualEventLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualEventLinkUrl");
          final int _cursorIndexOfCheckMainEventGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "checkMainEventGuest");
          final int _cursorIndexOfEventFk = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFk");
          final Session _result;
          // moveToFirst is false on an empty result, so an unknown id makes the LiveData post
          // null, and observers must handle that.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSessionServerId;
            _tmpSessionServerId = _cursor.getInt(_cursorIndexOfSessionServerId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Date _tmpStartDateUTC;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDateUTC)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartDateUTC);
            }
            // Uses the same null-preserving timestamp path as the list reads.
            _tmpStartDateUTC = __dateConverter.fromTimestamp(_tmp);
            final Integer _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            }
            final Integer _tmpCapacity;
            if (_cursor.isNull(_cursorIndexOfCapacity)) {
              _tmpCapacity = null;
            } else {
              _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
            }
            final Integer _tmpLocationType;
            if (_cursor.isNull(_cursorIndexOfLocationType)) {
              _tmpLocationType = null;
            } else {
              _tmpLocationType = _cursor.getInt(_cursorIndexOfLocationType);
            }
            final String _tmpInPersonAddress;
            if (_cursor.isNull(_cursorIndexOfInPersonAddress)) {
              _tmpInPersonAddress = null;
            } else {
              _tmpInPersonAddress = _cursor.getString(_cursorIndexOfInPersonAddress);
            }
            final String _tmpInPersonAdditionalInstructions;
            if (_cursor.isNull(_cursorIndexOfInPersonAdditionalInstructions)) {
              _tmpInPersonAdditionalInstructions = null;
            } else {
              _tmpInPersonAdditionalInstructions = _cursor.getString(_cursorIndexOfInPersonAdditionalInstructions);
            }
            final Integer _tmpVirtualEventType;
            if (_cursor.isNull(_cursorIndexOfVirtualEventType)) {
              _tmpVirtualEventType = null;
            } else {
              _tmpVirtualEventType = _cursor.getInt(_cursorIndexOfVirtualEventType);
            }
            final String _tmpVirtualEventLinkUrl;
            if (_cursor.isNull(_cursorIndexOfVirtualEventLinkUrl)) {
              _tmpVirtualEventLinkUrl = null;
            } else {
              _tmpVirtualEventLinkUrl = _cursor.getString(_cursorIndexOfVirtualEventLinkUrl);
            }
            final boolean _tmpCheckMainEventGuest;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCheckMainEventGuest);
            _tmpCheckMainEventGuest = _tmp_1 != 0;
            final int _tmpEventFk;
            _tmpEventFk = _cursor.getInt(_cursorIndexOfEventFk);
            // The thirteen values go in the constructor's parameter order. Swapping two arguments
            // of the same type, such as the address and instructions Strings, would compile and
            // silently mix up fields.
            _result = new Session(_tmpId,_tmpSessionServerId,_tmpName,_tmpStartDateUTC,_tmpDuration,_tmpCapacity,_tmpLocationType,_tmpInPersonAddress,_tmpInPersonAdditionalInstructions,_tmpVirtualEventType,_tmpVirtualEventLinkUrl,_tmpCheckMainEventGuest,_tmpEventFk);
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
        _statement.release();
      }
    });
  }

  @Override
  public List<SessionWithCounters> getSessionsWithCountersForEvent(final int eventId) {
    // GROUP BY s.sessionServerId gives one row per server id; if two Session rows share it, only
    // one appears, with s.* taken from a single row of the group. ORDER BY sorts by the stored
    // timestamp, then by name, and SQLite puts NULL start dates first. This string must stay
    // identical to the one in getLiveSessionsForEvent so both paths report the same counts.
    final String _sql = " SELECT s.*,\n"
            + "(SELECT sum(Guest.totalGuests) FROM GuestSessionCrossRef INNER JOIN Guest ON Guest.guestPk = GuestSessionCrossRef.guestFk WHERE s.sessionServerId = GuestSessionCrossRef.sessionServerId AND Guest.guestDeleted = 0 AND GuestSessionCrossRef.isGuestSessionDeleted = 0) as totalGuests, \n"
            + "(SELECT sum(Guest.totalGuests) FROM GuestSessionCrossRef INNER JOIN Guest ON Guest.guestPk = GuestSessionCrossRef.guestFk WHERE s.sessionServerId = GuestSessionCrossRef.sessionServerId AND Guest.guestDeleted = 0 AND GuestSessionCrossRef.isGuestSessionDeleted = 0 AND Guest.guestStatus IN ('Confirmed', 'Checked-In')) as confirmedGuests,\n"
            + "(SELECT sum(GuestSessionCrossRef.checkedGuests) FROM GuestSessionCrossRef INNER JOIN Guest ON Guest.guestPk = GuestSessionCrossRef.guestFk WHERE s.sessionServerId = GuestSessionCrossRef.sessionServerId AND Guest.guestDeleted = 0 AND GuestSessionCrossRef.isGuestSessionDeleted = 0) as checkedGuests \n"
            + "FROM Session s\n"
            + "WHERE s.eventFk = ? \n"
            + "GROUP BY s.sessionServerId \n"
            + "ORDER BY s.startDateUTC, s.name ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    // The check runs after binding but before the transaction opens, so a call from the wrong
    // context throws without opening a transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs on the caller's thread. Room rejects queries on the main thread unless the database
      // was built to allow them.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionPk");
        final int _cursorIndexOfSessionServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionServerId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfStartDateUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateUTC");
        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
        final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
        final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "locationType");
        final int _cursorIndexOfInPersonAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "inPersonAddress");
        final int _cursorIndexOfInPersonAdditionalInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "inPersonAdditionalInstructions");
        final int _cursorIndexOfVirtualEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualEventType");
        final int _cursorIndexOfVirtualEventLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualEventLinkUrl");
        final int _cursorIndexOfCheckMainEventGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "checkMainEventGuest");
        final int _cursorIndexOfEventFk = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFk");
        final int _cursorIndexOfTotalGuests = CursorUtil.getColumnIndexOrThrow(_cursor, "totalGuests");
        final int _cursorIndexOfConfirmedGuests = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedGuests");
        final int _cursorIndexOfCheckedGuests = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedGuests");
        final List<SessionWithCounters> _result = new ArrayList<SessionWithCounters>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final SessionWithCounters _item;
          final int _tmpTotalGuests;
          _tmpTotalGuests = _cursor.getInt(_cursorIndexOfTotalGuests);
          final int _tmpConfirmedGuests;
          _tmpConfirmedGuests = _cursor.getInt(_cursorIndexOfConfirmedGuests);
          final int _tmpCheckedGuests;
          _tmpCheckedGuests = _cursor.getInt(_cursorIndexOfCheckedGuests);
          final Session _tmpSession;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpSessionServerId;
          _tmpSessionServerId = _cursor.getInt(_cursorIndexOfSessionServerId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final Date _tmpStartDateUTC;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfStartDateUTC)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfStartDateUTC);
          }
          _tmpStartDateUTC = __dateConverter.fromTimestamp(_tmp);
          final Integer _tmpDuration;
          if (_cursor.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null;
          } else {
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
          }
          final Integer _tmpCapacity;
          if (_cursor.isNull(_cursorIndexOfCapacity)) {
            _tmpCapacity = null;
          } else {
            _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
          }
          final Integer _tmpLocationType;
          if (_cursor.isNull(_cursorIndexOfLocationType)) {
            _tmpLocationType = null;
          } else {
            _tmpLocationType = _cursor.getInt(_cursorIndexOfLocationType);
          }
          final String _tmpInPersonAddress;
          if (_cursor.isNull(_cursorIndexOfInPersonAddress)) {
            _tmpInPersonAddress = null;
          } else {
            _tmpInPersonAddress = _cursor.getString(_cursorIndexOfInPersonAddress);
          }
          final String _tmpInPersonAdditionalInstructions;
          if (_cursor.isNull(_cursorIndexOfInPersonAdditionalInstructions)) {
            _tmpInPersonAdditionalInstructions = null;
          } else {
            _tmpInPersonAdditionalInstructions = _cursor.getString(_cursorIndexOfInPersonAdditionalInstructions);
          }
          final Integer _tmpVirtualEventType;
          if (_cursor.isNull(_cursorIndexOfVirtualEventType)) {
            _tmpVirtualEventType = null;
          } else {
            _tmpVirtualEventType = _cursor.getInt(_cursorIndexOfVirtualEventType);
          }
          final String _tmpVirtualEventLinkUrl;
          if (_cursor.isNull(_cursorIndexOfVirtualEventLinkUrl)) {
            _tmpVirtualEventLinkUrl = null;
          } else {
            _tmpVirtualEventLinkUrl = _cursor.getString(_cursorIndexOfVirtualEventLinkUrl);
          }
          final boolean _tmpCheckMainEventGuest;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfCheckMainEventGuest);
          _tmpCheckMainEventGuest = _tmp_1 != 0;
          final int _tmpEventFk;
          _tmpEventFk = _cursor.getInt(_cursorIndexOfEventFk);
          _tmpSession = new Session(_tmpId,_tmpSessionServerId,_tmpName,_tmpStartDateUTC,_tmpDuration,_tmpCapacity,_tmpLocationType,_tmpInPersonAddress,_tmpInPersonAdditionalInstructions,_tmpVirtualEventType,_tmpVirtualEventLinkUrl,_tmpCheckMainEventGuest,_tmpEventFk);
          _item = new SessionWithCounters(_tmpSession,_tmpTotalGuests,_tmpConfirmedGuests,_tmpCheckedGuests);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Unlike the LiveData reads, this one-shot query releases its statement as soon as the
        // cursor closes, so the pooled object can be reused at once.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Session> getSessionsForEvent(final int eventId) {
    // Plain sessions for one event, with no counters and no grouping, so rows sharing a
    // sessionServerId all appear. Ordering is by start timestamp only, so rows with equal start
    // times come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM Session WHERE eventFk = ? ORDER BY startDateUTC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    __db.assertNotSuspendingTransaction();
    // No transaction is opened, because a single SELECT on one table already reads a consistent
    // state.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionPk");
      final int _cursorIndexOfSessionServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionServerId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStartDateUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateUTC");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
      final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "locationType");
      final int _cursorIndexOfInPersonAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "inPersonAddress");
      final int _cursorIndexOfInPersonAdditionalInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "inPersonAdditionalInstructions");
      final int _cursorIndexOfVirtualEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualEventType");
      final int _cursorIndexOfVirtualEventLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualEventLinkUrl");
      final int _cursorIndexOfCheckMainEventGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "checkMainEventGuest");
      final int _cursorIndexOfEventFk = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFk");
      final List<Session> _result = new ArrayList<Session>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Session _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpSessionServerId;
        _tmpSessionServerId = _cursor.getInt(_cursorIndexOfSessionServerId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Date _tmpStartDateUTC;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfStartDateUTC)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartDateUTC);
        }
        _tmpStartDateUTC = __dateConverter.fromTimestamp(_tmp);
        final Integer _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        }
        final Integer _tmpCapacity;
        if (_cursor.isNull(_cursorIndexOfCapacity)) {
          _tmpCapacity = null;
        } else {
          _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
        }
        final Integer _tmpLocationType;
        if (_cursor.isNull(_cursorIndexOfLocationType)) {
          _tmpLocationType = null;
        } else {
          _tmpLocationType = _cursor.getInt(_cursorIndexOfLocationType);
        }
        final String _tmpInPersonAddress;
        if (_cursor.isNull(_cursorIndexOfInPersonAddress)) {
          _tmpInPersonAddress = null;
        } else {
          _tmpInPersonAddress = _cursor.getString(_cursorIndexOfInPersonAddress);
        }
        final String _tmpInPersonAdditionalInstructions;
        if (_cursor.isNull(_cursorIndexOfInPersonAdditionalInstructions)) {
          _tmpInPersonAdditionalInstructions = null;
        } else {
          _tmpInPersonAdditionalInstructions = _cursor.getString(_cursorIndexOfInPersonAdditionalInstructions);
        }
        final Integer _tmpVirtualEventType;
        if (_cursor.isNull(_cursorIndexOfVirtualEventType)) {
          _tmpVirtualEventType = null;
        } else {
          _tmpVirtualEventType = _cursor.getInt(_cursorIndexOfVirtualEventType);
        }
        final String _tmpVirtualEventLinkUrl;
        if (_cursor.isNull(_cursorIndexOfVirtualEventLinkUrl)) {
          _tmpVirtualEventLinkUrl = null;
        } else {
          _tmpVirtualEventLinkUrl = _cursor.getString(_cursorIndexOfVirtualEventLinkUrl);
        }
        final boolean _tmpCheckMainEventGuest;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCheckMainEventGuest);
        _tmpCheckMainEventGuest = _tmp_1 != 0;
        final int _tmpEventFk;
        _tmpEventFk = _cursor.getInt(_cursorIndexOfEventFk);
        _item = new Session(_tmpId,_tmpSessionServerId,_tmpName,_tmpStartDateUTC,_tmpDuration,_tmpCapacity,_tmpLocationType,_tmpInPersonAddress,_tmpInPersonAdditionalInstructions,_tmpVirtualEventType,_tmpVirtualEventLinkUrl,_tmpCheckMainEventGuest,_tmpEventFk);
        _result.add(_item);
      }
      // An event with no sessions gives an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Session getSession(final int sessionServerId) {
    // Blocking counterpart of getLiveSession, with the same SQL and the same first-row rule.
    final String _sql = "SELECT * FROM Session WHERE sessionServerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionServerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionPk");
      final int _cursorIndexOfSessionServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionServerId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStartDateUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateUTC");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
      final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "locationType");
      final int _cursorIndexOfInPersonAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "inPersonAddress");
      final int _cursorIndexOfInPersonAdditionalInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "inPersonAdditionalInstructions");
      final int _cursorIndexOfVirtualEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualEventType");
      final int _cursorIndexOfVirtualEventLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualEventLinkUrl");
      final int _cursorIndexOfCheckMainEventGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "checkMainEventGuest");
      final int _cursorIndexOfEventFk = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFk");
      final Session _result;
      // Returns null when no row matches, so callers must check the result before using it.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpSessionServerId;
        _tmpSessionServerId = _cursor.getInt(_cursorIndexOfSessionServerId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Date _tmpStartDateUTC;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfStartDateUTC)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartDateUTC);
        }
        _tmpStartDateUTC = __dateConverter.fromTimestamp(_tmp);
        final Integer _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        }
        final Integer _tmpCapacity;
        if (_cursor.isNull(_cursorIndexOfCapacity)) {
          _tmpCapacity = null;
        } else {
          _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
        }
        final Integer _tmpLocationType;
        if (_cursor.isNull(_cursorIndexOfLocationType)) {
          _tmpLocationType = null;
        } else {
          _tmpLocationType = _cursor.getInt(_cursorIndexOfLocationType);
        }
        final String _tmpInPersonAddress;
        if (_cursor.isNull(_cursorIndexOfInPersonAddress)) {
          _tmpInPersonAddress = null;
        } else {
          _tmpInPersonAddress = _cursor.getString(_cursorIndexOfInPersonAddress);
        }
        final String _tmpInPersonAdditionalInstructions;
        if (_cursor.isNull(_cursorIndexOfInPersonAdditionalInstructions)) {
          _tmpInPersonAdditionalInstructions = null;
        } else {
          _tmpInPersonAdditionalInstructions = _cursor.getString(_cursorIndexOfInPersonAdditionalInstructions);
        }
        final Integer _tmpVirtualEventType;
        if (_cursor.isNull(_cursorIndexOfVirtualEventType)) {
          _tmpVirtualEventType = null;
        } else {
          _tmpVirtualEventType = _cursor.getInt(_cursorIndexOfVirtualEventType);
        }
        final String _tmpVirtualEventLinkUrl;
        if (_cursor.isNull(_cursorIndexOfVirtualEventLinkUrl)) {
          _tmpVirtualEventLinkUrl = null;
        } else {
          _tmpVirtualEventLinkUrl = _cursor.getString(_cursorIndexOfVirtualEventLinkUrl);
        }
        final boolean _tmpCheckMainEventGuest;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCheckMainEventGuest);
        _tmpCheckMainEventGuest = _tmp_1 != 0;
        final int _tmpEventFk;
        _tmpEventFk = _cursor.getInt(_cursorIndexOfEventFk);
        _result = new Session(_tmpId,_tmpSessionServerId,_tmpName,_tmpStartDateUTC,_tmpDuration,_tmpCapacity,_tmpLocationType,_tmpInPersonAddress,_tmpInPersonAdditionalInstructions,_tmpVirtualEventType,_tmpVirtualEventLinkUrl,_tmpCheckMainEventGuest,_tmpEventFk);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because DateConverter is created directly in a field of this class, so
   * no converter instance needs to be passed in from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

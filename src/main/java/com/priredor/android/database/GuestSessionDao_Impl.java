/*
 * Implements GuestSessionDao on a Room database, reading and writing rows of the
 * GuestSessionCrossRef table, each of which links a guest (guestFk) to a session (sessionServerId)
 * and stores a check-in date, a checked-guest count and a soft-delete flag. Writes go through one
 * insertion adapter, one update adapter and four reusable shared statements, and each write runs
 * in its own transaction. Reads query the cross-ref rows, gather the distinct guest and session
 * keys into LongSparseArrays, fill those maps with __fetchRelationshipGuest and
 * __fetchRelationshipSession, and then pair each row with its Guest and Session in a
 * GuestWithSessions. The LiveData variants wrap the same steps in a Callable that Room's
 * invalidation tracker reruns whenever a watched table changes. Every date goes through the shared
 * __dateConverter as a nullable Long.
 */
package com.priredor.android.database;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priredor.android.model.Guest;
import com.priredor.android.model.GuestSessionCrossRef;
import com.priredor.android.model.Session;
import com.priredor.android.model.converter.DateConverter;
import com.priredor.android.model.relationships.GuestWithSessions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GuestSessionDao_Impl implements GuestSessionDao {
  // Database that every adapter, shared statement, transaction and invalidation tracker in this
  // class is bound to. It is set once in the constructor and never replaced.
  private final RoomDatabase __db;

  // Writes whole cross-ref rows with INSERT OR IGNORE. A row that breaks a key or uniqueness
  // constraint is skipped silently rather than replacing the stored row or throwing.
  private final EntityInsertionAdapter<GuestSessionCrossRef> __insertionAdapterOfGuestSessionCrossRef;

  // Rewrites all five columns of the row matched by guestFk and sessionServerId, taking every
  // value from one GuestSessionCrossRef object.
  private final EntityDeletionOrUpdateAdapter<GuestSessionCrossRef> __updateAdapterOfGuestSessionCrossRef;

  // Shared statements are compiled once and handed out by acquire(). Each caller must pass the
  // same object back to release() when done, so that later calls can reuse it instead of compiling
  // again.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCheckInDateOfGuestInSession;

  // Changes only checkedGuests for one guest and session pair.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCheckedGuestsOfGuestInSession;

  // Removes every link of one guest in a single statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGuestSessions;

  // Removes the one link of a guest and session pair.
  private final SharedSQLiteStatement __preparedStmtOfDeleteGuestSession;

  // Converts a Date to a nullable Long for binding, and back again when reading. It serves every
  // date column in this class, including Guest.checkInDate and Session.startDateUTC.
  private final DateConverter __dateConverter = new DateConverter();

  // Only builds the adapters and statement holders. No SQL runs until a DAO method is called.
  public GuestSessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGuestSessionCrossRef = new EntityInsertionAdapter<GuestSessionCrossRef>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholder positions 1 to 5, and bind() below must follow
        // that order.
        return "INSERT OR IGNORE INTO `GuestSessionCrossRef` (`checkInDate`,`guestFk`,`sessionServerId`,`checkedGuests`,`isGuestSessionDeleted`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuestSessionCrossRef value) {
        // A null check-in date is stored as SQL NULL, not as a numeric timestamp.
        final Long _tmp;
        _tmp = __dateConverter.dateToTimestamp(value.getCheckInDate());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        stmt.bindLong(2, value.getGuestFk());
        stmt.bindLong(3, value.getSessionServerId());
        stmt.bindLong(4, value.getCheckedGuests());
        final int _tmp_1;
        // The boolean is stored as 1 or 0, and every reader below turns any nonzero value back
        // into true.
        _tmp_1 = value.isGuestSessionDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
      }
    };
    this.__updateAdapterOfGuestSessionCrossRef = new EntityDeletionOrUpdateAdapter<GuestSessionCrossRef>(__db) {
      @Override
      public String createQuery() {
        // The first five placeholders set the values and the last two select the row.
        return "UPDATE OR REPLACE `GuestSessionCrossRef` SET `checkInDate` = ?,`guestFk` = ?,`sessionServerId` = ?,`checkedGuests` = ?,`isGuestSessionDeleted` = ? WHERE `guestFk` = ? AND `sessionServerId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuestSessionCrossRef value) {
        final Long _tmp;
        _tmp = __dateConverter.dateToTimestamp(value.getCheckInDate());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        stmt.bindLong(2, value.getGuestFk());
        stmt.bindLong(3, value.getSessionServerId());
        stmt.bindLong(4, value.getCheckedGuests());
        final int _tmp_1;
        _tmp_1 = value.isGuestSessionDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        // The WHERE keys come from the same object as the SET keys, so this update can only
        // rewrite the values of an existing row and never moves it to another guest or session.
        // When no row matches, nothing changes.
        stmt.bindLong(6, value.getGuestFk());
        stmt.bindLong(7, value.getSessionServerId());
      }
    };
    this.__preparedStmtOfUpdateCheckInDateOfGuestInSession = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the update adapter, this statement changes only checkInDate and checkedGuests.
        // The soft-delete flag and both keys keep their stored values.
        final String _query = "UPDATE GuestSessionCrossRef SET checkInDate = ?, checkedGuests = ? WHERE guestFk = ? AND sessionServerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCheckedGuestsOfGuestInSession = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE GuestSessionCrossRef SET checkedGuests = ? WHERE guestFk = ? AND sessionServerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllGuestSessions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on guestFk alone, so it also removes rows already flagged isGuestSessionDeleted.
        final String _query = "DELETE FROM GuestSessionCrossRef WHERE guestFk = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGuestSession = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A hard delete of one link, as opposed to setting isGuestSessionDeleted on it.
        final String _query = "DELETE FROM GuestSessionCrossRef where guestFk = ? AND sessionServerId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertGuestSession(final GuestSessionCrossRef guestSession) {
    // Room check that rejects this blocking call while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row ID. When OR IGNORE skips the row, Android's executeInsert reports -1,
      // so callers can tell a skipped insert from a real one.
      long _result = __insertionAdapterOfGuestSessionCrossRef.insertAndReturnId(guestSession);
      // Without marking the transaction successful, endTransaction in the finally block would roll
      // the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertGuestSessions(final List<GuestSessionCrossRef> guestSession) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction. An exception keeps none of them, while rows skipped
      // by OR IGNORE do not stop the rest from being inserted.
      __insertionAdapterOfGuestSessionCrossRef.insert(guestSession);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateGuestSession(final GuestSessionCrossRef session) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() returns the number of changed rows, but that count is dropped here. Callers
      // therefore cannot tell whether any row matched.
      __updateAdapterOfGuestSessionCrossRef.handle(session);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCheckInDateOfGuestInSession(final Date checkInDate, final int checkedGuests,
      final int guestPk, final int sessionServerId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement may be the same object an earlier call used. The binds below overwrite
    // all four of its positions, so no value from that earlier call is left behind.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCheckInDateOfGuestInSession.acquire();
    int _argIndex = 1;
    final Long _tmp;
    // Example: a null checkInDate binds NULL at position 1. The stored date is cleared while
    // checkedGuests is still updated.
    _tmp = __dateConverter.dateToTimestamp(checkInDate);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, checkedGuests);
    _argIndex = 3;
    // The guestPk argument is compared with the guestFk column of the cross-ref table.
    _stmt.bindLong(_argIndex, guestPk);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, sessionServerId);
    // Binding happens before the transaction begins, and only the execution is wrapped in it.
    __db.beginTransaction();
    try {
      // The count of affected rows is not returned, so a pair with no link finishes quietly.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and runs even on failure, so a thrown exception cannot
      // keep the statement checked out.
      __preparedStmtOfUpdateCheckInDateOfGuestInSession.release(_stmt);
    }
  }

  @Override
  public void updateCheckedGuestsOfGuestInSession(final int checkedGuests, final int guestPk,
      final int sessionServerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCheckedGuestsOfGuestInSession.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, checkedGuests);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, guestPk);
    _argIndex = 3;
    // Positions 2 and 3 pick the row, in the same order as the WHERE clause, guestFk first.
    _stmt.bindLong(_argIndex, sessionServerId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs in the finally block, so the statement is handed back whether or not the update
      // succeeds.
      __preparedStmtOfUpdateCheckedGuestsOfGuestInSession.release(_stmt);
    }
  }

  @Override
  public void deleteAllGuestSessions(final int guestPk) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGuestSessions.acquire();
    int _argIndex = 1;
    // The single placeholder is the guest key, compared with guestFk.
    _stmt.bindLong(_argIndex, guestPk);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllGuestSessions.release(_stmt);
    }
  }

  @Override
  public void deleteGuestSession(final int guestPk, final int sessionServerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGuestSession.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, guestPk);
    _argIndex = 2;
    // sessionServerId goes to position 2, after guestPk, to match the WHERE order.
    _stmt.bindLong(_argIndex, sessionServerId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGuestSession.release(_stmt);
    }
  }

  @Override
  public LiveData<List<GuestWithSessions>> getLiveGuestSessions(final int guestPk) {
    // Selecting only GuestSessionCrossRef.* keeps Session.sessionServerId out of the result.
    // Lookups by column name then resolve to the cross-ref columns and never to a duplicate from
    // the join.
    final String _sql = "SELECT GuestSessionCrossRef.* FROM GuestSessionCrossRef LEFT JOIN Session ON Session.sessionServerId = GuestSessionCrossRef.sessionServerId where guestFk = ? AND GuestSessionCrossRef.isGuestSessionDeleted = 0 ORDER BY Session.startDateUTC";
    // This query object holds the binding for the whole life of the LiveData, so it is released in
    // finalize() rather than after the first run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, guestPk);
    // Naming all three tables makes the result recompute when Guest or Session rows change, not
    // only the links, because each item embeds those rows. The true flag runs each recompute
    // inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Guest","Session","GuestSessionCrossRef"}, true, new Callable<List<GuestWithSessions>>() {
      @Override
      public List<GuestWithSessions> call() throws Exception {
        // The transaction keeps the cross-ref query and the two follow-up fetches on one
        // consistent view of the data.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfCheckInDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInDate");
            final int _cursorIndexOfGuestFk = CursorUtil.getColumnIndexOrThrow(_cursor, "guestFk");
            final int _cursorIndexOfSessionServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionServerId");
            final int _cursorIndexOfCheckedGuests = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedGuests");
            final int _cursorIndexOfIsGuestSessionDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isGuestSessionDeleted");
            // First pass over the cursor: keys go in with null values. Duplicate keys collapse
            // into one entry, so each guest or session is fetched once no matter how many rows
            // share it.
            final androidx.collection.LongSparseArray<Guest> _collectionGuest = new androidx.collection.LongSparseArray<Guest>();
            final androidx.collection.LongSparseArray<Session> _collectionSession = new androidx.collection.LongSparseArray<Session>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfGuestFk);
              _collectionGuest.put(_tmpKey, null);
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfSessionServerId);
              _collectionSession.put(_tmpKey_1, null);
            }
            // Rewinds to before the first row, so the second pass begins at row 0. Without this
            // step, moveToNext would already be at the end and the list would stay empty.
            _cursor.moveToPosition(-1);
            // Fills the map values in place. A key with no matching row in the other table keeps
            // its null value.
            __fetchRelationshipGuest(_collectionGuest);
            __fetchRelationshipSession(_collectionSession);
            // Sized to the row count, because exactly one item is added per cursor row.
            final List<GuestWithSessions> _result = new ArrayList<GuestWithSessions>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final GuestWithSessions _item;
              final GuestSessionCrossRef _tmpGuestSession;
              final Date _tmpCheckInDate;
              final Long _tmp;
              // A NULL column becomes a null Long before conversion, not 0.
              if (_cursor.isNull(_cursorIndexOfCheckInDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfCheckInDate);
              }
              _tmpCheckInDate = __dateConverter.fromTimestamp(_tmp);
              final int _tmpGuestFk;
              _tmpGuestFk = _cursor.getInt(_cursorIndexOfGuestFk);
              final int _tmpSessionServerId;
              _tmpSessionServerId = _cursor.getInt(_cursorIndexOfSessionServerId);
              final int _tmpCheckedGuests;
              _tmpCheckedGuests = _cursor.getInt(_cursorIndexOfCheckedGuests);
              final boolean _tmpIsGuestSessionDeleted;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsGuestSessionDeleted);
              // Any nonzero stored value reads as true, matching the 1 or 0 written by the
              // adapters.
              _tmpIsGuestSessionDeleted = _tmp_1 != 0;
              _tmpGuestSession = new GuestSessionCrossRef(_tmpCheckInDate,_tmpGuestFk,_tmpSessionServerId,_tmpCheckedGuests,_tmpIsGuestSessionDeleted);
              final Guest _tmpGuest;
              final long _tmpKey_2;
              // Keys are read again as long to match the LongSparseArray lookup, while the entity
              // fields above are read as int.
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfGuestFk);
              // Null when no Guest row has this guestPk. The resulting GuestWithSessions may
              // therefore hold a null guest, and likewise a null session below.
              _tmpGuest = _collectionGuest.get(_tmpKey_2);
              final Session _tmpSession;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfSessionServerId);
              _tmpSession = _collectionSession.get(_tmpKey_3);
              _item = new GuestWithSessions(_tmpGuestSession,_tmpGuest,_tmpSession);
              _result.add(_item);
            }
            // Ends the read-only transaction without rollback and returns the assembled list.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query to Room's pool once the callable is garbage collected. The LiveData
        // keeps the callable reachable until then.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<GuestWithSessions> getLiveGuestSession(final int guestPk,
      final int sessionServerId) {
    final String _sql = "SELECT * FROM GuestSessionCrossRef where guestFk = ? AND sessionServerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, guestPk);
    _argIndex = 2;
    _statement.bindLong(_argIndex, sessionServerId);
    // Watches all three tables even though the query reads only the cross-ref table, because the
    // emitted value embeds the Guest and Session rows.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Guest","Session","GuestSessionCrossRef"}, true, new Callable<GuestWithSessions>() {
      @Override
      public GuestWithSessions call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfCheckInDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInDate");
            final int _cursorIndexOfGuestFk = CursorUtil.getColumnIndexOrThrow(_cursor, "guestFk");
            final int _cursorIndexOfSessionServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionServerId");
            final int _cursorIndexOfCheckedGuests = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedGuests");
            final int _cursorIndexOfIsGuestSessionDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isGuestSessionDeleted");
            final androidx.collection.LongSparseArray<Guest> _collectionGuest = new androidx.collection.LongSparseArray<Guest>();
            final androidx.collection.LongSparseArray<Session> _collectionSession = new androidx.collection.LongSparseArray<Session>();
            // Collects keys from every row, even though only the first row is turned into a result
            // below.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfGuestFk);
              _collectionGuest.put(_tmpKey, null);
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfSessionServerId);
              _collectionSession.put(_tmpKey_1, null);
            }
            // The cursor is rewound here, although moveToFirst below positions it on its own.
            _cursor.moveToPosition(-1);
            __fetchRelationshipGuest(_collectionGuest);
            __fetchRelationshipSession(_collectionSession);
            final GuestWithSessions _result;
            // Takes the first row only. An empty cursor leads to a null result instead of an
            // exception.
            if(_cursor.moveToFirst()) {
              final GuestSessionCrossRef _tmpGuestSession;
              final Date _tmpCheckInDate;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfCheckInDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfCheckInDate);
              }
              _tmpCheckInDate = __dateConverter.fromTimestamp(_tmp);
              final int _tmpGuestFk;
              _tmpGuestFk = _cursor.getInt(_cursorIndexOfGuestFk);
              final int _tmpSessionServerId;
              _tmpSessionServerId = _cursor.getInt(_cursorIndexOfSessionServerId);
              final int _tmpCheckedGuests;
              _tmpCheckedGuests = _cursor.getInt(_cursorIndexOfCheckedGuests);
              final boolean _tmpIsGuestSessionDeleted;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsGuestSessionDeleted);
              _tmpIsGuestSessionDeleted = _tmp_1 != 0;
              _tmpGuestSession = new GuestSessionCrossRef(_tmpCheckInDate,_tmpGuestFk,_tmpSessionServerId,_tmpCheckedGuests,_tmpIsGuestSessionDeleted);
              final Guest _tmpGuest;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfGuestFk);
              _tmpGuest = _collectionGuest.get(_tmpKey_2);
              final Session _tmpSession;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfSessionServerId);
              _tmpSession = _collectionSession.get(_tmpKey_3);
              _result = new GuestWithSessions(_tmpGuestSession,_tmpGuest,_tmpSession);
            } else {
              // A missing link emits null, so observers must handle a null value.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Same pooling rule as getLiveGuestSessions: the bound query lives as long as its
        // callable.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<GuestSessionCrossRef> getLiveGuestSessionCrossRef(final int guestPk,
      final int sessionServerId) {
    final String _sql = "SELECT * FROM GuestSessionCrossRef where guestFk = ? AND sessionServerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, guestPk);
    _argIndex = 2;
    _statement.bindLong(_argIndex, sessionServerId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"GuestSessionCrossRef"}, false, new Callable<GuestSessionCrossRef>() {
      @Override
      public GuestSessionCrossRef call() throws Exception {
        // The false flag means this query runs outside a transaction, which is enough because
        // there is only one statement and no follow-up fetch.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCheckInDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInDate");
          final int _cursorIndexOfGuestFk = CursorUtil.getColumnIndexOrThrow(_cursor, "guestFk");
          final int _cursorIndexOfSessionServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionServerId");
          final int _cursorIndexOfCheckedGuests = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedGuests");
          final int _cursorIndexOfIsGuestSessionDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isGuestSessionDeleted");
          final GuestSessionCrossRef _result;
          // Emits null when the pair has no link. Soft-deleted links are still emitted, with their
          // flag set.
          if(_cursor.moveToFirst()) {
            final Date _tmpCheckInDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCheckInDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCheckInDate);
            }
            _tmpCheckInDate = __dateConverter.fromTimestamp(_tmp);
            final int _tmpGuestFk;
            _tmpGuestFk = _cursor.getInt(_cursorIndexOfGuestFk);
            final int _tmpSessionServerId;
            _tmpSessionServerId = _cursor.getInt(_cursorIndexOfSessionServerId);
            final int _tmpCheckedGuests;
            _tmpCheckedGuests = _cursor.getInt(_cursorIndexOfCheckedGuests);
            final boolean _tmpIsGuestSessionDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsGuestSessionDeleted);
            _tmpIsGuestSessionDeleted = _tmp_1 != 0;
            _result = new GuestSessionCrossRef(_tmpCheckInDate,_tmpGuestFk,_tmpSessionServerId,_tmpCheckedGuests,_tmpIsGuestSessionDeleted);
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
  public GuestWithSessions getGuestSession(final int guestPk, final int sessionServerId) {
    final String _sql = "SELECT * FROM GuestSessionCrossRef where guestFk = ? AND sessionServerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, guestPk);
    _argIndex = 2;
    _statement.bindLong(_argIndex, sessionServerId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The transaction opened above keeps this query and the relation fetches consistent with
      // each other.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfCheckInDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInDate");
        final int _cursorIndexOfGuestFk = CursorUtil.getColumnIndexOrThrow(_cursor, "guestFk");
        final int _cursorIndexOfSessionServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionServerId");
        final int _cursorIndexOfCheckedGuests = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedGuests");
        final int _cursorIndexOfIsGuestSessionDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isGuestSessionDeleted");
        final LongSparseArray<Guest> _collectionGuest = new LongSparseArray<Guest>();
        final LongSparseArray<Session> _collectionSession = new LongSparseArray<Session>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfGuestFk);
          _collectionGuest.put(_tmpKey, null);
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfSessionServerId);
          _collectionSession.put(_tmpKey_1, null);
        }
        _cursor.moveToPosition(-1);
        // Both maps must be filled before the rows are read, because the row loop only looks
        // values up and never queries.
        __fetchRelationshipGuest(_collectionGuest);
        __fetchRelationshipSession(_collectionSession);
        final GuestWithSessions _result;
        if(_cursor.moveToFirst()) {
          final GuestSessionCrossRef _tmpGuestSession;
          final Date _tmpCheckInDate;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCheckInDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCheckInDate);
          }
          _tmpCheckInDate = __dateConverter.fromTimestamp(_tmp);
          final int _tmpGuestFk;
          _tmpGuestFk = _cursor.getInt(_cursorIndexOfGuestFk);
          final int _tmpSessionServerId;
          _tmpSessionServerId = _cursor.getInt(_cursorIndexOfSessionServerId);
          final int _tmpCheckedGuests;
          _tmpCheckedGuests = _cursor.getInt(_cursorIndexOfCheckedGuests);
          final boolean _tmpIsGuestSessionDeleted;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsGuestSessionDeleted);
          _tmpIsGuestSessionDeleted = _tmp_1 != 0;
          _tmpGuestSession = new GuestSessionCrossRef(_tmpCheckInDate,_tmpGuestFk,_tmpSessionServerId,_tmpCheckedGuests,_tmpIsGuestSessionDeleted);
          final Guest _tmpGuest;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfGuestFk);
          _tmpGuest = _collectionGuest.get(_tmpKey_2);
          final Session _tmpSession;
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfSessionServerId);
          _tmpSession = _collectionSession.get(_tmpKey_3);
          _result = new GuestWithSessions(_tmpGuestSession,_tmpGuest,_tmpSession);
        } else {
          // No row means no GuestWithSessions at all, rather than one with null parts.
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The statement is used once here, so it goes back to the pool as soon as the cursor is
        // closed.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<GuestWithSessions> getGuestSessions(final int guestPk) {
    final String _sql = "SELECT GuestSessionCrossRef.* FROM GuestSessionCrossRef LEFT JOIN Session ON Session.sessionServerId = GuestSessionCrossRef.sessionServerId where guestFk = ? AND GuestSessionCrossRef.isGuestSessionDeleted = 0 ORDER BY Session.startDateUTC, Session.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, guestPk);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfCheckInDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInDate");
        final int _cursorIndexOfGuestFk = CursorUtil.getColumnIndexOrThrow(_cursor, "guestFk");
        final int _cursorIndexOfSessionServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionServerId");
        final int _cursorIndexOfCheckedGuests = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedGuests");
        final int _cursorIndexOfIsGuestSessionDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isGuestSessionDeleted");
        final LongSparseArray<Guest> _collectionGuest = new LongSparseArray<Guest>();
        final LongSparseArray<Session> _collectionSession = new LongSparseArray<Session>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfGuestFk);
          _collectionGuest.put(_tmpKey, null);
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfSessionServerId);
          _collectionSession.put(_tmpKey_1, null);
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipGuest(_collectionGuest);
        __fetchRelationshipSession(_collectionSession);
        // One GuestWithSessions per cross-ref row, in the query's sort order.
        final List<GuestWithSessions> _result = new ArrayList<GuestWithSessions>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final GuestWithSessions _item;
          final GuestSessionCrossRef _tmpGuestSession;
          final Date _tmpCheckInDate;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCheckInDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCheckInDate);
          }
          _tmpCheckInDate = __dateConverter.fromTimestamp(_tmp);
          final int _tmpGuestFk;
          _tmpGuestFk = _cursor.getInt(_cursorIndexOfGuestFk);
          final int _tmpSessionServerId;
          _tmpSessionServerId = _cursor.getInt(_cursorIndexOfSessionServerId);
          final int _tmpCheckedGuests;
          _tmpCheckedGuests = _cursor.getInt(_cursorIndexOfCheckedGuests);
          final boolean _tmpIsGuestSessionDeleted;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsGuestSessionDeleted);
          _tmpIsGuestSessionDeleted = _tmp_1 != 0;
          _tmpGuestSession = new GuestSessionCrossRef(_tmpCheckInDate,_tmpGuestFk,_tmpSessionServerId,_tmpCheckedGuests,_tmpIsGuestSessionDeleted);
          final Guest _tmpGuest;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfGuestFk);
          _tmpGuest = _collectionGuest.get(_tmpKey_2);
          final Session _tmpSession;
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfSessionServerId);
          _tmpSession = _collectionSession.get(_tmpKey_3);
          _item = new GuestWithSessions(_tmpGuestSession,_tmpGuest,_tmpSession);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released on every path, because the finally block covers both a normal return and an
        // exception.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<GuestWithSessions> getAllGuestSessions(final int guestPk) {
    // Only the soft-delete condition differs from getGuestSessions. The join and the ordering are
    // the same.
    final String _sql = "SELECT GuestSessionCrossRef.* FROM GuestSessionCrossRef LEFT JOIN Session ON Session.sessionServerId = GuestSessionCrossRef.sessionServerId where guestFk = ? ORDER BY Session.startDateUTC, Session.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, guestPk);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfCheckInDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInDate");
        final int _cursorIndexOfGuestFk = CursorUtil.getColumnIndexOrThrow(_cursor, "guestFk");
        final int _cursorIndexOfSessionServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionServerId");
        final int _cursorIndexOfCheckedGuests = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedGuests");
        final int _cursorIndexOfIsGuestSessionDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isGuestSessionDeleted");
        final LongSparseArray<Guest> _collectionGuest = new LongSparseArray<Guest>();
        final LongSparseArray<Session> _collectionSession = new LongSparseArray<Session>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfGuestFk);
          _collectionGuest.put(_tmpKey, null);
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfSessionServerId);
          _collectionSession.put(_tmpKey_1, null);
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipGuest(_collectionGuest);
        __fetchRelationshipSession(_collectionSession);
        final List<GuestWithSessions> _result = new ArrayList<GuestWithSessions>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final GuestWithSessions _item;
          final GuestSessionCrossRef _tmpGuestSession;
          final Date _tmpCheckInDate;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCheckInDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCheckInDate);
          }
          _tmpCheckInDate = __dateConverter.fromTimestamp(_tmp);
          final int _tmpGuestFk;
          _tmpGuestFk = _cursor.getInt(_cursorIndexOfGuestFk);
          final int _tmpSessionServerId;
          _tmpSessionServerId = _cursor.getInt(_cursorIndexOfSessionServerId);
          final int _tmpCheckedGuests;
          _tmpCheckedGuests = _cursor.getInt(_cursorIndexOfCheckedGuests);
          final boolean _tmpIsGuestSessionDeleted;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsGuestSessionDeleted);
          _tmpIsGuestSessionDeleted = _tmp_1 != 0;
          _tmpGuestSession = new GuestSessionCrossRef(_tmpCheckInDate,_tmpGuestFk,_tmpSessionServerId,_tmpCheckedGuests,_tmpIsGuestSessionDeleted);
          final Guest _tmpGuest;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfGuestFk);
          _tmpGuest = _collectionGuest.get(_tmpKey_2);
          final Session _tmpSession;
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfSessionServerId);
          _tmpSession = _collectionSession.get(_tmpKey_3);
          _item = new GuestWithSessions(_tmpGuestSession,_tmpGuest,_tmpSession);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an immutable empty list. This class creates its DateConverter itself as a field
  // instead of receiving it from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills _map in place: each key is a guestPk, and its value becomes the matching Guest. Keys
  // with no Guest row stay null. Callers put the keys in with null values first and read the
  // values back afterwards.
  private void __fetchRelationshipGuest(final LongSparseArray<Guest> _map) {
    // With no keys there is nothing to look up, and no IN list is built.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite's long-standing default limit is 999 bound parameters per statement, so larger key
    // sets are split. Example: 2,500 keys give chunks of 999, 999 and 502, and each chunk is
    // fetched by a recursive call that takes the small-map path below.
    if (_map.size() > 999) {
      LongSparseArray<Guest> _tmpInnerMap = new LongSparseArray<Guest>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only keys are copied into the chunk. The recursive call fills its values, and putAll
        // merges them back into _map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipGuest(_tmpInnerMap);
          // putAll writes back every key of the chunk, including those still null, so no key is
          // lost from _map.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Guest>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the final partial chunk. For exactly 1,998 keys it is skipped, because _tmpIndex
      // was reset to 0 after the second full chunk.
      if (_tmpIndex > 0) {
        __fetchRelationshipGuest(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `guestPk`,`guestServerId`,`allGuestFieldValues`,`checkedGuests`,`checkInDate`,`countryCode`,`email`,`firstName`,`guestDeleted`,`pictureURL`,`includedInFaceSheet`,`instagram`,`lastName`,`note`,`organization`,`phoneNumber`,`guestStatus`,`guestStatusID`,`seatingMapCategory`,`seatingMapCategoryRGB`,`syncID`,`totalGuests`,`twitter`,`unconfirmedGuests`,`hasLocalImage`,`guestListFk`,`isConsentFormPdfGenerated`,`salutation`,`externalID`,`secondaryEmail` FROM `Guest` WHERE `guestPk` IN (");
    final int _inputSize = _map.size();
    // Adds one ? per key. For example, 3 keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the map's ascending key order from position 1, one per placeholder, so
    // _argIndex ends at size plus 1.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column is missing, no row can be matched, and the map is left with null values.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guestPk");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column order of the SELECT above. Reordering that column
      // list means renumbering all of these.
      final int _cursorIndexOfGuestPk = 0;
      final int _cursorIndexOfGuestServerId = 1;
      final int _cursorIndexOfAllGuestFieldValues = 2;
      final int _cursorIndexOfCheckedGuests = 3;
      final int _cursorIndexOfCheckInDate = 4;
      final int _cursorIndexOfCountryCode = 5;
      final int _cursorIndexOfEmail = 6;
      final int _cursorIndexOfFirstName = 7;
      final int _cursorIndexOfGuestDeleted = 8;
      final int _cursorIndexOfPictureURL = 9;
      final int _cursorIndexOfIncludedInFaceSheet = 10;
      final int _cursorIndexOfInstagram = 11;
      final int _cursorIndexOfLastName = 12;
      final int _cursorIndexOfNote = 13;
      final int _cursorIndexOfOrganization = 14;
      final int _cursorIndexOfPhoneNumber = 15;
      final int _cursorIndexOfGuestStatus = 16;
      final int _cursorIndexOfGuestStatusID = 17;
      final int _cursorIndexOfSeatingMapCategory = 18;
      final int _cursorIndexOfSeatingMapCategoryRGB = 19;
      final int _cursorIndexOfSyncID = 20;
      final int _cursorIndexOfTotalGuests = 21;
      final int _cursorIndexOfTwitter = 22;
      final int _cursorIndexOfUnconfirmedGuests = 23;
      final int _cursorIndexOfHasLocalImage = 24;
      final int _cursorIndexOfGuestListFk = 25;
      final int _cursorIndexOfIsConsentFormPdfGenerated = 26;
      final int _cursorIndexOfSalutation = 27;
      final int _cursorIndexOfExternalID = 28;
      final int _cursorIndexOfSecondaryEmail = 29;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only requested keys are stored, which guards the put below against rows outside this
        // batch.
        if (_map.containsKey(_tmpKey)) {
          final Guest _item_1;
          final int _tmpGuestPk;
          _tmpGuestPk = _cursor.getInt(_cursorIndexOfGuestPk);
          final Integer _tmpGuestServerId;
          // Nullable INTEGER columns are read into Integer so that NULL stays null and is not
          // turned into 0.
          if (_cursor.isNull(_cursorIndexOfGuestServerId)) {
            _tmpGuestServerId = null;
          } else {
            _tmpGuestServerId = _cursor.getInt(_cursorIndexOfGuestServerId);
          }
          final String _tmpAllGuestFieldValues;
          if (_cursor.isNull(_cursorIndexOfAllGuestFieldValues)) {
            _tmpAllGuestFieldValues = null;
          } else {
            _tmpAllGuestFieldValues = _cursor.getString(_cursorIndexOfAllGuestFieldValues);
          }
          final int _tmpCheckedGuests;
          _tmpCheckedGuests = _cursor.getInt(_cursorIndexOfCheckedGuests);
          final Date _tmpCheckInDate;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCheckInDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCheckInDate);
          }
          _tmpCheckInDate = __dateConverter.fromTimestamp(_tmp);
          final String _tmpCountryCode;
          if (_cursor.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
          }
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          final String _tmpFirstName;
          if (_cursor.isNull(_cursorIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          }
          final boolean _tmpGuestDeleted;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfGuestDeleted);
          // Each boolean column is read the same way: nonzero means true.
          _tmpGuestDeleted = _tmp_1 != 0;
          final String _tmpPictureURL;
          if (_cursor.isNull(_cursorIndexOfPictureURL)) {
            _tmpPictureURL = null;
          } else {
            _tmpPictureURL = _cursor.getString(_cursorIndexOfPictureURL);
          }
          final boolean _tmpIncludedInFaceSheet;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIncludedInFaceSheet);
          _tmpIncludedInFaceSheet = _tmp_2 != 0;
          final String _tmpInstagram;
          if (_cursor.isNull(_cursorIndexOfInstagram)) {
            _tmpInstagram = null;
          } else {
            _tmpInstagram = _cursor.getString(_cursorIndexOfInstagram);
          }
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          }
          final String _tmpNote;
          if (_cursor.isNull(_cursorIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
          }
          final String _tmpOrganization;
          if (_cursor.isNull(_cursorIndexOfOrganization)) {
            _tmpOrganization = null;
          } else {
            _tmpOrganization = _cursor.getString(_cursorIndexOfOrganization);
          }
          final String _tmpPhoneNumber;
          if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null;
          } else {
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
          }
          final String _tmpGuestStatus;
          if (_cursor.isNull(_cursorIndexOfGuestStatus)) {
            _tmpGuestStatus = null;
          } else {
            _tmpGuestStatus = _cursor.getString(_cursorIndexOfGuestStatus);
          }
          final Integer _tmpGuestStatusID;
          if (_cursor.isNull(_cursorIndexOfGuestStatusID)) {
            _tmpGuestStatusID = null;
          } else {
            _tmpGuestStatusID = _cursor.getInt(_cursorIndexOfGuestStatusID);
          }
          final Integer _tmpSeatingMapCategory;
          if (_cursor.isNull(_cursorIndexOfSeatingMapCategory)) {
            _tmpSeatingMapCategory = null;
          } else {
            _tmpSeatingMapCategory = _cursor.getInt(_cursorIndexOfSeatingMapCategory);
          }
          final String _tmpSeatingMapCategoryRGB;
          if (_cursor.isNull(_cursorIndexOfSeatingMapCategoryRGB)) {
            _tmpSeatingMapCategoryRGB = null;
          } else {
            _tmpSeatingMapCategoryRGB = _cursor.getString(_cursorIndexOfSeatingMapCategoryRGB);
          }
          final String _tmpSyncID;
          if (_cursor.isNull(_cursorIndexOfSyncID)) {
            _tmpSyncID = null;
          } else {
            _tmpSyncID = _cursor.getString(_cursorIndexOfSyncID);
          }
          final int _tmpTotalGuests;
          _tmpTotalGuests = _cursor.getInt(_cursorIndexOfTotalGuests);
          final String _tmpTwitter;
          if (_cursor.isNull(_cursorIndexOfTwitter)) {
            _tmpTwitter = null;
          } else {
            _tmpTwitter = _cursor.getString(_cursorIndexOfTwitter);
          }
          final int _tmpUnconfirmedGuests;
          _tmpUnconfirmedGuests = _cursor.getInt(_cursorIndexOfUnconfirmedGuests);
          final boolean _tmpHasLocalImage;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfHasLocalImage);
          _tmpHasLocalImage = _tmp_3 != 0;
          final int _tmpGuestListFk;
          _tmpGuestListFk = _cursor.getInt(_cursorIndexOfGuestListFk);
          final boolean _tmpIsConsentFormPdfGenerated;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsConsentFormPdfGenerated);
          _tmpIsConsentFormPdfGenerated = _tmp_4 != 0;
          final String _tmpSalutation;
          if (_cursor.isNull(_cursorIndexOfSalutation)) {
            _tmpSalutation = null;
          } else {
            _tmpSalutation = _cursor.getString(_cursorIndexOfSalutation);
          }
          final String _tmpExternalID;
          if (_cursor.isNull(_cursorIndexOfExternalID)) {
            _tmpExternalID = null;
          } else {
            _tmpExternalID = _cursor.getString(_cursorIndexOfExternalID);
          }
          final String _tmpSecondaryEmail;
          if (_cursor.isNull(_cursorIndexOfSecondaryEmail)) {
            _tmpSecondaryEmail = null;
          } else {
            _tmpSecondaryEmail = _cursor.getString(_cursorIndexOfSecondaryEmail);
          }
          // The arguments follow the Guest constructor order, which matches the SELECT column
          // order.
          _item_1 = new Guest(_tmpGuestPk,_tmpGuestServerId,_tmpAllGuestFieldValues,_tmpCheckedGuests,_tmpCheckInDate,_tmpCountryCode,_tmpEmail,_tmpFirstName,_tmpGuestDeleted,_tmpPictureURL,_tmpIncludedInFaceSheet,_tmpInstagram,_tmpLastName,_tmpNote,_tmpOrganization,_tmpPhoneNumber,_tmpGuestStatus,_tmpGuestStatusID,_tmpSeatingMapCategory,_tmpSeatingMapCategoryRGB,_tmpSyncID,_tmpTotalGuests,_tmpTwitter,_tmpUnconfirmedGuests,_tmpHasLocalImage,_tmpGuestListFk,_tmpIsConsentFormPdfGenerated,_tmpSalutation,_tmpExternalID,_tmpSecondaryEmail);
          // Replaces the null placeholder for this key with the loaded Guest.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same chunking and fill-in-place scheme as __fetchRelationshipGuest, but keyed by
  // Session.sessionServerId. The cross-ref rows store that server ID, not sessionPk.
  private void __fetchRelationshipSession(final LongSparseArray<Session> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Above 999 keys, the work is split into chunks of at most 999, each fetched recursively and
    // merged back with putAll.
    if (_map.size() > 999) {
      LongSparseArray<Session> _tmpInnerMap = new LongSparseArray<Session>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipSession(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Session>(999);
          _tmpIndex = 0;
        }
      }
      // Fetches whatever is left after the last full chunk of 999.
      if (_tmpIndex > 0) {
        __fetchRelationshipSession(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The lookup column is sessionServerId. A key with no Session row keeps its null value, and
    // the caller passes that null into GuestWithSessions.
    _stringBuilder.append("SELECT `sessionPk`,`sessionServerId`,`name`,`startDateUTC`,`duration`,`capacity`,`locationType`,`inPersonAddress`,`inPersonAdditionalInstructions`,`virtualEventType`,`virtualEventLinkUrl`,`checkMainEventGuest`,`eventFk` FROM `Session` WHERE `sessionServerId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Runs inside any transaction the caller already holds, so it sees the same data as the
    // cross-ref query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "sessionServerId");
      // If the key column is missing, the method returns early and the map stays all null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions 0 to 12 mirror the SELECT list above and must change together with it.
      final int _cursorIndexOfSessionPk = 0;
      final int _cursorIndexOfSessionServerId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfStartDateUTC = 3;
      final int _cursorIndexOfDuration = 4;
      final int _cursorIndexOfCapacity = 5;
      final int _cursorIndexOfLocationType = 6;
      final int _cursorIndexOfInPersonAddress = 7;
      final int _cursorIndexOfInPersonAdditionalInstructions = 8;
      final int _cursorIndexOfVirtualEventType = 9;
      final int _cursorIndexOfVirtualEventLinkUrl = 10;
      final int _cursorIndexOfCheckMainEventGuest = 11;
      final int _cursorIndexOfEventFk = 12;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final Session _item_1;
          final int _tmpSessionPk;
          _tmpSessionPk = _cursor.getInt(_cursorIndexOfSessionPk);
          final int _tmpSessionServerId_1;
          _tmpSessionServerId_1 = _cursor.getInt(_cursorIndexOfSessionServerId);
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
          // A NULL start date converts from a null Long. This is the column whose NULL sorts first
          // in the list queries.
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
          _item_1 = new Session(_tmpSessionPk,_tmpSessionServerId_1,_tmpName,_tmpStartDateUTC,_tmpDuration,_tmpCapacity,_tmpLocationType,_tmpInPersonAddress,_tmpInPersonAdditionalInstructions,_tmpVirtualEventType,_tmpVirtualEventLinkUrl,_tmpCheckMainEventGuest,_tmpEventFk);
          // If two Session rows share a sessionServerId, the later one in cursor order overwrites
          // the earlier one.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closing the cursor in finally also covers the early return taken when the key column is
      // missing.
      _cursor.close();
    }
  }
}

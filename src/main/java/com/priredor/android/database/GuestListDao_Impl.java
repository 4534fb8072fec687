/*
 * Implements the GuestListDao contract on a Room database. The constructor builds reusable insert,
 * delete, update and delete-by-event statements, and each write method runs one of them inside a
 * transaction that is marked successful only if the statement returns without throwing. Read
 * methods bind an id into a RoomSQLiteQuery, look up column indexes by name and map each cursor
 * row into a GuestList. The live query also joins Guest rows and sums head counts into
 * GuestListWithCounters, and Room re-runs it whenever the GuestList or Guest table changes.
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

import com.priredor.android.model.GuestList;
import com.priredor.android.model.relationships.GuestListWithCounters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GuestListDao_Impl implements GuestListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GuestList> __insertionAdapterOfGuestList;

  private final EntityDeletionOrUpdateAdapter<GuestList> __deletionAdapterOfGuestList;

  private final EntityDeletionOrUpdateAdapter<GuestList> __updateAdapterOfGuestList;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGuestLists;

  public GuestListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGuestList = new EntityInsertionAdapter<GuestList>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL instead of 0 for the key, so an entity whose id is 0 is inserted
        // without an explicit key. OR IGNORE silently skips a row that violates a constraint
        // instead of failing the whole call.
        return "INSERT OR IGNORE INTO `GuestList` (`guestListPk`,`guestListServerId`,`name`,`eventFk`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuestList value) {
        // Bind positions 1 to 4 must follow the column order written in createQuery.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGuestListServerId());
        // The name is the only nullable field here, so it gets an explicit NULL binding.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getEventFk());
      }
    };
    this.__deletionAdapterOfGuestList = new EntityDeletionOrUpdateAdapter<GuestList>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by primary key alone, so the other fields of the passed entity play no
        // part in the delete.
        return "DELETE FROM `GuestList` WHERE `guestListPk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuestList value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfGuestList = new EntityDeletionOrUpdateAdapter<GuestList>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values clash with a uniqueness constraint on another
        // row, that other row is removed so this update can succeed.
        return "UPDATE OR REPLACE `GuestList` SET `guestListPk` = ?,`guestListServerId` = ?,`name` = ?,`eventFk` = ? WHERE `guestListPk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuestList value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGuestListServerId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getEventFk());
        // Parameter 5 is the WHERE key and carries the same id as parameter 1, so the key column
        // is rewritten with its current value.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteGuestLists = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement is compiled once and shared, so callers must acquire it before binding and
        // release it afterwards.
        final String _query = "DELETE FROM GuestList WHERE eventFk = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertGuestList(final GuestList guestList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row because of a conflict.
      long _result = __insertionAdapterOfGuestList.insertAndReturnId(guestList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertGuestLists(final List<GuestList> guestList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is inserted inside one transaction, so an exception rolls back the whole
      // batch. Rows skipped by OR IGNORE do not cause a failure.
      __insertionAdapterOfGuestList.insert(guestList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGuestLists(final List<GuestList> guestList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted by its key. An entity with no matching row changes nothing and
      // raises no error.
      __deletionAdapterOfGuestList.handleMultiple(guestList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateGuestList(final GuestList guestList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, but that count is discarded here.
      __updateAdapterOfGuestList.handle(guestList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGuestLists(final int eventServerId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction starts and released in the finally
    // block, after endTransaction, so it can be reused on both success and failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGuestLists.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, eventServerId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGuestLists.release(_stmt);
    }
  }

  @Override
  public LiveData<List<GuestListWithCounters>> getLiveGuestListsForEvent(final int eventServerId) {
    // A CASE with no ELSE yields NULL for excluded guests, and SUM skips NULLs. Example: guest A
    // is Confirmed with totalGuests 3 and checkedGuests 1, guest B is Pending with totalGuests 2,
    // and guest C is Checked-In with guestDeleted 1 and totalGuests 4. That gives totalGuests 5,
    // confirmedGuests 3 and checkedGuests 1. The LEFT JOIN keeps lists that have no guests, and
    // their sums are NULL.
    final String _sql = "SELECT GuestList.*, SUM(CASE WHEN Guest.guestDeleted = 0 THEN Guest.totalGuests END) as totalGuests,SUM(CASE WHEN (Guest.guestStatus = 'Confirmed' OR Guest.guestStatus = 'Checked-In') AND Guest.guestDeleted = 0 THEN Guest.totalGuests END) as confirmedGuests, SUM(CASE WHEN (Guest.guestStatus = 'Confirmed' OR Guest.guestStatus = 'Checked-In') AND Guest.guestDeleted = 0 THEN Guest.checkedGuests END) as checkedGuests FROM GuestList LEFT JOIN Guest ON GuestList.guestListServerId = Guest.guestListFk WHERE eventFk = ?  GROUP BY GuestList.guestListServerId ORDER BY GuestList.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventServerId);
    // The two table names decide which changes trigger a re-query, and the true flag tells Room to
    // run the callable inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"GuestList","Guest"}, true, new Callable<List<GuestListWithCounters>>() {
      @Override
      public List<GuestListWithCounters> call() throws Exception {
        // Wrapping the read in a transaction gives the join and its sums a consistent snapshot
        // while other threads write.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column indexes are resolved once by name before the loop, and any missing column
            // throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "guestListPk");
            final int _cursorIndexOfGuestListServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "guestListServerId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfEventFk = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFk");
            final int _cursorIndexOfTotalGuests = CursorUtil.getColumnIndexOrThrow(_cursor, "totalGuests");
            final int _cursorIndexOfConfirmedGuests = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedGuests");
            final int _cursorIndexOfCheckedGuests = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedGuests");
            final List<GuestListWithCounters> _result = new ArrayList<GuestListWithCounters>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final GuestListWithCounters _item;
              final int _tmpTotal;
              // A NULL sum, such as for a list with no guests, is read as 0 by the SQLite cursor.
              _tmpTotal = _cursor.getInt(_cursorIndexOfTotalGuests);
              final int _tmpConfirmed;
              _tmpConfirmed = _cursor.getInt(_cursorIndexOfConfirmedGuests);
              final int _tmpChecked;
              _tmpChecked = _cursor.getInt(_cursorIndexOfCheckedGuests);
              final GuestList _tmpGuestList;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpGuestListServerId;
              _tmpGuestListServerId = _cursor.getInt(_cursorIndexOfGuestListServerId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final int _tmpEventFk;
              _tmpEventFk = _cursor.getInt(_cursorIndexOfEventFk);
              _tmpGuestList = new GuestList(_tmpId,_tmpGuestListServerId,_tmpName,_tmpEventFk);
              _item = new GuestListWithCounters(_tmpGuestList,_tmpTotal,_tmpConfirmed,_tmpChecked);
              _result.add(_item);
            }
            // Nothing is written here, so marking the transaction successful only lets
            // endTransaction finish it normally.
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
        // The query must outlive this method because every invalidation re-runs it, so it is
        // returned to the pool only when the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<GuestList> getGuestListsForEvent(final int eventServerId) {
    final String _sql = "SELECT * FROM GuestList WHERE eventFk = ? ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventServerId);
    // This method blocks the calling thread, and the assert rejects callers that are inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "guestListPk");
      final int _cursorIndexOfGuestListServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "guestListServerId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEventFk = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFk");
      // The list is sized from the row count, so a query with no rows returns an empty list, never
      // null.
      final List<GuestList> _result = new ArrayList<GuestList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GuestList _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpGuestListServerId;
        _tmpGuestListServerId = _cursor.getInt(_cursorIndexOfGuestListServerId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpEventFk;
        _tmpEventFk = _cursor.getInt(_cursorIndexOfEventFk);
        _item = new GuestList(_tmpId,_tmpGuestListServerId,_tmpName,_tmpEventFk);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released only after the cursor is closed, because the cursor depends on
      // it.
      _statement.release();
    }
  }

  @Override
  public GuestList getGuestList(final int guestListServerId) {
    // If several rows share the same server id, moveToFirst below returns only the first and
    // ignores the rest.
    final String _sql = "SELECT * FROM GuestList WHERE guestListServerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, guestListServerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "guestListPk");
      final int _cursorIndexOfGuestListServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "guestListServerId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEventFk = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFk");
      final GuestList _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpGuestListServerId;
        _tmpGuestListServerId = _cursor.getInt(_cursorIndexOfGuestListServerId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpEventFk;
        _tmpEventFk = _cursor.getInt(_cursorIndexOfEventFk);
        _result = new GuestList(_tmpId,_tmpGuestListServerId,_tmpName,_tmpEventFk);
      } else {
        // No matching row gives null, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps to an int, a long or a String.
    return Collections.emptyList();
  }
}

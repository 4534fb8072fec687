/*
 * Maps GuestUpdateSession rows, each linking a guest id to a session server id, between the Room
 * database and model objects. Writes go through two adapters built once in the constructor: an
 * insert that ignores conflicts and an update keyed on the primary key, each wrapped in its own
 * transaction. Reads build a fresh pooled query, read columns by name from a cursor and rebuild
 * objects through the three-argument constructor. Bulk deletion builds its SQL on every call
 * because the number of placeholders follows the list size. Every operation runs synchronously on
 * the calling thread against the shared __db.
 */
package com.priredor.android.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priredor.android.model.GuestUpdateSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class GuestUpdateSessionDao_Impl implements GuestUpdateSessionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GuestUpdateSession> __insertionAdapterOfGuestUpdateSession;

  private final EntityDeletionOrUpdateAdapter<GuestUpdateSession> __updateAdapterOfGuestUpdateSession;

  public GuestUpdateSessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once and reused for every insert. Binding 0 as the key passes NULL through nullif, so
    // SQLite can assign the key itself when the column is an integer primary key; any other id is
    // stored as given.
    this.__insertionAdapterOfGuestUpdateSession = new EntityInsertionAdapter<GuestUpdateSession>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that clashes with an existing key or constraint instead of raising
        // an error.
        return "INSERT OR IGNORE INTO `GuestUpdateSession` (`guestUpdateSessionPk`,`sessionServerIdFk`,`guestIdFk`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuestUpdateSession value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSessionServerIdFk());
        stmt.bindLong(3, value.getGuestIdFk());
      }
    };
    this.__updateAdapterOfGuestUpdateSession = new EntityDeletionOrUpdateAdapter<GuestUpdateSession>(__db) {
      @Override
      public String createQuery() {
        // The key is both set and matched on the same id, bound at 1 and 4, so it never changes.
        // If no row has that id, nothing is written. OR REPLACE removes any other row that a
        // unique constraint would clash with.
        return "UPDATE OR REPLACE `GuestUpdateSession` SET `guestUpdateSessionPk` = ?,`sessionServerIdFk` = ?,`guestIdFk` = ? WHERE `guestUpdateSessionPk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuestUpdateSession value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSessionServerIdFk());
        stmt.bindLong(3, value.getGuestIdFk());
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public long insertGuestUpdateSession(final GuestUpdateSession guestUpdate) {
    // Fails fast if called from inside a suspending Room transaction, since this call blocks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row, so callers can tell a clash
      // from a fresh insert.
      long _result = __insertionAdapterOfGuestUpdateSession.insertAndReturnId(guestUpdate);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ending without setTransactionSuccessful, as happens when the insert throws, rolls the
      // transaction back.
      __db.endTransaction();
    }
  }

  @Override
  public void updateGuestUpdateSession(final GuestUpdateSession guestUpdate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update statement for this one object; the affected-row count it yields is
      // discarded.
      __updateAdapterOfGuestUpdateSession.handle(guestUpdate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public GuestUpdateSession getGuestUpdate(final int guestId, final int sessionServerIdFk) {
    final String _sql = "SELECT * FROM GuestUpdateSession where guestIdFk = ? and sessionServerIdFk = ?";
    // Acquired from Room's shared query pool with two argument slots; it is released in the
    // finally block below and must not be touched afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, guestId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, sessionServerIdFk);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name because SELECT * fixes no column order; a missing column
      // throws rather than reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "guestUpdateSessionPk");
      final int _cursorIndexOfSessionServerIdFk = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionServerIdFk");
      final int _cursorIndexOfGuestIdFk = CursorUtil.getColumnIndexOrThrow(_cursor, "guestIdFk");
      final GuestUpdateSession _result;
      // Only the first matching row is used, and no match gives null. If several rows share the
      // same guest and session, which one comes back depends on SQLite's row order.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpSessionServerIdFk;
        _tmpSessionServerIdFk = _cursor.getInt(_cursorIndexOfSessionServerIdFk);
        final int _tmpGuestIdFk;
        _tmpGuestIdFk = _cursor.getInt(_cursorIndexOfGuestIdFk);
        _result = new GuestUpdateSession(_tmpId,_tmpSessionServerIdFk,_tmpGuestIdFk);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query returned even when reading throws, so the pool
      // slot is not lost.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GuestUpdateSession> getGuestUpdate(final int guestId) {
    final String _sql = "SELECT * FROM GuestUpdateSession where guestIdFk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, guestId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "guestUpdateSessionPk");
      final int _cursorIndexOfSessionServerIdFk = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionServerIdFk");
      final int _cursorIndexOfGuestIdFk = CursorUtil.getColumnIndexOrThrow(_cursor, "guestIdFk");
      // Presized to the row count; no match yields an empty list, never null.
      final List<GuestUpdateSession> _result = new ArrayList<GuestUpdateSession>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GuestUpdateSession _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpSessionServerIdFk;
        _tmpSessionServerIdFk = _cursor.getInt(_cursorIndexOfSessionServerIdFk);
        final int _tmpGuestIdFk;
        _tmpGuestIdFk = _cursor.getInt(_cursorIndexOfGuestIdFk);
        _item = new GuestUpdateSession(_tmpId,_tmpSessionServerIdFk,_tmpGuestIdFk);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteGuestUpdatedSessionsForGuestIds(final List<Integer> guestIdFks) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM GuestUpdateSession WHERE guestIdFk in (");
    // The list must not be null. For guest ids [3, 7] the SQL becomes DELETE FROM
    // GuestUpdateSession WHERE guestIdFk in (?,?), with 3 and 7 bound at positions 1 and 2.
    final int _inputSize = guestIdFks.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call rather than cached, because the SQL text changes with the list
    // size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : guestIdFks) {
      // A null entry binds NULL, which under SQL's IN rules matches no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * No type converters are needed, since every column binds as a plain long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

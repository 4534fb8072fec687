/*
 * Implements GuestCustomFieldValueDao on a RoomDatabase, storing and reading rows of the
 * GuestCustomFieldValue table. Each row links a guest (guestFk) to an event custom field
 * (eventCustomFieldFk) and may hold a text value. The constructor prepares three reusable
 * statements: an insert adapter, a delete-by-key adapter and a delete-by-guest statement, which
 * the write methods run inside their own transactions. The read methods bind their arguments into
 * a pooled RoomSQLiteQuery and map each cursor row to a GuestCustomFieldValue using column indices
 * looked up by name. They always close the cursor and release the query in finally blocks.
 */
package com.priredor.android.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priredor.android.model.GuestCustomFieldValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GuestCustomFieldValueDao_Impl implements GuestCustomFieldValueDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GuestCustomFieldValue> __insertionAdapterOfGuestCustomFieldValue;

  private final EntityDeletionOrUpdateAdapter<GuestCustomFieldValue> __deletionAdapterOfGuestCustomFieldValue;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGuestCustomFieldValues;

  public GuestCustomFieldValueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // This insert statement is shared by the single and batch inserts, and both see the same
    // conflict rule.
    this.__insertionAdapterOfGuestCustomFieldValue = new EntityInsertionAdapter<GuestCustomFieldValue>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that conflicts instead of replacing it. nullif turns an id of 0
        // into NULL, so an entity still carrying the default id 0 is written with a NULL key
        // instead of a literal 0.
        return "INSERT OR IGNORE INTO `GuestCustomFieldValue` (`guestCustomFieldValuePk`,`value`,`guestFk`,`eventCustomFieldFk`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuestCustomFieldValue value) {
        stmt.bindLong(1, value.getId());
        // The value column is nullable. A null value goes through bindNull and is read back as
        // null by the queries below.
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        stmt.bindLong(3, value.getGuestFk());
        stmt.bindLong(4, value.getEventCustomFieldFk());
      }
    };
    this.__deletionAdapterOfGuestCustomFieldValue = new EntityDeletionOrUpdateAdapter<GuestCustomFieldValue>(__db) {
      @Override
      public String createQuery() {
        // Deletes match on the primary key alone; every other field of the passed entity is
        // ignored.
        return "DELETE FROM `GuestCustomFieldValue` WHERE `guestCustomFieldValuePk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuestCustomFieldValue value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllGuestCustomFieldValues = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every value row of one guest, whatever the field; the guest key is bound on each
        // call in deleteAllGuestCustomFieldValues.
        final String _query = "DELETE FROM GuestCustomFieldValue WHERE guestFk = ?";
        return _query;
      }
    };
  }

  // Returns the id from insertAndReturnId. Because of OR IGNORE, a conflicting row is not written
  // and the result is -1 rather than an existing row's id.
  @Override
  public long insertGuestCustomFieldValue(final GuestCustomFieldValue guestCustomFieldValue) {
    // Refuses to run on a thread that holds a suspending Room transaction, before any statement is
    // touched.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfGuestCustomFieldValue.insertAndReturnId(guestCustomFieldValue);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is written in one transaction, so an exception escaping the adapter rolls back
  // every row of it. Conflicts that are ignored do not stop the rest of the list.
  @Override
  public void insertGuestCustomFieldValues(final List<GuestCustomFieldValue> guestCustomFieldValue) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGuestCustomFieldValue.insert(guestCustomFieldValue);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Only a row whose key matches is removed; deleting an entity that is not in the table changes
  // nothing and raises no error.
  @Override
  public void deleteGuestCustomFieldValue(final GuestCustomFieldValue guestCustomFieldValue) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGuestCustomFieldValue.handle(guestCustomFieldValue);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The shared statement is acquired and bound before the transaction opens. It is released in
  // finally only after endTransaction, so it goes back for reuse whether the delete succeeds or
  // throws.
  @Override
  public void deleteAllGuestCustomFieldValues(final int guestServerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGuestCustomFieldValues.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, guestServerId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllGuestCustomFieldValues.release(_stmt);
    }
  }

  // The guestServerId argument is compared with the guestFk column. A guest with no rows yields an
  // empty list, never null.
  @Override
  public List<GuestCustomFieldValue> getCustomFieldValuesOfGuest(final int guestServerId) {
    final String _sql = "SELECT * FROM GuestCustomFieldValue WHERE guestFk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, guestServerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "guestCustomFieldValuePk");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfGuestFk = CursorUtil.getColumnIndexOrThrow(_cursor, "guestFk");
      final int _cursorIndexOfEventCustomFieldFk = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCustomFieldFk");
      // The list is sized from the cursor's row count, so it does not have to grow while rows are
      // added.
      final List<GuestCustomFieldValue> _result = new ArrayList<GuestCustomFieldValue>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GuestCustomFieldValue _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpValue;
        // A NULL in the value column becomes a null value field on the entity.
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        final int _tmpGuestFk;
        _tmpGuestFk = _cursor.getInt(_cursorIndexOfGuestFk);
        final int _tmpEventCustomFieldFk;
        _tmpEventCustomFieldFk = _cursor.getInt(_cursorIndexOfEventCustomFieldFk);
        _item = new GuestCustomFieldValue(_tmpId,_tmpValue,_tmpGuestFk,_tmpEventCustomFieldFk);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Only the first cursor row is used. If several rows share the same guest and field pair, which
  // one comes back depends on the database's row order. No match returns null.
  @Override
  public GuestCustomFieldValue getCustomFieldValue(final int guestServerId,
      final int eventCustomFieldServerId) {
    final String _sql = "SELECT * FROM GuestCustomFieldValue WHERE guestFk = ? AND eventCustomFieldFk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, guestServerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, eventCustomFieldServerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "guestCustomFieldValuePk");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfGuestFk = CursorUtil.getColumnIndexOrThrow(_cursor, "guestFk");
      final int _cursorIndexOfEventCustomFieldFk = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCustomFieldFk");
      final GuestCustomFieldValue _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        final int _tmpGuestFk;
        _tmpGuestFk = _cursor.getInt(_cursorIndexOfGuestFk);
        final int _tmpEventCustomFieldFk;
        _tmpEventCustomFieldFk = _cursor.getInt(_cursorIndexOfEventCustomFieldFk);
        _result = new GuestCustomFieldValue(_tmpId,_tmpValue,_tmpGuestFk,_tmpEventCustomFieldFk);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Collects the value rows of any guest whose field key is in the list. The SQL is rebuilt on
  // each call because the IN clause needs one placeholder per element: three ids give "in (?,?,?)"
  // and three bound arguments.
  @Override
  public List<GuestCustomFieldValue> getAllCustomFieldsIn(
      final List<Integer> eventCustomFieldPk) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM GuestCustomFieldValue WHERE eventCustomFieldFk in (");
    final int _inputSize = eventCustomFieldPk.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : eventCustomFieldPk) {
      // A null element is bound as NULL, which never equals any eventCustomFieldFk in SQL, so it
      // adds no rows to the result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "guestCustomFieldValuePk");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfGuestFk = CursorUtil.getColumnIndexOrThrow(_cursor, "guestFk");
      final int _cursorIndexOfEventCustomFieldFk = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCustomFieldFk");
      final List<GuestCustomFieldValue> _result = new ArrayList<GuestCustomFieldValue>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GuestCustomFieldValue _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        final int _tmpGuestFk;
        _tmpGuestFk = _cursor.getInt(_cursorIndexOfGuestFk);
        final int _tmpEventCustomFieldFk;
        _tmpEventCustomFieldFk = _cursor.getInt(_cursorIndexOfEventCustomFieldFk);
        _item_1 = new GuestCustomFieldValue(_tmpId,_tmpValue,_tmpGuestFk,_tmpEventCustomFieldFk);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: every column maps to an int or a String, so no type converters are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores and reads EventCustomFieldOption rows through Room. The constructor builds one insert,
 * one delete and one update adapter plus one shared delete statement, and each write method reuses
 * them inside its own transaction. Reads bind an id into a pooled RoomSQLiteQuery and map cursor
 * columns by name into EventCustomFieldOption objects. The single-row read returns the first match
 * or null, and both list reads sort by the order column. The LiveData read reruns its query
 * whenever the EventCustomFieldOption table changes. The only state shared across calls is the
 * database handle and these prepared objects.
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

import com.priredor.android.model.EventCustomFieldOption;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventCustomFieldOptionDao_Impl implements EventCustomFieldOptionDao {
  // Database whose transactions, invalidation tracker and connection every method here goes
  // through.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EventCustomFieldOption> __insertionAdapterOfEventCustomFieldOption;

  private final EntityDeletionOrUpdateAdapter<EventCustomFieldOption> __deletionAdapterOfEventCustomFieldOption;

  private final EntityDeletionOrUpdateAdapter<EventCustomFieldOption> __updateAdapterOfEventCustomFieldOption;

  // One compiled DELETE reused across calls; acquire() hands it out and release() returns it, so
  // each caller must release what it acquires.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEventCustomFieldOptionsOfCustomField;

  public EventCustomFieldOptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventCustomFieldOption = new EntityInsertionAdapter<EventCustomFieldOption>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE skips a row that would break a key or uniqueness constraint instead of
        // failing. An option built with id 0 has its key turned into NULL by nullif and gets a key
        // picked by SQLite, while one built with id 12 is stored under 12.
        return "INSERT OR IGNORE INTO `EventCustomFieldOption` (`eventCustomFieldOptionPk`,`optionServerId`,`optionValue`,`order`,`rgbColor`,`eventCustomFieldFk`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventCustomFieldOption value) {
        // Placeholders are numbered from 1 in the column order of the query above. The three
        // nullable fields are bound as NULL rather than skipped, so later positions stay aligned.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOptionServerId());
        if (value.getOptionValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOptionValue());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getOrder());
        }
        if (value.getRgbColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRgbColor());
        }
        stmt.bindLong(6, value.getEventCustomFieldFk());
      }
    };
    this.__deletionAdapterOfEventCustomFieldOption = new EntityDeletionOrUpdateAdapter<EventCustomFieldOption>(__db) {
      @Override
      public String createQuery() {
        // Only the key is matched, so the other fields of the passed object do not affect which
        // row is removed; a key with no row deletes nothing.
        return "DELETE FROM `EventCustomFieldOption` WHERE `eventCustomFieldOptionPk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventCustomFieldOption value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfEventCustomFieldOption = new EntityDeletionOrUpdateAdapter<EventCustomFieldOption>(__db) {
      @Override
      public String createQuery() {
        // The key is both set and matched with the same value, so the row keeps its key. OR
        // REPLACE means that a unique-constraint clash with another row removes that other row
        // instead of aborting the update.
        return "UPDATE OR REPLACE `EventCustomFieldOption` SET `eventCustomFieldOptionPk` = ?,`optionServerId` = ?,`optionValue` = ?,`order` = ?,`rgbColor` = ?,`eventCustomFieldFk` = ? WHERE `eventCustomFieldOptionPk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventCustomFieldOption value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOptionServerId());
        if (value.getOptionValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOptionValue());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getOrder());
        }
        if (value.getRgbColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRgbColor());
        }
        stmt.bindLong(6, value.getEventCustomFieldFk());
        // The seventh placeholder is the WHERE key, bound from the same getId() as the first.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllEventCustomFieldOptionsOfCustomField = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM EventCustomFieldOption WHERE eventCustomFieldFk = ?";
        return query;
      }
    };
  }

  @Override
  public long insertEventCustomFieldOption(final EventCustomFieldOption eventCustomFieldOption) {
    // Room check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the new row; when OR IGNORE skips the row, the result is -1.
      long _result = __insertionAdapterOfEventCustomFieldOption.insertAndReturnId(eventCustomFieldOption);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran, so an exception from the
      // adapter rolls the insert back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEventCustomFieldOption(final EventCustomFieldOption eventCustomFieldOption) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the key and runs the DELETE; a missing row is not an error.
      __deletionAdapterOfEventCustomFieldOption.handle(eventCustomFieldOption);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEventCustomFieldOption(final EventCustomFieldOption eventCustomFieldOption) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An object whose key has no row changes nothing.
      __updateAdapterOfEventCustomFieldOption.handle(eventCustomFieldOption);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllEventCustomFieldOptionsOfCustomField(final int eventCustomFieldServerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEventCustomFieldOptionsOfCustomField.acquire();
    int _argIndex = 1;
    // The id is bound before the transaction opens and is matched against eventCustomFieldFk, so
    // every option of that field is removed in one statement.
    _stmt.bindLong(_argIndex, eventCustomFieldServerId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, also on failure, so the shared statement can be
      // acquired again.
      __preparedStmtOfDeleteAllEventCustomFieldOptionsOfCustomField.release(_stmt);
    }
  }

  @Override
  public EventCustomFieldOption getEventCustomFieldOption(final int optionServerId) {
    final String _sql = "SELECT * FROM EventCustomFieldOption WHERE optionServerId = ?";
    // Pooled query object sized for one argument; it must be released, which the finally block
    // does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, optionServerId);
    __db.assertNotSuspendingTransaction();
    // Passing false reads the cursor directly instead of copying it, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once. A missing column throws here rather than
      // yielding misread data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCustomFieldOptionPk");
      final int _cursorIndexOfOptionServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionServerId");
      final int _cursorIndexOfOptionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValue");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfRgbColor = CursorUtil.getColumnIndexOrThrow(_cursor, "rgbColor");
      final int _cursorIndexOfEventCustomFieldFk = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCustomFieldFk");
      final EventCustomFieldOption _result;
      // Only the first row is read. With no ORDER BY, it is not fixed which row comes back when
      // several rows share optionServerId, and no row gives null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpOptionServerId;
        _tmpOptionServerId = _cursor.getInt(_cursorIndexOfOptionServerId);
        final String _tmpOptionValue;
        // optionValue, order and rgbColor are nullable and checked with isNull. The id, server id
        // and foreign key are read directly as ints.
        if (_cursor.isNull(_cursorIndexOfOptionValue)) {
          _tmpOptionValue = null;
        } else {
          _tmpOptionValue = _cursor.getString(_cursorIndexOfOptionValue);
        }
        final Integer _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        }
        final String _tmpRgbColor;
        if (_cursor.isNull(_cursorIndexOfRgbColor)) {
          _tmpRgbColor = null;
        } else {
          _tmpRgbColor = _cursor.getString(_cursorIndexOfRgbColor);
        }
        final int _tmpEventCustomFieldFk;
        _tmpEventCustomFieldFk = _cursor.getInt(_cursorIndexOfEventCustomFieldFk);
        _result = new EventCustomFieldOption(_tmpId,_tmpOptionServerId,_tmpOptionValue,_tmpOrder,_tmpRgbColor,_tmpEventCustomFieldFk);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EventCustomFieldOption> getEventCustomFieldOptionsForCustomField(
      final int eventCustomFieldId) {
    // SQLite sorts NULL before any number in ascending order, so rows with orders 2, NULL and 1
    // come back as NULL, 1, 2. Rows with equal orders have no fixed relative order.
    final String _sql = "SELECT * FROM EventCustomFieldOption WHERE eventCustomFieldFk = ? ORDER BY `order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventCustomFieldId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCustomFieldOptionPk");
      final int _cursorIndexOfOptionServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionServerId");
      final int _cursorIndexOfOptionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValue");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfRgbColor = CursorUtil.getColumnIndexOrThrow(_cursor, "rgbColor");
      final int _cursorIndexOfEventCustomFieldFk = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCustomFieldFk");
      // The list is presized from the row count; no matching rows gives an empty list, never null.
      final List<EventCustomFieldOption> _result = new ArrayList<EventCustomFieldOption>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventCustomFieldOption _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpOptionServerId;
        _tmpOptionServerId = _cursor.getInt(_cursorIndexOfOptionServerId);
        final String _tmpOptionValue;
        if (_cursor.isNull(_cursorIndexOfOptionValue)) {
          _tmpOptionValue = null;
        } else {
          _tmpOptionValue = _cursor.getString(_cursorIndexOfOptionValue);
        }
        final Integer _tmpOrder;
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        }
        final String _tmpRgbColor;
        if (_cursor.isNull(_cursorIndexOfRgbColor)) {
          _tmpRgbColor = null;
        } else {
          _tmpRgbColor = _cursor.getString(_cursorIndexOfRgbColor);
        }
        final int _tmpEventCustomFieldFk;
        _tmpEventCustomFieldFk = _cursor.getInt(_cursorIndexOfEventCustomFieldFk);
        _item = new EventCustomFieldOption(_tmpId,_tmpOptionServerId,_tmpOptionValue,_tmpOrder,_tmpRgbColor,_tmpEventCustomFieldFk);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<EventCustomFieldOption>> getLiveEventCustomFieldOptionsForCustomField(
      final int eventCustomFieldId) {
    final String _sql = "SELECT * FROM EventCustomFieldOption WHERE eventCustomFieldFk = ? ORDER BY `order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventCustomFieldId);
    // The callable reruns each time the invalidation tracker sees a change to
    // EventCustomFieldOption, and the LiveData then emits the fresh list. The false flag means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"EventCustomFieldOption"}, false, new Callable<List<EventCustomFieldOption>>() {
      @Override
      public List<EventCustomFieldOption> call() throws Exception {
        // The same bound statement is reused for every rerun, so only the cursor is closed here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCustomFieldOptionPk");
          final int _cursorIndexOfOptionServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionServerId");
          final int _cursorIndexOfOptionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "optionValue");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfRgbColor = CursorUtil.getColumnIndexOrThrow(_cursor, "rgbColor");
          final int _cursorIndexOfEventCustomFieldFk = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCustomFieldFk");
          final List<EventCustomFieldOption> _result = new ArrayList<EventCustomFieldOption>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EventCustomFieldOption _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpOptionServerId;
            _tmpOptionServerId = _cursor.getInt(_cursorIndexOfOptionServerId);
            final String _tmpOptionValue;
            if (_cursor.isNull(_cursorIndexOfOptionValue)) {
              _tmpOptionValue = null;
            } else {
              _tmpOptionValue = _cursor.getString(_cursorIndexOfOptionValue);
            }
            final Integer _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            final String _tmpRgbColor;
            if (_cursor.isNull(_cursorIndexOfRgbColor)) {
              _tmpRgbColor = null;
            } else {
              _tmpRgbColor = _cursor.getString(_cursorIndexOfRgbColor);
            }
            final int _tmpEventCustomFieldFk;
            _tmpEventCustomFieldFk = _cursor.getInt(_cursorIndexOfEventCustomFieldFk);
            _item = new EventCustomFieldOption(_tmpId,_tmpOptionServerId,_tmpOptionValue,_tmpOrder,_tmpRgbColor,_tmpEventCustomFieldFk);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is finalized, because every rerun needs
        // it for as long as the LiveData lives.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty, because every column maps directly to an int, Integer or String.
    return Collections.emptyList();
  }
}

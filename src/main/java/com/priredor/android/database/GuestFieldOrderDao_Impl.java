/*
 * Keeps per-event guest field ordering rows in the GuestFieldOrder SQLite table through Room, and
 * can pair each row with its EventCustomField. Writes go through two statement adapters built once
 * in the constructor, and each batch runs in its own transaction on the shared __db. Reads all
 * filter by eventFk and sort by localOrder, then guestFieldOrder. They either run once on the
 * caller's thread or return LiveData that reruns the query when the watched tables change. Reads
 * that pair rows with fields make two passes over the cursor: the first collects distinct
 * eventCustomFieldID keys, which a batched lookup then fills from EventCustomField, and the second
 * builds the pairs.
 */
package com.priredor.android.database;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priredor.android.model.EventCustomField;
import com.priredor.android.model.GuestFieldOrder;
import com.priredor.android.model.relationships.GuestFieldOrderWithEventCustomFields;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GuestFieldOrderDao_Impl implements GuestFieldOrderDao {
  // The single database that every query, statement and transaction here runs against; both
  // adapters are bound to it as well.
  private final RoomDatabase __db;

  // Batch insert adapter. Because of INSERT OR IGNORE, a row that breaks a key or constraint is
  // skipped silently, and the rest of the list is still written.
  private final EntityInsertionAdapter<GuestFieldOrder> __insertionAdapterOfGuestFieldOrder;

  // Update adapter keyed by guestFieldOrderPk; its OR REPLACE conflict mode decides what happens
  // when the new values collide with another row.
  private final EntityDeletionOrUpdateAdapter<GuestFieldOrder> __updateAdapterOfGuestFieldOrder;

  public GuestFieldOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGuestFieldOrder = new EntityInsertionAdapter<GuestFieldOrder>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid: an object with
        // id 0 gets the next key, while one with id 12 is stored under 12.
        return "INSERT OR IGNORE INTO `GuestFieldOrder` (`guestFieldOrderPk`,`guestFieldID`,`guestFieldName`,`guestFieldOrder`,`localOrder`,`eventCustomFieldID`,`eventFk`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuestFieldOrder value) {
        // Parameter indexes 1 to 7 must follow the column order in the INSERT text; reordering
        // either side writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGuestFieldID());
        // Nullable fields are checked first and bound as SQL NULL, because passing a null boxed
        // Integer to bindLong would throw on unboxing.
        if (value.getGuestFieldName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGuestFieldName());
        }
        if (value.getGuestFieldOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getGuestFieldOrder());
        }
        if (value.getLocalOrder() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLocalOrder());
        }
        if (value.getEventCustomFieldID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getEventCustomFieldID());
        }
        stmt.bindLong(7, value.getEventFk());
      }
    };
    this.__updateAdapterOfGuestFieldOrder = new EntityDeletionOrUpdateAdapter<GuestFieldOrder>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, if the new values collide with a unique constraint on another row,
        // SQLite deletes that other row instead of failing the update.
        return "UPDATE OR REPLACE `GuestFieldOrder` SET `guestFieldOrderPk` = ?,`guestFieldID` = ?,`guestFieldName` = ?,`guestFieldOrder` = ?,`localOrder` = ?,`eventCustomFieldID` = ?,`eventFk` = ? WHERE `guestFieldOrderPk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuestFieldOrder value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGuestFieldID());
        if (value.getGuestFieldName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGuestFieldName());
        }
        if (value.getGuestFieldOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getGuestFieldOrder());
        }
        if (value.getLocalOrder() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLocalOrder());
        }
        if (value.getEventCustomFieldID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getEventCustomFieldID());
        }
        stmt.bindLong(7, value.getEventFk());
        // Parameter 8 feeds the WHERE clause, so the row is matched by its own id, and parameter 1
        // writes that same id back unchanged.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  @Override
  public void insertGuestFields(final List<GuestFieldOrder> guestFields) {
    // Room check that a blocking DAO call is not made from inside a suspending transaction on
    // another thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in within one transaction: if an exception occurs, every row from this
      // call is rolled back, while rows skipped by OR IGNORE do not cause a failure.
      __insertionAdapterOfGuestFieldOrder.insert(guestFields);
      // Only this flag makes endTransaction commit; if an exception jumps past it, the finally
      // block rolls the batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateGuestFields(final List<GuestFieldOrder> guestFields) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update once per element. An element whose id matches no row changes nothing and
      // raises no error.
      __updateAdapterOfGuestFieldOrder.handleMultiple(guestFields);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<GuestFieldOrder>> getLiveGuestFieldsForEvent(final int eventServerId) {
    // Ascending sort on localOrder, with guestFieldOrder breaking ties; SQLite puts NULLs first,
    // so localOrder values (null, 2, 1) come out as null, 1, 2.
    final String _sql = "SELECT * FROM GuestFieldOrder WHERE eventFk = ? ORDER BY localOrder, guestFieldOrder ASC";
    // Takes a pooled query object sized for exactly one bound argument, the event id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventServerId);
    // The LiveData watches only the GuestFieldOrder table. The false flag means the Callable runs
    // without a wrapping transaction, and Room calls it again after each change to that table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"GuestFieldOrder"}, false, new Callable<List<GuestFieldOrder>>() {
      @Override
      public List<GuestFieldOrder> call() throws Exception {
        // Cursor is read straight through once and closed in the finally block even if row mapping
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; a missing column throws instead
          // of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "guestFieldOrderPk");
          final int _cursorIndexOfGuestFieldID = CursorUtil.getColumnIndexOrThrow(_cursor, "guestFieldID");
          final int _cursorIndexOfGuestFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "guestFieldName");
          final int _cursorIndexOfGuestFieldOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "guestFieldOrder");
          final int _cursorIndexOfLocalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "localOrder");
          final int _cursorIndexOfEventCustomFieldID = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCustomFieldID");
          final int _cursorIndexOfEventFk = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFk");
          // Preallocates the list to the cursor's row count; zero matching rows give an empty
          // list, never null.
          final List<GuestFieldOrder> _result = new ArrayList<GuestFieldOrder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GuestFieldOrder _item;
            final int _tmpId;
            // Columns mapped to int are read directly, so a stored NULL there would arrive as 0.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpGuestFieldID;
            _tmpGuestFieldID = _cursor.getInt(_cursorIndexOfGuestFieldID);
            final String _tmpGuestFieldName;
            // Columns mapped to a nullable type are tested with isNull first, keeping a stored
            // NULL distinct from 0 or an empty string.
            if (_cursor.isNull(_cursorIndexOfGuestFieldName)) {
              _tmpGuestFieldName = null;
            } else {
              _tmpGuestFieldName = _cursor.getString(_cursorIndexOfGuestFieldName);
            }
            final Integer _tmpGuestFieldOrder;
            if (_cursor.isNull(_cursorIndexOfGuestFieldOrder)) {
              _tmpGuestFieldOrder = null;
            } else {
              _tmpGuestFieldOrder = _cursor.getInt(_cursorIndexOfGuestFieldOrder);
            }
            final Integer _tmpLocalOrder;
            if (_cursor.isNull(_cursorIndexOfLocalOrder)) {
              _tmpLocalOrder = null;
            } else {
              _tmpLocalOrder = _cursor.getInt(_cursorIndexOfLocalOrder);
            }
            final Integer _tmpEventCustomFieldID;
            if (_cursor.isNull(_cursorIndexOfEventCustomFieldID)) {
              _tmpEventCustomFieldID = null;
            } else {
              _tmpEventCustomFieldID = _cursor.getInt(_cursorIndexOfEventCustomFieldID);
            }
            final int _tmpEventFk;
            _tmpEventFk = _cursor.getInt(_cursorIndexOfEventFk);
            _item = new GuestFieldOrder(_tmpId,_tmpGuestFieldID,_tmpGuestFieldName,_tmpGuestFieldOrder,_tmpLocalOrder,_tmpEventCustomFieldID,_tmpEventFk);
            _result.add(_item);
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
  public LiveData<List<GuestFieldOrder>> getLiveGuestFieldsForEvent(final int eventServerId,
      final List<Integer> excludedIds) {
    // This overload builds its SQL at call time because the NOT IN list needs one placeholder per
    // excluded id.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM GuestFieldOrder WHERE eventFk = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND guestFieldID not in (");
    final int _inputSize = excludedIds.size();
    // Writes one comma-separated placeholder per element: three excluded ids give "not in
    // (?,?,?)", plus the event id placeholder makes four arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")  ORDER BY localOrder, guestFieldOrder ASC");
    final String _sql = _stringBuilder.toString();
    // Argument count is the event id plus each excluded id, for example 1 + 3 = 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventServerId);
    // Excluded ids bind from index 2 onward, since index 1 already holds the event id.
    _argIndex = 2;
    for (Integer _item : excludedIds) {
      // A null element binds SQL NULL. In SQL, NOT IN with a NULL in the list is never true for a
      // non-matching row, so such a call returns no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"GuestFieldOrder"}, false, new Callable<List<GuestFieldOrder>>() {
      @Override
      public List<GuestFieldOrder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "guestFieldOrderPk");
          final int _cursorIndexOfGuestFieldID = CursorUtil.getColumnIndexOrThrow(_cursor, "guestFieldID");
          final int _cursorIndexOfGuestFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "guestFieldName");
          final int _cursorIndexOfGuestFieldOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "guestFieldOrder");
          final int _cursorIndexOfLocalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "localOrder");
          final int _cursorIndexOfEventCustomFieldID = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCustomFieldID");
          final int _cursorIndexOfEventFk = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFk");
          final List<GuestFieldOrder> _result = new ArrayList<GuestFieldOrder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GuestFieldOrder _item_1;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpGuestFieldID;
            _tmpGuestFieldID = _cursor.getInt(_cursorIndexOfGuestFieldID);
            final String _tmpGuestFieldName;
            if (_cursor.isNull(_cursorIndexOfGuestFieldName)) {
              _tmpGuestFieldName = null;
            } else {
              _tmpGuestFieldName = _cursor.getString(_cursorIndexOfGuestFieldName);
            }
            final Integer _tmpGuestFieldOrder;
            if (_cursor.isNull(_cursorIndexOfGuestFieldOrder)) {
              _tmpGuestFieldOrder = null;
            } else {
              _tmpGuestFieldOrder = _cursor.getInt(_cursorIndexOfGuestFieldOrder);
            }
            final Integer _tmpLocalOrder;
            if (_cursor.isNull(_cursorIndexOfLocalOrder)) {
              _tmpLocalOrder = null;
            } else {
              _tmpLocalOrder = _cursor.getInt(_cursorIndexOfLocalOrder);
            }
            final Integer _tmpEventCustomFieldID;
            if (_cursor.isNull(_cursorIndexOfEventCustomFieldID)) {
              _tmpEventCustomFieldID = null;
            } else {
              _tmpEventCustomFieldID = _cursor.getInt(_cursorIndexOfEventCustomFieldID);
            }
            final int _tmpEventFk;
            _tmpEventFk = _cursor.getInt(_cursorIndexOfEventFk);
            _item_1 = new GuestFieldOrder(_tmpId,_tmpGuestFieldID,_tmpGuestFieldName,_tmpGuestFieldOrder,_tmpLocalOrder,_tmpEventCustomFieldID,_tmpEventFk);
            _result.add(_item_1);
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
  public LiveData<List<GuestFieldOrderWithEventCustomFields>> getLiveGuestFieldsWithEventCustomFieldsForEvent(
      final int eventServerId) {
    // Same filter and sort as the plain read; the matching custom field is attached afterwards, in
    // a second step.
    final String _sql = "SELECT * FROM GuestFieldOrder WHERE eventFk = ? ORDER BY localOrder, guestFieldOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventServerId);
    // Watches EventCustomField as well, so edits to a linked field also refresh observers. The
    // true flag tells Room that the Callable opens its own transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"EventCustomField",
        "GuestFieldOrder"}, true, new Callable<List<GuestFieldOrderWithEventCustomFields>>() {
      @Override
      public List<GuestFieldOrderWithEventCustomFields> call() throws Exception {
        // The transaction keeps the main query and the relation lookup on one consistent snapshot,
        // so a field cannot change between the two reads.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "guestFieldOrderPk");
            final int _cursorIndexOfGuestFieldID = CursorUtil.getColumnIndexOrThrow(_cursor, "guestFieldID");
            final int _cursorIndexOfGuestFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "guestFieldName");
            final int _cursorIndexOfGuestFieldOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "guestFieldOrder");
            final int _cursorIndexOfLocalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "localOrder");
            final int _cursorIndexOfEventCustomFieldID = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCustomFieldID");
            final int _cursorIndexOfEventFk = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFk");
            // Keys are stored with null values as placeholders; duplicate eventCustomFieldID
            // values collapse into one key, so each field is fetched once.
            final LongSparseArray<EventCustomField> _collectionEventCustomField = new LongSparseArray<EventCustomField>();
            while (_cursor.moveToNext()) {
              // Rows without an eventCustomFieldID add no key and later get a null field.
              if (!_cursor.isNull(_cursorIndexOfEventCustomFieldID)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfEventCustomFieldID);
                _collectionEventCustomField.put(_tmpKey, null);
              }
            }
            // Rewinds to before the first row so the second loop starts again at row 0 after the
            // key-collecting pass.
            _cursor.moveToPosition(-1);
            // Replaces the null placeholders with loaded EventCustomField objects; a key with no
            // matching field stays null.
            __fetchRelationshipEventCustomFieldAscomPriredorAndroidModelEventCustomField(_collectionEventCustomField);
            final List<GuestFieldOrderWithEventCustomFields> _result = new ArrayList<GuestFieldOrderWithEventCustomFields>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final GuestFieldOrderWithEventCustomFields _item;
              final GuestFieldOrder _tmpGuestFieldOrder;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpGuestFieldID;
              _tmpGuestFieldID = _cursor.getInt(_cursorIndexOfGuestFieldID);
              final String _tmpGuestFieldName;
              if (_cursor.isNull(_cursorIndexOfGuestFieldName)) {
                _tmpGuestFieldName = null;
              } else {
                _tmpGuestFieldName = _cursor.getString(_cursorIndexOfGuestFieldName);
              }
              final Integer _tmpGuestFieldOrder_1;
              if (_cursor.isNull(_cursorIndexOfGuestFieldOrder)) {
                _tmpGuestFieldOrder_1 = null;
              } else {
                _tmpGuestFieldOrder_1 = _cursor.getInt(_cursorIndexOfGuestFieldOrder);
              }
              final Integer _tmpLocalOrder;
              if (_cursor.isNull(_cursorIndexOfLocalOrder)) {
                _tmpLocalOrder = null;
              } else {
                _tmpLocalOrder = _cursor.getInt(_cursorIndexOfLocalOrder);
              }
              final Integer _tmpEventCustomFieldID;
              if (_cursor.isNull(_cursorIndexOfEventCustomFieldID)) {
                _tmpEventCustomFieldID = null;
              } else {
                _tmpEventCustomFieldID = _cursor.getInt(_cursorIndexOfEventCustomFieldID);
              }
              final int _tmpEventFk;
              _tmpEventFk = _cursor.getInt(_cursorIndexOfEventFk);
              _tmpGuestFieldOrder = new GuestFieldOrder(_tmpId,_tmpGuestFieldID,_tmpGuestFieldName,_tmpGuestFieldOrder_1,_tmpLocalOrder,_tmpEventCustomFieldID,_tmpEventFk);
              final EventCustomField _tmpRoomEventCustomField;
              // Looks up the field by the same key collected above: a row with eventCustomFieldID
              // 7 and no EventCustomField whose server id is 7 is paired with null.
              if (!_cursor.isNull(_cursorIndexOfEventCustomFieldID)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEventCustomFieldID);
                _tmpRoomEventCustomField = _collectionEventCustomField.get(_tmpKey_1);
              } else {
                _tmpRoomEventCustomField = null;
              }
              _item = new GuestFieldOrderWithEventCustomFields(_tmpGuestFieldOrder,_tmpRoomEventCustomField);
              _result.add(_item);
            }
            // Nothing is written here, but the transaction is still marked successful so it ends
            // with a normal commit rather than a rollback.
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
        _statement.release();
      }
    });
  }

  @Override
  public List<GuestFieldOrder> getGuestFieldsForEvent(final int eventServerId) {
    // Blocking single read on the caller's thread, without LiveData.
    final String _sql = "SELECT * FROM GuestFieldOrder WHERE eventFk = ? ORDER BY localOrder, guestFieldOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventServerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "guestFieldOrderPk");
      final int _cursorIndexOfGuestFieldID = CursorUtil.getColumnIndexOrThrow(_cursor, "guestFieldID");
      final int _cursorIndexOfGuestFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "guestFieldName");
      final int _cursorIndexOfGuestFieldOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "guestFieldOrder");
      final int _cursorIndexOfLocalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "localOrder");
      final int _cursorIndexOfEventCustomFieldID = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCustomFieldID");
      final int _cursorIndexOfEventFk = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFk");
      final List<GuestFieldOrder> _result = new ArrayList<GuestFieldOrder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GuestFieldOrder _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpGuestFieldID;
        _tmpGuestFieldID = _cursor.getInt(_cursorIndexOfGuestFieldID);
        final String _tmpGuestFieldName;
        if (_cursor.isNull(_cursorIndexOfGuestFieldName)) {
          _tmpGuestFieldName = null;
        } else {
          _tmpGuestFieldName = _cursor.getString(_cursorIndexOfGuestFieldName);
        }
        final Integer _tmpGuestFieldOrder;
        if (_cursor.isNull(_cursorIndexOfGuestFieldOrder)) {
          _tmpGuestFieldOrder = null;
        } else {
          _tmpGuestFieldOrder = _cursor.getInt(_cursorIndexOfGuestFieldOrder);
        }
        final Integer _tmpLocalOrder;
        if (_cursor.isNull(_cursorIndexOfLocalOrder)) {
          _tmpLocalOrder = null;
        } else {
          _tmpLocalOrder = _cursor.getInt(_cursorIndexOfLocalOrder);
        }
        final Integer _tmpEventCustomFieldID;
        if (_cursor.isNull(_cursorIndexOfEventCustomFieldID)) {
          _tmpEventCustomFieldID = null;
        } else {
          _tmpEventCustomFieldID = _cursor.getInt(_cursorIndexOfEventCustomFieldID);
        }
        final int _tmpEventFk;
        _tmpEventFk = _cursor.getInt(_cursorIndexOfEventFk);
        _item = new GuestFieldOrder(_tmpId,_tmpGuestFieldID,_tmpGuestFieldName,_tmpGuestFieldOrder,_tmpLocalOrder,_tmpEventCustomFieldID,_tmpEventFk);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released immediately because this statement is used once, unlike the LiveData variants,
      // which keep theirs until garbage collection.
      _statement.release();
    }
  }

  @Override
  public List<GuestFieldOrderWithEventCustomFields> getGuestFieldsWithEventCustomFieldsForEvent(
      final int eventServerId) {
    // One-shot counterpart of the LiveData relation read: the same two cursor passes, inside a
    // transaction opened on the caller's thread.
    final String _sql = "SELECT * FROM GuestFieldOrder WHERE eventFk = ? ORDER BY localOrder, guestFieldOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventServerId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "guestFieldOrderPk");
        final int _cursorIndexOfGuestFieldID = CursorUtil.getColumnIndexOrThrow(_cursor, "guestFieldID");
        final int _cursorIndexOfGuestFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "guestFieldName");
        final int _cursorIndexOfGuestFieldOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "guestFieldOrder");
        final int _cursorIndexOfLocalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "localOrder");
        final int _cursorIndexOfEventCustomFieldID = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCustomFieldID");
        final int _cursorIndexOfEventFk = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFk");
        final LongSparseArray<EventCustomField> _collectionEventCustomField = new LongSparseArray<EventCustomField>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfEventCustomFieldID)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfEventCustomFieldID);
            _collectionEventCustomField.put(_tmpKey, null);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipEventCustomFieldAscomPriredorAndroidModelEventCustomField(_collectionEventCustomField);
        final List<GuestFieldOrderWithEventCustomFields> _result = new ArrayList<GuestFieldOrderWithEventCustomFields>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final GuestFieldOrderWithEventCustomFields _item;
          final GuestFieldOrder _tmpGuestFieldOrder;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpGuestFieldID;
          _tmpGuestFieldID = _cursor.getInt(_cursorIndexOfGuestFieldID);
          final String _tmpGuestFieldName;
          if (_cursor.isNull(_cursorIndexOfGuestFieldName)) {
            _tmpGuestFieldName = null;
          } else {
            _tmpGuestFieldName = _cursor.getString(_cursorIndexOfGuestFieldName);
          }
          final Integer _tmpGuestFieldOrder_1;
          if (_cursor.isNull(_cursorIndexOfGuestFieldOrder)) {
            _tmpGuestFieldOrder_1 = null;
          } else {
            _tmpGuestFieldOrder_1 = _cursor.getInt(_cursorIndexOfGuestFieldOrder);
          }
          final Integer _tmpLocalOrder;
          if (_cursor.isNull(_cursorIndexOfLocalOrder)) {
            _tmpLocalOrder = null;
          } else {
            _tmpLocalOrder = _cursor.getInt(_cursorIndexOfLocalOrder);
          }
          final Integer _tmpEventCustomFieldID;
          if (_cursor.isNull(_cursorIndexOfEventCustomFieldID)) {
            _tmpEventCustomFieldID = null;
          } else {
            _tmpEventCustomFieldID = _cursor.getInt(_cursorIndexOfEventCustomFieldID);
          }
          final int _tmpEventFk;
          _tmpEventFk = _cursor.getInt(_cursorIndexOfEventFk);
          _tmpGuestFieldOrder = new GuestFieldOrder(_tmpId,_tmpGuestFieldID,_tmpGuestFieldName,_tmpGuestFieldOrder_1,_tmpLocalOrder,_tmpEventCustomFieldID,_tmpEventFk);
          final EventCustomField _tmpRoomEventCustomField;
          if (!_cursor.isNull(_cursorIndexOfEventCustomFieldID)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEventCustomFieldID);
            _tmpRoomEventCustomField = _collectionEventCustomField.get(_tmpKey_1);
          } else {
            _tmpRoomEventCustomField = null;
          }
          _item = new GuestFieldOrderWithEventCustomFields(_tmpGuestFieldOrder,_tmpRoomEventCustomField);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The statement is released before endTransaction runs in the outer finally block.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGuestFields(final List<Integer> idsToRemove, final int eventServerId) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Deletion needs both the primary key and the event to match, so an id that belongs to another
    // event is left alone. Ids [4, 9] with event 3 give "in (?,?) AND eventFk = ?" bound as 4, 9,
    // 3.
    _stringBuilder.append("DELETE FROM GuestFieldOrder WHERE guestFieldOrderPk in (");
    final int _inputSize = idsToRemove.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND eventFk = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Compiled directly as a one-off statement instead of a pooled query, because it changes data
    // and returns no cursor.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : idsToRemove) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The event id always takes the last index, 1 + n, after the n id placeholders.
    _argIndex = 1 + _inputSize;
    _stmt.bindLong(_argIndex, eventServerId);
    __db.beginTransaction();
    try {
      // The count of deleted rows is not returned; ids that match nothing are ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list: this class needs no type converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the map values in place, matching each key against
  // EventCustomField.eventCustomFieldServerId, not against that table's own primary key.
  private void __fetchRelationshipEventCustomFieldAscomPriredorAndroidModelEventCustomField(
      final LongSparseArray<EventCustomField> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Key sets over 999 are split, keeping each IN list within SQLite's classic limit on bound
    // parameters: 2500 keys run as chunks of 999, 999 and 502.
    if (_map.size() > 999) {
      LongSparseArray<EventCustomField> _tmpInnerMap = new LongSparseArray<EventCustomField>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Each chunk holds only keys with null values; the recursive call fills it, and putAll
        // copies the loaded fields back into the caller's map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipEventCustomFieldAscomPriredorAndroidModelEventCustomField(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EventCustomField>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the last partial chunk, which the counter check above never reaches.
      if (_tmpIndex > 0) {
        __fetchRelationshipEventCustomFieldAscomPriredorAndroidModelEventCustomField(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Returns here because the chunks have already filled every key, and the single-query path
      // below must not run as well.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `eventCustomFieldPk`,`eventCustomFieldServerId`,`dataType`,`dataTypeName`,`name`,`order`,`eventFk` FROM `EventCustomField` WHERE `eventCustomFieldServerId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The keys are the only bound parameters; there is no fixed argument before them.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Opens no transaction of its own; the callers have one open for the whole read.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing, and in that case every value is left null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "eventCustomFieldServerId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions rely on the explicit column order in the SELECT text above; changing that
      // list means changing these indexes.
      final int _cursorIndexOfEventCustomFieldPk = 0;
      final int _cursorIndexOfEventCustomFieldServerId = 1;
      final int _cursorIndexOfDataType = 2;
      final int _cursorIndexOfDataTypeName = 3;
      final int _cursorIndexOfName = 4;
      final int _cursorIndexOfOrder = 5;
      final int _cursorIndexOfEventFk = 6;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only rows whose server id was asked for are mapped, so the map never gains keys the
          // caller did not collect.
          if (_map.containsKey(_tmpKey)) {
            final EventCustomField _item_1;
            final int _tmpEventCustomFieldPk;
            _tmpEventCustomFieldPk = _cursor.getInt(_cursorIndexOfEventCustomFieldPk);
            final int _tmpEventCustomFieldServerId;
            _tmpEventCustomFieldServerId = _cursor.getInt(_cursorIndexOfEventCustomFieldServerId);
            final Integer _tmpDataType;
            if (_cursor.isNull(_cursorIndexOfDataType)) {
              _tmpDataType = null;
            } else {
              _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
            }
            final String _tmpDataTypeName;
            if (_cursor.isNull(_cursorIndexOfDataTypeName)) {
              _tmpDataTypeName = null;
            } else {
              _tmpDataTypeName = _cursor.getString(_cursorIndexOfDataTypeName);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            final int _tmpEventFk;
            _tmpEventFk = _cursor.getInt(_cursorIndexOfEventFk);
            _item_1 = new EventCustomField(_tmpEventCustomFieldPk,_tmpEventCustomFieldServerId,_tmpDataType,_tmpDataTypeName,_tmpName,_tmpOrder,_tmpEventFk);
            // If two EventCustomField rows share a server id, the one read last overwrites the
            // earlier one.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}

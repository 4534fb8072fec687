/*
 * Reads and writes EventCustomField rows through Room. The constructor builds the SQL for each
 * write: an insert that skips conflicting rows, a delete and an update that both find the row by
 * its local key, and a shared statement that deletes every field of one event. Every write method
 * opens a transaction and marks it successful only when its statement returns normally. Reads
 * either run once on the calling thread and return a value, or are wrapped in a Callable that
 * Room's invalidation tracker reruns into LiveData whenever an observed table changes. Each read
 * maps a cursor row to an EventCustomField from the same seven columns, turning NULL into Java
 * null for the nullable ones.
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

import com.priredor.android.model.EventCustomField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventCustomFieldDao_Impl implements EventCustomFieldDao {
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE: a row that would break a uniqueness constraint is skipped and the
  // stored row is kept, not replaced.
  private final EntityInsertionAdapter<EventCustomField> __insertionAdapterOfEventCustomField;

  // Finds the row only by eventCustomFieldPk, so the other fields of the passed object play no
  // part in a delete.
  private final EntityDeletionOrUpdateAdapter<EventCustomField> __deletionAdapterOfEventCustomField;

  // Rewrites all seven columns of the row whose eventCustomFieldPk equals the object's id; OR
  // REPLACE removes any other row the new values would clash with on a uniqueness constraint.
  private final EntityDeletionOrUpdateAdapter<EventCustomField> __updateAdapterOfEventCustomField;

  // One compiled DELETE by eventFk, handed out by acquire and taken back by release, so that
  // repeated calls reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEventCustomFieldsOfEvent;

  public EventCustomFieldDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventCustomField = new EntityInsertionAdapter<EventCustomField>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `EventCustomField` (`eventCustomFieldPk`,`eventCustomFieldServerId`,`dataType`,`dataTypeName`,`name`,`order`,`eventFk`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventCustomField value) {
        // Index 1 feeds nullif(?, 0): an id of 0 lets SQLite pick the key, and any other id is
        // used as given.
        stmt.bindLong(1, value.getId());
        // The server id and eventFk are bound without null checks, while dataType and order are
        // nullable and become NULL when unset.
        stmt.bindLong(2, value.getEventCustomFieldServerId());
        if (value.getDataType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDataType());
        }
        if (value.getDataTypeName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDataTypeName());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getOrder());
        }
        stmt.bindLong(7, value.getEventFk());
      }
    };
    this.__deletionAdapterOfEventCustomField = new EntityDeletionOrUpdateAdapter<EventCustomField>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `EventCustomField` WHERE `eventCustomFieldPk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventCustomField value) {
        // Only the id is bound, matching the single placeholder in the DELETE.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfEventCustomField = new EntityDeletionOrUpdateAdapter<EventCustomField>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `EventCustomField` SET `eventCustomFieldPk` = ?,`eventCustomFieldServerId` = ?,`dataType` = ?,`dataTypeName` = ?,`name` = ?,`order` = ?,`eventFk` = ? WHERE `eventCustomFieldPk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventCustomField value) {
        // The update binds the same seven values as the insert, then binds the id once more for
        // the WHERE clause.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getEventCustomFieldServerId());
        if (value.getDataType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDataType());
        }
        if (value.getDataTypeName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDataTypeName());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getOrder());
        }
        stmt.bindLong(7, value.getEventFk());
        // The WHERE placeholder gets the same id as the SET placeholder, so the key never changes:
        // for id 5 the statement sets eventCustomFieldPk = 5 on the row where it is already 5, and
        // no row is touched if none has key 5.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllEventCustomFieldsOfEvent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on eventFk, so every field row of one event is removed in a single statement.
        final String _query = "DELETE FROM EventCustomField WHERE eventFk = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertEventCustomField(final EventCustomField eventCustomField) {
    // Room's guard against running this blocking method inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row's key, which SQLite chose if the id was 0, or -1 when OR IGNORE
      // skipped the row because of a conflict.
      long _result = __insertionAdapterOfEventCustomField.insertAndReturnId(eventCustomField);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEventCustomField(final EventCustomField eventCustomField) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows matched, but the count is dropped, so deleting an object
      // whose key is absent does nothing and raises no error.
      __deletionAdapterOfEventCustomField.handle(eventCustomField);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEventCustomField(final EventCustomField eventCustomField) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the changed-row count is dropped, so an object with an unknown key is not
      // saved and no error is raised.
      __updateAdapterOfEventCustomField.handle(eventCustomField);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes all fields whose eventFk equals the given value in one transaction; an event with no
  // fields leaves the table unchanged.
  @Override
  public void deleteAllEventCustomFieldsOfEvent(final int eventServerId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and bound right away. The release in
    // the finally block returns it even if the delete throws, so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEventCustomFieldsOfEvent.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, eventServerId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllEventCustomFieldsOfEvent.release(_stmt);
    }
  }

  // Same lookup as getEventCustomField, but as LiveData that re-reads the row whenever the table
  // changes; the parameter is matched against eventCustomFieldServerId, not the local key.
  @Override
  public LiveData<EventCustomField> getLiveEventCustomField(final int eventCustomFieldId) {
    final String _sql = "SELECT * FROM EventCustomField WHERE eventCustomFieldServerId = ?";
    // Takes a pooled query object with room for one argument; it is bound here once and reused by
    // every rerun of the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventCustomFieldId);
    // Room reruns call whenever the EventCustomField table changes and passes the result to
    // observers; the false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"EventCustomField"}, false, new Callable<EventCustomField>() {
      // The pooled statement is returned only when this Callable is garbage-collected, because the
      // LiveData may rerun the query at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public EventCustomField call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails fast if the SELECT * result lacks a column the entity
          // needs, and the indexes looked up once here serve every row read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCustomFieldPk");
          final int _cursorIndexOfEventCustomFieldServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCustomFieldServerId");
          final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
          final int _cursorIndexOfDataTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTypeName");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfEventFk = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFk");
          final EventCustomField _result;
          // Only the first row is read: if several rows share this server id, the one SQLite
          // returns first is used, and an empty result yields null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpEventCustomFieldServerId;
            _tmpEventCustomFieldServerId = _cursor.getInt(_cursorIndexOfEventCustomFieldServerId);
            final Integer _tmpDataType;
            // A stored NULL is kept as null rather than read as a number, which is why dataType
            // and order are Integer objects.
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
            // Arguments follow the constructor's order: key, server id, dataType, dataTypeName,
            // name, order, eventFk.
            _result = new EventCustomField(_tmpId,_tmpEventCustomFieldServerId,_tmpDataType,_tmpDataTypeName,_tmpName,_tmpOrder,_tmpEventFk);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Returns the matching fields as LiveData that is recomputed whenever either joined table
  // changes.
  @Override
  public LiveData<List<EventCustomField>> getLiveEventCustomFieldColorsFor(
      final int eventServerId) {
    // The inner join keeps only fields that have at least one GuestFieldOrder row pointing at
    // their server id, and a field with several such rows appears once for each of them; only rows
    // with dataType 4 are returned.
    final String _sql = "SELECT EventCustomField.* FROM EventCustomField INNER JOIN GuestFieldOrder ON GuestFieldOrder.eventCustomFieldID = EventCustomField.eventCustomFieldServerId WHERE EventCustomField.eventFk = ? AND EventCustomField.dataType = 4";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventServerId);
    // Both tables are observed because a change to either one can change the join result.
    return __db.getInvalidationTracker().createLiveData(new String[]{"EventCustomField","GuestFieldOrder"}, false, new Callable<List<EventCustomField>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<EventCustomField> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCustomFieldPk");
          final int _cursorIndexOfEventCustomFieldServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCustomFieldServerId");
          final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
          final int _cursorIndexOfDataTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTypeName");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfEventFk = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFk");
          // Sized from the cursor's row count; an event with no matching fields gives an empty
          // list, never null.
          final List<EventCustomField> _result = new ArrayList<EventCustomField>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EventCustomField _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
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
            _item = new EventCustomField(_tmpId,_tmpEventCustomFieldServerId,_tmpDataType,_tmpDataTypeName,_tmpName,_tmpOrder,_tmpEventFk);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Returns every field whose eventFk equals the given value, in whatever order SQLite yields
  // them, since the query has no ORDER BY.
  @Override
  public List<EventCustomField> getEventCustomFieldsFor(final int eventServerId) {
    final String _sql = "SELECT * FROM EventCustomField WHERE eventFk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventServerId);
    // Unlike the LiveData reads, this runs the query on the calling thread and returns once it
    // completes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCustomFieldPk");
      final int _cursorIndexOfEventCustomFieldServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCustomFieldServerId");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfDataTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTypeName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfEventFk = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFk");
      final List<EventCustomField> _result = new ArrayList<EventCustomField>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventCustomField _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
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
        _item = new EventCustomField(_tmpId,_tmpEventCustomFieldServerId,_tmpDataType,_tmpDataTypeName,_tmpName,_tmpOrder,_tmpEventFk);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the pooled statement is released, whether the mapping
      // succeeded or threw.
      _statement.release();
    }
  }

  // Gives the server ids, not the local keys, of every field of one event.
  @Override
  public List<Integer> getEventCustomFieldIdsFor(final int eventServerId) {
    final String _sql = "SELECT eventCustomFieldServerId FROM EventCustomField WHERE eventFk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventServerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // Reads column 0, the only one selected; a NULL server id would be added to the list as
        // null.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EventCustomField getEventCustomField(final int eventCustomFieldServerId) {
    // Returns null when no row has this server id; with several matches only the first row is
    // used.
    final String _sql = "SELECT * FROM EventCustomField WHERE eventCustomFieldServerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventCustomFieldServerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCustomFieldPk");
      final int _cursorIndexOfEventCustomFieldServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCustomFieldServerId");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfDataTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTypeName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfEventFk = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFk");
      final EventCustomField _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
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
        _result = new EventCustomField(_tmpId,_tmpEventCustomFieldServerId,_tmpDataType,_tmpDataTypeName,_tmpName,_tmpOrder,_tmpEventFk);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns no classes, since none of the queries here relies on a provided type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

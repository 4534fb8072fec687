/*
 * Reads and writes face sheet configuration rows tied to an event, and loads each configuration
 * together with its selected fields and custom notes. Inserts and the event-wide delete each run
 * in their own transaction on the shared database. The live query reads the configuration rows
 * once to collect their keys, fetches both child tables for those keys in batched IN queries, then
 * rewinds and pairs each row with its two lists. The two fetch helpers fill lists owned by the
 * caller's maps, so they must run before the second pass over the cursor.
 */
package com.priredor.android.database;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priredor.android.model.FaceSheetSettingsConfiguration;
import com.priredor.android.model.FaceSheetSettingsCustomNote;
import com.priredor.android.model.FaceSheetSettingsSelectedField;
import com.priredor.android.model.relationships.FaceSheetSettingsConfigurationWithFieldsAndNote;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class FaceSheetSettingsConfigurationDao_Impl implements FaceSheetSettingsConfigurationDao {
  /**
   * Shared database handle; every method opens and closes its transactions on it.
   */
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<FaceSheetSettingsConfiguration> __insertionAdapterOfFaceSheetSettingsConfiguration;
  /**
   * Reused delete statement; each use must acquire it, bind the event key, and release it
   * afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFaceSheetSettingsConfiguration;

  public FaceSheetSettingsConfigurationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFaceSheetSettingsConfiguration = new EntityInsertionAdapter<FaceSheetSettingsConfiguration>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE leaves an existing row untouched when the key collides, unlike the replacing
        // inserts used for fields and notes. An id of 0 becomes NULL so SQLite assigns the key.
        return "INSERT OR IGNORE INTO `FaceSheetSettingsConfiguration` (`faceSheetSettingsConfigurationPk`,`viewTypeId`,`eventFk`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaceSheetSettingsConfiguration value) {
        // Binding order must match the column list above: id, view type, event key.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getViewTypeId());
        stmt.bindLong(3, value.getEventFk());
      }
    };
    this.__preparedStmtOfDeleteFaceSheetSettingsConfiguration = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FaceSheetSettingsConfiguration WHERE eventFk = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertFaceSheetConfiguration(
      final FaceSheetSettingsConfiguration faceSheetConfiguration) {
    // Guards against running this blocking transaction inside a suspending one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds the entity, runs the insert and returns the new row id.
      final long _result = __insertionAdapterOfFaceSheetSettingsConfiguration.insertAndReturnId(faceSheetConfiguration);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFaceSheetSettingsConfiguration(final int eventServerId) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement is handed back in the finally block, after the transaction ends, even
    // if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFaceSheetSettingsConfiguration.acquire();
    int _argIndex = 1;
    // Every configuration row whose eventFk equals the argument is removed, whether that is zero
    // rows or many.
    _stmt.bindLong(_argIndex, eventServerId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFaceSheetSettingsConfiguration.release(_stmt);
    }
  }

  @Override
  public LiveData<List<FaceSheetSettingsConfigurationWithFieldsAndNote>> getLiveFaceSheetConfigurationWithFieldsAndNotes(
      final int eventServerId) {
    // The query comes from a pool with one bind slot and is held until the callable below is
    // finalized.
    final String _sql = "SELECT * FROM FaceSheetSettingsConfiguration WHERE eventFk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventServerId);
    // Listing all three tables makes the callable rerun whenever configurations, selected fields
    // or notes change, since the result depends on each; the true flag runs it inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"FaceSheetSettingsSelectedField",
        "FaceSheetSettingsCustomNote","FaceSheetSettingsConfiguration"}, true, new Callable<List<FaceSheetSettingsConfigurationWithFieldsAndNote>>() {
      @Override
      public List<FaceSheetSettingsConfigurationWithFieldsAndNote> call() throws Exception {
        // The parent read and both child fetches share this transaction, so a write cannot land
        // between them and pair lists with the wrong configurations.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfFaceSheetSettingsConfigurationPk = CursorUtil.getColumnIndexOrThrow(_cursor, "faceSheetSettingsConfigurationPk");
            final int _cursorIndexOfViewTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "viewTypeId");
            final int _cursorIndexOfEventFk = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFk");
            // Both maps are keyed by configuration key; each list starts empty so a configuration
            // without children still gets an empty list.
            final LongSparseArray<ArrayList<FaceSheetSettingsSelectedField>> _collectionFieldsWithFieldsAndNote = new LongSparseArray<ArrayList<FaceSheetSettingsSelectedField>>();
            final LongSparseArray<ArrayList<FaceSheetSettingsCustomNote>> _collectionCustomNotesWithFieldsAndNote = new LongSparseArray<ArrayList<FaceSheetSettingsCustomNote>>();
            while(_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfFaceSheetSettingsConfigurationPk);
              // If several rows carry the same key, the check keeps the first list instead of
              // replacing it.
              if (_collectionFieldsWithFieldsAndNote.get(_tmpKey) == null) {
                _collectionFieldsWithFieldsAndNote.put(_tmpKey, new ArrayList<FaceSheetSettingsSelectedField>());
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfFaceSheetSettingsConfigurationPk);
              if (_collectionCustomNotesWithFieldsAndNote.get(_tmpKey_1) == null) {
                _collectionCustomNotesWithFieldsAndNote.put(_tmpKey_1, new ArrayList<FaceSheetSettingsCustomNote>());
              }
            }
            // Rewinds so the second loop starts again at the first row after the key-collecting
            // pass.
            _cursor.moveToPosition(-1);
            // Both fetches append into the lists already stored in the maps, so those lists are
            // filled by the time they are read below.
            __fetchRelationshipFaceSheetSettingsSelectedFieldAscomPriredorAndroidModelFaceSheetSettingsSelectedField(_collectionFieldsWithFieldsAndNote);
            __fetchRelationshipFaceSheetSettingsCustomNoteAscomPriredorAndroidModelFaceSheetSettingsCustomNote(_collectionCustomNotesWithFieldsAndNote);
            final List<FaceSheetSettingsConfigurationWithFieldsAndNote> _result = new ArrayList<FaceSheetSettingsConfigurationWithFieldsAndNote>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final FaceSheetSettingsConfigurationWithFieldsAndNote _item;
              final FaceSheetSettingsConfiguration _tmpFaceSheetSetting;
              // Each configuration row yields one result, in cursor order.
              _tmpFaceSheetSetting = new FaceSheetSettingsConfiguration(_cursor.getInt(_cursorIndexOfFaceSheetSettingsConfigurationPk),_cursor.getInt(_cursorIndexOfViewTypeId),_cursor.getInt(_cursorIndexOfEventFk));
              ArrayList<FaceSheetSettingsSelectedField> _tmpFaceSheetFieldsCollection = null;
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfFaceSheetSettingsConfigurationPk);
              _tmpFaceSheetFieldsCollection = _collectionFieldsWithFieldsAndNote.get(_tmpKey_2);
              if (_tmpFaceSheetFieldsCollection == null) {
                _tmpFaceSheetFieldsCollection = new ArrayList<FaceSheetSettingsSelectedField>();
              }
              ArrayList<FaceSheetSettingsCustomNote> _tmpFaceSheetCustomNotesCollection = null;
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfFaceSheetSettingsConfigurationPk);
              _tmpFaceSheetCustomNotesCollection = _collectionCustomNotesWithFieldsAndNote.get(_tmpKey_3);
              if (_tmpFaceSheetCustomNotesCollection == null) {
                _tmpFaceSheetCustomNotesCollection = new ArrayList<FaceSheetSettingsCustomNote>();
              }
              _item = new FaceSheetSettingsConfigurationWithFieldsAndNote(_tmpFaceSheetSetting,_tmpFaceSheetFieldsCollection,_tmpFaceSheetCustomNotesCollection);
              _result.add(_item);
            }
            // Marks the read transaction successful so it ends with a commit.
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
        // Returns the pooled query once the callable is finalized.
        _statement.release();
      }
    });
  }

  /**
   * These queries need no type converters, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills each list in the map with the selected field rows whose configuration key equals that
   * list's key, issuing one IN query per batch of keys.
   */
  private void __fetchRelationshipFaceSheetSettingsSelectedFieldAscomPriredorAndroidModelFaceSheetSettingsSelectedField(
      final LongSparseArray<ArrayList<FaceSheetSettingsSelectedField>> _map) {
    // No keys means no configurations, so no query is run.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits bound parameters per statement, so larger maps are split into batches of at
    // most MAX_BIND_PARAMETER_CNT keys. For example, with a limit of 999 and 2100 keys, the loop
    // makes recursive calls with 999, 999 and then 102 keys.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursively clear partial sets based on MAX_BIND_PARAMETER_CNT size
      LongSparseArray<ArrayList<FaceSheetSettingsSelectedField>> _tmpInnerMap = new LongSparseArray<ArrayList<FaceSheetSettingsSelectedField>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch map holds the same list objects as the caller's map, so rows added during a
        // batch call appear in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipFaceSheetSettingsSelectedFieldAscomPriredorAndroidModelFaceSheetSettingsSelectedField(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<FaceSheetSettingsSelectedField>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial batch; it is skipped when the key count divides evenly by the
      // limit.
      if(_tmpIndex > 0) {
        __fetchRelationshipFaceSheetSettingsSelectedFieldAscomPriredorAndroidModelFaceSheetSettingsSelectedField(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are selected in a fixed order that the constant indexes below rely on.
    _stringBuilder.append("SELECT `faceSheetSettingsSelectedFieldPk`,`position`,`guestFieldId`,`eventCustomFieldId`,`faceSheetSettingsConfigurationFk` FROM `FaceSheetSettingsSelectedField` WHERE `faceSheetSettingsConfigurationFk` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key, in the map's ascending key order.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The cursor is read once and closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "faceSheetSettingsConfigurationFk");
      // Without the key column no row can be matched to a list, so the lists stay empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfFaceSheetSettingsSelectedFieldPk = 0;
      final int _cursorIndexOfPosition = 1;
      final int _cursorIndexOfGuestFieldId = 2;
      final int _cursorIndexOfEventCustomFieldId = 3;
      final int _cursorIndexOfFaceSheetSettingsConfigurationFk = 4;
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose key has no list in this batch are skipped.
        ArrayList<FaceSheetSettingsSelectedField> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FaceSheetSettingsSelectedField _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfFaceSheetSettingsSelectedFieldPk);
          final int _tmpPosition;
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
          final int _tmpGuestFieldId;
          _tmpGuestFieldId = _cursor.getInt(_cursorIndexOfGuestFieldId);
          final Integer _tmpEventCustomFieldId;
          // A NULL custom field id stays null instead of being read as a number.
          if (_cursor.isNull(_cursorIndexOfEventCustomFieldId)) {
            _tmpEventCustomFieldId = null;
          } else {
            _tmpEventCustomFieldId = _cursor.getInt(_cursorIndexOfEventCustomFieldId);
          }
          final int _tmpFaceSheetSettingsConfigurationFk;
          _tmpFaceSheetSettingsConfigurationFk = _cursor.getInt(_cursorIndexOfFaceSheetSettingsConfigurationFk);
          _item_1 = new FaceSheetSettingsSelectedField(_tmpId,_tmpPosition,_tmpGuestFieldId,_tmpEventCustomFieldId,_tmpFaceSheetSettingsConfigurationFk);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Uses the same batching and key matching as the selected field fetch, applied to the custom
   * note table.
   */
  private void __fetchRelationshipFaceSheetSettingsCustomNoteAscomPriredorAndroidModelFaceSheetSettingsCustomNote(
      final LongSparseArray<ArrayList<FaceSheetSettingsCustomNote>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursively clear partial sets based on MAX_BIND_PARAMETER_CNT size
      LongSparseArray<ArrayList<FaceSheetSettingsCustomNote>> _tmpInnerMap = new LongSparseArray<ArrayList<FaceSheetSettingsCustomNote>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipFaceSheetSettingsCustomNoteAscomPriredorAndroidModelFaceSheetSettingsCustomNote(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<FaceSheetSettingsCustomNote>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipFaceSheetSettingsCustomNoteAscomPriredorAndroidModelFaceSheetSettingsCustomNote(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Three columns in fixed order, read below by indexes 0 to 2.
    _stringBuilder.append("SELECT `faceSheetSettingsCustomNotePk`,`note`,`faceSheetSettingsConfigurationFk` FROM `FaceSheetSettingsCustomNote` WHERE `faceSheetSettingsConfigurationFk` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "faceSheetSettingsConfigurationFk");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfFaceSheetSettingsCustomNotePk = 0;
      final int _cursorIndexOfNote = 1;
      final int _cursorIndexOfFaceSheetSettingsConfigurationFk = 2;
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        ArrayList<FaceSheetSettingsCustomNote> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FaceSheetSettingsCustomNote _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfFaceSheetSettingsCustomNotePk);
          final String _tmpNote;
          // A NULL note stays null in the built entity.
          if (_cursor.isNull(_cursorIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
          }
          final int _tmpFaceSheetSettingsConfigurationFk;
          _tmpFaceSheetSettingsConfigurationFk = _cursor.getInt(_cursorIndexOfFaceSheetSettingsConfigurationFk);
          _item_1 = new FaceSheetSettingsCustomNote(_tmpId,_tmpNote,_tmpFaceSheetSettingsConfigurationFk);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}

/*
 * Implements GuestCustomFieldValueOptionDao on a RoomDatabase for the
 * GuestCustomFieldOptionsSelected table, which records which options are selected for a custom
 * field value. Writes either insert rows in a batch or delete every row of one value, each inside
 * its own transaction. getSelectedOptions reads the selection rows and gathers their optionFk keys
 * into a LongSparseArray. The private fetch helper then fills that map with EventCustomFieldOption
 * rows matched by optionServerId, and each selection row is paired with its option. The helper
 * splits large key sets into chunks so that no single query exceeds the bind parameter limit.
 */
package com.priredor.android.database;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priredor.android.model.EventCustomFieldOption;
import com.priredor.android.model.GuestCustomFieldOptionsSelected;
import com.priredor.android.model.relationships.GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GuestCustomFieldValueOptionDao_Impl implements GuestCustomFieldValueOptionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GuestCustomFieldOptionsSelected> __insertionAdapterOfGuestCustomFieldOptionsSelected;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGuestCustomFieldValueOptions;

  public GuestCustomFieldValueOptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGuestCustomFieldOptionsSelected = new EntityInsertionAdapter<GuestCustomFieldOptionsSelected>(__db) {
      @Override
      public String createQuery() {
        // A selection row that conflicts is skipped without an error and without ending the batch.
        return "INSERT OR IGNORE INTO `GuestCustomFieldOptionsSelected` (`guestCustomFieldValueFk`,`optionFk`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuestCustomFieldOptionsSelected value) {
        stmt.bindLong(1, value.getGuestCustomFieldValueFk());
        stmt.bindLong(2, value.getOptionFk());
      }
    };
    this.__preparedStmtOfDeleteAllGuestCustomFieldValueOptions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all selections of one value row at once; the value key is bound on each call.
        final String _query = "DELETE FROM GuestCustomFieldOptionsSelected WHERE guestCustomFieldValueFk = ?";
        return _query;
      }
    };
  }

  // The whole list is written in one transaction, and conflicts that are ignored do not stop the
  // rest of it.
  @Override
  public void insertGuestCustomFieldValueOptionSelected(
      final List<GuestCustomFieldOptionsSelected> guestCustomFieldValueOptionSelected) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGuestCustomFieldOptionsSelected.insert(guestCustomFieldValueOptionSelected);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllGuestCustomFieldValueOptions(final int guestCustomFieldValuePk) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGuestCustomFieldValueOptions.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, guestCustomFieldValuePk);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllGuestCustomFieldValueOptions.release(_stmt);
    }
  }

  // Runs inside a transaction so that the selection read and the option lookup in the fetch helper
  // see the same data. The result holds one entry per selection row, in cursor order.
  @Override
  public List<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption> getSelectedOptions(
      final int guestCustomFieldValuePk) {
    final String _sql = "SELECT * FROM GuestCustomFieldOptionsSelected WHERE guestCustomFieldValueFk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, guestCustomFieldValuePk);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfGuestCustomFieldValueFk = CursorUtil.getColumnIndexOrThrow(_cursor, "guestCustomFieldValueFk");
        final int _cursorIndexOfOptionFk = CursorUtil.getColumnIndexOrThrow(_cursor, "optionFk");
        // Each key maps to null until the helper fills it. A repeated optionFk collapses to one
        // key, so each option is loaded only once.
        final LongSparseArray<EventCustomFieldOption> _collectionOption = new LongSparseArray<EventCustomFieldOption>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfOptionFk);
          _collectionOption.put(_tmpKey, null);
        }
        // Rewinds to before the first row so the second pass starts from the first row again;
        // without this the loop would find no rows.
        _cursor.moveToPosition(-1);
        __fetchRelationshipEventCustomFieldOptionAscomPriredorAndroidModelEventCustomFieldOption(_collectionOption);
        final List<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption> _result = new ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption _item;
          final int _tmpGuestCustomFieldValueFk;
          _tmpGuestCustomFieldValueFk = _cursor.getInt(_cursorIndexOfGuestCustomFieldValueFk);
          final int _tmpOptionFk;
          _tmpOptionFk = _cursor.getInt(_cursorIndexOfOptionFk);
          final GuestCustomFieldOptionsSelected _tmpGuestCustomFieldOptionsSelected;
          _tmpGuestCustomFieldOptionsSelected = new GuestCustomFieldOptionsSelected(_tmpGuestCustomFieldValueFk,_tmpOptionFk);
          final EventCustomFieldOption _tmpEventCustomFieldOption;
          final long _tmpKey_1;
          // Looks up the option by the same optionFk. If no option has that optionServerId, the
          // map still holds null and the pair gets a null EventCustomFieldOption.
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfOptionFk);
          _tmpEventCustomFieldOption = _collectionOption.get(_tmpKey_1);
          _item = new GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption(_tmpGuestCustomFieldOptionsSelected,_tmpEventCustomFieldOption);
          _result.add(_item);
        }
        // The transaction is marked successful only after both passes finish; an exception leaves
        // it unmarked when endTransaction runs.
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

  // Returns an empty list because no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Sets each key of the map to the EventCustomFieldOption whose optionServerId equals that key,
  // and leaves keys without a match at null. The map is changed in place and nothing is returned.
  private void __fetchRelationshipEventCustomFieldOptionAscomPriredorAndroidModelEventCustomFieldOption(
      final LongSparseArray<EventCustomFieldOption> _map) {
    // With no keys there is nothing to look up, so no query is built.
    if (_map.isEmpty()) {
      return;
    }
    // A key set larger than the bind limit is split into chunks of 999. Each chunk is fetched by a
    // recursive call and copied back into the map. For example, 2100 keys give chunks of 999, 999
    // and 102, and the last chunk is sent after the loop by the remainder check.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<EventCustomFieldOption> _tmpInnerMap = new LongSparseArray<EventCustomFieldOption>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipEventCustomFieldOptionAscomPriredorAndroidModelEventCustomFieldOption(_tmpInnerMap);
          // putAll overwrites this chunk's keys in the caller's map, either with the loaded option
          // or with null where none matched.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EventCustomFieldOption>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipEventCustomFieldOptionAscomPriredorAndroidModelEventCustomFieldOption(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `eventCustomFieldOptionPk`,`optionServerId`,`optionValue`,`order`,`rgbColor`,`eventCustomFieldFk` FROM `EventCustomFieldOption` WHERE `optionServerId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order, one per placeholder. For example, keys 7 and 12
    // fill parameters 1 and 2.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "optionServerId");
      // If the result has no optionServerId column, the method returns and the map keeps its null
      // values.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indices follow the column order in the SELECT above rather than a lookup by
      // name, so the two must change together.
      final int _cursorIndexOfEventCustomFieldOptionPk = 0;
      final int _cursorIndexOfOptionServerId = 1;
      final int _cursorIndexOfOptionValue = 2;
      final int _cursorIndexOfOrder = 3;
      final int _cursorIndexOfRgbColor = 4;
      final int _cursorIndexOfEventCustomFieldFk = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose key was not requested are skipped. If two options share one optionServerId,
        // the later row overwrites the earlier one in the map.
        if (_map.containsKey(_tmpKey)) {
          final EventCustomFieldOption _item_1;
          final int _tmpEventCustomFieldOptionPk;
          _tmpEventCustomFieldOptionPk = _cursor.getInt(_cursorIndexOfEventCustomFieldOptionPk);
          final int _tmpOptionServerId;
          _tmpOptionServerId = _cursor.getInt(_cursorIndexOfOptionServerId);
          final String _tmpOptionValue;
          if (_cursor.isNull(_cursorIndexOfOptionValue)) {
            _tmpOptionValue = null;
          } else {
            _tmpOptionValue = _cursor.getString(_cursorIndexOfOptionValue);
          }
          // The order column is nullable, so it is read into an Integer that stays null for a NULL
          // column.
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
          _item_1 = new EventCustomFieldOption(_tmpEventCustomFieldOptionPk,_tmpOptionServerId,_tmpOptionValue,_tmpOrder,_tmpRgbColor,_tmpEventCustomFieldFk);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}

package com.priredor.android.database;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.priredor.android.model.EventCustomField;
import com.priredor.android.model.EventCustomFieldOption;
import com.priredor.android.model.GuestCustomFieldOptionsSelected;
import com.priredor.android.model.SeatingMap;
import com.priredor.android.model.SeatingMapItem;
import com.priredor.android.model.SeatingMapItemSeat;
import com.priredor.android.model.relationships.GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption;
import com.priredor.android.model.relationships.SeatingMapItemSeatWithItemAndSeatingMap;
import com.priredor.android.model.relationships.SeatingMapItemWithSeatingMap;

import java.util.ArrayList;

/**
 * Room DAO implementation for guests. Each private helper below takes a batch of keys and fills
 * in, or appends to, the values for those keys. It uses one IN query per batch, changes the passed
 * map in place and returns nothing.
 */
@SuppressWarnings({ "unchecked", "deprecation" })
public final class GuestDao_Impl implements GuestDao {
  private final RoomDatabase __db;

  private void __fetchRelationshipSeatingMapAscomPriredorAndroidModelSeatingMap(
      @NonNull final LongSparseArray<SeatingMap> _map) {
    // Nothing to look up; returning here also keeps an empty IN () list from being built.
    if (_map.isEmpty()) {
      return;
    }
    // Each key becomes one bound parameter, so the keys are split into chunks of at most
    // MAX_BIND_PARAMETER_CNT. With the limit at 999, 2,500 keys run as chunks of 999, 999 and 502,
    // and each chunk goes through the single-query branch below.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<SeatingMap> _tmpInnerMap = new LongSparseArray<SeatingMap>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only keys are copied; values start null and the recursive call fills them. putAll only
        // overwrites keys that are already in _map, so its size stays at _limit and keyAt stays
        // valid while looping.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSeatingMapAscomPriredorAndroidModelSeatingMap(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SeatingMap>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk. It is skipped when the key count is an exact multiple of
      // the limit, so no empty query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipSeatingMapAscomPriredorAndroidModelSeatingMap(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `seatingMapPk`,`floorPlanId`,`floorPlanNumber`,`floorPlanImageURL`,`scaleFactor`,`floorPlanName`,`floorPlanOrder`,`linkedSessionId`,`eventFk` FROM `SeatingMap` WHERE `seatingMapPk` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQL parameter indexes start at 1, and there is one bound argument per key, in keyAt order.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "seatingMapPk");
      // If the key column is absent, the map is left as it was, with every value still null.
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Each key was put in with a null value beforehand. Keys with no matching row keep null,
        // and a later row with the same key replaces an earlier one.
        if (_map.containsKey(_tmpKey)) {
          final SeatingMap _item_1;
          final int _tmpSeatingMapPk;
          // The key column is found by name, but every other column is read by its position in the
          // SELECT list above.
          _tmpSeatingMapPk = _cursor.getInt(0);
          final int _tmpFloorPlanId;
          _tmpFloorPlanId = _cursor.getInt(1);
          final Integer _tmpFloorPlanNumber;
          if (_cursor.isNull(2)) {
            _tmpFloorPlanNumber = null;
          } else {
            _tmpFloorPlanNumber = _cursor.getInt(2);
          }
          final String _tmpFloorPlanImageURL;
          if (_cursor.isNull(3)) {
            _tmpFloorPlanImageURL = null;
          } else {
            _tmpFloorPlanImageURL = _cursor.getString(3);
          }
          final Float _tmpScaleFactor;
          if (_cursor.isNull(4)) {
            _tmpScaleFactor = null;
          } else {
            _tmpScaleFactor = _cursor.getFloat(4);
          }
          final String _tmpFloorPlanName;
          if (_cursor.isNull(5)) {
            _tmpFloorPlanName = null;
          } else {
            _tmpFloorPlanName = _cursor.getString(5);
          }
          final Integer _tmpFloorPlanOrder;
          if (_cursor.isNull(6)) {
            _tmpFloorPlanOrder = null;
          } else {
            _tmpFloorPlanOrder = _cursor.getInt(6);
          }
          final Integer _tmpLinkedSessionId;
          if (_cursor.isNull(7)) {
            _tmpLinkedSessionId = null;
          } else {
            _tmpLinkedSessionId = _cursor.getInt(7);
          }
          final int _tmpEventFk;
          _tmpEventFk = _cursor.getInt(8);
          _item_1 = new SeatingMap(_tmpSeatingMapPk,_tmpFloorPlanId,_tmpFloorPlanNumber,_tmpFloorPlanImageURL,_tmpScaleFactor,_tmpFloorPlanName,_tmpFloorPlanOrder,_tmpLinkedSessionId,_tmpEventFk);
          // A put on an existing key replaces the null placeholder in place, so the map's key set
          // never grows here.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closed in finally, so the early return on a missing key column also releases the cursor.
      _cursor.close();
    }
  }

  private void __fetchRelationshipSeatingMapItemAscomPriredorAndroidModelRelationshipsSeatingMapItemWithSeatingMap(
      @NonNull final LongSparseArray<SeatingMapItemWithSeatingMap> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<SeatingMapItemWithSeatingMap> _tmpInnerMap = new LongSparseArray<SeatingMapItemWithSeatingMap>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSeatingMapItemAscomPriredorAndroidModelRelationshipsSeatingMapItemWithSeatingMap(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SeatingMapItemWithSeatingMap>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipSeatingMapItemAscomPriredorAndroidModelRelationshipsSeatingMapItemWithSeatingMap(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `seatingMapItemPk`,`itemId`,`name`,`itemNumber`,`itemLabel`,`type`,`numberingScheme`,`posX`,`posY`,`startingSeat`,`seatsDirection`,`rotation`,`topSeatsCount`,`bottomSeatsCount`,`rightSeatsCount`,`leftSeatsCount`,`horizontalSeatsCount`,`verticalSeatsCount`,`blockSeats`,`blockSeatsType`,`seatingMapFk` FROM `SeatingMapItem` WHERE `seatingMapItemPk` IN (");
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
      _argIndex++;
    }
    // Passes true for the copy flag, unlike the single-pass fetches, because this cursor is walked
    // twice: first for foreign keys, then for the items.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "seatingMapItemPk");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed position of seatingMapFk in the SELECT list above. Reordering that column list must
      // change this index, and the positional reads below, to match.
      final int _cursorIndexOfSeatingMapFk = 20;
      final LongSparseArray<SeatingMap> _tmpRelationSeatingMap = new LongSparseArray<SeatingMap>();
      while (_cursor.moveToNext()) {
        _tmpRelationSeatingMap.put(_cursor.getLong(_cursorIndexOfSeatingMapFk), null);
      }
      // Rewinds to before the first row so that the second loop's moveToNext starts again at row
      // 0.
      _cursor.moveToPosition(-1);
      // Seating maps must be loaded before any item is built, because each item takes its
      // SeatingMap from this map.
      __fetchRelationshipSeatingMapAscomPriredorAndroidModelSeatingMap(_tmpRelationSeatingMap);
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final SeatingMapItemWithSeatingMap _item_1;
          final SeatingMapItem _tmpSeatingMapItem;
          final int _tmpSeatingMapItemPk;
          _tmpSeatingMapItemPk = _cursor.getInt(0);
          final int _tmpItemId;
          _tmpItemId = _cursor.getInt(1);
          final String _tmpName;
          if (_cursor.isNull(2)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(2);
          }
          final Integer _tmpItemNumber;
          if (_cursor.isNull(3)) {
            _tmpItemNumber = null;
          } else {
            _tmpItemNumber = _cursor.getInt(3);
          }
          final String _tmpItemLabel;
          if (_cursor.isNull(4)) {
            _tmpItemLabel = null;
          } else {
            _tmpItemLabel = _cursor.getString(4);
          }
          final Integer _tmpType;
          if (_cursor.isNull(5)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getInt(5);
          }
          final Integer _tmpNumberingScheme;
          if (_cursor.isNull(6)) {
            _tmpNumberingScheme = null;
          } else {
            _tmpNumberingScheme = _cursor.getInt(6);
          }
          final Float _tmpPosX;
          if (_cursor.isNull(7)) {
            _tmpPosX = null;
          } else {
            _tmpPosX = _cursor.getFloat(7);
          }
          final Float _tmpPosY;
          if (_cursor.isNull(8)) {
            _tmpPosY = null;
          } else {
            _tmpPosY = _cursor.getFloat(8);
          }
          final Integer _tmpStartingSeat;
          if (_cursor.isNull(9)) {
            _tmpStartingSeat = null;
          } else {
            _tmpStartingSeat = _cursor.getInt(9);
          }
          final Integer _tmpSeatsDirection;
          if (_cursor.isNull(10)) {
            _tmpSeatsDirection = null;
          } else {
            _tmpSeatsDirection = _cursor.getInt(10);
          }
          final Float _tmpRotation;
          if (_cursor.isNull(11)) {
            _tmpRotation = null;
          } else {
            _tmpRotation = _cursor.getFloat(11);
          }
          final Integer _tmpTopSeatsCount;
          if (_cursor.isNull(12)) {
            _tmpTopSeatsCount = null;
          } else {
            _tmpTopSeatsCount = _cursor.getInt(12);
          }
          final Integer _tmpBottomSeatsCount;
          if (_cursor.isNull(13)) {
            _tmpBottomSeatsCount = null;
          } else {
            _tmpBottomSeatsCount = _cursor.getInt(13);
          }
          final Integer _tmpRightSeatsCount;
          if (_cursor.isNull(14)) {
            _tmpRightSeatsCount = null;
          } else {
            _tmpRightSeatsCount = _cursor.getInt(14);
          }
          final Integer _tmpLeftSeatsCount;
          if (_cursor.isNull(15)) {
            _tmpLeftSeatsCount = null;
          } else {
            _tmpLeftSeatsCount = _cursor.getInt(15);
          }
          final Integer _tmpHorizontalSeatsCount;
          if (_cursor.isNull(16)) {
            _tmpHorizontalSeatsCount = null;
          } else {
            _tmpHorizontalSeatsCount = _cursor.getInt(16);
          }
          final Integer _tmpVerticalSeatsCount;
          if (_cursor.isNull(17)) {
            _tmpVerticalSeatsCount = null;
          } else {
            _tmpVerticalSeatsCount = _cursor.getInt(17);
          }
          final boolean _tmpBlockSeats;
          final int _tmp;
          _tmp = _cursor.getInt(18);
          // Stored as an integer; any nonzero value reads as true.
          _tmpBlockSeats = _tmp != 0;
          final Integer _tmpBlockSeatsType;
          if (_cursor.isNull(19)) {
            _tmpBlockSeatsType = null;
          } else {
            _tmpBlockSeatsType = _cursor.getInt(19);
          }
          final int _tmpSeatingMapFk;
          _tmpSeatingMapFk = _cursor.getInt(20);
          _tmpSeatingMapItem = new SeatingMapItem(_tmpSeatingMapItemPk,_tmpItemId,_tmpName,_tmpItemNumber,_tmpItemLabel,_tmpType,_tmpNumberingScheme,_tmpPosX,_tmpPosY,_tmpStartingSeat,_tmpSeatsDirection,_tmpRotation,_tmpTopSeatsCount,_tmpBottomSeatsCount,_tmpRightSeatsCount,_tmpLeftSeatsCount,_tmpHorizontalSeatsCount,_tmpVerticalSeatsCount,_tmpBlockSeats,_tmpBlockSeatsType,_tmpSeatingMapFk);
          final SeatingMap _tmpSeatingMap;
          // Null when no SeatingMap row has that key; the item is still stored, with a null map.
          _tmpSeatingMap = _tmpRelationSeatingMap.get(_cursor.getLong(_cursorIndexOfSeatingMapFk));
          _item_1 = new SeatingMapItemWithSeatingMap(_tmpSeatingMapItem,_tmpSeatingMap);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipSeatingMapItemSeatAscomPriredorAndroidModelRelationshipsSeatingMapItemSeatWithItemAndSeatingMap(
      @NonNull final LongSparseArray<ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>> _tmpInnerMap = new LongSparseArray<ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map holds the same list objects as the caller's map, not copies. Rows appended
        // by the recursive call therefore land directly in the caller's lists, which is why this
        // branch, unlike the single-value fetches, needs no putAll afterwards.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSeatingMapItemSeatAscomPriredorAndroidModelRelationshipsSeatingMapItemSeatWithItemAndSeatingMap(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipSeatingMapItemSeatAscomPriredorAndroidModelRelationshipsSeatingMapItemSeatWithItemAndSeatingMap(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Rows with a NULL guestFk never match the IN list, so every row read here belongs to one of
    // the requested guests.
    _stringBuilder.append("SELECT `chairPk`,`chairServerId`,`seatNumber`,`seatLabel`,`blocked`,`seatingMapItemFk`,`guestFk` FROM `SeatingMapItemSeat` WHERE `guestFk` IN (");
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
      _argIndex++;
    }
    // True for the copy flag, because the rows are read twice: once for item keys and once to
    // build the seats.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guestFk");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Position of seatingMapItemFk in the SELECT list. Through this fetch and the one it calls,
      // each seat gets its item and that item's seating map.
      final int _cursorIndexOfSeatingMapItemFk = 5;
      final LongSparseArray<SeatingMapItemWithSeatingMap> _tmpRelationSeatingMapItem = new LongSparseArray<SeatingMapItemWithSeatingMap>();
      while (_cursor.moveToNext()) {
        _tmpRelationSeatingMapItem.put(_cursor.getLong(_cursorIndexOfSeatingMapItemFk), null);
      }
      _cursor.moveToPosition(-1);
      // Items, and through them their seating maps, are loaded before the second pass attaches
      // them to each seat.
      __fetchRelationshipSeatingMapItemAscomPriredorAndroidModelRelationshipsSeatingMapItemWithSeatingMap(_tmpRelationSeatingMapItem);
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<SeatingMapItemSeatWithItemAndSeatingMap> _tmpRelation = _map.get(_tmpKey);
        // Keys whose list is null are skipped, so callers must put an empty list for every key
        // before calling. Otherwise the rows for that key are dropped without notice.
        if (_tmpRelation != null) {
          final SeatingMapItemSeatWithItemAndSeatingMap _item_1;
          final SeatingMapItemSeat _tmpSeat;
          final int _tmpChairPk;
          _tmpChairPk = _cursor.getInt(0);
          final int _tmpChairServerId;
          _tmpChairServerId = _cursor.getInt(1);
          final Integer _tmpSeatNumber;
          if (_cursor.isNull(2)) {
            _tmpSeatNumber = null;
          } else {
            _tmpSeatNumber = _cursor.getInt(2);
          }
          final String _tmpSeatLabel;
          if (_cursor.isNull(3)) {
            _tmpSeatLabel = null;
          } else {
            _tmpSeatLabel = _cursor.getString(3);
          }
          final boolean _tmpBlocked;
          final int _tmp;
          _tmp = _cursor.getInt(4);
          // Any nonzero stored value reads as blocked.
          _tmpBlocked = _tmp != 0;
          final int _tmpSeatingMapItemFk;
          _tmpSeatingMapItemFk = _cursor.getInt(5);
          final Integer _tmpGuestFk;
          if (_cursor.isNull(6)) {
            _tmpGuestFk = null;
          } else {
            _tmpGuestFk = _cursor.getInt(6);
          }
          _tmpSeat = new SeatingMapItemSeat(_tmpChairPk,_tmpChairServerId,_tmpSeatNumber,_tmpSeatLabel,_tmpBlocked,_tmpSeatingMapItemFk,_tmpGuestFk);
          final SeatingMapItemWithSeatingMap _tmpRight;
          // Null when no item row matched that key; the seat is still appended.
          _tmpRight = _tmpRelationSeatingMapItem.get(_cursor.getLong(_cursorIndexOfSeatingMapItemFk));
          _item_1 = new SeatingMapItemSeatWithItemAndSeatingMap(_tmpSeat,_tmpRight);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipEventCustomFieldAscomPriredorAndroidModelEventCustomField(
      @NonNull final LongSparseArray<EventCustomField> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<EventCustomField> _tmpInnerMap = new LongSparseArray<EventCustomField>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEventCustomFieldAscomPriredorAndroidModelEventCustomField(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EventCustomField>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipEventCustomFieldAscomPriredorAndroidModelEventCustomField(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Rows are matched on eventCustomFieldServerId, not eventCustomFieldPk, so the map passed in
    // must be keyed by server id.
    _stringBuilder.append("SELECT `eventCustomFieldPk`,`eventCustomFieldServerId`,`dataType`,`dataTypeName`,`name`,`order`,`eventFk` FROM `EventCustomField` WHERE `eventCustomFieldServerId` IN (");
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
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "eventCustomFieldServerId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final EventCustomField _item_1;
          final int _tmpEventCustomFieldPk;
          _tmpEventCustomFieldPk = _cursor.getInt(0);
          final int _tmpEventCustomFieldServerId;
          _tmpEventCustomFieldServerId = _cursor.getInt(1);
          final Integer _tmpDataType;
          if (_cursor.isNull(2)) {
            _tmpDataType = null;
          } else {
            _tmpDataType = _cursor.getInt(2);
          }
          final String _tmpDataTypeName;
          if (_cursor.isNull(3)) {
            _tmpDataTypeName = null;
          } else {
            _tmpDataTypeName = _cursor.getString(3);
          }
          final String _tmpName;
          if (_cursor.isNull(4)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(4);
          }
          final Integer _tmpOrder;
          if (_cursor.isNull(5)) {
            _tmpOrder = null;
          } else {
            _tmpOrder = _cursor.getInt(5);
          }
          final int _tmpEventFk;
          _tmpEventFk = _cursor.getInt(6);
          _item_1 = new EventCustomField(_tmpEventCustomFieldPk,_tmpEventCustomFieldServerId,_tmpDataType,_tmpDataTypeName,_tmpName,_tmpOrder,_tmpEventFk);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipEventCustomFieldOptionAscomPriredorAndroidModelEventCustomFieldOption(
      @NonNull final LongSparseArray<EventCustomFieldOption> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<EventCustomFieldOption> _tmpInnerMap = new LongSparseArray<EventCustomFieldOption>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEventCustomFieldOptionAscomPriredorAndroidModelEventCustomFieldOption(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EventCustomFieldOption>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipEventCustomFieldOptionAscomPriredorAndroidModelEventCustomFieldOption(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Rows are matched on optionServerId, not the option's primary key, so the map passed in must
    // be keyed by server id.
    _stringBuilder.append("SELECT `eventCustomFieldOptionPk`,`optionServerId`,`optionValue`,`order`,`rgbColor`,`eventCustomFieldFk` FROM `EventCustomFieldOption` WHERE `optionServerId` IN (");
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
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "optionServerId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final EventCustomFieldOption _item_1;
          final int _tmpEventCustomFieldOptionPk;
          _tmpEventCustomFieldOptionPk = _cursor.getInt(0);
          final int _tmpOptionServerId;
          _tmpOptionServerId = _cursor.getInt(1);
          final String _tmpOptionValue;
          if (_cursor.isNull(2)) {
            _tmpOptionValue = null;
          } else {
            _tmpOptionValue = _cursor.getString(2);
          }
          final Integer _tmpOrder;
          if (_cursor.isNull(3)) {
            _tmpOrder = null;
          } else {
            _tmpOrder = _cursor.getInt(3);
          }
          final String _tmpRgbColor;
          if (_cursor.isNull(4)) {
            _tmpRgbColor = null;
          } else {
            _tmpRgbColor = _cursor.getString(4);
          }
          final int _tmpEventCustomFieldFk;
          _tmpEventCustomFieldFk = _cursor.getInt(5);
          _item_1 = new EventCustomFieldOption(_tmpEventCustomFieldOptionPk,_tmpOptionServerId,_tmpOptionValue,_tmpOrder,_tmpRgbColor,_tmpEventCustomFieldFk);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipGuestCustomFieldOptionsSelectedAscomPriredorAndroidModelRelationshipsGuestCustomFieldValueSelectedOptionAndEventCustomFieldOption(
      @NonNull final LongSparseArray<ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption>> _tmpInnerMap = new LongSparseArray<ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The caller's list objects are shared with the inner map, so appends by the recursive
        // call are already visible to the caller.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipGuestCustomFieldOptionsSelectedAscomPriredorAndroidModelRelationshipsGuestCustomFieldValueSelectedOptionAndEventCustomFieldOption(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipGuestCustomFieldOptionsSelectedAscomPriredorAndroidModelRelationshipsGuestCustomFieldValueSelectedOptionAndEventCustomFieldOption(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Each row is one selected option. A value with several selected options gets one entry per
    // row appended to its list.
    _stringBuilder.append("SELECT `guestCustomFieldValueFk`,`optionFk` FROM `GuestCustomFieldOptionsSelected` WHERE `guestCustomFieldValueFk` IN (");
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
      _argIndex++;
    }
    // True for the copy flag, because the rows are read twice: once for option keys and once to
    // build the entries.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guestCustomFieldValueFk");
      if (_itemKeyIndex == -1) {
        return;
      }
      // optionFk sits at position 1 in the SELECT list. Its values become keys for the option
      // fetch, which matches them against optionServerId.
      final int _cursorIndexOfOptionFk = 1;
      final LongSparseArray<EventCustomFieldOption> _tmpRelationEventCustomFieldOption = new LongSparseArray<EventCustomFieldOption>();
      while (_cursor.moveToNext()) {
        _tmpRelationEventCustomFieldOption.put(_cursor.getLong(_cursorIndexOfOptionFk), null);
      }
      // Rewinds so that the second pass sees every row again after the options are loaded.
      _cursor.moveToPosition(-1);
      __fetchRelationshipEventCustomFieldOptionAscomPriredorAndroidModelEventCustomFieldOption(_tmpRelationEventCustomFieldOption);
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption> _tmpRelation = _map.get(_tmpKey);
        // A key mapped to a null list is skipped, so every requested key needs a list in place
        // before the call.
        if (_tmpRelation != null) {
          final GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption _item_1;
          final GuestCustomFieldOptionsSelected _tmpSelectedOption;
          final int _tmpGuestCustomFieldValueFk;
          _tmpGuestCustomFieldValueFk = _cursor.getInt(0);
          final int _tmpOptionFk;
          _tmpOptionFk = _cursor.getInt(1);
          _tmpSelectedOption = new GuestCustomFieldOptionsSelected(_tmpGuestCustomFieldValueFk,_tmpOptionFk);
          final EventCustomFieldOption _tmpRight;
          // Null when no option has a matching optionServerId; the entry is still appended.
          _tmpRight = _tmpRelationEventCustomFieldOption.get(_cursor.getLong(_cursorIndexOfOptionFk));
          _item_1 = new GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption(_tmpSelectedOption,_tmpRight);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}

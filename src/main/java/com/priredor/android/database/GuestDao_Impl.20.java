package com.priredor.android.database;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.priredor.android.model.Guest;
import com.priredor.android.model.GuestUpdate;
import com.priredor.android.model.GuestUpdateSeats;
import com.priredor.android.model.GuestUpdateSession;
import com.priredor.android.model.SeatingMapItemSeat;
import com.priredor.android.model.converter.DateConverter;
import com.priredor.android.model.relationships.GuestUpdateSeatWithSeat;
import com.priredor.android.model.relationships.SeatingMapItemSeatWithItemAndSeatingMap;
import com.priredor.android.model.relationships.SeatingMapItemWithSeatingMap;

import java.util.ArrayList;
import java.util.Date;

/**
 * Room implementation of GuestDao. The private fetchers fill a LongSparseArray supplied by the
 * caller and keyed by parent id. Single-value relations get their value put under each key. List
 * relations get rows appended to lists already stored there.
 */
public final class GuestDao_Impl implements GuestDao {
  /**
   * Turns the long stored in checkInDate into a Date when guests are read.
   */
  private final DateConverter __dateConverter = new DateConverter();
  private final RoomDatabase __db;

  /**
   * Loads the GuestUpdate row for every guestFk key in _map and stores it under that key. Keys
   * with no matching row keep the value they had, which is normally null. If several rows share
   * one guestFk, the last one read wins, because put overwrites.
   */
  private void __fetchRelationshipGuestUpdateAscomPriredorAndroidModelGuestUpdate(
      final LongSparseArray<GuestUpdate> _map) {
    // Nothing to look up, so no query is run for an empty map.
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into chunks that fit SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk carries only keys, with null values, and the results come back through putAll
      // below. Example: with a limit of 999, 2,100 keys are fetched as 999, 999 and 102.
      LongSparseArray<GuestUpdate> _tmpInnerMap = new LongSparseArray<GuestUpdate>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // A chunk never exceeds the limit, so this recursive call always takes the single-query
          // path below.
          __fetchRelationshipGuestUpdateAscomPriredorAndroidModelGuestUpdate(_tmpInnerMap);
          // Copies the fetched values into the caller's map. These keys already exist there, so
          // the size and the sorted key order stay the same, and _mapIndex keeps lining up with
          // keyAt.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<GuestUpdate>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk. It is skipped when the key count is an exact multiple of
      // the limit.
      if(_tmpIndex > 0) {
        __fetchRelationshipGuestUpdateAscomPriredorAndroidModelGuestUpdate(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `guestUpdatePk`,`guestList`,`firstName`,`lastName`,`totalGuests`,`email`,`note`,`phoneNumber`,`organization`,`twitter`,`instagram`,`guestDeleted`,`checkedGuests`,`checkInDate`,`guestStatus`,`seatingMap`,`seatingMapCategoryRGB`,`customFields`,`sessions`,`covidCertificate`,`salutation`,`externalID`,`relationships`,`secondaryEmail`,`guestFk` FROM `GuestUpdate` WHERE `guestFk` IN (");
    final int _inputSize = _map.size();
    // Writes one "?" per key; for example, three keys give "?,?,?". _argCount below must match
    // this count.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1, so key i goes to slot i + 1.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // false means no copy is requested; this cursor is read in a single pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guestFk");
      // Without the key column no row can be matched, so every value in _map stays as it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column order in the SELECT above. Reordering or adding a
      // column there means renumbering them.
      final int _cursorIndexOfGuestUpdatePk = 0;
      final int _cursorIndexOfGuestList = 1;
      final int _cursorIndexOfFirstName = 2;
      final int _cursorIndexOfLastName = 3;
      final int _cursorIndexOfTotalGuests = 4;
      final int _cursorIndexOfEmail = 5;
      final int _cursorIndexOfNote = 6;
      final int _cursorIndexOfPhoneNumber = 7;
      final int _cursorIndexOfOrganization = 8;
      final int _cursorIndexOfTwitter = 9;
      final int _cursorIndexOfInstagram = 10;
      final int _cursorIndexOfGuestDeleted = 11;
      final int _cursorIndexOfCheckedGuests = 12;
      final int _cursorIndexOfCheckInDate = 13;
      final int _cursorIndexOfGuestStatus = 14;
      final int _cursorIndexOfSeatingMap = 15;
      final int _cursorIndexOfSeatingMapCategoryRGB = 16;
      final int _cursorIndexOfCustomFields = 17;
      final int _cursorIndexOfSessions = 18;
      final int _cursorIndexOfCovidCertificate = 19;
      final int _cursorIndexOfSalutation = 20;
      final int _cursorIndexOfExternalID = 21;
      final int _cursorIndexOfRelationships = 22;
      final int _cursorIndexOfSecondaryEmail = 23;
      final int _cursorIndexOfGuestFk = 24;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only rows for keys the caller asked for are kept.
        if (_map.containsKey(_tmpKey)) {
          final GuestUpdate _item_1;
          final int _tmpGuestUpdatePk;
          _tmpGuestUpdatePk = _cursor.getInt(_cursorIndexOfGuestUpdatePk);
          // Apart from the primary key and guestFk, every GuestUpdate column is read as a flag:
          // any nonzero integer is true and 0 is false.
          final boolean _tmpGuestList;
          _tmpGuestList = _cursor.getInt(_cursorIndexOfGuestList) != 0;
          final boolean _tmpFirstName;
          _tmpFirstName = _cursor.getInt(_cursorIndexOfFirstName) != 0;
          final boolean _tmpLastName;
          _tmpLastName = _cursor.getInt(_cursorIndexOfLastName) != 0;
          final boolean _tmpTotalGuests;
          _tmpTotalGuests = _cursor.getInt(_cursorIndexOfTotalGuests) != 0;
          final boolean _tmpEmail;
          _tmpEmail = _cursor.getInt(_cursorIndexOfEmail) != 0;
          final boolean _tmpNote;
          _tmpNote = _cursor.getInt(_cursorIndexOfNote) != 0;
          final boolean _tmpPhoneNumber;
          _tmpPhoneNumber = _cursor.getInt(_cursorIndexOfPhoneNumber) != 0;
          final boolean _tmpOrganization;
          _tmpOrganization = _cursor.getInt(_cursorIndexOfOrganization) != 0;
          final boolean _tmpTwitter;
          _tmpTwitter = _cursor.getInt(_cursorIndexOfTwitter) != 0;
          final boolean _tmpInstagram;
          _tmpInstagram = _cursor.getInt(_cursorIndexOfInstagram) != 0;
          final boolean _tmpGuestDeleted;
          _tmpGuestDeleted = _cursor.getInt(_cursorIndexOfGuestDeleted) != 0;
          final boolean _tmpCheckedGuests;
          _tmpCheckedGuests = _cursor.getInt(_cursorIndexOfCheckedGuests) != 0;
          final boolean _tmpCheckInDate;
          _tmpCheckInDate = _cursor.getInt(_cursorIndexOfCheckInDate) != 0;
          final boolean _tmpGuestStatus;
          _tmpGuestStatus = _cursor.getInt(_cursorIndexOfGuestStatus) != 0;
          final boolean _tmpSeatingMap;
          _tmpSeatingMap = _cursor.getInt(_cursorIndexOfSeatingMap) != 0;
          final boolean _tmpSeatingMapCategoryRGB;
          _tmpSeatingMapCategoryRGB = _cursor.getInt(_cursorIndexOfSeatingMapCategoryRGB) != 0;
          final boolean _tmpCustomFields;
          _tmpCustomFields = _cursor.getInt(_cursorIndexOfCustomFields) != 0;
          final boolean _tmpSessions;
          _tmpSessions = _cursor.getInt(_cursorIndexOfSessions) != 0;
          final boolean _tmpCovidCertificate;
          _tmpCovidCertificate = _cursor.getInt(_cursorIndexOfCovidCertificate) != 0;
          final boolean _tmpSalutation;
          _tmpSalutation = _cursor.getInt(_cursorIndexOfSalutation) != 0;
          final boolean _tmpExternalID;
          _tmpExternalID = _cursor.getInt(_cursorIndexOfExternalID) != 0;
          final boolean _tmpRelationships;
          _tmpRelationships = _cursor.getInt(_cursorIndexOfRelationships) != 0;
          final boolean _tmpSecondaryEmail;
          _tmpSecondaryEmail = _cursor.getInt(_cursorIndexOfSecondaryEmail) != 0;
          final int _tmpGuestFk;
          _tmpGuestFk = _cursor.getInt(_cursorIndexOfGuestFk);
          _item_1 = new GuestUpdate(_tmpGuestUpdatePk,_tmpGuestList,_tmpFirstName,_tmpLastName,_tmpTotalGuests,_tmpEmail,_tmpNote,_tmpPhoneNumber,_tmpOrganization,_tmpTwitter,_tmpInstagram,_tmpGuestDeleted,_tmpCheckedGuests,_tmpCheckInDate,_tmpGuestStatus,_tmpSeatingMap,_tmpSeatingMapCategoryRGB,_tmpCustomFields,_tmpSessions,_tmpCovidCertificate,_tmpSalutation,_tmpExternalID,_tmpRelationships,_tmpSecondaryEmail,_tmpGuestFk);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }


  /**
   * Loads each seat whose chairPk is a key in _map, together with its seating-map item, and stores
   * the pair under that chairPk.
   */
  private void __fetchRelationshipSeatingMapItemSeatAscomPriredorAndroidModelRelationshipsSeatingMapItemSeatWithItemAndSeatingMap_1(
      final LongSparseArray<SeatingMapItemSeatWithItemAndSeatingMap> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into chunks that fit SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<SeatingMapItemSeatWithItemAndSeatingMap> _tmpInnerMap = new LongSparseArray<SeatingMapItemSeatWithItemAndSeatingMap>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSeatingMapItemSeatAscomPriredorAndroidModelRelationshipsSeatingMapItemSeatWithItemAndSeatingMap_1(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SeatingMapItemSeatWithItemAndSeatingMap>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipSeatingMapItemSeatAscomPriredorAndroidModelRelationshipsSeatingMapItemSeatWithItemAndSeatingMap_1(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `chairPk`,`chairServerId`,`seatNumber`,`seatLabel`,`blocked`,`seatingMapItemFk`,`guestFk` FROM `SeatingMapItemSeat` WHERE `chairPk` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // true lets DBUtil copy a large windowed result into memory. This cursor is walked twice: once
    // to collect item keys and again to build results.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "chairPk");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfChairPk = 0;
      final int _cursorIndexOfChairServerId = 1;
      final int _cursorIndexOfSeatNumber = 2;
      final int _cursorIndexOfSeatLabel = 3;
      final int _cursorIndexOfBlocked = 4;
      final int _cursorIndexOfSeatingMapItemFk = 5;
      final int _cursorIndexOfGuestFk = 6;
      // Collects distinct seatingMapItemFk values. Putting an existing key only overwrites it, so
      // each item is fetched once even when many seats share it.
      final LongSparseArray<SeatingMapItemWithSeatingMap> _collectionSeatingMapItem = new LongSparseArray<SeatingMapItemWithSeatingMap>();
      while (_cursor.moveToNext()) {
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfSeatingMapItemFk);
        _collectionSeatingMapItem.put(_tmpKey_1, null);
      }
      // Rewinds to before the first row so the second moveToNext loop starts at row 0. Without
      // this, the second pass would see no rows.
      _cursor.moveToPosition(-1);
      // Must run before the second pass, which reads the filled values out of
      // _collectionSeatingMapItem.
      __fetchRelationshipSeatingMapItemAscomPriredorAndroidModelRelationshipsSeatingMapItemWithSeatingMap(_collectionSeatingMapItem);
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final SeatingMapItemSeatWithItemAndSeatingMap _item_1;
          final SeatingMapItemSeat _tmpFirst;
          final int _tmpChairPk;
          _tmpChairPk = _cursor.getInt(_cursorIndexOfChairPk);
          final int _tmpChairServerId;
          _tmpChairServerId = _cursor.getInt(_cursorIndexOfChairServerId);
          final Integer _tmpSeatNumber;
          // seatNumber, seatLabel and guestFk may be NULL and map to null. The other columns are
          // read as non-null primitives.
          if (_cursor.isNull(_cursorIndexOfSeatNumber)) {
            _tmpSeatNumber = null;
          } else {
            _tmpSeatNumber = _cursor.getInt(_cursorIndexOfSeatNumber);
          }
          final String _tmpSeatLabel;
          if (_cursor.isNull(_cursorIndexOfSeatLabel)) {
            _tmpSeatLabel = null;
          } else {
            _tmpSeatLabel = _cursor.getString(_cursorIndexOfSeatLabel);
          }
          final boolean _tmpBlocked;
          _tmpBlocked = _cursor.getInt(_cursorIndexOfBlocked) != 0;
          final int _tmpSeatingMapItemFk;
          _tmpSeatingMapItemFk = _cursor.getInt(_cursorIndexOfSeatingMapItemFk);
          final Integer _tmpGuestFk;
          if (_cursor.isNull(_cursorIndexOfGuestFk)) {
            _tmpGuestFk = null;
          } else {
            _tmpGuestFk = _cursor.getInt(_cursorIndexOfGuestFk);
          }
          _tmpFirst = new SeatingMapItemSeat(_tmpChairPk,_tmpChairServerId,_tmpSeatNumber,_tmpSeatLabel,_tmpBlocked,_tmpSeatingMapItemFk,_tmpGuestFk);
          final SeatingMapItemWithSeatingMap _tmpSecond;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfSeatingMapItemFk);
          // This is null when no seating-map item was found for the key.
          _tmpSecond = _collectionSeatingMapItem.get(_tmpKey_2);
          _item_1 = new SeatingMapItemSeatWithItemAndSeatingMap(_tmpFirst,_tmpSecond);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends each GuestUpdateSeats row, paired with its seat, to the list stored under its guestFk.
   * The caller must put a list under every key first; keys whose value is null get nothing.
   */
  private void __fetchRelationshipGuestUpdateSeatsAscomPriredorAndroidModelRelationshipsGuestUpdateSeatWithSeat(
      final LongSparseArray<ArrayList<GuestUpdateSeatWithSeat>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into chunks that fit SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<GuestUpdateSeatWithSeat>> _tmpInnerMap = new LongSparseArray<ArrayList<GuestUpdateSeatWithSeat>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Values are copied too, so each chunk shares the caller's ArrayList objects. Rows added
        // during the recursive call land in those lists directly, which is why this path needs no
        // putAll.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipGuestUpdateSeatsAscomPriredorAndroidModelRelationshipsGuestUpdateSeatWithSeat(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<GuestUpdateSeatWithSeat>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipGuestUpdateSeatsAscomPriredorAndroidModelRelationshipsGuestUpdateSeatWithSeat(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `guestUpdateSeatPk`,`isLocallyUnseated`,`guestFk`,`seatFk` FROM `GuestUpdateSeats` WHERE `guestFk` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // This cursor is also walked twice, so copying is allowed here as well.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guestFk");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfGuestUpdateSeatPk = 0;
      final int _cursorIndexOfIsLocallyUnseated = 1;
      final int _cursorIndexOfGuestFk = 2;
      final int _cursorIndexOfSeatFk = 3;
      // Collects distinct seatFk values, which are passed as chairPk keys to the seat fetcher.
      final LongSparseArray<SeatingMapItemSeatWithItemAndSeatingMap> _collectionSeat = new LongSparseArray<SeatingMapItemSeatWithItemAndSeatingMap>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfSeatFk);
        _collectionSeat.put(_tmpKey, null);
      }
      // Rewinds so the building pass below starts again at row 0.
      _cursor.moveToPosition(-1);
      // Fills _collectionSeat before the rows are built. The seat fetcher splits large key sets
      // itself.
      __fetchRelationshipSeatingMapItemSeatAscomPriredorAndroidModelRelationshipsSeatingMapItemSeatWithItemAndSeatingMap_1(_collectionSeat);
      while (_cursor.moveToNext()) {
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        // A null list means the key was not requested or had no list put under it, so the row is
        // dropped.
        final ArrayList<GuestUpdateSeatWithSeat> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final GuestUpdateSeatWithSeat _item_1;
          final GuestUpdateSeats _tmpFirst;
          final int _tmpGuestUpdateSeatPk;
          _tmpGuestUpdateSeatPk = _cursor.getInt(_cursorIndexOfGuestUpdateSeatPk);
          final boolean _tmpIsLocallyUnseated;
          _tmpIsLocallyUnseated = _cursor.getInt(_cursorIndexOfIsLocallyUnseated) != 0;
          final int _tmpGuestFk;
          _tmpGuestFk = _cursor.getInt(_cursorIndexOfGuestFk);
          final int _tmpSeatFk;
          _tmpSeatFk = _cursor.getInt(_cursorIndexOfSeatFk);
          _tmpFirst = new GuestUpdateSeats(_tmpGuestUpdateSeatPk,_tmpIsLocallyUnseated,_tmpGuestFk,_tmpSeatFk);
          final SeatingMapItemSeatWithItemAndSeatingMap _tmpSecond;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfSeatFk);
          // This is null when no seat row matched seatFk.
          _tmpSecond = _collectionSeat.get(_tmpKey_2);
          _item_1 = new GuestUpdateSeatWithSeat(_tmpFirst,_tmpSecond);
          // Rows for one guest are appended in cursor order. Lists are not cleared first, so two
          // calls with the same lists duplicate entries.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends every GuestUpdateSession row to the list stored under its guestIdFk. As with the seat
   * fetcher, the lists must exist before the call.
   */
  private void __fetchRelationshipGuestUpdateSessionAscomPriredorAndroidModelGuestUpdateSession(
      final LongSparseArray<ArrayList<GuestUpdateSession>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into chunks that fit SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<GuestUpdateSession>> _tmpInnerMap = new LongSparseArray<ArrayList<GuestUpdateSession>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Each chunk shares the caller's lists, so no copy-back is needed.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipGuestUpdateSessionAscomPriredorAndroidModelGuestUpdateSession(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<GuestUpdateSession>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipGuestUpdateSessionAscomPriredorAndroidModelGuestUpdateSession(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `guestUpdateSessionPk`,`sessionServerIdFk`,`guestIdFk` FROM `GuestUpdateSession` WHERE `guestIdFk` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // false means no copy is requested; a single pass with no rewind.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guestIdFk");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfGuestUpdateSessionPk = 0;
      final int _cursorIndexOfSessionServerIdFk = 1;
      final int _cursorIndexOfGuestIdFk = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<GuestUpdateSession> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final GuestUpdateSession _item_1;
          final int _tmpGuestUpdateSessionPk;
          _tmpGuestUpdateSessionPk = _cursor.getInt(_cursorIndexOfGuestUpdateSessionPk);
          final int _tmpSessionServerIdFk;
          _tmpSessionServerIdFk = _cursor.getInt(_cursorIndexOfSessionServerIdFk);
          final int _tmpGuestIdFk;
          _tmpGuestIdFk = _cursor.getInt(_cursorIndexOfGuestIdFk);
          _item_1 = new GuestUpdateSession(_tmpGuestUpdateSessionPk,_tmpSessionServerIdFk,_tmpGuestIdFk);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds a Guest from the current cursor row, looking up columns by name. A column absent from
   * the query gives index -1 and falls back to 0, false or null, so partial projections still
   * convert. Example: a cursor with only guestPk and firstName yields a Guest with totalGuests 0,
   * guestDeleted false and email null.
   */
  private Guest __entityCursorConverter_comPriredorAndroidModelGuest(Cursor cursor) {
    final Guest _entity;
    final int _cursorIndexOfGuestPk = CursorUtil.getColumnIndex(cursor, "guestPk");
    final int _cursorIndexOfGuestServerId = CursorUtil.getColumnIndex(cursor, "guestServerId");
    final int _cursorIndexOfAllGuestFieldValues = CursorUtil.getColumnIndex(cursor, "allGuestFieldValues");
    final int _cursorIndexOfCheckedGuests = CursorUtil.getColumnIndex(cursor, "checkedGuests");
    final int _cursorIndexOfCheckInDate = CursorUtil.getColumnIndex(cursor, "checkInDate");
    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndex(cursor, "countryCode");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(cursor, "email");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(cursor, "firstName");
    final int _cursorIndexOfGuestDeleted = CursorUtil.getColumnIndex(cursor, "guestDeleted");
    final int _cursorIndexOfPictureURL = CursorUtil.getColumnIndex(cursor, "pictureURL");
    final int _cursorIndexOfIncludedInFaceSheet = CursorUtil.getColumnIndex(cursor, "includedInFaceSheet");
    final int _cursorIndexOfInstagram = CursorUtil.getColumnIndex(cursor, "instagram");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(cursor, "lastName");
    final int _cursorIndexOfNote = CursorUtil.getColumnIndex(cursor, "note");
    final int _cursorIndexOfOrganization = CursorUtil.getColumnIndex(cursor, "organization");
    final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndex(cursor, "phoneNumber");
    final int _cursorIndexOfGuestStatus = CursorUtil.getColumnIndex(cursor, "guestStatus");
    final int _cursorIndexOfGuestStatusID = CursorUtil.getColumnIndex(cursor, "guestStatusID");
    final int _cursorIndexOfSeatingMapCategory = CursorUtil.getColumnIndex(cursor, "seatingMapCategory");
    final int _cursorIndexOfSeatingMapCategoryRGB = CursorUtil.getColumnIndex(cursor, "seatingMapCategoryRGB");
    final int _cursorIndexOfSyncID = CursorUtil.getColumnIndex(cursor, "syncID");
    final int _cursorIndexOfTotalGuests = CursorUtil.getColumnIndex(cursor, "totalGuests");
    final int _cursorIndexOfTwitter = CursorUtil.getColumnIndex(cursor, "twitter");
    final int _cursorIndexOfUnconfirmedGuests = CursorUtil.getColumnIndex(cursor, "unconfirmedGuests");
    final int _cursorIndexOfHasLocalImage = CursorUtil.getColumnIndex(cursor, "hasLocalImage");
    final int _cursorIndexOfGuestListFk = CursorUtil.getColumnIndex(cursor, "guestListFk");
    final int _cursorIndexOfIsConsentFormPdfGenerated = CursorUtil.getColumnIndex(cursor, "isConsentFormPdfGenerated");
    final int _cursorIndexOfSalutation = CursorUtil.getColumnIndex(cursor, "salutation");
    final int _cursorIndexOfExternalID = CursorUtil.getColumnIndex(cursor, "externalID");
    final int _cursorIndexOfSecondaryEmail = CursorUtil.getColumnIndex(cursor, "secondaryEmail");
    final int _tmpGuestPk;
    // For int and boolean columns only a missing column is defaulted; no NULL check is made on the
    // value.
    if (_cursorIndexOfGuestPk == -1) {
      _tmpGuestPk = 0;
    } else {
      _tmpGuestPk = cursor.getInt(_cursorIndexOfGuestPk);
    }
    final Integer _tmpGuestServerId;
    if (_cursorIndexOfGuestServerId == -1) {
      _tmpGuestServerId = null;
    } else {
      // Nullable column: both a missing column and a NULL value give null.
      if (cursor.isNull(_cursorIndexOfGuestServerId)) {
        _tmpGuestServerId = null;
      } else {
        _tmpGuestServerId = cursor.getInt(_cursorIndexOfGuestServerId);
      }
    }
    final String _tmpAllGuestFieldValues;
    if (_cursorIndexOfAllGuestFieldValues == -1) {
      _tmpAllGuestFieldValues = null;
    } else {
      if (cursor.isNull(_cursorIndexOfAllGuestFieldValues)) {
        _tmpAllGuestFieldValues = null;
      } else {
        _tmpAllGuestFieldValues = cursor.getString(_cursorIndexOfAllGuestFieldValues);
      }
    }
    final int _tmpCheckedGuests;
    if (_cursorIndexOfCheckedGuests == -1) {
      _tmpCheckedGuests = 0;
    } else {
      _tmpCheckedGuests = cursor.getInt(_cursorIndexOfCheckedGuests);
    }
    final Date _tmpCheckInDate;
    if (_cursorIndexOfCheckInDate == -1) {
      _tmpCheckInDate = null;
    } else {
      // The timestamp is read as a nullable Long, so a NULL column reaches the converter as null
      // rather than 0.
      final Long _tmp;
      if (cursor.isNull(_cursorIndexOfCheckInDate)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfCheckInDate);
      }
      // When the column is absent, the converter is never called and the date is null.
      _tmpCheckInDate = __dateConverter.fromTimestamp(_tmp);
    }
    final String _tmpCountryCode;
    if (_cursorIndexOfCountryCode == -1) {
      _tmpCountryCode = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCountryCode)) {
        _tmpCountryCode = null;
      } else {
        _tmpCountryCode = cursor.getString(_cursorIndexOfCountryCode);
      }
    }
    final String _tmpEmail;
    if (_cursorIndexOfEmail == -1) {
      _tmpEmail = null;
    } else {
      if (cursor.isNull(_cursorIndexOfEmail)) {
        _tmpEmail = null;
      } else {
        _tmpEmail = cursor.getString(_cursorIndexOfEmail);
      }
    }
    final String _tmpFirstName;
    if (_cursorIndexOfFirstName == -1) {
      _tmpFirstName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfFirstName)) {
        _tmpFirstName = null;
      } else {
        _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
      }
    }
    final boolean _tmpGuestDeleted;
    if (_cursorIndexOfGuestDeleted == -1) {
      _tmpGuestDeleted = false;
    } else {
      _tmpGuestDeleted = cursor.getInt(_cursorIndexOfGuestDeleted) != 0;
    }
    final String _tmpPictureURL;
    if (_cursorIndexOfPictureURL == -1) {
      _tmpPictureURL = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPictureURL)) {
        _tmpPictureURL = null;
      } else {
        _tmpPictureURL = cursor.getString(_cursorIndexOfPictureURL);
      }
    }
    final boolean _tmpIncludedInFaceSheet;
    if (_cursorIndexOfIncludedInFaceSheet == -1) {
      _tmpIncludedInFaceSheet = false;
    } else {
      _tmpIncludedInFaceSheet = cursor.getInt(_cursorIndexOfIncludedInFaceSheet) != 0;
    }
    final String _tmpInstagram;
    if (_cursorIndexOfInstagram == -1) {
      _tmpInstagram = null;
    } else {
      if (cursor.isNull(_cursorIndexOfInstagram)) {
        _tmpInstagram = null;
      } else {
        _tmpInstagram = cursor.getString(_cursorIndexOfInstagram);
      }
    }
    final String _tmpLastName;
    if (_cursorIndexOfLastName == -1) {
      _tmpLastName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLastName)) {
        _tmpLastName = null;
      } else {
        _tmpLastName = cursor.getString(_cursorIndexOfLastName);
      }
    }
    final String _tmpNote;
    if (_cursorIndexOfNote == -1) {
      _tmpNote = null;
    } else {
      if (cursor.isNull(_cursorIndexOfNote)) {
        _tmpNote = null;
      } else {
        _tmpNote = cursor.getString(_cursorIndexOfNote);
      }
    }
    final String _tmpOrganization;
    if (_cursorIndexOfOrganization == -1) {
      _tmpOrganization = null;
    } else {
      if (cursor.isNull(_cursorIndexOfOrganization)) {
        _tmpOrganization = null;
      } else {
        _tmpOrganization = cursor.getString(_cursorIndexOfOrganization);
      }
    }
    final String _tmpPhoneNumber;
    if (_cursorIndexOfPhoneNumber == -1) {
      _tmpPhoneNumber = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPhoneNumber)) {
        _tmpPhoneNumber = null;
      } else {
        _tmpPhoneNumber = cursor.getString(_cursorIndexOfPhoneNumber);
      }
    }
    final String _tmpGuestStatus;
    if (_cursorIndexOfGuestStatus == -1) {
      _tmpGuestStatus = null;
    } else {
      if (cursor.isNull(_cursorIndexOfGuestStatus)) {
        _tmpGuestStatus = null;
      } else {
        _tmpGuestStatus = cursor.getString(_cursorIndexOfGuestStatus);
      }
    }
    final Integer _tmpGuestStatusID;
    if (_cursorIndexOfGuestStatusID == -1) {
      _tmpGuestStatusID = null;
    } else {
      if (cursor.isNull(_cursorIndexOfGuestStatusID)) {
        _tmpGuestStatusID = null;
      } else {
        _tmpGuestStatusID = cursor.getInt(_cursorIndexOfGuestStatusID);
      }
    }
    final Integer _tmpSeatingMapCategory;
    if (_cursorIndexOfSeatingMapCategory == -1) {
      _tmpSeatingMapCategory = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSeatingMapCategory)) {
        _tmpSeatingMapCategory = null;
      } else {
        _tmpSeatingMapCategory = cursor.getInt(_cursorIndexOfSeatingMapCategory);
      }
    }
    final String _tmpSeatingMapCategoryRGB;
    if (_cursorIndexOfSeatingMapCategoryRGB == -1) {
      _tmpSeatingMapCategoryRGB = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSeatingMapCategoryRGB)) {
        _tmpSeatingMapCategoryRGB = null;
      } else {
        _tmpSeatingMapCategoryRGB = cursor.getString(_cursorIndexOfSeatingMapCategoryRGB);
      }
    }
    final String _tmpSyncID;
    if (_cursorIndexOfSyncID == -1) {
      _tmpSyncID = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSyncID)) {
        _tmpSyncID = null;
      } else {
        _tmpSyncID = cursor.getString(_cursorIndexOfSyncID);
      }
    }
    final int _tmpTotalGuests;
    if (_cursorIndexOfTotalGuests == -1) {
      _tmpTotalGuests = 0;
    } else {
      _tmpTotalGuests = cursor.getInt(_cursorIndexOfTotalGuests);
    }
    final String _tmpTwitter;
    if (_cursorIndexOfTwitter == -1) {
      _tmpTwitter = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTwitter)) {
        _tmpTwitter = null;
      } else {
        _tmpTwitter = cursor.getString(_cursorIndexOfTwitter);
      }
    }
    final int _tmpUnconfirmedGuests;
    if (_cursorIndexOfUnconfirmedGuests == -1) {
      _tmpUnconfirmedGuests = 0;
    } else {
      _tmpUnconfirmedGuests = cursor.getInt(_cursorIndexOfUnconfirmedGuests);
    }
    final boolean _tmpHasLocalImage;
    if (_cursorIndexOfHasLocalImage == -1) {
      _tmpHasLocalImage = false;
    } else {
      _tmpHasLocalImage = cursor.getInt(_cursorIndexOfHasLocalImage) != 0;
    }
    final int _tmpGuestListFk;
    if (_cursorIndexOfGuestListFk == -1) {
      _tmpGuestListFk = 0;
    } else {
      _tmpGuestListFk = cursor.getInt(_cursorIndexOfGuestListFk);
    }
    final boolean _tmpIsConsentFormPdfGenerated;
    if (_cursorIndexOfIsConsentFormPdfGenerated == -1) {
      _tmpIsConsentFormPdfGenerated = false;
    } else {
      _tmpIsConsentFormPdfGenerated = cursor.getInt(_cursorIndexOfIsConsentFormPdfGenerated) != 0;
    }
    final String _tmpSalutation;
    if (_cursorIndexOfSalutation == -1) {
      _tmpSalutation = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSalutation)) {
        _tmpSalutation = null;
      } else {
        _tmpSalutation = cursor.getString(_cursorIndexOfSalutation);
      }
    }
    final String _tmpExternalID;
    if (_cursorIndexOfExternalID == -1) {
      _tmpExternalID = null;
    } else {
      if (cursor.isNull(_cursorIndexOfExternalID)) {
        _tmpExternalID = null;
      } else {
        _tmpExternalID = cursor.getString(_cursorIndexOfExternalID);
      }
    }
    final String _tmpSecondaryEmail;
    if (_cursorIndexOfSecondaryEmail == -1) {
      _tmpSecondaryEmail = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSecondaryEmail)) {
        _tmpSecondaryEmail = null;
      } else {
        _tmpSecondaryEmail = cursor.getString(_cursorIndexOfSecondaryEmail);
      }
    }
    // Argument order must match the Guest constructor exactly. Many neighbouring arguments share a
    // type, so swapping two of them would still compile.
    _entity = new Guest(_tmpGuestPk,_tmpGuestServerId,_tmpAllGuestFieldValues,_tmpCheckedGuests,_tmpCheckInDate,_tmpCountryCode,_tmpEmail,_tmpFirstName,_tmpGuestDeleted,_tmpPictureURL,_tmpIncludedInFaceSheet,_tmpInstagram,_tmpLastName,_tmpNote,_tmpOrganization,_tmpPhoneNumber,_tmpGuestStatus,_tmpGuestStatusID,_tmpSeatingMapCategory,_tmpSeatingMapCategoryRGB,_tmpSyncID,_tmpTotalGuests,_tmpTwitter,_tmpUnconfirmedGuests,_tmpHasLocalImage,_tmpGuestListFk,_tmpIsConsentFormPdfGenerated,_tmpSalutation,_tmpExternalID,_tmpSecondaryEmail);
    return _entity;
  }
}

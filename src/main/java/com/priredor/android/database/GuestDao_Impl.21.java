package com.priredor.android.database;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.priredor.android.model.AccountRelationshipType;
import com.priredor.android.model.Guest;
import com.priredor.android.model.GuestRelationship;
import com.priredor.android.model.converter.DateConverter;
import com.priredor.android.model.relationships.GuestRelationAndGuest;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * Room DAO over the Guest, GuestRelationship and AccountRelationshipType tables. The private
 * loaders below batch-fill relationship maps with one IN query per chunk of keys.
 */
public final class GuestDao_Impl implements GuestDao {
  /**
   * Turns the nullable checkInDate column, stored as a Long, into a Date.
   */
  private final DateConverter __dateConverter = new DateConverter();

  private final RoomDatabase __db;

  /**
   * Fills each key of _map with the Guest whose syncID equals it. Keys with no matching row keep
   * whatever value they had, which is null for maps built by the relationship loaders. Callers
   * must pre-seed the keys; the method never adds new ones.
   */
  private void __fetchRelationshipGuestAscomPriredorAndroidModelGuest(
      final ArrayMap<String, Guest> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps the number of bind parameters in one statement, so larger key sets are split
    // into chunks of at most MAX_BIND_PARAMETER_CNT. Each chunk is fetched recursively and merged
    // back. With a limit of 999, 2,000 keys give three queries of 999, 999 and 2.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, Guest> _tmpInnerMap = new ArrayMap<String, Guest>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunk keys start as null; the recursive call replaces a value only where a matching row
        // exists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipGuestAscomPriredorAndroidModelGuest(_tmpInnerMap);
          // The chunk's keys all come from _map, so putAll only replaces values of existing keys.
          // _map's size and keyAt order stay unchanged, which keeps _mapIndex and _limit valid
          // while the loop continues.
          _map.putAll((Map<String, Guest>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, Guest>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the remainder. With 2,000 keys and a limit of 999, this last chunk holds 2 keys.
      if (_tmpIndex > 0) {
        __fetchRelationshipGuestAscomPriredorAndroidModelGuest(_tmpInnerMap);
        _map.putAll((Map<String, Guest>) _tmpInnerMap);
      }
      // Everything was handled by the chunks, so the single-query path below must not run as well.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `guestPk`,`guestServerId`,`allGuestFieldValues`,`checkedGuests`,`checkInDate`,`countryCode`,`email`,`firstName`,`guestDeleted`,`pictureURL`,`includedInFaceSheet`,`instagram`,`lastName`,`note`,`organization`,`phoneNumber`,`guestStatus`,`guestStatusID`,`seatingMapCategory`,`seatingMapCategoryRGB`,`syncID`,`totalGuests`,`twitter`,`unconfirmedGuests`,`hasLocalImage`,`guestListFk`,`isConsentFormPdfGenerated`,`salutation`,`externalID`,`secondaryEmail` FROM `Guest` WHERE `syncID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement has no parameters besides the IN list.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind positions are 1-based.
    int _argIndex = 1;
    for (final String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found by name, not by its fixed position. If it is absent, nothing can
      // be matched, and all values are left as they were.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "syncID");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column order of the SELECT above. Reordering or adding
      // columns there means updating every index here.
      final int _cursorIndexOfGuestPk = 0;
      final int _cursorIndexOfGuestServerId = 1;
      final int _cursorIndexOfAllGuestFieldValues = 2;
      final int _cursorIndexOfCheckedGuests = 3;
      final int _cursorIndexOfCheckInDate = 4;
      final int _cursorIndexOfCountryCode = 5;
      final int _cursorIndexOfEmail = 6;
      final int _cursorIndexOfFirstName = 7;
      final int _cursorIndexOfGuestDeleted = 8;
      final int _cursorIndexOfPictureURL = 9;
      final int _cursorIndexOfIncludedInFaceSheet = 10;
      final int _cursorIndexOfInstagram = 11;
      final int _cursorIndexOfLastName = 12;
      final int _cursorIndexOfNote = 13;
      final int _cursorIndexOfOrganization = 14;
      final int _cursorIndexOfPhoneNumber = 15;
      final int _cursorIndexOfGuestStatus = 16;
      final int _cursorIndexOfGuestStatusID = 17;
      final int _cursorIndexOfSeatingMapCategory = 18;
      final int _cursorIndexOfSeatingMapCategoryRGB = 19;
      final int _cursorIndexOfSyncID = 20;
      final int _cursorIndexOfTotalGuests = 21;
      final int _cursorIndexOfTwitter = 22;
      final int _cursorIndexOfUnconfirmedGuests = 23;
      final int _cursorIndexOfHasLocalImage = 24;
      final int _cursorIndexOfGuestListFk = 25;
      final int _cursorIndexOfIsConsentFormPdfGenerated = 26;
      final int _cursorIndexOfSalutation = 27;
      final int _cursorIndexOfExternalID = 28;
      final int _cursorIndexOfSecondaryEmail = 29;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose key is not in this map are ignored, so a chunk only fills its own keys.
        if (_map.containsKey(_tmpKey)) {
          final int _tmpGuestPk;
          _tmpGuestPk = _cursor.getInt(_cursorIndexOfGuestPk);
          final Integer _tmpGuestServerId;
          if (_cursor.isNull(_cursorIndexOfGuestServerId)) {
            _tmpGuestServerId = null;
          } else {
            _tmpGuestServerId = _cursor.getInt(_cursorIndexOfGuestServerId);
          }
          final String _tmpAllGuestFieldValues;
          if (_cursor.isNull(_cursorIndexOfAllGuestFieldValues)) {
            _tmpAllGuestFieldValues = null;
          } else {
            _tmpAllGuestFieldValues = _cursor.getString(_cursorIndexOfAllGuestFieldValues);
          }
          final int _tmpCheckedGuests;
          _tmpCheckedGuests = _cursor.getInt(_cursorIndexOfCheckedGuests);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCheckInDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCheckInDate);
          }
          final Date _tmpCheckInDate;
          _tmpCheckInDate = __dateConverter.fromTimestamp(_tmp);
          final String _tmpCountryCode;
          if (_cursor.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
          }
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          final String _tmpFirstName;
          if (_cursor.isNull(_cursorIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          }
          final boolean _tmpGuestDeleted;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfGuestDeleted);
          // Booleans are stored as integers; any non-zero value is true.
          _tmpGuestDeleted = _tmp_1 != 0;
          final String _tmpPictureURL;
          if (_cursor.isNull(_cursorIndexOfPictureURL)) {
            _tmpPictureURL = null;
          } else {
            _tmpPictureURL = _cursor.getString(_cursorIndexOfPictureURL);
          }
          final boolean _tmpIncludedInFaceSheet;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIncludedInFaceSheet);
          _tmpIncludedInFaceSheet = _tmp_2 != 0;
          final String _tmpInstagram;
          if (_cursor.isNull(_cursorIndexOfInstagram)) {
            _tmpInstagram = null;
          } else {
            _tmpInstagram = _cursor.getString(_cursorIndexOfInstagram);
          }
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          }
          final String _tmpNote;
          if (_cursor.isNull(_cursorIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
          }
          final String _tmpOrganization;
          if (_cursor.isNull(_cursorIndexOfOrganization)) {
            _tmpOrganization = null;
          } else {
            _tmpOrganization = _cursor.getString(_cursorIndexOfOrganization);
          }
          final String _tmpPhoneNumber;
          if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null;
          } else {
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
          }
          final String _tmpGuestStatus;
          if (_cursor.isNull(_cursorIndexOfGuestStatus)) {
            _tmpGuestStatus = null;
          } else {
            _tmpGuestStatus = _cursor.getString(_cursorIndexOfGuestStatus);
          }
          final Integer _tmpGuestStatusID;
          if (_cursor.isNull(_cursorIndexOfGuestStatusID)) {
            _tmpGuestStatusID = null;
          } else {
            _tmpGuestStatusID = _cursor.getInt(_cursorIndexOfGuestStatusID);
          }
          final Integer _tmpSeatingMapCategory;
          if (_cursor.isNull(_cursorIndexOfSeatingMapCategory)) {
            _tmpSeatingMapCategory = null;
          } else {
            _tmpSeatingMapCategory = _cursor.getInt(_cursorIndexOfSeatingMapCategory);
          }
          final String _tmpSeatingMapCategoryRGB;
          if (_cursor.isNull(_cursorIndexOfSeatingMapCategoryRGB)) {
            _tmpSeatingMapCategoryRGB = null;
          } else {
            _tmpSeatingMapCategoryRGB = _cursor.getString(_cursorIndexOfSeatingMapCategoryRGB);
          }
          final String _tmpSyncID;
          if (_cursor.isNull(_cursorIndexOfSyncID)) {
            _tmpSyncID = null;
          } else {
            _tmpSyncID = _cursor.getString(_cursorIndexOfSyncID);
          }
          final int _tmpTotalGuests;
          _tmpTotalGuests = _cursor.getInt(_cursorIndexOfTotalGuests);
          final String _tmpTwitter;
          if (_cursor.isNull(_cursorIndexOfTwitter)) {
            _tmpTwitter = null;
          } else {
            _tmpTwitter = _cursor.getString(_cursorIndexOfTwitter);
          }
          final int _tmpUnconfirmedGuests;
          _tmpUnconfirmedGuests = _cursor.getInt(_cursorIndexOfUnconfirmedGuests);
          final boolean _tmpHasLocalImage;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfHasLocalImage);
          _tmpHasLocalImage = _tmp_3 != 0;
          final int _tmpGuestListFk;
          _tmpGuestListFk = _cursor.getInt(_cursorIndexOfGuestListFk);
          final boolean _tmpIsConsentFormPDFGenerated;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsConsentFormPdfGenerated);
          _tmpIsConsentFormPDFGenerated = _tmp_4 != 0;
          final String _tmpSalutation;
          if (_cursor.isNull(_cursorIndexOfSalutation)) {
            _tmpSalutation = null;
          } else {
            _tmpSalutation = _cursor.getString(_cursorIndexOfSalutation);
          }
          final String _tmpExternalID;
          if (_cursor.isNull(_cursorIndexOfExternalID)) {
            _tmpExternalID = null;
          } else {
            _tmpExternalID = _cursor.getString(_cursorIndexOfExternalID);
          }
          final String _tmpSecondaryEmail;
          if (_cursor.isNull(_cursorIndexOfSecondaryEmail)) {
            _tmpSecondaryEmail = null;
          } else {
            _tmpSecondaryEmail = _cursor.getString(_cursorIndexOfSecondaryEmail);
          }
          final Guest _item_1 = new Guest(_tmpGuestPk,_tmpGuestServerId,_tmpAllGuestFieldValues,_tmpCheckedGuests,_tmpCheckInDate,_tmpCountryCode,_tmpEmail,_tmpFirstName,_tmpGuestDeleted,_tmpPictureURL,_tmpIncludedInFaceSheet,_tmpInstagram,_tmpLastName,_tmpNote,_tmpOrganization,_tmpPhoneNumber,_tmpGuestStatus,_tmpGuestStatusID,_tmpSeatingMapCategory,_tmpSeatingMapCategoryRGB,_tmpSyncID,_tmpTotalGuests,_tmpTwitter,_tmpUnconfirmedGuests,_tmpHasLocalImage,_tmpGuestListFk,_tmpIsConsentFormPDFGenerated,_tmpSalutation,_tmpExternalID,_tmpSecondaryEmail);
          // Overwrites the preset null. If several rows share one syncID, the last row read wins.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closed in finally so the early return for a missing key column also releases the cursor.
      _cursor.close();
    }
  }

  /**
   * Same pattern as the Guest loader, keyed by accountRelationshipTypePk. LongSparseArray keys are
   * primitive longs, so there is no null key to bind.
   */
  private void __fetchRelationshipAccountRelationshipTypeAscomPriredorAndroidModelAccountRelationshipType(
      final LongSparseArray<AccountRelationshipType> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<AccountRelationshipType> _tmpInnerMap = new LongSparseArray<AccountRelationshipType>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipAccountRelationshipTypeAscomPriredorAndroidModelAccountRelationshipType(_tmpInnerMap);
          // Only existing keys are overwritten, so indexes into _map stay stable for the rest of
          // the loop.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<AccountRelationshipType>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipAccountRelationshipTypeAscomPriredorAndroidModelAccountRelationshipType(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `accountRelationshipTypePk`,`accountRelationshipTypeServerId`,`name` FROM `AccountRelationshipType` WHERE `accountRelationshipTypePk` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are read by index, in the map's ascending key order.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "accountRelationshipTypePk");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAccountRelationshipTypePk = 0;
      final int _cursorIndexOfAccountRelationshipTypeServerId = 1;
      final int _cursorIndexOfName = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Filters out rows for keys outside this map.
        if (_map.containsKey(_tmpKey)) {
          final int _tmpAccountRelationshipTypePk;
          _tmpAccountRelationshipTypePk = _cursor.getInt(_cursorIndexOfAccountRelationshipTypePk);
          final Integer _tmpAccountRelationshipTypeServerId;
          if (_cursor.isNull(_cursorIndexOfAccountRelationshipTypeServerId)) {
            _tmpAccountRelationshipTypeServerId = null;
          } else {
            _tmpAccountRelationshipTypeServerId = _cursor.getInt(_cursorIndexOfAccountRelationshipTypeServerId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final AccountRelationshipType _item_1 = new AccountRelationshipType(_tmpAccountRelationshipTypePk,_tmpAccountRelationshipTypeServerId,_tmpName);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends a GuestRelationAndGuest to _map's list for every GuestRelationship whose
   * guestSyncIDFk1 equals that list's key. Each item also carries both linked Guests and the
   * relationship type, loaded in bulk between two passes over the cursor.
   */
  private void __fetchRelationshipGuestRelationshipAscomPriredorAndroidModelRelationshipsGuestRelationAndGuest(
      final ArrayMap<String, java.util.ArrayList<GuestRelationAndGuest>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, java.util.ArrayList<GuestRelationAndGuest>> _tmpInnerMap = new ArrayMap<String, java.util.ArrayList<GuestRelationAndGuest>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The value is copied along with the key so the recursive call appends into the caller's
        // list, not a new one.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // No putAll here, unlike the single-value fetches: the chunk holds the same ArrayList
          // instances as _map, so rows are appended straight into the caller's lists.
          __fetchRelationshipGuestRelationshipAscomPriredorAndroidModelRelationshipsGuestRelationAndGuest(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, java.util.ArrayList<GuestRelationAndGuest>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipGuestRelationshipAscomPriredorAndroidModelRelationshipsGuestRelationAndGuest(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `guestRelationshipPK`,`guestRelationshipServerId`,`accountRelationshipTypeFk`,`guestSyncIDFk1`,`guestSyncIDFk2`,`isRelationshipDeleted` FROM `GuestRelationship` WHERE `guestSyncIDFk1` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (final String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // If the match column can't be found, no list is touched and the cursor is still closed by
      // finally.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guestSyncIDFk1");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfGuestRelationshipPK = 0;
      final int _cursorIndexOfGuestRelationshipServerId = 1;
      final int _cursorIndexOfAccountRelationshipTypeFk = 2;
      final int _cursorIndexOfGuestSyncIDFk1 = 3;
      final int _cursorIndexOfGuestSyncIDFk2 = 4;
      final int _cursorIndexOfIsRelationshipDeleted = 5;
      // Same column as _cursorIndexOfGuestSyncIDFk1, since the match column is one of the selected
      // columns. It is kept separately as the key used to find the owning list in _map.
      final int _cursorIndexOfGuestSyncIDFk11 = _itemKeyIndex;
      final ArrayMap<String, Guest> _collectionguest = new ArrayMap<String, Guest>();
      final ArrayMap<String, Guest> _collectionguest_1 = new ArrayMap<String, Guest>();
      final LongSparseArray<AccountRelationshipType> _collectionaccountRelationshipType = new LongSparseArray<AccountRelationshipType>();
      // First pass only gathers the distinct foreign keys, so each related table is queried once
      // per batch, not once per row. put with a null value collapses duplicate keys.
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_cursorIndexOfGuestSyncIDFk1)) {
          // ArrayMap accepts a null key. It is bound as SQL NULL in the nested query, and since
          // `IN (NULL)` never matches, this entry stays null.
          _collectionguest.put(null, null);
        } else {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfGuestSyncIDFk1);
          _collectionguest.put(_tmpKey_1, null);
        }
        if (_cursor.isNull(_cursorIndexOfGuestSyncIDFk2)) {
          _collectionguest_1.put(null, null);
        } else {
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfGuestSyncIDFk2);
          _collectionguest_1.put(_tmpKey_2, null);
        }
        // The type key is read with getLong and has no null branch, unlike the two guest keys.
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfAccountRelationshipTypeFk);
        _collectionaccountRelationshipType.put(_tmpKey_3, null);
      }
      // Rewinds to before the first row so the second pass reads every row again. It must come
      // after the first pass and the three nested fetches, since that pass only gathers keys and
      // the fetches fill the maps the second pass reads.
      _cursor.moveToPosition(-1);
      // Both guest maps and the type map must be filled before the second pass, which only reads
      // from them.
      __fetchRelationshipGuestAscomPriredorAndroidModelGuest(_collectionguest);
      __fetchRelationshipGuestAscomPriredorAndroidModelGuest(_collectionguest_1);
      __fetchRelationshipAccountRelationshipTypeAscomPriredorAndroidModelAccountRelationshipType(_collectionaccountRelationshipType);
      while (_cursor.moveToNext()) {
        // Rows with a null match key can't belong to any list in _map and are skipped.
        if (_cursor.isNull(_cursorIndexOfGuestSyncIDFk11)) {
          continue;
        }
        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfGuestSyncIDFk11);
        // Only keys the caller put into _map with a list are filled. A missing key or a null value
        // drops the row. Lists are appended to, never cleared.
        final ArrayList<GuestRelationAndGuest> _tmpRelation = _map.get(_tmpKey_4);
        if (_tmpRelation != null) {
          final GuestRelationAndGuest _item_1;
          final int _tmpGuestRelationshipPK;
          _tmpGuestRelationshipPK = _cursor.getInt(_cursorIndexOfGuestRelationshipPK);
          final Integer _tmpGuestRelationshipServerId;
          if (_cursor.isNull(_cursorIndexOfGuestRelationshipServerId)) {
            _tmpGuestRelationshipServerId = null;
          } else {
            _tmpGuestRelationshipServerId = _cursor.getInt(_cursorIndexOfGuestRelationshipServerId);
          }
          final int _tmpAccountRelationshipTypeFk;
          _tmpAccountRelationshipTypeFk = _cursor.getInt(_cursorIndexOfAccountRelationshipTypeFk);
          final String _tmpGuestSyncIDFk1;
          if (_cursor.isNull(_cursorIndexOfGuestSyncIDFk1)) {
            _tmpGuestSyncIDFk1 = null;
          } else {
            _tmpGuestSyncIDFk1 = _cursor.getString(_cursorIndexOfGuestSyncIDFk1);
          }
          final String _tmpGuestSyncIDFk2;
          if (_cursor.isNull(_cursorIndexOfGuestSyncIDFk2)) {
            _tmpGuestSyncIDFk2 = null;
          } else {
            _tmpGuestSyncIDFk2 = _cursor.getString(_cursorIndexOfGuestSyncIDFk2);
          }
          final boolean _tmpIsRelationshipDeleted;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsRelationshipDeleted);
          _tmpIsRelationshipDeleted = _tmp != 0;
          final Guest _tmpGuest1;
          // Reread as a plain string so the lookup uses the same key that the first pass stored in
          // _collectionguest, including the null key.
          final String _tmpKey_5 = _cursor.getString(_cursorIndexOfGuestSyncIDFk1);
          _tmpGuest1 = _collectionguest.get(_tmpKey_5);
          final Guest _tmpGuest2;
          final String _tmpKey_6 = _cursor.getString(_cursorIndexOfGuestSyncIDFk2);
          _tmpGuest2 = _collectionguest_1.get(_tmpKey_6);
          final AccountRelationshipType _tmpAccountRelationshipType;
          final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfAccountRelationshipTypeFk);
          _tmpAccountRelationshipType = _collectionaccountRelationshipType.get(_tmpKey_7);
          _item_1 = new GuestRelationAndGuest(new GuestRelationship(_tmpGuestRelationshipPK,_tmpGuestRelationshipServerId,_tmpAccountRelationshipTypeFk,_tmpGuestSyncIDFk1,_tmpGuestSyncIDFk2,_tmpIsRelationshipDeleted),_tmpGuest1,_tmpGuest2,_tmpAccountRelationshipType);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Identical to the loader above except that rows are matched on guestSyncIDFk2 instead of
   * guestSyncIDFk1.
   */
  private void __fetchRelationshipGuestRelationshipAscomPriredorAndroidModelRelationshipsGuestRelationAndGuest_1(
      final ArrayMap<String, java.util.ArrayList<GuestRelationAndGuest>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, java.util.ArrayList<GuestRelationAndGuest>> _tmpInnerMap = new ArrayMap<String, java.util.ArrayList<GuestRelationAndGuest>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipGuestRelationshipAscomPriredorAndroidModelRelationshipsGuestRelationAndGuest_1(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, java.util.ArrayList<GuestRelationAndGuest>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipGuestRelationshipAscomPriredorAndroidModelRelationshipsGuestRelationAndGuest_1(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Filters on guestSyncIDFk2. This is the only query difference from the guestSyncIDFk1 loader.
    _stringBuilder.append("SELECT `guestRelationshipPK`,`guestRelationshipServerId`,`accountRelationshipTypeFk`,`guestSyncIDFk1`,`guestSyncIDFk2`,`isRelationshipDeleted` FROM `GuestRelationship` WHERE `guestSyncIDFk2` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (final String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guestSyncIDFk2");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfGuestRelationshipPK = 0;
      final int _cursorIndexOfGuestRelationshipServerId = 1;
      final int _cursorIndexOfAccountRelationshipTypeFk = 2;
      final int _cursorIndexOfGuestSyncIDFk1 = 3;
      final int _cursorIndexOfGuestSyncIDFk2 = 4;
      final int _cursorIndexOfIsRelationshipDeleted = 5;
      // Same column as _cursorIndexOfGuestSyncIDFk2; this copy is the key used to find the owning
      // list in _map.
      final int _cursorIndexOfGuestSyncIDFk2_1 = _itemKeyIndex;
      final ArrayMap<String, Guest> _collectionguest = new ArrayMap<String, Guest>();
      final ArrayMap<String, Guest> _collectionguest_1 = new ArrayMap<String, Guest>();
      final LongSparseArray<AccountRelationshipType> _collectionaccountRelationshipType = new LongSparseArray<AccountRelationshipType>();
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_cursorIndexOfGuestSyncIDFk1)) {
          _collectionguest.put(null, null);
        } else {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfGuestSyncIDFk1);
          _collectionguest.put(_tmpKey_1, null);
        }
        if (_cursor.isNull(_cursorIndexOfGuestSyncIDFk2)) {
          _collectionguest_1.put(null, null);
        } else {
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfGuestSyncIDFk2);
          _collectionguest_1.put(_tmpKey_2, null);
        }
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfAccountRelationshipTypeFk);
        _collectionaccountRelationshipType.put(_tmpKey_3, null);
      }
      // Rewind required so the second pass sees all rows after the key-collecting pass and the
      // nested fetches.
      _cursor.moveToPosition(-1);
      __fetchRelationshipGuestAscomPriredorAndroidModelGuest(_collectionguest);
      __fetchRelationshipGuestAscomPriredorAndroidModelGuest(_collectionguest_1);
      __fetchRelationshipAccountRelationshipTypeAscomPriredorAndroidModelAccountRelationshipType(_collectionaccountRelationshipType);
      while (_cursor.moveToNext()) {
        // Rows with a null guestSyncIDFk2 have no list to join and are skipped.
        if (_cursor.isNull(_cursorIndexOfGuestSyncIDFk2_1)) {
          continue;
        }
        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfGuestSyncIDFk2_1);
        // Only lists the caller pre-seeded in _map receive items; other keys are dropped.
        final ArrayList<GuestRelationAndGuest> _tmpRelation = _map.get(_tmpKey_4);
        if (_tmpRelation != null) {
          final GuestRelationAndGuest _item_1;
          final int _tmpGuestRelationshipPK;
          _tmpGuestRelationshipPK = _cursor.getInt(_cursorIndexOfGuestRelationshipPK);
          final Integer _tmpGuestRelationshipServerId;
          if (_cursor.isNull(_cursorIndexOfGuestRelationshipServerId)) {
            _tmpGuestRelationshipServerId = null;
          } else {
            _tmpGuestRelationshipServerId = _cursor.getInt(_cursorIndexOfGuestRelationshipServerId);
          }
          final int _tmpAccountRelationshipTypeFk;
          _tmpAccountRelationshipTypeFk = _cursor.getInt(_cursorIndexOfAccountRelationshipTypeFk);
          final String _tmpGuestSyncIDFk1;
          if (_cursor.isNull(_cursorIndexOfGuestSyncIDFk1)) {
            _tmpGuestSyncIDFk1 = null;
          } else {
            _tmpGuestSyncIDFk1 = _cursor.getString(_cursorIndexOfGuestSyncIDFk1);
          }
          final String _tmpGuestSyncIDFk2;
          if (_cursor.isNull(_cursorIndexOfGuestSyncIDFk2)) {
            _tmpGuestSyncIDFk2 = null;
          } else {
            _tmpGuestSyncIDFk2 = _cursor.getString(_cursorIndexOfGuestSyncIDFk2);
          }
          final boolean _tmpIsRelationshipDeleted;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsRelationshipDeleted);
          _tmpIsRelationshipDeleted = _tmp != 0;
          final Guest _tmpGuest1;
          final String _tmpKey_5 = _cursor.getString(_cursorIndexOfGuestSyncIDFk1);
          _tmpGuest1 = _collectionguest.get(_tmpKey_5);
          final Guest _tmpGuest2;
          final String _tmpKey_6 = _cursor.getString(_cursorIndexOfGuestSyncIDFk2);
          _tmpGuest2 = _collectionguest_1.get(_tmpKey_6);
          final AccountRelationshipType _tmpAccountRelationshipType;
          final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfAccountRelationshipTypeFk);
          _tmpAccountRelationshipType = _collectionaccountRelationshipType.get(_tmpKey_7);
          _item_1 = new GuestRelationAndGuest(new GuestRelationship(_tmpGuestRelationshipPK,_tmpGuestRelationshipServerId,_tmpAccountRelationshipTypeFk,_tmpGuestSyncIDFk1,_tmpGuestSyncIDFk2,_tmpIsRelationshipDeleted),_tmpGuest1,_tmpGuest2,_tmpAccountRelationshipType);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}

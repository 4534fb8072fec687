package com.priredor.android.database;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.priredor.android.model.Guest;
import com.priredor.android.model.GuestList;
import com.priredor.android.model.Seat;
import com.priredor.android.model.converter.DateConverter;
import com.priredor.android.model.relationships.GuestAndGuestListAndSeatAndCustomFieldValues;
import com.priredor.android.model.relationships.GuestCustomFieldValueAndSelectedOptions;
import com.priredor.android.model.relationships.SeatingMapItemSeatWithItemAndSeatingMap;

import java.util.ArrayList;
import java.util.Date;

/**
 * Reads Guest rows and their related records by column name. Nullable columns become null and
 * integer flags become booleans.
 */
public final class GuestDao_Impl implements GuestDao {
  /**
   * Converts stored timestamp columns into Date values when rows are mapped.
   */
  private final DateConverter __dateConverter = new DateConverter();
  private final RoomDatabase __db;

  /**
   * Loads the guest with the given syncID together with its GuestList, Seat, seating map items and
   * custom field values. Returns null when no row matches.
   */
  @Override
  public GuestAndGuestListAndSeatAndCustomFieldValues getGuestAndGuestListAndSeatAndCustomFieldValues(
      final String syncId) {
    final String _sql = "SELECT * FROM Guest WHERE syncID = ?";
    // The second argument is the number of bind parameters and must equal the count of "?" in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL never matches anything, because in SQL "syncID = NULL" is never true. A null
    // syncId therefore always returns null rather than a guest with a null syncID.
    if (syncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncId);
    }
    // Room's check that this blocking call is not made while a suspending transaction is in
    // progress; it throws instead of proceeding.
    __db.assertNotSuspendingTransaction();
    // The guest query and the four relation fetches run in one transaction so they all read the
    // same snapshot. Without it, a write between the key pass and the fetches could pair a guest
    // with related rows that no longer belong to it.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Each lookup throws if the column is missing from the result. A renamed or dropped Guest
        // column therefore fails here, at query time, instead of yielding wrong values.
        final int _cursorIndexOfGuestPk = CursorUtil.getColumnIndexOrThrow(_cursor, "guestPk");
        final int _cursorIndexOfGuestServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "guestServerId");
        final int _cursorIndexOfAllGuestFieldValues = CursorUtil.getColumnIndexOrThrow(_cursor, "allGuestFieldValues");
        final int _cursorIndexOfCheckedGuests = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedGuests");
        final int _cursorIndexOfCheckInDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInDate");
        final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
        final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
        final int _cursorIndexOfGuestDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "guestDeleted");
        final int _cursorIndexOfPictureURL = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureURL");
        final int _cursorIndexOfIncludedInFaceSheet = CursorUtil.getColumnIndexOrThrow(_cursor, "includedInFaceSheet");
        final int _cursorIndexOfInstagram = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram");
        final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
        final int _cursorIndexOfOrganization = CursorUtil.getColumnIndexOrThrow(_cursor, "organization");
        final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
        final int _cursorIndexOfGuestStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "guestStatus");
        final int _cursorIndexOfGuestStatusID = CursorUtil.getColumnIndexOrThrow(_cursor, "guestStatusID");
        final int _cursorIndexOfSeatingMapCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "seatingMapCategory");
        final int _cursorIndexOfSeatingMapCategoryRGB = CursorUtil.getColumnIndexOrThrow(_cursor, "seatingMapCategoryRGB");
        final int _cursorIndexOfSyncID = CursorUtil.getColumnIndexOrThrow(_cursor, "syncID");
        final int _cursorIndexOfTotalGuests = CursorUtil.getColumnIndexOrThrow(_cursor, "totalGuests");
        final int _cursorIndexOfTwitter = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter");
        final int _cursorIndexOfUnconfirmedGuests = CursorUtil.getColumnIndexOrThrow(_cursor, "unconfirmedGuests");
        final int _cursorIndexOfHasLocalImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLocalImage");
        final int _cursorIndexOfGuestListFk = CursorUtil.getColumnIndexOrThrow(_cursor, "guestListFk");
        final int _cursorIndexOfIsConsentFormPdfGenerated = CursorUtil.getColumnIndexOrThrow(_cursor, "isConsentFormPdfGenerated");
        final int _cursorIndexOfSalutation = CursorUtil.getColumnIndexOrThrow(_cursor, "salutation");
        final int _cursorIndexOfExternalID = CursorUtil.getColumnIndexOrThrow(_cursor, "externalID");
        final int _cursorIndexOfSecondaryEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryEmail");
        // The related records are collected per key first and attached to the guest after the
        // fetches below.
        final LongSparseArray<GuestList> _collectionGuestList = new LongSparseArray<GuestList>();
        final LongSparseArray<Seat> _collectionSeat = new LongSparseArray<Seat>();
        final LongSparseArray<ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>> _collectionSeatingMapItems = new LongSparseArray<ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>>();
        final LongSparseArray<ArrayList<GuestCustomFieldValueAndSelectedOptions>> _collectionGuestCustomFieldValues = new LongSparseArray<ArrayList<GuestCustomFieldValueAndSelectedOptions>>();
        // First pass over the cursor: collect relation keys only and map no Guest yet. The sparse
        // arrays hold each key once, so rows sharing a guestListFk, such as two rows with
        // guestListFk 7, cause one GuestList lookup, not two.
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfGuestListFk);
          // A null placeholder only registers the key. If the fetch leaves it untouched, the
          // guest's GuestList is null in the result.
          _collectionGuestList.put(_tmpKey, null);
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfGuestPk);
          // Seat is keyed by the guest's own guestPk, not by a foreign key on Guest. GuestList, by
          // contrast, is keyed by guestListFk.
          _collectionSeat.put(_tmpKey_1, null);
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfGuestPk);
          ArrayList<SeatingMapItemSeatWithItemAndSeatingMap> _tmpSeatingMapItemsCollection = _collectionSeatingMapItems.get(_tmpKey_2);
          // Each guest gets an empty list up front, so guests with no related rows still end up
          // with an empty list rather than a missing entry.
          if (_tmpSeatingMapItemsCollection == null) {
            _tmpSeatingMapItemsCollection = new ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>();
            _collectionSeatingMapItems.put(_tmpKey_2, _tmpSeatingMapItemsCollection);
          }
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfGuestPk);
          ArrayList<GuestCustomFieldValueAndSelectedOptions> _tmpGuestCustomFieldValuesCollection = _collectionGuestCustomFieldValues.get(_tmpKey_3);
          if (_tmpGuestCustomFieldValuesCollection == null) {
            _tmpGuestCustomFieldValuesCollection = new ArrayList<GuestCustomFieldValueAndSelectedOptions>();
            _collectionGuestCustomFieldValues.put(_tmpKey_3, _tmpGuestCustomFieldValuesCollection);
          }
        }
        // Rewind after the key pass so the cursor can be read again below. The cursor is walked
        // twice, so it must allow repositioning.
        _cursor.moveToPosition(-1);
        // These fetches must run after the key pass and before any row is mapped, because the
        // values read back below are whatever they leave under each key in these arrays.
        __fetchRelationshipGuestListAscomPriredorAndroidModelGuestList(_collectionGuestList);
        __fetchRelationshipSeatAscomPriredorAndroidModelSeat(_collectionSeat);
        __fetchRelationshipSeatingMapItemSeatAscomPriredorAndroidModelRelationshipsSeatingMapItemSeatWithItemAndSeatingMap(_collectionSeatingMapItems);
        __fetchRelationshipGuestCustomFieldValueAscomPriredorAndroidModelRelationshipsGuestCustomFieldValueAndSelectedOptions(_collectionGuestCustomFieldValues);
        final GuestAndGuestListAndSeatAndCustomFieldValues _result;
        // Only the first matching row is mapped, even if several rows share a syncID. With no
        // ORDER BY, SQLite decides which of those rows comes first.
        if(_cursor.moveToFirst()) {
          final Guest _tmpGuest;
          final int _tmpGuestPk;
          _tmpGuestPk = _cursor.getInt(_cursorIndexOfGuestPk);
          final Integer _tmpGuestServerId;
          // An isNull check comes before getInt because getInt cannot express NULL. The boxed
          // Integer keeps a missing server id distinct from 0.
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
          final Date _tmpCheckInDate;
          // checkInDate is stored as a long timestamp. A NULL column is passed to the converter as
          // null rather than as 0.
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCheckInDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCheckInDate);
          }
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
          // Booleans are stored as integers, and any non-zero value counts as true.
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
          final boolean _tmpIsConsentFormPdfGenerated;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsConsentFormPdfGenerated);
          _tmpIsConsentFormPdfGenerated = _tmp_4 != 0;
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
          // Arguments are positional and must follow the Guest constructor's parameter order.
          // Columns are looked up by name above, so the table's column order does not matter.
          _tmpGuest = new Guest(_tmpGuestPk,_tmpGuestServerId,_tmpAllGuestFieldValues,_tmpCheckedGuests,_tmpCheckInDate,_tmpCountryCode,_tmpEmail,_tmpFirstName,_tmpGuestDeleted,_tmpPictureURL,_tmpIncludedInFaceSheet,_tmpInstagram,_tmpLastName,_tmpNote,_tmpOrganization,_tmpPhoneNumber,_tmpGuestStatus,_tmpGuestStatusID,_tmpSeatingMapCategory,_tmpSeatingMapCategoryRGB,_tmpSyncID,_tmpTotalGuests,_tmpTwitter,_tmpUnconfirmedGuests,_tmpHasLocalImage,_tmpGuestListFk,_tmpIsConsentFormPdfGenerated,_tmpSalutation,_tmpExternalID,_tmpSecondaryEmail);
          final GuestList _tmpGuestListRelationCollection;
          final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfGuestListFk);
          // Null unless the GuestList fetch replaced the placeholder stored for this key in the
          // first pass.
          _tmpGuestListRelationCollection = _collectionGuestList.get(_tmpKey_4);
          final Seat _tmpSeatRelationCollection;
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfGuestPk);
          _tmpSeatRelationCollection = _collectionSeat.get(_tmpKey_5);
          // The fallback only applies if the key was never registered. Either way, both list
          // arguments to the result are never null.
          ArrayList<SeatingMapItemSeatWithItemAndSeatingMap> _tmpSeatingMapItemsCollection_1 = _collectionSeatingMapItems.get(_cursor.getLong(_cursorIndexOfGuestPk));
          if (_tmpSeatingMapItemsCollection_1 == null) {
            _tmpSeatingMapItemsCollection_1 = new ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>();
          }
          ArrayList<GuestCustomFieldValueAndSelectedOptions> _tmpGuestCustomFieldValuesCollection_1 = _collectionGuestCustomFieldValues.get(_cursor.getLong(_cursorIndexOfGuestPk));
          if (_tmpGuestCustomFieldValuesCollection_1 == null) {
            _tmpGuestCustomFieldValuesCollection_1 = new ArrayList<GuestCustomFieldValueAndSelectedOptions>();
          }
          _result = new GuestAndGuestListAndSeatAndCustomFieldValues(_tmpGuest,_tmpGuestListRelationCollection,_tmpSeatRelationCollection,_tmpSeatingMapItemsCollection_1,_tmpGuestCustomFieldValuesCollection_1);
        } else {
          _result = null;
        }
        // Success is marked only after the result is fully built. Any exception before this line
        // makes endTransaction roll back instead of commit.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled statement is released before the outer finally ends
        // the transaction. The statement must not be used after release.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Guest getGuestInGuestList(final int guestPk, final int guestListServerId) {
    // Soft-deleted guests are excluded. The guestListServerId argument is compared against the
    // guestListFk column.
    final String _sql = "SELECT * FROM Guest WHERE guestPk = ? AND guestListFk = ? AND guestDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indexes are 1-based and follow the order of "?" in the SQL: guestPk first, then
    // guestListServerId.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, guestPk);
    _argIndex = 2;
    _statement.bindLong(_argIndex, guestListServerId);
    __db.assertNotSuspendingTransaction();
    // This is a single query with no relations to load, so no transaction is opened and the cursor
    // is read only once.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGuestPk = CursorUtil.getColumnIndexOrThrow(_cursor, "guestPk");
      final int _cursorIndexOfGuestServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "guestServerId");
      final int _cursorIndexOfAllGuestFieldValues = CursorUtil.getColumnIndexOrThrow(_cursor, "allGuestFieldValues");
      final int _cursorIndexOfCheckedGuests = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedGuests");
      final int _cursorIndexOfCheckInDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInDate");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfGuestDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "guestDeleted");
      final int _cursorIndexOfPictureURL = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureURL");
      final int _cursorIndexOfIncludedInFaceSheet = CursorUtil.getColumnIndexOrThrow(_cursor, "includedInFaceSheet");
      final int _cursorIndexOfInstagram = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfOrganization = CursorUtil.getColumnIndexOrThrow(_cursor, "organization");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfGuestStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "guestStatus");
      final int _cursorIndexOfGuestStatusID = CursorUtil.getColumnIndexOrThrow(_cursor, "guestStatusID");
      final int _cursorIndexOfSeatingMapCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "seatingMapCategory");
      final int _cursorIndexOfSeatingMapCategoryRGB = CursorUtil.getColumnIndexOrThrow(_cursor, "seatingMapCategoryRGB");
      final int _cursorIndexOfSyncID = CursorUtil.getColumnIndexOrThrow(_cursor, "syncID");
      final int _cursorIndexOfTotalGuests = CursorUtil.getColumnIndexOrThrow(_cursor, "totalGuests");
      final int _cursorIndexOfTwitter = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter");
      final int _cursorIndexOfUnconfirmedGuests = CursorUtil.getColumnIndexOrThrow(_cursor, "unconfirmedGuests");
      final int _cursorIndexOfHasLocalImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLocalImage");
      final int _cursorIndexOfGuestListFk = CursorUtil.getColumnIndexOrThrow(_cursor, "guestListFk");
      final int _cursorIndexOfIsConsentFormPdfGenerated = CursorUtil.getColumnIndexOrThrow(_cursor, "isConsentFormPdfGenerated");
      final int _cursorIndexOfSalutation = CursorUtil.getColumnIndexOrThrow(_cursor, "salutation");
      final int _cursorIndexOfExternalID = CursorUtil.getColumnIndexOrThrow(_cursor, "externalID");
      final int _cursorIndexOfSecondaryEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryEmail");
      final Guest _result;
      // Returns null when no undeleted guest matches both ids. If several match, only the first
      // row is mapped.
      if (_cursor.moveToFirst()) {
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
        final Date _tmpCheckInDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCheckInDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCheckInDate);
        }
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
        // Always false here, because the WHERE clause only admits rows with guestDeleted = 0.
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
        final boolean _tmpIsConsentFormPdfGenerated;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsConsentFormPdfGenerated);
        _tmpIsConsentFormPdfGenerated = _tmp_4 != 0;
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
        _result = new Guest(_tmpGuestPk,_tmpGuestServerId,_tmpAllGuestFieldValues,_tmpCheckedGuests,_tmpCheckInDate,_tmpCountryCode,_tmpEmail,_tmpFirstName,_tmpGuestDeleted,_tmpPictureURL,_tmpIncludedInFaceSheet,_tmpInstagram,_tmpLastName,_tmpNote,_tmpOrganization,_tmpPhoneNumber,_tmpGuestStatus,_tmpGuestStatusID,_tmpSeatingMapCategory,_tmpSeatingMapCategoryRGB,_tmpSyncID,_tmpTotalGuests,_tmpTwitter,_tmpUnconfirmedGuests,_tmpHasLocalImage,_tmpGuestListFk,_tmpIsConsentFormPdfGenerated,_tmpSalutation,_tmpExternalID,_tmpSecondaryEmail);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}

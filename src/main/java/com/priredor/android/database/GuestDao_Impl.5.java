package com.priredor.android.database;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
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
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads guests from __db. Each query result is assembled together with its related rows into
 * relationship objects.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GuestDao_Impl implements GuestDao {
  // One converter instance is shared by every query. It turns the stored checkInDate value into a
  // Date.
  private final DateConverter __dateConverter = new DateConverter();

  private final RoomDatabase __db;

  // Emits the guest whose syncID equals id, together with its list, seat, seating map item seats
  // and custom field values. It emits null when no row matches.
  @Override
  public LiveData<GuestAndGuestListAndSeatAndCustomFieldValues> getLiveGuestAndGuestListAndSeatAndCustomFieldValues(
      final String id) {
    final String _sql = "SELECT * FROM Guest WHERE syncID = ?";
    // The statement has one bind slot. It is reused on every re-run of the query, so it is
    // released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. Since "syncID = NULL" is never true in SQL, the query then yields
    // no rows and the LiveData emits null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // A change to any listed table re-runs the query. Related tables are included so that edits to
    // seats, maps or custom fields also refresh the guest. The true flag runs the query inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"GuestList","Seat","SeatingMap","SeatingMapItem","SeatingMapItemSeat","EventCustomField","EventCustomFieldOption","GuestCustomFieldOptionsSelected","GuestCustomFieldValue","Guest"}, true, new Callable<GuestAndGuestListAndSeatAndCustomFieldValues>() {
      @Override
      public com.priredor.android.model.relationships.GuestAndGuestListAndSeatAndCustomFieldValues call(
          ) throws Exception {
        // The guest row and all relation lookups are read in one transaction, so they come from
        // the same state of the database.
        __db.beginTransaction();
        try {
          GuestAndGuestListAndSeatAndCustomFieldValues _result = null;
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // A missing column throws here. That happens only if the Guest table no longer has a
            // column this mapping expects.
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
            final LongSparseArray<GuestList> _collectionGuestList = new LongSparseArray<GuestList>();
            final LongSparseArray<Seat> _collectionSeat = new LongSparseArray<Seat>();
            final LongSparseArray<ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>> _collectionSeatingMapItemSeat = new LongSparseArray<ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>>();
            final LongSparseArray<ArrayList<GuestCustomFieldValueAndSelectedOptions>> _collectionCustomFieldValues = new LongSparseArray<ArrayList<GuestCustomFieldValueAndSelectedOptions>>();
            // This first pass only collects keys, so that each relation can be loaded with a batch
            // lookup instead of one query per row. The values are placeholders: null for single
            // relations, empty lists for list relations.
            while(_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfGuestListFk);
              _collectionGuestList.put(_tmpKey, null);
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfGuestPk);
              _collectionSeat.put(_tmpKey_1, null);
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfGuestPk);
              // Rows that share a guestPk share one list, which is created only the first time
              // that key is seen.
              if(_collectionSeatingMapItemSeat.get(_tmpKey_2) == null) {
                _collectionSeatingMapItemSeat.put(_tmpKey_2, new ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>());
              }
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfGuestPk);
              if(_collectionCustomFieldValues.get(_tmpKey_3) == null) {
                _collectionCustomFieldValues.put(_tmpKey_3, new ArrayList<GuestCustomFieldValueAndSelectedOptions>());
              }
            }
            // Rewinds the cursor before the second pass, which reads row values.
            _cursor.moveToPosition(-1);
            // Each map is handed over keyed by the collected ids. The lookups below read whatever
            // each map holds after these calls.
            __fetchRelationshipGuestListAscomPriredorAndroidModelGuestList(_collectionGuestList);
            __fetchRelationshipSeatAscomPriredorAndroidModelSeat(_collectionSeat);
            __fetchRelationshipSeatingMapItemSeatAscomPriredorAndroidModelRelationshipsSeatingMapItemSeatWithItemAndSeatingMap(_collectionSeatingMapItemSeat);
            __fetchRelationshipGuestCustomFieldValueAscomPriredorAndroidModelRelationshipsGuestCustomFieldValueAndSelectedOptions(_collectionCustomFieldValues);
            // Only the first row is used. If several guests share a syncID, the rest are ignored,
            // and an empty result gives null.
            if(_cursor.moveToFirst()) {
              final Guest _tmpGuest;
              final int _tmpGuestPk;
              // guestPk is read as an int for Guest but as a long for map keys. Both reads come
              // from the same column.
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
              // A NULL column is passed on as a null timestamp rather than 0.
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
              // Booleans are stored as integers, and any nonzero value counts as true. For
              // example, 0 gives false while 1 or 2 gives true.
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
              // Kept as an int for the Guest constructor. The relation lookup below reads the same
              // column again as a long, so that it matches the map keys.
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
              _tmpGuest = new Guest(_tmpGuestPk,_tmpGuestServerId,_tmpAllGuestFieldValues,_tmpCheckedGuests,_tmpCheckInDate,_tmpCountryCode,_tmpEmail,_tmpFirstName,_tmpGuestDeleted,_tmpPictureURL,_tmpIncludedInFaceSheet,_tmpInstagram,_tmpLastName,_tmpNote,_tmpOrganization,_tmpPhoneNumber,_tmpGuestStatus,_tmpGuestStatusID,_tmpSeatingMapCategory,_tmpSeatingMapCategoryRGB,_tmpSyncID,_tmpTotalGuests,_tmpTwitter,_tmpUnconfirmedGuests,_tmpHasLocalImage,_tmpGuestListFk,_tmpIsConsentFormPdfGenerated,_tmpSalutation,_tmpExternalID,_tmpSecondaryEmail);
              final GuestList _tmpGuestList;
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfGuestListFk);
              // This is null when the map holds no GuestList for this key.
              _tmpGuestList = _collectionGuestList.get(_tmpKey_4);
              final Seat _tmpSeat;
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfGuestPk);
              // This is null when the map holds no Seat for this guestPk.
              _tmpSeat = _collectionSeat.get(_tmpKey_5);
              final List<SeatingMapItemSeatWithItemAndSeatingMap> _tmpSeatingMapItemSeatsWithItemAndSeatingMap;
              final long _tmpKey_6;
              _tmpKey_6 = _cursor.getLong(_cursorIndexOfGuestPk);
              final ArrayList<SeatingMapItemSeatWithItemAndSeatingMap> _tmp_5 = _collectionSeatingMapItemSeat.get(_tmpKey_6);
              // The fallback keeps the list in the result non-null even if the map has no entry
              // for this guest.
              if (_tmp_5 == null) {
                _tmpSeatingMapItemSeatsWithItemAndSeatingMap = new ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>();
              } else {
                _tmpSeatingMapItemSeatsWithItemAndSeatingMap = _tmp_5;
              }
              final List<GuestCustomFieldValueAndSelectedOptions> _tmpGuestCustomFieldValuesAndSelectedOptions;
              final long _tmpKey_7;
              _tmpKey_7 = _cursor.getLong(_cursorIndexOfGuestPk);
              final ArrayList<GuestCustomFieldValueAndSelectedOptions> _tmp_6 = _collectionCustomFieldValues.get(_tmpKey_7);
              // The same non-null rule applies to custom field values.
              if (_tmp_6 == null) {
                _tmpGuestCustomFieldValuesAndSelectedOptions = new ArrayList<GuestCustomFieldValueAndSelectedOptions>();
              } else {
                _tmpGuestCustomFieldValuesAndSelectedOptions = _tmp_6;
              }
              _result = new GuestAndGuestListAndSeatAndCustomFieldValues(_tmpGuest,_tmpGuestList,_tmpSeat,_tmpSeatingMapItemSeatsWithItemAndSeatingMap,_tmpGuestCustomFieldValuesAndSelectedOptions);
            } else {
              _result = null;
            }
            // Marks the transaction successful before returning, so the endTransaction in the
            // outer finally commits instead of rolling back. An exception thrown earlier skips
            // this line and rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, on both the normal and the
            // exception path.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement lives as long as this Callable, because every invalidation re-runs
        // the same statement.
        _statement.release();
      }
    });
  }
}

package com.priredor.android.database;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.priredor.android.model.Guest;
import com.priredor.android.model.GuestList;
import com.priredor.android.model.GuestSessionCrossRef;
import com.priredor.android.model.GuestUpdate;
import com.priredor.android.model.GuestUpdateSession;
import com.priredor.android.model.Seat;
import com.priredor.android.model.converter.DateConverter;
import com.priredor.android.model.relationships.CovidCertificateAndCertificateType;
import com.priredor.android.model.relationships.GuestCustomFieldValueAndSelectedOptions;
import com.priredor.android.model.relationships.GuestToSync;
import com.priredor.android.model.relationships.GuestUpdateSeatWithSeat;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room DAO for guests; this method reads a guest list's guests together with their related rows
 * for syncing.
 */
public final class GuestDao_Impl implements GuestDao {
  private final DateConverter __dateConverter = new DateConverter();

  private final RoomDatabase __db;

  @Override
  public List<GuestToSync> getGuestDataToSync(final int guestListServerId) {
    // GROUP BY Guest.guestPk makes each guestPk appear on at most one row, so every result key
    // below is unique. A list with no guests gives an empty result, not null.
    final String _sql = "SELECT Guest.* FROM Guest WHERE Guest.guestListFk = ? GROUP BY Guest.guestPk";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite numbers bind parameters from 1. The int server id is bound as a long.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, guestListServerId);
    // Room throws here if this is called inside a suspending transaction, because the blocking
    // transaction below would run on a different connection.
    __db.assertNotSuspendingTransaction();
    // The transaction covers the guest query and every relationship fetch, so they all read the
    // same database state. If a write landed between them, a guest could be paired with related
    // rows that no longer match it.
    __db.beginTransaction();
    try {
      // The cursor is walked twice: once to collect keys and once to build results. Anything that
      // swaps or wraps it must still support rewinding.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow fails fast if a column is renamed or dropped, instead of reading
        // the wrong column. The indexes are looked up once and reused for every row.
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
        // Each map is keyed by the parent id its relation joins on. Only the guest list is keyed
        // by guestListFk; every other map is keyed by guestPk. A guest appears only once per map
        // because a repeated put with the same key keeps one entry.
        final LongSparseArray<GuestList> _collectionGuestList = new LongSparseArray<GuestList>();
        final LongSparseArray<Seat> _collectionSeat = new LongSparseArray<Seat>();
        final LongSparseArray<ArrayList<GuestCustomFieldValueAndSelectedOptions>> _collectionGuestCustomFieldValue = new LongSparseArray<ArrayList<GuestCustomFieldValueAndSelectedOptions>>();
        final LongSparseArray<ArrayList<GuestSessionCrossRef>> _collectionGuestSessionCrossRef = new LongSparseArray<ArrayList<GuestSessionCrossRef>>();
        final LongSparseArray<CovidCertificateAndCertificateType> _collectionCovidCertificate = new LongSparseArray<CovidCertificateAndCertificateType>();
        final LongSparseArray<GuestUpdate> _collectionGuestUpdate = new LongSparseArray<GuestUpdate>();
        final LongSparseArray<ArrayList<GuestUpdateSeatWithSeat>> _collectionGuestUpdateSeats = new LongSparseArray<ArrayList<GuestUpdateSeatWithSeat>>();
        final LongSparseArray<ArrayList<GuestUpdateSession>> _collectionGuestUpdateSession = new LongSparseArray<ArrayList<GuestUpdateSession>>();
        // First pass: register keys only. The fetch calls after the loop can then load each
        // relation for all guests in one batch instead of once per guest.
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfGuestListFk);
          // Single-valued relations are registered with a null placeholder. If the fetch leaves a
          // key at null, the guest gets null for that relation.
          _collectionGuestList.put(_tmpKey, null);
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfGuestPk);
          _collectionSeat.put(_tmpKey_1, null);
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfGuestPk);
          ArrayList<GuestCustomFieldValueAndSelectedOptions> _tmpGuestCustomFieldValuesCollection = _collectionGuestCustomFieldValue.get(_tmpKey_2);
          // To-many relations get an empty list up front, so the fetch can append to it and a
          // guest with no related rows still maps to an empty list.
          if (_tmpGuestCustomFieldValuesCollection == null) {
            _tmpGuestCustomFieldValuesCollection = new ArrayList<GuestCustomFieldValueAndSelectedOptions>();
            _collectionGuestCustomFieldValue.put(_tmpKey_2, _tmpGuestCustomFieldValuesCollection);
          }
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfGuestPk);
          ArrayList<GuestSessionCrossRef> _tmpGuestSessionCrossRefCollection = _collectionGuestSessionCrossRef.get(_tmpKey_3);
          if (_tmpGuestSessionCrossRefCollection == null) {
            _tmpGuestSessionCrossRefCollection = new ArrayList<GuestSessionCrossRef>();
            _collectionGuestSessionCrossRef.put(_tmpKey_3, _tmpGuestSessionCrossRefCollection);
          }
          final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfGuestPk);
          _collectionCovidCertificate.put(_tmpKey_4, null);
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfGuestPk);
          _collectionGuestUpdate.put(_tmpKey_5, null);
          final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfGuestPk);
          ArrayList<GuestUpdateSeatWithSeat> _tmpUpdateSeatsCollection = _collectionGuestUpdateSeats.get(_tmpKey_6);
          if (_tmpUpdateSeatsCollection == null) {
            _tmpUpdateSeatsCollection = new ArrayList<GuestUpdateSeatWithSeat>();
            _collectionGuestUpdateSeats.put(_tmpKey_6, _tmpUpdateSeatsCollection);
          }
          final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfGuestPk);
          ArrayList<GuestUpdateSession> _tmpUpdateSessionCollection = _collectionGuestUpdateSession.get(_tmpKey_7);
          if (_tmpUpdateSessionCollection == null) {
            _tmpUpdateSessionCollection = new ArrayList<GuestUpdateSession>();
            _collectionGuestUpdateSession.put(_tmpKey_7, _tmpUpdateSessionCollection);
          }
        }
        // Rewind before the second pass. Without this, the second loop would see no rows and the
        // method would return an empty list.
        _cursor.moveToPosition(-1);
        // These calls must run before the second pass, because the second pass reads whatever they
        // leave in the maps. The maps are filled in place and are not returned.
        __fetchRelationshipGuestListAscomPriredorAndroidModelGuestList(_collectionGuestList);
        __fetchRelationshipSeatAscomPriredorAndroidModelSeat(_collectionSeat);
        __fetchRelationshipGuestCustomFieldValueAscomPriredorAndroidModelRelationshipsGuestCustomFieldValueAndSelectedOptions(_collectionGuestCustomFieldValue);
        __fetchRelationshipGuestSessionCrossRefAscomPriredorAndroidModelGuestSessionCrossRef(_collectionGuestSessionCrossRef);
        __fetchRelationshipCovidCertificateAscomPriredorAndroidModelRelationshipsCovidCertificateAndCertificateType(_collectionCovidCertificate);
        __fetchRelationshipGuestUpdateAscomPriredorAndroidModelGuestUpdate(_collectionGuestUpdate);
        __fetchRelationshipGuestUpdateSeatsAscomPriredorAndroidModelRelationshipsGuestUpdateSeatWithSeat(_collectionGuestUpdateSeats);
        __fetchRelationshipGuestUpdateSessionAscomPriredorAndroidModelGuestUpdateSession(_collectionGuestUpdateSession);
        // The list is pre-sized to the row count, which equals the number of guests thanks to the
        // GROUP BY.
        final List<GuestToSync> _result = new ArrayList<GuestToSync>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final GuestToSync _item;
          final Guest _tmpGuest;
          final int _tmpGuestPk;
          _tmpGuestPk = _cursor.getInt(_cursorIndexOfGuestPk);
          final Integer _tmpGuestServerId;
          // Nullable columns are checked with isNull first, because getInt and getLong return 0
          // for SQL NULL. Non-nullable ints such as checkedGuests are read directly, so a NULL
          // there would become 0.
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
          // The check-in date is stored as a long timestamp. A NULL column is passed to the
          // converter as a null Long.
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
          // Booleans are stored as integers, and any non-zero value counts as true. For example, 0
          // becomes false, and 1 or 2 become true.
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
          // Arguments are positional and must follow the Guest constructor's parameter order. Many
          // neighbours share the String or int type, so a swap would still compile but store data
          // in the wrong fields.
          _tmpGuest = new Guest(_tmpGuestPk,_tmpGuestServerId,_tmpAllGuestFieldValues,_tmpCheckedGuests,_tmpCheckInDate,_tmpCountryCode,_tmpEmail,_tmpFirstName,_tmpGuestDeleted,_tmpPictureURL,_tmpIncludedInFaceSheet,_tmpInstagram,_tmpLastName,_tmpNote,_tmpOrganization,_tmpPhoneNumber,_tmpGuestStatus,_tmpGuestStatusID,_tmpSeatingMapCategory,_tmpSeatingMapCategoryRGB,_tmpSyncID,_tmpTotalGuests,_tmpTwitter,_tmpUnconfirmedGuests,_tmpHasLocalImage,_tmpGuestListFk,_tmpIsConsentFormPdfGenerated,_tmpSalutation,_tmpExternalID,_tmpSecondaryEmail);
          final GuestList _tmpGuestListAsGuestList;
          final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfGuestListFk);
          // The same key columns used in the first pass are read again here. A map built from one
          // column must be looked up with that same column, or every lookup misses.
          _tmpGuestListAsGuestList = _collectionGuestList.get(_tmpKey_8);
          final Seat _tmpSeatAsSeat;
          final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfGuestPk);
          _tmpSeatAsSeat = _collectionSeat.get(_tmpKey_9);
          final ArrayList<GuestCustomFieldValueAndSelectedOptions> _tmpGuestCustomFieldValuesCollection_1;
          final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfGuestPk);
          _tmpGuestCustomFieldValuesCollection_1 = _collectionGuestCustomFieldValue.get(_tmpKey_10);
          final ArrayList<GuestSessionCrossRef> _tmpGuestSessionCrossRefCollection_1;
          final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfGuestPk);
          _tmpGuestSessionCrossRefCollection_1 = _collectionGuestSessionCrossRef.get(_tmpKey_11);
          final CovidCertificateAndCertificateType _tmpCovidCertificate;
          final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfGuestPk);
          _tmpCovidCertificate = _collectionCovidCertificate.get(_tmpKey_12);
          final GuestUpdate _tmpGuestUpdate;
          final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfGuestPk);
          _tmpGuestUpdate = _collectionGuestUpdate.get(_tmpKey_13);
          final ArrayList<GuestUpdateSeatWithSeat> _tmpGuestUpdateSeatsCollection;
          final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfGuestPk);
          _tmpGuestUpdateSeatsCollection = _collectionGuestUpdateSeats.get(_tmpKey_14);
          final ArrayList<GuestUpdateSession> _tmpGuestUpdateSessionCollection;
          final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfGuestPk);
          _tmpGuestUpdateSessionCollection = _collectionGuestUpdateSession.get(_tmpKey_15);
          // To-many relations are never passed as null; a missing list falls back to an empty one.
          // The single-valued list, seat, certificate and update relations can still be null.
          _item = new GuestToSync(_tmpGuest,_tmpGuestListAsGuestList,_tmpSeatAsSeat,_tmpGuestCustomFieldValuesCollection_1 != null ? _tmpGuestCustomFieldValuesCollection_1 : new ArrayList<GuestCustomFieldValueAndSelectedOptions>(),_tmpGuestSessionCrossRefCollection_1 != null ? _tmpGuestSessionCrossRefCollection_1 : new ArrayList<GuestSessionCrossRef>(),_tmpCovidCertificate,_tmpGuestUpdate,_tmpGuestUpdateSeatsCollection != null ? _tmpGuestUpdateSeatsCollection : new ArrayList<GuestUpdateSeatWithSeat>(),_tmpGuestUpdateSessionCollection != null ? _tmpGuestUpdateSessionCollection : new ArrayList<GuestUpdateSession>());
          _result.add(_item);
        }
        // Reached only if every step above succeeded. An exception skips this line, so
        // endTransaction rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before the statement is released, and both happen on success and on
        // failure. The released statement goes back to Room's pool and must not be used
        // afterwards.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // This always ends the transaction, even when the query or a fetch throws, so the connection
      // is not left inside an open transaction.
      __db.endTransaction();
    }
  }
}

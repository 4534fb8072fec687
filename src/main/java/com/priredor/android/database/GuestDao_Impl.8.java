package com.priredor.android.database;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.priredor.android.model.Guest;
import com.priredor.android.model.GuestList;
import com.priredor.android.model.GuestUpdate;
import com.priredor.android.model.converter.DateConverter;
import com.priredor.android.model.relationships.GuestAndGuestList;
import com.priredor.android.model.relationships.GuestWithGuestUpdate;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room-style implementation of GuestDao. Each query maps Guest rows column by column and attaches
 * a related entity, which is loaded in a second query inside the same transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GuestDao_Impl implements GuestDao {
  private final RoomDatabase __db;

  private final DateConverter __dateConverter = new DateConverter();

  @Override
  public GuestAndGuestList getGuestAndGuestList(final int guestPk) {
    // Returns at most one GuestAndGuestList. Only the first matching row is read, and null is
    // returned when no row has this guestPk.
    final String _sql = "SELECT * FROM Guest WHERE guestPk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, guestPk);
    // Blocking read. This check stops it from being called inside a suspending transaction, where
    // it could stall the coroutine that holds the connection.
    __db.assertNotSuspendingTransaction();
    // The transaction covers both the Guest query and the GuestList fetch, so the guest and its
    // list are read from one consistent state of the database.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Indices are resolved by name once, before any row is read. A missing column throws at
        // this point, so any rename in Guest must be matched here.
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
        // Pass one only gathers keys. Each guestListFk is stored with a null placeholder, and
        // repeated keys collapse into one entry, so each list is fetched once.
        final LongSparseArray<GuestList> _collectionGuestlist = new LongSparseArray<GuestList>();
        while(_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfGuestListFk);
          _collectionGuestlist.put(_tmpKey, null);
        }
        // Rewinds to before the first row so the second pass starts from the beginning after the
        // key scan has run the cursor to the end.
        _cursor.moveToPosition(-1);
        // Fills the placeholders in _collectionGuestlist. This must run before the rows are
        // mapped, because the mapping reads the filled values.
        __fetchRelationshipGuestListAscomPriredorAndroidModelGuestList(_collectionGuestlist);
        final GuestAndGuestList _result;
        if(_cursor.moveToFirst()) {
          final Guest _tmpGuest;
          final int _tmpGuestPk;
          _tmpGuestPk = _cursor.getInt(_cursorIndexOfGuestPk);
          final Integer _tmpGuestServerId;
          // NULL is checked first so it stays null instead of becoming the 0 that getInt would
          // give.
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
          // A NULL checkInDate is passed to the converter as a null Long. The converter decides
          // what Date, if any, that becomes.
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
          // Booleans are stored as integers. Any nonzero value is true, and zero is false.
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
          // The Guest gets guestListFk as an int, while the relation key below reads the same
          // column as a long to match the LongSparseArray keys.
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
          // The argument order must match the Guest constructor exactly. Adjacent values of the
          // same type, such as the many Strings, would be swapped silently if reordered.
          _tmpGuest = new Guest(_tmpGuestPk,_tmpGuestServerId,_tmpAllGuestFieldValues,_tmpCheckedGuests,_tmpCheckInDate,_tmpCountryCode,_tmpEmail,_tmpFirstName,_tmpGuestDeleted,_tmpPictureURL,_tmpIncludedInFaceSheet,_tmpInstagram,_tmpLastName,_tmpNote,_tmpOrganization,_tmpPhoneNumber,_tmpGuestStatus,_tmpGuestStatusID,_tmpSeatingMapCategory,_tmpSeatingMapCategoryRGB,_tmpSyncID,_tmpTotalGuests,_tmpTwitter,_tmpUnconfirmedGuests,_tmpHasLocalImage,_tmpGuestListFk,_tmpIsConsentFormPdfGenerated,_tmpSalutation,_tmpExternalID,_tmpSecondaryEmail);
          final GuestList _tmpGuestlist_1;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfGuestListFk);
          // Holds whatever the fetch stored under this key. It is null if the fetch stored
          // nothing, because the placeholder put earlier was null.
          _tmpGuestlist_1 = _collectionGuestlist.get(_tmpKey_1);
          _result = new GuestAndGuestList(_tmpGuest,_tmpGuestlist_1);
        } else {
          _result = null;
        }
        // Marked successful only after the result is fully built. If any step above throws,
        // endTransaction ends it without this mark.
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

  @Override
  public List<GuestWithGuestUpdate> getGuestsWithGuestUpdateOfEvent(final int eventServerId) {
    // Guests are joined to GuestList by server id, not by primary key, so guests whose guestListFk
    // matches no guestListServerId are dropped. The WHERE on Event.eventServerId also discards
    // rows where the LEFT JOIN found no Event, so only guests reachable through an existing Event
    // with this id are returned. A guest appears once for each GuestList row that shares its
    // guestListServerId.
    final String _sql = "SELECT Guest.* FROM Guest INNER JOIN GuestList ON GuestList.guestListServerId = Guest.guestListFk LEFT JOIN Event ON Event.eventServerId = GuestList.eventFk WHERE Event.eventServerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind indices start at 1. This binds the single placeholder in _sql.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventServerId);
    __db.assertNotSuspendingTransaction();
    // As above, the transaction keeps the Guest rows and the GuestUpdate fetch consistent with
    // each other.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
        // GuestUpdate is related by the guest's own guestPk, not by a foreign key column.
        // Duplicate guest rows from the join share one entry.
        final LongSparseArray<GuestUpdate> _collectionGuestUpdate = new LongSparseArray<GuestUpdate>();
        while(_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfGuestPk);
          _collectionGuestUpdate.put(_tmpKey, null);
        }
        // Rewind is required here: the mapping loop below uses moveToNext, which would otherwise
        // find the cursor already past the last row.
        _cursor.moveToPosition(-1);
        // Must run before the mapping loop, which reads the filled values.
        __fetchRelationshipGuestUpdateAscomPriredorAndroidModelGuestUpdate(_collectionGuestUpdate);
        // Sized to the row count. An event with no matching guests yields an empty list, never
        // null.
        final List<GuestWithGuestUpdate> _result = new ArrayList<GuestWithGuestUpdate>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final GuestWithGuestUpdate _item;
          final Guest _tmpGuest;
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
          _tmpGuest = new Guest(_tmpGuestPk,_tmpGuestServerId,_tmpAllGuestFieldValues,_tmpCheckedGuests,_tmpCheckInDate,_tmpCountryCode,_tmpEmail,_tmpFirstName,_tmpGuestDeleted,_tmpPictureURL,_tmpIncludedInFaceSheet,_tmpInstagram,_tmpLastName,_tmpNote,_tmpOrganization,_tmpPhoneNumber,_tmpGuestStatus,_tmpGuestStatusID,_tmpSeatingMapCategory,_tmpSeatingMapCategoryRGB,_tmpSyncID,_tmpTotalGuests,_tmpTwitter,_tmpUnconfirmedGuests,_tmpHasLocalImage,_tmpGuestListFk,_tmpIsConsentFormPdfGenerated,_tmpSalutation,_tmpExternalID,_tmpSecondaryEmail);
          final GuestUpdate _tmpGuestUpdate;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfGuestPk);
          // Holds whatever the fetch stored for this guestPk, or null if it stored nothing.
          _tmpGuestUpdate = _collectionGuestUpdate.get(_tmpKey_1);
          _item = new GuestWithGuestUpdate(_tmpGuest,_tmpGuestUpdate);
          _result.add(_item);
        }
        // Reached only after every row has been mapped.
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

}

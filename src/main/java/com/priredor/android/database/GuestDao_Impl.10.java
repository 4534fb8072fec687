package com.priredor.android.database;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.priredor.android.model.Guest;
import com.priredor.android.model.converter.DateConverter;
import com.priredor.android.model.relationships.GuestWithSeats;
import com.priredor.android.model.relationships.SeatingMapItemSeatWithItemAndSeatingMap;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room DAO for Guest rows. Every read here runs inside its own database transaction, so each
 * returned object comes from one consistent view of the tables.
 */
public final class GuestDao_Impl implements GuestDao {
  /**
   * Turns the stored checkInDate number back into a Date. The raw value handed to it may be null
   * when the column is NULL.
   */
  private final DateConverter __dateConverter = new DateConverter();

  private final RoomDatabase __db;


  @Override
  public List<Guest> getGuestsOfEvent(final int eventServerId) {
    // Both joins are inner joins. A guest whose guestListFk has no matching GuestList row, or
    // whose list has no matching Event row, is left out of the result.
    final String _sql = "SELECT Guest.* FROM Guest INNER JOIN GuestList ON GuestList.guestListServerId = Guest.guestListFk INNER JOIN Event ON Event.eventServerId = GuestList.eventFk WHERE Event.eventServerId = ?";
    // Reserves a pooled statement with one bind slot. It must be released in the finally block
    // below, and never used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventServerId);
    // Fails fast when called from inside a suspending transaction, where this blocking read could
    // deadlock.
    __db.assertNotSuspendingTransaction();
    // The transaction covers the query and the whole cursor walk. Concurrent writers therefore
    // cannot change rows halfway through building the list.
    __db.beginTransaction();
    try {
      // The cursor is walked only once, front to back, so the plain cursor is enough here.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column positions are looked up by name, once, before the loop. If a Guest column is
        // renamed or dropped, this throws instead of reading the wrong column.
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
        final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalID");
        final int _cursorIndexOfSecondaryEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryEmail");
        // The row count is used only as the starting capacity. An empty result gives an empty
        // list, never null.
        final List<Guest> _result = new ArrayList<Guest>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Guest _item;
          final int _tmpGuestPk;
          // Fields declared as primitives are read without a NULL check. Only the nullable ones
          // below go through isNull first.
          _tmpGuestPk = _cursor.getInt(_cursorIndexOfGuestPk);
          final Integer _tmpGuestServerId;
          // getInt cannot signal NULL, so isNull is checked first to keep a missing server id as
          // null rather than a number.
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
          // Holds the raw stored number. It stays null for a NULL column, so the converter decides
          // what a missing date becomes.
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
          // Booleans are stored as integers. Any non-zero value reads as true (1 or 5 give true, 0
          // gives false).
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
          final String _tmpExternalId;
          if (_cursor.isNull(_cursorIndexOfExternalId)) {
            _tmpExternalId = null;
          } else {
            _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
          }
          final String _tmpSecondaryEmail;
          if (_cursor.isNull(_cursorIndexOfSecondaryEmail)) {
            _tmpSecondaryEmail = null;
          } else {
            _tmpSecondaryEmail = _cursor.getString(_cursorIndexOfSecondaryEmail);
          }
          // The argument order must match the Guest constructor exactly. Adding, removing or
          // reordering a Guest field means changing this call and the column lookups above
          // together.
          _item = new Guest(_tmpGuestPk,_tmpGuestServerId,_tmpAllGuestFieldValues,_tmpCheckedGuests,_tmpCheckInDate,_tmpCountryCode,_tmpEmail,_tmpFirstName,_tmpGuestDeleted,_tmpPictureURL,_tmpIncludedInFaceSheet,_tmpInstagram,_tmpLastName,_tmpNote,_tmpOrganization,_tmpPhoneNumber,_tmpGuestStatus,_tmpGuestStatusID,_tmpSeatingMapCategory,_tmpSeatingMapCategoryRGB,_tmpSyncID,_tmpTotalGuests,_tmpTwitter,_tmpUnconfirmedGuests,_tmpHasLocalImage,_tmpGuestListFk,_tmpIsConsentFormPdfGenerated,_tmpSalutation,_tmpExternalId,_tmpSecondaryEmail);
          _result.add(_item);
        }
        // Marks the transaction successful only after every row is mapped. If anything throws
        // earlier, endTransaction rolls back instead of committing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement returned to the pool on every exit path,
        // including exceptions thrown while mapping.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Runs after the inner finally, so the cursor is already closed when the transaction ends.
      __db.endTransaction();
    }
  }

  @Override
  public List<Integer> getUpdatedGuestIdsOfEvent(final int eventServerId) {
    // There is no DISTINCT, and GuestUpdate is inner-joined. A guest with three GuestUpdate rows
    // yields its guestPk three times, and a guest with none is absent.
    final String _sql = "SELECT Guest.guestPk FROM Guest INNER JOIN GuestList ON GuestList.guestListServerId = Guest.guestListFk INNER JOIN Event ON Event.eventServerId = GuestList.eventFk INNER JOIN GuestUpdate On GuestUpdate.guestFk = Guest.guestPk WHERE Event.eventServerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventServerId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // An event with no updated guests gives an empty list.
        final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Integer _item;
          // Column 0 is the only selected column, Guest.guestPk.
          if (_cursor.isNull(0)) {
            _item = null;
          } else {
            _item = _cursor.getInt(0);
          }
          _result.add(_item);
        }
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
  public GuestWithSeats getGuestSeats(final String syncID) {
    // Matches on syncID only. When several guests share a syncID, only the first returned row
    // becomes the result.
    final String _sql = "SELECT * FROM Guest where syncID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null syncID is bound as SQL NULL. In SQL, "syncID = NULL" is never true, so the query
    // returns no rows and the method returns null.
    if (syncID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncID);
    }
    __db.assertNotSuspendingTransaction();
    // The seats are loaded by a second query inside the same transaction, so the guest and its
    // seats reflect the same state.
    __db.beginTransaction();
    try {
      // Unlike the list queries, this cursor is scanned twice: first for keys, then for the row
      // itself.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // The column lookups must finish before the key pass, because that pass already reads
        // guestPk.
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
        final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalID");
        final int _cursorIndexOfSecondaryEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryEmail");
        // Maps each guestPk to the list its seats will be added to. Keys are the long form of
        // guestPk.
        final LongSparseArray<ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>> _collectionSeats = new LongSparseArray<ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>>();
        while(_cursor.moveToNext()) {
          final long _tmpKey;
          // First pass: collect every distinct guestPk before any seats are fetched, so all of
          // them can be loaded in one go.
          _tmpKey = _cursor.getLong(_cursorIndexOfGuestPk);
          ArrayList<SeatingMapItemSeatWithItemAndSeatingMap> _tmpRelation = _collectionSeats.get(_tmpKey);
          // A guestPk seen twice keeps its first list, so each key maps to exactly one list.
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>();
            _collectionSeats.put(_tmpKey, _tmpRelation);
          }
        }
        // Rewinds to before the first row after the key pass has left the cursor at the end.
        _cursor.moveToPosition(-1);
        // Fills the lists already in the map, in place. Guests without seats keep their empty
        // list.
        __fetchRelationshipSeatingMapItemSeatAscomPriredorAndroidModelRelationshipsSeatingMapItemSeatWithItemAndSeatingMap(_collectionSeats);
        final GuestWithSeats _result;
        // Only the first row is mapped. An empty cursor yields a null result rather than an
        // exception.
        if(_cursor.moveToFirst()) {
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
          final String _tmpExternalId;
          if (_cursor.isNull(_cursorIndexOfExternalId)) {
            _tmpExternalId = null;
          } else {
            _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
          }
          final String _tmpSecondaryEmail;
          if (_cursor.isNull(_cursorIndexOfSecondaryEmail)) {
            _tmpSecondaryEmail = null;
          } else {
            _tmpSecondaryEmail = _cursor.getString(_cursorIndexOfSecondaryEmail);
          }
          _tmpGuest = new Guest(_tmpGuestPk,_tmpGuestServerId,_tmpAllGuestFieldValues,_tmpCheckedGuests,_tmpCheckInDate,_tmpCountryCode,_tmpEmail,_tmpFirstName,_tmpGuestDeleted,_tmpPictureURL,_tmpIncludedInFaceSheet,_tmpInstagram,_tmpLastName,_tmpNote,_tmpOrganization,_tmpPhoneNumber,_tmpGuestStatus,_tmpGuestStatusID,_tmpSeatingMapCategory,_tmpSeatingMapCategoryRGB,_tmpSyncID,_tmpTotalGuests,_tmpTwitter,_tmpUnconfirmedGuests,_tmpHasLocalImage,_tmpGuestListFk,_tmpIsConsentFormPdfGenerated,_tmpSalutation,_tmpExternalId,_tmpSecondaryEmail);
          final ArrayList<SeatingMapItemSeatWithItemAndSeatingMap> _tmpSeatsCollection;
          final long _tmpKey_1;
          // Reads guestPk again as a long, so the lookup uses the same key type the map was built
          // with.
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfGuestPk);
          _tmpSeatsCollection = _collectionSeats.get(_tmpKey_1);
          final ArrayList<SeatingMapItemSeatWithItemAndSeatingMap> _tmpSeats;
          // Falls back to a fresh empty list, so the seats passed to GuestWithSeats are never
          // null, even if the key is absent.
          if (_tmpSeatsCollection != null) {
            _tmpSeats = _tmpSeatsCollection;
          } else {
            _tmpSeats = new ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>();
          }
          _result = new GuestWithSeats(_tmpGuest,_tmpSeats);
        } else {
          _result = null;
        }
        // Committed only after both the guest and its seats are assembled.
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

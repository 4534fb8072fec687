package com.priredor.android.database;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.priredor.android.model.Guest;
import com.priredor.android.model.converter.DateConverter;
import java.util.Date;

/**
 * Maps rows of the Guest table to Guest objects; each getter reads at most one row and returns
 * null when none matches.
 */
@SuppressWarnings("unchecked")
public final class GuestDao_Impl implements GuestDao {
  private final RoomDatabase __db;

  private final DateConverter __dateConverter = new DateConverter();

  @Override
  public Guest getGuest(String guestSyncId) {
    // A null guestSyncId is bound as NULL, and "syncID = NULL" is never true in SQL, so a null id
    // always yields a null result rather than a guest whose syncID is null.
    final String _sql = "SELECT * FROM Guest WHERE syncID = ?";
    // The second argument is the number of placeholders (one here); the pooled statement taken
    // here must be handed back by release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite placeholder indexes start at 1, not 0.
    int _argIndex = 1;
    if (guestSyncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guestSyncId);
    }
    // Room rejects this blocking query when it runs inside a suspending transaction, where it
    // could deadlock against that transaction.
    __db.assertNotSuspendingTransaction();
    // The false flag asks for the cursor as is, without copying its rows into memory first, so the
    // cursor must stay open until every field has been read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the row is read; a renamed or dropped
      // column throws IllegalArgumentException here instead of reading the wrong field.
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
      // Only the first row is used; if several guests share a syncID, the rest are ignored, and
      // their order is not fixed because the query has no ORDER BY.
      if (_cursor.moveToFirst()) {
        final int _tmpGuestPk;
        // guestPk, checkedGuests, totalGuests, unconfirmedGuests, guestListFk and the flag columns
        // go into primitives, so they are read without an isNull check.
        _tmpGuestPk = _cursor.getInt(_cursorIndexOfGuestPk);
        final Integer _tmpGuestServerId;
        // Nullable integer columns are kept as boxed Integer so SQL NULL stays null instead of
        // becoming 0.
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
        // The check-in time is read as a nullable Long and handed unchanged to the converter,
        // which turns it into a Date.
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
        // Boolean columns are stored as integers; any non-zero value reads as true, for example 1
        // or 2 gives true and 0 gives false.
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
        // The argument order must match the Guest constructor exactly; several neighbouring
        // arguments share a type (String, int, boolean), so a swapped pair still compiles but
        // fills the wrong fields.
        _result = new Guest(_tmpGuestPk,_tmpGuestServerId,_tmpAllGuestFieldValues,_tmpCheckedGuests,_tmpCheckInDate,_tmpCountryCode,_tmpEmail,_tmpFirstName,_tmpGuestDeleted,_tmpPictureURL,_tmpIncludedInFaceSheet,_tmpInstagram,_tmpLastName,_tmpNote,_tmpOrganization,_tmpPhoneNumber,_tmpGuestStatus,_tmpGuestStatusID,_tmpSeatingMapCategory,_tmpSeatingMapCategoryRGB,_tmpSyncID,_tmpTotalGuests,_tmpTwitter,_tmpUnconfirmedGuests,_tmpHasLocalImage,_tmpGuestListFk,_tmpIsConsentFormPdfGenerated,_tmpSalutation,_tmpExternalID,_tmpSecondaryEmail);
      } else {
        // No matching row gives null, not an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both run even when a column
      // lookup throws, so neither the cursor nor the pooled statement leaks.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a guest by syncID, but only if it belongs to a guest list of the event with the given
   * server id; a guest in another event's list gives null.
   */
  @Override
  public Guest getGuest(String guestSyncId, int eventServerId) {
    // Only g.* is selected, so the cursor carries just Guest columns, and the name lookups below
    // cannot pick up a GuestList or Event column. The joins compare guestListFk with
    // guestListServerId and eventFk with eventServerId, so both foreign keys hold server ids.
    // Because the joins are inner, a guest whose list is missing, or whose list has no matching
    // event, is not returned.
    final String _sql = "SELECT g.* FROM Guest g INNER JOIN GuestList"
            + " ON GuestList.guestListServerId = g.guestListFk"
            + " INNER JOIN Event"
            + " ON Event.eventServerId = GuestList.eventFk"
            + " WHERE g.syncID = ? AND Event.eventServerId = ? ";
    // Two placeholders: the sync id at index 1 and the event server id at index 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (guestSyncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guestSyncId);
    }
    _argIndex = 2;
    // The int event id is widened to long for binding; every int value fits, so no value is lost.
    _statement.bindLong(_argIndex, eventServerId);
    __db.assertNotSuspendingTransaction();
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
      // As in the single-key lookup, only the first matching row is turned into a Guest.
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
        // Same constructor order as the single-key lookup; both mappings must be changed together
        // when Guest gains or loses a field.
        _result = new Guest(_tmpGuestPk,_tmpGuestServerId,_tmpAllGuestFieldValues,_tmpCheckedGuests,_tmpCheckInDate,_tmpCountryCode,_tmpEmail,_tmpFirstName,_tmpGuestDeleted,_tmpPictureURL,_tmpIncludedInFaceSheet,_tmpInstagram,_tmpLastName,_tmpNote,_tmpOrganization,_tmpPhoneNumber,_tmpGuestStatus,_tmpGuestStatusID,_tmpSeatingMapCategory,_tmpSeatingMapCategoryRGB,_tmpSyncID,_tmpTotalGuests,_tmpTwitter,_tmpUnconfirmedGuests,_tmpHasLocalImage,_tmpGuestListFk,_tmpIsConsentFormPdfGenerated,_tmpSalutation,_tmpExternalID,_tmpSecondaryEmail);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Close and release come last, after the Guest is built, because the row data lives only in
      // the open cursor.
      _cursor.close();
      _statement.release();
    }
  }
}

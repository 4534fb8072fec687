package com.priredor.android.database;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.priredor.android.model.Guest;
import com.priredor.android.model.converter.DateConverter;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Room-backed implementation of GuestDao. Each query maps every column of the Guest table by name,
 * so adding, renaming or dropping a column there must be matched by the column lookups, the reads
 * and the Guest constructor call in both methods below.
 */
@SuppressWarnings("unchecked")
public final class GuestDao_Impl implements GuestDao {
  private final RoomDatabase __db;

  /**
   * One converter instance serves every query in this DAO and is used inside the LiveData
   * callables, which may run off the calling thread.
   */
  private final DateConverter __dateConverter = new DateConverter();

  @Override
  public LiveData<Guest> getLiveGuest(final String syncId) {
    final String _sql = "SELECT * FROM Guest WHERE syncID = ?";
    // The argument count given to acquire must equal the number of "?" placeholders in the SQL,
    // here one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite binding indexes are 1-based: the first "?" is index 1.
    int _argIndex = 1;
    // A null syncId is bound as SQL NULL. "syncID = NULL" is never true in SQLite, so a null
    // argument matches no row and the LiveData emits null, even for guests whose syncID is NULL.
    if (syncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncId);
    }
    // Observes only the "Guest" table. Any write to it re-runs call() and emits a fresh Guest, or
    // null if the row is gone. Changes to other tables never trigger a reload, even if Guest data
    // depends on them. The false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Guest"}, false, new Callable<Guest>() {
      @Override
      public Guest call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, not position, so "SELECT *" tolerates column order
          // changes. A missing column throws IllegalArgumentException on every run rather than
          // reading the wrong field.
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
          // Only the first row is read. No match yields null. If several rows share a syncID, the
          // query has no ORDER BY, so which one is returned is not defined.
          if(_cursor.moveToFirst()) {
            // guestPk, checkedGuests, totalGuests, unconfirmedGuests and guestListFk are read as
            // primitive int with no isNull check. Only the Integer and String fields below can
            // carry null into Guest.
            final int _tmpGuestPk;
            _tmpGuestPk = _cursor.getInt(_cursorIndexOfGuestPk);
            // Nullable integer columns map to Integer so that SQL NULL stays distinct from 0.
            // Calling getInt alone would turn NULL into an ordinary number.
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
            // The timestamp is read as a nullable Long and handed to the converter as is. A NULL
            // checkInDate therefore reaches fromTimestamp as null and never as 0.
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
            // Booleans are stored as integers. Any non-zero value reads as true, so 1, -1 and 2
            // all give true and only 0 gives false.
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
            // Arguments are positional and must follow Guest's constructor parameter order
            // exactly. Several neighbours share a type (for example the String fields email,
            // firstName and lastName), so a swap would still compile and silently put values in
            // the wrong fields.
            _result = new Guest(_tmpGuestPk,_tmpGuestServerId,_tmpAllGuestFieldValues,_tmpCheckedGuests,_tmpCheckInDate,_tmpCountryCode,_tmpEmail,_tmpFirstName,_tmpGuestDeleted,_tmpPictureURL,_tmpIncludedInFaceSheet,_tmpInstagram,_tmpLastName,_tmpNote,_tmpOrganization,_tmpPhoneNumber,_tmpGuestStatus,_tmpGuestStatusID,_tmpSeatingMapCategory,_tmpSeatingMapCategoryRGB,_tmpSyncID,_tmpTotalGuests,_tmpTwitter,_tmpUnconfirmedGuests,_tmpHasLocalImage,_tmpGuestListFk,_tmpIsConsentFormPdfGenerated,_tmpSalutation,_tmpExternalID,_tmpSecondaryEmail);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is not released after call() because the LiveData re-runs the same bound
      // statement every time the Guest table is invalidated. It goes back to the RoomSQLiteQuery
      // pool only when this Callable is garbage collected. Releasing it earlier would let a later
      // run read a statement that may already be reused with other arguments.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Guest> getLiveGuest(final int guestPk) {
    // Same mapping as getLiveGuest(String), keyed on the primary key instead of syncID. A
    // primitive argument cannot be null, so there is no NULL binding branch here.
    final String _sql = "SELECT * FROM Guest WHERE guestPk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int key is widened to long because SQLite binds all integers as 64-bit. For example, 42
    // binds as 42L with no change in value.
    _statement.bindLong(_argIndex, guestPk);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Guest"}, false, new Callable<Guest>() {
      @Override
      public Guest call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A Guest table missing any of these columns makes every run throw here, before any row
          // is read.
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
          // Since guestPk is the primary key, at most one row can match. No row (for example after
          // a delete) makes the LiveData emit null.
          if(_cursor.moveToFirst()) {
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
            // The converter sees null for a NULL checkInDate, exactly as in the syncId variant.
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
            // Must stay identical in order to the constructor call in getLiveGuest(String). A
            // change to Guest's parameters has to be applied to both.
            _result = new Guest(_tmpGuestPk,_tmpGuestServerId,_tmpAllGuestFieldValues,_tmpCheckedGuests,_tmpCheckInDate,_tmpCountryCode,_tmpEmail,_tmpFirstName,_tmpGuestDeleted,_tmpPictureURL,_tmpIncludedInFaceSheet,_tmpInstagram,_tmpLastName,_tmpNote,_tmpOrganization,_tmpPhoneNumber,_tmpGuestStatus,_tmpGuestStatusID,_tmpSeatingMapCategory,_tmpSeatingMapCategoryRGB,_tmpSyncID,_tmpTotalGuests,_tmpTwitter,_tmpUnconfirmedGuests,_tmpHasLocalImage,_tmpGuestListFk,_tmpIsConsentFormPdfGenerated,_tmpSalutation,_tmpExternalID,_tmpSecondaryEmail);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same rule as the syncId variant: the bound statement must outlive every re-run of the
      // query, so it is released only when this Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}

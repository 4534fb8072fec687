package com.priredor.android.database;

import android.database.Cursor;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.priredor.android.model.Guest;
import com.priredor.android.model.converter.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GuestDao_Impl implements GuestDao {
  private final DateConverter __dateConverter = new DateConverter();

  private final RoomDatabase __db;

  @Override
  public Guest getGuestInSession(final int guestId, final int sessionId) {
    final String _sql = "SELECT Guest.* FROM Guest INNER JOIN GuestSessionCrossRef ON GuestSessionCrossRef.guestFk == guestPk WHERE guestPk = ? AND GuestSessionCrossRef.sessionServerId = ? AND guestDeleted = 0 AND GuestSessionCrossRef.isGuestSessionDeleted = 0";
    // The 2 is the number of '?' placeholders in the SQL; it must change if placeholders are added
    // or removed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // SQLite bind indexes start at 1 and follow the order of the '?' marks: guest first, then
    // session.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, guestId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, sessionId);
    // Blocking query: it must not be called from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. A missing column
      // throws here rather than mapping wrong data.
      final int _cursorIndexOfGuestPk = CursorUtil.getColumnIndexOrThrow(_cursor, "guestPk");
      final int _cursorIndexOfGuestServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "guestServerId");
      final int _cursorIndexOfAllGuestFieldValues = CursorUtil.getColumnIndexOrThrow(_cursor, "allGuestFieldValues");
      final int _cursorIndexOfCheckedGuests = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedGuests");
      final int _cursorIndexOfCheckInDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInDate");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfGuestDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "guestDeleted");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureURL");
      final int _cursorIndexOfIncludedInFaceSheet = CursorUtil.getColumnIndexOrThrow(_cursor, "includedInFaceSheet");
      final int _cursorIndexOfInstagram = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfOrganization = CursorUtil.getColumnIndexOrThrow(_cursor, "organization");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfGuestStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "guestStatus");
      final int _cursorIndexOfGuestStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "guestStatusID");
      final int _cursorIndexOfSeatingMapCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "seatingMapCategory");
      final int _cursorIndexOfSeatingMapCategoryRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "seatingMapCategoryRGB");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncID");
      final int _cursorIndexOfTotalGuests = CursorUtil.getColumnIndexOrThrow(_cursor, "totalGuests");
      final int _cursorIndexOfTwitter = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter");
      final int _cursorIndexOfUnconfirmedGuests = CursorUtil.getColumnIndexOrThrow(_cursor, "unconfirmedGuests");
      final int _cursorIndexOfHasLocalImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLocalImage");
      final int _cursorIndexOfGuestListFk = CursorUtil.getColumnIndexOrThrow(_cursor, "guestListFk");
      final int _cursorIndexOfIsConsentFormPdfGenerated = CursorUtil.getColumnIndexOrThrow(_cursor, "isConsentFormPdfGenerated");
      final int _cursorIndexOfSalutation = CursorUtil.getColumnIndexOrThrow(_cursor, "salutation");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalID");
      final int _cursorIndexOfSecondaryEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryEmail");
      // Columns read without an isNull check (counts, flags, guestListFk) are treated as non-null.
      // The others keep SQL NULL as Java null instead of 0.
      final Guest _result;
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
        // The raw Long, which may be null, is handed to the shared converter. That keeps date
        // handling the same as in every other Guest read.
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
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfGuestDeleted);
        // Flags are stored as integers, and any non-zero value means true. For example, 1 or 2
        // gives true and 0 gives false.
        _tmpGuestDeleted = _tmp_6 != 0;
        final String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        final boolean _tmpIncludedInFaceSheet;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIncludedInFaceSheet);
        _tmpIncludedInFaceSheet = _tmp_7 != 0;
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
        final Integer _tmpGuestStatusId;
        if (_cursor.isNull(_cursorIndexOfGuestStatusId)) {
          _tmpGuestStatusId = null;
        } else {
          _tmpGuestStatusId = _cursor.getInt(_cursorIndexOfGuestStatusId);
        }
        final Integer _tmpSeatingMapCategory;
        if (_cursor.isNull(_cursorIndexOfSeatingMapCategory)) {
          _tmpSeatingMapCategory = null;
        } else {
          _tmpSeatingMapCategory = _cursor.getInt(_cursorIndexOfSeatingMapCategory);
        }
        final String _tmpSeatingMapCategoryRGB;
        if (_cursor.isNull(_cursorIndexOfSeatingMapCategoryRgb)) {
          _tmpSeatingMapCategoryRGB = null;
        } else {
          _tmpSeatingMapCategoryRGB = _cursor.getString(_cursorIndexOfSeatingMapCategoryRgb);
        }
        final String _tmpSyncId;
        if (_cursor.isNull(_cursorIndexOfSyncId)) {
          _tmpSyncId = null;
        } else {
          _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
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
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfHasLocalImage);
        _tmpHasLocalImage = _tmp_8 != 0;
        final int _tmpGuestListFk;
        _tmpGuestListFk = _cursor.getInt(_cursorIndexOfGuestListFk);
        final boolean _tmpIsConsentFormPdfGenerated;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsConsentFormPdfGenerated);
        _tmpIsConsentFormPdfGenerated = _tmp_9 != 0;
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
        // Argument order must match the Guest constructor exactly. Most neighbours have the same
        // type, so a swap would still compile.
        _result = new Guest(_tmpGuestPk,_tmpGuestServerId,_tmpAllGuestFieldValues,_tmpCheckedGuests,_tmpCheckInDate,_tmpCountryCode,_tmpEmail,_tmpFirstName,_tmpGuestDeleted,_tmpPictureUrl,_tmpIncludedInFaceSheet,_tmpInstagram,_tmpLastName,_tmpNote,_tmpOrganization,_tmpPhoneNumber,_tmpGuestStatus,_tmpGuestStatusId,_tmpSeatingMapCategory,_tmpSeatingMapCategoryRGB,_tmpSyncId,_tmpTotalGuests,_tmpTwitter,_tmpUnconfirmedGuests,_tmpHasLocalImage,_tmpGuestListFk,_tmpIsConsentFormPdfGenerated,_tmpSalutation,_tmpExternalId,_tmpSecondaryEmail);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteGuests(final List<String> syncIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // SQLite table and column names are case-insensitive, so GUEST and syncId resolve to Guest and
    // syncID.
    _stringBuilder.append("DELETE FROM GUEST where syncId in (");
    final int _inputSize = syncIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction starts. Only the delete itself
    // runs inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : syncIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without this call, endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The caller's query must select every Guest column, because rows are mapped as full Guest
  // entities.
  @Override
  public DataSource.Factory<Integer, Guest> searchLiveGuestsRawQuery(
      final SupportSQLiteQuery _internalQuery) {
    return new DataSource.Factory<Integer, Guest>() {
      @Override
      public LimitOffsetDataSource<Guest> create() {
        // The data source observes only the "Guest" table and is invalidated when that table
        // changes. Changes to other tables used by the raw query will not refresh pages. The count
        // and the page load run inside one transaction, so they see the same data.
        return new LimitOffsetDataSource<Guest>(__db, _internalQuery, true, true, "Guest") {
          @Override
          protected List<Guest> convertRows(Cursor cursor) {
            // The list is sized to the page's row count up front. The cursor starts before the
            // first row, so moveToNext visits every row, including the first.
            final List<Guest> _result = new ArrayList<Guest>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Guest _item;
              _item = __entityCursorConverter_comPriredorAndroidModelGuest(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}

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
 * Reads Guest rows by guestServerId, either once on the calling thread or as LiveData that
 * re-reads whenever the Guest table changes. Both methods must map columns to Guest in the same
 * way, so a column change has to be made in both.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GuestDao_Impl implements GuestDao {
  // One converter per DAO instance turns stored check-in timestamps back into Date objects for
  // both query methods.
  private final DateConverter __dateConverter = new DateConverter();
  private final RoomDatabase __db;

  // The statement acquired here is bound once and reused for every re-query. For that reason it is
  // released in finalize rather than after each read.
  @Override
  public LiveData<Guest> getLiveGuestWithServerId(final int guestServerId) {
    // SQL equality never matches NULL, so a guest whose guestServerId is still NULL can never be
    // found through this query.
    final String _sql = "SELECT * FROM Guest WHERE guestServerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes are 1-based, and the single placeholder is index 1.
    _statement.bindLong(_argIndex, guestServerId);
    // Invalidation is tracked per table, not per row. Any write to Guest, including to other
    // guests, re-runs the callable and emits a new value, possibly an equal Guest or null.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Guest"}, false, new Callable<Guest>() {
      @Override
      public Guest call() throws Exception {
        // This runs on each invalidation, not at creation, so a row that appears later is picked
        // up without calling this method again.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookups by name fail fast with an exception if the table lacks a column,
          // instead of reading the wrong index. Each string must match the stored column name
          // exactly, which is why pictureURL differs in case from the index variable name.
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
          // Only the first row is read. With no ORDER BY, any duplicate guestServerId rows after
          // it are ignored, and which row comes first is not fixed. An empty result yields null.
          if(_cursor.moveToFirst()) {
            final int _tmpGuestPk;
            // Columns read without an isNull check are mapped to primitives. A NULL stored there
            // does not become null on the Guest.
            _tmpGuestPk = _cursor.getInt(_cursorIndexOfGuestPk);
            final Integer _tmpGuestServerId;
            // Nullable columns are checked first so that NULL maps to null rather than to a
            // default number or string.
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
            final Long _tmpCheckInDate;
            if (_cursor.isNull(_cursorIndexOfCheckInDate)) {
              _tmpCheckInDate = null;
            } else {
              _tmpCheckInDate = _cursor.getLong(_cursorIndexOfCheckInDate);
            }
            final Date _tmpCheckInDate_1;
            // The nullable Long is handed to the converter unchanged, so how a missing check-in
            // date is represented depends on the converter.
            _tmpCheckInDate_1 = __dateConverter.fromTimestamp(_tmpCheckInDate);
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfGuestDeleted);
            // Flags are stored as integers, and any non-zero value counts as true. For example,
            // both 1 and 2 give true and only 0 gives false.
            _tmpGuestDeleted = _tmp != 0;
            final String _tmpPictureURL;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureURL = null;
            } else {
              _tmpPictureURL = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            final boolean _tmpIncludedInFaceSheet;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIncludedInFaceSheet);
            _tmpIncludedInFaceSheet = _tmp_1 != 0;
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
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasLocalImage);
            _tmpHasLocalImage = _tmp_2 != 0;
            final int _tmpGuestListFk;
            _tmpGuestListFk = _cursor.getInt(_cursorIndexOfGuestListFk);
            final boolean _tmpIsConsentFormPdfGenerated;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsConsentFormPdfGenerated);
            _tmpIsConsentFormPdfGenerated = _tmp_3 != 0;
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
            // Arguments are positional and must follow the Guest constructor order. Swapping two
            // values of the same type, such as checkedGuests and totalGuests or two of the String
            // fields, still compiles but silently stores data in the wrong field.
            _result = new Guest(_tmpGuestPk,_tmpGuestServerId,_tmpAllGuestFieldValues,_tmpCheckedGuests,_tmpCheckInDate_1,_tmpCountryCode,_tmpEmail,_tmpFirstName,_tmpGuestDeleted,_tmpPictureURL,_tmpIncludedInFaceSheet,_tmpInstagram,_tmpLastName,_tmpNote,_tmpOrganization,_tmpPhoneNumber,_tmpGuestStatus,_tmpGuestStatusID,_tmpSeatingMapCategory,_tmpSeatingMapCategoryRGB,_tmpSyncID,_tmpTotalGuests,_tmpTwitter,_tmpUnconfirmedGuests,_tmpHasLocalImage,_tmpGuestListFk,_tmpIsConsentFormPdfGenerated,_tmpSalutation,_tmpExternalID,_tmpSecondaryEmail);
          } else {
            // A missing guest is reported as null, which the LiveData passes on to observers as a
            // normal value.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every pass, including when a column lookup throws. The
          // statement is left open because later invalidations query it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing here instead of in the finally block keeps the bound statement valid for as
        // long as the LiveData can still re-query. Releasing it earlier would hand the statement
        // back to the pool while it is still in use.
        _statement.release();
      }
    });
  }
  
  // Blocking lookup that runs the query on the calling thread and returns one Guest, or null when
  // no row has this guestServerId.
  @Override
  public Guest getGuestWithServerId(final int guestServerId) {
    final String _sql = "SELECT * FROM Guest WHERE guestServerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, guestServerId);
    // Fails immediately if called inside a suspending transaction, where a blocking read on this
    // thread is not allowed.
    __db.assertNotSuspendingTransaction();
    // The statement is single-use here, unlike the LiveData variant, so it can be released as soon
    // as the read finishes.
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
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureURL");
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
      // Same first-row rule as the LiveData variant: duplicates are ignored and an empty result
      // gives null.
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
        final Long _tmpCheckInDate;
        if (_cursor.isNull(_cursorIndexOfCheckInDate)) {
          _tmpCheckInDate = null;
        } else {
          _tmpCheckInDate = _cursor.getLong(_cursorIndexOfCheckInDate);
        }
        final Date _tmpCheckInDate_1;
        _tmpCheckInDate_1 = __dateConverter.fromTimestamp(_tmpCheckInDate);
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
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfGuestDeleted);
        _tmpGuestDeleted = _tmp != 0;
        final String _tmpPictureURL;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureURL = null;
        } else {
          _tmpPictureURL = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        final boolean _tmpIncludedInFaceSheet;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIncludedInFaceSheet);
        _tmpIncludedInFaceSheet = _tmp_1 != 0;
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
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasLocalImage);
        _tmpHasLocalImage = _tmp_2 != 0;
        final int _tmpGuestListFk;
        _tmpGuestListFk = _cursor.getInt(_cursorIndexOfGuestListFk);
        final boolean _tmpIsConsentFormPdfGenerated;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsConsentFormPdfGenerated);
        _tmpIsConsentFormPdfGenerated = _tmp_3 != 0;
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
        // The argument order must match the LiveData variant and the Guest constructor, so a field
        // reordering in Guest needs both call sites updated.
        _result = new Guest(_tmpGuestPk,_tmpGuestServerId,_tmpAllGuestFieldValues,_tmpCheckedGuests,_tmpCheckInDate_1,_tmpCountryCode,_tmpEmail,_tmpFirstName,_tmpGuestDeleted,_tmpPictureURL,_tmpIncludedInFaceSheet,_tmpInstagram,_tmpLastName,_tmpNote,_tmpOrganization,_tmpPhoneNumber,_tmpGuestStatus,_tmpGuestStatusID,_tmpSeatingMapCategory,_tmpSeatingMapCategoryRGB,_tmpSyncID,_tmpTotalGuests,_tmpTwitter,_tmpUnconfirmedGuests,_tmpHasLocalImage,_tmpGuestListFk,_tmpIsConsentFormPdfGenerated,_tmpSalutation,_tmpExternalID,_tmpSecondaryEmail);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed and on every path, including exceptions, so the pooled
      // statement is returned exactly once per call.
      _statement.release();
    }
  }
}

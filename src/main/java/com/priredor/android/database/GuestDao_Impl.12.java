package com.priredor.android.database;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.priredor.android.model.Guest;
import com.priredor.android.model.GuestUpdate;
import com.priredor.android.model.converter.DateConverter;
import com.priredor.android.model.relationships.GuestWithGuestUpdate;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for Guest rows. Each query maps rows column by column into the 30-argument
 * Guest constructor, so a column added to or renamed in Guest must be changed in every mapping
 * block here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GuestDao_Impl implements GuestDao {
  private final DateConverter __dateConverter = new DateConverter();

  private final RoomDatabase __db;

  // Returns the guests of one guest list whose syncId is in the given list, in cursor order.
  // Duplicate ids do not duplicate rows, and no match gives an empty list.
  @Override
  public List<Guest> getGuestsWithSyncIds(int guestListId, List<String> syncIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM GUEST where guestListFk = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND syncId in (");
    final int _inputSize = syncIds.size();
    // Adds one "?" per sync id, comma-separated. For example, three ids give "in (?,?,?)" and four
    // bind slots in all. An empty list adds no placeholders and binds only the guest list id.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The extra slot is for guestListId. The count must equal the number of "?" in the SQL, or
    // binding goes out of range.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, guestListId);
    // Bind indices are 1-based and slot 1 already holds guestListId, so the sync ids start at 2
    // and keep the list's order.
    _argIndex = 2;
    for (String _item : syncIds) {
      // A null id is bound as SQL NULL. Under SQL comparison rules, NULL inside an IN list never
      // equals a row's syncId, so it adds no match.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Blocking reads are rejected while a suspending transaction is active, so the query cannot
    // block the thread that transaction relies on.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column is resolved by name before the loop. A missing column throws here, before any
      // row is read, so renaming an entity column must be mirrored in these strings.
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
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncID");
      final int _cursorIndexOfTotalGuests = CursorUtil.getColumnIndexOrThrow(_cursor, "totalGuests");
      final int _cursorIndexOfTwitter = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter");
      final int _cursorIndexOfUnconfirmedGuests = CursorUtil.getColumnIndexOrThrow(_cursor, "unconfirmedGuests");
      final int _cursorIndexOfHasLocalImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLocalImage");
      final int _cursorIndexOfGuestListFk = CursorUtil.getColumnIndexOrThrow(_cursor, "guestListFk");
      final int _cursorIndexOfIsConsentFormPdfGenerated = CursorUtil.getColumnIndexOrThrow(_cursor, "isConsentFormPdfGenerated");
      final int _cursorIndexOfSalutation = CursorUtil.getColumnIndexOrThrow(_cursor, "salutation");
      final int _cursorIndexOfExternalUid = CursorUtil.getColumnIndexOrThrow(_cursor, "externalID");
      final int _cursorIndexOfSecondaryEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryEmail");
      // Sized to the row count so the list does not grow while filling.
      final List<Guest> _result = new ArrayList<Guest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Guest _item_1;
        final int _tmpGuestPk;
        _tmpGuestPk = _cursor.getInt(_cursorIndexOfGuestPk);
        final Integer _tmpGuestServerId;
        // getInt cannot report NULL, so nullable integer columns are checked first. That keeps a
        // missing server id as null rather than turning it into 0.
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
        // The check-in time is read as a nullable long and handed to the converter as is, null
        // included.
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
        // Booleans are stored as integers, and any nonzero value reads as true.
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
        if (_cursor.isNull(_cursorIndexOfExternalUid)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getString(_cursorIndexOfExternalUid);
        }
        final String _tmpSecondaryEmail;
        if (_cursor.isNull(_cursorIndexOfSecondaryEmail)) {
          _tmpSecondaryEmail = null;
        } else {
          _tmpSecondaryEmail = _cursor.getString(_cursorIndexOfSecondaryEmail);
        }
        // The argument order must match Guest's constructor exactly. Adjacent String and Integer
        // parameters would accept a swap without a compile error.
        _item_1 = new Guest(_tmpGuestPk,_tmpGuestServerId,_tmpAllGuestFieldValues,_tmpCheckedGuests,_tmpCheckInDate,_tmpCountryCode,_tmpEmail,_tmpFirstName,_tmpGuestDeleted,_tmpPictureURL,_tmpIncludedInFaceSheet,_tmpInstagram,_tmpLastName,_tmpNote,_tmpOrganization,_tmpPhoneNumber,_tmpGuestStatus,_tmpGuestStatusID,_tmpSeatingMapCategory,_tmpSeatingMapCategoryRGB,_tmpSyncId,_tmpTotalGuests,_tmpTwitter,_tmpUnconfirmedGuests,_tmpHasLocalImage,_tmpGuestListFk,_tmpIsConsentFormPdfGenerated,_tmpSalutation,_tmpExternalId,_tmpSecondaryEmail);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every path, including a throw during
      // mapping. The statement must not be touched after release.
      _cursor.close();
      _statement.release();
    }
  }

  // Live list of the distinct seating colours used by non-deleted guests of one event. The list is
  // re-queried whenever GUEST, GuestList or Event changes.
  @Override
  public LiveData<List<String>> getDistinctSeatingColorsOfGuestsInEvent(int eventServerId) {
    // Guests are joined to their event through server ids: guestListFk matches guestListServerId,
    // and eventFk matches eventServerId. Guests whose list has no matching GuestList or Event row
    // drop out. DISTINCT leaves each colour once, with at most one null entry for guests without a
    // colour.
    final String _sql = "SELECT DISTINCT Guest.seatingMapCategoryRGB FROM GUEST INNER JOIN GuestList ON GuestList.guestListServerId = Guest.guestListFk INNER JOIN Event ON Event.eventServerId = GuestList.eventFk WHERE Event.eventServerId = ? AND Guest.guestDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventServerId);
    // The statement stays bound for as long as this LiveData lives, because every invalidation
    // re-runs it. That is why it is released in finalize and not after the first run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"GUEST","GuestList","Event"}, true, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        // The read runs inside a transaction so that the three joined tables are seen in one
        // consistent state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Only one column is selected, so it is always at index 0.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final String _item;
              if (_cursor.isNull(0)) {
                _item = null;
              } else {
                _item = _cursor.getString(0);
              }
              _result.add(_item);
            }
            // The transaction is marked successful only after the whole cursor is read. A throw
            // while reading skips this, and endTransaction then rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to the pool only when the callable is garbage-collected, since
        // it is reused until then.
        _statement.release();
      }
    });
  }

  // Loads the guest with the given server id together with its GuestUpdate. Returns null when no
  // row matches. When several rows match, only the first is returned.
  @Override
  public GuestWithGuestUpdate getGuestWithGuestUpdate(int guestServerId) {
    final String _sql = "SELECT * FROM GUEST where guestServerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, guestServerId);
    __db.assertNotSuspendingTransaction();
    // One transaction covers both the guest query and the relationship fetch, so the guest and its
    // update come from the same state.
    __db.beginTransaction();
    try {
      // The cursor is walked twice, with the relationship query running between the two passes.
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
        final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncID");
        final int _cursorIndexOfTotalGuests = CursorUtil.getColumnIndexOrThrow(_cursor, "totalGuests");
        final int _cursorIndexOfTwitter = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter");
        final int _cursorIndexOfUnconfirmedGuests = CursorUtil.getColumnIndexOrThrow(_cursor, "unconfirmedGuests");
        final int _cursorIndexOfHasLocalImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLocalImage");
        final int _cursorIndexOfGuestListFk = CursorUtil.getColumnIndexOrThrow(_cursor, "guestListFk");
        final int _cursorIndexOfIsConsentFormPdfGenerated = CursorUtil.getColumnIndexOrThrow(_cursor, "isConsentFormPdfGenerated");
        final int _cursorIndexOfSalutation = CursorUtil.getColumnIndexOrThrow(_cursor, "salutation");
        final int _cursorIndexOfExternalUid = CursorUtil.getColumnIndexOrThrow(_cursor, "externalID");
        final int _cursorIndexOfSecondaryEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryEmail");
        // First pass: collect each row's guestPk as a key with a null value. Repeated keys
        // collapse into one entry.
        final LongSparseArray<GuestUpdate> _collectionGuestUpdate = new LongSparseArray<GuestUpdate>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfGuestPk);
          _collectionGuestUpdate.put(_tmpKey, null);
        }
        // Rewinds before the second pass.
        _cursor.moveToPosition(-1);
        // The relationship fetch gets the collected keys. Whatever it stores under a guestPk is
        // what the result picks up, and a key left null gives a result with a null update.
        __fetchRelationshipGuestUpdateAscomPriredorAndroidModelGuestUpdate(_collectionGuestUpdate);
        final GuestWithGuestUpdate _result;
        // Only the first row is mapped. The keys of any further rows were still fetched above.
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
          if (_cursor.isNull(_cursorIndexOfExternalUid)) {
            _tmpExternalId = null;
          } else {
            _tmpExternalId = _cursor.getString(_cursorIndexOfExternalUid);
          }
          final String _tmpSecondaryEmail;
          if (_cursor.isNull(_cursorIndexOfSecondaryEmail)) {
            _tmpSecondaryEmail = null;
          } else {
            _tmpSecondaryEmail = _cursor.getString(_cursorIndexOfSecondaryEmail);
          }
          _tmpGuest = new Guest(_tmpGuestPk,_tmpGuestServerId,_tmpAllGuestFieldValues,_tmpCheckedGuests,_tmpCheckInDate,_tmpCountryCode,_tmpEmail,_tmpFirstName,_tmpGuestDeleted,_tmpPictureURL,_tmpIncludedInFaceSheet,_tmpInstagram,_tmpLastName,_tmpNote,_tmpOrganization,_tmpPhoneNumber,_tmpGuestStatus,_tmpGuestStatusID,_tmpSeatingMapCategory,_tmpSeatingMapCategoryRGB,_tmpSyncId,_tmpTotalGuests,_tmpTwitter,_tmpUnconfirmedGuests,_tmpHasLocalImage,_tmpGuestListFk,_tmpIsConsentFormPdfGenerated,_tmpSalutation,_tmpExternalId,_tmpSecondaryEmail);
          final GuestUpdate _tmpGuestUpdate;
          final long _tmpKey_1;
          // The key is re-read as a long so that it matches the key type used when the map was
          // filled.
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfGuestPk);
          _tmpGuestUpdate = _collectionGuestUpdate.get(_tmpKey_1);
          _result = new GuestWithGuestUpdate(_tmpGuest,_tmpGuestUpdate);
        } else {
          _result = null;
        }
        // This is reached for the null result as well, so an empty lookup still commits normally.
        // Any throw before it leaves the transaction unmarked, and the outer finally rolls it
        // back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Ends the transaction even when the cursor or statement cleanup throws.
      __db.endTransaction();
    }
  }
}

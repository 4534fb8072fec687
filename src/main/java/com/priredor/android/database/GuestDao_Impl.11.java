package com.priredor.android.database;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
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
import java.util.concurrent.Callable;

/**
 * Reads Guest rows into Guest objects by column name, and builds the seat relation by first
 * collecting guest keys and then loading seats for all of them at once.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GuestDao_Impl implements GuestDao {
  // One converter instance serves every row and every query of this DAO.
  private final DateConverter __dateConverter = new DateConverter();
  private final RoomDatabase __db;

  // Observes the guest with the given syncID together with its seats, each seat carrying its map
  // item and seating map. The query runs once per change to the observed tables, and the observer
  // receives null when no guest matches.
  @Override
  public LiveData<GuestWithSeats> getLiveGuestSeats(final String syncID) {
    final String _sql = "SELECT * FROM Guest where syncID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null syncID is bound as NULL, and "syncID = NULL" matches no row in SQL, so this case
    // always yields a null result.
    if (syncID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncID);
    }
    // The LiveData re-runs the query whenever any of these four tables changes, because the result
    // is drawn from all of them. A table added to the seat relation must be added here too, or its
    // changes won't refresh observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SeatingMap","SeatingMapItem","SeatingMapItemSeat","Guest"}, true, new Callable<GuestWithSeats>() {
      @Override
      public GuestWithSeats call() throws Exception {
        // The guest query and the seat query share one transaction, so they see the same snapshot
        // of the data.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Each column is looked up by name and the lookup throws if it is absent, so a renamed
            // or dropped Guest column fails here instead of reading the wrong data.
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
            // Every guestPk gets an empty list before any seat is loaded, so the relation fetch
            // can fill all keys in one batch instead of one query per guest. The null check keeps
            // a single list when a key repeats.
            final LongSparseArray<ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>> _collectionSeats = new LongSparseArray<ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>>();
            while (_cursor.moveToNext()) {
              final long _key;
              _key = _cursor.getLong(_cursorIndexOfGuestPk);
              if (_collectionSeats.get(_key) == null) {
                _collectionSeats.put(_key, new ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>());
              }
            }
            // Rewinds the cursor after the key-collecting pass, so the row read below starts from
            // a known position on the same result set.
            _cursor.moveToPosition(-1);
            // Fills the lists in _collectionSeats in place. It must run before GuestWithSeats is
            // built and inside the open transaction, so the seats match the guest rows read from
            // this cursor.
            __fetchRelationshipSeatingMapItemSeatAscomPriredorAndroidModelRelationshipsSeatingMapItemSeatWithItemAndSeatingMap(_collectionSeats);
            final GuestWithSeats _result;
            // Only the first row is turned into a result. Further rows with the same syncID are
            // ignored, and an empty cursor makes the LiveData emit null.
            if (_cursor.moveToFirst()) {
              final Guest _tmpGuest;
              final int _tmpGuestPk;
              _tmpGuestPk = _cursor.getInt(_cursorIndexOfGuestPk);
              final Integer _tmpGuestServerId;
              // Nullable columns are checked with isNull first, so a SQL NULL stays null instead
              // of turning into 0 or a default value.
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
              // A NULL check-in column is passed on as a null Long. The converter decides what
              // Date, if any, that becomes.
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
              // Booleans are stored as integers, and any non-zero value reads as true.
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
              // The raw integer is kept only long enough to derive the flag. Zero means false.
              _tmpHasLocalImage = _tmp_3 != 0;
              final int _tmpGuestListFk;
              // guestListFk is read as a plain int, so it is the value used by the join on
              // GuestList.guestListServerId.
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
              // Arguments are positional and must follow the Guest constructor's order. Many of
              // them are Strings or Integers, so swapping two of the same type still compiles but
              // puts values in the wrong fields.
              _tmpGuest = new Guest(_tmpGuestPk,_tmpGuestServerId,_tmpAllGuestFieldValues,_tmpCheckedGuests,_tmpCheckInDate,_tmpCountryCode,_tmpEmail,_tmpFirstName,_tmpGuestDeleted,_tmpPictureURL,_tmpIncludedInFaceSheet,_tmpInstagram,_tmpLastName,_tmpNote,_tmpOrganization,_tmpPhoneNumber,_tmpGuestStatus,_tmpGuestStatusID,_tmpSeatingMapCategory,_tmpSeatingMapCategoryRGB,_tmpSyncID,_tmpTotalGuests,_tmpTwitter,_tmpUnconfirmedGuests,_tmpHasLocalImage,_tmpGuestListFk,_tmpIsConsentFormPdfGenerated,_tmpSalutation,_tmpExternalID,_tmpSecondaryEmail);
              final ArrayList<SeatingMapItemSeatWithItemAndSeatingMap> _tmpSeatsCollection;
              final long _tmpKey;
              // The key is read as a long to match the keys put into _collectionSeats in the first
              // pass. Guest itself receives the int read above.
              _tmpKey = _cursor.getLong(_cursorIndexOfGuestPk);
              _tmpSeatsCollection = _collectionSeats.get(_tmpKey);
              // Falls back to an empty list, so GuestWithSeats never holds a null seat list even
              // if the key is missing from the map.
              final ArrayList<SeatingMapItemSeatWithItemAndSeatingMap> _tmpSeats = _tmpSeatsCollection == null ? new ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>() : _tmpSeatsCollection;
              _result = new GuestWithSeats(_tmpGuest,_tmpSeats);
            } else {
              _result = null;
            }
            // Marked successful only after the result is fully built. Any exception before this
            // point skips it, and endTransaction then rolls the transaction back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, because this finally block is
            // nested inside the transaction's finally block.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement belongs to the LiveData and is reused on every re-run of call(), so it is
      // released only when the callable itself is collected, never after a single query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every guest of the event with the given server id whose hasLocalImage flag is set. The
  // result list is empty when nothing matches, and it never holds null entries.
  @Override
  public List<Guest> getGuestsWithLocalImagesOfEvent(final int eventServerId) {
    // The inner joins drop any guest whose guestListFk has no GuestList row, or whose list has no
    // Event row. The filter hasLocalImage = 1 matches only the stored true value 1, not other
    // non-zero values.
    final String _sql = "SELECT Guest.* FROM Guest"
            + " INNER JOIN GuestList ON GuestList.guestListServerId = Guest.guestListFk"
            + " INNER JOIN Event ON Event.eventServerId = GuestList.eventFk"
            + " WHERE Event.eventServerId = ? AND Guest.hasLocalImage = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int event id is bound as a long, so every int value fits without loss.
    _statement.bindLong(_argIndex, eventServerId);
    // This blocking read must not be called while a suspending transaction is active on the
    // current thread.
    __db.assertNotSuspendingTransaction();
    // The read runs in its own transaction and is committed only after every row has been mapped.
    __db.beginTransaction();
    try {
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
        // Sized to the row count, so adding one Guest per row never has to grow the list.
        final List<Guest> _result = new ArrayList<Guest>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Guest _item;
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
          // Same positional order as the Guest constructor. Neighbouring String arguments can be
          // swapped without any compile error.
          _item = new Guest(_tmpGuestPk,_tmpGuestServerId,_tmpAllGuestFieldValues,_tmpCheckedGuests,_tmpCheckInDate,_tmpCountryCode,_tmpEmail,_tmpFirstName,_tmpGuestDeleted,_tmpPictureURL,_tmpIncludedInFaceSheet,_tmpInstagram,_tmpLastName,_tmpNote,_tmpOrganization,_tmpPhoneNumber,_tmpGuestStatus,_tmpGuestStatusID,_tmpSeatingMapCategory,_tmpSeatingMapCategoryRGB,_tmpSyncID,_tmpTotalGuests,_tmpTwitter,_tmpUnconfirmedGuests,_tmpHasLocalImage,_tmpGuestListFk,_tmpIsConsentFormPdfGenerated,_tmpSalutation,_tmpExternalID,_tmpSecondaryEmail);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // A one-shot query, so the statement is released as soon as the cursor is closed. This
        // differs from the LiveData query, which keeps its statement for re-runs.
        _statement.release();
      }
    } finally {
      // Runs on every path. Without setTransactionSuccessful having been called, the transaction
      // is rolled back.
      __db.endTransaction();
    }
  }
}

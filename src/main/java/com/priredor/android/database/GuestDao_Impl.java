package com.priredor.android.database;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.priredor.android.model.AccountRelationshipType;
import com.priredor.android.model.CovidCertificate;
import com.priredor.android.model.CovidRecoveryCertificate;
import com.priredor.android.model.CovidTestCertificate;
import com.priredor.android.model.CovidVaccinationCertificate;
import com.priredor.android.model.EventCustomField;
import com.priredor.android.model.EventCustomFieldOption;
import com.priredor.android.model.Guest;
import com.priredor.android.model.GuestAttachment;
import com.priredor.android.model.GuestCustomFieldOptionsSelected;
import com.priredor.android.model.GuestCustomFieldValue;
import com.priredor.android.model.GuestList;
import com.priredor.android.model.GuestRelationship;
import com.priredor.android.model.GuestSessionCrossRef;
import com.priredor.android.model.GuestUpdate;
import com.priredor.android.model.GuestUpdateSeats;
import com.priredor.android.model.GuestUpdateSession;
import com.priredor.android.model.Seat;
import com.priredor.android.model.SeatingMap;
import com.priredor.android.model.SeatingMapItem;
import com.priredor.android.model.SeatingMapItemSeat;
import com.priredor.android.model.converter.DateConverter;
import com.priredor.android.model.relationships.CovidCertificateAndCertificateType;
import com.priredor.android.model.relationships.GuestAndCovidCertificate;
import com.priredor.android.model.relationships.GuestAndGuestList;
import com.priredor.android.model.relationships.GuestAndGuestListAndSeatAndCustomFieldValues;
import com.priredor.android.model.relationships.GuestAndSeatAndCustomFieldsAndCurrentGuestSession;
import com.priredor.android.model.relationships.GuestCustomFieldValueAndSelectedOptions;
import com.priredor.android.model.relationships.GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption;
import com.priredor.android.model.relationships.GuestDetail;
import com.priredor.android.model.relationships.GuestRelationAndGuest;
import com.priredor.android.model.relationships.GuestToSync;
import com.priredor.android.model.relationships.GuestUpdateSeatWithSeat;
import com.priredor.android.model.relationships.GuestWithAllSessions;
import com.priredor.android.model.relationships.GuestWithGuestUpdate;
import com.priredor.android.model.relationships.GuestWithSeatAndRelationships;
import com.priredor.android.model.relationships.GuestWithSeats;
import com.priredor.android.model.relationships.SeatingMapItemSeatWithItemAndSeatingMap;
import com.priredor.android.model.relationships.SeatingMapItemWithSeatingMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Room access to the Guest table. Each write runs in its own transaction, and each count returns
 * LiveData that re-queries when one of its listed tables changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GuestDao_Impl implements GuestDao {
  private final RoomDatabase __db;

  private final DateConverter __dateConverter = new DateConverter();

  private final EntityInsertionAdapter<Guest> __insertionAdapterOfGuest;

  private final EntityDeletionOrUpdateAdapter<Guest> __deletionAdapterOfGuest;

  private final EntityDeletionOrUpdateAdapter<Guest> __updateAdapterOfGuest;

  public GuestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGuest = new EntityInsertionAdapter<Guest>(__db) {
      @Override
      public String createQuery() {
        // Binding 0 as the key becomes NULL through nullif, so a guest whose id is still 0 gets
        // its guestPk from SQLite instead of every new guest competing for key 0. OR IGNORE skips
        // a row whose key already exists, leaves the stored row untouched and raises no error.
        return "INSERT OR IGNORE INTO `Guest` (`guestPk`,`guestServerId`,`allGuestFieldValues`,`checkedGuests`,`checkInDate`,`countryCode`,`email`,`firstName`,`guestDeleted`,`pictureURL`,`includedInFaceSheet`,`instagram`,`lastName`,`note`,`organization`,`phoneNumber`,`guestStatus`,`guestStatusID`,`seatingMapCategory`,`seatingMapCategoryRGB`,`syncID`,`totalGuests`,`twitter`,`unconfirmedGuests`,`hasLocalImage`,`guestListFk`,`isConsentFormPdfGenerated`,`salutation`,`externalID`,`secondaryEmail`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Guest value) {
        // Bind positions must follow the column order in createQuery. Nullable getters bind NULL,
        // and primitive ones are bound directly.
        stmt.bindLong(1, value.getId());
        if (value.getGuestServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getGuestServerId());
        }
        if (value.getAllGuestFieldValues() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAllGuestFieldValues());
        }
        stmt.bindLong(4, value.getCheckedGuests());
        final Long _tmp;
        // DateConverter turns the check-in date into a Long timestamp, and a null date is stored
        // as NULL.
        _tmp = __dateConverter.dateToTimestamp(value.getCheckInDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCountryCode());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFirstName());
        }
        final int _tmp_1;
        // Booleans are stored as 1 or 0, and the count queries compare guestDeleted with 0.
        _tmp_1 = value.getGuestDeleted() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.getPictureURL() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPictureURL());
        }
        final int _tmp_2;
        _tmp_2 = value.getIncludedInFaceSheet() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        if (value.getInstagram() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getInstagram());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLastName());
        }
        if (value.getNote() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNote());
        }
        if (value.getOrganization() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getOrganization());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPhoneNumber());
        }
        if (value.getGuestStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGuestStatus());
        }
        if (value.getGuestStatusID() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getGuestStatusID());
        }
        if (value.getSeatingMapCategory() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getSeatingMapCategory());
        }
        if (value.getSeatingMapCategoryRGB() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSeatingMapCategoryRGB());
        }
        if (value.getSyncID() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSyncID());
        }
        stmt.bindLong(22, value.getTotalGuests());
        if (value.getTwitter() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTwitter());
        }
        stmt.bindLong(24, value.getUnconfirmedGuests());
        final int _tmp_3;
        _tmp_3 = value.getHasLocalImage() ? 1 : 0;
        stmt.bindLong(25, _tmp_3);
        stmt.bindLong(26, value.getGuestListFk());
        final int _tmp_4;
        _tmp_4 = value.isConsentFormPdfGenerated() ? 1 : 0;
        stmt.bindLong(27, _tmp_4);
        if (value.getSalutation() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSalutation());
        }
        if (value.getExternalID() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getExternalID());
        }
        if (value.getSecondaryEmail() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSecondaryEmail());
        }
      }
    };
    this.__deletionAdapterOfGuest = new EntityDeletionOrUpdateAdapter<Guest>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Guest` WHERE `guestPk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Guest value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfGuest = new EntityDeletionOrUpdateAdapter<Guest>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR REPLACE, if the new values break a uniqueness constraint, SQLite deletes
        // the other conflicting row instead of failing. guestPk is set to the same id it is
        // matched on, so the key itself never moves.
        return "UPDATE OR REPLACE `Guest` SET `guestPk` = ?,`guestServerId` = ?,`allGuestFieldValues` = ?,`checkedGuests` = ?,`checkInDate` = ?,`countryCode` = ?,`email` = ?,`firstName` = ?,`guestDeleted` = ?,`pictureURL` = ?,`includedInFaceSheet` = ?,`instagram` = ?,`lastName` = ?,`note` = ?,`organization` = ?,`phoneNumber` = ?,`guestStatus` = ?,`guestStatusID` = ?,`seatingMapCategory` = ?,`seatingMapCategoryRGB` = ?,`syncID` = ?,`totalGuests` = ?,`twitter` = ?,`unconfirmedGuests` = ?,`hasLocalImage` = ?,`guestListFk` = ?,`isConsentFormPdfGenerated` = ?,`salutation` = ?,`externalID` = ?,`secondaryEmail` = ? WHERE `guestPk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Guest value) {
        // Same binding as the insert, but here it must stay in step with the SET list instead.
        stmt.bindLong(1, value.getId());
        if (value.getGuestServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getGuestServerId());
        }
        if (value.getAllGuestFieldValues() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAllGuestFieldValues());
        }
        stmt.bindLong(4, value.getCheckedGuests());
        final Long _tmp;
        _tmp = __dateConverter.dateToTimestamp(value.getCheckInDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCountryCode());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFirstName());
        }
        final int _tmp_1;
        _tmp_1 = value.getGuestDeleted() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.getPictureURL() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPictureURL());
        }
        final int _tmp_2;
        _tmp_2 = value.getIncludedInFaceSheet() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        if (value.getInstagram() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getInstagram());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLastName());
        }
        if (value.getNote() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNote());
        }
        if (value.getOrganization() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getOrganization());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPhoneNumber());
        }
        if (value.getGuestStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGuestStatus());
        }
        if (value.getGuestStatusID() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getGuestStatusID());
        }
        if (value.getSeatingMapCategory() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getSeatingMapCategory());
        }
        if (value.getSeatingMapCategoryRGB() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSeatingMapCategoryRGB());
        }
        if (value.getSyncID() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSyncID());
        }
        stmt.bindLong(22, value.getTotalGuests());
        if (value.getTwitter() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTwitter());
        }
        stmt.bindLong(24, value.getUnconfirmedGuests());
        final int _tmp_3;
        _tmp_3 = value.getHasLocalImage() ? 1 : 0;
        stmt.bindLong(25, _tmp_3);
        stmt.bindLong(26, value.getGuestListFk());
        final int _tmp_4;
        _tmp_4 = value.isConsentFormPdfGenerated() ? 1 : 0;
        stmt.bindLong(27, _tmp_4);
        if (value.getSalutation() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSalutation());
        }
        if (value.getExternalID() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getExternalID());
        }
        if (value.getSecondaryEmail() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSecondaryEmail());
        }
        // Parameter 31 is the WHERE key and uses the same id as parameter 1, so a guest with no
        // stored row updates nothing.
        stmt.bindLong(31, value.getId());
      }
    };
  }

  @Override
  public long insertGuest(final Guest guest) {
    // This is a blocking call, and Room rejects it when made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id. When OR IGNORE skips the row because the key exists, the reported
      // id is -1.
      long _result = __insertionAdapterOfGuest.insertAndReturnId(guest);
      // Reached only if the write returned normally. endTransaction in the finally block then
      // commits; otherwise it rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertGuests(final List<Guest> guest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All guests go in one transaction, so a thrown exception rolls back the whole batch, while
      // key conflicts are skipped row by row. An empty list commits an empty transaction.
      __insertionAdapterOfGuest.insert(guest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGuest(final Guest guest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on guestPk only. The other fields of the passed guest are ignored, and a guest
      // with no stored row deletes nothing.
      __deletionAdapterOfGuest.handle(guest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateGuest(final Guest guest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGuest.handle(guest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Integer> getLiveConfirmedGuestsOfEvent(final int eventServerId) {
    // SUM over no matching rows yields NULL, not 0, so the LiveData emits null for an event with
    // no confirmed guests. LIKE without wildcards acts as an equality test that SQLite makes
    // case-insensitive for ASCII, so 'confirmed' also counts.
    final String _sql = "SELECT SUM(totalGuests) FROM Guest INNER JOIN GuestList ON GuestList.guestListServerId = Guest.guestListFk INNER JOIN Event ON Event.eventServerId = GuestList.eventFk WHERE Event.eventServerId = ? AND guestDeleted = 0 AND (guestStatus LIKE 'Confirmed' OR guestStatus LIKE 'Checked-In')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventServerId);
    // The table list decides which writes re-run the query. All three joined tables are listed, so
    // a guest moving lists or a list moving events refreshes the total. The true flag runs the
    // read in a transaction so the joined tables are read as one snapshot.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Guest","GuestList","Event"}, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            // An aggregate always returns one row, so the empty-sum case arrives through the NULL
            // check, not through an empty cursor.
            if(_cursor.moveToFirst()) {
              final Integer _tmp;
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(0);
              }
              _result = _tmp;
            } else {
              _result = null;
            }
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
        // Returns the pooled statement once the callable is collected. Until then the statement is
        // bound once and reused for every re-query.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getLiveCheckedGuestsOfEvent(final int eventServerId) {
    // Uses the same status filter as the confirmed total, so checked guests whose status is
    // neither Confirmed nor Checked-In are left out.
    final String _sql = "SELECT SUM(checkedGuests) FROM Guest INNER JOIN GuestList ON GuestList.guestListServerId = Guest.guestListFk INNER JOIN Event ON Event.eventServerId = GuestList.eventFk WHERE Event.eventServerId = ? AND guestDeleted = 0 AND (guestStatus LIKE 'Confirmed' OR guestStatus LIKE 'Checked-In')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventServerId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Guest","GuestList","Event"}, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            if(_cursor.moveToFirst()) {
              final Integer _tmp;
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(0);
              }
              _result = _tmp;
            } else {
              _result = null;
            }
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
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getLiveConfirmedGuestsOfGuestList(final int guestListServerId) {
    final String _sql = "SELECT SUM(totalGuests) FROM Guest WHERE guestListFk = ? AND guestDeleted = 0 AND (guestStatus LIKE 'Confirmed' OR guestStatus LIKE 'Checked-In')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, guestListServerId);
    // Only Guest is read, so only writes to Guest trigger a recount, and false skips the
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Guest"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getLiveCheckedGuestsOfGuestList(final int guestListServerId) {
    final String _sql = "SELECT SUM(checkedGuests) FROM Guest WHERE guestListFk = ? AND guestDeleted = 0 AND (guestStatus LIKE 'Confirmed' OR guestStatus LIKE 'Checked-In')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, guestListServerId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Guest"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getLiveTotalGuestsOfSession(final int sessionServerId) {
    // Joins on Guest.guestPk, the local key, whereas the event and list queries join on server
    // ids. A guest counts only while neither the guest nor its session link is flagged deleted.
    final String _sql = "SELECT sum(Guest.totalGuests) FROM GuestSessionCrossRef INNER JOIN Guest ON Guest.guestPk = GuestSessionCrossRef.guestFk WHERE GuestSessionCrossRef.sessionServerId = ? AND Guest.guestDeleted = 0 AND GuestSessionCrossRef.isGuestSessionDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionServerId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"GuestSessionCrossRef","Guest"}, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            if(_cursor.moveToFirst()) {
              final Integer _tmp;
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(0);
              }
              _result = _tmp;
            } else {
              _result = null;
            }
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
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getLiveCheckedGuestsOfSession(final int sessionServerId) {
    // Sums checkedGuests from the session link, not from Guest, so check-ins are counted per
    // session.
    final String _sql = "SELECT sum(GuestSessionCrossRef.checkedGuests) FROM GuestSessionCrossRef INNER JOIN Guest ON Guest.guestPk = GuestSessionCrossRef.guestFk WHERE GuestSessionCrossRef.sessionServerId = ? AND Guest.guestDeleted = 0 AND GuestSessionCrossRef.isGuestSessionDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionServerId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"GuestSessionCrossRef","Guest"}, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            if(_cursor.moveToFirst()) {
              final Integer _tmp;
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(0);
              }
              _result = _tmp;
            } else {
              _result = null;
            }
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
        _statement.release();
      }
    });
  }

  /*
   * Room-backed implementation of GuestDao. Each query maps every column of the Guest table by name,
   * so adding, renaming or dropping a column there must be matched by the column lookups, the reads
   * and the Guest constructor call in both methods below.
   */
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

  /*
   * Reads Guest rows by guestServerId, either once on the calling thread or as LiveData that
   * re-reads whenever the Guest table changes. Both methods must map columns to Guest in the same
   * way, so a column change has to be made in both.
   */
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

  /*
   * Room DAO implementation for Guest. Queries here read through the shared RoomDatabase and map
   * cursor columns by name onto Guest constructor arguments.
   */
    @Override
    public LiveData<GuestWithAllSessions> getLiveGuestAndAllSessions(final int guestPk) {
        final String _sql = "SELECT * FROM Guest WHERE guestPk = ?";
        // Acquires a pooled statement sized for exactly one bind argument, which matches the
        // single placeholder in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Bind indexes start at 1, and the int key is widened to long for binding.
        _statement.bindLong(_argIndex, guestPk);
        // Re-runs the query whenever Room reports a write to either GuestSessionCrossRef or Guest,
        // so session links and guest fields both refresh the observer. The true flag runs the
        // callable inside a transaction on Room's query executor, not on the caller's thread.
        return __db.getInvalidationTracker().createLiveData(new String[]{"GuestSessionCrossRef","Guest"}, true, new Callable<GuestWithAllSessions>() {
            @Override
            public GuestWithAllSessions call() throws Exception {
                // Reading the guest rows and the cross-ref rows under one transaction keeps both
                // reads consistent with each other, even though they are separate queries.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        // Each lookup throws if the Guest table lacks that column, so a schema
                        // that drops or renames one of these fields fails here on the first
                        // emission.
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
                        // First pass: one empty list per distinct guestPk in the result. The null
                        // check stops a repeated key from replacing a list that is already there.
                        final LongSparseArray<ArrayList<GuestSessionCrossRef>> _collectionGuestSessionCrossRefs = new LongSparseArray<ArrayList<GuestSessionCrossRef>>();
                        while (_cursor.moveToNext()) {
                            final long _key;
                            _key = _cursor.getLong(_cursorIndexOfGuestPk);
                            if (_collectionGuestSessionCrossRefs.get(_key) == null) {
                                _collectionGuestSessionCrossRefs.put(_key, new ArrayList<GuestSessionCrossRef>());
                            }
                        }
                        // Rewinds the cursor after the key scan so it can be read again for the
                        // entity fields.
                        _cursor.moveToPosition(-1);
                        // Runs after the key scan and before any Guest is built. The map's keys
                        // are every guestPk the main query returned.
                        __fetchRelationshipGuestSessionCrossRefAscomPriredorAndroidModelGuestSessionCrossRef(_collectionGuestSessionCrossRefs);
                        final GuestWithAllSessions _result;
                        // Only the first row is turned into a result. If no guest has this
                        // guestPk, the LiveData emits null rather than an empty wrapper.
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
                            // Non-nullable int columns skip the isNull check. A NULL in such a
                            // column would read as 0.
                            final int _tmpCheckedGuests;
                            _tmpCheckedGuests = _cursor.getInt(_cursorIndexOfCheckedGuests);
                            // The check-in date is stored as a long. A NULL column stays null and
                            // goes to the converter as null rather than 0.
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
                            // Booleans are stored as integers. Any nonzero value reads as true, so
                            // 1 or 5 gives true and 0 gives false. A NULL also reads as 0 through
                            // getInt, so it gives false.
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
                            final Guest _tmpGuest;
                            // Arguments are positional and must follow the order of Guest's
                            // constructor parameters. Two adjacent parameters of the same type,
                            // such as the String ones, would compile even if swapped.
                            _tmpGuest = new Guest(_tmpGuestPk,_tmpGuestServerId,_tmpAllGuestFieldValues,_tmpCheckedGuests,_tmpCheckInDate,_tmpCountryCode,_tmpEmail,_tmpFirstName,_tmpGuestDeleted,_tmpPictureURL,_tmpIncludedInFaceSheet,_tmpInstagram,_tmpLastName,_tmpNote,_tmpOrganization,_tmpPhoneNumber,_tmpGuestStatus,_tmpGuestStatusID,_tmpSeatingMapCategory,_tmpSeatingMapCategoryRGB,_tmpSyncID,_tmpTotalGuests,_tmpTwitter,_tmpUnconfirmedGuests,_tmpHasLocalImage,_tmpGuestListFk,_tmpIsConsentFormPdfGenerated,_tmpSalutation,_tmpExternalID,_tmpSecondaryEmail);
                            final ArrayList<GuestSessionCrossRef> _tmpSessionsCollection;
                            final long _tmpKey;
                            // Read again as a long because the sparse array is keyed by long. The
                            // int read above would give the same value for any guestPk that fits
                            // in an int.
                            _tmpKey = _cursor.getLong(_cursorIndexOfGuestPk);
                            _tmpSessionsCollection = _collectionGuestSessionCrossRefs.get(_tmpKey);
                            final ArrayList<GuestSessionCrossRef> _tmpSessions;
                            // A guestPk missing from the map still yields an empty session list,
                            // so GuestWithAllSessions never holds a null list.
                            if(_tmpSessionsCollection != null) {
                                _tmpSessions = _tmpSessionsCollection;
                            } else {
                                _tmpSessions = new ArrayList<GuestSessionCrossRef>();
                            }
                            _result = new GuestWithAllSessions(_tmpGuest,_tmpSessions);
                        } else {
                            _result = null;
                        }
                        // Marked successful only after the result is fully built. An exception
                        // while reading skips this line, and the transaction ends without being
                        // committed.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // The cursor is closed in the inner finally, before endTransaction runs in
                        // the outer one. It is closed on both the success path and the exception
                        // path.
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // The same bound statement is reused on every re-run of the callable, so it cannot be
            // released after each query. It goes back to the RoomSQLiteQuery pool only when this
            // callable is garbage-collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

  /*
   * Reads guests from __db. Each query result is assembled together with its related rows into
   * relationship objects.
   */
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

  /*
   * This DAO maps Guest rows to Guest and GuestDetail objects. GuestDetail results also carry the
   * guest's list, seats, custom field values, certificate, attachments and a count of live sessions.
   */
  @Override
  public LiveData<GuestDetail> getGuestAndGuestListAndSeatAndCustomFieldValuesAndCovidCertificateAndAttachments(
      final String syncId) {
    // numberOfSessions counts only cross-reference rows whose isGuestSessionDeleted is 0. COUNT(*)
    // returns 0, never NULL, when there are none, so the plain getInt read of this column never
    // meets a NULL.
    final String _sql =
        "SELECT Guest.*, (SELECT COUNT(*) FROM GuestSessionCrossRef WHERE guestFk = Guest.guestPk AND GuestSessionCrossRef.isGuestSessionDeleted = 0) AS numberOfSessions FROM Guest WHERE syncID = ?";
    // The argument count of 1 must equal the number of ? placeholders in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null syncId is bound as SQL NULL. Since "syncID = NULL" is never true in SQL, a null id
    // matches no rows and yields a null GuestDetail, not a guest whose syncID is NULL.
    if (syncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncId);
    }
    // Every table that the query or any relation loader reads must be listed here: a write to any
    // of them re-runs the callable and pushes a new GuestDetail, and a table left off the list
    // would leave the LiveData stale after changes to it. The true flag runs the callable inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"GuestList","SeatingMap","SeatingMapItem","SeatingMapItemSeat","EventCustomField","EventCustomFieldOption","GuestCustomFieldOptionsSelected","GuestCustomFieldValue","CovidVaccinationCertificate","CovidTestCertificate","CovidRecoveryCertificate","CovidCertificate","GuestAttachment","GuestSessionCrossRef","Guest"}, true, new Callable<GuestDetail>() {
      @Override
      public GuestDetail call() throws Exception {
        // The guest row and all the relation loads below run in one transaction, so they see the
        // same database state and cannot mix rows from before and after a concurrent write.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column indexes are resolved once, before any row is read. getColumnIndexOrThrow
            // fails if a column is missing, so renaming or dropping a Guest column breaks this
            // query at run time rather than silently reading the wrong data.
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
            final int _cursorIndexOfNumberOfSessions = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfSessions");
            final LongSparseArray<GuestList> _collectionGuestList = new LongSparseArray<GuestList>();
            final LongSparseArray<ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>> _collectionSeat = new LongSparseArray<ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>>();
            final LongSparseArray<ArrayList<GuestCustomFieldValueAndSelectedOptions>> _collectionEventCustomFieldValueList = new LongSparseArray<ArrayList<GuestCustomFieldValueAndSelectedOptions>>();
            final LongSparseArray<CovidCertificateAndCertificateType> _collectionCovidCertificateAndCertificateType = new LongSparseArray<CovidCertificateAndCertificateType>();
            final LongSparseArray<ArrayList<GuestAttachment>> _collectionGuestAttachment = new LongSparseArray<ArrayList<GuestAttachment>>();
            // The first pass only collects keys. Each related map gets an entry for this guest's
            // guestListFk or guestPk before any object is built, so every map can be handed to its
            // loader in one call instead of one query per row. Lists are created once per key, and
            // later rows with the same guestPk reuse them.
            while(_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfGuestListFk);
              // The GuestList key is stored with a null placeholder. The lookup below returns
              // whatever the loader put there, and it stays null if no GuestList was found.
              _collectionGuestList.put(_tmpKey, null);
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfGuestPk);
              // The seat, custom field value and attachment maps are all keyed by guestPk, read as
              // a long. The GuestList map is keyed by guestListFk.
              ArrayList<SeatingMapItemSeatWithItemAndSeatingMap> _tmpSeatingMapItemSeatCollection = _collectionSeat.get(_tmpKey_1);
              if (_tmpSeatingMapItemSeatCollection == null) {
                _tmpSeatingMapItemSeatCollection = new ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>();
                _collectionSeat.put(_tmpKey_1, _tmpSeatingMapItemSeatCollection);
              }
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfGuestPk);
              ArrayList<GuestCustomFieldValueAndSelectedOptions> _tmpGuestCustomFieldValueCollection = _collectionEventCustomFieldValueList.get(_tmpKey_2);
              if (_tmpGuestCustomFieldValueCollection == null) {
                _tmpGuestCustomFieldValueCollection = new ArrayList<GuestCustomFieldValueAndSelectedOptions>();
                _collectionEventCustomFieldValueList.put(_tmpKey_2, _tmpGuestCustomFieldValueCollection);
              }
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfGuestPk);
              _collectionCovidCertificateAndCertificateType.put(_tmpKey_3, null);
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfGuestPk);
              ArrayList<GuestAttachment> _tmpGuestAttachmentCollection = _collectionGuestAttachment.get(_tmpKey_4);
              if (_tmpGuestAttachmentCollection == null) {
                _tmpGuestAttachmentCollection = new ArrayList<GuestAttachment>();
                _collectionGuestAttachment.put(_tmpKey_4, _tmpGuestAttachmentCollection);
              }
            }
            // This rewinds the cursor after the key pass. The build step below starts again with
            // moveToFirst.
            _cursor.moveToPosition(-1);
            __fetchRelationshipGuestListAscomPriredorAndroidModelGuestList(_collectionGuestList);
            __fetchRelationshipSeatingMapItemSeatAscomPriredorAndroidModelRelationshipsSeatingMapItemSeatWithItemAndSeatingMap(_collectionSeat);
            __fetchRelationshipGuestCustomFieldValueAscomPriredorAndroidModelRelationshipsGuestCustomFieldValueAndSelectedOptions(_collectionEventCustomFieldValueList);
            __fetchRelationshipCovidCertificateAscomPriredorAndroidModelRelationshipsCovidCertificateAndCertificateType(_collectionCovidCertificateAndCertificateType);
            __fetchRelationshipGuestAttachmentAscomPriredorAndroidModelGuestAttachment(_collectionGuestAttachment);
            final GuestDetail _result;
            // Only the first row becomes the result. If several rows share the syncID, the extra
            // rows only add keys to the maps. With no row, the LiveData emits null.
            if(_cursor.moveToFirst()) {
              final int _tmpNumberOfSessions;
              _tmpNumberOfSessions = _cursor.getInt(_cursorIndexOfNumberOfSessions);
              final Guest _tmpGuest;
              final int _tmpGuestPk;
              _tmpGuestPk = _cursor.getInt(_cursorIndexOfGuestPk);
              final Integer _tmpGuestServerId;
              // isNull is checked first so that a NULL column becomes a null Integer instead of a
              // number.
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
              // A NULL checkInDate reaches the converter as a null Long. Whatever the converter
              // returns for null becomes the Guest's check-in date.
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
              // Booleans are stored as integers, and any nonzero value reads as true. For example,
              // both 1 and 2 give true.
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
              // guestListFk is read as an int for the Guest constructor, while the key pass and
              // the GuestList lookup read the same column as a long.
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
              // The arguments are passed by position, so their order must match the Guest
              // constructor's parameter order exactly. Swapping two String columns here would
              // compile without error.
              _tmpGuest = new Guest(_tmpGuestPk,_tmpGuestServerId,_tmpAllGuestFieldValues,_tmpCheckedGuests,_tmpCheckInDate,_tmpCountryCode,_tmpEmail,_tmpFirstName,_tmpGuestDeleted,_tmpPictureURL,_tmpIncludedInFaceSheet,_tmpInstagram,_tmpLastName,_tmpNote,_tmpOrganization,_tmpPhoneNumber,_tmpGuestStatus,_tmpGuestStatusID,_tmpSeatingMapCategory,_tmpSeatingMapCategoryRGB,_tmpSyncID,_tmpTotalGuests,_tmpTwitter,_tmpUnconfirmedGuests,_tmpHasLocalImage,_tmpGuestListFk,_tmpIsConsentFormPdfGenerated,_tmpSalutation,_tmpExternalID,_tmpSecondaryEmail);
              final GuestList _tmpGuestList;
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfGuestListFk);
              // _tmpGuestList can be null when the loader found no GuestList for this guestListFk.
              // GuestDetail receives that null as is.
              _tmpGuestList = _collectionGuestList.get(_tmpKey_5);
              final ArrayList<SeatingMapItemSeatWithItemAndSeatingMap> _tmpSeatCol;
              final long _tmpKey_6;
              _tmpKey_6 = _cursor.getLong(_cursorIndexOfGuestPk);
              final ArrayList<SeatingMapItemSeatWithItemAndSeatingMap> _tmpSeat_ = _collectionSeat.get(_tmpKey_6);
              // An empty list stands in when no entry exists, so the three list relations handed
              // to GuestDetail are never null. For a row counted in the first pass the entry is
              // always present, because that pass created it.
              if (_tmpSeat_ != null) {
                _tmpSeatCol = _tmpSeat_;
              } else {
                _tmpSeatCol = new ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>();
              }
              final ArrayList<GuestCustomFieldValueAndSelectedOptions> _tmpEventCustomFieldValueListCol;
              final long _tmpKey_7;
              _tmpKey_7 = _cursor.getLong(_cursorIndexOfGuestPk);
              final ArrayList<GuestCustomFieldValueAndSelectedOptions> _tmpEventCustomFieldValueListCol_ = _collectionEventCustomFieldValueList.get(_tmpKey_7);
              if (_tmpEventCustomFieldValueListCol_ != null) {
                _tmpEventCustomFieldValueListCol = _tmpEventCustomFieldValueListCol_;
              } else {
                _tmpEventCustomFieldValueListCol = new ArrayList<GuestCustomFieldValueAndSelectedOptions>();
              }
              final CovidCertificateAndCertificateType _tmpCovidCertificateAndCertificateType;
              final long _tmpKey_8;
              _tmpKey_8 = _cursor.getLong(_cursorIndexOfGuestPk);
              // As with the GuestList, the certificate may be null when the loader stored nothing
              // for this guestPk.
              _tmpCovidCertificateAndCertificateType = _collectionCovidCertificateAndCertificateType.get(_tmpKey_8);
              final ArrayList<GuestAttachment> _tmpAttachments;
              final long _tmpKey_9;
              _tmpKey_9 = _cursor.getLong(_cursorIndexOfGuestPk);
              final ArrayList<GuestAttachment> _tmpAttachments_ = _collectionGuestAttachment.get(_tmpKey_9);
              if (_tmpAttachments_ != null) {
                _tmpAttachments = _tmpAttachments_;
              } else {
                _tmpAttachments = new ArrayList<GuestAttachment>();
              }
              // The guest's fields are combined with the five loaded relations and the session
              // count from the subquery.
              _result = new GuestDetail(_tmpGuest,_tmpGuestList,_tmpSeatCol,_tmpEventCustomFieldValueListCol,_tmpCovidCertificateAndCertificateType,_tmpAttachments,_tmpNumberOfSessions);
            } else {
              _result = null;
            }
            // The transaction is marked successful only once the result has been built. Any
            // exception skips this line, and endTransaction then rolls back. The cursor is closed
            // before the transaction ends because of how the finally blocks are nested.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is reused on every re-run of the callable, so it is released only when the
      // callable itself is finalized, never inside call().
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Guest getGuest(final int guestPk) {
    final String _sql = "SELECT * FROM Guest WHERE guestPk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, guestPk);
    // This blocking query runs on the calling thread and outside any transaction of its own. The
    // assertion rejects a call made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Unlike the LiveData query, this one has no relations to load, so it needs no transaction,
    // and the cursor is read directly.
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
      // At most the first matching row is read. If no guest has this guestPk, the method returns
      // null rather than throwing.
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
        _result = new Guest(_tmpGuestPk,_tmpGuestServerId,_tmpAllGuestFieldValues,_tmpCheckedGuests,_tmpCheckInDate,_tmpCountryCode,_tmpEmail,_tmpFirstName,_tmpGuestDeleted,_tmpPictureURL,_tmpIncludedInFaceSheet,_tmpInstagram,_tmpLastName,_tmpNote,_tmpOrganization,_tmpPhoneNumber,_tmpGuestStatus,_tmpGuestStatusID,_tmpSeatingMapCategory,_tmpSeatingMapCategoryRGB,_tmpSyncID,_tmpTotalGuests,_tmpTwitter,_tmpUnconfirmedGuests,_tmpHasLocalImage,_tmpGuestListFk,_tmpIsConsentFormPdfGenerated,_tmpSalutation,_tmpExternalID,_tmpSecondaryEmail);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released in finally, so both happen on every path,
      // including a thrown getColumnIndexOrThrow. Because nothing observes this query after it
      // returns, the statement can be released right away.
      _cursor.close();
      _statement.release();
    }
  }

  /*
   * Maps rows of the Guest table to Guest objects; each getter reads at most one row and returns
   * null when none matches.
   */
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

  /*
   * Room-style implementation of GuestDao. Each query maps Guest rows column by column and attaches
   * a related entity, which is loaded in a second query inside the same transaction.
   */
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

  /*
   * Room DAO for guests; this method reads a guest list's guests together with their related rows
   * for syncing.
   */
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

  /*
   * Room DAO for Guest rows. Every read here runs inside its own database transaction, so each
   * returned object comes from one consistent view of the tables.
   */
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

  /*
   * Reads Guest rows into Guest objects by column name, and builds the seat relation by first
   * collecting guest keys and then loading seats for all of them at once.
   */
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

  /*
   * Room data access for Guest rows. Each query maps rows column by column into the 30-argument
   * Guest constructor, so a column added to or renamed in Guest must be changed in every mapping
   * block here.
   */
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

  /*
   * Implements GuestDao on a RoomDatabase. Each query reads Guest rows and then loads the related
   * rows in batches keyed by column values, all inside one transaction.
   */
  // Returns the guest with the given syncID and its certificate, or null when no row matches.
  @Override
  public GuestAndCovidCertificate getGuestCovidCertificate(final String syncId) {
    final String _sql = "SELECT * FROM GUEST where syncID = ?";
    // The second argument is the number of bind slots. Bind indexes start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQL never matches "syncID = NULL", so a null syncId finds no row and the method returns null
    // rather than failing.
    if (syncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncId);
    }
    // Blocking access; this fails fast if a suspending transaction is active, instead of running
    // outside it.
    __db.assertNotSuspendingTransaction();
    // The guest query and the relationship fetches run in one transaction, so the related rows
    // match the guest rows read here. If any step throws, setTransactionSuccessful is skipped and
    // endTransaction ends the transaction without marking it successful.
    __db.beginTransaction();
    try {
      // The null argument means no cancellation signal, so the query runs to completion once
      // started.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Each lookup throws if the column is missing from the result. Renaming a Guest column
        // breaks this method at run time rather than at this line.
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
        final LongSparseArray<CovidCertificateAndCertificateType> _collectionCovidCertificate = new LongSparseArray<CovidCertificateAndCertificateType>();
        // First pass: record every guestPk as a key mapped to null. The fetch below replaces those
        // nulls with the matching certificates in one batch instead of one query per row.
        // Duplicate keys collapse into one entry.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          // Read as long because LongSparseArray keys are long. The same column is read as int for
          // the Guest model.
          _tmpKey = _cursor.getLong(_cursorIndexOfGuestPk);
          _collectionCovidCertificate.put(_tmpKey, null);
        }
        // Rewind to before the first row after the key pass, so the cursor is not left past the
        // end when the rows are read again.
        _cursor.moveToPosition(-1);
        __fetchRelationshipCovidCertificateAscomPriredorAndroidModelRelationshipsCovidCertificateAndCertificateType(_collectionCovidCertificate);
        final GuestAndCovidCertificate _result;
        // Only the first row becomes the result. If several guests share the syncID, the loop
        // above still fetches certificates for all of them, but the extra rows are dropped here.
        if (_cursor.moveToFirst()) {
          final Guest _tmpGuest;
          final int _tmpGuestPk;
          _tmpGuestPk = _cursor.getInt(_cursorIndexOfGuestPk);
          final Integer _tmpGuestServerId;
          // Nullable columns are checked with isNull first, because getInt and getString cannot
          // tell NULL apart from a stored value. Columns read without this check (checkedGuests,
          // totalGuests, unconfirmedGuests, guestListFk and the flags) are expected to be
          // non-null.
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
          // The timestamp is boxed so that a NULL checkInDate reaches the converter as null rather
          // than 0.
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
          // Flags are stored as integers: any nonzero value is true, so 1 and 2 both give true and
          // only 0 gives false.
          _tmpGuestDeleted = _tmp_1 != 0;
          final String _tmpPictureUrl;
          if (_cursor.isNull(_cursorIndexOfPictureURL)) {
            _tmpPictureUrl = null;
          } else {
            _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureURL);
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
          if (_cursor.isNull(_cursorIndexOfSyncID)) {
            _tmpSyncId = null;
          } else {
            _tmpSyncId = _cursor.getString(_cursorIndexOfSyncID);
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
          final int _tmpGuestListId;
          _tmpGuestListId = _cursor.getInt(_cursorIndexOfGuestListFk);
          final boolean _tmpConsentFormPdfGenerated;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsConsentFormPdfGenerated);
          _tmpConsentFormPdfGenerated = _tmp_4 != 0;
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
          // The Guest constructor is positional. This argument order must match its parameter list
          // exactly, because several neighbouring parameters share a type and a swap would still
          // compile.
          _tmpGuest = new Guest(_tmpGuestPk,_tmpGuestServerId,_tmpAllGuestFieldValues,_tmpCheckedGuests,_tmpCheckInDate,_tmpCountryCode,_tmpEmail,_tmpFirstName,_tmpGuestDeleted,_tmpPictureUrl,_tmpIncludedInFaceSheet,_tmpInstagram,_tmpLastName,_tmpNote,_tmpOrganization,_tmpPhoneNumber,_tmpGuestStatus,_tmpGuestStatusID,_tmpSeatingMapCategory,_tmpSeatingMapCategoryRGB,_tmpSyncId,_tmpTotalGuests,_tmpTwitter,_tmpUnconfirmedGuests,_tmpHasLocalImage,_tmpGuestListId,_tmpConsentFormPdfGenerated,_tmpSalutation,_tmpExternalID,_tmpSecondaryEmail);
          final CovidCertificateAndCertificateType _tmpCovidCertificate;
              // Keyed by guestPk, the same key collected in the first pass. A key the fetch left
              // mapped to null gives a null certificate here.
              _tmpCovidCertificate = _collectionCovidCertificate.get(_cursor.getLong(_cursorIndexOfGuestPk));
          _result = new GuestAndCovidCertificate(_tmpGuest,_tmpCovidCertificate);
        } else {
          _result = null;
        }
        // Reached only when the row was mapped and the relations were fetched without an
        // exception.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Runs even when mapping throws. The statement goes back to the pool on release and must
        // not be used afterwards.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Runs after the cursor is closed, so the transaction always outlives every read made
      // through it.
      __db.endTransaction();
    }
  }

  // Returns the guest with the given primary key together with its guest list, seat, seating map
  // item seats and custom field values, or null when no row matches.
  @Override
  public GuestAndGuestListAndSeatAndCustomFieldValues getGuestAndGuestListAndSeatAndCustomFieldValues(
      final int guestPk) {
    // guestPk is bound as a long and matched against the primary key, so this returns one guest or
    // none.
    final String _sql = "SELECT * FROM Guest WHERE guestPk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, guestPk);
    __db.assertNotSuspendingTransaction();
    // As in the lookup by syncID, the five reads share one transaction so the guest, list, seat
    // and value rows stay consistent with each other.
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
        // Each map starts with placeholder entries and is filled by its fetch method before any
        // row is mapped.
        final LongSparseArray<GuestList> _collectionGuestList = new LongSparseArray<GuestList>();
        final LongSparseArray<Seat> _collectionSeat = new LongSparseArray<Seat>();
        final LongSparseArray<ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>> _collectionSeatingMapItemSeat = new LongSparseArray<ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>>();
        final LongSparseArray<ArrayList<GuestCustomFieldValueAndSelectedOptions>> _collectionCustomFieldValues = new LongSparseArray<ArrayList<GuestCustomFieldValueAndSelectedOptions>>();
        // One pass collects the keys for all four relationships. The guest list is keyed by
        // guestListFk. The seat, seating map item seats and custom field values are all keyed by
        // guestPk.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfGuestListFk);
          _collectionGuestList.put(_tmpKey, null);
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfGuestPk);
          _collectionSeat.put(_tmpKey_1, null);
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfGuestPk);
          ArrayList<SeatingMapItemSeatWithItemAndSeatingMap> _tmpSeatingMapItemSeatsCollection = _collectionSeatingMapItemSeat.get(_tmpKey_2);
          // Each to-many key gets an empty list up front, and only when none exists yet. Repeated
          // keys then share one list instead of replacing a list that is already being filled.
          if (_tmpSeatingMapItemSeatsCollection == null) {
            _tmpSeatingMapItemSeatsCollection = new ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>();
            _collectionSeatingMapItemSeat.put(_tmpKey_2, _tmpSeatingMapItemSeatsCollection);
          }
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfGuestPk);
          ArrayList<GuestCustomFieldValueAndSelectedOptions> _tmpCustomFieldValuesCollection = _collectionCustomFieldValues.get(_tmpKey_3);
          if (_tmpCustomFieldValuesCollection == null) {
            _tmpCustomFieldValuesCollection = new ArrayList<GuestCustomFieldValueAndSelectedOptions>();
            _collectionCustomFieldValues.put(_tmpKey_3, _tmpCustomFieldValuesCollection);
          }
        }
        // Rewind after collecting keys so the rows can be read a second time once the related maps
        // are filled.
        _cursor.moveToPosition(-1);
        __fetchRelationshipGuestListAscomPriredorAndroidModelGuestList(_collectionGuestList);
        __fetchRelationshipSeatAscomPriredorAndroidModelSeat(_collectionSeat);
        __fetchRelationshipSeatingMapItemSeatAscomPriredorAndroidModelRelationshipsSeatingMapItemSeatWithItemAndSeatingMap(_collectionSeatingMapItemSeat);
        __fetchRelationshipGuestCustomFieldValueAscomPriredorAndroidModelRelationshipsGuestCustomFieldValueAndSelectedOptions(_collectionCustomFieldValues);
        final GuestAndGuestListAndSeatAndCustomFieldValues _result;
        // guestPk is the queried key, so at most the first row is mapped. With no match the method
        // returns null and the relation maps are not used.
        if (_cursor.moveToFirst()) {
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
          final String _tmpPictureUrl;
          if (_cursor.isNull(_cursorIndexOfPictureURL)) {
            _tmpPictureUrl = null;
          } else {
            _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureURL);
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
          if (_cursor.isNull(_cursorIndexOfSyncID)) {
            _tmpSyncId = null;
          } else {
            _tmpSyncId = _cursor.getString(_cursorIndexOfSyncID);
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
          _tmpGuest = new Guest(_tmpGuestPk,_tmpGuestServerId,_tmpAllGuestFieldValues,_tmpCheckedGuests,_tmpCheckInDate,_tmpCountryCode,_tmpEmail,_tmpFirstName,_tmpGuestDeleted,_tmpPictureUrl,_tmpIncludedInFaceSheet,_tmpInstagram,_tmpLastName,_tmpNote,_tmpOrganization,_tmpPhoneNumber,_tmpGuestStatus,_tmpGuestStatusID,_tmpSeatingMapCategory,_tmpSeatingMapCategoryRGB,_tmpSyncId,_tmpTotalGuests,_tmpTwitter,_tmpUnconfirmedGuests,_tmpHasLocalImage,_tmpGuestListFk,_tmpIsConsentFormPdfGenerated,_tmpSalutation,_tmpExternalID,_tmpSecondaryEmail);
          final GuestList _tmpGuestList;
              // Looked up by guestListFk, not guestPk. A guest whose list row was not found gets a
              // null GuestList.
              _tmpGuestList = _collectionGuestList.get(_cursor.getLong(_cursorIndexOfGuestListFk));
          final Seat _tmpSeat;
              // The seat is one row per guest, keyed by guestPk, and is null when no seat was
              // found for that key.
              _tmpSeat = _collectionSeat.get(_cursor.getLong(_cursorIndexOfGuestPk));
          final List<SeatingMapItemSeatWithItemAndSeatingMap> _tmpSeatingMapItemSeats;
            final ArrayList<SeatingMapItemSeatWithItemAndSeatingMap> _tmpSeatingMapItemSeatsCollection_1 = _collectionSeatingMapItemSeat.get(_cursor.getLong(_cursorIndexOfGuestPk));
            // The empty-list fallback means the to-many relations passed to the result are never
            // null, even for a key the first pass did not register.
            if (_tmpSeatingMapItemSeatsCollection_1 != null) {
              _tmpSeatingMapItemSeats = _tmpSeatingMapItemSeatsCollection_1;
            } else {
              _tmpSeatingMapItemSeats = new ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>();
            }
          final List<GuestCustomFieldValueAndSelectedOptions> _tmpCustomFieldValues;
            final ArrayList<GuestCustomFieldValueAndSelectedOptions> _tmpCustomFieldValuesCollection_1 = _collectionCustomFieldValues.get(_cursor.getLong(_cursorIndexOfGuestPk));
            if (_tmpCustomFieldValuesCollection_1 != null) {
              _tmpCustomFieldValues = _tmpCustomFieldValuesCollection_1;
            } else {
              _tmpCustomFieldValues = new ArrayList<GuestCustomFieldValueAndSelectedOptions>();
            }
          // Result holds the guest, its possibly null list and seat, and two non-null lists.
          _result = new GuestAndGuestListAndSeatAndCustomFieldValues(_tmpGuest,_tmpGuestList,_tmpSeat,_tmpSeatingMapItemSeats,_tmpCustomFieldValues);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Cleanup happens here so that the cursor and the pooled statement are released on every
        // path, including a failed fetch.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /*
   * Reads Guest rows and their related records by column name. Nullable columns become null and
   * integer flags become booleans.
   */
  /**
   * Loads the guest with the given syncID together with its GuestList, Seat, seating map items and
   * custom field values. Returns null when no row matches.
   */
  @Override
  public GuestAndGuestListAndSeatAndCustomFieldValues getGuestAndGuestListAndSeatAndCustomFieldValues(
      final String syncId) {
    final String _sql = "SELECT * FROM Guest WHERE syncID = ?";
    // The second argument is the number of bind parameters and must equal the count of "?" in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL never matches anything, because in SQL "syncID = NULL" is never true. A null
    // syncId therefore always returns null rather than a guest with a null syncID.
    if (syncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncId);
    }
    // Room's check that this blocking call is not made while a suspending transaction is in
    // progress; it throws instead of proceeding.
    __db.assertNotSuspendingTransaction();
    // The guest query and the four relation fetches run in one transaction so they all read the
    // same snapshot. Without it, a write between the key pass and the fetches could pair a guest
    // with related rows that no longer belong to it.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Each lookup throws if the column is missing from the result. A renamed or dropped Guest
        // column therefore fails here, at query time, instead of yielding wrong values.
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
        // The related records are collected per key first and attached to the guest after the
        // fetches below.
        final LongSparseArray<GuestList> _collectionGuestList = new LongSparseArray<GuestList>();
        final LongSparseArray<Seat> _collectionSeat = new LongSparseArray<Seat>();
        final LongSparseArray<ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>> _collectionSeatingMapItems = new LongSparseArray<ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>>();
        final LongSparseArray<ArrayList<GuestCustomFieldValueAndSelectedOptions>> _collectionGuestCustomFieldValues = new LongSparseArray<ArrayList<GuestCustomFieldValueAndSelectedOptions>>();
        // First pass over the cursor: collect relation keys only and map no Guest yet. The sparse
        // arrays hold each key once, so rows sharing a guestListFk, such as two rows with
        // guestListFk 7, cause one GuestList lookup, not two.
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfGuestListFk);
          // A null placeholder only registers the key. If the fetch leaves it untouched, the
          // guest's GuestList is null in the result.
          _collectionGuestList.put(_tmpKey, null);
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfGuestPk);
          // Seat is keyed by the guest's own guestPk, not by a foreign key on Guest. GuestList, by
          // contrast, is keyed by guestListFk.
          _collectionSeat.put(_tmpKey_1, null);
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfGuestPk);
          ArrayList<SeatingMapItemSeatWithItemAndSeatingMap> _tmpSeatingMapItemsCollection = _collectionSeatingMapItems.get(_tmpKey_2);
          // Each guest gets an empty list up front, so guests with no related rows still end up
          // with an empty list rather than a missing entry.
          if (_tmpSeatingMapItemsCollection == null) {
            _tmpSeatingMapItemsCollection = new ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>();
            _collectionSeatingMapItems.put(_tmpKey_2, _tmpSeatingMapItemsCollection);
          }
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfGuestPk);
          ArrayList<GuestCustomFieldValueAndSelectedOptions> _tmpGuestCustomFieldValuesCollection = _collectionGuestCustomFieldValues.get(_tmpKey_3);
          if (_tmpGuestCustomFieldValuesCollection == null) {
            _tmpGuestCustomFieldValuesCollection = new ArrayList<GuestCustomFieldValueAndSelectedOptions>();
            _collectionGuestCustomFieldValues.put(_tmpKey_3, _tmpGuestCustomFieldValuesCollection);
          }
        }
        // Rewind after the key pass so the cursor can be read again below. The cursor is walked
        // twice, so it must allow repositioning.
        _cursor.moveToPosition(-1);
        // These fetches must run after the key pass and before any row is mapped, because the
        // values read back below are whatever they leave under each key in these arrays.
        __fetchRelationshipGuestListAscomPriredorAndroidModelGuestList(_collectionGuestList);
        __fetchRelationshipSeatAscomPriredorAndroidModelSeat(_collectionSeat);
        __fetchRelationshipSeatingMapItemSeatAscomPriredorAndroidModelRelationshipsSeatingMapItemSeatWithItemAndSeatingMap(_collectionSeatingMapItems);
        __fetchRelationshipGuestCustomFieldValueAscomPriredorAndroidModelRelationshipsGuestCustomFieldValueAndSelectedOptions(_collectionGuestCustomFieldValues);
        final GuestAndGuestListAndSeatAndCustomFieldValues _result;
        // Only the first matching row is mapped, even if several rows share a syncID. With no
        // ORDER BY, SQLite decides which of those rows comes first.
        if(_cursor.moveToFirst()) {
          final Guest _tmpGuest;
          final int _tmpGuestPk;
          _tmpGuestPk = _cursor.getInt(_cursorIndexOfGuestPk);
          final Integer _tmpGuestServerId;
          // An isNull check comes before getInt because getInt cannot express NULL. The boxed
          // Integer keeps a missing server id distinct from 0.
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
          // checkInDate is stored as a long timestamp. A NULL column is passed to the converter as
          // null rather than as 0.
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
          // Booleans are stored as integers, and any non-zero value counts as true.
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
          // Arguments are positional and must follow the Guest constructor's parameter order.
          // Columns are looked up by name above, so the table's column order does not matter.
          _tmpGuest = new Guest(_tmpGuestPk,_tmpGuestServerId,_tmpAllGuestFieldValues,_tmpCheckedGuests,_tmpCheckInDate,_tmpCountryCode,_tmpEmail,_tmpFirstName,_tmpGuestDeleted,_tmpPictureURL,_tmpIncludedInFaceSheet,_tmpInstagram,_tmpLastName,_tmpNote,_tmpOrganization,_tmpPhoneNumber,_tmpGuestStatus,_tmpGuestStatusID,_tmpSeatingMapCategory,_tmpSeatingMapCategoryRGB,_tmpSyncID,_tmpTotalGuests,_tmpTwitter,_tmpUnconfirmedGuests,_tmpHasLocalImage,_tmpGuestListFk,_tmpIsConsentFormPdfGenerated,_tmpSalutation,_tmpExternalID,_tmpSecondaryEmail);
          final GuestList _tmpGuestListRelationCollection;
          final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfGuestListFk);
          // Null unless the GuestList fetch replaced the placeholder stored for this key in the
          // first pass.
          _tmpGuestListRelationCollection = _collectionGuestList.get(_tmpKey_4);
          final Seat _tmpSeatRelationCollection;
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfGuestPk);
          _tmpSeatRelationCollection = _collectionSeat.get(_tmpKey_5);
          // The fallback only applies if the key was never registered. Either way, both list
          // arguments to the result are never null.
          ArrayList<SeatingMapItemSeatWithItemAndSeatingMap> _tmpSeatingMapItemsCollection_1 = _collectionSeatingMapItems.get(_cursor.getLong(_cursorIndexOfGuestPk));
          if (_tmpSeatingMapItemsCollection_1 == null) {
            _tmpSeatingMapItemsCollection_1 = new ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>();
          }
          ArrayList<GuestCustomFieldValueAndSelectedOptions> _tmpGuestCustomFieldValuesCollection_1 = _collectionGuestCustomFieldValues.get(_cursor.getLong(_cursorIndexOfGuestPk));
          if (_tmpGuestCustomFieldValuesCollection_1 == null) {
            _tmpGuestCustomFieldValuesCollection_1 = new ArrayList<GuestCustomFieldValueAndSelectedOptions>();
          }
          _result = new GuestAndGuestListAndSeatAndCustomFieldValues(_tmpGuest,_tmpGuestListRelationCollection,_tmpSeatRelationCollection,_tmpSeatingMapItemsCollection_1,_tmpGuestCustomFieldValuesCollection_1);
        } else {
          _result = null;
        }
        // Success is marked only after the result is fully built. Any exception before this line
        // makes endTransaction roll back instead of commit.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled statement is released before the outer finally ends
        // the transaction. The statement must not be used after release.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Guest getGuestInGuestList(final int guestPk, final int guestListServerId) {
    // Soft-deleted guests are excluded. The guestListServerId argument is compared against the
    // guestListFk column.
    final String _sql = "SELECT * FROM Guest WHERE guestPk = ? AND guestListFk = ? AND guestDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indexes are 1-based and follow the order of "?" in the SQL: guestPk first, then
    // guestListServerId.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, guestPk);
    _argIndex = 2;
    _statement.bindLong(_argIndex, guestListServerId);
    __db.assertNotSuspendingTransaction();
    // This is a single query with no relations to load, so no transaction is opened and the cursor
    // is read only once.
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
      // Returns null when no undeleted guest matches both ids. If several match, only the first
      // row is mapped.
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
        // Always false here, because the WHERE clause only admits rows with guestDeleted = 0.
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
        _result = new Guest(_tmpGuestPk,_tmpGuestServerId,_tmpAllGuestFieldValues,_tmpCheckedGuests,_tmpCheckInDate,_tmpCountryCode,_tmpEmail,_tmpFirstName,_tmpGuestDeleted,_tmpPictureURL,_tmpIncludedInFaceSheet,_tmpInstagram,_tmpLastName,_tmpNote,_tmpOrganization,_tmpPhoneNumber,_tmpGuestStatus,_tmpGuestStatusID,_tmpSeatingMapCategory,_tmpSeatingMapCategoryRGB,_tmpSyncID,_tmpTotalGuests,_tmpTwitter,_tmpUnconfirmedGuests,_tmpHasLocalImage,_tmpGuestListFk,_tmpIsConsentFormPdfGenerated,_tmpSalutation,_tmpExternalID,_tmpSecondaryEmail);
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

  /*
   * Room implementation of GuestDao. Each result row is a Guest joined with its list, seat, custom
   * fields, update, session count and relations in both directions.
   */
  /**
   * Wraps a caller-supplied query in a paging factory. The query must return the guest columns
   * read below, and any missing ones take defaults.
   */
  @Override
  public DataSource.Factory<Integer, GuestAndSeatAndCustomFieldsAndCurrentGuestSession> searchLiveGuestsAndSeatAndCustomFieldsAndCurrentGuestSessionRawQuery(
      final SupportSQLiteQuery _internalQuery) {
    // Paging asks the factory for a new data source after each invalidation, so every instance
    // shares the same query object.
    return new DataSource.Factory<Integer, GuestAndSeatAndCustomFieldsAndCurrentGuestSession>() {
      @Override
      public LimitOffsetDataSource<GuestAndSeatAndCustomFieldsAndCurrentGuestSession> create() {
        // The listed tables are the ones whose changes invalidate this data source. A relation
        // read from a table that is left off this list would not refresh the paged list when it
        // changes.
        return new LimitOffsetDataSource<GuestAndSeatAndCustomFieldsAndCurrentGuestSession>(__db, _internalQuery, true, true,
            "GuestList","Seat","SeatingMap","SeatingMapItem","SeatingMapItemSeat","EventCustomField","EventCustomFieldOption","GuestCustomFieldOptionsSelected","GuestCustomFieldValue","GuestUpdate","Guest","AccountRelationshipType","GuestRelationship") {
          @Override
          protected List<GuestAndSeatAndCustomFieldsAndCurrentGuestSession> convertRows(Cursor cursor) {
            // The query is raw, so any column may be absent. An absent column gives index -1, and
            // the reads below then use a default instead of touching the cursor.
            final int _cursorIndexOfSessionCheckedGuests = CursorUtil.getColumnIndex(cursor, "sessionCheckedGuests");
            final int _cursorIndexOfGuestPk = CursorUtil.getColumnIndex(cursor, "guestPk");
            final int _cursorIndexOfGuestId = CursorUtil.getColumnIndex(cursor, "guestServerId");
            final int _cursorIndexOfAllGuestFieldValues = CursorUtil.getColumnIndex(cursor, "allGuestFieldValues");
            final int _cursorIndexOfCheckedGuests = CursorUtil.getColumnIndex(cursor, "checkedGuests");
            final int _cursorIndexOfCheckInDate = CursorUtil.getColumnIndex(cursor, "checkInDate");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndex(cursor, "countryCode");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(cursor, "email");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(cursor, "firstName");
            final int _cursorIndexOfGuestDeleted = CursorUtil.getColumnIndex(cursor, "guestDeleted");
            final int _cursorIndexOfPictureURL = CursorUtil.getColumnIndex(cursor, "pictureURL");
            final int _cursorIndexOfIncludedInFaceSheet = CursorUtil.getColumnIndex(cursor, "includedInFaceSheet");
            final int _cursorIndexOfInstagram = CursorUtil.getColumnIndex(cursor, "instagram");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(cursor, "lastName");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndex(cursor, "note");
            final int _cursorIndexOfOrganization = CursorUtil.getColumnIndex(cursor, "organization");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndex(cursor, "phoneNumber");
            final int _cursorIndexOfGuestStatus = CursorUtil.getColumnIndex(cursor, "guestStatus");
            final int _cursorIndexOfGuestStatusID = CursorUtil.getColumnIndex(cursor, "guestStatusID");
            final int _cursorIndexOfSeatingMapCategory = CursorUtil.getColumnIndex(cursor, "seatingMapCategory");
            final int _cursorIndexOfSeatingMapCategoryRGB = CursorUtil.getColumnIndex(cursor, "seatingMapCategoryRGB");
            final int _cursorIndexOfSyncID = CursorUtil.getColumnIndex(cursor, "syncID");
            final int _cursorIndexOfTotalGuests = CursorUtil.getColumnIndex(cursor, "totalGuests");
            final int _cursorIndexOfTwitter = CursorUtil.getColumnIndex(cursor, "twitter");
            final int _cursorIndexOfUnconfirmedGuests = CursorUtil.getColumnIndex(cursor, "unconfirmedGuests");
            final int _cursorIndexOfHasLocalImage = CursorUtil.getColumnIndex(cursor, "hasLocalImage");
            final int _cursorIndexOfGuestListFk = CursorUtil.getColumnIndex(cursor, "guestListFk");
            final int _cursorIndexOfIsConsentFormPdfGenerated = CursorUtil.getColumnIndex(cursor, "isConsentFormPdfGenerated");
            final int _cursorIndexOfSalutation = CursorUtil.getColumnIndex(cursor, "salutation");
            final int _cursorIndexOfExternalID = CursorUtil.getColumnIndex(cursor, "externalID");
            final int _cursorIndexOfSecondaryEmail = CursorUtil.getColumnIndex(cursor, "secondaryEmail");
            final androidx.collection.LongSparseArray<GuestList> _collectionGuestList = new androidx.collection.LongSparseArray<GuestList>();
            final androidx.collection.LongSparseArray<Seat> _collectionSeat = new androidx.collection.LongSparseArray<Seat>();
            final androidx.collection.LongSparseArray<java.util.ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>> _collectionSeatingMapItemSeats = new androidx.collection.LongSparseArray<java.util.ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>>();
            final androidx.collection.LongSparseArray<java.util.ArrayList<GuestCustomFieldValueAndSelectedOptions>> _collectionCustomFieldValues = new androidx.collection.LongSparseArray<java.util.ArrayList<GuestCustomFieldValueAndSelectedOptions>>();
            final androidx.collection.LongSparseArray<GuestUpdate> _collectionGuestUpdate = new androidx.collection.LongSparseArray<GuestUpdate>();
            final androidx.collection.ArrayMap<String, java.util.ArrayList<GuestRelationAndGuest>> _collectionGuestRelationship = new androidx.collection.ArrayMap<String, java.util.ArrayList<GuestRelationAndGuest>>();
            final androidx.collection.ArrayMap<String, java.util.ArrayList<GuestRelationAndGuest>> _collectionGuestRelationship_1 = new androidx.collection.ArrayMap<String, java.util.ArrayList<GuestRelationAndGuest>>();
            // First pass only gathers the keys of every related object on this page, so each
            // relation is loaded once for the whole page instead of once per row. No Guest is
            // built here.
            while(cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = cursor.getLong(_cursorIndexOfGuestListFk);
              // Only the key matters here; the null value is a placeholder that the fetch step
              // fills in. The maps keep one entry per key, so rows with guestPk 7, 7 and 9 leave
              // two keys, 7 and 9, and each is looked up once.
              _collectionGuestList.put(_tmpKey, null);
              final long _tmpKey_1;
              _tmpKey_1 = cursor.getLong(_cursorIndexOfGuestPk);
              _collectionSeat.put(_tmpKey_1, null);
              final long _tmpKey_2;
              _tmpKey_2 = cursor.getLong(_cursorIndexOfGuestPk);
              // The list is created only the first time a key is seen, so repeated guestPk values
              // share one list instead of each replacing it with an empty one.
              if (_collectionSeatingMapItemSeats.get(_tmpKey_2) == null) {
                _collectionSeatingMapItemSeats.put(_tmpKey_2, new java.util.ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>());
              }
              final long _tmpKey_3;
              _tmpKey_3 = cursor.getLong(_cursorIndexOfGuestPk);
              if (_collectionCustomFieldValues.get(_tmpKey_3) == null) {
                _collectionCustomFieldValues.put(_tmpKey_3, new java.util.ArrayList<GuestCustomFieldValueAndSelectedOptions>());
              }
              final long _tmpKey_4;
              _tmpKey_4 = cursor.getLong(_cursorIndexOfGuestPk);
              _collectionGuestUpdate.put(_tmpKey_4, null);
              // Guest relations are keyed by the string syncID, not by guestPk. Rows whose syncID
              // is NULL add no key and later get an empty list.
              if (!cursor.isNull(_cursorIndexOfSyncID)) {
                final String _tmpKey_5;
                _tmpKey_5 = cursor.getString(_cursorIndexOfSyncID);
                if (_collectionGuestRelationship.get(_tmpKey_5) == null) {
                  _collectionGuestRelationship.put(_tmpKey_5, new java.util.ArrayList<GuestRelationAndGuest>());
                }
              }
              // This is a second map with the same syncID keys. It is filled by a separate fetch
              // for the reverse direction of the relationship, so the two lists never share
              // entries.
              if (!cursor.isNull(_cursorIndexOfSyncID)) {
                final String _tmpKey_6;
                _tmpKey_6 = cursor.getString(_cursorIndexOfSyncID);
                if (_collectionGuestRelationship_1.get(_tmpKey_6) == null) {
                  _collectionGuestRelationship_1.put(_tmpKey_6, new java.util.ArrayList<GuestRelationAndGuest>());
                }
              }
            }
            // Rewind to before the first row so the second loop's moveToNext lands on row zero
            // again. Without it the cursor stays past the last row, the second loop never runs and
            // every page comes back empty.
            cursor.moveToPosition(-1);
            // All key maps must be complete before these run, and they must finish before the
            // second pass, which only reads what they leave under each key. Their order among
            // themselves does not matter here, because each one gets its own map.
            __fetchRelationshipGuestListAscomPriredorAndroidModelGuestList(_collectionGuestList);
            __fetchRelationshipSeatAscomPriredorAndroidModelSeat(_collectionSeat);
            __fetchRelationshipSeatingMapItemSeatAscomPriredorAndroidModelRelationshipsSeatingMapItemSeatWithItemAndSeatingMap(_collectionSeatingMapItemSeats);
            __fetchRelationshipGuestCustomFieldValueAscomPriredorAndroidModelRelationshipsGuestCustomFieldValueAndSelectedOptions(_collectionCustomFieldValues);
            __fetchRelationshipGuestUpdateAscomPriredorAndroidModelGuestUpdate(_collectionGuestUpdate);
            __fetchRelationshipGuestRelationshipAscomPriredorAndroidModelRelationshipsGuestRelationAndGuest(_collectionGuestRelationship);
            __fetchRelationshipGuestRelationshipAscomPriredorAndroidModelRelationshipsGuestRelationAndGuest_1(_collectionGuestRelationship_1);
            // The initial capacity is the number of rows on this page, because the loop adds
            // exactly one item per row.
            final List<GuestAndSeatAndCustomFieldsAndCurrentGuestSession> _result = new ArrayList<GuestAndSeatAndCustomFieldsAndCurrentGuestSession>(cursor.getCount());
            while (cursor.moveToNext()) {
              final GuestAndSeatAndCustomFieldsAndCurrentGuestSession _item;
              final int _tmpSessionCheckedGuests;
              // Primitive fields fall back to 0 when their column is absent. Nullable fields fall
              // back to null, both when the column is absent and when the value is SQL NULL.
              _tmpSessionCheckedGuests = _cursorIndexOfSessionCheckedGuests == -1 ? 0 : cursor.getInt(_cursorIndexOfSessionCheckedGuests);
              final Guest _tmpGuest;
              final int _tmpId;
              // The key maps read guestPk as a long, but Guest receives it as an int.
              _tmpId = _cursorIndexOfGuestPk == -1 ? 0 : cursor.getInt(_cursorIndexOfGuestPk);
              final Integer _tmpId_1;
              if (_cursorIndexOfGuestId == -1 || cursor.isNull(_cursorIndexOfGuestId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = cursor.getInt(_cursorIndexOfGuestId);
              }
              final String _tmpAllGuestFieldValues;
              if (_cursorIndexOfAllGuestFieldValues == -1 || cursor.isNull(_cursorIndexOfAllGuestFieldValues)) {
                _tmpAllGuestFieldValues = null;
              } else {
                _tmpAllGuestFieldValues = cursor.getString(_cursorIndexOfAllGuestFieldValues);
              }
              final int _tmpCheckedGuests;
              _tmpCheckedGuests = _cursorIndexOfCheckedGuests == -1 ? 0 : cursor.getInt(_cursorIndexOfCheckedGuests);
              final java.util.Date _tmpCheckInDate;
              // An absent column skips the converter and leaves the date null. A present column
              // that holds NULL still passes null through fromTimestamp.
              if (_cursorIndexOfCheckInDate == -1) {
                _tmpCheckInDate = null;
              } else {
                final Long _tmp;
                if (cursor.isNull(_cursorIndexOfCheckInDate)) {
                  _tmp = null;
                } else {
                  _tmp = cursor.getLong(_cursorIndexOfCheckInDate);
                }
                _tmpCheckInDate = __dateConverter.fromTimestamp(_tmp);
              }
              final String _tmpCountryCode;
              if (_cursorIndexOfCountryCode == -1 || cursor.isNull(_cursorIndexOfCountryCode)) {
                _tmpCountryCode = null;
              } else {
                _tmpCountryCode = cursor.getString(_cursorIndexOfCountryCode);
              }
              final String _tmpEmail;
              if (_cursorIndexOfEmail == -1 || cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = cursor.getString(_cursorIndexOfEmail);
              }
              final String _tmpFirstName;
              if (_cursorIndexOfFirstName == -1 || cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
              }
              final boolean _tmpGuestDeleted;
              final int _tmp_1;
              _tmp_1 = _cursorIndexOfGuestDeleted == -1 ? 0 : cursor.getInt(_cursorIndexOfGuestDeleted);
              // Booleans are stored as integers. Any nonzero value reads as true, and an absent
              // column reads as false.
              _tmpGuestDeleted = _tmp_1 != 0;
              final String _tmpPictureURL;
              if (_cursorIndexOfPictureURL == -1 || cursor.isNull(_cursorIndexOfPictureURL)) {
                _tmpPictureURL = null;
              } else {
                _tmpPictureURL = cursor.getString(_cursorIndexOfPictureURL);
              }
              final boolean _tmpIncludedInFaceSheet;
              final int _tmp_2;
              _tmp_2 = _cursorIndexOfIncludedInFaceSheet == -1 ? 0 : cursor.getInt(_cursorIndexOfIncludedInFaceSheet);
              _tmpIncludedInFaceSheet = _tmp_2 != 0;
              final String _tmpInstagram;
              if (_cursorIndexOfInstagram == -1 || cursor.isNull(_cursorIndexOfInstagram)) {
                _tmpInstagram = null;
              } else {
                _tmpInstagram = cursor.getString(_cursorIndexOfInstagram);
              }
              final String _tmpLastName;
              if (_cursorIndexOfLastName == -1 || cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpNote;
              if (_cursorIndexOfNote == -1 || cursor.isNull(_cursorIndexOfNote)) {
                _tmpNote = null;
              } else {
                _tmpNote = cursor.getString(_cursorIndexOfNote);
              }
              final String _tmpOrganization;
              if (_cursorIndexOfOrganization == -1 || cursor.isNull(_cursorIndexOfOrganization)) {
                _tmpOrganization = null;
              } else {
                _tmpOrganization = cursor.getString(_cursorIndexOfOrganization);
              }
              final String _tmpPhoneNumber;
              if (_cursorIndexOfPhoneNumber == -1 || cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _tmpPhoneNumber = null;
              } else {
                _tmpPhoneNumber = cursor.getString(_cursorIndexOfPhoneNumber);
              }
              final String _tmpGuestStatus;
              if (_cursorIndexOfGuestStatus == -1 || cursor.isNull(_cursorIndexOfGuestStatus)) {
                _tmpGuestStatus = null;
              } else {
                _tmpGuestStatus = cursor.getString(_cursorIndexOfGuestStatus);
              }
              final Integer _tmpGuestStatusID;
              if (_cursorIndexOfGuestStatusID == -1 || cursor.isNull(_cursorIndexOfGuestStatusID)) {
                _tmpGuestStatusID = null;
              } else {
                _tmpGuestStatusID = cursor.getInt(_cursorIndexOfGuestStatusID);
              }
              final Integer _tmpSeatingMapCategory;
              if (_cursorIndexOfSeatingMapCategory == -1 || cursor.isNull(_cursorIndexOfSeatingMapCategory)) {
                _tmpSeatingMapCategory = null;
              } else {
                _tmpSeatingMapCategory = cursor.getInt(_cursorIndexOfSeatingMapCategory);
              }
              final String _tmpSeatingMapCategoryRGB;
              if (_cursorIndexOfSeatingMapCategoryRGB == -1 || cursor.isNull(_cursorIndexOfSeatingMapCategoryRGB)) {
                _tmpSeatingMapCategoryRGB = null;
              } else {
                _tmpSeatingMapCategoryRGB = cursor.getString(_cursorIndexOfSeatingMapCategoryRGB);
              }
              final String _tmpSyncID;
              if (_cursorIndexOfSyncID == -1 || cursor.isNull(_cursorIndexOfSyncID)) {
                _tmpSyncID = null;
              } else {
                _tmpSyncID = cursor.getString(_cursorIndexOfSyncID);
              }
              final int _tmpTotalGuests;
              _tmpTotalGuests = _cursorIndexOfTotalGuests == -1 ? 0 : cursor.getInt(_cursorIndexOfTotalGuests);
              final String _tmpTwitter;
              if (_cursorIndexOfTwitter == -1 || cursor.isNull(_cursorIndexOfTwitter)) {
                _tmpTwitter = null;
              } else {
                _tmpTwitter = cursor.getString(_cursorIndexOfTwitter);
              }
              final int _tmpUnconfirmedGuests;
              _tmpUnconfirmedGuests = _cursorIndexOfUnconfirmedGuests == -1 ? 0 : cursor.getInt(_cursorIndexOfUnconfirmedGuests);
              final boolean _tmpHasLocalImage;
              final int _tmp_3;
              _tmp_3 = _cursorIndexOfHasLocalImage == -1 ? 0 : cursor.getInt(_cursorIndexOfHasLocalImage);
              _tmpHasLocalImage = _tmp_3 != 0;
              final int _tmpGuestList;
              // This is the same guestListFk column that keyed _collectionGuestList. Here it is
              // read as an int for the Guest itself.
              _tmpGuestList = _cursorIndexOfGuestListFk == -1 ? 0 : cursor.getInt(_cursorIndexOfGuestListFk);
              final boolean _tmpIsConsentFormPdfGenerated;
              final int _tmp_4;
              _tmp_4 = _cursorIndexOfIsConsentFormPdfGenerated == -1 ? 0 : cursor.getInt(_cursorIndexOfIsConsentFormPdfGenerated);
              _tmpIsConsentFormPdfGenerated = _tmp_4 != 0;
              final String _tmpSalutation;
              if (_cursorIndexOfSalutation == -1 || cursor.isNull(_cursorIndexOfSalutation)) {
                _tmpSalutation = null;
              } else {
                _tmpSalutation = cursor.getString(_cursorIndexOfSalutation);
              }
              final String _tmpExternalID;
              if (_cursorIndexOfExternalID == -1 || cursor.isNull(_cursorIndexOfExternalID)) {
                _tmpExternalID = null;
              } else {
                _tmpExternalID = cursor.getString(_cursorIndexOfExternalID);
              }
              final String _tmpSecondaryEmail;
              if (_cursorIndexOfSecondaryEmail == -1 || cursor.isNull(_cursorIndexOfSecondaryEmail)) {
                _tmpSecondaryEmail = null;
              } else {
                _tmpSecondaryEmail = cursor.getString(_cursorIndexOfSecondaryEmail);
              }
              // The arguments are matched by position, so their order must follow the Guest
              // constructor exactly. Swapping two fields of the same type would still compile.
              _tmpGuest = new Guest(_tmpId,_tmpId_1,_tmpAllGuestFieldValues,_tmpCheckedGuests,_tmpCheckInDate,_tmpCountryCode,_tmpEmail,_tmpFirstName,_tmpGuestDeleted,_tmpPictureURL,_tmpIncludedInFaceSheet,_tmpInstagram,_tmpLastName,_tmpNote,_tmpOrganization,_tmpPhoneNumber,_tmpGuestStatus,_tmpGuestStatusID,_tmpSeatingMapCategory,_tmpSeatingMapCategoryRGB,_tmpSyncID,_tmpTotalGuests,_tmpTwitter,_tmpUnconfirmedGuests,_tmpHasLocalImage,_tmpGuestList,_tmpIsConsentFormPdfGenerated,_tmpSalutation,_tmpExternalID,_tmpSecondaryEmail);
              final GuestList _tmpGuestList_1;
              // This is null when the fetch step left no GuestList under this key. Seat and
              // GuestUpdate behave the same way below.
              _tmpGuestList_1 = _collectionGuestList.get(cursor.getLong(_cursorIndexOfGuestListFk));
              final Seat _tmpSeat;
              _tmpSeat = _collectionSeat.get(cursor.getLong(_cursorIndexOfGuestPk));
              java.util.ArrayList<SeatingMapItemSeatWithItemAndSeatingMap> _tmpSeatingMapItemSeatsCollection;
              _tmpSeatingMapItemSeatsCollection = _collectionSeatingMapItemSeats.get(cursor.getLong(_cursorIndexOfGuestPk));
              // This falls back to a fresh empty list, so the result never carries a null
              // collection even if a key is missing from the map.
              if (_tmpSeatingMapItemSeatsCollection == null) {
                _tmpSeatingMapItemSeatsCollection = new java.util.ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>();
              }
              java.util.ArrayList<GuestCustomFieldValueAndSelectedOptions> _tmpCustomFieldValuesCollection;
              _tmpCustomFieldValuesCollection = _collectionCustomFieldValues.get(cursor.getLong(_cursorIndexOfGuestPk));
              if (_tmpCustomFieldValuesCollection == null) {
                _tmpCustomFieldValuesCollection = new java.util.ArrayList<GuestCustomFieldValueAndSelectedOptions>();
              }
              final GuestUpdate _tmpGuestUpdate;
              _tmpGuestUpdate = _collectionGuestUpdate.get(cursor.getLong(_cursorIndexOfGuestPk));
              java.util.ArrayList<GuestRelationAndGuest> _tmpGuestRelationsCollection;
              // A NULL syncID never looks up the map and ends with an empty list, which matches
              // the first pass, where no key was added for that row.
              if (!cursor.isNull(_cursorIndexOfSyncID)) {
                final String _tmpKey;
                _tmpKey = cursor.getString(_cursorIndexOfSyncID);
                _tmpGuestRelationsCollection = _collectionGuestRelationship.get(_tmpKey);
              } else {
                _tmpGuestRelationsCollection = null;
              }
              if (_tmpGuestRelationsCollection == null) {
                _tmpGuestRelationsCollection = new java.util.ArrayList<GuestRelationAndGuest>();
              }
              java.util.ArrayList<GuestRelationAndGuest> _tmpReverseGuestRelationsCollection;
              if (!cursor.isNull(_cursorIndexOfSyncID)) {
                final String _tmpKey_1;
                _tmpKey_1 = cursor.getString(_cursorIndexOfSyncID);
                _tmpReverseGuestRelationsCollection = _collectionGuestRelationship_1.get(_tmpKey_1);
              } else {
                _tmpReverseGuestRelationsCollection = null;
              }
              if (_tmpReverseGuestRelationsCollection == null) {
                _tmpReverseGuestRelationsCollection = new java.util.ArrayList<GuestRelationAndGuest>();
              }
              _item = new GuestAndSeatAndCustomFieldsAndCurrentGuestSession(_tmpGuest,_tmpGuestList_1,_tmpSeat,_tmpSeatingMapItemSeatsCollection,_tmpCustomFieldValuesCollection,_tmpGuestUpdate,_tmpSessionCheckedGuests,_tmpGuestRelationsCollection,_tmpReverseGuestRelationsCollection);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @NonNull
  @Override
  public DataSource.Factory<Integer, GuestWithSeatAndRelationships> searchLiveSeatingGuestsRawQuery(
      final SupportSQLiteQuery internalQuery) {
    return new DataSource.Factory<Integer, GuestWithSeatAndRelationships>() {
      @NonNull
      @Override
      public LimitOffsetDataSource<GuestWithSeatAndRelationships> create() {
        // The source runs its count and page queries in a transaction and observes every listed
        // table. A write to any of these tables invalidates the page, and the factory then builds
        // a fresh source. The relationship loads in convertRows therefore see the same snapshot as
        // the page rows.
        return new LimitOffsetDataSource<GuestWithSeatAndRelationships>(__db, internalQuery, true, true, "SeatingMap","SeatingMapItem","SeatingMapItemSeat","Guest","AccountRelationshipType","GuestRelationship","EventCustomField","EventCustomFieldOption","GuestCustomFieldOptionsSelected","GuestCustomFieldValue") {
          @NonNull
          @Override
          protected List<GuestWithSeatAndRelationships> convertRows(@NonNull final Cursor cursor) {
            // getColumnIndex returns -1 for a column the raw query did not select. Each field
            // below then falls back to 0, false or null instead of reading the cursor.
            final int __cursorIndexOfGuestPk = CursorUtil.getColumnIndex(cursor, "guestPk");
            final int __cursorIndexOfGuestServerId = CursorUtil.getColumnIndex(cursor, "guestServerId");
            final int __cursorIndexOfAllGuestFieldValues = CursorUtil.getColumnIndex(cursor, "allGuestFieldValues");
            final int __cursorIndexOfCheckedGuests = CursorUtil.getColumnIndex(cursor, "checkedGuests");
            final int __cursorIndexOfCheckInDate = CursorUtil.getColumnIndex(cursor, "checkInDate");
            final int __cursorIndexOfCountryCode = CursorUtil.getColumnIndex(cursor, "countryCode");
            final int __cursorIndexOfEmail = CursorUtil.getColumnIndex(cursor, "email");
            final int __cursorIndexOfFirstName = CursorUtil.getColumnIndex(cursor, "firstName");
            final int __cursorIndexOfGuestDeleted = CursorUtil.getColumnIndex(cursor, "guestDeleted");
            final int __cursorIndexOfPictureURL = CursorUtil.getColumnIndex(cursor, "pictureURL");
            final int __cursorIndexOfIncludedInFaceSheet = CursorUtil.getColumnIndex(cursor, "includedInFaceSheet");
            final int __cursorIndexOfInstagram = CursorUtil.getColumnIndex(cursor, "instagram");
            final int __cursorIndexOfLastName = CursorUtil.getColumnIndex(cursor, "lastName");
            final int __cursorIndexOfNote = CursorUtil.getColumnIndex(cursor, "note");
            final int __cursorIndexOfOrganization = CursorUtil.getColumnIndex(cursor, "organization");
            final int __cursorIndexOfPhoneNumber = CursorUtil.getColumnIndex(cursor, "phoneNumber");
            final int __cursorIndexOfGuestStatus = CursorUtil.getColumnIndex(cursor, "guestStatus");
            final int __cursorIndexOfGuestStatusID = CursorUtil.getColumnIndex(cursor, "guestStatusID");
            final int __cursorIndexOfSeatingMapCategoryId = CursorUtil.getColumnIndex(cursor, "seatingMapCategory");
            final int __cursorIndexOfSeatingMapCategoryColor = CursorUtil.getColumnIndex(cursor, "seatingMapCategoryRGB");
            final int __cursorIndexOfGuestSyncId = CursorUtil.getColumnIndex(cursor, "syncID");
            final int __cursorIndexOfTotalGuests = CursorUtil.getColumnIndex(cursor, "totalGuests");
            final int __cursorIndexOfTwitter = CursorUtil.getColumnIndex(cursor, "twitter");
            final int __cursorIndexOfUnconfirmedGuests = CursorUtil.getColumnIndex(cursor, "unconfirmedGuests");
            final int __cursorIndexOfHasLocalImage = CursorUtil.getColumnIndex(cursor, "hasLocalImage");
            final int __cursorIndexOfGuestListFk = CursorUtil.getColumnIndex(cursor, "guestListFk");
            final int __cursorIndexOfIsConsentFormPdfGenerated = CursorUtil.getColumnIndex(cursor, "isConsentFormPdfGenerated");
            final int __cursorIndexOfSalutation = CursorUtil.getColumnIndex(cursor, "salutation");
            final int __cursorIndexOfExternalID = CursorUtil.getColumnIndex(cursor, "externalID");
            final int __cursorIndexOfSecondaryEmail = CursorUtil.getColumnIndex(cursor, "secondaryEmail");
            // Long-keyed maps use guestPk and String-keyed maps use syncID. These must match the
            // keys used in the lookups at 406 to 422.
            final LongSparseArray<ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>> _collectionGuestSeatings = new LongSparseArray<ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>>();
            final ArrayMap<String, ArrayList<GuestRelationAndGuest>> _collectionGuestRelationshipAsGuestRelation = new ArrayMap<String, ArrayList<GuestRelationAndGuest>>();
            final ArrayMap<String, ArrayList<GuestRelationAndGuest>> _collectionGuestRelationshipAsPartnerRelation = new ArrayMap<String, ArrayList<GuestRelationAndGuest>>();
            final LongSparseArray<ArrayList<GuestCustomFieldValueAndSelectedOptions>> _collectionGuestCustomFieldValueAndSelectedOptions = new LongSparseArray<ArrayList<GuestCustomFieldValueAndSelectedOptions>>();
            // First pass only gathers relationship keys, so each related table can be loaded with
            // one batched query per page rather than one per row. The maps remove duplicates: a
            // guestPk or syncID that appears on several rows gets a single shared list.
            while (cursor.moveToNext()) {
              final long _tmpKey;
              // This pass reads guestPk without checking for a -1 index, so the raw query must
              // select a guestPk column even though the later building pass tolerates its absence.
              _tmpKey = cursor.getLong(__cursorIndexOfGuestPk);
              ArrayList<SeatingMapItemSeatWithItemAndSeatingMap> _tmpGuestSeatingsCollection = _collectionGuestSeatings.get(_tmpKey);
              if (_tmpGuestSeatingsCollection == null) {
                _tmpGuestSeatingsCollection = new ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>();
                _collectionGuestSeatings.put(_tmpKey, _tmpGuestSeatingsCollection);
              }
              // Rows with a NULL syncID register no relationship key. The building pass then gives
              // those guests empty relation lists.
              if(!cursor.isNull(__cursorIndexOfGuestSyncId)) {
                final String _tmpKey_1;
                _tmpKey_1 = cursor.getString(__cursorIndexOfGuestSyncId);
                ArrayList<GuestRelationAndGuest> _tmpGuestRelationshipAsGuestRelationCollection = _collectionGuestRelationshipAsGuestRelation.get(_tmpKey_1);
                if (_tmpGuestRelationshipAsGuestRelationCollection == null) {
                  _tmpGuestRelationshipAsGuestRelationCollection = new ArrayList<GuestRelationAndGuest>();
                  _collectionGuestRelationshipAsGuestRelation.put(_tmpKey_1, _tmpGuestRelationshipAsGuestRelationCollection);
                }
              }
              if(!cursor.isNull(__cursorIndexOfGuestSyncId)) {
                final String _tmpKey_2;
                _tmpKey_2 = cursor.getString(__cursorIndexOfGuestSyncId);
                ArrayList<GuestRelationAndGuest> _tmpGuestRelationshipAsPartnerRelationCollection = _collectionGuestRelationshipAsPartnerRelation.get(_tmpKey_2);
                if (_tmpGuestRelationshipAsPartnerRelationCollection == null) {
                  _tmpGuestRelationshipAsPartnerRelationCollection = new ArrayList<GuestRelationAndGuest>();
                  _collectionGuestRelationshipAsPartnerRelation.put(_tmpKey_2, _tmpGuestRelationshipAsPartnerRelationCollection);
                }
              }
              final long _tmpKey_3;
              _tmpKey_3 = cursor.getLong(__cursorIndexOfGuestPk);
              ArrayList<GuestCustomFieldValueAndSelectedOptions> _tmpGuestCustomFieldValueAndSelectedOptionsCollection = _collectionGuestCustomFieldValueAndSelectedOptions.get(_tmpKey_3);
              if (_tmpGuestCustomFieldValueAndSelectedOptionsCollection == null) {
                _tmpGuestCustomFieldValueAndSelectedOptionsCollection = new ArrayList<GuestCustomFieldValueAndSelectedOptions>();
                _collectionGuestCustomFieldValueAndSelectedOptions.put(_tmpKey_3, _tmpGuestCustomFieldValueAndSelectedOptionsCollection);
              }
            }
            // Rewinds to before the first row so the second pass starts at row 0. Without it the
            // building loop below would see no rows, because the key pass left the cursor after
            // the last row.
            cursor.moveToPosition(-1);
            __fetchRelationshipSeatingMapItemSeatAscomPriredorAndroidModelRelationshipsSeatingMapItemSeatWithItemAndSeatingMap(_collectionGuestSeatings);
            __fetchRelationshipGuestRelationshipAscomPriredorAndroidModelRelationshipsGuestRelationAndGuest(_collectionGuestRelationshipAsGuestRelation);
            __fetchRelationshipGuestRelationshipAscomPriredorAndroidModelRelationshipsGuestRelationAndGuest_1(_collectionGuestRelationshipAsPartnerRelation);
            __fetchRelationshipGuestCustomFieldValueAscomPriredorAndroidModelRelationshipsGuestCustomFieldValueAndSelectedOptions(_collectionGuestCustomFieldValueAndSelectedOptions);
            // The capacity is the number of rows in this page, because every row yields exactly
            // one item.
            final List<GuestWithSeatAndRelationships> _result = new ArrayList<GuestWithSeatAndRelationships>(cursor.getCount());
            while(cursor.moveToNext()) {
              final GuestWithSeatAndRelationships _item;
              final Guest _tmpGuest;
              final int _tmpGuestPk;
              // A missing guestPk column yields 0 here, but the key lookups at 406 and 422 still
              // read the column directly.
              if (__cursorIndexOfGuestPk == -1) {
                _tmpGuestPk = 0;
              } else {
                _tmpGuestPk = cursor.getInt(__cursorIndexOfGuestPk);
              }
              final Integer _tmpGuestServerId;
              if (__cursorIndexOfGuestServerId == -1) {
                _tmpGuestServerId = null;
              } else {
                if (cursor.isNull(__cursorIndexOfGuestServerId)) {
                  _tmpGuestServerId = null;
                } else {
                  _tmpGuestServerId = cursor.getInt(__cursorIndexOfGuestServerId);
                }
              }
              final String _tmpAllGuestFieldValues;
              if (__cursorIndexOfAllGuestFieldValues == -1) {
                _tmpAllGuestFieldValues = null;
              } else {
                if (cursor.isNull(__cursorIndexOfAllGuestFieldValues)) {
                  _tmpAllGuestFieldValues = null;
                } else {
                  _tmpAllGuestFieldValues = cursor.getString(__cursorIndexOfAllGuestFieldValues);
                }
              }
              // This count and the other primitive int fields are read without an isNull check,
              // unlike the nullable Integer and String fields.
              final int _tmpCheckedGuests;
              if (__cursorIndexOfCheckedGuests == -1) {
                _tmpCheckedGuests = 0;
              } else {
                _tmpCheckedGuests = cursor.getInt(__cursorIndexOfCheckedGuests);
              }
              final Date _tmpCheckInDate;
              if (__cursorIndexOfCheckInDate == -1) {
                _tmpCheckInDate = null;
              } else {
                final Long _tmp;
                if (cursor.isNull(__cursorIndexOfCheckInDate)) {
                  _tmp = null;
                } else {
                  _tmp = cursor.getLong(__cursorIndexOfCheckInDate);
                }
                // checkInDate is stored as a Long timestamp. The NULL case is also routed through
                // the converter rather than short-circuited.
                _tmpCheckInDate = __dateConverter.fromTimestamp(_tmp);
              }
              final String _tmpCountryCode;
              if (__cursorIndexOfCountryCode == -1) {
                _tmpCountryCode = null;
              } else {
                if (cursor.isNull(__cursorIndexOfCountryCode)) {
                  _tmpCountryCode = null;
                } else {
                  _tmpCountryCode = cursor.getString(__cursorIndexOfCountryCode);
                }
              }
              final String _tmpEmail;
              if (__cursorIndexOfEmail == -1) {
                _tmpEmail = null;
              } else {
                if (cursor.isNull(__cursorIndexOfEmail)) {
                  _tmpEmail = null;
                } else {
                  _tmpEmail = cursor.getString(__cursorIndexOfEmail);
                }
              }
              final String _tmpFirstName;
              if (__cursorIndexOfFirstName == -1) {
                _tmpFirstName = null;
              } else {
                if (cursor.isNull(__cursorIndexOfFirstName)) {
                  _tmpFirstName = null;
                } else {
                  _tmpFirstName = cursor.getString(__cursorIndexOfFirstName);
                }
              }
              final boolean _tmpGuestDeleted;
              if (__cursorIndexOfGuestDeleted == -1) {
                _tmpGuestDeleted = false;
              } else {
                final int _tmp_1;
                _tmp_1 = cursor.getInt(__cursorIndexOfGuestDeleted);
                // Booleans are stored as integers, and any nonzero value is true; for example, 2
                // becomes true and 0 becomes false.
                _tmpGuestDeleted = _tmp_1 != 0;
              }
              final String _tmpPictureURL;
              if (__cursorIndexOfPictureURL == -1) {
                _tmpPictureURL = null;
              } else {
                if (cursor.isNull(__cursorIndexOfPictureURL)) {
                  _tmpPictureURL = null;
                } else {
                  _tmpPictureURL = cursor.getString(__cursorIndexOfPictureURL);
                }
              }
              final boolean _tmpIncludedInFaceSheet;
              if (__cursorIndexOfIncludedInFaceSheet == -1) {
                _tmpIncludedInFaceSheet = false;
              } else {
                final int _tmp_2;
                _tmp_2 = cursor.getInt(__cursorIndexOfIncludedInFaceSheet);
                _tmpIncludedInFaceSheet = _tmp_2 != 0;
              }
              final String _tmpInstagram;
              if (__cursorIndexOfInstagram == -1) {
                _tmpInstagram = null;
              } else {
                if (cursor.isNull(__cursorIndexOfInstagram)) {
                  _tmpInstagram = null;
                } else {
                  _tmpInstagram = cursor.getString(__cursorIndexOfInstagram);
                }
              }
              final String _tmpLastName;
              if (__cursorIndexOfLastName == -1) {
                _tmpLastName = null;
              } else {
                if (cursor.isNull(__cursorIndexOfLastName)) {
                  _tmpLastName = null;
                } else {
                  _tmpLastName = cursor.getString(__cursorIndexOfLastName);
                }
              }
              final String _tmpNote;
              if (__cursorIndexOfNote == -1) {
                _tmpNote = null;
              } else {
                if (cursor.isNull(__cursorIndexOfNote)) {
                  _tmpNote = null;
                } else {
                  _tmpNote = cursor.getString(__cursorIndexOfNote);
                }
              }
              final String _tmpOrganization;
              if (__cursorIndexOfOrganization == -1) {
                _tmpOrganization = null;
              } else {
                if (cursor.isNull(__cursorIndexOfOrganization)) {
                  _tmpOrganization = null;
                } else {
                  _tmpOrganization = cursor.getString(__cursorIndexOfOrganization);
                }
              }
              final String _tmpPhoneNumber;
              if (__cursorIndexOfPhoneNumber == -1) {
                _tmpPhoneNumber = null;
              } else {
                if (cursor.isNull(__cursorIndexOfPhoneNumber)) {
                  _tmpPhoneNumber = null;
                } else {
                  _tmpPhoneNumber = cursor.getString(__cursorIndexOfPhoneNumber);
                }
              }
              final String _tmpGuestStatus;
              if (__cursorIndexOfGuestStatus == -1) {
                _tmpGuestStatus = null;
              } else {
                if (cursor.isNull(__cursorIndexOfGuestStatus)) {
                  _tmpGuestStatus = null;
                } else {
                  _tmpGuestStatus = cursor.getString(__cursorIndexOfGuestStatus);
                }
              }
              final Integer _tmpGuestStatusID;
              if (__cursorIndexOfGuestStatusID == -1) {
                _tmpGuestStatusID = null;
              } else {
                if (cursor.isNull(__cursorIndexOfGuestStatusID)) {
                  _tmpGuestStatusID = null;
                } else {
                  _tmpGuestStatusID = cursor.getInt(__cursorIndexOfGuestStatusID);
                }
              }
              final Integer _tmpSeatingMapCategoryId;
              if (__cursorIndexOfSeatingMapCategoryId == -1) {
                _tmpSeatingMapCategoryId = null;
              } else {
                if (cursor.isNull(__cursorIndexOfSeatingMapCategoryId)) {
                  _tmpSeatingMapCategoryId = null;
                } else {
                  _tmpSeatingMapCategoryId = cursor.getInt(__cursorIndexOfSeatingMapCategoryId);
                }
              }
              final String _tmpSeatingMapCategoryColor;
              if (__cursorIndexOfSeatingMapCategoryColor == -1) {
                _tmpSeatingMapCategoryColor = null;
              } else {
                if (cursor.isNull(__cursorIndexOfSeatingMapCategoryColor)) {
                  _tmpSeatingMapCategoryColor = null;
                } else {
                  _tmpSeatingMapCategoryColor = cursor.getString(__cursorIndexOfSeatingMapCategoryColor);
                }
              }
              final String _tmpGuestSyncId;
              if (__cursorIndexOfGuestSyncId == -1) {
                _tmpGuestSyncId = null;
              } else {
                if (cursor.isNull(__cursorIndexOfGuestSyncId)) {
                  _tmpGuestSyncId = null;
                } else {
                  _tmpGuestSyncId = cursor.getString(__cursorIndexOfGuestSyncId);
                }
              }
              final int _tmpTotalGuests;
              if (__cursorIndexOfTotalGuests == -1) {
                _tmpTotalGuests = 0;
              } else {
                _tmpTotalGuests = cursor.getInt(__cursorIndexOfTotalGuests);
              }
              final String _tmpTwitter;
              if (__cursorIndexOfTwitter == -1) {
                _tmpTwitter = null;
              } else {
                if (cursor.isNull(__cursorIndexOfTwitter)) {
                  _tmpTwitter = null;
                } else {
                  _tmpTwitter = cursor.getString(__cursorIndexOfTwitter);
                }
              }
              final int _tmpUnconfirmedGuests;
              if (__cursorIndexOfUnconfirmedGuests == -1) {
                _tmpUnconfirmedGuests = 0;
              } else {
                _tmpUnconfirmedGuests = cursor.getInt(__cursorIndexOfUnconfirmedGuests);
              }
              final boolean _tmpHasLocalImage;
              if (__cursorIndexOfHasLocalImage == -1) {
                _tmpHasLocalImage = false;
              } else {
                final int _tmp_3;
                _tmp_3 = cursor.getInt(__cursorIndexOfHasLocalImage);
                _tmpHasLocalImage = _tmp_3 != 0;
              }
              final int _tmpGuestListFk;
              if (__cursorIndexOfGuestListFk == -1) {
                _tmpGuestListFk = 0;
              } else {
                _tmpGuestListFk = cursor.getInt(__cursorIndexOfGuestListFk);
              }
              final boolean _tmpIsConsentFormPdfGenerated;
              if (__cursorIndexOfIsConsentFormPdfGenerated == -1) {
                _tmpIsConsentFormPdfGenerated = false;
              } else {
                final int _tmp_4;
                _tmp_4 = cursor.getInt(__cursorIndexOfIsConsentFormPdfGenerated);
                _tmpIsConsentFormPdfGenerated = _tmp_4 != 0;
              }
              final String _tmpSalutation;
              if (__cursorIndexOfSalutation == -1) {
                _tmpSalutation = null;
              } else {
                if (cursor.isNull(__cursorIndexOfSalutation)) {
                  _tmpSalutation = null;
                } else {
                  _tmpSalutation = cursor.getString(__cursorIndexOfSalutation);
                }
              }
              final String _tmpExternalID;
              if (__cursorIndexOfExternalID == -1) {
                _tmpExternalID = null;
              } else {
                if (cursor.isNull(__cursorIndexOfExternalID)) {
                  _tmpExternalID = null;
                } else {
                  _tmpExternalID = cursor.getString(__cursorIndexOfExternalID);
                }
              }
              final String _tmpSecondaryEmail;
              if (__cursorIndexOfSecondaryEmail == -1) {
                _tmpSecondaryEmail = null;
              } else {
                if (cursor.isNull(__cursorIndexOfSecondaryEmail)) {
                  _tmpSecondaryEmail = null;
                } else {
                  _tmpSecondaryEmail = cursor.getString(__cursorIndexOfSecondaryEmail);
                }
              }
              // The argument order must match the Guest constructor's parameter order exactly.
              // Several neighbouring parameters share a type, so a swap would still compile.
              _tmpGuest = new Guest(_tmpGuestPk,_tmpGuestServerId,_tmpAllGuestFieldValues,_tmpCheckedGuests,_tmpCheckInDate,_tmpCountryCode,_tmpEmail,_tmpFirstName,_tmpGuestDeleted,_tmpPictureURL,_tmpIncludedInFaceSheet,_tmpInstagram,_tmpLastName,_tmpNote,_tmpOrganization,_tmpPhoneNumber,_tmpGuestStatus,_tmpGuestStatusID,_tmpSeatingMapCategoryId,_tmpSeatingMapCategoryColor,_tmpGuestSyncId,_tmpTotalGuests,_tmpTwitter,_tmpUnconfirmedGuests,_tmpHasLocalImage,_tmpGuestListFk,_tmpIsConsentFormPdfGenerated,_tmpSalutation,_tmpExternalID,_tmpSecondaryEmail);
              // Every guestPk was registered in the first pass, so this lookup finds a list. The
              // empty-list fallback guarantees the wrapper never receives null.
              final ArrayList<SeatingMapItemSeatWithItemAndSeatingMap> _tmpGuestSeatingsCollection_1 = _collectionGuestSeatings.get(cursor.getLong(__cursorIndexOfGuestPk));
              final ArrayList<SeatingMapItemSeatWithItemAndSeatingMap> _tmpGuestSeatingsCollection_2 = _tmpGuestSeatingsCollection_1 != null ? _tmpGuestSeatingsCollection_1 : new ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>();
              final ArrayList<GuestRelationAndGuest> _tmpPartnerRelationshipCollection;
              if(!cursor.isNull(__cursorIndexOfGuestSyncId)) {
                // The list from the GuestRelation map goes into _tmpPartnerRelationshipCollection,
                // and it becomes the third constructor argument at 424.
                _tmpPartnerRelationshipCollection = _collectionGuestRelationshipAsGuestRelation.get(cursor.getString(__cursorIndexOfGuestSyncId));
              } else {
                _tmpPartnerRelationshipCollection = null;
              }
              final ArrayList<GuestRelationAndGuest> _tmpPartnerRelationshipCollection_1 = _tmpPartnerRelationshipCollection != null ? _tmpPartnerRelationshipCollection : new ArrayList<GuestRelationAndGuest>();
              final ArrayList<GuestRelationAndGuest> _tmpPartnerRelationshipCollection_2;
              if(!cursor.isNull(__cursorIndexOfGuestSyncId)) {
                // The list from the PartnerRelation map becomes the fourth constructor argument.
                // Swapping the two maps would swap the directions of the relationships.
                _tmpPartnerRelationshipCollection_2 = _collectionGuestRelationshipAsPartnerRelation.get(cursor.getString(__cursorIndexOfGuestSyncId));
              } else {
                _tmpPartnerRelationshipCollection_2 = null;
              }
              final ArrayList<GuestRelationAndGuest> _tmpPartnerRelationshipCollection_3 = _tmpPartnerRelationshipCollection_2 != null ? _tmpPartnerRelationshipCollection_2 : new ArrayList<GuestRelationAndGuest>();
              final ArrayList<GuestCustomFieldValueAndSelectedOptions> _tmpGuestCustomFieldEntriesCollection = _collectionGuestCustomFieldValueAndSelectedOptions.get(cursor.getLong(__cursorIndexOfGuestPk));
              final ArrayList<GuestCustomFieldValueAndSelectedOptions> _tmpGuestCustomFieldEntriesCollection_1 = _tmpGuestCustomFieldEntriesCollection != null ? _tmpGuestCustomFieldEntriesCollection : new ArrayList<GuestCustomFieldValueAndSelectedOptions>();
              // The collection arguments must stay in the order seatings, GuestRelation list,
              // PartnerRelation list, custom field entries.
              _item = new GuestWithSeatAndRelationships(_tmpGuest,_tmpGuestSeatingsCollection_2,_tmpPartnerRelationshipCollection_1,_tmpPartnerRelationshipCollection_3,_tmpGuestCustomFieldEntriesCollection_1);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  @NonNull
  public List<Guest> searchGuestsRawQuery(@NonNull final SupportSQLiteQuery query) {
    // Blocking entry point: it refuses to run on a thread that holds a suspending Room
    // transaction. Reading inside a transaction also keeps the cursor's rows consistent while they
    // are converted.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        final List<Guest> _result = new ArrayList<Guest>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Guest _item = __entityCursorConverter_comPriredorAndroidModelGuest(_cursor);
          _result.add(_item);
        }
        // The transaction is marked successful only after all rows are converted. An exception in
        // a converter rolls it back through the finally at 453.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before the transaction ends, in both the normal and the exceptional
        // path.
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  @Override
  public LiveData<Integer> countSearchLiveGuestsRawQuery(
      @NonNull final SupportSQLiteQuery internalQuery) {
    // Only writes to Guest re-run the count; changes to other tables that the query reads do not
    // refresh it. The callable runs inside a transaction on each re-run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Guest"}, true, new Callable<Integer>() {
      @Nullable
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, internalQuery, false, null);
          try {
            final Integer _result;
            // Only the first column of the first row is used. An empty result and an SQL NULL both
            // yield null, never 0.
            if (_cursor.moveToFirst()) {
              final Integer _tmp;
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(0);
              }
              _result = _tmp;
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converter has to be supplied from outside, because the DateConverter is created by this
    // class itself.
    return Collections.emptyList();
  }

  // Appends each GuestSessionCrossRef row to the list stored under its guestFk. An empty map
  // returns at once without running a query.
  private void __fetchRelationshipGuestSessionCrossRefAscomPriredorAndroidModelGuestSessionCrossRef(
      @NonNull final LongSparseArray<ArrayList<GuestSessionCrossRef>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Splits the key set into chunks of at most MAX_BIND_PARAMETER_CNT so that no IN list binds
    // more parameters than that limit. For example, with a limit of 999 and 2,100 keys, the query
    // runs for 999, then 999, then a final 102 keys; the check at 518 sends the leftover chunk.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<GuestSessionCrossRef>> _tmpInnerMap = new LongSparseArray<ArrayList<GuestSessionCrossRef>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map holds the caller's own ArrayList objects, so rows appended during the
        // recursive call land in the caller's lists. That is why this variant needs no putAll
        // afterwards.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipGuestSessionCrossRefAscomPriredorAndroidModelGuestSessionCrossRef(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<GuestSessionCrossRef>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipGuestSessionCrossRefAscomPriredorAndroidModelGuestSessionCrossRef(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `checkInDate`,`guestFk`,`sessionServerId`,`checkedGuests`,`isGuestSessionDeleted` FROM `GuestSessionCrossRef` WHERE `guestFk` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument is used per key. Binding starts at index 1, as SQLite parameters are
    // 1-based.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guestFk");
      // If the key column is missing from the result, nothing is attached and every list stays
      // empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes follow the column order of the SELECT at 524. Reordering or adding
      // columns there requires renumbering them.
      final int _cursorIndexOfCheckInDate = 0;
      final int _cursorIndexOfGuestServerId = 1;
      final int _cursorIndexOfSessionServerId = 2;
      final int _cursorIndexOfCheckedGuests = 3;
      final int _cursorIndexOfIsGuestSessionDeleted = 4;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose key was not requested are skipped. Every matching row is appended, so a guest
        // can collect several cross-refs.
        final ArrayList<GuestSessionCrossRef> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Date _tmpCheckInDate;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCheckInDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCheckInDate);
          }
          _tmpCheckInDate = __dateConverter.fromTimestamp(_tmp);
          final int _tmpGuestServerId;
          // The value in the guestFk column fills the second GuestSessionCrossRef constructor
          // argument.
          _tmpGuestServerId = _cursor.getInt(_cursorIndexOfGuestServerId);
          final int _tmpSessionServerId;
          _tmpSessionServerId = _cursor.getInt(_cursorIndexOfSessionServerId);
          final int _tmpCheckedGuests;
          _tmpCheckedGuests = _cursor.getInt(_cursorIndexOfCheckedGuests);
          final boolean _tmpIsGuestSessionDeleted;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsGuestSessionDeleted);
          _tmpIsGuestSessionDeleted = _tmp_1 != 0;
          _tmpRelation.add(new GuestSessionCrossRef(_tmpCheckInDate,_tmpGuestServerId,_tmpSessionServerId,_tmpCheckedGuests,_tmpIsGuestSessionDeleted));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each requested guestListServerId key with its GuestList. Keys with no matching row stay
  // mapped to null.
  private void __fetchRelationshipGuestListAscomPriredorAndroidModelGuestList(
      @NonNull final LongSparseArray<GuestList> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<GuestList> _tmpInnerMap = new LongSparseArray<GuestList>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Single-valued relations start each key at null, and the recursive call replaces that
        // null with the loaded object. The putAll afterwards copies the results back into the
        // caller's map, because the inner map is a separate container.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipGuestListAscomPriredorAndroidModelGuestList(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<GuestList>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipGuestListAscomPriredorAndroidModelGuestList(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The lookup is keyed by guestListServerId, not guestListPk, so the map's keys must be server
    // ids.
    _stringBuilder.append("SELECT `guestListPk`,`guestListServerId`,`name`,`eventFk` FROM `GuestList` WHERE `guestListServerId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guestListServerId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indexes that follow the column order of the SELECT at 607.
      final int _cursorIndexOfGuestListPk = 0;
      final int _cursorIndexOfGuestListServerId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfEventFk = 3;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Uses containsKey rather than get, because requested keys are still mapped to null at
        // this point. If several rows share a key, the last row read overwrites the earlier ones.
        if (_map.containsKey(_tmpKey)) {
          final GuestList _tmpRelation;
          final int _tmpGuestListPk;
          _tmpGuestListPk = _cursor.getInt(_cursorIndexOfGuestListPk);
          final int _tmpGuestListServerId;
          _tmpGuestListServerId = _cursor.getInt(_cursorIndexOfGuestListServerId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpEventFk;
          _tmpEventFk = _cursor.getInt(_cursorIndexOfEventFk);
          _tmpRelation = new GuestList(_tmpGuestListPk,_tmpGuestListServerId,_tmpName,_tmpEventFk);
          // This replaces the null placeholder, so after the query a null value means no GuestList
          // row matched.
          _map.put(_tmpKey, _tmpRelation);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each requested guestFk key with a Seat. Keys with no matching row stay mapped to null.
  private void __fetchRelationshipSeatAscomPriredorAndroidModelSeat(
      @NonNull final LongSparseArray<Seat> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<Seat> _tmpInnerMap = new LongSparseArray<Seat>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSeatAscomPriredorAndroidModelSeat(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Seat>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipSeatAscomPriredorAndroidModelSeat(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `seatPk`,`itemLabel`,`itemNumber`,`seatLabel`,`seatLabelText`,`seatLabelIncludingPlusOnes`,`seatNumber`,`tableType`,`floorPlanNumber`,`guestFk` FROM `Seat` WHERE `guestFk` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guestFk");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indexes that follow the column order of the SELECT at 684. guestFk is both the
      // lookup key and the last constructor argument.
      final int _cursorIndexOfSeatPk = 0;
      final int _cursorIndexOfItemLabel = 1;
      final int _cursorIndexOfItemNumber = 2;
      final int _cursorIndexOfSeatLabel = 3;
      final int _cursorIndexOfSeatLabelText = 4;
      final int _cursorIndexOfSeatLabelIncludingPlusOnes = 5;
      final int _cursorIndexOfSeatNumber = 6;
      final int _cursorIndexOfTableType = 7;
      final int _cursorIndexOfFloorPlanNumber = 8;
      final int _cursorIndexOfGuestFk = 9;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only one Seat is kept per guestFk. When a guest has several Seat rows, the one read last
        // wins.
        if (_map.containsKey(_tmpKey)) {
          final Seat _tmpRelation;
          final int _tmpSeatPk;
          _tmpSeatPk = _cursor.getInt(_cursorIndexOfSeatPk);
          final String _tmpItemLabel;
          if (_cursor.isNull(_cursorIndexOfItemLabel)) {
            _tmpItemLabel = null;
          } else {
            _tmpItemLabel = _cursor.getString(_cursorIndexOfItemLabel);
          }
          final Integer _tmpItemNumber;
          if (_cursor.isNull(_cursorIndexOfItemNumber)) {
            _tmpItemNumber = null;
          } else {
            _tmpItemNumber = _cursor.getInt(_cursorIndexOfItemNumber);
          }
          final Integer _tmpSeatLabel;
          if (_cursor.isNull(_cursorIndexOfSeatLabel)) {
            _tmpSeatLabel = null;
          } else {
            _tmpSeatLabel = _cursor.getInt(_cursorIndexOfSeatLabel);
          }
          final String _tmpSeatLabelText;
          if (_cursor.isNull(_cursorIndexOfSeatLabelText)) {
            _tmpSeatLabelText = null;
          } else {
            _tmpSeatLabelText = _cursor.getString(_cursorIndexOfSeatLabelText);
          }
          final String _tmpSeatLabelIncludingPlusOnes;
          if (_cursor.isNull(_cursorIndexOfSeatLabelIncludingPlusOnes)) {
            _tmpSeatLabelIncludingPlusOnes = null;
          } else {
            _tmpSeatLabelIncludingPlusOnes = _cursor.getString(_cursorIndexOfSeatLabelIncludingPlusOnes);
          }
          final Integer _tmpSeatNumber;
          if (_cursor.isNull(_cursorIndexOfSeatNumber)) {
            _tmpSeatNumber = null;
          } else {
            _tmpSeatNumber = _cursor.getInt(_cursorIndexOfSeatNumber);
          }
          final Integer _tmpTableType;
          if (_cursor.isNull(_cursorIndexOfTableType)) {
            _tmpTableType = null;
          } else {
            _tmpTableType = _cursor.getInt(_cursorIndexOfTableType);
          }
          final Integer _tmpFloorPlanNumber;
          if (_cursor.isNull(_cursorIndexOfFloorPlanNumber)) {
            _tmpFloorPlanNumber = null;
          } else {
            _tmpFloorPlanNumber = _cursor.getInt(_cursorIndexOfFloorPlanNumber);
          }
          final int _tmpGuestFk;
          _tmpGuestFk = _cursor.getInt(_cursorIndexOfGuestFk);
          _tmpRelation = new Seat(_tmpSeatPk,_tmpItemLabel,_tmpItemNumber,_tmpSeatLabel,_tmpSeatLabelText,_tmpSeatLabelIncludingPlusOnes,_tmpSeatNumber,_tmpTableType,_tmpFloorPlanNumber,_tmpGuestFk);
          _map.put(_tmpKey, _tmpRelation);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /*
   * Room DAO implementation for guests. Each private helper below takes a batch of keys and fills
   * in, or appends to, the values for those keys. It uses one IN query per batch, changes the passed
   * map in place and returns nothing.
   */
  private void __fetchRelationshipSeatingMapAscomPriredorAndroidModelSeatingMap(
      @NonNull final LongSparseArray<SeatingMap> _map) {
    // Nothing to look up; returning here also keeps an empty IN () list from being built.
    if (_map.isEmpty()) {
      return;
    }
    // Each key becomes one bound parameter, so the keys are split into chunks of at most
    // MAX_BIND_PARAMETER_CNT. With the limit at 999, 2,500 keys run as chunks of 999, 999 and 502,
    // and each chunk goes through the single-query branch below.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<SeatingMap> _tmpInnerMap = new LongSparseArray<SeatingMap>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only keys are copied; values start null and the recursive call fills them. putAll only
        // overwrites keys that are already in _map, so its size stays at _limit and keyAt stays
        // valid while looping.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSeatingMapAscomPriredorAndroidModelSeatingMap(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SeatingMap>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk. It is skipped when the key count is an exact multiple of
      // the limit, so no empty query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipSeatingMapAscomPriredorAndroidModelSeatingMap(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `seatingMapPk`,`floorPlanId`,`floorPlanNumber`,`floorPlanImageURL`,`scaleFactor`,`floorPlanName`,`floorPlanOrder`,`linkedSessionId`,`eventFk` FROM `SeatingMap` WHERE `seatingMapPk` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQL parameter indexes start at 1, and there is one bound argument per key, in keyAt order.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "seatingMapPk");
      // If the key column is absent, the map is left as it was, with every value still null.
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Each key was put in with a null value beforehand. Keys with no matching row keep null,
        // and a later row with the same key replaces an earlier one.
        if (_map.containsKey(_tmpKey)) {
          final SeatingMap _item_1;
          final int _tmpSeatingMapPk;
          // The key column is found by name, but every other column is read by its position in the
          // SELECT list above.
          _tmpSeatingMapPk = _cursor.getInt(0);
          final int _tmpFloorPlanId;
          _tmpFloorPlanId = _cursor.getInt(1);
          final Integer _tmpFloorPlanNumber;
          if (_cursor.isNull(2)) {
            _tmpFloorPlanNumber = null;
          } else {
            _tmpFloorPlanNumber = _cursor.getInt(2);
          }
          final String _tmpFloorPlanImageURL;
          if (_cursor.isNull(3)) {
            _tmpFloorPlanImageURL = null;
          } else {
            _tmpFloorPlanImageURL = _cursor.getString(3);
          }
          final Float _tmpScaleFactor;
          if (_cursor.isNull(4)) {
            _tmpScaleFactor = null;
          } else {
            _tmpScaleFactor = _cursor.getFloat(4);
          }
          final String _tmpFloorPlanName;
          if (_cursor.isNull(5)) {
            _tmpFloorPlanName = null;
          } else {
            _tmpFloorPlanName = _cursor.getString(5);
          }
          final Integer _tmpFloorPlanOrder;
          if (_cursor.isNull(6)) {
            _tmpFloorPlanOrder = null;
          } else {
            _tmpFloorPlanOrder = _cursor.getInt(6);
          }
          final Integer _tmpLinkedSessionId;
          if (_cursor.isNull(7)) {
            _tmpLinkedSessionId = null;
          } else {
            _tmpLinkedSessionId = _cursor.getInt(7);
          }
          final int _tmpEventFk;
          _tmpEventFk = _cursor.getInt(8);
          _item_1 = new SeatingMap(_tmpSeatingMapPk,_tmpFloorPlanId,_tmpFloorPlanNumber,_tmpFloorPlanImageURL,_tmpScaleFactor,_tmpFloorPlanName,_tmpFloorPlanOrder,_tmpLinkedSessionId,_tmpEventFk);
          // A put on an existing key replaces the null placeholder in place, so the map's key set
          // never grows here.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closed in finally, so the early return on a missing key column also releases the cursor.
      _cursor.close();
    }
  }

  private void __fetchRelationshipSeatingMapItemAscomPriredorAndroidModelRelationshipsSeatingMapItemWithSeatingMap(
      @NonNull final LongSparseArray<SeatingMapItemWithSeatingMap> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<SeatingMapItemWithSeatingMap> _tmpInnerMap = new LongSparseArray<SeatingMapItemWithSeatingMap>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSeatingMapItemAscomPriredorAndroidModelRelationshipsSeatingMapItemWithSeatingMap(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SeatingMapItemWithSeatingMap>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipSeatingMapItemAscomPriredorAndroidModelRelationshipsSeatingMapItemWithSeatingMap(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `seatingMapItemPk`,`itemId`,`name`,`itemNumber`,`itemLabel`,`type`,`numberingScheme`,`posX`,`posY`,`startingSeat`,`seatsDirection`,`rotation`,`topSeatsCount`,`bottomSeatsCount`,`rightSeatsCount`,`leftSeatsCount`,`horizontalSeatsCount`,`verticalSeatsCount`,`blockSeats`,`blockSeatsType`,`seatingMapFk` FROM `SeatingMapItem` WHERE `seatingMapItemPk` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Passes true for the copy flag, unlike the single-pass fetches, because this cursor is walked
    // twice: first for foreign keys, then for the items.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "seatingMapItemPk");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed position of seatingMapFk in the SELECT list above. Reordering that column list must
      // change this index, and the positional reads below, to match.
      final int _cursorIndexOfSeatingMapFk = 20;
      final LongSparseArray<SeatingMap> _tmpRelationSeatingMap = new LongSparseArray<SeatingMap>();
      while (_cursor.moveToNext()) {
        _tmpRelationSeatingMap.put(_cursor.getLong(_cursorIndexOfSeatingMapFk), null);
      }
      // Rewinds to before the first row so that the second loop's moveToNext starts again at row
      // 0.
      _cursor.moveToPosition(-1);
      // Seating maps must be loaded before any item is built, because each item takes its
      // SeatingMap from this map.
      __fetchRelationshipSeatingMapAscomPriredorAndroidModelSeatingMap(_tmpRelationSeatingMap);
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final SeatingMapItemWithSeatingMap _item_1;
          final SeatingMapItem _tmpSeatingMapItem;
          final int _tmpSeatingMapItemPk;
          _tmpSeatingMapItemPk = _cursor.getInt(0);
          final int _tmpItemId;
          _tmpItemId = _cursor.getInt(1);
          final String _tmpName;
          if (_cursor.isNull(2)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(2);
          }
          final Integer _tmpItemNumber;
          if (_cursor.isNull(3)) {
            _tmpItemNumber = null;
          } else {
            _tmpItemNumber = _cursor.getInt(3);
          }
          final String _tmpItemLabel;
          if (_cursor.isNull(4)) {
            _tmpItemLabel = null;
          } else {
            _tmpItemLabel = _cursor.getString(4);
          }
          final Integer _tmpType;
          if (_cursor.isNull(5)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getInt(5);
          }
          final Integer _tmpNumberingScheme;
          if (_cursor.isNull(6)) {
            _tmpNumberingScheme = null;
          } else {
            _tmpNumberingScheme = _cursor.getInt(6);
          }
          final Float _tmpPosX;
          if (_cursor.isNull(7)) {
            _tmpPosX = null;
          } else {
            _tmpPosX = _cursor.getFloat(7);
          }
          final Float _tmpPosY;
          if (_cursor.isNull(8)) {
            _tmpPosY = null;
          } else {
            _tmpPosY = _cursor.getFloat(8);
          }
          final Integer _tmpStartingSeat;
          if (_cursor.isNull(9)) {
            _tmpStartingSeat = null;
          } else {
            _tmpStartingSeat = _cursor.getInt(9);
          }
          final Integer _tmpSeatsDirection;
          if (_cursor.isNull(10)) {
            _tmpSeatsDirection = null;
          } else {
            _tmpSeatsDirection = _cursor.getInt(10);
          }
          final Float _tmpRotation;
          if (_cursor.isNull(11)) {
            _tmpRotation = null;
          } else {
            _tmpRotation = _cursor.getFloat(11);
          }
          final Integer _tmpTopSeatsCount;
          if (_cursor.isNull(12)) {
            _tmpTopSeatsCount = null;
          } else {
            _tmpTopSeatsCount = _cursor.getInt(12);
          }
          final Integer _tmpBottomSeatsCount;
          if (_cursor.isNull(13)) {
            _tmpBottomSeatsCount = null;
          } else {
            _tmpBottomSeatsCount = _cursor.getInt(13);
          }
          final Integer _tmpRightSeatsCount;
          if (_cursor.isNull(14)) {
            _tmpRightSeatsCount = null;
          } else {
            _tmpRightSeatsCount = _cursor.getInt(14);
          }
          final Integer _tmpLeftSeatsCount;
          if (_cursor.isNull(15)) {
            _tmpLeftSeatsCount = null;
          } else {
            _tmpLeftSeatsCount = _cursor.getInt(15);
          }
          final Integer _tmpHorizontalSeatsCount;
          if (_cursor.isNull(16)) {
            _tmpHorizontalSeatsCount = null;
          } else {
            _tmpHorizontalSeatsCount = _cursor.getInt(16);
          }
          final Integer _tmpVerticalSeatsCount;
          if (_cursor.isNull(17)) {
            _tmpVerticalSeatsCount = null;
          } else {
            _tmpVerticalSeatsCount = _cursor.getInt(17);
          }
          final boolean _tmpBlockSeats;
          final int _tmp;
          _tmp = _cursor.getInt(18);
          // Stored as an integer; any nonzero value reads as true.
          _tmpBlockSeats = _tmp != 0;
          final Integer _tmpBlockSeatsType;
          if (_cursor.isNull(19)) {
            _tmpBlockSeatsType = null;
          } else {
            _tmpBlockSeatsType = _cursor.getInt(19);
          }
          final int _tmpSeatingMapFk;
          _tmpSeatingMapFk = _cursor.getInt(20);
          _tmpSeatingMapItem = new SeatingMapItem(_tmpSeatingMapItemPk,_tmpItemId,_tmpName,_tmpItemNumber,_tmpItemLabel,_tmpType,_tmpNumberingScheme,_tmpPosX,_tmpPosY,_tmpStartingSeat,_tmpSeatsDirection,_tmpRotation,_tmpTopSeatsCount,_tmpBottomSeatsCount,_tmpRightSeatsCount,_tmpLeftSeatsCount,_tmpHorizontalSeatsCount,_tmpVerticalSeatsCount,_tmpBlockSeats,_tmpBlockSeatsType,_tmpSeatingMapFk);
          final SeatingMap _tmpSeatingMap;
          // Null when no SeatingMap row has that key; the item is still stored, with a null map.
          _tmpSeatingMap = _tmpRelationSeatingMap.get(_cursor.getLong(_cursorIndexOfSeatingMapFk));
          _item_1 = new SeatingMapItemWithSeatingMap(_tmpSeatingMapItem,_tmpSeatingMap);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipSeatingMapItemSeatAscomPriredorAndroidModelRelationshipsSeatingMapItemSeatWithItemAndSeatingMap(
      @NonNull final LongSparseArray<ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>> _tmpInnerMap = new LongSparseArray<ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map holds the same list objects as the caller's map, not copies. Rows appended
        // by the recursive call therefore land directly in the caller's lists, which is why this
        // branch, unlike the single-value fetches, needs no putAll afterwards.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSeatingMapItemSeatAscomPriredorAndroidModelRelationshipsSeatingMapItemSeatWithItemAndSeatingMap(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipSeatingMapItemSeatAscomPriredorAndroidModelRelationshipsSeatingMapItemSeatWithItemAndSeatingMap(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Rows with a NULL guestFk never match the IN list, so every row read here belongs to one of
    // the requested guests.
    _stringBuilder.append("SELECT `chairPk`,`chairServerId`,`seatNumber`,`seatLabel`,`blocked`,`seatingMapItemFk`,`guestFk` FROM `SeatingMapItemSeat` WHERE `guestFk` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // True for the copy flag, because the rows are read twice: once for item keys and once to
    // build the seats.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guestFk");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Position of seatingMapItemFk in the SELECT list. Through this fetch and the one it calls,
      // each seat gets its item and that item's seating map.
      final int _cursorIndexOfSeatingMapItemFk = 5;
      final LongSparseArray<SeatingMapItemWithSeatingMap> _tmpRelationSeatingMapItem = new LongSparseArray<SeatingMapItemWithSeatingMap>();
      while (_cursor.moveToNext()) {
        _tmpRelationSeatingMapItem.put(_cursor.getLong(_cursorIndexOfSeatingMapItemFk), null);
      }
      _cursor.moveToPosition(-1);
      // Items, and through them their seating maps, are loaded before the second pass attaches
      // them to each seat.
      __fetchRelationshipSeatingMapItemAscomPriredorAndroidModelRelationshipsSeatingMapItemWithSeatingMap(_tmpRelationSeatingMapItem);
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<SeatingMapItemSeatWithItemAndSeatingMap> _tmpRelation = _map.get(_tmpKey);
        // Keys whose list is null are skipped, so callers must put an empty list for every key
        // before calling. Otherwise the rows for that key are dropped without notice.
        if (_tmpRelation != null) {
          final SeatingMapItemSeatWithItemAndSeatingMap _item_1;
          final SeatingMapItemSeat _tmpSeat;
          final int _tmpChairPk;
          _tmpChairPk = _cursor.getInt(0);
          final int _tmpChairServerId;
          _tmpChairServerId = _cursor.getInt(1);
          final Integer _tmpSeatNumber;
          if (_cursor.isNull(2)) {
            _tmpSeatNumber = null;
          } else {
            _tmpSeatNumber = _cursor.getInt(2);
          }
          final String _tmpSeatLabel;
          if (_cursor.isNull(3)) {
            _tmpSeatLabel = null;
          } else {
            _tmpSeatLabel = _cursor.getString(3);
          }
          final boolean _tmpBlocked;
          final int _tmp;
          _tmp = _cursor.getInt(4);
          // Any nonzero stored value reads as blocked.
          _tmpBlocked = _tmp != 0;
          final int _tmpSeatingMapItemFk;
          _tmpSeatingMapItemFk = _cursor.getInt(5);
          final Integer _tmpGuestFk;
          if (_cursor.isNull(6)) {
            _tmpGuestFk = null;
          } else {
            _tmpGuestFk = _cursor.getInt(6);
          }
          _tmpSeat = new SeatingMapItemSeat(_tmpChairPk,_tmpChairServerId,_tmpSeatNumber,_tmpSeatLabel,_tmpBlocked,_tmpSeatingMapItemFk,_tmpGuestFk);
          final SeatingMapItemWithSeatingMap _tmpRight;
          // Null when no item row matched that key; the seat is still appended.
          _tmpRight = _tmpRelationSeatingMapItem.get(_cursor.getLong(_cursorIndexOfSeatingMapItemFk));
          _item_1 = new SeatingMapItemSeatWithItemAndSeatingMap(_tmpSeat,_tmpRight);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipEventCustomFieldAscomPriredorAndroidModelEventCustomField(
      @NonNull final LongSparseArray<EventCustomField> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<EventCustomField> _tmpInnerMap = new LongSparseArray<EventCustomField>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEventCustomFieldAscomPriredorAndroidModelEventCustomField(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EventCustomField>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipEventCustomFieldAscomPriredorAndroidModelEventCustomField(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Rows are matched on eventCustomFieldServerId, not eventCustomFieldPk, so the map passed in
    // must be keyed by server id.
    _stringBuilder.append("SELECT `eventCustomFieldPk`,`eventCustomFieldServerId`,`dataType`,`dataTypeName`,`name`,`order`,`eventFk` FROM `EventCustomField` WHERE `eventCustomFieldServerId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "eventCustomFieldServerId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final EventCustomField _item_1;
          final int _tmpEventCustomFieldPk;
          _tmpEventCustomFieldPk = _cursor.getInt(0);
          final int _tmpEventCustomFieldServerId;
          _tmpEventCustomFieldServerId = _cursor.getInt(1);
          final Integer _tmpDataType;
          if (_cursor.isNull(2)) {
            _tmpDataType = null;
          } else {
            _tmpDataType = _cursor.getInt(2);
          }
          final String _tmpDataTypeName;
          if (_cursor.isNull(3)) {
            _tmpDataTypeName = null;
          } else {
            _tmpDataTypeName = _cursor.getString(3);
          }
          final String _tmpName;
          if (_cursor.isNull(4)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(4);
          }
          final Integer _tmpOrder;
          if (_cursor.isNull(5)) {
            _tmpOrder = null;
          } else {
            _tmpOrder = _cursor.getInt(5);
          }
          final int _tmpEventFk;
          _tmpEventFk = _cursor.getInt(6);
          _item_1 = new EventCustomField(_tmpEventCustomFieldPk,_tmpEventCustomFieldServerId,_tmpDataType,_tmpDataTypeName,_tmpName,_tmpOrder,_tmpEventFk);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipEventCustomFieldOptionAscomPriredorAndroidModelEventCustomFieldOption(
      @NonNull final LongSparseArray<EventCustomFieldOption> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<EventCustomFieldOption> _tmpInnerMap = new LongSparseArray<EventCustomFieldOption>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEventCustomFieldOptionAscomPriredorAndroidModelEventCustomFieldOption(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EventCustomFieldOption>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipEventCustomFieldOptionAscomPriredorAndroidModelEventCustomFieldOption(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Rows are matched on optionServerId, not the option's primary key, so the map passed in must
    // be keyed by server id.
    _stringBuilder.append("SELECT `eventCustomFieldOptionPk`,`optionServerId`,`optionValue`,`order`,`rgbColor`,`eventCustomFieldFk` FROM `EventCustomFieldOption` WHERE `optionServerId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "optionServerId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final EventCustomFieldOption _item_1;
          final int _tmpEventCustomFieldOptionPk;
          _tmpEventCustomFieldOptionPk = _cursor.getInt(0);
          final int _tmpOptionServerId;
          _tmpOptionServerId = _cursor.getInt(1);
          final String _tmpOptionValue;
          if (_cursor.isNull(2)) {
            _tmpOptionValue = null;
          } else {
            _tmpOptionValue = _cursor.getString(2);
          }
          final Integer _tmpOrder;
          if (_cursor.isNull(3)) {
            _tmpOrder = null;
          } else {
            _tmpOrder = _cursor.getInt(3);
          }
          final String _tmpRgbColor;
          if (_cursor.isNull(4)) {
            _tmpRgbColor = null;
          } else {
            _tmpRgbColor = _cursor.getString(4);
          }
          final int _tmpEventCustomFieldFk;
          _tmpEventCustomFieldFk = _cursor.getInt(5);
          _item_1 = new EventCustomFieldOption(_tmpEventCustomFieldOptionPk,_tmpOptionServerId,_tmpOptionValue,_tmpOrder,_tmpRgbColor,_tmpEventCustomFieldFk);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipGuestCustomFieldOptionsSelectedAscomPriredorAndroidModelRelationshipsGuestCustomFieldValueSelectedOptionAndEventCustomFieldOption(
      @NonNull final LongSparseArray<ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption>> _tmpInnerMap = new LongSparseArray<ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The caller's list objects are shared with the inner map, so appends by the recursive
        // call are already visible to the caller.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipGuestCustomFieldOptionsSelectedAscomPriredorAndroidModelRelationshipsGuestCustomFieldValueSelectedOptionAndEventCustomFieldOption(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipGuestCustomFieldOptionsSelectedAscomPriredorAndroidModelRelationshipsGuestCustomFieldValueSelectedOptionAndEventCustomFieldOption(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Each row is one selected option. A value with several selected options gets one entry per
    // row appended to its list.
    _stringBuilder.append("SELECT `guestCustomFieldValueFk`,`optionFk` FROM `GuestCustomFieldOptionsSelected` WHERE `guestCustomFieldValueFk` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // True for the copy flag, because the rows are read twice: once for option keys and once to
    // build the entries.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guestCustomFieldValueFk");
      if (_itemKeyIndex == -1) {
        return;
      }
      // optionFk sits at position 1 in the SELECT list. Its values become keys for the option
      // fetch, which matches them against optionServerId.
      final int _cursorIndexOfOptionFk = 1;
      final LongSparseArray<EventCustomFieldOption> _tmpRelationEventCustomFieldOption = new LongSparseArray<EventCustomFieldOption>();
      while (_cursor.moveToNext()) {
        _tmpRelationEventCustomFieldOption.put(_cursor.getLong(_cursorIndexOfOptionFk), null);
      }
      // Rewinds so that the second pass sees every row again after the options are loaded.
      _cursor.moveToPosition(-1);
      __fetchRelationshipEventCustomFieldOptionAscomPriredorAndroidModelEventCustomFieldOption(_tmpRelationEventCustomFieldOption);
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption> _tmpRelation = _map.get(_tmpKey);
        // A key mapped to a null list is skipped, so every requested key needs a list in place
        // before the call.
        if (_tmpRelation != null) {
          final GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption _item_1;
          final GuestCustomFieldOptionsSelected _tmpSelectedOption;
          final int _tmpGuestCustomFieldValueFk;
          _tmpGuestCustomFieldValueFk = _cursor.getInt(0);
          final int _tmpOptionFk;
          _tmpOptionFk = _cursor.getInt(1);
          _tmpSelectedOption = new GuestCustomFieldOptionsSelected(_tmpGuestCustomFieldValueFk,_tmpOptionFk);
          final EventCustomFieldOption _tmpRight;
          // Null when no option has a matching optionServerId; the entry is still appended.
          _tmpRight = _tmpRelationEventCustomFieldOption.get(_cursor.getLong(_cursorIndexOfOptionFk));
          _item_1 = new GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption(_tmpSelectedOption,_tmpRight);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /*
   * Relation loaders for guests. Each one fills a caller-supplied LongSparseArray keyed by a parent
   * id, running one IN query per batch of at most 999 keys.
   */
  // Appends each guest's custom field values, together with their EventCustomField and selected
  // options, to the list stored under that guest key. A key whose value is null receives nothing.
  private void __fetchRelationshipGuestCustomFieldValueAscomPriredorAndroidModelRelationshipsGuestCustomFieldValueAndSelectedOptions(
      @NonNull final LongSparseArray<ArrayList<GuestCustomFieldValueAndSelectedOptions>> _map) {
    // Nothing to look up, so no query is built. This also avoids an IN list with no placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // split large key sets into batches of 999 to stay within SQLite's bound-variable limit
    if(_map.size() > 999) {
      // each batch shares the caller's lists, so the results land in them directly
      LongSparseArray<ArrayList<GuestCustomFieldValueAndSelectedOptions>> _tmpInnerMap = new LongSparseArray<ArrayList<GuestCustomFieldValueAndSelectedOptions>>(999);
      // Worked example: 2500 keys run as batches of 999, 999 and 502. The last partial batch is
      // flushed after the loop.
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // The inner map holds the caller's own list objects. Rows added during the recursive call
        // therefore land in them directly, and nothing needs copying back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipGuestCustomFieldValueAscomPriredorAndroidModelRelationshipsGuestCustomFieldValueAndSelectedOptions(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<ArrayList<GuestCustomFieldValueAndSelectedOptions>>(999);
        }
      }
      // Flushes the final partial batch. When the key count is an exact multiple of 999, the
      // counter is zero here, so no extra query runs.
      if(_tmpIndex > 0) {
        __fetchRelationshipGuestCustomFieldValueAscomPriredorAndroidModelRelationshipsGuestCustomFieldValueAndSelectedOptions(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `guestCustomFieldValuePk`,`value`,`guestFk`,`eventCustomFieldFk` FROM `GuestCustomFieldValue` WHERE `guestFk` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the IN-list keys are bound. The argument count must equal the number of placeholders
    // appended above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind positions are 1-based. The first key goes to index 1 and the last to index equal to the
    // key count, one per placeholder.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // True here because this cursor is walked twice, once to collect nested keys and once to build
    // the items.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _cursorIndexOfGuestFk = CursorUtil.getColumnIndex(_cursor, "guestFk");
      // If the cursor has no guestFk column, the caller's lists are left as they were and no
      // nested relation is fetched.
      if (_cursorIndexOfGuestFk == -1) {
        return;
      }
      // collect the keys of the nested relations
      final LongSparseArray<EventCustomField> _mapOfEventCustomField = new LongSparseArray<EventCustomField>();
      final LongSparseArray<ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption>> _mapOfGuestCustomFieldOptionsSelected = new LongSparseArray<ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption>>();
      while (_cursor.moveToNext()) {
        // By the SELECT order, column 3 is eventCustomFieldFk and column 0 is
        // guestCustomFieldValuePk. These are the keys for the two nested fetches.
        final long _tmpKey = _cursor.getLong(3);
        if (!_mapOfEventCustomField.containsKey(_tmpKey)) {
          _mapOfEventCustomField.put(_tmpKey, null);
        }
        final long _tmpKey_1 = _cursor.getLong(0);
        ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption> _tmpGuestCustomFieldOptionsSelectedCollection = _mapOfGuestCustomFieldOptionsSelected.get(_tmpKey_1);
        if (_tmpGuestCustomFieldOptionsSelectedCollection == null) {
          _tmpGuestCustomFieldOptionsSelectedCollection = new ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption>();
          // Every value key gets an empty list up front. The nested fetch can then add options to
          // it, and a value with no options still ends up with an empty list.
          _mapOfGuestCustomFieldOptionsSelected.put(_tmpKey_1, _tmpGuestCustomFieldOptionsSelectedCollection);
        }
      }
      // Rewinds to before the first row so the building loop starts from the top after the nested
      // fetches.
      _cursor.moveToPosition(-1);
      // fetch nested relations
      __fetchRelationshipEventCustomFieldAscomPriredorAndroidModelEventCustomField(_mapOfEventCustomField);
      // Keyed by the custom field value primary key, not by the guest key.
      __fetchRelationshipGuestCustomFieldOptionsSelectedAscomPriredorAndroidModelRelationshipsGuestCustomFieldValueSelectedOptionAndEventCustomFieldOption(_mapOfGuestCustomFieldOptionsSelected);
      // second pass: build the items with their nested relations
      while (_cursor.moveToNext()) {
        // A row whose guestFk has no list in the caller's map is skipped.
        final ArrayList<GuestCustomFieldValueAndSelectedOptions> _tmpRelation = _map.get(_cursor.getLong(_cursorIndexOfGuestFk));
        if (_tmpRelation != null) {
          final GuestCustomFieldValueAndSelectedOptions _item_1;
          final GuestCustomFieldValue _tmpEntity;
          final int _tmpGuestCustomFieldValuePk;
          _tmpGuestCustomFieldValuePk = _cursor.getInt(0);
          final String _tmpValue;
          if (_cursor.isNull(1)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(1);
          }
          final int _tmpGuestFk;
          _tmpGuestFk = _cursor.getInt(2);
          final int _tmpEventCustomFieldFk;
          _tmpEventCustomFieldFk = _cursor.getInt(3);
          _tmpEntity = new GuestCustomFieldValue(_tmpGuestCustomFieldValuePk,_tmpValue,_tmpGuestFk,_tmpEventCustomFieldFk);
          final EventCustomField _tmpEventCustomField;
          final long _tmpKey_2 = _cursor.getLong(3);
          // Null when no EventCustomField row was found for this key.
          _tmpEventCustomField = _mapOfEventCustomField.get(_tmpKey_2);
          ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption> _tmpGuestCustomFieldOptionsSelectedCollection_1;
          final long _tmpKey_3 = _cursor.getLong(0);
          _tmpGuestCustomFieldOptionsSelectedCollection_1 = _mapOfGuestCustomFieldOptionsSelected.get(_tmpKey_3);
          // Guarantees the relation always receives a list, never null.
          if(_tmpGuestCustomFieldOptionsSelectedCollection_1 == null) {
            _tmpGuestCustomFieldOptionsSelectedCollection_1 = new ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption>();
          }
          _item_1 = new GuestCustomFieldValueAndSelectedOptions(_tmpEntity,_tmpEventCustomField,_tmpGuestCustomFieldOptionsSelectedCollection_1);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each certificate key with its vaccination certificate. Keys with no matching row stay
  // null.
  private void __fetchRelationshipCovidVaccinationCertificateAscomPriredorAndroidModelCovidVaccinationCertificate(
      @NonNull final LongSparseArray<CovidVaccinationCertificate> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // split large key sets into batches of 999 to stay within SQLite's bound-variable limit
    if(_map.size() > 999) {
      // for each batch fetch the items and then copy them back into the caller's map
      LongSparseArray<CovidVaccinationCertificate> _tmpInnerMap = new LongSparseArray<CovidVaccinationCertificate>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // Only keys are carried into the batch. Values start as null and are filled by the
        // recursive call, then copied back below.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipCovidVaccinationCertificateAscomPriredorAndroidModelCovidVaccinationCertificate(_tmpInnerMap);
          // Copies this batch's results into the caller's map. A key with no matching row is
          // written back as null.
          _map.putAll(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<CovidVaccinationCertificate>(999);
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipCovidVaccinationCertificateAscomPriredorAndroidModelCovidVaccinationCertificate(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `covidVaccinationCertificatePK`,`countryOfVaccineAdministered`,`targetAgent`,`vaccineType`,`vaccineProduct`,`vaccineManufacturer`,`dateOfVaccination`,`numberOfDoses`,`totalNumberOfDoses`,`covidCertificateFK` FROM `CovidVaccinationCertificate` WHERE `covidCertificateFK` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "covidCertificateFK");
      // Without the key column no row can be matched, so every value in the map stays as passed
      // in.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions follow the column order of the SELECT above. Reordering or adding columns
      // there means renumbering these.
      final int _cursorIndexOfCovidVaccinationCertificatePK = 0;
      final int _cursorIndexOfCountryOfVaccineAdministered = 1;
      final int _cursorIndexOfTargetAgent = 2;
      final int _cursorIndexOfVaccineType = 3;
      final int _cursorIndexOfVaccineProduct = 4;
      final int _cursorIndexOfVaccineManufacturer = 5;
      final int _cursorIndexOfDateOfVaccination = 6;
      final int _cursorIndexOfNumberOfDoses = 7;
      final int _cursorIndexOfTotalNumberOfDoses = 8;
      final int _cursorIndexOfCovidCertificateFK = 9;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose certificate key is not in this batch are ignored.
        if (_map.containsKey(_tmpKey)) {
          final CovidVaccinationCertificate _item_1;
          final int _tmpCovidVaccinationCertificatePK;
          _tmpCovidVaccinationCertificatePK = _cursor.getInt(_cursorIndexOfCovidVaccinationCertificatePK);
          final String _tmpCountryOfVaccineAdministered;
          if (_cursor.isNull(_cursorIndexOfCountryOfVaccineAdministered)) {
            _tmpCountryOfVaccineAdministered = null;
          } else {
            _tmpCountryOfVaccineAdministered = _cursor.getString(_cursorIndexOfCountryOfVaccineAdministered);
          }
          final String _tmpTargetAgent;
          if (_cursor.isNull(_cursorIndexOfTargetAgent)) {
            _tmpTargetAgent = null;
          } else {
            _tmpTargetAgent = _cursor.getString(_cursorIndexOfTargetAgent);
          }
          final String _tmpVaccineType;
          if (_cursor.isNull(_cursorIndexOfVaccineType)) {
            _tmpVaccineType = null;
          } else {
            _tmpVaccineType = _cursor.getString(_cursorIndexOfVaccineType);
          }
          final String _tmpVaccineProduct;
          if (_cursor.isNull(_cursorIndexOfVaccineProduct)) {
            _tmpVaccineProduct = null;
          } else {
            _tmpVaccineProduct = _cursor.getString(_cursorIndexOfVaccineProduct);
          }
          final String _tmpVaccineManufacturer;
          if (_cursor.isNull(_cursorIndexOfVaccineManufacturer)) {
            _tmpVaccineManufacturer = null;
          } else {
            _tmpVaccineManufacturer = _cursor.getString(_cursorIndexOfVaccineManufacturer);
          }
          // Read as raw text. Unlike the timestamp columns, no DateConverter is applied here.
          final String _tmpDateOfVaccination;
          if (_cursor.isNull(_cursorIndexOfDateOfVaccination)) {
            _tmpDateOfVaccination = null;
          } else {
            _tmpDateOfVaccination = _cursor.getString(_cursorIndexOfDateOfVaccination);
          }
          final Integer _tmpNumberOfDoses;
          if (_cursor.isNull(_cursorIndexOfNumberOfDoses)) {
            _tmpNumberOfDoses = null;
          } else {
            _tmpNumberOfDoses = _cursor.getInt(_cursorIndexOfNumberOfDoses);
          }
          final Integer _tmpTotalNumberOfDoses;
          if (_cursor.isNull(_cursorIndexOfTotalNumberOfDoses)) {
            _tmpTotalNumberOfDoses = null;
          } else {
            _tmpTotalNumberOfDoses = _cursor.getInt(_cursorIndexOfTotalNumberOfDoses);
          }
          final int _tmpCovidCertificateFK;
          _tmpCovidCertificateFK = _cursor.getInt(_cursorIndexOfCovidCertificateFK);
          _item_1 = new CovidVaccinationCertificate(_tmpCovidVaccinationCertificatePK,_tmpCountryOfVaccineAdministered,_tmpTargetAgent,_tmpVaccineType,_tmpVaccineProduct,_tmpVaccineManufacturer,_tmpDateOfVaccination,_tmpNumberOfDoses,_tmpTotalNumberOfDoses,_tmpCovidCertificateFK);
          // One certificate per key. If several rows share a covidCertificateFK, the last one read
          // wins.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each certificate key with its test certificate. Keys with no matching row stay null.
  private void __fetchRelationshipCovidTestCertificateAscomPriredorAndroidModelCovidTestCertificate(
      @NonNull final LongSparseArray<CovidTestCertificate> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // split large key sets into batches of 999 to stay within SQLite's bound-variable limit
    if(_map.size() > 999) {
      // for each batch fetch the items and then copy them back into the caller's map
      LongSparseArray<CovidTestCertificate> _tmpInnerMap = new LongSparseArray<CovidTestCertificate>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipCovidTestCertificateAscomPriredorAndroidModelCovidTestCertificate(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<CovidTestCertificate>(999);
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipCovidTestCertificateAscomPriredorAndroidModelCovidTestCertificate(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `covidTestCertificatePK`,`isDetected`,`typeOfTest`,`targetAgent`,`countryOfTestCarriedOut`,`testDeviceIdentifier`,`dateAndTimeOfSampleCollection`,`testName`,`testingCenter`,`covidCertificateFK` FROM `CovidTestCertificate` WHERE `covidCertificateFK` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "covidCertificateFK");
      // Without the key column no row can be matched, so every value in the map stays as passed
      // in.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions follow the column order of the SELECT above. Changing that list means
      // renumbering these.
      final int _cursorIndexOfCovidTestCertificatePK = 0;
      final int _cursorIndexOfIsDetected = 1;
      final int _cursorIndexOfTypeOfTest = 2;
      final int _cursorIndexOfTargetAgent = 3;
      final int _cursorIndexOfCountryOfTestCarriedOut = 4;
      final int _cursorIndexOfTestDeviceIdentifier = 5;
      final int _cursorIndexOfDateAndTimeOfSampleCollection = 6;
      final int _cursorIndexOfTestName = 7;
      final int _cursorIndexOfTestingCenter = 8;
      final int _cursorIndexOfCovidCertificateFK = 9;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final CovidTestCertificate _item_1;
          final int _tmpCovidTestCertificatePK;
          _tmpCovidTestCertificatePK = _cursor.getInt(_cursorIndexOfCovidTestCertificatePK);
          final boolean _tmpIsDetected;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsDetected);
          // Any nonzero stored integer reads as true, and zero reads as false.
          _tmpIsDetected = _tmp != 0;
          final String _tmpTypeOfTest;
          if (_cursor.isNull(_cursorIndexOfTypeOfTest)) {
            _tmpTypeOfTest = null;
          } else {
            _tmpTypeOfTest = _cursor.getString(_cursorIndexOfTypeOfTest);
          }
          final String _tmpTargetAgent;
          if (_cursor.isNull(_cursorIndexOfTargetAgent)) {
            _tmpTargetAgent = null;
          } else {
            _tmpTargetAgent = _cursor.getString(_cursorIndexOfTargetAgent);
          }
          final String _tmpCountryOfTestCarriedOut;
          if (_cursor.isNull(_cursorIndexOfCountryOfTestCarriedOut)) {
            _tmpCountryOfTestCarriedOut = null;
          } else {
            _tmpCountryOfTestCarriedOut = _cursor.getString(_cursorIndexOfCountryOfTestCarriedOut);
          }
          final String _tmpTestDeviceIdentifier;
          if (_cursor.isNull(_cursorIndexOfTestDeviceIdentifier)) {
            _tmpTestDeviceIdentifier = null;
          } else {
            _tmpTestDeviceIdentifier = _cursor.getString(_cursorIndexOfTestDeviceIdentifier);
          }
          // NULL is checked first because getLong cannot express it. In that case the converter
          // receives null.
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDateAndTimeOfSampleCollection)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfDateAndTimeOfSampleCollection);
          }
          final Date _tmpDateAndTimeOfSampleCollection;
          _tmpDateAndTimeOfSampleCollection = __dateConverter.fromTimestamp(_tmp_1);
          final String _tmpTestName;
          if (_cursor.isNull(_cursorIndexOfTestName)) {
            _tmpTestName = null;
          } else {
            _tmpTestName = _cursor.getString(_cursorIndexOfTestName);
          }
          final String _tmpTestingCenter;
          if (_cursor.isNull(_cursorIndexOfTestingCenter)) {
            _tmpTestingCenter = null;
          } else {
            _tmpTestingCenter = _cursor.getString(_cursorIndexOfTestingCenter);
          }
          final int _tmpCovidCertificateFK;
          _tmpCovidCertificateFK = _cursor.getInt(_cursorIndexOfCovidCertificateFK);
          _item_1 = new CovidTestCertificate(_tmpCovidTestCertificatePK,_tmpIsDetected,_tmpTypeOfTest,_tmpTargetAgent,_tmpCountryOfTestCarriedOut,_tmpTestDeviceIdentifier,_tmpDateAndTimeOfSampleCollection,_tmpTestName,_tmpTestingCenter,_tmpCovidCertificateFK);
          // One test certificate per key. A later row with the same covidCertificateFK replaces
          // the earlier one.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each certificate key with its recovery certificate. Keys with no matching row stay null.
  private void __fetchRelationshipCovidRecoveryCertificateAscomPriredorAndroidModelCovidRecoveryCertificate(
      @NonNull final LongSparseArray<CovidRecoveryCertificate> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // split large key sets into batches of 999 to stay within SQLite's bound-variable limit
    if(_map.size() > 999) {
      // for each batch fetch the items and then copy them back into the caller's map
      LongSparseArray<CovidRecoveryCertificate> _tmpInnerMap = new LongSparseArray<CovidRecoveryCertificate>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipCovidRecoveryCertificateAscomPriredorAndroidModelCovidRecoveryCertificate(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<CovidRecoveryCertificate>(999);
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipCovidRecoveryCertificateAscomPriredorAndroidModelCovidRecoveryCertificate(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `covidRecoveryCertificatePK`,`dateOfFirstPositiveTest`,`certificateValidFrom`,`targetAgent`,`certificateValidUntil`,`countryOfTestCarriedOut`,`covidCertificateFK` FROM `CovidRecoveryCertificate` WHERE `covidCertificateFK` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "covidCertificateFK");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions follow the column order of the SELECT above. Changing that list means
      // renumbering these.
      final int _cursorIndexOfCovidRecoveryCertificatePK = 0;
      final int _cursorIndexOfDateOfFirstPositiveTest = 1;
      final int _cursorIndexOfCertificateValidFrom = 2;
      final int _cursorIndexOfTargetAgent = 3;
      final int _cursorIndexOfCertificateValidUntil = 4;
      final int _cursorIndexOfCountryOfTestCarriedOut = 5;
      final int _cursorIndexOfCovidCertificateFK = 6;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final CovidRecoveryCertificate _item_1;
          final int _tmpCovidRecoveryCertificatePK;
          _tmpCovidRecoveryCertificatePK = _cursor.getInt(_cursorIndexOfCovidRecoveryCertificatePK);
          final String _tmpDateOfFirstPositiveTest;
          if (_cursor.isNull(_cursorIndexOfDateOfFirstPositiveTest)) {
            _tmpDateOfFirstPositiveTest = null;
          } else {
            _tmpDateOfFirstPositiveTest = _cursor.getString(_cursorIndexOfDateOfFirstPositiveTest);
          }
          final Long _tmp;
          // NULL is checked first because getLong cannot express it. In that case the converter
          // receives null.
          if (_cursor.isNull(_cursorIndexOfCertificateValidFrom)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCertificateValidFrom);
          }
          final Date _tmpCertificateValidFrom;
          _tmpCertificateValidFrom = __dateConverter.fromTimestamp(_tmp);
          final String _tmpTargetAgent;
          if (_cursor.isNull(_cursorIndexOfTargetAgent)) {
            _tmpTargetAgent = null;
          } else {
            _tmpTargetAgent = _cursor.getString(_cursorIndexOfTargetAgent);
          }
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfCertificateValidUntil)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfCertificateValidUntil);
          }
          final Date _tmpCertificateValidUntil;
          _tmpCertificateValidUntil = __dateConverter.fromTimestamp(_tmp_1);
          final String _tmpCountryOfTestCarriedOut;
          if (_cursor.isNull(_cursorIndexOfCountryOfTestCarriedOut)) {
            _tmpCountryOfTestCarriedOut = null;
          } else {
            _tmpCountryOfTestCarriedOut = _cursor.getString(_cursorIndexOfCountryOfTestCarriedOut);
          }
          final int _tmpCovidCertificateFK;
          _tmpCovidCertificateFK = _cursor.getInt(_cursorIndexOfCovidCertificateFK);
          _item_1 = new CovidRecoveryCertificate(_tmpCovidRecoveryCertificatePK,_tmpDateOfFirstPositiveTest,_tmpCertificateValidFrom,_tmpTargetAgent,_tmpCertificateValidUntil,_tmpCountryOfTestCarriedOut,_tmpCovidCertificateFK);
          // One recovery certificate per key. A later row with the same covidCertificateFK
          // replaces the earlier one.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each guest key with a certificate together with its vaccination, test and recovery
  // details. Nested details are loaded in batches before the items are built.
  private void __fetchRelationshipCovidCertificateAscomPriredorAndroidModelRelationshipsCovidCertificateAndCertificateType(
      @NonNull final LongSparseArray<CovidCertificateAndCertificateType> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // split large key sets into batches of 999 to stay within SQLite's bound-variable limit
    if(_map.size() > 999) {
      // for each batch fetch the items and then copy them back into the caller's map
      LongSparseArray<CovidCertificateAndCertificateType> _tmpInnerMap = new LongSparseArray<CovidCertificateAndCertificateType>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipCovidCertificateAscomPriredorAndroidModelRelationshipsCovidCertificateAndCertificateType(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<CovidCertificateAndCertificateType>(999);
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipCovidCertificateAscomPriredorAndroidModelRelationshipsCovidCertificateAndCertificateType(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `covidCertificatePK`,`reviewedByUserName`,`dateOfBirth`,`isCertificateToDelete`,`version`,`isApproved`,`surname`,`forename`,`reviewedByUserID`,`reviewDateTime`,`certificateIssuer`,`isValid`,`uniqueCertificateIdentifier`,`covidCertificateTypeId`,`guestFk` FROM `CovidCertificate` WHERE `guestFk` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // True here, unlike the single-pass queries below, because this cursor is walked twice.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guestFk");
      // Without the guestFk column no row can be matched, so the caller's map is left untouched.
      if (_itemKeyIndex == -1) {
        return;
      }
      // collect the certificate keys of the nested relations, to be fetched in a separate pass
      final LongSparseArray<CovidVaccinationCertificate> _mapOfCovidVaccinationCertificate = new LongSparseArray<CovidVaccinationCertificate>();
      final LongSparseArray<CovidTestCertificate> _mapOfCovidTestCertificate = new LongSparseArray<CovidTestCertificate>();
      final LongSparseArray<CovidRecoveryCertificate> _mapOfCovidRecoveryCertificate = new LongSparseArray<CovidRecoveryCertificate>();
      while (_cursor.moveToNext()) {
        // Every nested map is keyed by the certificate primary key in column 0. That is the value
        // the nested queries match against covidCertificateFK. A certificate seen on several rows
        // is stored only once.
        final long _tmpKey = _cursor.getLong(0);
        _mapOfCovidVaccinationCertificate.put(_tmpKey, null);
        final long _tmpKey_1 = _cursor.getLong(0);
        _mapOfCovidTestCertificate.put(_tmpKey_1, null);
        final long _tmpKey_2 = _cursor.getLong(0);
        _mapOfCovidRecoveryCertificate.put(_tmpKey_2, null);
      }
      // Rewinds to before the first row so the second loop sees every row again. Without this,
      // moveToNext would return false at once and nothing would be built.
      _cursor.moveToPosition(-1);
      // fetch nested relations
      __fetchRelationshipCovidVaccinationCertificateAscomPriredorAndroidModelCovidVaccinationCertificate(_mapOfCovidVaccinationCertificate);
      __fetchRelationshipCovidTestCertificateAscomPriredorAndroidModelCovidTestCertificate(_mapOfCovidTestCertificate);
      __fetchRelationshipCovidRecoveryCertificateAscomPriredorAndroidModelCovidRecoveryCertificate(_mapOfCovidRecoveryCertificate);
      // second pass: build the items with their nested relations
      while (_cursor.moveToNext()) {
        final long _tmpKey_3;
        _tmpKey_3 = _cursor.getLong(_itemKeyIndex);
        // Rows whose guestFk is not in the caller's map are ignored.
        if (_map.containsKey(_tmpKey_3)) {
          final CovidCertificateAndCertificateType _item_1;
          final CovidCertificate _tmpCovidCertificate;
          final int _tmpCovidCertificatePK;
          _tmpCovidCertificatePK = _cursor.getInt(0);
          final String _tmpReviewedByUserName;
          if (_cursor.isNull(1)) {
            _tmpReviewedByUserName = null;
          } else {
            _tmpReviewedByUserName = _cursor.getString(1);
          }
          final String _tmpDateOfBirth;
          if (_cursor.isNull(2)) {
            _tmpDateOfBirth = null;
          } else {
            _tmpDateOfBirth = _cursor.getString(2);
          }
          final boolean _tmpIsCertificateToDelete;
          final int _tmp;
          _tmp = _cursor.getInt(3);
          // Any nonzero stored integer reads as true, and zero reads as false.
          _tmpIsCertificateToDelete = _tmp != 0;
          final String _tmpVersion;
          if (_cursor.isNull(4)) {
            _tmpVersion = null;
          } else {
            _tmpVersion = _cursor.getString(4);
          }
          final boolean _tmpIsApproved;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(5);
          _tmpIsApproved = _tmp_1 != 0;
          final String _tmpSurname;
          if (_cursor.isNull(6)) {
            _tmpSurname = null;
          } else {
            _tmpSurname = _cursor.getString(6);
          }
          final String _tmpForename;
          if (_cursor.isNull(7)) {
            _tmpForename = null;
          } else {
            _tmpForename = _cursor.getString(7);
          }
          final Integer _tmpReviewedByUserID;
          if (_cursor.isNull(8)) {
            _tmpReviewedByUserID = null;
          } else {
            _tmpReviewedByUserID = _cursor.getInt(8);
          }
          // NULL is checked first because getLong cannot express it. In that case the converter
          // receives null.
          final Long _tmp_2;
          if (_cursor.isNull(9)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(9);
          }
          final Date _tmpReviewDateTime;
          _tmpReviewDateTime = __dateConverter.fromTimestamp(_tmp_2);
          final String _tmpCertificateIssuer;
          if (_cursor.isNull(10)) {
            _tmpCertificateIssuer = null;
          } else {
            _tmpCertificateIssuer = _cursor.getString(10);
          }
          final boolean _tmpIsValid;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(11);
          _tmpIsValid = _tmp_3 != 0;
          final String _tmpUniqueCertificateIdentifier;
          if (_cursor.isNull(12)) {
            _tmpUniqueCertificateIdentifier = null;
          } else {
            _tmpUniqueCertificateIdentifier = _cursor.getString(12);
          }
          final Integer _tmpCovidCertificateTypeId;
          if (_cursor.isNull(13)) {
            _tmpCovidCertificateTypeId = null;
          } else {
            _tmpCovidCertificateTypeId = _cursor.getInt(13);
          }
          final int _tmpGuestFk;
          _tmpGuestFk = _cursor.getInt(14);
          _tmpCovidCertificate = new CovidCertificate(_tmpCovidCertificatePK,_tmpReviewedByUserName,_tmpDateOfBirth,_tmpIsCertificateToDelete,_tmpVersion,_tmpIsApproved,_tmpSurname,_tmpForename,_tmpReviewedByUserID,_tmpReviewDateTime,_tmpCertificateIssuer,_tmpIsValid,_tmpUniqueCertificateIdentifier,_tmpCovidCertificateTypeId,_tmpGuestFk);
          final CovidVaccinationCertificate _tmpCovidVaccinationCertificate;
          // All three lookups use the certificate primary key, the same key the first pass
          // registered.
          final long _tmpKey_4 = _cursor.getLong(0);
          _tmpCovidVaccinationCertificate = _mapOfCovidVaccinationCertificate.get(_tmpKey_4);
          final CovidTestCertificate _tmpCovidTestCertificate;
          final long _tmpKey_5 = _cursor.getLong(0);
          _tmpCovidTestCertificate = _mapOfCovidTestCertificate.get(_tmpKey_5);
          final CovidRecoveryCertificate _tmpCovidRecoveryCertificate;
          final long _tmpKey_6 = _cursor.getLong(0);
          _tmpCovidRecoveryCertificate = _mapOfCovidRecoveryCertificate.get(_tmpKey_6);
          _item_1 = new CovidCertificateAndCertificateType(_tmpCovidCertificate,_tmpCovidVaccinationCertificate,_tmpCovidTestCertificate,_tmpCovidRecoveryCertificate);
          // Keyed by guestFk. When a guest has several certificate rows, the row read last
          // replaces the earlier ones in the caller's map.
          _map.put(_tmpKey_3, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends each guest's attachments to the list stored under that guest key. A key whose value is
  // null receives nothing.
  private void __fetchRelationshipGuestAttachmentAscomPriredorAndroidModelGuestAttachment(
      @NonNull final LongSparseArray<ArrayList<GuestAttachment>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // split large key sets into batches of 999 to stay within SQLite's bound-variable limit
    if(_map.size() > 999) {
      // each batch shares the caller's lists, so the results land in them directly
      LongSparseArray<ArrayList<GuestAttachment>> _tmpInnerMap = new LongSparseArray<ArrayList<GuestAttachment>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipGuestAttachmentAscomPriredorAndroidModelGuestAttachment(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<ArrayList<GuestAttachment>>(999);
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipGuestAttachmentAscomPriredorAndroidModelGuestAttachment(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `guestAttachmentPk`,`downloadURL`,`fileName`,`fileType`,`guestFk` FROM `GuestAttachment` WHERE `guestFk` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guestFk");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions follow the column order of the SELECT above. Changing that list means
      // renumbering these.
      final int _cursorIndexOfGuestAttachmentPk = 0;
      final int _cursorIndexOfDownloadURL = 1;
      final int _cursorIndexOfFileName = 2;
      final int _cursorIndexOfFileType = 3;
      final int _cursorIndexOfGuestFk = 4;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A row whose guestFk has no list in the caller's map is skipped.
        final ArrayList<GuestAttachment> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final GuestAttachment _item_1;
          final int _tmpGuestAttachmentPk;
          _tmpGuestAttachmentPk = _cursor.getInt(_cursorIndexOfGuestAttachmentPk);
          final String _tmpDownloadURL;
          if (_cursor.isNull(_cursorIndexOfDownloadURL)) {
            _tmpDownloadURL = null;
          } else {
            _tmpDownloadURL = _cursor.getString(_cursorIndexOfDownloadURL);
          }
          final String _tmpFileName;
          if (_cursor.isNull(_cursorIndexOfFileName)) {
            _tmpFileName = null;
          } else {
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
          }
          final String _tmpFileType;
          if (_cursor.isNull(_cursorIndexOfFileType)) {
            _tmpFileType = null;
          } else {
            _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
          }
          final int _tmpGuestFk;
          _tmpGuestFk = _cursor.getInt(_cursorIndexOfGuestFk);
          _item_1 = new GuestAttachment(_tmpGuestAttachmentPk,_tmpDownloadURL,_tmpFileName,_tmpFileType,_tmpGuestFk);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /*
   * Room implementation of GuestDao. The private fetchers fill a LongSparseArray supplied by the
   * caller and keyed by parent id. Single-value relations get their value put under each key. List
   * relations get rows appended to lists already stored there.
   */
  /**
   * Loads the GuestUpdate row for every guestFk key in _map and stores it under that key. Keys
   * with no matching row keep the value they had, which is normally null. If several rows share
   * one guestFk, the last one read wins, because put overwrites.
   */
  private void __fetchRelationshipGuestUpdateAscomPriredorAndroidModelGuestUpdate(
      final LongSparseArray<GuestUpdate> _map) {
    // Nothing to look up, so no query is run for an empty map.
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into chunks that fit SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk carries only keys, with null values, and the results come back through putAll
      // below. Example: with a limit of 999, 2,100 keys are fetched as 999, 999 and 102.
      LongSparseArray<GuestUpdate> _tmpInnerMap = new LongSparseArray<GuestUpdate>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // A chunk never exceeds the limit, so this recursive call always takes the single-query
          // path below.
          __fetchRelationshipGuestUpdateAscomPriredorAndroidModelGuestUpdate(_tmpInnerMap);
          // Copies the fetched values into the caller's map. These keys already exist there, so
          // the size and the sorted key order stay the same, and _mapIndex keeps lining up with
          // keyAt.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<GuestUpdate>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk. It is skipped when the key count is an exact multiple of
      // the limit.
      if(_tmpIndex > 0) {
        __fetchRelationshipGuestUpdateAscomPriredorAndroidModelGuestUpdate(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `guestUpdatePk`,`guestList`,`firstName`,`lastName`,`totalGuests`,`email`,`note`,`phoneNumber`,`organization`,`twitter`,`instagram`,`guestDeleted`,`checkedGuests`,`checkInDate`,`guestStatus`,`seatingMap`,`seatingMapCategoryRGB`,`customFields`,`sessions`,`covidCertificate`,`salutation`,`externalID`,`relationships`,`secondaryEmail`,`guestFk` FROM `GuestUpdate` WHERE `guestFk` IN (");
    final int _inputSize = _map.size();
    // Writes one "?" per key; for example, three keys give "?,?,?". _argCount below must match
    // this count.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1, so key i goes to slot i + 1.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // false means no copy is requested; this cursor is read in a single pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guestFk");
      // Without the key column no row can be matched, so every value in _map stays as it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column order in the SELECT above. Reordering or adding a
      // column there means renumbering them.
      final int _cursorIndexOfGuestUpdatePk = 0;
      final int _cursorIndexOfGuestList = 1;
      final int _cursorIndexOfFirstName = 2;
      final int _cursorIndexOfLastName = 3;
      final int _cursorIndexOfTotalGuests = 4;
      final int _cursorIndexOfEmail = 5;
      final int _cursorIndexOfNote = 6;
      final int _cursorIndexOfPhoneNumber = 7;
      final int _cursorIndexOfOrganization = 8;
      final int _cursorIndexOfTwitter = 9;
      final int _cursorIndexOfInstagram = 10;
      final int _cursorIndexOfGuestDeleted = 11;
      final int _cursorIndexOfCheckedGuests = 12;
      final int _cursorIndexOfCheckInDate = 13;
      final int _cursorIndexOfGuestStatus = 14;
      final int _cursorIndexOfSeatingMap = 15;
      final int _cursorIndexOfSeatingMapCategoryRGB = 16;
      final int _cursorIndexOfCustomFields = 17;
      final int _cursorIndexOfSessions = 18;
      final int _cursorIndexOfCovidCertificate = 19;
      final int _cursorIndexOfSalutation = 20;
      final int _cursorIndexOfExternalID = 21;
      final int _cursorIndexOfRelationships = 22;
      final int _cursorIndexOfSecondaryEmail = 23;
      final int _cursorIndexOfGuestFk = 24;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only rows for keys the caller asked for are kept.
        if (_map.containsKey(_tmpKey)) {
          final GuestUpdate _item_1;
          final int _tmpGuestUpdatePk;
          _tmpGuestUpdatePk = _cursor.getInt(_cursorIndexOfGuestUpdatePk);
          // Apart from the primary key and guestFk, every GuestUpdate column is read as a flag:
          // any nonzero integer is true and 0 is false.
          final boolean _tmpGuestList;
          _tmpGuestList = _cursor.getInt(_cursorIndexOfGuestList) != 0;
          final boolean _tmpFirstName;
          _tmpFirstName = _cursor.getInt(_cursorIndexOfFirstName) != 0;
          final boolean _tmpLastName;
          _tmpLastName = _cursor.getInt(_cursorIndexOfLastName) != 0;
          final boolean _tmpTotalGuests;
          _tmpTotalGuests = _cursor.getInt(_cursorIndexOfTotalGuests) != 0;
          final boolean _tmpEmail;
          _tmpEmail = _cursor.getInt(_cursorIndexOfEmail) != 0;
          final boolean _tmpNote;
          _tmpNote = _cursor.getInt(_cursorIndexOfNote) != 0;
          final boolean _tmpPhoneNumber;
          _tmpPhoneNumber = _cursor.getInt(_cursorIndexOfPhoneNumber) != 0;
          final boolean _tmpOrganization;
          _tmpOrganization = _cursor.getInt(_cursorIndexOfOrganization) != 0;
          final boolean _tmpTwitter;
          _tmpTwitter = _cursor.getInt(_cursorIndexOfTwitter) != 0;
          final boolean _tmpInstagram;
          _tmpInstagram = _cursor.getInt(_cursorIndexOfInstagram) != 0;
          final boolean _tmpGuestDeleted;
          _tmpGuestDeleted = _cursor.getInt(_cursorIndexOfGuestDeleted) != 0;
          final boolean _tmpCheckedGuests;
          _tmpCheckedGuests = _cursor.getInt(_cursorIndexOfCheckedGuests) != 0;
          final boolean _tmpCheckInDate;
          _tmpCheckInDate = _cursor.getInt(_cursorIndexOfCheckInDate) != 0;
          final boolean _tmpGuestStatus;
          _tmpGuestStatus = _cursor.getInt(_cursorIndexOfGuestStatus) != 0;
          final boolean _tmpSeatingMap;
          _tmpSeatingMap = _cursor.getInt(_cursorIndexOfSeatingMap) != 0;
          final boolean _tmpSeatingMapCategoryRGB;
          _tmpSeatingMapCategoryRGB = _cursor.getInt(_cursorIndexOfSeatingMapCategoryRGB) != 0;
          final boolean _tmpCustomFields;
          _tmpCustomFields = _cursor.getInt(_cursorIndexOfCustomFields) != 0;
          final boolean _tmpSessions;
          _tmpSessions = _cursor.getInt(_cursorIndexOfSessions) != 0;
          final boolean _tmpCovidCertificate;
          _tmpCovidCertificate = _cursor.getInt(_cursorIndexOfCovidCertificate) != 0;
          final boolean _tmpSalutation;
          _tmpSalutation = _cursor.getInt(_cursorIndexOfSalutation) != 0;
          final boolean _tmpExternalID;
          _tmpExternalID = _cursor.getInt(_cursorIndexOfExternalID) != 0;
          final boolean _tmpRelationships;
          _tmpRelationships = _cursor.getInt(_cursorIndexOfRelationships) != 0;
          final boolean _tmpSecondaryEmail;
          _tmpSecondaryEmail = _cursor.getInt(_cursorIndexOfSecondaryEmail) != 0;
          final int _tmpGuestFk;
          _tmpGuestFk = _cursor.getInt(_cursorIndexOfGuestFk);
          _item_1 = new GuestUpdate(_tmpGuestUpdatePk,_tmpGuestList,_tmpFirstName,_tmpLastName,_tmpTotalGuests,_tmpEmail,_tmpNote,_tmpPhoneNumber,_tmpOrganization,_tmpTwitter,_tmpInstagram,_tmpGuestDeleted,_tmpCheckedGuests,_tmpCheckInDate,_tmpGuestStatus,_tmpSeatingMap,_tmpSeatingMapCategoryRGB,_tmpCustomFields,_tmpSessions,_tmpCovidCertificate,_tmpSalutation,_tmpExternalID,_tmpRelationships,_tmpSecondaryEmail,_tmpGuestFk);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }


  /**
   * Loads each seat whose chairPk is a key in _map, together with its seating-map item, and stores
   * the pair under that chairPk.
   */
  private void __fetchRelationshipSeatingMapItemSeatAscomPriredorAndroidModelRelationshipsSeatingMapItemSeatWithItemAndSeatingMap_1(
      final LongSparseArray<SeatingMapItemSeatWithItemAndSeatingMap> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into chunks that fit SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<SeatingMapItemSeatWithItemAndSeatingMap> _tmpInnerMap = new LongSparseArray<SeatingMapItemSeatWithItemAndSeatingMap>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSeatingMapItemSeatAscomPriredorAndroidModelRelationshipsSeatingMapItemSeatWithItemAndSeatingMap_1(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SeatingMapItemSeatWithItemAndSeatingMap>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipSeatingMapItemSeatAscomPriredorAndroidModelRelationshipsSeatingMapItemSeatWithItemAndSeatingMap_1(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `chairPk`,`chairServerId`,`seatNumber`,`seatLabel`,`blocked`,`seatingMapItemFk`,`guestFk` FROM `SeatingMapItemSeat` WHERE `chairPk` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // true lets DBUtil copy a large windowed result into memory. This cursor is walked twice: once
    // to collect item keys and again to build results.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "chairPk");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfChairPk = 0;
      final int _cursorIndexOfChairServerId = 1;
      final int _cursorIndexOfSeatNumber = 2;
      final int _cursorIndexOfSeatLabel = 3;
      final int _cursorIndexOfBlocked = 4;
      final int _cursorIndexOfSeatingMapItemFk = 5;
      final int _cursorIndexOfGuestFk = 6;
      // Collects distinct seatingMapItemFk values. Putting an existing key only overwrites it, so
      // each item is fetched once even when many seats share it.
      final LongSparseArray<SeatingMapItemWithSeatingMap> _collectionSeatingMapItem = new LongSparseArray<SeatingMapItemWithSeatingMap>();
      while (_cursor.moveToNext()) {
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfSeatingMapItemFk);
        _collectionSeatingMapItem.put(_tmpKey_1, null);
      }
      // Rewinds to before the first row so the second moveToNext loop starts at row 0. Without
      // this, the second pass would see no rows.
      _cursor.moveToPosition(-1);
      // Must run before the second pass, which reads the filled values out of
      // _collectionSeatingMapItem.
      __fetchRelationshipSeatingMapItemAscomPriredorAndroidModelRelationshipsSeatingMapItemWithSeatingMap(_collectionSeatingMapItem);
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final SeatingMapItemSeatWithItemAndSeatingMap _item_1;
          final SeatingMapItemSeat _tmpFirst;
          final int _tmpChairPk;
          _tmpChairPk = _cursor.getInt(_cursorIndexOfChairPk);
          final int _tmpChairServerId;
          _tmpChairServerId = _cursor.getInt(_cursorIndexOfChairServerId);
          final Integer _tmpSeatNumber;
          // seatNumber, seatLabel and guestFk may be NULL and map to null. The other columns are
          // read as non-null primitives.
          if (_cursor.isNull(_cursorIndexOfSeatNumber)) {
            _tmpSeatNumber = null;
          } else {
            _tmpSeatNumber = _cursor.getInt(_cursorIndexOfSeatNumber);
          }
          final String _tmpSeatLabel;
          if (_cursor.isNull(_cursorIndexOfSeatLabel)) {
            _tmpSeatLabel = null;
          } else {
            _tmpSeatLabel = _cursor.getString(_cursorIndexOfSeatLabel);
          }
          final boolean _tmpBlocked;
          _tmpBlocked = _cursor.getInt(_cursorIndexOfBlocked) != 0;
          final int _tmpSeatingMapItemFk;
          _tmpSeatingMapItemFk = _cursor.getInt(_cursorIndexOfSeatingMapItemFk);
          final Integer _tmpGuestFk;
          if (_cursor.isNull(_cursorIndexOfGuestFk)) {
            _tmpGuestFk = null;
          } else {
            _tmpGuestFk = _cursor.getInt(_cursorIndexOfGuestFk);
          }
          _tmpFirst = new SeatingMapItemSeat(_tmpChairPk,_tmpChairServerId,_tmpSeatNumber,_tmpSeatLabel,_tmpBlocked,_tmpSeatingMapItemFk,_tmpGuestFk);
          final SeatingMapItemWithSeatingMap _tmpSecond;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfSeatingMapItemFk);
          // This is null when no seating-map item was found for the key.
          _tmpSecond = _collectionSeatingMapItem.get(_tmpKey_2);
          _item_1 = new SeatingMapItemSeatWithItemAndSeatingMap(_tmpFirst,_tmpSecond);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends each GuestUpdateSeats row, paired with its seat, to the list stored under its guestFk.
   * The caller must put a list under every key first; keys whose value is null get nothing.
   */
  private void __fetchRelationshipGuestUpdateSeatsAscomPriredorAndroidModelRelationshipsGuestUpdateSeatWithSeat(
      final LongSparseArray<ArrayList<GuestUpdateSeatWithSeat>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into chunks that fit SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<GuestUpdateSeatWithSeat>> _tmpInnerMap = new LongSparseArray<ArrayList<GuestUpdateSeatWithSeat>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Values are copied too, so each chunk shares the caller's ArrayList objects. Rows added
        // during the recursive call land in those lists directly, which is why this path needs no
        // putAll.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipGuestUpdateSeatsAscomPriredorAndroidModelRelationshipsGuestUpdateSeatWithSeat(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<GuestUpdateSeatWithSeat>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipGuestUpdateSeatsAscomPriredorAndroidModelRelationshipsGuestUpdateSeatWithSeat(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `guestUpdateSeatPk`,`isLocallyUnseated`,`guestFk`,`seatFk` FROM `GuestUpdateSeats` WHERE `guestFk` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // This cursor is also walked twice, so copying is allowed here as well.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guestFk");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfGuestUpdateSeatPk = 0;
      final int _cursorIndexOfIsLocallyUnseated = 1;
      final int _cursorIndexOfGuestFk = 2;
      final int _cursorIndexOfSeatFk = 3;
      // Collects distinct seatFk values, which are passed as chairPk keys to the seat fetcher.
      final LongSparseArray<SeatingMapItemSeatWithItemAndSeatingMap> _collectionSeat = new LongSparseArray<SeatingMapItemSeatWithItemAndSeatingMap>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfSeatFk);
        _collectionSeat.put(_tmpKey, null);
      }
      // Rewinds so the building pass below starts again at row 0.
      _cursor.moveToPosition(-1);
      // Fills _collectionSeat before the rows are built. The seat fetcher splits large key sets
      // itself.
      __fetchRelationshipSeatingMapItemSeatAscomPriredorAndroidModelRelationshipsSeatingMapItemSeatWithItemAndSeatingMap_1(_collectionSeat);
      while (_cursor.moveToNext()) {
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        // A null list means the key was not requested or had no list put under it, so the row is
        // dropped.
        final ArrayList<GuestUpdateSeatWithSeat> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final GuestUpdateSeatWithSeat _item_1;
          final GuestUpdateSeats _tmpFirst;
          final int _tmpGuestUpdateSeatPk;
          _tmpGuestUpdateSeatPk = _cursor.getInt(_cursorIndexOfGuestUpdateSeatPk);
          final boolean _tmpIsLocallyUnseated;
          _tmpIsLocallyUnseated = _cursor.getInt(_cursorIndexOfIsLocallyUnseated) != 0;
          final int _tmpGuestFk;
          _tmpGuestFk = _cursor.getInt(_cursorIndexOfGuestFk);
          final int _tmpSeatFk;
          _tmpSeatFk = _cursor.getInt(_cursorIndexOfSeatFk);
          _tmpFirst = new GuestUpdateSeats(_tmpGuestUpdateSeatPk,_tmpIsLocallyUnseated,_tmpGuestFk,_tmpSeatFk);
          final SeatingMapItemSeatWithItemAndSeatingMap _tmpSecond;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfSeatFk);
          // This is null when no seat row matched seatFk.
          _tmpSecond = _collectionSeat.get(_tmpKey_2);
          _item_1 = new GuestUpdateSeatWithSeat(_tmpFirst,_tmpSecond);
          // Rows for one guest are appended in cursor order. Lists are not cleared first, so two
          // calls with the same lists duplicate entries.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends every GuestUpdateSession row to the list stored under its guestIdFk. As with the seat
   * fetcher, the lists must exist before the call.
   */
  private void __fetchRelationshipGuestUpdateSessionAscomPriredorAndroidModelGuestUpdateSession(
      final LongSparseArray<ArrayList<GuestUpdateSession>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into chunks that fit SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<GuestUpdateSession>> _tmpInnerMap = new LongSparseArray<ArrayList<GuestUpdateSession>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Each chunk shares the caller's lists, so no copy-back is needed.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipGuestUpdateSessionAscomPriredorAndroidModelGuestUpdateSession(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<GuestUpdateSession>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipGuestUpdateSessionAscomPriredorAndroidModelGuestUpdateSession(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `guestUpdateSessionPk`,`sessionServerIdFk`,`guestIdFk` FROM `GuestUpdateSession` WHERE `guestIdFk` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // false means no copy is requested; a single pass with no rewind.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guestIdFk");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfGuestUpdateSessionPk = 0;
      final int _cursorIndexOfSessionServerIdFk = 1;
      final int _cursorIndexOfGuestIdFk = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<GuestUpdateSession> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final GuestUpdateSession _item_1;
          final int _tmpGuestUpdateSessionPk;
          _tmpGuestUpdateSessionPk = _cursor.getInt(_cursorIndexOfGuestUpdateSessionPk);
          final int _tmpSessionServerIdFk;
          _tmpSessionServerIdFk = _cursor.getInt(_cursorIndexOfSessionServerIdFk);
          final int _tmpGuestIdFk;
          _tmpGuestIdFk = _cursor.getInt(_cursorIndexOfGuestIdFk);
          _item_1 = new GuestUpdateSession(_tmpGuestUpdateSessionPk,_tmpSessionServerIdFk,_tmpGuestIdFk);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds a Guest from the current cursor row, looking up columns by name. A column absent from
   * the query gives index -1 and falls back to 0, false or null, so partial projections still
   * convert. Example: a cursor with only guestPk and firstName yields a Guest with totalGuests 0,
   * guestDeleted false and email null.
   */
  private Guest __entityCursorConverter_comPriredorAndroidModelGuest(Cursor cursor) {
    final Guest _entity;
    final int _cursorIndexOfGuestPk = CursorUtil.getColumnIndex(cursor, "guestPk");
    final int _cursorIndexOfGuestServerId = CursorUtil.getColumnIndex(cursor, "guestServerId");
    final int _cursorIndexOfAllGuestFieldValues = CursorUtil.getColumnIndex(cursor, "allGuestFieldValues");
    final int _cursorIndexOfCheckedGuests = CursorUtil.getColumnIndex(cursor, "checkedGuests");
    final int _cursorIndexOfCheckInDate = CursorUtil.getColumnIndex(cursor, "checkInDate");
    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndex(cursor, "countryCode");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(cursor, "email");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(cursor, "firstName");
    final int _cursorIndexOfGuestDeleted = CursorUtil.getColumnIndex(cursor, "guestDeleted");
    final int _cursorIndexOfPictureURL = CursorUtil.getColumnIndex(cursor, "pictureURL");
    final int _cursorIndexOfIncludedInFaceSheet = CursorUtil.getColumnIndex(cursor, "includedInFaceSheet");
    final int _cursorIndexOfInstagram = CursorUtil.getColumnIndex(cursor, "instagram");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(cursor, "lastName");
    final int _cursorIndexOfNote = CursorUtil.getColumnIndex(cursor, "note");
    final int _cursorIndexOfOrganization = CursorUtil.getColumnIndex(cursor, "organization");
    final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndex(cursor, "phoneNumber");
    final int _cursorIndexOfGuestStatus = CursorUtil.getColumnIndex(cursor, "guestStatus");
    final int _cursorIndexOfGuestStatusID = CursorUtil.getColumnIndex(cursor, "guestStatusID");
    final int _cursorIndexOfSeatingMapCategory = CursorUtil.getColumnIndex(cursor, "seatingMapCategory");
    final int _cursorIndexOfSeatingMapCategoryRGB = CursorUtil.getColumnIndex(cursor, "seatingMapCategoryRGB");
    final int _cursorIndexOfSyncID = CursorUtil.getColumnIndex(cursor, "syncID");
    final int _cursorIndexOfTotalGuests = CursorUtil.getColumnIndex(cursor, "totalGuests");
    final int _cursorIndexOfTwitter = CursorUtil.getColumnIndex(cursor, "twitter");
    final int _cursorIndexOfUnconfirmedGuests = CursorUtil.getColumnIndex(cursor, "unconfirmedGuests");
    final int _cursorIndexOfHasLocalImage = CursorUtil.getColumnIndex(cursor, "hasLocalImage");
    final int _cursorIndexOfGuestListFk = CursorUtil.getColumnIndex(cursor, "guestListFk");
    final int _cursorIndexOfIsConsentFormPdfGenerated = CursorUtil.getColumnIndex(cursor, "isConsentFormPdfGenerated");
    final int _cursorIndexOfSalutation = CursorUtil.getColumnIndex(cursor, "salutation");
    final int _cursorIndexOfExternalID = CursorUtil.getColumnIndex(cursor, "externalID");
    final int _cursorIndexOfSecondaryEmail = CursorUtil.getColumnIndex(cursor, "secondaryEmail");
    final int _tmpGuestPk;
    // For int and boolean columns only a missing column is defaulted; no NULL check is made on the
    // value.
    if (_cursorIndexOfGuestPk == -1) {
      _tmpGuestPk = 0;
    } else {
      _tmpGuestPk = cursor.getInt(_cursorIndexOfGuestPk);
    }
    final Integer _tmpGuestServerId;
    if (_cursorIndexOfGuestServerId == -1) {
      _tmpGuestServerId = null;
    } else {
      // Nullable column: both a missing column and a NULL value give null.
      if (cursor.isNull(_cursorIndexOfGuestServerId)) {
        _tmpGuestServerId = null;
      } else {
        _tmpGuestServerId = cursor.getInt(_cursorIndexOfGuestServerId);
      }
    }
    final String _tmpAllGuestFieldValues;
    if (_cursorIndexOfAllGuestFieldValues == -1) {
      _tmpAllGuestFieldValues = null;
    } else {
      if (cursor.isNull(_cursorIndexOfAllGuestFieldValues)) {
        _tmpAllGuestFieldValues = null;
      } else {
        _tmpAllGuestFieldValues = cursor.getString(_cursorIndexOfAllGuestFieldValues);
      }
    }
    final int _tmpCheckedGuests;
    if (_cursorIndexOfCheckedGuests == -1) {
      _tmpCheckedGuests = 0;
    } else {
      _tmpCheckedGuests = cursor.getInt(_cursorIndexOfCheckedGuests);
    }
    final Date _tmpCheckInDate;
    if (_cursorIndexOfCheckInDate == -1) {
      _tmpCheckInDate = null;
    } else {
      // The timestamp is read as a nullable Long, so a NULL column reaches the converter as null
      // rather than 0.
      final Long _tmp;
      if (cursor.isNull(_cursorIndexOfCheckInDate)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfCheckInDate);
      }
      // When the column is absent, the converter is never called and the date is null.
      _tmpCheckInDate = __dateConverter.fromTimestamp(_tmp);
    }
    final String _tmpCountryCode;
    if (_cursorIndexOfCountryCode == -1) {
      _tmpCountryCode = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCountryCode)) {
        _tmpCountryCode = null;
      } else {
        _tmpCountryCode = cursor.getString(_cursorIndexOfCountryCode);
      }
    }
    final String _tmpEmail;
    if (_cursorIndexOfEmail == -1) {
      _tmpEmail = null;
    } else {
      if (cursor.isNull(_cursorIndexOfEmail)) {
        _tmpEmail = null;
      } else {
        _tmpEmail = cursor.getString(_cursorIndexOfEmail);
      }
    }
    final String _tmpFirstName;
    if (_cursorIndexOfFirstName == -1) {
      _tmpFirstName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfFirstName)) {
        _tmpFirstName = null;
      } else {
        _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
      }
    }
    final boolean _tmpGuestDeleted;
    if (_cursorIndexOfGuestDeleted == -1) {
      _tmpGuestDeleted = false;
    } else {
      _tmpGuestDeleted = cursor.getInt(_cursorIndexOfGuestDeleted) != 0;
    }
    final String _tmpPictureURL;
    if (_cursorIndexOfPictureURL == -1) {
      _tmpPictureURL = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPictureURL)) {
        _tmpPictureURL = null;
      } else {
        _tmpPictureURL = cursor.getString(_cursorIndexOfPictureURL);
      }
    }
    final boolean _tmpIncludedInFaceSheet;
    if (_cursorIndexOfIncludedInFaceSheet == -1) {
      _tmpIncludedInFaceSheet = false;
    } else {
      _tmpIncludedInFaceSheet = cursor.getInt(_cursorIndexOfIncludedInFaceSheet) != 0;
    }
    final String _tmpInstagram;
    if (_cursorIndexOfInstagram == -1) {
      _tmpInstagram = null;
    } else {
      if (cursor.isNull(_cursorIndexOfInstagram)) {
        _tmpInstagram = null;
      } else {
        _tmpInstagram = cursor.getString(_cursorIndexOfInstagram);
      }
    }
    final String _tmpLastName;
    if (_cursorIndexOfLastName == -1) {
      _tmpLastName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLastName)) {
        _tmpLastName = null;
      } else {
        _tmpLastName = cursor.getString(_cursorIndexOfLastName);
      }
    }
    final String _tmpNote;
    if (_cursorIndexOfNote == -1) {
      _tmpNote = null;
    } else {
      if (cursor.isNull(_cursorIndexOfNote)) {
        _tmpNote = null;
      } else {
        _tmpNote = cursor.getString(_cursorIndexOfNote);
      }
    }
    final String _tmpOrganization;
    if (_cursorIndexOfOrganization == -1) {
      _tmpOrganization = null;
    } else {
      if (cursor.isNull(_cursorIndexOfOrganization)) {
        _tmpOrganization = null;
      } else {
        _tmpOrganization = cursor.getString(_cursorIndexOfOrganization);
      }
    }
    final String _tmpPhoneNumber;
    if (_cursorIndexOfPhoneNumber == -1) {
      _tmpPhoneNumber = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPhoneNumber)) {
        _tmpPhoneNumber = null;
      } else {
        _tmpPhoneNumber = cursor.getString(_cursorIndexOfPhoneNumber);
      }
    }
    final String _tmpGuestStatus;
    if (_cursorIndexOfGuestStatus == -1) {
      _tmpGuestStatus = null;
    } else {
      if (cursor.isNull(_cursorIndexOfGuestStatus)) {
        _tmpGuestStatus = null;
      } else {
        _tmpGuestStatus = cursor.getString(_cursorIndexOfGuestStatus);
      }
    }
    final Integer _tmpGuestStatusID;
    if (_cursorIndexOfGuestStatusID == -1) {
      _tmpGuestStatusID = null;
    } else {
      if (cursor.isNull(_cursorIndexOfGuestStatusID)) {
        _tmpGuestStatusID = null;
      } else {
        _tmpGuestStatusID = cursor.getInt(_cursorIndexOfGuestStatusID);
      }
    }
    final Integer _tmpSeatingMapCategory;
    if (_cursorIndexOfSeatingMapCategory == -1) {
      _tmpSeatingMapCategory = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSeatingMapCategory)) {
        _tmpSeatingMapCategory = null;
      } else {
        _tmpSeatingMapCategory = cursor.getInt(_cursorIndexOfSeatingMapCategory);
      }
    }
    final String _tmpSeatingMapCategoryRGB;
    if (_cursorIndexOfSeatingMapCategoryRGB == -1) {
      _tmpSeatingMapCategoryRGB = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSeatingMapCategoryRGB)) {
        _tmpSeatingMapCategoryRGB = null;
      } else {
        _tmpSeatingMapCategoryRGB = cursor.getString(_cursorIndexOfSeatingMapCategoryRGB);
      }
    }
    final String _tmpSyncID;
    if (_cursorIndexOfSyncID == -1) {
      _tmpSyncID = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSyncID)) {
        _tmpSyncID = null;
      } else {
        _tmpSyncID = cursor.getString(_cursorIndexOfSyncID);
      }
    }
    final int _tmpTotalGuests;
    if (_cursorIndexOfTotalGuests == -1) {
      _tmpTotalGuests = 0;
    } else {
      _tmpTotalGuests = cursor.getInt(_cursorIndexOfTotalGuests);
    }
    final String _tmpTwitter;
    if (_cursorIndexOfTwitter == -1) {
      _tmpTwitter = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTwitter)) {
        _tmpTwitter = null;
      } else {
        _tmpTwitter = cursor.getString(_cursorIndexOfTwitter);
      }
    }
    final int _tmpUnconfirmedGuests;
    if (_cursorIndexOfUnconfirmedGuests == -1) {
      _tmpUnconfirmedGuests = 0;
    } else {
      _tmpUnconfirmedGuests = cursor.getInt(_cursorIndexOfUnconfirmedGuests);
    }
    final boolean _tmpHasLocalImage;
    if (_cursorIndexOfHasLocalImage == -1) {
      _tmpHasLocalImage = false;
    } else {
      _tmpHasLocalImage = cursor.getInt(_cursorIndexOfHasLocalImage) != 0;
    }
    final int _tmpGuestListFk;
    if (_cursorIndexOfGuestListFk == -1) {
      _tmpGuestListFk = 0;
    } else {
      _tmpGuestListFk = cursor.getInt(_cursorIndexOfGuestListFk);
    }
    final boolean _tmpIsConsentFormPdfGenerated;
    if (_cursorIndexOfIsConsentFormPdfGenerated == -1) {
      _tmpIsConsentFormPdfGenerated = false;
    } else {
      _tmpIsConsentFormPdfGenerated = cursor.getInt(_cursorIndexOfIsConsentFormPdfGenerated) != 0;
    }
    final String _tmpSalutation;
    if (_cursorIndexOfSalutation == -1) {
      _tmpSalutation = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSalutation)) {
        _tmpSalutation = null;
      } else {
        _tmpSalutation = cursor.getString(_cursorIndexOfSalutation);
      }
    }
    final String _tmpExternalID;
    if (_cursorIndexOfExternalID == -1) {
      _tmpExternalID = null;
    } else {
      if (cursor.isNull(_cursorIndexOfExternalID)) {
        _tmpExternalID = null;
      } else {
        _tmpExternalID = cursor.getString(_cursorIndexOfExternalID);
      }
    }
    final String _tmpSecondaryEmail;
    if (_cursorIndexOfSecondaryEmail == -1) {
      _tmpSecondaryEmail = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSecondaryEmail)) {
        _tmpSecondaryEmail = null;
      } else {
        _tmpSecondaryEmail = cursor.getString(_cursorIndexOfSecondaryEmail);
      }
    }
    // Argument order must match the Guest constructor exactly. Many neighbouring arguments share a
    // type, so swapping two of them would still compile.
    _entity = new Guest(_tmpGuestPk,_tmpGuestServerId,_tmpAllGuestFieldValues,_tmpCheckedGuests,_tmpCheckInDate,_tmpCountryCode,_tmpEmail,_tmpFirstName,_tmpGuestDeleted,_tmpPictureURL,_tmpIncludedInFaceSheet,_tmpInstagram,_tmpLastName,_tmpNote,_tmpOrganization,_tmpPhoneNumber,_tmpGuestStatus,_tmpGuestStatusID,_tmpSeatingMapCategory,_tmpSeatingMapCategoryRGB,_tmpSyncID,_tmpTotalGuests,_tmpTwitter,_tmpUnconfirmedGuests,_tmpHasLocalImage,_tmpGuestListFk,_tmpIsConsentFormPdfGenerated,_tmpSalutation,_tmpExternalID,_tmpSecondaryEmail);
    return _entity;
  }

  /*
   * Room DAO over the Guest, GuestRelationship and AccountRelationshipType tables. The private
   * loaders below batch-fill relationship maps with one IN query per chunk of keys.
   */
  /**
   * Fills each key of _map with the Guest whose syncID equals it. Keys with no matching row keep
   * whatever value they had, which is null for maps built by the relationship loaders. Callers
   * must pre-seed the keys; the method never adds new ones.
   */
  private void __fetchRelationshipGuestAscomPriredorAndroidModelGuest(
      final ArrayMap<String, Guest> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps the number of bind parameters in one statement, so larger key sets are split
    // into chunks of at most MAX_BIND_PARAMETER_CNT. Each chunk is fetched recursively and merged
    // back. With a limit of 999, 2,000 keys give three queries of 999, 999 and 2.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, Guest> _tmpInnerMap = new ArrayMap<String, Guest>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunk keys start as null; the recursive call replaces a value only where a matching row
        // exists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipGuestAscomPriredorAndroidModelGuest(_tmpInnerMap);
          // The chunk's keys all come from _map, so putAll only replaces values of existing keys.
          // _map's size and keyAt order stay unchanged, which keeps _mapIndex and _limit valid
          // while the loop continues.
          _map.putAll((Map<String, Guest>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, Guest>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the remainder. With 2,000 keys and a limit of 999, this last chunk holds 2 keys.
      if (_tmpIndex > 0) {
        __fetchRelationshipGuestAscomPriredorAndroidModelGuest(_tmpInnerMap);
        _map.putAll((Map<String, Guest>) _tmpInnerMap);
      }
      // Everything was handled by the chunks, so the single-query path below must not run as well.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `guestPk`,`guestServerId`,`allGuestFieldValues`,`checkedGuests`,`checkInDate`,`countryCode`,`email`,`firstName`,`guestDeleted`,`pictureURL`,`includedInFaceSheet`,`instagram`,`lastName`,`note`,`organization`,`phoneNumber`,`guestStatus`,`guestStatusID`,`seatingMapCategory`,`seatingMapCategoryRGB`,`syncID`,`totalGuests`,`twitter`,`unconfirmedGuests`,`hasLocalImage`,`guestListFk`,`isConsentFormPdfGenerated`,`salutation`,`externalID`,`secondaryEmail` FROM `Guest` WHERE `syncID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement has no parameters besides the IN list.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind positions are 1-based.
    int _argIndex = 1;
    for (final String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found by name, not by its fixed position. If it is absent, nothing can
      // be matched, and all values are left as they were.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "syncID");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column order of the SELECT above. Reordering or adding
      // columns there means updating every index here.
      final int _cursorIndexOfGuestPk = 0;
      final int _cursorIndexOfGuestServerId = 1;
      final int _cursorIndexOfAllGuestFieldValues = 2;
      final int _cursorIndexOfCheckedGuests = 3;
      final int _cursorIndexOfCheckInDate = 4;
      final int _cursorIndexOfCountryCode = 5;
      final int _cursorIndexOfEmail = 6;
      final int _cursorIndexOfFirstName = 7;
      final int _cursorIndexOfGuestDeleted = 8;
      final int _cursorIndexOfPictureURL = 9;
      final int _cursorIndexOfIncludedInFaceSheet = 10;
      final int _cursorIndexOfInstagram = 11;
      final int _cursorIndexOfLastName = 12;
      final int _cursorIndexOfNote = 13;
      final int _cursorIndexOfOrganization = 14;
      final int _cursorIndexOfPhoneNumber = 15;
      final int _cursorIndexOfGuestStatus = 16;
      final int _cursorIndexOfGuestStatusID = 17;
      final int _cursorIndexOfSeatingMapCategory = 18;
      final int _cursorIndexOfSeatingMapCategoryRGB = 19;
      final int _cursorIndexOfSyncID = 20;
      final int _cursorIndexOfTotalGuests = 21;
      final int _cursorIndexOfTwitter = 22;
      final int _cursorIndexOfUnconfirmedGuests = 23;
      final int _cursorIndexOfHasLocalImage = 24;
      final int _cursorIndexOfGuestListFk = 25;
      final int _cursorIndexOfIsConsentFormPdfGenerated = 26;
      final int _cursorIndexOfSalutation = 27;
      final int _cursorIndexOfExternalID = 28;
      final int _cursorIndexOfSecondaryEmail = 29;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose key is not in this map are ignored, so a chunk only fills its own keys.
        if (_map.containsKey(_tmpKey)) {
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
          // Booleans are stored as integers; any non-zero value is true.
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
          final boolean _tmpIsConsentFormPDFGenerated;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsConsentFormPdfGenerated);
          _tmpIsConsentFormPDFGenerated = _tmp_4 != 0;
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
          final Guest _item_1 = new Guest(_tmpGuestPk,_tmpGuestServerId,_tmpAllGuestFieldValues,_tmpCheckedGuests,_tmpCheckInDate,_tmpCountryCode,_tmpEmail,_tmpFirstName,_tmpGuestDeleted,_tmpPictureURL,_tmpIncludedInFaceSheet,_tmpInstagram,_tmpLastName,_tmpNote,_tmpOrganization,_tmpPhoneNumber,_tmpGuestStatus,_tmpGuestStatusID,_tmpSeatingMapCategory,_tmpSeatingMapCategoryRGB,_tmpSyncID,_tmpTotalGuests,_tmpTwitter,_tmpUnconfirmedGuests,_tmpHasLocalImage,_tmpGuestListFk,_tmpIsConsentFormPDFGenerated,_tmpSalutation,_tmpExternalID,_tmpSecondaryEmail);
          // Overwrites the preset null. If several rows share one syncID, the last row read wins.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closed in finally so the early return for a missing key column also releases the cursor.
      _cursor.close();
    }
  }

  /**
   * Same pattern as the Guest loader, keyed by accountRelationshipTypePk. LongSparseArray keys are
   * primitive longs, so there is no null key to bind.
   */
  private void __fetchRelationshipAccountRelationshipTypeAscomPriredorAndroidModelAccountRelationshipType(
      final LongSparseArray<AccountRelationshipType> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<AccountRelationshipType> _tmpInnerMap = new LongSparseArray<AccountRelationshipType>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipAccountRelationshipTypeAscomPriredorAndroidModelAccountRelationshipType(_tmpInnerMap);
          // Only existing keys are overwritten, so indexes into _map stay stable for the rest of
          // the loop.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<AccountRelationshipType>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipAccountRelationshipTypeAscomPriredorAndroidModelAccountRelationshipType(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `accountRelationshipTypePk`,`accountRelationshipTypeServerId`,`name` FROM `AccountRelationshipType` WHERE `accountRelationshipTypePk` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are read by index, in the map's ascending key order.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "accountRelationshipTypePk");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAccountRelationshipTypePk = 0;
      final int _cursorIndexOfAccountRelationshipTypeServerId = 1;
      final int _cursorIndexOfName = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Filters out rows for keys outside this map.
        if (_map.containsKey(_tmpKey)) {
          final int _tmpAccountRelationshipTypePk;
          _tmpAccountRelationshipTypePk = _cursor.getInt(_cursorIndexOfAccountRelationshipTypePk);
          final Integer _tmpAccountRelationshipTypeServerId;
          if (_cursor.isNull(_cursorIndexOfAccountRelationshipTypeServerId)) {
            _tmpAccountRelationshipTypeServerId = null;
          } else {
            _tmpAccountRelationshipTypeServerId = _cursor.getInt(_cursorIndexOfAccountRelationshipTypeServerId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final AccountRelationshipType _item_1 = new AccountRelationshipType(_tmpAccountRelationshipTypePk,_tmpAccountRelationshipTypeServerId,_tmpName);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends a GuestRelationAndGuest to _map's list for every GuestRelationship whose
   * guestSyncIDFk1 equals that list's key. Each item also carries both linked Guests and the
   * relationship type, loaded in bulk between two passes over the cursor.
   */
  private void __fetchRelationshipGuestRelationshipAscomPriredorAndroidModelRelationshipsGuestRelationAndGuest(
      final ArrayMap<String, java.util.ArrayList<GuestRelationAndGuest>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, java.util.ArrayList<GuestRelationAndGuest>> _tmpInnerMap = new ArrayMap<String, java.util.ArrayList<GuestRelationAndGuest>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The value is copied along with the key so the recursive call appends into the caller's
        // list, not a new one.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // No putAll here, unlike the single-value fetches: the chunk holds the same ArrayList
          // instances as _map, so rows are appended straight into the caller's lists.
          __fetchRelationshipGuestRelationshipAscomPriredorAndroidModelRelationshipsGuestRelationAndGuest(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, java.util.ArrayList<GuestRelationAndGuest>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipGuestRelationshipAscomPriredorAndroidModelRelationshipsGuestRelationAndGuest(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `guestRelationshipPK`,`guestRelationshipServerId`,`accountRelationshipTypeFk`,`guestSyncIDFk1`,`guestSyncIDFk2`,`isRelationshipDeleted` FROM `GuestRelationship` WHERE `guestSyncIDFk1` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (final String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // If the match column can't be found, no list is touched and the cursor is still closed by
      // finally.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guestSyncIDFk1");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfGuestRelationshipPK = 0;
      final int _cursorIndexOfGuestRelationshipServerId = 1;
      final int _cursorIndexOfAccountRelationshipTypeFk = 2;
      final int _cursorIndexOfGuestSyncIDFk1 = 3;
      final int _cursorIndexOfGuestSyncIDFk2 = 4;
      final int _cursorIndexOfIsRelationshipDeleted = 5;
      // Same column as _cursorIndexOfGuestSyncIDFk1, since the match column is one of the selected
      // columns. It is kept separately as the key used to find the owning list in _map.
      final int _cursorIndexOfGuestSyncIDFk11 = _itemKeyIndex;
      final ArrayMap<String, Guest> _collectionguest = new ArrayMap<String, Guest>();
      final ArrayMap<String, Guest> _collectionguest_1 = new ArrayMap<String, Guest>();
      final LongSparseArray<AccountRelationshipType> _collectionaccountRelationshipType = new LongSparseArray<AccountRelationshipType>();
      // First pass only gathers the distinct foreign keys, so each related table is queried once
      // per batch, not once per row. put with a null value collapses duplicate keys.
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_cursorIndexOfGuestSyncIDFk1)) {
          // ArrayMap accepts a null key. It is bound as SQL NULL in the nested query, and since
          // `IN (NULL)` never matches, this entry stays null.
          _collectionguest.put(null, null);
        } else {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfGuestSyncIDFk1);
          _collectionguest.put(_tmpKey_1, null);
        }
        if (_cursor.isNull(_cursorIndexOfGuestSyncIDFk2)) {
          _collectionguest_1.put(null, null);
        } else {
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfGuestSyncIDFk2);
          _collectionguest_1.put(_tmpKey_2, null);
        }
        // The type key is read with getLong and has no null branch, unlike the two guest keys.
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfAccountRelationshipTypeFk);
        _collectionaccountRelationshipType.put(_tmpKey_3, null);
      }
      // Rewinds to before the first row so the second pass reads every row again. It must come
      // after the first pass and the three nested fetches, since that pass only gathers keys and
      // the fetches fill the maps the second pass reads.
      _cursor.moveToPosition(-1);
      // Both guest maps and the type map must be filled before the second pass, which only reads
      // from them.
      __fetchRelationshipGuestAscomPriredorAndroidModelGuest(_collectionguest);
      __fetchRelationshipGuestAscomPriredorAndroidModelGuest(_collectionguest_1);
      __fetchRelationshipAccountRelationshipTypeAscomPriredorAndroidModelAccountRelationshipType(_collectionaccountRelationshipType);
      while (_cursor.moveToNext()) {
        // Rows with a null match key can't belong to any list in _map and are skipped.
        if (_cursor.isNull(_cursorIndexOfGuestSyncIDFk11)) {
          continue;
        }
        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfGuestSyncIDFk11);
        // Only keys the caller put into _map with a list are filled. A missing key or a null value
        // drops the row. Lists are appended to, never cleared.
        final ArrayList<GuestRelationAndGuest> _tmpRelation = _map.get(_tmpKey_4);
        if (_tmpRelation != null) {
          final GuestRelationAndGuest _item_1;
          final int _tmpGuestRelationshipPK;
          _tmpGuestRelationshipPK = _cursor.getInt(_cursorIndexOfGuestRelationshipPK);
          final Integer _tmpGuestRelationshipServerId;
          if (_cursor.isNull(_cursorIndexOfGuestRelationshipServerId)) {
            _tmpGuestRelationshipServerId = null;
          } else {
            _tmpGuestRelationshipServerId = _cursor.getInt(_cursorIndexOfGuestRelationshipServerId);
          }
          final int _tmpAccountRelationshipTypeFk;
          _tmpAccountRelationshipTypeFk = _cursor.getInt(_cursorIndexOfAccountRelationshipTypeFk);
          final String _tmpGuestSyncIDFk1;
          if (_cursor.isNull(_cursorIndexOfGuestSyncIDFk1)) {
            _tmpGuestSyncIDFk1 = null;
          } else {
            _tmpGuestSyncIDFk1 = _cursor.getString(_cursorIndexOfGuestSyncIDFk1);
          }
          final String _tmpGuestSyncIDFk2;
          if (_cursor.isNull(_cursorIndexOfGuestSyncIDFk2)) {
            _tmpGuestSyncIDFk2 = null;
          } else {
            _tmpGuestSyncIDFk2 = _cursor.getString(_cursorIndexOfGuestSyncIDFk2);
          }
          final boolean _tmpIsRelationshipDeleted;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsRelationshipDeleted);
          _tmpIsRelationshipDeleted = _tmp != 0;
          final Guest _tmpGuest1;
          // Reread as a plain string so the lookup uses the same key that the first pass stored in
          // _collectionguest, including the null key.
          final String _tmpKey_5 = _cursor.getString(_cursorIndexOfGuestSyncIDFk1);
          _tmpGuest1 = _collectionguest.get(_tmpKey_5);
          final Guest _tmpGuest2;
          final String _tmpKey_6 = _cursor.getString(_cursorIndexOfGuestSyncIDFk2);
          _tmpGuest2 = _collectionguest_1.get(_tmpKey_6);
          final AccountRelationshipType _tmpAccountRelationshipType;
          final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfAccountRelationshipTypeFk);
          _tmpAccountRelationshipType = _collectionaccountRelationshipType.get(_tmpKey_7);
          _item_1 = new GuestRelationAndGuest(new GuestRelationship(_tmpGuestRelationshipPK,_tmpGuestRelationshipServerId,_tmpAccountRelationshipTypeFk,_tmpGuestSyncIDFk1,_tmpGuestSyncIDFk2,_tmpIsRelationshipDeleted),_tmpGuest1,_tmpGuest2,_tmpAccountRelationshipType);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Identical to the loader above except that rows are matched on guestSyncIDFk2 instead of
   * guestSyncIDFk1.
   */
  private void __fetchRelationshipGuestRelationshipAscomPriredorAndroidModelRelationshipsGuestRelationAndGuest_1(
      final ArrayMap<String, java.util.ArrayList<GuestRelationAndGuest>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, java.util.ArrayList<GuestRelationAndGuest>> _tmpInnerMap = new ArrayMap<String, java.util.ArrayList<GuestRelationAndGuest>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipGuestRelationshipAscomPriredorAndroidModelRelationshipsGuestRelationAndGuest_1(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, java.util.ArrayList<GuestRelationAndGuest>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipGuestRelationshipAscomPriredorAndroidModelRelationshipsGuestRelationAndGuest_1(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Filters on guestSyncIDFk2. This is the only query difference from the guestSyncIDFk1 loader.
    _stringBuilder.append("SELECT `guestRelationshipPK`,`guestRelationshipServerId`,`accountRelationshipTypeFk`,`guestSyncIDFk1`,`guestSyncIDFk2`,`isRelationshipDeleted` FROM `GuestRelationship` WHERE `guestSyncIDFk2` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (final String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guestSyncIDFk2");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfGuestRelationshipPK = 0;
      final int _cursorIndexOfGuestRelationshipServerId = 1;
      final int _cursorIndexOfAccountRelationshipTypeFk = 2;
      final int _cursorIndexOfGuestSyncIDFk1 = 3;
      final int _cursorIndexOfGuestSyncIDFk2 = 4;
      final int _cursorIndexOfIsRelationshipDeleted = 5;
      // Same column as _cursorIndexOfGuestSyncIDFk2; this copy is the key used to find the owning
      // list in _map.
      final int _cursorIndexOfGuestSyncIDFk2_1 = _itemKeyIndex;
      final ArrayMap<String, Guest> _collectionguest = new ArrayMap<String, Guest>();
      final ArrayMap<String, Guest> _collectionguest_1 = new ArrayMap<String, Guest>();
      final LongSparseArray<AccountRelationshipType> _collectionaccountRelationshipType = new LongSparseArray<AccountRelationshipType>();
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_cursorIndexOfGuestSyncIDFk1)) {
          _collectionguest.put(null, null);
        } else {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfGuestSyncIDFk1);
          _collectionguest.put(_tmpKey_1, null);
        }
        if (_cursor.isNull(_cursorIndexOfGuestSyncIDFk2)) {
          _collectionguest_1.put(null, null);
        } else {
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfGuestSyncIDFk2);
          _collectionguest_1.put(_tmpKey_2, null);
        }
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfAccountRelationshipTypeFk);
        _collectionaccountRelationshipType.put(_tmpKey_3, null);
      }
      // Rewind required so the second pass sees all rows after the key-collecting pass and the
      // nested fetches.
      _cursor.moveToPosition(-1);
      __fetchRelationshipGuestAscomPriredorAndroidModelGuest(_collectionguest);
      __fetchRelationshipGuestAscomPriredorAndroidModelGuest(_collectionguest_1);
      __fetchRelationshipAccountRelationshipTypeAscomPriredorAndroidModelAccountRelationshipType(_collectionaccountRelationshipType);
      while (_cursor.moveToNext()) {
        // Rows with a null guestSyncIDFk2 have no list to join and are skipped.
        if (_cursor.isNull(_cursorIndexOfGuestSyncIDFk2_1)) {
          continue;
        }
        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfGuestSyncIDFk2_1);
        // Only lists the caller pre-seeded in _map receive items; other keys are dropped.
        final ArrayList<GuestRelationAndGuest> _tmpRelation = _map.get(_tmpKey_4);
        if (_tmpRelation != null) {
          final GuestRelationAndGuest _item_1;
          final int _tmpGuestRelationshipPK;
          _tmpGuestRelationshipPK = _cursor.getInt(_cursorIndexOfGuestRelationshipPK);
          final Integer _tmpGuestRelationshipServerId;
          if (_cursor.isNull(_cursorIndexOfGuestRelationshipServerId)) {
            _tmpGuestRelationshipServerId = null;
          } else {
            _tmpGuestRelationshipServerId = _cursor.getInt(_cursorIndexOfGuestRelationshipServerId);
          }
          final int _tmpAccountRelationshipTypeFk;
          _tmpAccountRelationshipTypeFk = _cursor.getInt(_cursorIndexOfAccountRelationshipTypeFk);
          final String _tmpGuestSyncIDFk1;
          if (_cursor.isNull(_cursorIndexOfGuestSyncIDFk1)) {
            _tmpGuestSyncIDFk1 = null;
          } else {
            _tmpGuestSyncIDFk1 = _cursor.getString(_cursorIndexOfGuestSyncIDFk1);
          }
          final String _tmpGuestSyncIDFk2;
          if (_cursor.isNull(_cursorIndexOfGuestSyncIDFk2)) {
            _tmpGuestSyncIDFk2 = null;
          } else {
            _tmpGuestSyncIDFk2 = _cursor.getString(_cursorIndexOfGuestSyncIDFk2);
          }
          final boolean _tmpIsRelationshipDeleted;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsRelationshipDeleted);
          _tmpIsRelationshipDeleted = _tmp != 0;
          final Guest _tmpGuest1;
          final String _tmpKey_5 = _cursor.getString(_cursorIndexOfGuestSyncIDFk1);
          _tmpGuest1 = _collectionguest.get(_tmpKey_5);
          final Guest _tmpGuest2;
          final String _tmpKey_6 = _cursor.getString(_cursorIndexOfGuestSyncIDFk2);
          _tmpGuest2 = _collectionguest_1.get(_tmpKey_6);
          final AccountRelationshipType _tmpAccountRelationshipType;
          final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfAccountRelationshipTypeFk);
          _tmpAccountRelationshipType = _collectionaccountRelationshipType.get(_tmpKey_7);
          _item_1 = new GuestRelationAndGuest(new GuestRelationship(_tmpGuestRelationshipPK,_tmpGuestRelationshipServerId,_tmpAccountRelationshipTypeFk,_tmpGuestSyncIDFk1,_tmpGuestSyncIDFk2,_tmpIsRelationshipDeleted),_tmpGuest1,_tmpGuest2,_tmpAccountRelationshipType);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}

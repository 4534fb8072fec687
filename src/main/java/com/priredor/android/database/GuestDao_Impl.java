package com.priredor.android.database;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.priredor.android.model.Guest;
import com.priredor.android.model.converter.DateConverter;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the Guest table. Each write runs in its own transaction, and each count returns
 * LiveData that re-queries when one of its listed tables changes.
 */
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

}

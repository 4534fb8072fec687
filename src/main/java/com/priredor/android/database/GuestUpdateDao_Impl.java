/*
 * Stores and reads GuestUpdate rows in Room's SQLite database. Each row has an integer key,
 * twenty-three flag columns held as 0 or 1, and an integer guestFk. The constructor builds three
 * statement adapters (insert, delete by key, update by key) over the one RoomDatabase. Each write
 * method wraps its adapter call in its own transaction, which commits only if the call returns.
 * getGuestUpdate selects by guestFk and turns each 0/1 column back into a boolean, using the same
 * column order the adapters bind. deleteGuestUpdateOfGuests builds its IN list from the size of
 * the list passed in.
 */
package com.priredor.android.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priredor.android.model.GuestUpdate;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GuestUpdateDao_Impl implements GuestUpdateDao {
  // Shared by the three adapters and every method; all transactions and queries here run against
  // this one database.
  private final RoomDatabase db;

  // Built once in the constructor and reused on every insert, so its SQL and its bind method must
  // stay in step.
  private final EntityInsertionAdapter<GuestUpdate> __insertionAdapterOfGuestUpdate;

  private final EntityDeletionOrUpdateAdapter<GuestUpdate> __deletionAdapterOfGuestUpdate;

  private final EntityDeletionOrUpdateAdapter<GuestUpdate> __updateAdapterOfGuestUpdate;

  public GuestUpdateDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // Each adapter pairs its SQL with a bind method whose placeholder indexes follow the column
    // order in that SQL; adding or moving a column means changing both together.
    this.__insertionAdapterOfGuestUpdate = new EntityInsertionAdapter<GuestUpdate>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new entity with id 0 gets its key assigned
        // by SQLite, while any other id is written as given. OR IGNORE makes a constraint
        // conflict, such as an id already in use, skip the row instead of throwing.
        return "INSERT OR IGNORE INTO `GuestUpdate` (`guestUpdatePk`,`guestList`,`firstName`,`lastName`,`totalGuests`,`email`,`note`,`phoneNumber`,`organization`,`twitter`,`instagram`,`guestDeleted`,`checkedGuests`,`checkInDate`,`guestStatus`,`seatingMap`,`seatingMapCategoryRGB`,`customFields`,`sessions`,`covidCertificate`,`salutation`,`externalID`,`relationships`,`secondaryEmail`,`guestFk`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuestUpdate value) {
        // Placeholder 1 is the key, placeholders 2 through 24 are the twenty-three flags in SQL
        // column order, and placeholder 25 is guestFk.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // Flags are stored as integers: true binds 1 and false binds 0, and getGuestUpdate reads
        // any nonzero value back as true.
        _tmp = value.getGuestList() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getFirstName() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getLastName() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getTotalGuests() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getEmail() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getNote() ? 1 : 0;
        stmt.bindLong(7, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getPhoneNumber() ? 1 : 0;
        stmt.bindLong(8, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getOrganization() ? 1 : 0;
        stmt.bindLong(9, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getTwitter() ? 1 : 0;
        stmt.bindLong(10, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getInstagram() ? 1 : 0;
        stmt.bindLong(11, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.getGuestDeleted() ? 1 : 0;
        stmt.bindLong(12, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.getCheckedGuests() ? 1 : 0;
        stmt.bindLong(13, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.getCheckInDate() ? 1 : 0;
        stmt.bindLong(14, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.getGuestStatus() ? 1 : 0;
        stmt.bindLong(15, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.getSeatingMap() ? 1 : 0;
        stmt.bindLong(16, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.getSeatingMapCategoryRGB() ? 1 : 0;
        stmt.bindLong(17, _tmp_15);
        final int _tmp_16;
        _tmp_16 = value.getCustomFields() ? 1 : 0;
        stmt.bindLong(18, _tmp_16);
        final int _tmp_17;
        _tmp_17 = value.getSessions() ? 1 : 0;
        stmt.bindLong(19, _tmp_17);
        final int _tmp_18;
        _tmp_18 = value.getCovidCertificate() ? 1 : 0;
        stmt.bindLong(20, _tmp_18);
        final int _tmp_19;
        _tmp_19 = value.getSalutation() ? 1 : 0;
        stmt.bindLong(21, _tmp_19);
        final int _tmp_20;
        _tmp_20 = value.getExternalID() ? 1 : 0;
        stmt.bindLong(22, _tmp_20);
        final int _tmp_21;
        _tmp_21 = value.getRelationships() ? 1 : 0;
        stmt.bindLong(23, _tmp_21);
        final int _tmp_22;
        _tmp_22 = value.getSecondaryEmail() ? 1 : 0;
        stmt.bindLong(24, _tmp_22);
        stmt.bindLong(25, value.getGuestFk());
      }
    };
    this.__deletionAdapterOfGuestUpdate = new EntityDeletionOrUpdateAdapter<GuestUpdate>(__db) {
      @Override
      public String createQuery() {
        // Deletes by key alone; none of the other fields of the passed entity are looked at.
        return "DELETE FROM `GuestUpdate` WHERE `guestUpdatePk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuestUpdate value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfGuestUpdate = new EntityDeletionOrUpdateAdapter<GuestUpdate>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose key matches, and does nothing if no row has that
        // key. OR REPLACE means that if the new values break a uniqueness constraint, the other
        // row causing the conflict is removed and this update goes ahead.
        return "UPDATE OR REPLACE `GuestUpdate` SET `guestUpdatePk` = ?,`guestList` = ?,`firstName` = ?,`lastName` = ?,`totalGuests` = ?,`email` = ?,`note` = ?,`phoneNumber` = ?,`organization` = ?,`twitter` = ?,`instagram` = ?,`guestDeleted` = ?,`checkedGuests` = ?,`checkInDate` = ?,`guestStatus` = ?,`seatingMap` = ?,`seatingMapCategoryRGB` = ?,`customFields` = ?,`sessions` = ?,`covidCertificate` = ?,`salutation` = ?,`externalID` = ?,`relationships` = ?,`secondaryEmail` = ?,`guestFk` = ? WHERE `guestUpdatePk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuestUpdate value) {
        // Placeholders 1 to 25 repeat the insert binding in the same order.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.getGuestList() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getFirstName() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getLastName() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getTotalGuests() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getEmail() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getNote() ? 1 : 0;
        stmt.bindLong(7, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getPhoneNumber() ? 1 : 0;
        stmt.bindLong(8, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getOrganization() ? 1 : 0;
        stmt.bindLong(9, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getTwitter() ? 1 : 0;
        stmt.bindLong(10, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getInstagram() ? 1 : 0;
        stmt.bindLong(11, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.getGuestDeleted() ? 1 : 0;
        stmt.bindLong(12, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.getCheckedGuests() ? 1 : 0;
        stmt.bindLong(13, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.getCheckInDate() ? 1 : 0;
        stmt.bindLong(14, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.getGuestStatus() ? 1 : 0;
        stmt.bindLong(15, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.getSeatingMap() ? 1 : 0;
        stmt.bindLong(16, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.getSeatingMapCategoryRGB() ? 1 : 0;
        stmt.bindLong(17, _tmp_15);
        final int _tmp_16;
        _tmp_16 = value.getCustomFields() ? 1 : 0;
        stmt.bindLong(18, _tmp_16);
        final int _tmp_17;
        _tmp_17 = value.getSessions() ? 1 : 0;
        stmt.bindLong(19, _tmp_17);
        final int _tmp_18;
        _tmp_18 = value.getCovidCertificate() ? 1 : 0;
        stmt.bindLong(20, _tmp_18);
        final int _tmp_19;
        _tmp_19 = value.getSalutation() ? 1 : 0;
        stmt.bindLong(21, _tmp_19);
        final int _tmp_20;
        _tmp_20 = value.getExternalID() ? 1 : 0;
        stmt.bindLong(22, _tmp_20);
        final int _tmp_21;
        _tmp_21 = value.getRelationships() ? 1 : 0;
        stmt.bindLong(23, _tmp_21);
        final int _tmp_22;
        _tmp_22 = value.getSecondaryEmail() ? 1 : 0;
        stmt.bindLong(24, _tmp_22);
        stmt.bindLong(25, value.getGuestFk());
        // Placeholder 26 is the WHERE key. It is taken from getId() just like placeholder 1, so
        // the key column keeps its value and only the other columns change.
        stmt.bindLong(26, value.getId());
      }
    };
  }

  @Override
  public long insertGuestUpdate(final GuestUpdate guestUpdate) {
    // Throws if Room's rules for suspending transactions forbid a blocking call here, and it does
    // so before any transaction is opened.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the insert. The passed entity's id is not changed
      // here, so when the id was 0 the new key is only known from this value.
      long _result = __insertionAdapterOfGuestUpdate.insertAndReturnId(guestUpdate);
      // Marks the work to be committed. If insertAndReturnId throws, this line is skipped and
      // endTransaction in finally rolls the insert back.
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteGuestUpdate(final GuestUpdate guest) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The deleted-row count from handle is discarded, so deleting an entity whose key is absent
      // passes silently.
      __deletionAdapterOfGuestUpdate.handle(guest);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateGuestUpdate(final GuestUpdate guest) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // An entity whose key matches no row changes nothing and raises no error.
      __updateAdapterOfGuestUpdate.handle(guest);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateGuestUpdate(final List<GuestUpdate> guest) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All entities are updated inside one transaction, so if any update throws, none of the
      // list's changes are kept. An empty list commits without changing anything.
      __updateAdapterOfGuestUpdate.handleMultiple(guest);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public GuestUpdate getGuestUpdate(final int guestPk) {
    // Matches against guestFk, not the row key; the argument named guestPk is the value compared
    // with guestFk.
    final String _sql = "SELECT * FROM GuestUpdate where guestFk = ?";
    // The pooled statement is sized for one argument and is released in finally so the pool can
    // reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, guestPk);
    db.assertNotSuspendingTransaction();
    // The false and null arguments ask for no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read. A missing column
      // throws instead of reading the wrong position.
      final int _cursorIndexOfGuestUpdatePK = CursorUtil.getColumnIndexOrThrow(_cursor, "guestUpdatePk");
      final int _cursorIndexOfGuestList = CursorUtil.getColumnIndexOrThrow(_cursor, "guestList");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfTotalGuests = CursorUtil.getColumnIndexOrThrow(_cursor, "totalGuests");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfOrganization = CursorUtil.getColumnIndexOrThrow(_cursor, "organization");
      final int _cursorIndexOfTwitter = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter");
      final int _cursorIndexOfInstagram = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram");
      final int _cursorIndexOfGuestDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "guestDeleted");
      final int _cursorIndexOfCheckedGuests = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedGuests");
      final int _cursorIndexOfCheckInDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInDate");
      final int _cursorIndexOfGuestStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "guestStatus");
      final int _cursorIndexOfSeatingMap = CursorUtil.getColumnIndexOrThrow(_cursor, "seatingMap");
      final int _cursorIndexOfSeatingMapCategoryRGB = CursorUtil.getColumnIndexOrThrow(_cursor, "seatingMapCategoryRGB");
      final int _cursorIndexOfCustomFields = CursorUtil.getColumnIndexOrThrow(_cursor, "customFields");
      final int _cursorIndexOfSessions = CursorUtil.getColumnIndexOrThrow(_cursor, "sessions");
      final int _cursorIndexOfCovidCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "covidCertificate");
      final int _cursorIndexOfSalutation = CursorUtil.getColumnIndexOrThrow(_cursor, "salutation");
      final int _cursorIndexOfExternalID = CursorUtil.getColumnIndexOrThrow(_cursor, "externalID");
      final int _cursorIndexOfRelationships = CursorUtil.getColumnIndexOrThrow(_cursor, "relationships");
      final int _cursorIndexOfSecondaryEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryEmail");
      final int _cursorIndexOfGuestFK = CursorUtil.getColumnIndexOrThrow(_cursor, "guestFk");
      final GuestUpdate _result;
      // Only the first row is read. If several rows share this guestFk, which one comes back is up
      // to SQLite because the query has no ORDER BY. If no row matches, the method returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpGuestUpdatePk;
        _tmpGuestUpdatePk = _cursor.getInt(_cursorIndexOfGuestUpdatePK);
        final boolean _tmpGuestList;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfGuestList);
        // Any nonzero stored value reads as true, for example 1 or 2 gives true and 0 gives false.
        _tmpGuestList = _tmp != 0;
        final boolean _tmpFirstName;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFirstName);
        _tmpFirstName = _tmp_1 != 0;
        final boolean _tmpLastName;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfLastName);
        _tmpLastName = _tmp_2 != 0;
        final boolean _tmpTotalGuests;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfTotalGuests);
        _tmpTotalGuests = _tmp_3 != 0;
        final boolean _tmpEmail;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEmail);
        _tmpEmail = _tmp_4 != 0;
        final boolean _tmpNote;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfNote);
        _tmpNote = _tmp_5 != 0;
        final boolean _tmpPhoneNumber;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfPhoneNumber);
        _tmpPhoneNumber = _tmp_6 != 0;
        final boolean _tmpOrganization;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfOrganization);
        _tmpOrganization = _tmp_7 != 0;
        final boolean _tmpTwitter;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfTwitter);
        _tmpTwitter = _tmp_8 != 0;
        final boolean _tmpInstagram;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfInstagram);
        _tmpInstagram = _tmp_9 != 0;
        final boolean _tmpGuestDeleted;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfGuestDeleted);
        _tmpGuestDeleted = _tmp_10 != 0;
        final boolean _tmpCheckedGuests;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfCheckedGuests);
        _tmpCheckedGuests = _tmp_11 != 0;
        final boolean _tmpCheckInDate;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfCheckInDate);
        _tmpCheckInDate = _tmp_12 != 0;
        final boolean _tmpGuestStatus;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfGuestStatus);
        _tmpGuestStatus = _tmp_13 != 0;
        final boolean _tmpSeatingMap;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfSeatingMap);
        _tmpSeatingMap = _tmp_14 != 0;
        final boolean _tmpSeatingMapCategoryRGB;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfSeatingMapCategoryRGB);
        _tmpSeatingMapCategoryRGB = _tmp_15 != 0;
        final boolean _tmpCustomFields;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfCustomFields);
        _tmpCustomFields = _tmp_16 != 0;
        final boolean _tmpSessions;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfSessions);
        _tmpSessions = _tmp_17 != 0;
        final boolean _tmpCovidCertificate;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfCovidCertificate);
        _tmpCovidCertificate = _tmp_18 != 0;
        final boolean _tmpSalutation;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfSalutation);
        _tmpSalutation = _tmp_19 != 0;
        final boolean _tmpExternalID;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfExternalID);
        _tmpExternalID = _tmp_20 != 0;
        final boolean _tmpRelationships;
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfRelationships);
        _tmpRelationships = _tmp_21 != 0;
        final boolean _tmpSecondaryEmail;
        final int _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfSecondaryEmail);
        _tmpSecondaryEmail = _tmp_22 != 0;
        final int _tmpGuestFK;
        _tmpGuestFK = _cursor.getInt(_cursorIndexOfGuestFK);
        // Values go to the constructor in the table's column order, key first and guestFk last, so
        // the constructor's parameter order must match.
        _result = new GuestUpdate(_tmpGuestUpdatePk,_tmpGuestList,_tmpFirstName,_tmpLastName,_tmpTotalGuests,_tmpEmail,_tmpNote,_tmpPhoneNumber,_tmpOrganization,_tmpTwitter,_tmpInstagram,_tmpGuestDeleted,_tmpCheckedGuests,_tmpCheckInDate,_tmpGuestStatus,_tmpSeatingMap,_tmpSeatingMapCategoryRGB,_tmpCustomFields,_tmpSessions,_tmpCovidCertificate,_tmpSalutation,_tmpExternalID,_tmpRelationships,_tmpSecondaryEmail,_tmpGuestFK);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, whether the read returned
      // or threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteGuestUpdateOfGuests(final List<Integer> guestPk) {
    db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // A null list throws at size() below, before any SQL is run.
    _stringBuilder.append("DELETE FROM GuestUpdate WHERE guestFk in (");
    final int _inputSize = guestPk.size();
    // Adds one ? per list element. For example, the list [4, 7, 9] gives IN (?,?,?), bound to 4, 7
    // and 9 in list order, while an empty list gives IN ().
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call because the number of placeholders depends on the list size.
    final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : guestPk) {
      // A null element binds NULL. NULL never equals a guestFk under IN, so that element deletes
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Compiling and binding happen outside the transaction; only the execution runs inside it.
    db.beginTransaction();
    try {
      // The count of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Empty because every column maps directly to an int or a 0/1 flag, so no type converters are
  // involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

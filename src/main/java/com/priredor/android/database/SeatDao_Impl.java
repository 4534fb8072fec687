/*
 * Persists Seat rows, each tied to a guest through guestFk, and deletes them for one guest or for
 * a list of guests. The constructor builds three reusable pieces on __db: an insert adapter that
 * ignores conflicts, an update adapter keyed on seatPk and a shared delete statement for a single
 * guest. Each public method checks that it is not inside a suspending transaction, then runs its
 * statement or batch in its own transaction, so a failure rolls the change back. Nullable Seat
 * fields are written as SQL NULL, while guestFk and the key are always bound as numbers.
 */
package com.priredor.android.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priredor.android.model.Seat;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SeatDao_Impl implements SeatDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Seat> __insertionAdapterOfSeat;

  private final EntityDeletionOrUpdateAdapter<Seat> __updateAdapterOfSeat;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSeatOfGuest;

  public SeatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) turns an id of 0 into NULL, so SQLite can assign seatPk when it is an integer
    // primary key. Nonzero ids are inserted as given, and OR IGNORE skips a row that clashes with
    // an existing one.
    this.__insertionAdapterOfSeat = new EntityInsertionAdapter<Seat>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Seat` (`seatPk`,`itemLabel`,`itemNumber`,`seatLabel`,`seatLabelText`,`seatLabelIncludingPlusOnes`,`seatNumber`,`tableType`,`floorPlanNumber`,`guestFk`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Seat value) {
        // The bind order must match the column list in the query: position 1 is the key and
        // position 10 is guestFk.
        stmt.bindLong(1, value.getId());
        // Each nullable field is checked first because the bind calls take a value. A null getter
        // result is written as SQL NULL, so a seat with no item label stores NULL in itemLabel.
        if (value.getItemLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemLabel());
        }
        if (value.getItemNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getItemNumber());
        }
        if (value.getSeatLabel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSeatLabel());
        }
        if (value.getSeatLabelText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSeatLabelText());
        }
        if (value.getSeatLabelIncludingPlusOnes() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSeatLabelIncludingPlusOnes());
        }
        if (value.getSeatNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSeatNumber());
        }
        if (value.getTableType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getTableType());
        }
        if (value.getFloorPlanNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getFloorPlanNumber());
        }
        // guestFk has no null check and is always bound as a number.
        stmt.bindLong(10, value.getGuestFk());
      }
    };
    this.__updateAdapterOfSeat = new EntityDeletionOrUpdateAdapter<Seat>(__db) {
      @Override
      public String createQuery() {
        // Sets seatPk to the same id it matches on, so the key stays put. With no row for that id
        // nothing changes, and OR REPLACE deletes any other row that a unique constraint would
        // clash with.
        return "UPDATE OR REPLACE `Seat` SET `seatPk` = ?,`itemLabel` = ?,`itemNumber` = ?,`seatLabel` = ?,`seatLabelText` = ?,`seatLabelIncludingPlusOnes` = ?,`seatNumber` = ?,`tableType` = ?,`floorPlanNumber` = ?,`guestFk` = ? WHERE `seatPk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Seat value) {
        stmt.bindLong(1, value.getId());
        if (value.getItemLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemLabel());
        }
        if (value.getItemNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getItemNumber());
        }
        if (value.getSeatLabel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSeatLabel());
        }
        if (value.getSeatLabelText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSeatLabelText());
        }
        if (value.getSeatLabelIncludingPlusOnes() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSeatLabelIncludingPlusOnes());
        }
        if (value.getSeatNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSeatNumber());
        }
        if (value.getTableType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getTableType());
        }
        if (value.getFloorPlanNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getFloorPlanNumber());
        }
        stmt.bindLong(10, value.getGuestFk());
        // The eleventh slot feeds the WHERE clause, so the object's own id picks the row to
        // overwrite.
        stmt.bindLong(11, value.getId());
      }
    };
    // One compiled DELETE is reused across calls; acquire hands out the cached statement, and
    // every acquire must be followed by a release.
    this.__preparedStmtOfDeleteSeatOfGuest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Seat WHERE guestFk = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertSeat(final Seat seat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the new row id, or -1 when OR IGNORE skipped the seat.
      long _result = __insertionAdapterOfSeat.insertAndReturnId(seat);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSeats(final List<Seat> seat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All seats go in one transaction, so if any bind or insert throws, none of the batch is
      // kept. Rows skipped by OR IGNORE are dropped silently, and no ids are returned.
      __insertionAdapterOfSeat.insert(seat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSeat(final Seat seat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update for this one seat; the affected-row count it yields is discarded.
      __updateAdapterOfSeat.handle(seat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSeatOfGuest(final int guestId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSeatOfGuest.acquire();
    int _argIndex = 1;
    // The shared statement can be handed out again after release, so its argument is bound fresh
    // on every call, before the transaction opens.
    _stmt.bindLong(_argIndex, guestId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even on failure, so the cached statement is freed for
      // the next caller.
      __preparedStmtOfDeleteSeatOfGuest.release(_stmt);
    }
  }

  @Override
  public void deleteSeatOfGuests(final List<Integer> guestIdFks) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Seat WHERE guestFk in (");
    // Placeholders follow the list size, so for [4, 9] the SQL is DELETE FROM Seat WHERE guestFk
    // in (?,?). The list must not be null, and this statement is compiled per call rather than
    // cached because its text varies.
    final int _inputSize = guestIdFks.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : guestIdFks) {
      // A null id binds NULL, which under IN matches no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns no converters, since every column maps directly to a SQLite type.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores and reads GuestUpdateSeats rows, each linking a guestFk to a seatFk with a 0/1
 * isLocallyUnseated flag under an integer key. The constructor builds three adapters for insert,
 * delete by key and update by key. Each write method wraps its adapter call in its own
 * transaction, which commits only if the call returns. The lookup joins through the seating-map
 * tables to find a guest's row on one floor plan. The bulk delete builds its IN list from the size
 * of the list passed in.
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

import com.priredor.android.model.GuestUpdateSeats;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GuestUpdateSeatDao_Impl implements GuestUpdateSeatDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<GuestUpdateSeats> __insertionAdapterOfGuestUpdateSeats;

  private final EntityDeletionOrUpdateAdapter<GuestUpdateSeats> __deletionAdapterOfGuestUpdateSeats;

  private final EntityDeletionOrUpdateAdapter<GuestUpdateSeats> __updateAdapterOfGuestUpdateSeats;

  public GuestUpdateSeatDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfGuestUpdateSeats = new EntityInsertionAdapter<GuestUpdateSeats>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the key. OR IGNORE skips a row
        // that breaks a constraint instead of throwing.
        return "INSERT OR IGNORE INTO `GuestUpdateSeats` (`guestUpdateSeatPk`,`isLocallyUnseated`,`guestFk`,`seatFk`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuestUpdateSeats value) {
        // Binding order is key, then the flag as 1 or 0, then guestFk, then seatFk, matching the
        // column list in the SQL.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.isLocallyUnseated() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getGuestFk());
        stmt.bindLong(4, value.getSeatFk());
      }
    };
    this.__deletionAdapterOfGuestUpdateSeats = new EntityDeletionOrUpdateAdapter<GuestUpdateSeats>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `GuestUpdateSeats` WHERE `guestUpdateSeatPk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuestUpdateSeats value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfGuestUpdateSeats = new EntityDeletionOrUpdateAdapter<GuestUpdateSeats>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes any other row whose unique values this update would collide with, and
        // the update then proceeds.
        return "UPDATE OR REPLACE `GuestUpdateSeats` SET `guestUpdateSeatPk` = ?,`isLocallyUnseated` = ?,`guestFk` = ?,`seatFk` = ? WHERE `guestUpdateSeatPk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuestUpdateSeats value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.isLocallyUnseated() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getGuestFk());
        stmt.bindLong(4, value.getSeatFk());
        // Placeholder 5 is the WHERE key, the same id as placeholder 1, so the key keeps its value
        // and only the other columns change.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public long insertGuestUpdateSeats(final GuestUpdateSeats guestUpdate) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns SQLite's row id for the insert. The passed entity's id is not changed here, so
      // with an id of 0 the new key is only known from this value.
      long _result = __insertionAdapterOfGuestUpdateSeats.insertAndReturnId(guestUpdate);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteGuestUpdateSeats(final GuestUpdateSeats guestUpdate) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The count from handle is discarded, so an entity whose key matches no row is deleted
      // silently.
      __deletionAdapterOfGuestUpdateSeats.handle(guestUpdate);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateGuestUpdateSeats(final GuestUpdateSeats guestUpdate) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __updateAdapterOfGuestUpdateSeats.handle(guestUpdate);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateGuestUpdateSeats(final List<GuestUpdateSeats> guestUpdate) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole list is updated in one transaction, so one failure rolls back every update in
      // it.
      __updateAdapterOfGuestUpdateSeats.handleMultiple(guestUpdate);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public GuestUpdateSeats getGuestUpdateSeatForFloorPlan(final int guestPk, final int floorPlanId) {
    // Follows seat to item to map: seatFk matches SeatingMapItemSeat.chairPk, its seatingMapItemFk
    // leads to SeatingMapItem, and that item's seatingMapFk leads to SeatingMap. The rows are then
    // filtered on that map's floorPlanId and on the guest's guestFk.
    final String _sql = "SELECT GuestUpdateSeats.* FROM GuestUpdateSeats INNER JOIN SeatingMapItemSeat ON SeatingMapItemSeat.chairPk = GuestUpdateSeats.seatFk INNER JOIN SeatingMapItem ON SeatingMapItemSeat.seatingMapItemFk = SeatingMapItem.seatingMapItemPk INNER JOIN SeatingMap ON SeatingMapItem.seatingMapFk = SeatingMap.seatingMapPk WHERE SeatingMap.floorPlanId = ? AND GuestUpdateSeats.guestFk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Arguments are bound in SQL order, not parameter order. For example, guestPk 12 and
    // floorPlanId 3 bind 3 to the first placeholder and 12 to the second.
    _statement.bindLong(_argIndex, floorPlanId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, guestPk);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfGuestUpdateSeatPK = CursorUtil.getColumnIndexOrThrow(_cursor, "guestUpdateSeatPk");
      final int _cursorIndexOfIsLocallyUnseated = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocallyUnseated");
      final int _cursorIndexOfGuestFK = CursorUtil.getColumnIndexOrThrow(_cursor, "guestFk");
      final int _cursorIndexOfSeatFK = CursorUtil.getColumnIndexOrThrow(_cursor, "seatFk");
      final GuestUpdateSeats _result;
      // Only the first row is read, and with no ORDER BY the choice among several matches is up to
      // SQLite. With no match the method returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpGuestUpdateSeatPk;
        _tmpGuestUpdateSeatPk = _cursor.getInt(_cursorIndexOfGuestUpdateSeatPK);
        final boolean _tmpIsLocallyUnseated;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocallyUnseated);
        // Any nonzero stored value reads as true.
        _tmpIsLocallyUnseated = _tmp != 0;
        final int _tmpGuestFk;
        _tmpGuestFk = _cursor.getInt(_cursorIndexOfGuestFK);
        final int _tmpSeatFk;
        _tmpSeatFk = _cursor.getInt(_cursorIndexOfSeatFK);
        _result = new GuestUpdateSeats(_tmpGuestUpdateSeatPk,_tmpIsLocallyUnseated,_tmpGuestFk,_tmpSeatFk);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, on both return and
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteGuestUpdatedSeatsForGuestIds(final List<Integer> guestIds) {
    db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM GuestUpdateSeats WHERE guestFk in (");
    final int _inputSize = guestIds.size();
    // Adds one ? per id, so [5, 8] gives IN (?,?). A null id binds NULL and matches nothing, and a
    // null list throws at size() above.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : guestIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Only the execution runs in the transaction. The statement is compiled on each call because
    // its placeholder count varies.
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Empty because every column is an int or a 0/1 flag, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores and reads seating-map items in a Room-backed SQLite database. Three entity adapters built
 * in the constructor turn SeatingMapItem objects into bound INSERT, DELETE and UPDATE statements,
 * and each write method runs its adapter over a whole list inside one transaction. The read
 * methods run SELECTs and convert each cursor row back into a SeatingMapItem with the same
 * nullable-column pattern. One read returns LiveData that reruns its query when the SeatingMapItem
 * or SeatingMap tables change. Another pairs each item with its seats: it first reads the items,
 * then fills one seat list per item key through a batched IN query.
 */
package com.priredor.android.database;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priredor.android.model.SeatingMapItem;
import com.priredor.android.model.SeatingMapItemSeat;
import com.priredor.android.model.relationships.SeatingMapItemWithSeats;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the SeatingMapItemDao interface against one RoomDatabase; every method shares that
 * handle and the three adapters, so calls on one instance all go to the same database and the same
 * statement set.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SeatingMapItemDao_Impl implements SeatingMapItemDao {
  // Database handle used to open transactions, run queries and reach the invalidation tracker; it
  // is also passed to each adapter so their statements compile against the same database.
  private final RoomDatabase __db;

  // Insert adapter; its SQL ignores conflicting rows instead of failing, so inserting an item
  // whose key already exists leaves the stored row unchanged.
  private final EntityInsertionAdapter<SeatingMapItem> __insertionAdapterOfSeatingMapItem;

  // Delete adapter that matches rows only by primary key, so the other fields of the passed items
  // have no effect on what gets deleted.
  private final EntityDeletionOrUpdateAdapter<SeatingMapItem> __deletionAdapterOfSeatingMapItem;

  // Update adapter that rewrites every column of the row whose primary key equals the item's id.
  private final EntityDeletionOrUpdateAdapter<SeatingMapItem> __updateAdapterOfSeatingMapItem;

  // Builds the three adapters once; each pairs a SQL string with a bind method whose placeholder
  // positions must line up with the column order in that SQL.
  public SeatingMapItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholder order here is column order: position 1 is seatingMapItemPk and position 21 is
    // seatingMapFk, so adding or moving a column means changing both the SQL and every bind index
    // below.
    this.__insertionAdapterOfSeatingMapItem = new EntityInsertionAdapter<SeatingMapItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which lets SQLite assign a new primary key; for
        // example an item with id 0 gets the next free key, while id 7 is stored as 7, or skipped
        // if row 7 already exists because of OR IGNORE.
        return "INSERT OR IGNORE INTO `SeatingMapItem` (`seatingMapItemPk`,`itemId`,`name`,`itemNumber`,`itemLabel`,`type`,`numberingScheme`,`posX`,`posY`,`startingSeat`,`seatsDirection`,`rotation`,`topSeatsCount`,`bottomSeatsCount`,`rightSeatsCount`,`leftSeatsCount`,`horizontalSeatsCount`,`verticalSeatsCount`,`blockSeats`,`blockSeatsType`,`seatingMapFk`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeatingMapItem value) {
        // Id and itemId are bound without a null check because they are read as primitive ints;
        // the boxed fields that follow are bound as NULL when absent so the column holds SQL NULL
        // and reads come back as null rather than 0.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getItemId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getItemNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getItemNumber());
        }
        if (value.getItemLabel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItemLabel());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getType());
        }
        if (value.getNumberingScheme() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getNumberingScheme());
        }
        if (value.getPosX() == null) {
          stmt.bindNull(8);
        } else {
          // Position and rotation values are bound as doubles; the readers below take them back
          // with getFloat into Float, so values keep only float precision on the way out.
          stmt.bindDouble(8, value.getPosX());
        }
        if (value.getPosY() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getPosY());
        }
        if (value.getStartingSeat() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getStartingSeat());
        }
        if (value.getSeatsDirection() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getSeatsDirection());
        }
        if (value.getRotation() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getRotation());
        }
        if (value.getTopSeatsCount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getTopSeatsCount());
        }
        if (value.getBottomSeatsCount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getBottomSeatsCount());
        }
        if (value.getRightSeatsCount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getRightSeatsCount());
        }
        if (value.getLeftSeatsCount() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getLeftSeatsCount());
        }
        if (value.getHorizontalSeatsCount() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getHorizontalSeatsCount());
        }
        if (value.getVerticalSeatsCount() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getVerticalSeatsCount());
        }
        // SQLite has no boolean type, so blockSeats is stored as 1 or 0; readers treat any nonzero
        // value as true.
        final int _tmp = value.getBlockSeats() ? 1 : 0;
        stmt.bindLong(19, _tmp);
        if (value.getBlockSeatsType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getBlockSeatsType());
        }
        // The foreign key is bound without a null check, so every stored item points to some
        // seating map id, 0 included.
        stmt.bindLong(21, value.getSeatingMapFk());
      }
    };
    // Delete statement keyed only on seatingMapItemPk; an item whose id matches no row simply
    // affects zero rows.
    this.__deletionAdapterOfSeatingMapItem = new EntityDeletionOrUpdateAdapter<SeatingMapItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SeatingMapItem` WHERE `seatingMapItemPk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeatingMapItem value) {
        // Only the primary key is bound, matching the single placeholder in the WHERE clause.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter whose statement has 22 placeholders: 21 for the SET list in column order and
    // one more for the WHERE key.
    this.__updateAdapterOfSeatingMapItem = new EntityDeletionOrUpdateAdapter<SeatingMapItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values break a uniqueness constraint, SQLite deletes
        // the conflicting row and completes this update instead of failing.
        return "UPDATE OR REPLACE `SeatingMapItem` SET `seatingMapItemPk` = ?,`itemId` = ?,`name` = ?,`itemNumber` = ?,`itemLabel` = ?,`type` = ?,`numberingScheme` = ?,`posX` = ?,`posY` = ?,`startingSeat` = ?,`seatsDirection` = ?,`rotation` = ?,`topSeatsCount` = ?,`bottomSeatsCount` = ?,`rightSeatsCount` = ?,`leftSeatsCount` = ?,`horizontalSeatsCount` = ?,`verticalSeatsCount` = ?,`blockSeats` = ?,`blockSeatsType` = ?,`seatingMapFk` = ? WHERE `seatingMapItemPk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeatingMapItem value) {
        // Binding the id to the SET position writes the primary key back to the same value,
        // because the WHERE clause at position 22 uses the same id.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getItemId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getItemNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getItemNumber());
        }
        if (value.getItemLabel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItemLabel());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getType());
        }
        if (value.getNumberingScheme() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getNumberingScheme());
        }
        if (value.getPosX() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getPosX());
        }
        if (value.getPosY() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getPosY());
        }
        if (value.getStartingSeat() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getStartingSeat());
        }
        if (value.getSeatsDirection() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getSeatsDirection());
        }
        if (value.getRotation() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getRotation());
        }
        if (value.getTopSeatsCount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getTopSeatsCount());
        }
        if (value.getBottomSeatsCount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getBottomSeatsCount());
        }
        if (value.getRightSeatsCount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getRightSeatsCount());
        }
        if (value.getLeftSeatsCount() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getLeftSeatsCount());
        }
        if (value.getHorizontalSeatsCount() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getHorizontalSeatsCount());
        }
        if (value.getVerticalSeatsCount() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getVerticalSeatsCount());
        }
        final int _tmp = value.getBlockSeats() ? 1 : 0;
        stmt.bindLong(19, _tmp);
        if (value.getBlockSeatsType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getBlockSeatsType());
        }
        stmt.bindLong(21, value.getSeatingMapFk());
        // Position 22 feeds the WHERE clause; an item whose id has no stored row updates nothing.
        stmt.bindLong(22, value.getId());
      }
    };
  }

  // Inserts the whole list in one transaction, so it commits once and a thrown error rolls back
  // the rows already written in this call; conflicting rows are skipped by OR IGNORE and do not
  // count as errors.
  @Override
  public void insertSeatingMapItems(final List<SeatingMapItem> seatingMapItems) {
    // Room's check that no suspending transaction is active on this thread before it does blocking
    // database work.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSeatingMapItem.insert(seatingMapItems);
      // Marking success before endTransaction makes endTransaction commit; if insert throws, this
      // line is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is closed on every path, including exceptions.
      __db.endTransaction();
    }
  }

  // Deletes each passed item by primary key inside one transaction, so either all deletions in the
  // call commit or, on an exception, none do.
  @Override
  public void deleteSeatingMapItems(final List<SeatingMapItem> seatingMapItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete statement once per item in list order; an empty list runs
      // nothing and commits an empty transaction.
      __deletionAdapterOfSeatingMapItem.handleMultiple(seatingMapItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates every passed item inside one transaction, using the same commit and rollback pattern
  // as the insert and delete methods.
  @Override
  public void updateSeatingMapItems(final List<SeatingMapItem> seatingMapItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item is bound and executed in turn; an item with no matching row is not an error and
      // does not stop the rest.
      __updateAdapterOfSeatingMapItem.handleMultiple(seatingMapItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an observable list of items whose seating map belongs to the given event and floor
  // plan, leaving out items of type 1; the query runs when the LiveData is observed and again
  // after relevant tables change.
  @Override
  public LiveData<List<SeatingMapItem>> getTablesExceptFocalPoints(final int eventServerId,
      final int floorPlanServerId) {
    // Because type != 1 yields NULL rather than true when type is NULL, items with no type are
    // also left out of the result, not just those of type 1.
    final String _sql = "SELECT SeatingMapItem.* FROM SeatingMapItem INNER JOIN SeatingMap ON SeatingMap.seatingMapPk = SeatingMapItem.seatingMapFk WHERE SeatingMap.eventFk = ? AND SeatingMapItem.type != 1 AND SeatingMap.floorPlanId = ?";
    // Acquires a pooled query object with room for two arguments; it is held for the whole life of
    // the LiveData and given back in finalize, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Argument 1 is the event id and argument 2 the floor plan id, in the same order as their
    // placeholders in the WHERE clause.
    _statement.bindLong(_argIndex, eventServerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, floorPlanServerId);
    // Watches both tables the query reads, so a write to either one reruns the Callable; the false
    // flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"SeatingMapItem","SeatingMap"}, false, new Callable<List<SeatingMapItem>>() {
      @Override
      public List<SeatingMapItem> call() throws Exception {
        // Each run opens a fresh cursor on the same bound statement, so repeated runs reuse the
        // arguments bound above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; a missing column throws instead
          // of silently reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "seatingMapItemPk");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfItemNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "itemNumber");
          final int _cursorIndexOfItemLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "itemLabel");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfNumberingScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "numberingScheme");
          final int _cursorIndexOfPosX = CursorUtil.getColumnIndexOrThrow(_cursor, "posX");
          final int _cursorIndexOfPosY = CursorUtil.getColumnIndexOrThrow(_cursor, "posY");
          final int _cursorIndexOfStartingSeat = CursorUtil.getColumnIndexOrThrow(_cursor, "startingSeat");
          final int _cursorIndexOfSeatsDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "seatsDirection");
          final int _cursorIndexOfRotation = CursorUtil.getColumnIndexOrThrow(_cursor, "rotation");
          final int _cursorIndexOfTopSeatsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "topSeatsCount");
          final int _cursorIndexOfBottomSeatsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomSeatsCount");
          final int _cursorIndexOfRightSeatsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rightSeatsCount");
          final int _cursorIndexOfLeftSeatsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "leftSeatsCount");
          final int _cursorIndexOfHorizontalSeatsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalSeatsCount");
          final int _cursorIndexOfVerticalSeatsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "verticalSeatsCount");
          final int _cursorIndexOfBlockSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "blockSeats");
          final int _cursorIndexOfBlockSeatsType = CursorUtil.getColumnIndexOrThrow(_cursor, "blockSeatsType");
          final int _cursorIndexOfSeatingMapFk = CursorUtil.getColumnIndexOrThrow(_cursor, "seatingMapFk");
          // Presizes the list to the row count; zero matching rows yields an empty list, never
          // null.
          final List<SeatingMapItem> _result = new ArrayList<SeatingMapItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final int _tmpId;
            // Primary key and itemId are read as ints with no null check, matching how they are
            // written.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpItemId;
            _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            final String _tmpName;
            // Each nullable column is tested with isNull first, because getInt or getFloat would
            // return 0 for SQL NULL and the caller could not tell that apart from a stored 0.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpItemNumber;
            if (_cursor.isNull(_cursorIndexOfItemNumber)) {
              _tmpItemNumber = null;
            } else {
              _tmpItemNumber = _cursor.getInt(_cursorIndexOfItemNumber);
            }
            final String _tmpItemLabel;
            if (_cursor.isNull(_cursorIndexOfItemLabel)) {
              _tmpItemLabel = null;
            } else {
              _tmpItemLabel = _cursor.getString(_cursorIndexOfItemLabel);
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final Integer _tmpNumberingScheme;
            if (_cursor.isNull(_cursorIndexOfNumberingScheme)) {
              _tmpNumberingScheme = null;
            } else {
              _tmpNumberingScheme = _cursor.getInt(_cursorIndexOfNumberingScheme);
            }
            final Float _tmpPosX;
            if (_cursor.isNull(_cursorIndexOfPosX)) {
              _tmpPosX = null;
            } else {
              _tmpPosX = _cursor.getFloat(_cursorIndexOfPosX);
            }
            final Float _tmpPosY;
            if (_cursor.isNull(_cursorIndexOfPosY)) {
              _tmpPosY = null;
            } else {
              _tmpPosY = _cursor.getFloat(_cursorIndexOfPosY);
            }
            final Integer _tmpStartingSeat;
            if (_cursor.isNull(_cursorIndexOfStartingSeat)) {
              _tmpStartingSeat = null;
            } else {
              _tmpStartingSeat = _cursor.getInt(_cursorIndexOfStartingSeat);
            }
            final Integer _tmpSeatsDirection;
            if (_cursor.isNull(_cursorIndexOfSeatsDirection)) {
              _tmpSeatsDirection = null;
            } else {
              _tmpSeatsDirection = _cursor.getInt(_cursorIndexOfSeatsDirection);
            }
            final Float _tmpRotation;
            if (_cursor.isNull(_cursorIndexOfRotation)) {
              _tmpRotation = null;
            } else {
              _tmpRotation = _cursor.getFloat(_cursorIndexOfRotation);
            }
            final Integer _tmpTopSeatsCount;
            if (_cursor.isNull(_cursorIndexOfTopSeatsCount)) {
              _tmpTopSeatsCount = null;
            } else {
              _tmpTopSeatsCount = _cursor.getInt(_cursorIndexOfTopSeatsCount);
            }
            final Integer _tmpBottomSeatsCount;
            if (_cursor.isNull(_cursorIndexOfBottomSeatsCount)) {
              _tmpBottomSeatsCount = null;
            } else {
              _tmpBottomSeatsCount = _cursor.getInt(_cursorIndexOfBottomSeatsCount);
            }
            final Integer _tmpRightSeatsCount;
            if (_cursor.isNull(_cursorIndexOfRightSeatsCount)) {
              _tmpRightSeatsCount = null;
            } else {
              _tmpRightSeatsCount = _cursor.getInt(_cursorIndexOfRightSeatsCount);
            }
            final Integer _tmpLeftSeatsCount;
            if (_cursor.isNull(_cursorIndexOfLeftSeatsCount)) {
              _tmpLeftSeatsCount = null;
            } else {
              _tmpLeftSeatsCount = _cursor.getInt(_cursorIndexOfLeftSeatsCount);
            }
            final Integer _tmpHorizontalSeatsCount;
            if (_cursor.isNull(_cursorIndexOfHorizontalSeatsCount)) {
              _tmpHorizontalSeatsCount = null;
            } else {
              _tmpHorizontalSeatsCount = _cursor.getInt(_cursorIndexOfHorizontalSeatsCount);
            }
            final Integer _tmpVerticalSeatsCount;
            if (_cursor.isNull(_cursorIndexOfVerticalSeatsCount)) {
              _tmpVerticalSeatsCount = null;
            } else {
              _tmpVerticalSeatsCount = _cursor.getInt(_cursorIndexOfVerticalSeatsCount);
            }
            final boolean _tmpBlockSeats;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBlockSeats);
            // Converts the stored 1/0 back into a boolean; any nonzero value, not only 1, reads as
            // true.
            _tmpBlockSeats = _tmp != 0;
            final Integer _tmpBlockSeatsType;
            if (_cursor.isNull(_cursorIndexOfBlockSeatsType)) {
              _tmpBlockSeatsType = null;
            } else {
              _tmpBlockSeatsType = _cursor.getInt(_cursorIndexOfBlockSeatsType);
            }
            final int _tmpSeatingMapFk;
            _tmpSeatingMapFk = _cursor.getInt(_cursorIndexOfSeatingMapFk);
            // Constructor arguments follow the column order of the table, so a changed field order
            // in SeatingMapItem must be mirrored here and in every other reader.
            _result.add(new SeatingMapItem(_tmpId,_tmpItemId,_tmpName,_tmpItemNumber,_tmpItemLabel,_tmpType,_tmpNumberingScheme,_tmpPosX,_tmpPosY,_tmpStartingSeat,_tmpSeatsDirection,_tmpRotation,_tmpTopSeatsCount,_tmpBottomSeatsCount,_tmpRightSeatsCount,_tmpLeftSeatsCount,_tmpHorizontalSeatsCount,_tmpVerticalSeatsCount,_tmpBlockSeats,_tmpBlockSeatsType,_tmpSeatingMapFk));
          }
          return _result;
        } finally {
          // The cursor is closed on every run, but the statement is kept for later runs of the
          // same LiveData.
          _cursor.close();
        }
      }

      // Returns the pooled query object when the Callable is garbage collected, since it must
      // outlive each individual run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Synchronous read of all items on one seating map; it blocks the calling thread until the rows
  // are read.
  @Override
  public List<SeatingMapItem> getSeatingMapItems(final int seatingMapId) {
    // Selects every column, so the name-based lookups below work whatever the table's physical
    // column order is.
    final String _sql = "SELECT * FROM SeatingMapItem WHERE seatingMapFk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seatingMapId);
    // Checked before the query, because this method blocks while the cursor is read.
    __db.assertNotSuspendingTransaction();
    // No transaction is opened; the single SELECT sees one consistent state by itself.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "seatingMapItemPk");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfItemNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "itemNumber");
      final int _cursorIndexOfItemLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "itemLabel");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfNumberingScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "numberingScheme");
      final int _cursorIndexOfPosX = CursorUtil.getColumnIndexOrThrow(_cursor, "posX");
      final int _cursorIndexOfPosY = CursorUtil.getColumnIndexOrThrow(_cursor, "posY");
      final int _cursorIndexOfStartingSeat = CursorUtil.getColumnIndexOrThrow(_cursor, "startingSeat");
      final int _cursorIndexOfSeatsDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "seatsDirection");
      final int _cursorIndexOfRotation = CursorUtil.getColumnIndexOrThrow(_cursor, "rotation");
      final int _cursorIndexOfTopSeatsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "topSeatsCount");
      final int _cursorIndexOfBottomSeatsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomSeatsCount");
      final int _cursorIndexOfRightSeatsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rightSeatsCount");
      final int _cursorIndexOfLeftSeatsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "leftSeatsCount");
      final int _cursorIndexOfHorizontalSeatsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalSeatsCount");
      final int _cursorIndexOfVerticalSeatsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "verticalSeatsCount");
      final int _cursorIndexOfBlockSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "blockSeats");
      final int _cursorIndexOfBlockSeatsType = CursorUtil.getColumnIndexOrThrow(_cursor, "blockSeatsType");
      final int _cursorIndexOfSeatingMapFk = CursorUtil.getColumnIndexOrThrow(_cursor, "seatingMapFk");
      // An unknown seating map id gives an empty list.
      final List<SeatingMapItem> _result = new ArrayList<SeatingMapItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpItemId;
        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Integer _tmpItemNumber;
        if (_cursor.isNull(_cursorIndexOfItemNumber)) {
          _tmpItemNumber = null;
        } else {
          _tmpItemNumber = _cursor.getInt(_cursorIndexOfItemNumber);
        }
        final String _tmpItemLabel;
        if (_cursor.isNull(_cursorIndexOfItemLabel)) {
          _tmpItemLabel = null;
        } else {
          _tmpItemLabel = _cursor.getString(_cursorIndexOfItemLabel);
        }
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final Integer _tmpNumberingScheme;
        if (_cursor.isNull(_cursorIndexOfNumberingScheme)) {
          _tmpNumberingScheme = null;
        } else {
          _tmpNumberingScheme = _cursor.getInt(_cursorIndexOfNumberingScheme);
        }
        final Float _tmpPosX;
        if (_cursor.isNull(_cursorIndexOfPosX)) {
          _tmpPosX = null;
        } else {
          _tmpPosX = _cursor.getFloat(_cursorIndexOfPosX);
        }
        final Float _tmpPosY;
        if (_cursor.isNull(_cursorIndexOfPosY)) {
          _tmpPosY = null;
        } else {
          _tmpPosY = _cursor.getFloat(_cursorIndexOfPosY);
        }
        final Integer _tmpStartingSeat;
        if (_cursor.isNull(_cursorIndexOfStartingSeat)) {
          _tmpStartingSeat = null;
        } else {
          _tmpStartingSeat = _cursor.getInt(_cursorIndexOfStartingSeat);
        }
        final Integer _tmpSeatsDirection;
        if (_cursor.isNull(_cursorIndexOfSeatsDirection)) {
          _tmpSeatsDirection = null;
        } else {
          _tmpSeatsDirection = _cursor.getInt(_cursorIndexOfSeatsDirection);
        }
        final Float _tmpRotation;
        if (_cursor.isNull(_cursorIndexOfRotation)) {
          _tmpRotation = null;
        } else {
          _tmpRotation = _cursor.getFloat(_cursorIndexOfRotation);
        }
        final Integer _tmpTopSeatsCount;
        if (_cursor.isNull(_cursorIndexOfTopSeatsCount)) {
          _tmpTopSeatsCount = null;
        } else {
          _tmpTopSeatsCount = _cursor.getInt(_cursorIndexOfTopSeatsCount);
        }
        final Integer _tmpBottomSeatsCount;
        if (_cursor.isNull(_cursorIndexOfBottomSeatsCount)) {
          _tmpBottomSeatsCount = null;
        } else {
          _tmpBottomSeatsCount = _cursor.getInt(_cursorIndexOfBottomSeatsCount);
        }
        final Integer _tmpRightSeatsCount;
        if (_cursor.isNull(_cursorIndexOfRightSeatsCount)) {
          _tmpRightSeatsCount = null;
        } else {
          _tmpRightSeatsCount = _cursor.getInt(_cursorIndexOfRightSeatsCount);
        }
        final Integer _tmpLeftSeatsCount;
        if (_cursor.isNull(_cursorIndexOfLeftSeatsCount)) {
          _tmpLeftSeatsCount = null;
        } else {
          _tmpLeftSeatsCount = _cursor.getInt(_cursorIndexOfLeftSeatsCount);
        }
        final Integer _tmpHorizontalSeatsCount;
        if (_cursor.isNull(_cursorIndexOfHorizontalSeatsCount)) {
          _tmpHorizontalSeatsCount = null;
        } else {
          _tmpHorizontalSeatsCount = _cursor.getInt(_cursorIndexOfHorizontalSeatsCount);
        }
        final Integer _tmpVerticalSeatsCount;
        if (_cursor.isNull(_cursorIndexOfVerticalSeatsCount)) {
          _tmpVerticalSeatsCount = null;
        } else {
          _tmpVerticalSeatsCount = _cursor.getInt(_cursorIndexOfVerticalSeatsCount);
        }
        final boolean _tmpBlockSeats;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBlockSeats);
        _tmpBlockSeats = _tmp != 0;
        final Integer _tmpBlockSeatsType;
        if (_cursor.isNull(_cursorIndexOfBlockSeatsType)) {
          _tmpBlockSeatsType = null;
        } else {
          _tmpBlockSeatsType = _cursor.getInt(_cursorIndexOfBlockSeatsType);
        }
        final int _tmpSeatingMapFk;
        _tmpSeatingMapFk = _cursor.getInt(_cursorIndexOfSeatingMapFk);
        // Builds one SeatingMapItem per row with the same field order as the LiveData reader.
        _result.add(new SeatingMapItem(_tmpId,_tmpItemId,_tmpName,_tmpItemNumber,_tmpItemLabel,_tmpType,_tmpNumberingScheme,_tmpPosX,_tmpPosY,_tmpStartingSeat,_tmpSeatsDirection,_tmpRotation,_tmpTopSeatsCount,_tmpBottomSeatsCount,_tmpRightSeatsCount,_tmpLeftSeatsCount,_tmpHorizontalSeatsCount,_tmpVerticalSeatsCount,_tmpBlockSeats,_tmpBlockSeatsType,_tmpSeatingMapFk));
      }
      return _result;
    } finally {
      // Both the cursor and the pooled statement are released here because nothing keeps using
      // them after this call returns.
      _cursor.close();
      _statement.release();
    }
  }

  // Synchronous read of all items on every seating map of the given event, whatever floor plan
  // they belong to.
  @Override
  public List<SeatingMapItem> getSeatingMapItemForEvent(final int eventServerId) {
    // The extra join to Event means items are returned only when an Event row exists whose
    // eventServerId equals the map's eventFk; a map pointing at a missing event contributes
    // nothing.
    final String _sql = "SELECT SeatingMapItem.* FROM SeatingMapItem INNER JOIN SeatingMap ON SeatingMap.seatingMapPk = SeatingMapItem.seatingMapFk INNER JOIN Event ON Event.eventServerId = SeatingMap.eventFk WHERE Event.eventServerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventServerId);
    // Same blocking-read guard as the other synchronous queries.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "seatingMapItemPk");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfItemNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "itemNumber");
      final int _cursorIndexOfItemLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "itemLabel");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfNumberingScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "numberingScheme");
      final int _cursorIndexOfPosX = CursorUtil.getColumnIndexOrThrow(_cursor, "posX");
      final int _cursorIndexOfPosY = CursorUtil.getColumnIndexOrThrow(_cursor, "posY");
      final int _cursorIndexOfStartingSeat = CursorUtil.getColumnIndexOrThrow(_cursor, "startingSeat");
      final int _cursorIndexOfSeatsDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "seatsDirection");
      final int _cursorIndexOfRotation = CursorUtil.getColumnIndexOrThrow(_cursor, "rotation");
      final int _cursorIndexOfTopSeatsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "topSeatsCount");
      final int _cursorIndexOfBottomSeatsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomSeatsCount");
      final int _cursorIndexOfRightSeatsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rightSeatsCount");
      final int _cursorIndexOfLeftSeatsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "leftSeatsCount");
      final int _cursorIndexOfHorizontalSeatsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalSeatsCount");
      final int _cursorIndexOfVerticalSeatsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "verticalSeatsCount");
      final int _cursorIndexOfBlockSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "blockSeats");
      final int _cursorIndexOfBlockSeatsType = CursorUtil.getColumnIndexOrThrow(_cursor, "blockSeatsType");
      final int _cursorIndexOfSeatingMapFk = CursorUtil.getColumnIndexOrThrow(_cursor, "seatingMapFk");
      // Rows are added in the order the join returns them; the SQL has no ORDER BY, so that order
      // is not fixed.
      final List<SeatingMapItem> _result = new ArrayList<SeatingMapItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpItemId;
        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Integer _tmpItemNumber;
        if (_cursor.isNull(_cursorIndexOfItemNumber)) {
          _tmpItemNumber = null;
        } else {
          _tmpItemNumber = _cursor.getInt(_cursorIndexOfItemNumber);
        }
        final String _tmpItemLabel;
        if (_cursor.isNull(_cursorIndexOfItemLabel)) {
          _tmpItemLabel = null;
        } else {
          _tmpItemLabel = _cursor.getString(_cursorIndexOfItemLabel);
        }
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final Integer _tmpNumberingScheme;
        if (_cursor.isNull(_cursorIndexOfNumberingScheme)) {
          _tmpNumberingScheme = null;
        } else {
          _tmpNumberingScheme = _cursor.getInt(_cursorIndexOfNumberingScheme);
        }
        final Float _tmpPosX;
        if (_cursor.isNull(_cursorIndexOfPosX)) {
          _tmpPosX = null;
        } else {
          _tmpPosX = _cursor.getFloat(_cursorIndexOfPosX);
        }
        final Float _tmpPosY;
        if (_cursor.isNull(_cursorIndexOfPosY)) {
          _tmpPosY = null;
        } else {
          _tmpPosY = _cursor.getFloat(_cursorIndexOfPosY);
        }
        final Integer _tmpStartingSeat;
        if (_cursor.isNull(_cursorIndexOfStartingSeat)) {
          _tmpStartingSeat = null;
        } else {
          _tmpStartingSeat = _cursor.getInt(_cursorIndexOfStartingSeat);
        }
        final Integer _tmpSeatsDirection;
        if (_cursor.isNull(_cursorIndexOfSeatsDirection)) {
          _tmpSeatsDirection = null;
        } else {
          _tmpSeatsDirection = _cursor.getInt(_cursorIndexOfSeatsDirection);
        }
        final Float _tmpRotation;
        if (_cursor.isNull(_cursorIndexOfRotation)) {
          _tmpRotation = null;
        } else {
          _tmpRotation = _cursor.getFloat(_cursorIndexOfRotation);
        }
        final Integer _tmpTopSeatsCount;
        if (_cursor.isNull(_cursorIndexOfTopSeatsCount)) {
          _tmpTopSeatsCount = null;
        } else {
          _tmpTopSeatsCount = _cursor.getInt(_cursorIndexOfTopSeatsCount);
        }
        final Integer _tmpBottomSeatsCount;
        if (_cursor.isNull(_cursorIndexOfBottomSeatsCount)) {
          _tmpBottomSeatsCount = null;
        } else {
          _tmpBottomSeatsCount = _cursor.getInt(_cursorIndexOfBottomSeatsCount);
        }
        final Integer _tmpRightSeatsCount;
        if (_cursor.isNull(_cursorIndexOfRightSeatsCount)) {
          _tmpRightSeatsCount = null;
        } else {
          _tmpRightSeatsCount = _cursor.getInt(_cursorIndexOfRightSeatsCount);
        }
        final Integer _tmpLeftSeatsCount;
        if (_cursor.isNull(_cursorIndexOfLeftSeatsCount)) {
          _tmpLeftSeatsCount = null;
        } else {
          _tmpLeftSeatsCount = _cursor.getInt(_cursorIndexOfLeftSeatsCount);
        }
        final Integer _tmpHorizontalSeatsCount;
        if (_cursor.isNull(_cursorIndexOfHorizontalSeatsCount)) {
          _tmpHorizontalSeatsCount = null;
        } else {
          _tmpHorizontalSeatsCount = _cursor.getInt(_cursorIndexOfHorizontalSeatsCount);
        }
        final Integer _tmpVerticalSeatsCount;
        if (_cursor.isNull(_cursorIndexOfVerticalSeatsCount)) {
          _tmpVerticalSeatsCount = null;
        } else {
          _tmpVerticalSeatsCount = _cursor.getInt(_cursorIndexOfVerticalSeatsCount);
        }
        final boolean _tmpBlockSeats;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBlockSeats);
        _tmpBlockSeats = _tmp != 0;
        final Integer _tmpBlockSeatsType;
        if (_cursor.isNull(_cursorIndexOfBlockSeatsType)) {
          _tmpBlockSeatsType = null;
        } else {
          _tmpBlockSeatsType = _cursor.getInt(_cursorIndexOfBlockSeatsType);
        }
        final int _tmpSeatingMapFk;
        _tmpSeatingMapFk = _cursor.getInt(_cursorIndexOfSeatingMapFk);
        _result.add(new SeatingMapItem(_tmpId,_tmpItemId,_tmpName,_tmpItemNumber,_tmpItemLabel,_tmpType,_tmpNumberingScheme,_tmpPosX,_tmpPosY,_tmpStartingSeat,_tmpSeatsDirection,_tmpRotation,_tmpTopSeatsCount,_tmpBottomSeatsCount,_tmpRightSeatsCount,_tmpLeftSeatsCount,_tmpHorizontalSeatsCount,_tmpVerticalSeatsCount,_tmpBlockSeats,_tmpBlockSeatsType,_tmpSeatingMapFk));
      }
      return _result;
    } finally {
      // Cursor and statement are both released after the list is built.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns each item of a seating map paired with its seats, reading items and seats in two
  // queries inside one transaction.
  @Override
  public List<SeatingMapItemWithSeats> getSeatingMapItemsWithSeats(final int seatingMapId) {
    final String _sql = "SELECT * FROM SeatingMapItem WHERE seatingMapFk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seatingMapId);
    // The transaction keeps the item query and the seat query on the same database state, so seats
    // are not read against items that changed in between.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The true flag lets Room copy the cursor when needed, because the cursor is walked twice
      // below.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "seatingMapItemPk");
        final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfItemNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "itemNumber");
        final int _cursorIndexOfItemLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "itemLabel");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfNumberingScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "numberingScheme");
        final int _cursorIndexOfPosX = CursorUtil.getColumnIndexOrThrow(_cursor, "posX");
        final int _cursorIndexOfPosY = CursorUtil.getColumnIndexOrThrow(_cursor, "posY");
        final int _cursorIndexOfStartingSeat = CursorUtil.getColumnIndexOrThrow(_cursor, "startingSeat");
        final int _cursorIndexOfSeatsDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "seatsDirection");
        final int _cursorIndexOfRotation = CursorUtil.getColumnIndexOrThrow(_cursor, "rotation");
        final int _cursorIndexOfTopSeatsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "topSeatsCount");
        final int _cursorIndexOfBottomSeatsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomSeatsCount");
        final int _cursorIndexOfRightSeatsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rightSeatsCount");
        final int _cursorIndexOfLeftSeatsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "leftSeatsCount");
        final int _cursorIndexOfHorizontalSeatsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalSeatsCount");
        final int _cursorIndexOfVerticalSeatsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "verticalSeatsCount");
        final int _cursorIndexOfBlockSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "blockSeats");
        final int _cursorIndexOfBlockSeatsType = CursorUtil.getColumnIndexOrThrow(_cursor, "blockSeatsType");
        final int _cursorIndexOfSeatingMapFk = CursorUtil.getColumnIndexOrThrow(_cursor, "seatingMapFk");
        // Maps each item primary key to the list its seats will be added to; the map is filled
        // before any SeatingMapItem object is built.
        final LongSparseArray<ArrayList<SeatingMapItemSeat>> _collectionSeats = new LongSparseArray<ArrayList<SeatingMapItemSeat>>();
        // First pass collects only the keys that the seat lookup needs.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          // The null check keeps one list per key even if the same key appears more than once, so
          // a repeated key does not replace a list.
          if (_collectionSeats.get(_tmpKey) == null) {
            _collectionSeats.put(_tmpKey, new ArrayList<SeatingMapItemSeat>());
          }
        }
        // Rewinds to before the first row so the second loop's moveToNext starts again at row one;
        // without it the second pass would see no rows.
        _cursor.moveToPosition(-1);
        // Fills every list in the map in place with the matching seats; afterwards a key whose
        // item has no seats still maps to its empty list.
        __fetchRelationshipseatingMapItemSeatAscomPriredorAndroidModelSeatingMapItemSeat(_collectionSeats);
        // Sized to the item row count, one SeatingMapItemWithSeats per row.
        final List<SeatingMapItemWithSeats> _result = new ArrayList<SeatingMapItemWithSeats>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final SeatingMapItem _item;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpItemId;
          _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final Integer _tmpItemNumber;
          if (_cursor.isNull(_cursorIndexOfItemNumber)) {
            _tmpItemNumber = null;
          } else {
            _tmpItemNumber = _cursor.getInt(_cursorIndexOfItemNumber);
          }
          final String _tmpItemLabel;
          if (_cursor.isNull(_cursorIndexOfItemLabel)) {
            _tmpItemLabel = null;
          } else {
            _tmpItemLabel = _cursor.getString(_cursorIndexOfItemLabel);
          }
          final Integer _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getInt(_cursorIndexOfType);
          }
          final Integer _tmpNumberingScheme;
          if (_cursor.isNull(_cursorIndexOfNumberingScheme)) {
            _tmpNumberingScheme = null;
          } else {
            _tmpNumberingScheme = _cursor.getInt(_cursorIndexOfNumberingScheme);
          }
          final Float _tmpPosX;
          if (_cursor.isNull(_cursorIndexOfPosX)) {
            _tmpPosX = null;
          } else {
            _tmpPosX = _cursor.getFloat(_cursorIndexOfPosX);
          }
          final Float _tmpPosY;
          if (_cursor.isNull(_cursorIndexOfPosY)) {
            _tmpPosY = null;
          } else {
            _tmpPosY = _cursor.getFloat(_cursorIndexOfPosY);
          }
          final Integer _tmpStartingSeat;
          if (_cursor.isNull(_cursorIndexOfStartingSeat)) {
            _tmpStartingSeat = null;
          } else {
            _tmpStartingSeat = _cursor.getInt(_cursorIndexOfStartingSeat);
          }
          final Integer _tmpSeatsDirection;
          if (_cursor.isNull(_cursorIndexOfSeatsDirection)) {
            _tmpSeatsDirection = null;
          } else {
            _tmpSeatsDirection = _cursor.getInt(_cursorIndexOfSeatsDirection);
          }
          final Float _tmpRotation;
          if (_cursor.isNull(_cursorIndexOfRotation)) {
            _tmpRotation = null;
          } else {
            _tmpRotation = _cursor.getFloat(_cursorIndexOfRotation);
          }
          final Integer _tmpTopSeatsCount;
          if (_cursor.isNull(_cursorIndexOfTopSeatsCount)) {
            _tmpTopSeatsCount = null;
          } else {
            _tmpTopSeatsCount = _cursor.getInt(_cursorIndexOfTopSeatsCount);
          }
          final Integer _tmpBottomSeatsCount;
          if (_cursor.isNull(_cursorIndexOfBottomSeatsCount)) {
            _tmpBottomSeatsCount = null;
          } else {
            _tmpBottomSeatsCount = _cursor.getInt(_cursorIndexOfBottomSeatsCount);
          }
          final Integer _tmpRightSeatsCount;
          if (_cursor.isNull(_cursorIndexOfRightSeatsCount)) {
            _tmpRightSeatsCount = null;
          } else {
            _tmpRightSeatsCount = _cursor.getInt(_cursorIndexOfRightSeatsCount);
          }
          final Integer _tmpLeftSeatsCount;
          if (_cursor.isNull(_cursorIndexOfLeftSeatsCount)) {
            _tmpLeftSeatsCount = null;
          } else {
            _tmpLeftSeatsCount = _cursor.getInt(_cursorIndexOfLeftSeatsCount);
          }
          final Integer _tmpHorizontalSeatsCount;
          if (_cursor.isNull(_cursorIndexOfHorizontalSeatsCount)) {
            _tmpHorizontalSeatsCount = null;
          } else {
            _tmpHorizontalSeatsCount = _cursor.getInt(_cursorIndexOfHorizontalSeatsCount);
          }
          final Integer _tmpVerticalSeatsCount;
          if (_cursor.isNull(_cursorIndexOfVerticalSeatsCount)) {
            _tmpVerticalSeatsCount = null;
          } else {
            _tmpVerticalSeatsCount = _cursor.getInt(_cursorIndexOfVerticalSeatsCount);
          }
          final boolean _tmpBlockSeats;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfBlockSeats);
          _tmpBlockSeats = _tmp != 0;
          final Integer _tmpBlockSeatsType;
          if (_cursor.isNull(_cursorIndexOfBlockSeatsType)) {
            _tmpBlockSeatsType = null;
          } else {
            _tmpBlockSeatsType = _cursor.getInt(_cursorIndexOfBlockSeatsType);
          }
          final int _tmpSeatingMapFk;
          _tmpSeatingMapFk = _cursor.getInt(_cursorIndexOfSeatingMapFk);
          _item = new SeatingMapItem(_tmpId,_tmpItemId,_tmpName,_tmpItemNumber,_tmpItemLabel,_tmpType,_tmpNumberingScheme,_tmpPosX,_tmpPosY,_tmpStartingSeat,_tmpSeatsDirection,_tmpRotation,_tmpTopSeatsCount,_tmpBottomSeatsCount,_tmpRightSeatsCount,_tmpLeftSeatsCount,_tmpHorizontalSeatsCount,_tmpVerticalSeatsCount,_tmpBlockSeats,_tmpBlockSeatsType,_tmpSeatingMapFk);
          ArrayList<SeatingMapItemSeat> _tmpSeatsCollection;
          final long _tmpKey_1;
          // Reads the key again as a long to match the map's key type, even though the id field
          // itself was read as an int above.
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpSeatsCollection = _collectionSeats.get(_tmpKey_1);
          // Fallback so each result always has a list; for keys filled in the first pass the map
          // already holds one.
          if (_tmpSeatsCollection == null) {
            _tmpSeatsCollection = new ArrayList<SeatingMapItemSeat>();
          }
          // The seat list handed to each result is the same object the map holds, not a copy.
          _result.add(new SeatingMapItemWithSeats(_item,_tmpSeatsCollection));
        }
        // Commits only after all rows have been converted; an exception skips this and
        // endTransaction rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closes the cursor and returns the statement before the outer finally ends the
        // transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Outer finally so the transaction ends even if opening the cursor throws.
      __db.endTransaction();
    }
  }

  // Reports the type converter classes this DAO needs; the list is empty because every column maps
  // to a plain int, long, float, string or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Adds each SeatingMapItemSeat row to the list stored under its seatingMapItemFk in the given
  // map, changing the lists in place rather than returning anything.
  private void __fetchRelationshipseatingMapItemSeatAscomPriredorAndroidModelSeatingMapItemSeat(
      final LongSparseArray<ArrayList<SeatingMapItemSeat>> _map) {
    // An empty key set would produce an IN () clause with no placeholders, so the method stops
    // before building any SQL.
    if (_map.isEmpty()) {
      return;
    }
    // Fetch in chunks so a single query never exceeds SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk map holds the same list objects as the outer map, so seats added during a
      // chunk's recursive call end up in the caller's lists.
      LongSparseArray<ArrayList<SeatingMapItemSeat>> _tmpInnerMap = new LongSparseArray<ArrayList<SeatingMapItemSeat>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      // With the cap at 999, 2,500 keys go out as chunks of 999, 999 and 502; each full chunk is
      // sent as soon as it fills, and the remainder is sent after the loop.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk recurses with a size equal to the cap, which fails the size test above and
        // so takes the single-query path instead of splitting again.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipseatingMapItemSeatAscomPriredorAndroidModelSeatingMapItemSeat(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SeatingMapItemSeat>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk; when the key count is an exact multiple of the cap,
      // _tmpIndex is 0 here and nothing more is sent.
      if (_tmpIndex > 0) {
        __fetchRelationshipseatingMapItemSeatAscomPriredorAndroidModelSeatingMapItemSeat(_tmpInnerMap);
      }
      // Returns so the oversized map is not also queried whole on the path below.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The explicit column list fixes the column positions, which the constant indices further down
    // rely on.
    _stringBuilder.append("SELECT `chairPk`,`chairServerId`,`seatNumber`,`seatLabel`,`blocked`,`seatingMapItemFk`,`guestFk` FROM `SeatingMapItemSeat` WHERE `seatingMapItemFk` IN (");
    final int _inputSize = _map.size();
    // Appends one "?" per key, comma separated; for three keys the SQL ends in IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key, which the chunking above keeps within the cap.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the map's own key order, starting at position 1 to match the placeholders.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Not wrapped in its own transaction; the caller's transaction covers this query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Looks up the foreign key column by name so each seat row can be routed to its owner's
      // list.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "seatingMapItemFk");
      // If the key column cannot be found, no seats are added and every list stays as it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions mirror the order of the SELECT list above; a reordered SELECT would
      // need these to change too.
      final int _cursorIndexOfChairPk = 0;
      final int _cursorIndexOfChairServerId = 1;
      final int _cursorIndexOfSeatNumber = 2;
      final int _cursorIndexOfSeatLabel = 3;
      final int _cursorIndexOfBlocked = 4;
      final int _cursorIndexOfSeatingMapItemFk = 5;
      final int _cursorIndexOfGuestFk = 6;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Finds the owning item's list from the row's foreign key; rows whose key is not in this
        // map are skipped.
        final ArrayList<SeatingMapItemSeat> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SeatingMapItemSeat _item_1;
          final int _tmpChairPk;
          _tmpChairPk = _cursor.getInt(_cursorIndexOfChairPk);
          final int _tmpChairServerId;
          _tmpChairServerId = _cursor.getInt(_cursorIndexOfChairServerId);
          final Integer _tmpSeatNumber;
          // Seat number, seat label and guest key are nullable and go through isNull so NULL does
          // not turn into 0 or an empty value.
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
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfBlocked);
          // Like blockSeats on items, any nonzero stored value reads as blocked.
          _tmpBlocked = _tmp != 0;
          final int _tmpSeatingMapItemFk;
          _tmpSeatingMapItemFk = _cursor.getInt(_cursorIndexOfSeatingMapItemFk);
          final Integer _tmpGuestFk;
          if (_cursor.isNull(_cursorIndexOfGuestFk)) {
            _tmpGuestFk = null;
          } else {
            _tmpGuestFk = _cursor.getInt(_cursorIndexOfGuestFk);
          }
          // Seats are appended in the order the query returns them, so the order within one item's
          // list follows the cursor.
          _item_1 = new SeatingMapItemSeat(_tmpChairPk,_tmpChairServerId,_tmpSeatNumber,_tmpSeatLabel,_tmpBlocked,_tmpSeatingMapItemFk,_tmpGuestFk);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closes the cursor on every path, including the early return when the key column is
      // missing.
      _cursor.close();
    }
  }
}

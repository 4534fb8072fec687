/*
 * Stores, changes and reads seat rows of the SeatingMapItemSeat table, and builds seats combined
 * with their table item, seating map and guest data. Inserts, deletes and updates go through three
 * statement adapters built once in the constructor, and each call runs in its own transaction.
 * Queries that return combined objects read the seat rows in two passes over one cursor. The first
 * pass gathers foreign keys into LongSparseArray maps, private fetch helpers fill those maps with
 * batched IN queries (nesting further for guest lists, custom field values and selected options),
 * and the second pass pairs each seat with the loaded objects. Observable results are LiveData
 * that re-run when any table they read changes.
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

import com.priredor.android.model.EventCustomField;
import com.priredor.android.model.EventCustomFieldOption;
import com.priredor.android.model.Guest;
import com.priredor.android.model.GuestCustomFieldOptionsSelected;
import com.priredor.android.model.GuestCustomFieldValue;
import com.priredor.android.model.GuestList;
import com.priredor.android.model.SeatingMap;
import com.priredor.android.model.SeatingMapItem;
import com.priredor.android.model.SeatingMapItemSeat;
import com.priredor.android.model.converter.DateConverter;
import com.priredor.android.model.relationships.GuestAndCustomFields;
import com.priredor.android.model.relationships.GuestCustomFieldValueAndSelectedOptions;
import com.priredor.android.model.relationships.GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption;
import com.priredor.android.model.relationships.SeatingMapItemSeatAndGuest;
import com.priredor.android.model.relationships.SeatingMapItemSeatWithItemAndGuest;
import com.priredor.android.model.relationships.SeatingMapItemSeatWithItemAndMap;
import com.priredor.android.model.relationships.SeatingMapItemWithSeatingMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every member shares the one RoomDatabase given to the constructor. The adapters keep their SQL
 * and are reused for each call, and the DateConverter turns stored check-in timestamps into Date
 * objects while guests are loaded.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SeatingMapItemSeatDao_Impl implements SeatingMapItemSeatDao {
  // Every query, transaction and LiveData in this class goes through this database, which also
  // supplies the invalidation tracker behind the observable queries.
  private final RoomDatabase __db;

  // Holds the INSERT OR IGNORE statement; the constructor shows how a seat's fields map onto its
  // seven placeholders.
  private final EntityInsertionAdapter<SeatingMapItemSeat> __insertionAdapterOfSeatingMapItemSeat;

  // Deletes by chairPk alone, so of each seat object passed in only its id is used.
  private final EntityDeletionOrUpdateAdapter<SeatingMapItemSeat> __deletionAdapterOfSeatingMapItemSeat;

  // Rewrites all seven columns of the row whose chairPk equals the object's id.
  private final EntityDeletionOrUpdateAdapter<SeatingMapItemSeat> __updateAdapterOfSeatingMapItemSeat;

  // Used only by the two Guest fetch helpers, to turn the checkInDate column, read as a nullable
  // long, into a Date.
  private final DateConverter __dateConverter = new DateConverter();

  // Builds the three write adapters once. Each supplies its SQL text and a bind method that copies
  // a SeatingMapItemSeat into the statement's placeholders, which are numbered from 1.
  public SeatingMapItemSeatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With OR IGNORE, a row that breaks a constraint, such as a chairPk already in the table, is
    // skipped with no error. Inserting a seat that is already stored therefore leaves the stored
    // row as it was.
    this.__insertionAdapterOfSeatingMapItemSeat = new EntityInsertionAdapter<SeatingMapItemSeat>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a seat object whose id is still 0 is not
        // stored under key 0. If chairPk is an integer primary key, SQLite then picks the key
        // itself.
        return "INSERT OR IGNORE INTO `SeatingMapItemSeat` (`chairPk`,`chairServerId`,`seatNumber`,`seatLabel`,`blocked`,`seatingMapItemFk`,`guestFk`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeatingMapItemSeat value) {
        // Placeholder order follows the column list in createQuery: 1 chairPk, 2 chairServerId, 3
        // seatNumber, 4 seatLabel, 5 blocked, 6 seatingMapItemFk, 7 guestFk.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getChairServerId());
        // seatNumber is a nullable Integer. A null is bound as SQL NULL; unboxing it for bindLong
        // would throw NullPointerException.
        if (value.getSeatNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSeatNumber());
        }
        // A null seatLabel is stored as SQL NULL, not as an empty string, and the readers below
        // turn it back into null.
        if (value.getSeatLabel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSeatLabel());
        }
        // SQLite has no boolean type, so blocked is stored as 1 for true and 0 for false. The
        // readers treat any nonzero value as true.
        final int _tmp = value.getBlocked() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // seatingMapItemFk is a primitive int and is always bound, so every stored seat names an
        // item.
        stmt.bindLong(6, value.getSeatingMapItemFk());
        // A null guestFk is stored as NULL and marks a seat with no guest. The inner joins on
        // Guest in the queries below drop such seats.
        if (value.getGuestFk() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getGuestFk());
        }
      }
    };
    // Only the id is bound. A seat object whose id matches no row deletes nothing and raises no
    // error.
    this.__deletionAdapterOfSeatingMapItemSeat = new EntityDeletionOrUpdateAdapter<SeatingMapItemSeat>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SeatingMapItemSeat` WHERE `chairPk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeatingMapItemSeat value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // With OR REPLACE, if the new values collide with another row's unique constraint, SQLite
    // deletes that other row and applies the update instead of failing.
    this.__updateAdapterOfSeatingMapItemSeat = new EntityDeletionOrUpdateAdapter<SeatingMapItemSeat>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `SeatingMapItemSeat` SET `chairPk` = ?,`chairServerId` = ?,`seatNumber` = ?,`seatLabel` = ?,`blocked` = ?,`seatingMapItemFk` = ?,`guestFk` = ? WHERE `chairPk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeatingMapItemSeat value) {
        // Placeholders 1 to 7 take the new values in the same order as the insert. Because the id
        // is bound at both 1 and 8, the key is rewritten to the value it already has.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getChairServerId());
        if (value.getSeatNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSeatNumber());
        }
        if (value.getSeatLabel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSeatLabel());
        }
        // As in the insert, true is stored as 1 and false as 0.
        final int _tmp = value.getBlocked() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getSeatingMapItemFk());
        if (value.getGuestFk() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getGuestFk());
        }
        // Placeholder 8 is the WHERE key, so the row changed is the one whose chairPk equals the
        // object's id. An id with no stored row changes nothing.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  // Inserts the whole list in one transaction. If an exception escapes, none of the rows are kept;
  // rows skipped by OR IGNORE do not count as a failure. An empty list opens and commits a
  // transaction that writes nothing.
  @Override
  public void insertSeatingMapItemSeats(final List<SeatingMapItemSeat> seatingMapItemSeat) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSeatingMapItemSeat.insert(seatingMapItemSeat);
      // Marking success is what makes endTransaction commit. If insert throws, this line is
      // skipped and endTransaction in the finally block rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every listed seat by id inside one transaction, so a failure part-way leaves all of
  // them in place.
  @Override
  public void deleteSeatingMapItemSeats(final List<SeatingMapItemSeat> seatingMapItemSeat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the DELETE once for each list element. The count of deleted
      // rows it returns is discarded.
      __deletionAdapterOfSeatingMapItemSeat.handleMultiple(seatingMapItemSeat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Applies the update adapter to each seat in the list inside one transaction; seats whose id
  // matches no row are passed over silently.
  @Override
  public void updateSeatingMapItemSeat(final List<SeatingMapItemSeat> seatingMapItemSeat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per element. Because of OR REPLACE, a later element can delete a row
      // that an earlier element in the same list just wrote, if the two collide on a unique
      // constraint.
      __updateAdapterOfSeatingMapItemSeat.handleMultiple(seatingMapItemSeat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-seat form of the list update, in a transaction of its own. Whether a row was changed is
  // not reported.
  @Override
  public void updateSeatingMapItemSeat(final SeatingMapItemSeat seatingMapItemSeat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is ignored here.
      __updateAdapterOfSeatingMapItemSeat.handle(seatingMapItemSeat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Observes the seats of one floor plan in one event whose guest is not deleted, has a nonzero
  // totalGuests and a status of Checked-In or Confirmed. Each seat comes with its SeatingMapItem
  // and with its guest's full GuestAndCustomFields.
  @Override
  public LiveData<List<SeatingMapItemSeatWithItemAndGuest>> getSeatsWithGuests(
      final int eventServerId, final int floorPlanId) {
    // The event is matched through SeatingMap.eventFk = Event.eventServerId, so eventFk holds the
    // event's server id. The inner joins drop any seat whose guestFk is NULL or names no Guest
    // row, and any seat whose item, map or event row is missing.
    final String _sql = "SELECT SeatingMapItemSeat.* FROM SeatingMapItemSeat INNER JOIN Guest ON SeatingMapItemSeat.guestFk = Guest.guestPk INNER JOIN SeatingMapItem ON SeatingMapItem.seatingMapItemPk = SeatingMapItemSeat.seatingMapItemFk INNER JOIN SeatingMap ON SeatingMap.seatingMapPk = SeatingMapItem.seatingMapFk INNER JOIN Event ON Event.eventServerId = SeatingMap.eventFk WHERE Event.eventServerId = ? AND Guest.guestDeleted = 0 AND Guest.totalGuests != 0 AND Guest.guestStatus IN ('Checked-In', 'Confirmed') AND SeatingMap.floorPlanId = ? ";
    // The statement is created once and reused each time the LiveData re-runs. For that reason it
    // is released in finalize below, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholder 1 is the event server id and 2 the floor plan id, in the order the ? marks
    // appear in the SQL.
    _statement.bindLong(_argIndex, eventServerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, floorPlanId);
    // The table list names every table read here or by the nested fetch helpers, so a write to any
    // of them, such as a new selected option, re-runs call(). The true argument runs each pass
    // inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SeatingMapItem",
        "GuestList","EventCustomField","EventCustomFieldOption","GuestCustomFieldOptionsSelected",
        "GuestCustomFieldValue","Guest","SeatingMapItemSeat","SeatingMap","Event"}, true, new Callable<List<SeatingMapItemSeatWithItemAndGuest>>() {
      @Override
      public List<SeatingMapItemSeatWithItemAndGuest> call() throws Exception {
        // All the reads of one run, including those of the nested helpers, share this transaction,
        // so the seats and their related rows come from the same state of the database.
        __db.beginTransaction();
        try {
          // true lets DBUtil copy the result into memory when it is too large for one cursor
          // window. That keeps rewinding and reading the rows a second time reliable.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Columns are looked up by name because SELECT SeatingMapItemSeat.* fixes the names
            // but not their positions; a name that is not found throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chairPk");
            final int _cursorIndexOfChairServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "chairServerId");
            final int _cursorIndexOfSeatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "seatNumber");
            final int _cursorIndexOfSeatLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "seatLabel");
            final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
            final int _cursorIndexOfSeatingMapItemFk = CursorUtil.getColumnIndexOrThrow(_cursor, "seatingMapItemFk");
            final int _cursorIndexOfGuestFk = CursorUtil.getColumnIndexOrThrow(_cursor, "guestFk");
            // LongSparseArray keeps one entry per key, so ten seats on the same item add one key.
            // The values stay null until the fetch helpers fill them.
            final LongSparseArray<SeatingMapItem> _collectionSeatingMapItem = new LongSparseArray<SeatingMapItem>();
            final LongSparseArray<GuestAndCustomFields> _collectionGuest = new LongSparseArray<GuestAndCustomFields>();
            // The first pass only gathers keys. No seat objects are built yet.
            while(_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfSeatingMapItemFk);
              _collectionSeatingMapItem.put(_tmpKey, null);
              // A NULL guestFk adds no key, so only real guest ids are looked up.
              if (!_cursor.isNull(_cursorIndexOfGuestFk)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfGuestFk);
                _collectionGuest.put(_tmpKey_1, null);
              }
            }
            // Moves back to before the first row so the second loop starts again at row 0. Without
            // it moveToNext would return false at once and the result would be empty.
            _cursor.moveToPosition(-1);
            // Each helper replaces the null values with loaded objects. A key with no matching row
            // keeps null, and that null is what the seat receives.
            __fetchRelationshipSeatingMapItemAscomPriredorAndroidModelSeatingMapItem(_collectionSeatingMapItem);
            __fetchRelationshipGuestAscomPriredorAndroidModelRelationshipsGuestAndCustomFields(_collectionGuest);
            // Sized to the row count because each row yields exactly one result item.
            final List<SeatingMapItemSeatWithItemAndGuest> _result = new ArrayList<SeatingMapItemSeatWithItemAndGuest>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SeatingMapItemSeatWithItemAndGuest _item;
              final SeatingMapItemSeat _tmpSeatingMapItemSeat;
              final int _tmpId;
              // Rebuilds the seat entity from the same seven columns the adapters write, with NULL
              // checks on the nullable ones.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpChairServerId;
              _tmpChairServerId = _cursor.getInt(_cursorIndexOfChairServerId);
              final Integer _tmpSeatNumber;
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
              // Any nonzero stored value reads as blocked, matching the 1 and 0 the adapters
              // write.
              _tmpBlocked = _tmp != 0;
              final int _tmpSeatingMapItemFk;
              _tmpSeatingMapItemFk = _cursor.getInt(_cursorIndexOfSeatingMapItemFk);
              final Integer _tmpGuestFk;
              if (_cursor.isNull(_cursorIndexOfGuestFk)) {
                _tmpGuestFk = null;
              } else {
                _tmpGuestFk = _cursor.getInt(_cursorIndexOfGuestFk);
              }
              // The arguments must stay in this constructor order; swapping two int columns would
              // compile yet mix up the values.
              _tmpSeatingMapItemSeat = new SeatingMapItemSeat(_tmpId,_tmpChairServerId,_tmpSeatNumber,_tmpSeatLabel,_tmpBlocked,_tmpSeatingMapItemFk,_tmpGuestFk);
              final SeatingMapItem _tmpSeatingMapItem;
              final long _tmpKey_2;
              // The item key is read again as a long to look it up in the filled map. If no
              // SeatingMapItem row matched, the lookup gives null.
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfSeatingMapItemFk);
              _tmpSeatingMapItem = _collectionSeatingMapItem.get(_tmpKey_2);
              final GuestAndCustomFields _tmpGuest;
              // A seat without a guest gets null here, not an empty guest object.
              if (!_cursor.isNull(_cursorIndexOfGuestFk)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfGuestFk);
                // The same GuestAndCustomFields instance is handed to every seat of that guest,
                // since the map holds one object per guest key.
                _tmpGuest = _collectionGuest.get(_tmpKey_3);
              } else {
                _tmpGuest = null;
              }
              // Wraps the seat and its two looked-up parts into one result.
              _item = new SeatingMapItemSeatWithItemAndGuest(_tmpSeatingMapItemSeat,_tmpSeatingMapItem,_tmpGuest);
              _result.add(_item);
            }
            // Marks this read transaction as successful so endTransaction ends it normally rather
            // than rolling it back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed whether building the list succeeds or throws.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Runs when the Callable is garbage collected, once nothing holds it any longer, and hands
      // the shared statement back to RoomSQLiteQuery's pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocks the caller and returns the seats on the floor plan whose guestFk matches a Guest row,
  // each paired with that plain Guest. Unlike getSeatsWithGuests it does not filter on event,
  // deletion flag, status or totalGuests, and it loads no guest list or custom fields.
  @Override
  public List<SeatingMapItemSeatAndGuest> getSeatAndGuests(final int floorPlanServerId) {
    // floorPlanId is tested in the ON clause of an inner join. For an inner join that filters the
    // rows just as a WHERE clause would.
    final String _sql = "SELECT SeatingMapItemSeat.* FROM SeatingMapItemSeat INNER JOIN Guest ON SeatingMapItemSeat.guestFk = Guest.guestPk INNER JOIN SeatingMapItem ON SeatingMapItem.seatingMapItemPk = SeatingMapItemSeat.seatingMapItemFk INNER JOIN SeatingMap ON SeatingMap.seatingMapPk = SeatingMapItem.seatingMapFk AND SeatingMap.floorPlanId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, floorPlanServerId);
    // The transaction keeps the seat query and the following Guest query on the same state of the
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The rows are read twice, so the cursor may be copied into memory.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chairPk");
        final int _cursorIndexOfChairServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "chairServerId");
        final int _cursorIndexOfSeatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "seatNumber");
        final int _cursorIndexOfSeatLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "seatLabel");
        final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
        final int _cursorIndexOfSeatingMapItemFk = CursorUtil.getColumnIndexOrThrow(_cursor, "seatingMapItemFk");
        final int _cursorIndexOfGuestFk = CursorUtil.getColumnIndexOrThrow(_cursor, "guestFk");
        // Only guest keys are needed here; the item is not loaded for this result.
        final LongSparseArray<Guest> _collectionGuest = new LongSparseArray<Guest>();
        while(_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfGuestFk)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfGuestFk);
            _collectionGuest.put(_tmpKey, null);
          }
        }
        // Moves back before the first row so the building loop sees every row again.
        _cursor.moveToPosition(-1);
        // Fills the map with plain Guest objects; guest ids with no row stay null.
        __fetchRelationshipGuestAscomPriredorAndroidModelGuest(_collectionGuest);
        final List<SeatingMapItemSeatAndGuest> _result = new ArrayList<SeatingMapItemSeatAndGuest>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final SeatingMapItemSeatAndGuest _item;
          final SeatingMapItemSeat _tmpSeatingMapItemSeat;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpChairServerId;
          _tmpChairServerId = _cursor.getInt(_cursorIndexOfChairServerId);
          final Integer _tmpSeatNumber;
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
          _tmpBlocked = _tmp != 0;
          final int _tmpSeatingMapItemFk;
          _tmpSeatingMapItemFk = _cursor.getInt(_cursorIndexOfSeatingMapItemFk);
          final Integer _tmpGuestFk;
          if (_cursor.isNull(_cursorIndexOfGuestFk)) {
            _tmpGuestFk = null;
          } else {
            _tmpGuestFk = _cursor.getInt(_cursorIndexOfGuestFk);
          }
          _tmpSeatingMapItemSeat = new SeatingMapItemSeat(_tmpId,_tmpChairServerId,_tmpSeatNumber,_tmpSeatLabel,_tmpBlocked,_tmpSeatingMapItemFk,_tmpGuestFk);
          // A seat with a NULL guestFk would get null here.
          final Guest _tmpGuest;
          if (!_cursor.isNull(_cursorIndexOfGuestFk)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfGuestFk);
            _tmpGuest = _collectionGuest.get(_tmpKey_1);
          } else {
            _tmpGuest = null;
          }
          // Each result pairs the seat with its guest, in cursor order.
          _item = new SeatingMapItemSeatAndGuest(_tmpSeatingMapItemSeat,_tmpGuest);
          _result.add(_item);
        }
        // Marks the read transaction successful so it ends without a rollback.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // This statement serves only this call, so it goes back to the pool as soon as the cursor
        // is closed.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Observes how many seats on the floor plan are not blocked, whether or not they have a guest.
  // For example, a plan whose items hold 6 and 4 seats, 3 of them blocked, gives 10 − 3 = 7.
  @Override
  public LiveData<Integer> countAllAvailableSeats(final int floorPlanServerId) {
    // Guest is not joined, so seats count whatever their guestFk. COUNT(*) over no matching rows
    // gives 0.
    final String _sql = "SELECT COUNT(*) FROM SeatingMapItemSeat INNER JOIN SeatingMapItem ON SeatingMapItem.seatingMapItemPk = SeatingMapItemSeat.seatingMapItemFk INNER JOIN SeatingMap ON SeatingMap.seatingMapPk = SeatingMapItem.seatingMapFk AND SeatingMap.floorPlanId = ? AND SeatingMapItemSeat.blocked = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, floorPlanServerId);
    // Exactly the three joined tables are watched; a change to any of them re-runs the count.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SeatingMapItemSeat",
        "SeatingMapItem","SeatingMap"}, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // A single value is read once, so the cursor need not be copied.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            // An aggregate without GROUP BY returns one row, and its value is read from column 0.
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
            // The Integer goes to LiveData observers unchanged, including when it is null.
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Frees the shared statement once the Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes the total of totalGuests over every seat-to-guest pairing on the floor plan. Each
  // joined row adds its guest's totalGuests, so seats holding guests with totals 2 and 3 give 5,
  // and one guest with totalGuests 3 placed on two seats adds 6.
  @Override
  public LiveData<Integer> countOccupiedSeats(final int floorPlanServerId) {
    // SUM over no rows is NULL in SQL, so a plan with no seated guests yields null, not 0; callers
    // must handle a null Integer. Deleted guests and all statuses are counted, since Guest is not
    // filtered.
    final String _sql = "SELECT SUM(g.totalGuests) FROM Guest g INNER JOIN SeatingMapItemSeat ON SeatingMapItemSeat.guestFk = g.guestPk INNER JOIN SeatingMapItem ON SeatingMapItem.seatingMapItemPk = SeatingMapItemSeat.seatingMapItemFk INNER JOIN SeatingMap ON SeatingMap.seatingMapPk = SeatingMapItem.seatingMapFk AND SeatingMap.floorPlanId = ? AND SeatingMapItemSeat.guestFk IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, floorPlanServerId);
    // Guest is watched as well as the seat tables because changing a guest's totalGuests changes
    // the sum.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Guest","SeatingMapItemSeat",
        "SeatingMapItem","SeatingMap"}, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            // The single aggregate row is read from column 0, where NULL stands for an empty sum.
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
            // Passed on unchanged, so observers see null for a floor plan with no seated guests.
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Frees the shared statement once the Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocks and returns every seat whose seatingMapItemFk equals the item id, as plain entities
  // with no related objects. An item with no seats gives an empty list, never null. No transaction
  // is opened because there is only one query.
  @Override
  public List<SeatingMapItemSeat> getSeatingMapItemSeats(final int seatingMapItemId) {
    final String _sql = "SELECT * FROM SeatingMapItemSeat WHERE seatingMapItemFk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seatingMapItemId);
    __db.assertNotSuspendingTransaction();
    // The rows are read in a single pass, so the cursor is not copied.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chairPk");
      final int _cursorIndexOfChairServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "chairServerId");
      final int _cursorIndexOfSeatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "seatNumber");
      final int _cursorIndexOfSeatLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "seatLabel");
      final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
      final int _cursorIndexOfSeatingMapItemFk = CursorUtil.getColumnIndexOrThrow(_cursor, "seatingMapItemFk");
      final int _cursorIndexOfGuestFk = CursorUtil.getColumnIndexOrThrow(_cursor, "guestFk");
      // Sized to the row count, one seat per row.
      final List<SeatingMapItemSeat> _result = new ArrayList<SeatingMapItemSeat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SeatingMapItemSeat _item;
        final int _tmpId;
        // Maps each row field by field, with NULL checks on the three nullable columns.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpChairServerId;
        _tmpChairServerId = _cursor.getInt(_cursorIndexOfChairServerId);
        final Integer _tmpSeatNumber;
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
        // Any nonzero value reads as blocked.
        _tmpBlocked = _tmp != 0;
        final int _tmpSeatingMapItemFk;
        _tmpSeatingMapItemFk = _cursor.getInt(_cursorIndexOfSeatingMapItemFk);
        final Integer _tmpGuestFk;
        if (_cursor.isNull(_cursorIndexOfGuestFk)) {
          _tmpGuestFk = null;
        } else {
          _tmpGuestFk = _cursor.getInt(_cursorIndexOfGuestFk);
        }
        _item = new SeatingMapItemSeat(_tmpId,_tmpChairServerId,_tmpSeatNumber,_tmpSeatLabel,_tmpBlocked,_tmpSeatingMapItemFk,_tmpGuestFk);
        _result.add(_item);
      }
      // The list is handed over in the order the database returned the rows; the query sets no
      // ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      // Released right after use, since each call acquires its own statement.
      _statement.release();
    }
  }

  // Blocks and returns the seat whose chairPk equals seatId, or null when there is none.
  @Override
  public SeatingMapItemSeat getSeatingMapItemSeat(final int seatId) {
    final String _sql = "SELECT * FROM SeatingMapItemSeat WHERE chairPk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seatId);
    __db.assertNotSuspendingTransaction();
    // At most the first row is used, so the cursor is read once and not copied.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chairPk");
      final int _cursorIndexOfChairServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "chairServerId");
      final int _cursorIndexOfSeatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "seatNumber");
      final int _cursorIndexOfSeatLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "seatLabel");
      final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
      final int _cursorIndexOfSeatingMapItemFk = CursorUtil.getColumnIndexOrThrow(_cursor, "seatingMapItemFk");
      final int _cursorIndexOfGuestFk = CursorUtil.getColumnIndexOrThrow(_cursor, "guestFk");
      final SeatingMapItemSeat _result;
      // Only the first row is read. If the query found nothing, moveToFirst returns false and the
      // result is null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpChairServerId;
        _tmpChairServerId = _cursor.getInt(_cursorIndexOfChairServerId);
        final Integer _tmpSeatNumber;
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
        _tmpBlocked = _tmp != 0;
        final int _tmpSeatingMapItemFk;
        _tmpSeatingMapItemFk = _cursor.getInt(_cursorIndexOfSeatingMapItemFk);
        final Integer _tmpGuestFk;
        if (_cursor.isNull(_cursorIndexOfGuestFk)) {
          _tmpGuestFk = null;
        } else {
          _tmpGuestFk = _cursor.getInt(_cursorIndexOfGuestFk);
        }
        // Built from the same seven columns, in the same constructor order, as the other readers
        // use.
        _result = new SeatingMapItemSeat(_tmpId,_tmpChairServerId,_tmpSeatNumber,_tmpSeatLabel,_tmpBlocked,_tmpSeatingMapItemFk,_tmpGuestFk);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Cursor and statement are freed even when mapping the row throws.
      _statement.release();
    }
  }

  // The argument is the event's server id. SeatingMap.eventFk is joined to Event.eventServerId,
  // and the Event row is then filtered on eventServerId.
  @Override
  public List<SeatingMapItemSeat> getSeatingMapItemSeatForEvent(final int eventServerId) {
    // Returns every seat on every map of the event, blocked or not and with or without a guest, as
    // plain entities. The transaction wraps this single query, and since the cursor is read only
    // once it is not copied.
    final String _sql = "SELECT SeatingMapItemSeat.* FROM SeatingMapItemSeat INNER JOIN SeatingMapItem ON SeatingMapItem.seatingMapItemPk = SeatingMapItemSeat.seatingMapItemFk INNER JOIN SeatingMap ON SeatingMap.seatingMapPk = SeatingMapItem.seatingMapFk INNER JOIN Event ON Event.eventServerId = SeatingMap.eventFk WHERE Event.eventServerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventServerId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chairPk");
        final int _cursorIndexOfChairServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "chairServerId");
        final int _cursorIndexOfSeatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "seatNumber");
        final int _cursorIndexOfSeatLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "seatLabel");
        final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
        final int _cursorIndexOfSeatingMapItemFk = CursorUtil.getColumnIndexOrThrow(_cursor, "seatingMapItemFk");
        final int _cursorIndexOfGuestFk = CursorUtil.getColumnIndexOrThrow(_cursor, "guestFk");
        // One entity per row, in the database's row order.
        final List<SeatingMapItemSeat> _result = new ArrayList<SeatingMapItemSeat>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final SeatingMapItemSeat _item;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpChairServerId;
          _tmpChairServerId = _cursor.getInt(_cursorIndexOfChairServerId);
          final Integer _tmpSeatNumber;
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
          // Any nonzero value reads as blocked.
          _tmpBlocked = _tmp != 0;
          final int _tmpSeatingMapItemFk;
          _tmpSeatingMapItemFk = _cursor.getInt(_cursorIndexOfSeatingMapItemFk);
          final Integer _tmpGuestFk;
          if (_cursor.isNull(_cursorIndexOfGuestFk)) {
            _tmpGuestFk = null;
          } else {
            _tmpGuestFk = _cursor.getInt(_cursorIndexOfGuestFk);
          }
          _item = new SeatingMapItemSeat(_tmpId,_tmpChairServerId,_tmpSeatNumber,_tmpSeatLabel,_tmpBlocked,_tmpSeatingMapItemFk,_tmpGuestFk);
          _result.add(_item);
        }
        // Marks the read transaction successful so it ends without a rollback.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Freed in the finally block, so an error while mapping still returns the statement to the
        // pool.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns each seat of the event's maps paired with its item and that item's SeatingMap. It
  // filters on SeatingMap.eventFk directly, without joining Event, so it returns seats even when
  // no Event row with that server id exists, whereas getSeatingMapItemSeatForEvent needs one.
  @Override
  public List<SeatingMapItemSeatWithItemAndMap> getSeatingMapItemSeatsForEvent(
      final int eventServerId) {
    final String _sql = "SELECT SeatingMapItemSeat.* FROM SeatingMapItemSeat INNER JOIN SeatingMapItem ON SeatingMapItem.seatingMapItemPk = SeatingMapItemSeat.seatingMapItemFk INNER JOIN SeatingMap ON SeatingMap.seatingMapPk = SeatingMapItem.seatingMapFk WHERE SeatingMap.eventFk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventServerId);
    __db.assertNotSuspendingTransaction();
    // The transaction keeps the seat query and the nested item and map queries on the same state
    // of the database.
    __db.beginTransaction();
    try {
      // The rows are read twice, so the cursor may be copied into memory.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chairPk");
        final int _cursorIndexOfChairServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "chairServerId");
        final int _cursorIndexOfSeatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "seatNumber");
        final int _cursorIndexOfSeatLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "seatLabel");
        final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
        final int _cursorIndexOfSeatingMapItemFk = CursorUtil.getColumnIndexOrThrow(_cursor, "seatingMapItemFk");
        final int _cursorIndexOfGuestFk = CursorUtil.getColumnIndexOrThrow(_cursor, "guestFk");
        // One key per distinct item, however many seats it holds.
        final LongSparseArray<SeatingMapItemWithSeatingMap> _collectionSeatingMapItem = new LongSparseArray<SeatingMapItemWithSeatingMap>();
        while(_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfSeatingMapItemFk);
          _collectionSeatingMapItem.put(_tmpKey, null);
        }
        // Moves back before the first row for the building pass.
        _cursor.moveToPosition(-1);
        // This helper loads the items and then, through its own nested helper, each item's
        // SeatingMap.
        __fetchRelationshipSeatingMapItemAscomPriredorAndroidModelRelationshipsSeatingMapItemWithSeatingMap(_collectionSeatingMapItem);
        final List<SeatingMapItemSeatWithItemAndMap> _result = new ArrayList<SeatingMapItemSeatWithItemAndMap>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final SeatingMapItemSeatWithItemAndMap _item;
          final SeatingMapItemSeat _tmpSeatingMapItemSeat;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpChairServerId;
          _tmpChairServerId = _cursor.getInt(_cursorIndexOfChairServerId);
          final Integer _tmpSeatNumber;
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
          _tmpBlocked = _tmp != 0;
          final int _tmpSeatingMapItemFk;
          _tmpSeatingMapItemFk = _cursor.getInt(_cursorIndexOfSeatingMapItemFk);
          final Integer _tmpGuestFk;
          if (_cursor.isNull(_cursorIndexOfGuestFk)) {
            _tmpGuestFk = null;
          } else {
            _tmpGuestFk = _cursor.getInt(_cursorIndexOfGuestFk);
          }
          _tmpSeatingMapItemSeat = new SeatingMapItemSeat(_tmpId,_tmpChairServerId,_tmpSeatNumber,_tmpSeatLabel,_tmpBlocked,_tmpSeatingMapItemFk,_tmpGuestFk);
          final SeatingMapItemWithSeatingMap _tmpSeatingMapItem;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfSeatingMapItemFk);
          // Null if no SeatingMapItem row matched the seat's seatingMapItemFk.
          _tmpSeatingMapItem = _collectionSeatingMapItem.get(_tmpKey_1);
          // Each result pairs the seat with its item-and-map object, in cursor order.
          _item = new SeatingMapItemSeatWithItemAndMap(_tmpSeatingMapItemSeat,_tmpSeatingMapItem);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Ends the transaction whether or not the reads succeeded.
      __db.endTransaction();
    }
  }

  // Returns an empty, immutable list: the DAO takes no converter instances from outside, and it
  // creates its DateConverter itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills _map, keyed by seatingMapItemPk, with the matching SeatingMapItem rows. Keys without a
  // row keep null, and an empty map returns at once with no query. The map belongs to the caller,
  // which reads it after this returns.
  private void __fetchRelationshipSeatingMapItemAscomPriredorAndroidModelSeatingMapItem(
      final LongSparseArray<SeatingMapItem> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits how many ? placeholders one statement may hold, so more keys than
    // RoomDatabase.MAX_BIND_PARAMETER_CNT are split into chunks. If the limit is 999, 2500 keys
    // run as queries of 999, 999 and 502 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      LongSparseArray<SeatingMapItem> _tmpInnerMap = new LongSparseArray<SeatingMapItem>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Keys are copied into the chunk with null values, and the recursive call fills that
        // chunk.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSeatingMapItemAscomPriredorAndroidModelSeatingMapItem(_tmpInnerMap);
          // putAll writes the loaded items back over the same keys in the caller's map.
          _map.putAll(_tmpInnerMap);
          // A fresh chunk map for the next batch, so one batch's keys are not queried again.
          _tmpInnerMap = new LongSparseArray<SeatingMapItem>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partly filled chunk; for 2500 keys and a limit of 999 that is the final
      // 502.
      if (_tmpIndex > 0) {
        __fetchRelationshipSeatingMapItemAscomPriredorAndroidModelSeatingMapItem(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Every key has been handled through the chunks, so the direct query below must not run as
      // well.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are listed explicitly in a fixed order, which the numeric indexes 0 to 20 below
    // depend on.
    _stringBuilder.append("SELECT `seatingMapItemPk`,`itemId`,`name`,`itemNumber`,`itemLabel`,`type`,`numberingScheme`,`posX`,`posY`,`startingSeat`,`seatsDirection`,`rotation`,`topSeatsCount`,`bottomSeatsCount`,`rightSeatsCount`,`leftSeatsCount`,`horizontalSeatsCount`,`verticalSeatsCount`,`blockSeats`,`blockSeatsType`,`seatingMapFk` FROM `SeatingMapItem` WHERE `seatingMapItemPk` IN (");
    final int _inputSize = _map.size();
    // Appends one ? per key, separated by commas; three keys give "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the keys are bound, so the argument count equals the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's key order, matching the placeholders one to one.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The rows are read in one pass, so no copy is needed.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column is missing from the result, the method returns and every value stays
      // null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "seatingMapItemPk");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions mirror the SELECT list; the SELECT and these indexes must change together.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfItemId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfItemNumber = 3;
      final int _cursorIndexOfItemLabel = 4;
      final int _cursorIndexOfType = 5;
      final int _cursorIndexOfNumberingScheme = 6;
      final int _cursorIndexOfPositionX = 7;
      final int _cursorIndexOfPositionY = 8;
      final int _cursorIndexOfStartingSeat = 9;
      final int _cursorIndexOfSeatsDirection = 10;
      final int _cursorIndexOfRotation = 11;
      final int _cursorIndexOfTopSeatsCount = 12;
      final int _cursorIndexOfBottomSeatsCount = 13;
      final int _cursorIndexOfRightSeatsCount = 14;
      final int _cursorIndexOfLeftSeatsCount = 15;
      final int _cursorIndexOfHorizontalSeatsCount = 16;
      final int _cursorIndexOfVerticalSeatsCount = 17;
      final int _cursorIndexOfBlockSeats = 18;
      final int _cursorIndexOfBlockedSeatsType = 19;
      final int _cursorIndexOfSeatingMapFk = 20;
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only rows whose key was asked for are stored, so the map never gains keys the caller did
        // not add.
        if (_map.containsKey(_tmpKey)) {
          final SeatingMapItem _item_1;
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
          // Position and rotation are read as nullable Float values.
          final Float _tmpPositionX;
          if (_cursor.isNull(_cursorIndexOfPositionX)) {
            _tmpPositionX = null;
          } else {
            _tmpPositionX = _cursor.getFloat(_cursorIndexOfPositionX);
          }
          final Float _tmpPositionY;
          if (_cursor.isNull(_cursorIndexOfPositionY)) {
            _tmpPositionY = null;
          } else {
            _tmpPositionY = _cursor.getFloat(_cursorIndexOfPositionY);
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
          // Any nonzero blockSeats value reads as true.
          final boolean _tmpBlockSeats;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfBlockSeats);
          _tmpBlockSeats = _tmp != 0;
          final Integer _tmpBlockedSeatsType;
          if (_cursor.isNull(_cursorIndexOfBlockedSeatsType)) {
            _tmpBlockedSeatsType = null;
          } else {
            _tmpBlockedSeatsType = _cursor.getInt(_cursorIndexOfBlockedSeatsType);
          }
          final int _tmpSeatingMapFk;
          _tmpSeatingMapFk = _cursor.getInt(_cursorIndexOfSeatingMapFk);
          // Twenty-one arguments in the SeatingMapItem constructor's order.
          _item_1 = new SeatingMapItem(_tmpId,_tmpItemId,_tmpName,_tmpItemNumber,_tmpItemLabel,_tmpType,_tmpNumberingScheme,_tmpPositionX,_tmpPositionY,_tmpStartingSeat,_tmpSeatsDirection,_tmpRotation,_tmpTopSeatsCount,_tmpBottomSeatsCount,_tmpRightSeatsCount,_tmpLeftSeatsCount,_tmpHorizontalSeatsCount,_tmpVerticalSeatsCount,_tmpBlockSeats,_tmpBlockedSeatsType,_tmpSeatingMapFk);
          // Replaces the null placeholder value with the loaded item.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The cursor is closed even if building an item throws.
      _cursor.close();
    }
  }

  // Fills _map with GuestList rows. The keys are matched against guestListServerId, not
  // guestListPk, so the keys given, taken from Guest.guestListFk, must be server ids for a list to
  // be found.
  private void __fetchRelationshipGuestListAscomPriredorAndroidModelGuestList(
      final LongSparseArray<GuestList> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Splits key sets larger than the placeholder limit into chunks and merges each chunk's
    // results back into _map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      LongSparseArray<GuestList> _tmpInnerMap = new LongSparseArray<GuestList>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Each chunk starts with null values, which the recursive call replaces.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipGuestListAscomPriredorAndroidModelGuestList(_tmpInnerMap);
          // putAll copies the loaded lists back into the caller's map.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<GuestList>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the keys left over after the last full chunk.
      if (_tmpIndex > 0) {
        __fetchRelationshipGuestListAscomPriredorAndroidModelGuestList(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The four columns are selected in the order the indexes 0 to 3 below expect.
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
    // One pass over the rows, so the cursor is not copied.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Rows are keyed by their server id column, the same column the IN clause tests.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guestListServerId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Index 1 is both the key column and the guestListServerId field of the entity.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfGuestListServerId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfEventFk = 3;
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only server ids that were asked for are stored.
        if (_map.containsKey(_tmpKey)) {
          final GuestList _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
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
          // Built in the GuestList constructor's order: pk, server id, name, event key.
          _item_1 = new GuestList(_tmpId,_tmpGuestListServerId,_tmpName,_tmpEventFk);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The cursor is closed even if a row fails to map.
      _cursor.close();
    }
  }

  // Fills _map with EventCustomField rows keyed by eventCustomFieldServerId. Its keys come from
  // GuestCustomFieldValue.eventCustomFieldFk, so that column is matched against the field's server
  // id.
  private void __fetchRelationshipEventCustomFieldAscomPriredorAndroidModelEventCustomField(
      final LongSparseArray<EventCustomField> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Key sets over the placeholder limit are queried chunk by chunk.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      LongSparseArray<EventCustomField> _tmpInnerMap = new LongSparseArray<EventCustomField>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunk keys start with null values, which the recursion replaces.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEventCustomFieldAscomPriredorAndroidModelEventCustomField(_tmpInnerMap);
          // putAll merges the chunk's loaded fields back into the caller's map.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EventCustomField>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the remainder left after the last full chunk.
      if (_tmpIndex > 0) {
        __fetchRelationshipEventCustomFieldAscomPriredorAndroidModelEventCustomField(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The seven columns arrive in the order the indexes 0 to 6 below assume.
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
    // Single pass, so no cursor copy.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column is absent, the map keeps null values and the method returns.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "eventCustomFieldServerId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfEventCustomFieldServerId = 1;
      final int _cursorIndexOfDataType = 2;
      final int _cursorIndexOfDataTypeName = 3;
      final int _cursorIndexOfName = 4;
      final int _cursorIndexOfOrder = 5;
      final int _cursorIndexOfEventFk = 6;
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows for keys not asked for are skipped.
        if (_map.containsKey(_tmpKey)) {
          final EventCustomField _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpEventCustomFieldServerId;
          _tmpEventCustomFieldServerId = _cursor.getInt(_cursorIndexOfEventCustomFieldServerId);
          final Integer _tmpDataType;
          if (_cursor.isNull(_cursorIndexOfDataType)) {
            _tmpDataType = null;
          } else {
            _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
          }
          final String _tmpDataTypeName;
          if (_cursor.isNull(_cursorIndexOfDataTypeName)) {
            _tmpDataTypeName = null;
          } else {
            _tmpDataTypeName = _cursor.getString(_cursorIndexOfDataTypeName);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final Integer _tmpOrder;
          if (_cursor.isNull(_cursorIndexOfOrder)) {
            _tmpOrder = null;
          } else {
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          }
          final int _tmpEventFk;
          _tmpEventFk = _cursor.getInt(_cursorIndexOfEventFk);
          // Built in the EventCustomField constructor's order.
          _item_1 = new EventCustomField(_tmpId,_tmpEventCustomFieldServerId,_tmpDataType,_tmpDataTypeName,_tmpName,_tmpOrder,_tmpEventFk);
          // The loaded field replaces the null value for its server id.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closes the cursor whether or not mapping succeeded.
      _cursor.close();
    }
  }

  // Fills _map with EventCustomFieldOption rows keyed by optionServerId. Its keys come from
  // GuestCustomFieldOptionsSelected.optionFk, so a selected option finds its option through the
  // server id.
  private void __fetchRelationshipEventCustomFieldOptionAscomPriredorAndroidModelEventCustomFieldOption(
      final LongSparseArray<EventCustomFieldOption> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // More keys than the placeholder limit are split and queried one chunk at a time.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      LongSparseArray<EventCustomFieldOption> _tmpInnerMap = new LongSparseArray<EventCustomFieldOption>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunk keys start as null and are filled by the recursive call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEventCustomFieldOptionAscomPriredorAndroidModelEventCustomFieldOption(_tmpInnerMap);
          // putAll brings the chunk's options back into the caller's map.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EventCustomFieldOption>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Queries the remainder after the last full chunk.
      if (_tmpIndex > 0) {
        __fetchRelationshipEventCustomFieldOptionAscomPriredorAndroidModelEventCustomFieldOption(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Six columns, in the order the indexes 0 to 5 below expect.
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
    // Read once, so the cursor is not copied.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Rows are keyed by the server id column that the IN clause tests.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "optionServerId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfOptionServerId = 1;
      final int _cursorIndexOfOptionValue = 2;
      final int _cursorIndexOfOrder = 3;
      final int _cursorIndexOfRgbColor = 4;
      final int _cursorIndexOfEventCustomFieldFk = 5;
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only options that were asked for are kept.
        if (_map.containsKey(_tmpKey)) {
          final EventCustomFieldOption _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpOptionServerId;
          _tmpOptionServerId = _cursor.getInt(_cursorIndexOfOptionServerId);
          final String _tmpOptionValue;
          if (_cursor.isNull(_cursorIndexOfOptionValue)) {
            _tmpOptionValue = null;
          } else {
            _tmpOptionValue = _cursor.getString(_cursorIndexOfOptionValue);
          }
          final Integer _tmpOrder;
          if (_cursor.isNull(_cursorIndexOfOrder)) {
            _tmpOrder = null;
          } else {
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          }
          final String _tmpRgbColor;
          if (_cursor.isNull(_cursorIndexOfRgbColor)) {
            _tmpRgbColor = null;
          } else {
            _tmpRgbColor = _cursor.getString(_cursorIndexOfRgbColor);
          }
          final int _tmpEventCustomFieldFk;
          _tmpEventCustomFieldFk = _cursor.getInt(_cursorIndexOfEventCustomFieldFk);
          // Built in the EventCustomFieldOption constructor's order.
          _item_1 = new EventCustomFieldOption(_tmpId,_tmpOptionServerId,_tmpOptionValue,_tmpOrder,_tmpRgbColor,_tmpEventCustomFieldFk);
          // Replaces the null value for that server id with the loaded option.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closes the cursor even if mapping a row throws.
      _cursor.close();
    }
  }

  // Appends, for each custom field value key, one entry per row of GuestCustomFieldOptionsSelected
  // naming it, together with the matching EventCustomFieldOption. The caller must put an ArrayList
  // under every key beforehand; keys whose value is null get nothing appended.
  private void __fetchRelationshipGuestCustomFieldOptionsSelectedAscomPriredorAndroidModelRelationshipsGuestCustomFieldValueSelectedOptionAndEventCustomFieldOption(
      final LongSparseArray<ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Over the placeholder limit, the keys are handled in chunks.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      LongSparseArray<ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption>> _tmpInnerMap = new LongSparseArray<ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk gets the caller's own list objects, not nulls, so the recursive call appends
        // straight into them. That is why, unlike the single-value helpers, no putAll follows.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipGuestCustomFieldOptionsSelectedAscomPriredorAndroidModelRelationshipsGuestCustomFieldValueSelectedOptionAndEventCustomFieldOption(_tmpInnerMap);
          // A new chunk map for the next batch; the lists already filled stay reachable from _map.
          _tmpInnerMap = new LongSparseArray<ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the remaining keys after the last full chunk.
      if (_tmpIndex > 0) {
        __fetchRelationshipGuestCustomFieldOptionsSelectedAscomPriredorAndroidModelRelationshipsGuestCustomFieldValueSelectedOptionAndEventCustomFieldOption(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The keys are GuestCustomFieldValue primary keys, matched against guestCustomFieldValueFk.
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
    // The rows are read twice, so the cursor may be copied into memory.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // If guestCustomFieldValueFk is absent, nothing is appended and every list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guestCustomFieldValueFk");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfGuestCustomFieldValueFk = 0;
      final int _cursorIndexOfOptionFk = 1;
      // Gathers each distinct optionFk, so each option is loaded once even when many values select
      // it.
      final LongSparseArray<EventCustomFieldOption> _collectionEventCustomFieldOption = new LongSparseArray<EventCustomFieldOption>();
      while(_cursor.moveToNext()) {
        _collectionEventCustomFieldOption.put(_cursor.getLong(_cursorIndexOfOptionFk), null);
      }
      // Moves back before the first row for the appending pass.
      _cursor.moveToPosition(-1);
      // Loads the options before the second pass, which needs them.
      __fetchRelationshipEventCustomFieldOptionAscomPriredorAndroidModelEventCustomFieldOption(_collectionEventCustomFieldOption);
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // The list for this row's custom field value; null means the key was not asked for, and
        // the row is skipped.
        final ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption _item_1;
          final GuestCustomFieldOptionsSelected _tmpSelectedOptions;
          final int _tmpGuestCustomFieldValueFk;
          _tmpGuestCustomFieldValueFk = _cursor.getInt(_cursorIndexOfGuestCustomFieldValueFk);
          final int _tmpOptionFk;
          _tmpOptionFk = _cursor.getInt(_cursorIndexOfOptionFk);
          // The link row itself, built from its two key columns.
          _tmpSelectedOptions = new GuestCustomFieldOptionsSelected(_tmpGuestCustomFieldValueFk,_tmpOptionFk);
          final EventCustomFieldOption _tmpGuestOptions;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfOptionFk);
          // Null if no option has an optionServerId equal to this optionFk.
          _tmpGuestOptions = _collectionEventCustomFieldOption.get(_tmpKey_1);
          _item_1 = new GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption(_tmpSelectedOptions,_tmpGuestOptions);
          // One entry per selected-option row; a value with three selected options ends with a
          // three-element list.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closes the cursor even if appending fails.
      _cursor.close();
    }
  }

  // Appends to each guest's list, keyed by guestPk, every GuestCustomFieldValue row whose guestFk
  // matches, each with its EventCustomField and its selected options. The caller supplies a list
  // under every key; keys with a null value are skipped.
  private void __fetchRelationshipGuestCustomFieldValueAscomPriredorAndroidModelRelationshipsGuestCustomFieldValueAndSelectedOptions(
      final LongSparseArray<ArrayList<GuestCustomFieldValueAndSelectedOptions>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Keys beyond the placeholder limit are processed in chunks.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      LongSparseArray<ArrayList<GuestCustomFieldValueAndSelectedOptions>> _tmpInnerMap = new LongSparseArray<ArrayList<GuestCustomFieldValueAndSelectedOptions>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Passes the caller's list objects into the chunk so the recursion fills them in place; no
        // merge step is needed.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipGuestCustomFieldValueAscomPriredorAndroidModelRelationshipsGuestCustomFieldValueAndSelectedOptions(_tmpInnerMap);
          // A fresh chunk for the next batch.
          _tmpInnerMap = new LongSparseArray<ArrayList<GuestCustomFieldValueAndSelectedOptions>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the keys left over after the last full chunk.
      if (_tmpIndex > 0) {
        __fetchRelationshipGuestCustomFieldValueAscomPriredorAndroidModelRelationshipsGuestCustomFieldValueAndSelectedOptions(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the four value columns, filtering by the guest key column.
    _stringBuilder.append("SELECT `guestCustomFieldValuePk`,`value`,`guestFk`,`eventCustomFieldFk` FROM `GuestCustomFieldValue` WHERE `guestFk` IN (");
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
    // The rows are read twice, so the cursor may be copied.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The rows are grouped by guestFk. If that column is absent, every list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guestFk");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfValue = 1;
      final int _cursorIndexOfGuestFk = 2;
      final int _cursorIndexOfEventCustomFieldFk = 3;
      // Field server ids referenced by the values; the values stay null until the field helper
      // fills them.
      final LongSparseArray<EventCustomField> _collectionEventCustomField = new LongSparseArray<EventCustomField>();
      // One option list per custom field value, keyed by guestCustomFieldValuePk.
      final LongSparseArray<ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption>> _collectionSelectedOptions = new LongSparseArray<ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption>>();
      while(_cursor.moveToNext()) {
        _collectionEventCustomField.put(_cursor.getLong(_cursorIndexOfEventCustomFieldFk), null);
        // Each value's own primary key becomes a key for its selected options.
        final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
        // Adds a list only the first time a value key is seen, so a repeated key keeps the list it
        // already has.
        if (_collectionSelectedOptions.get(_tmpKey) == null) {
          _collectionSelectedOptions.put(_tmpKey, new ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption>());
        }
      }
      // Moves back before the first row for the building pass.
      _cursor.moveToPosition(-1);
      // The two nested loads depend only on keys from the first pass, so their order does not
      // matter; both must finish before the second pass.
      __fetchRelationshipEventCustomFieldAscomPriredorAndroidModelEventCustomField(_collectionEventCustomField);
      __fetchRelationshipGuestCustomFieldOptionsSelectedAscomPriredorAndroidModelRelationshipsGuestCustomFieldValueSelectedOptionAndEventCustomFieldOption(_collectionSelectedOptions);
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // This guest's list, or null if the guest key was not asked for, in which case the row is
        // skipped.
        final ArrayList<GuestCustomFieldValueAndSelectedOptions> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final GuestCustomFieldValueAndSelectedOptions _item_1;
          final GuestCustomFieldValue _tmpValue;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpValue_1;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue_1 = null;
          } else {
            _tmpValue_1 = _cursor.getString(_cursorIndexOfValue);
          }
          final int _tmpGuestFk;
          _tmpGuestFk = _cursor.getInt(_cursorIndexOfGuestFk);
          final int _tmpEventCustomFieldFk;
          _tmpEventCustomFieldFk = _cursor.getInt(_cursorIndexOfEventCustomFieldFk);
          // The value entity in its constructor's order: pk, value, guest key, field key.
          _tmpValue = new GuestCustomFieldValue(_tmpId,_tmpValue_1,_tmpGuestFk,_tmpEventCustomFieldFk);
          final EventCustomField _tmpField;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfEventCustomFieldFk);
          // Null when no EventCustomField has a server id equal to this eventCustomFieldFk.
          _tmpField = _collectionEventCustomField.get(_tmpKey_1);
          ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption> _tmpSelectedOptions = null;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          // The option list filled by the nested helper for this value's primary key.
          _tmpSelectedOptions = _collectionSelectedOptions.get(_tmpKey_2);
          // Falls back to an empty list, so the result never holds null options.
          if(_tmpSelectedOptions == null) {
            _tmpSelectedOptions = new ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption>();
          }
          _item_1 = new GuestCustomFieldValueAndSelectedOptions(_tmpValue,_tmpField,_tmpSelectedOptions);
          // Adds the assembled value to its guest's list, one entry per value row.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closes the cursor whether or not building succeeded.
      _cursor.close();
    }
  }

  // Fills _map, keyed by guestPk, with GuestAndCustomFields objects: the Guest, its GuestList and
  // a list of its custom field values with their fields and selected options. Missing guests keep
  // null values.
  private void __fetchRelationshipGuestAscomPriredorAndroidModelRelationshipsGuestAndCustomFields(
      final LongSparseArray<GuestAndCustomFields> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Key sets above the placeholder limit are split and queried chunk by chunk.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      LongSparseArray<GuestAndCustomFields> _tmpInnerMap = new LongSparseArray<GuestAndCustomFields>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunk keys start as null; the recursive call fills them.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipGuestAscomPriredorAndroidModelRelationshipsGuestAndCustomFields(_tmpInnerMap);
          // putAll returns the chunk's loaded guests to the caller's map.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<GuestAndCustomFields>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Queries the remainder left after the last full chunk.
      if (_tmpIndex > 0) {
        __fetchRelationshipGuestAscomPriredorAndroidModelRelationshipsGuestAndCustomFields(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Thirty columns, read below by fixed positions 0 to 29 in this order.
    _stringBuilder.append("SELECT `guestPk`,`guestServerId`,`allGuestFieldValues`,`checkedGuests`,`checkInDate`,`countryCode`,`email`,`firstName`,`guestDeleted`,`pictureURL`,`includedInFaceSheet`,`instagram`,`lastName`,`note`,`organization`,`phoneNumber`,`guestStatus`,`guestStatusID`,`seatingMapCategory`,`seatingMapCategoryRGB`,`syncID`,`totalGuests`,`twitter`,`unconfirmedGuests`,`hasLocalImage`,`guestListFk`,`isConsentFormPdfGenerated`,`salutation`,`externalID`,`secondaryEmail` FROM `Guest` WHERE `guestPk` IN (");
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
    // The rows are read twice, so the cursor may be copied.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // If guestPk is missing from the result, the method returns and every guest stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guestPk");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfServerId = 1;
      final int _cursorIndexOfAllGuestFieldValues = 2;
      final int _cursorIndexOfCheckedGuests = 3;
      final int _cursorIndexOfCheckInDate = 4;
      final int _cursorIndexOfCountryCode = 5;
      final int _cursorIndexOfEmail = 6;
      final int _cursorIndexOfFirstName = 7;
      final int _cursorIndexOfIsDeleted = 8;
      final int _cursorIndexOfPictureUrl = 9;
      final int _cursorIndexOfIncludedInFaceSheet = 10;
      final int _cursorIndexOfInstagram = 11;
      final int _cursorIndexOfLastName = 12;
      final int _cursorIndexOfNote = 13;
      final int _cursorIndexOfOrganization = 14;
      final int _cursorIndexOfPhoneNumber = 15;
      final int _cursorIndexOfGuestStatus = 16;
      final int _cursorIndexOfGuestStatusId = 17;
      final int _cursorIndexOfSeatingMapCategory = 18;
      final int _cursorIndexOfSeatingMapCategoryRgb = 19;
      final int _cursorIndexOfSyncId = 20;
      final int _cursorIndexOfTotalGuests = 21;
      final int _cursorIndexOfTwitter = 22;
      final int _cursorIndexOfUnconfirmedGuests = 23;
      final int _cursorIndexOfHasLocalImage = 24;
      final int _cursorIndexOfGuestListId = 25;
      final int _cursorIndexOfIsConsentFormPdfGenerated = 26;
      final int _cursorIndexOfSalutation = 27;
      final int _cursorIndexOfExternalId = 28;
      final int _cursorIndexOfSecondaryEmail = 29;
      // Guest list keys from guestListFk, and one custom field list per guest pk.
      final LongSparseArray<GuestList> _collectionGuestList = new LongSparseArray<GuestList>();
      final LongSparseArray<ArrayList<GuestCustomFieldValueAndSelectedOptions>> _collectionGuestCustomFieldValues = new LongSparseArray<ArrayList<GuestCustomFieldValueAndSelectedOptions>>();
      while(_cursor.moveToNext()) {
        // Every guest's guestListFk is added, and it is later matched against GuestList server
        // ids.
        _collectionGuestList.put(_cursor.getLong(_cursorIndexOfGuestListId), null);
        final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
        // Creates a guest's list only once, even if the same pk appeared twice.
        if (_collectionGuestCustomFieldValues.get(_tmpKey) == null) {
          _collectionGuestCustomFieldValues.put(_tmpKey, new ArrayList<GuestCustomFieldValueAndSelectedOptions>());
        }
      }
      // Moves back before the first row for the building pass.
      _cursor.moveToPosition(-1);
      // Loads the guest lists first, then the custom field values with their nested fields and
      // options.
      __fetchRelationshipGuestListAscomPriredorAndroidModelGuestList(_collectionGuestList);
      __fetchRelationshipGuestCustomFieldValueAscomPriredorAndroidModelRelationshipsGuestCustomFieldValueAndSelectedOptions(_collectionGuestCustomFieldValues);
      while(_cursor.moveToNext()) {
        // A NULL key is skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only guests whose pk was asked for are stored.
          if (_map.containsKey(_tmpKey)) {
            final GuestAndCustomFields _item_1;
            final Guest _tmpGuest;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            }
            final String _tmpAllGuestFieldValues;
            if (_cursor.isNull(_cursorIndexOfAllGuestFieldValues)) {
              _tmpAllGuestFieldValues = null;
            } else {
              _tmpAllGuestFieldValues = _cursor.getString(_cursorIndexOfAllGuestFieldValues);
            }
            final int _tmpCheckedGuests;
            _tmpCheckedGuests = _cursor.getInt(_cursorIndexOfCheckedGuests);
            // checkInDate is read as a nullable Long and passed as is to the converter.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCheckInDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCheckInDate);
            }
            final Date _tmpCheckInDate;
            // DateConverter turns the stored timestamp into a Date.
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
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            // Any nonzero guestDeleted value reads as true; booleans are stored as integers.
            _tmpIsDeleted = _tmp_1 != 0;
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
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
            final String _tmpSeatingMapCategoryRgb;
            if (_cursor.isNull(_cursorIndexOfSeatingMapCategoryRgb)) {
              _tmpSeatingMapCategoryRgb = null;
            } else {
              _tmpSeatingMapCategoryRgb = _cursor.getString(_cursorIndexOfSeatingMapCategoryRgb);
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
            final int _tmpGuestListId;
            _tmpGuestListId = _cursor.getInt(_cursorIndexOfGuestListId);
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
            // Thirty arguments in the Guest constructor's order; this order must match the
            // positions above.
            _tmpGuest = new Guest(_tmpId,_tmpServerId,_tmpAllGuestFieldValues,_tmpCheckedGuests,_tmpCheckInDate,_tmpCountryCode,_tmpEmail,_tmpFirstName,_tmpIsDeleted,_tmpPictureUrl,_tmpIncludedInFaceSheet,_tmpInstagram,_tmpLastName,_tmpNote,_tmpOrganization,_tmpPhoneNumber,_tmpGuestStatus,_tmpGuestStatusId,_tmpSeatingMapCategory,_tmpSeatingMapCategoryRgb,_tmpSyncId,_tmpTotalGuests,_tmpTwitter,_tmpUnconfirmedGuests,_tmpHasLocalImage,_tmpGuestListId,_tmpIsConsentFormPdfGenerated,_tmpSalutation,_tmpExternalId,_tmpSecondaryEmail);
            final GuestList _tmpGuestList;
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfGuestListId);
            // Null when no GuestList row has a server id equal to this guest's guestListFk.
            _tmpGuestList = _collectionGuestList.get(_tmpKey_1);
            ArrayList<GuestCustomFieldValueAndSelectedOptions> _tmpGuestCustomFieldValues = null;
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            // The list filled by the custom field helper, or an empty one if none was kept.
            _tmpGuestCustomFieldValues = _collectionGuestCustomFieldValues.get(_tmpKey_2);
            if(_tmpGuestCustomFieldValues == null) {
              _tmpGuestCustomFieldValues = new ArrayList<GuestCustomFieldValueAndSelectedOptions>();
            }
            _item_1 = new GuestAndCustomFields(_tmpGuest,_tmpGuestList,_tmpGuestCustomFieldValues);
            // Replaces the null value for this guestPk with the assembled guest.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // Closes the cursor even if building a guest fails.
      _cursor.close();
    }
  }

  // Fills _map, keyed by guestPk, with plain Guest entities using the same thirty columns as the
  // richer helper, but loads no guest list or custom fields. Missing guests keep null.
  private void __fetchRelationshipGuestAscomPriredorAndroidModelGuest(
      final LongSparseArray<Guest> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Keys over the placeholder limit are handled in chunks.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      LongSparseArray<Guest> _tmpInnerMap = new LongSparseArray<Guest>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Each chunk key starts as null and is filled by the recursion.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipGuestAscomPriredorAndroidModelGuest(_tmpInnerMap);
          // putAll moves the chunk's guests back into the caller's map.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Guest>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Queries the keys left after the last full chunk.
      if (_tmpIndex > 0) {
        __fetchRelationshipGuestAscomPriredorAndroidModelGuest(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SELECT order fixes the indexes 0 to 29 used below.
    _stringBuilder.append("SELECT `guestPk`,`guestServerId`,`allGuestFieldValues`,`checkedGuests`,`checkInDate`,`countryCode`,`email`,`firstName`,`guestDeleted`,`pictureURL`,`includedInFaceSheet`,`instagram`,`lastName`,`note`,`organization`,`phoneNumber`,`guestStatus`,`guestStatusID`,`seatingMapCategory`,`seatingMapCategoryRGB`,`syncID`,`totalGuests`,`twitter`,`unconfirmedGuests`,`hasLocalImage`,`guestListFk`,`isConsentFormPdfGenerated`,`salutation`,`externalID`,`secondaryEmail` FROM `Guest` WHERE `guestPk` IN (");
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
    // Only one pass is made, so the cursor is not copied.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If guestPk is absent, the method returns and every value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guestPk");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfServerId = 1;
      final int _cursorIndexOfAllGuestFieldValues = 2;
      final int _cursorIndexOfCheckedGuests = 3;
      final int _cursorIndexOfCheckInDate = 4;
      final int _cursorIndexOfCountryCode = 5;
      final int _cursorIndexOfEmail = 6;
      final int _cursorIndexOfFirstName = 7;
      final int _cursorIndexOfIsDeleted = 8;
      final int _cursorIndexOfPictureUrl = 9;
      final int _cursorIndexOfIncludedInFaceSheet = 10;
      final int _cursorIndexOfInstagram = 11;
      final int _cursorIndexOfLastName = 12;
      final int _cursorIndexOfNote = 13;
      final int _cursorIndexOfOrganization = 14;
      final int _cursorIndexOfPhoneNumber = 15;
      final int _cursorIndexOfGuestStatus = 16;
      final int _cursorIndexOfGuestStatusId = 17;
      final int _cursorIndexOfSeatingMapCategory = 18;
      final int _cursorIndexOfSeatingMapCategoryRgb = 19;
      final int _cursorIndexOfSyncId = 20;
      final int _cursorIndexOfTotalGuests = 21;
      final int _cursorIndexOfTwitter = 22;
      final int _cursorIndexOfUnconfirmedGuests = 23;
      final int _cursorIndexOfHasLocalImage = 24;
      final int _cursorIndexOfGuestListId = 25;
      final int _cursorIndexOfIsConsentFormPdfGenerated = 26;
      final int _cursorIndexOfSalutation = 27;
      final int _cursorIndexOfExternalId = 28;
      final int _cursorIndexOfSecondaryEmail = 29;
      while(_cursor.moveToNext()) {
        // Rows whose key is NULL are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Stores only guests that were asked for.
          if (_map.containsKey(_tmpKey)) {
            final Guest _item_1;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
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
            // Converts the nullable stored timestamp with the shared DateConverter.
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
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            // Stored integers become booleans: nonzero means true.
            _tmpIsDeleted = _tmp_1 != 0;
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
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
            final String _tmpSeatingMapCategoryRgb;
            if (_cursor.isNull(_cursorIndexOfSeatingMapCategoryRgb)) {
              _tmpSeatingMapCategoryRgb = null;
            } else {
              _tmpSeatingMapCategoryRgb = _cursor.getString(_cursorIndexOfSeatingMapCategoryRgb);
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
            final int _tmpGuestListId;
            _tmpGuestListId = _cursor.getInt(_cursorIndexOfGuestListId);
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
            // Built in the Guest constructor's order, matching the SELECT positions.
            _item_1 = new Guest(_tmpId,_tmpServerId,_tmpAllGuestFieldValues,_tmpCheckedGuests,_tmpCheckInDate,_tmpCountryCode,_tmpEmail,_tmpFirstName,_tmpIsDeleted,_tmpPictureUrl,_tmpIncludedInFaceSheet,_tmpInstagram,_tmpLastName,_tmpNote,_tmpOrganization,_tmpPhoneNumber,_tmpGuestStatus,_tmpGuestStatusId,_tmpSeatingMapCategory,_tmpSeatingMapCategoryRgb,_tmpSyncId,_tmpTotalGuests,_tmpTwitter,_tmpUnconfirmedGuests,_tmpHasLocalImage,_tmpGuestListId,_tmpIsConsentFormPdfGenerated,_tmpSalutation,_tmpExternalId,_tmpSecondaryEmail);
            // Replaces the null value for this guestPk.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // Closes the cursor even if a row fails to map.
      _cursor.close();
    }
  }

  // Fills _map, keyed by seatingMapPk, with SeatingMap rows; keys with no row keep null. Its only
  // caller here is the item-with-map helper.
  private void __fetchRelationshipSeatingMapAscomPriredorAndroidModelSeatingMap(
      final LongSparseArray<SeatingMap> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Above the placeholder limit, the keys go in chunks.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      LongSparseArray<SeatingMap> _tmpInnerMap = new LongSparseArray<SeatingMap>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunk keys start as null and are filled by the recursion.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSeatingMapAscomPriredorAndroidModelSeatingMap(_tmpInnerMap);
          // putAll copies the loaded maps back into the caller's map.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SeatingMap>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Queries the remainder after the last full chunk.
      if (_tmpIndex > 0) {
        __fetchRelationshipSeatingMapAscomPriredorAndroidModelSeatingMap(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Nine columns, in the order the indexes 0 to 8 below expect.
    _stringBuilder.append("SELECT `seatingMapPk`,`floorPlanId`,`floorPlanNumber`,`floorPlanImageURL`,`scaleFactor`,`floorPlanName`,`floorPlanOrder`,`linkedSessionId`,`eventFk` FROM `SeatingMap` WHERE `seatingMapPk` IN (");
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
    // Single pass, so the cursor is not copied.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If seatingMapPk is absent, every value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "seatingMapPk");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfFloorPlanId = 1;
      final int _cursorIndexOfFloorPlanNumber = 2;
      final int _cursorIndexOfFloorPlanImageUrl = 3;
      final int _cursorIndexOfScaleFactor = 4;
      final int _cursorIndexOfFloorPlanName = 5;
      final int _cursorIndexOfFloorPlanOrder = 6;
      final int _cursorIndexOfLinkedSessionId = 7;
      final int _cursorIndexOfEventFk = 8;
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Keeps only maps that were asked for.
        if (_map.containsKey(_tmpKey)) {
          final SeatingMap _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpFloorPlanId;
          _tmpFloorPlanId = _cursor.getInt(_cursorIndexOfFloorPlanId);
          final Integer _tmpFloorPlanNumber;
          if (_cursor.isNull(_cursorIndexOfFloorPlanNumber)) {
            _tmpFloorPlanNumber = null;
          } else {
            _tmpFloorPlanNumber = _cursor.getInt(_cursorIndexOfFloorPlanNumber);
          }
          final String _tmpFloorPlanImageUrl;
          if (_cursor.isNull(_cursorIndexOfFloorPlanImageUrl)) {
            _tmpFloorPlanImageUrl = null;
          } else {
            _tmpFloorPlanImageUrl = _cursor.getString(_cursorIndexOfFloorPlanImageUrl);
          }
          final Float _tmpScaleFactor;
          if (_cursor.isNull(_cursorIndexOfScaleFactor)) {
            _tmpScaleFactor = null;
          } else {
            _tmpScaleFactor = _cursor.getFloat(_cursorIndexOfScaleFactor);
          }
          final String _tmpFloorPlanName;
          if (_cursor.isNull(_cursorIndexOfFloorPlanName)) {
            _tmpFloorPlanName = null;
          } else {
            _tmpFloorPlanName = _cursor.getString(_cursorIndexOfFloorPlanName);
          }
          final Integer _tmpFloorPlanOrder;
          if (_cursor.isNull(_cursorIndexOfFloorPlanOrder)) {
            _tmpFloorPlanOrder = null;
          } else {
            _tmpFloorPlanOrder = _cursor.getInt(_cursorIndexOfFloorPlanOrder);
          }
          final Integer _tmpLinkedSessionId;
          if (_cursor.isNull(_cursorIndexOfLinkedSessionId)) {
            _tmpLinkedSessionId = null;
          } else {
            _tmpLinkedSessionId = _cursor.getInt(_cursorIndexOfLinkedSessionId);
          }
          final int _tmpEventFk;
          _tmpEventFk = _cursor.getInt(_cursorIndexOfEventFk);
          // Built in the SeatingMap constructor's order; scaleFactor is a nullable Float.
          _item_1 = new SeatingMap(_tmpId,_tmpFloorPlanId,_tmpFloorPlanNumber,_tmpFloorPlanImageUrl,_tmpScaleFactor,_tmpFloorPlanName,_tmpFloorPlanOrder,_tmpLinkedSessionId,_tmpEventFk);
          // Replaces the null value for this seatingMapPk.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closes the cursor whether or not mapping succeeded.
      _cursor.close();
    }
  }

  // Fills _map, keyed by seatingMapItemPk, with each SeatingMapItem paired with its SeatingMap.
  // Keys with no item row keep null.
  private void __fetchRelationshipSeatingMapItemAscomPriredorAndroidModelRelationshipsSeatingMapItemWithSeatingMap(
      final LongSparseArray<SeatingMapItemWithSeatingMap> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Key sets beyond the placeholder limit are queried in chunks.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if the size is too big, if so divide;
      LongSparseArray<SeatingMapItemWithSeatingMap> _tmpInnerMap = new LongSparseArray<SeatingMapItemWithSeatingMap>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunk keys start as null; the recursion fills them.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSeatingMapItemAscomPriredorAndroidModelRelationshipsSeatingMapItemWithSeatingMap(_tmpInnerMap);
          // putAll merges the chunk's results into the caller's map.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SeatingMapItemWithSeatingMap>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the keys left after the last full chunk.
      if (_tmpIndex > 0) {
        __fetchRelationshipSeatingMapItemAscomPriredorAndroidModelRelationshipsSeatingMapItemWithSeatingMap(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same twenty-one columns and order as the plain item helper, so the indexes 0 to 20 below
    // match.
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
    // The rows are read twice, so the cursor may be copied.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // If the key column is absent, nothing is loaded and the values stay null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "seatingMapItemPk");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfItemId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfItemNumber = 3;
      final int _cursorIndexOfItemLabel = 4;
      final int _cursorIndexOfType = 5;
      final int _cursorIndexOfNumberingScheme = 6;
      final int _cursorIndexOfPositionX = 7;
      final int _cursorIndexOfPositionY = 8;
      final int _cursorIndexOfStartingSeat = 9;
      final int _cursorIndexOfSeatsDirection = 10;
      final int _cursorIndexOfRotation = 11;
      final int _cursorIndexOfTopSeatsCount = 12;
      final int _cursorIndexOfBottomSeatsCount = 13;
      final int _cursorIndexOfRightSeatsCount = 14;
      final int _cursorIndexOfLeftSeatsCount = 15;
      final int _cursorIndexOfHorizontalSeatsCount = 16;
      final int _cursorIndexOfVerticalSeatsCount = 17;
      final int _cursorIndexOfBlockSeats = 18;
      final int _cursorIndexOfBlockedSeatsType = 19;
      final int _cursorIndexOfSeatingMapFk = 20;
      // Gathers each distinct seatingMapFk so every map is loaded once, however many items share
      // it.
      final LongSparseArray<SeatingMap> _collectionSeatingMap = new LongSparseArray<SeatingMap>();
      while(_cursor.moveToNext()) {
        _collectionSeatingMap.put(_cursor.getLong(_cursorIndexOfSeatingMapFk), null);
      }
      // Moves back before the first row for the building pass.
      _cursor.moveToPosition(-1);
      // Loads the SeatingMap rows that the second pass attaches to each item.
      __fetchRelationshipSeatingMapAscomPriredorAndroidModelSeatingMap(_collectionSeatingMap);
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only items that were asked for are built.
        if (_map.containsKey(_tmpKey)) {
          final SeatingMapItemWithSeatingMap _item_1;
          final SeatingMapItem _tmpSeatingMapItem;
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
          final Float _tmpPositionX;
          if (_cursor.isNull(_cursorIndexOfPositionX)) {
            _tmpPositionX = null;
          } else {
            _tmpPositionX = _cursor.getFloat(_cursorIndexOfPositionX);
          }
          final Float _tmpPositionY;
          if (_cursor.isNull(_cursorIndexOfPositionY)) {
            _tmpPositionY = null;
          } else {
            _tmpPositionY = _cursor.getFloat(_cursorIndexOfPositionY);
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
          // Nonzero blockSeats reads as true.
          _tmpBlockSeats = _tmp != 0;
          final Integer _tmpBlockedSeatsType;
          if (_cursor.isNull(_cursorIndexOfBlockedSeatsType)) {
            _tmpBlockedSeatsType = null;
          } else {
            _tmpBlockedSeatsType = _cursor.getInt(_cursorIndexOfBlockedSeatsType);
          }
          final int _tmpSeatingMapFk;
          _tmpSeatingMapFk = _cursor.getInt(_cursorIndexOfSeatingMapFk);
          // The item entity, in its constructor's order.
          _tmpSeatingMapItem = new SeatingMapItem(_tmpId,_tmpItemId,_tmpName,_tmpItemNumber,_tmpItemLabel,_tmpType,_tmpNumberingScheme,_tmpPositionX,_tmpPositionY,_tmpStartingSeat,_tmpSeatsDirection,_tmpRotation,_tmpTopSeatsCount,_tmpBottomSeatsCount,_tmpRightSeatsCount,_tmpLeftSeatsCount,_tmpHorizontalSeatsCount,_tmpVerticalSeatsCount,_tmpBlockSeats,_tmpBlockedSeatsType,_tmpSeatingMapFk);
          final SeatingMap _tmpSeatingMap;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfSeatingMapFk);
          // Null when no SeatingMap row has this seatingMapPk.
          _tmpSeatingMap = _collectionSeatingMap.get(_tmpKey_1);
          _item_1 = new SeatingMapItemWithSeatingMap(_tmpSeatingMapItem,_tmpSeatingMap);
          // Replaces the null value for this item key with the item-and-map pair.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closes the cursor even if building an item fails.
      _cursor.close();
    }
  }
}

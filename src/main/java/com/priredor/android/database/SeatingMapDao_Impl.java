/*
 * Maps the SeatingMap table to and from SeatingMap objects on top of Room, and loads seating maps
 * together with their event, the event's permissions, the map's items and each item's seats.
 * Writes go through three statement adapters built once in the constructor, and each write method
 * wraps a whole list in one transaction. Reads bind their arguments into a pooled RoomSQLiteQuery,
 * walk a Cursor and copy each column into a new object, checking nullable columns first. Related
 * rows are fetched by the private __fetchRelationship methods, which take a LongSparseArray keyed
 * by parent key, run one IN query per batch and fill the array in place. The nesting is seating
 * map to items to seats and event to permission, so a full load runs one query per level per batch
 * inside a single transaction.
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

import com.priredor.android.model.Event;
import com.priredor.android.model.EventPermission;
import com.priredor.android.model.SeatingMap;
import com.priredor.android.model.SeatingMapItem;
import com.priredor.android.model.SeatingMapItemSeat;
import com.priredor.android.model.converter.DateConverter;
import com.priredor.android.model.relationships.EventAndPermission;
import com.priredor.android.model.relationships.SeatingMapAndEventPermission;
import com.priredor.android.model.relationships.SeatingMapItemWithSeats;
import com.priredor.android.model.relationships.SeatingMapWithItemsAndSeats;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements SeatingMapDao over the database handed to the constructor; the blocking methods run
 * on the calling thread, while the LiveData methods hand their query to Room's invalidation
 * tracker, which re-runs it when an observed table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SeatingMapDao_Impl implements SeatingMapDao {
  // Database shared by every method here; it supplies transactions, query execution and the
  // invalidation tracker behind the LiveData methods.
  private final RoomDatabase __db;

  // Writes one SeatingMap row per list element, skipping rows that hit a constraint instead of
  // throwing.
  private final EntityInsertionAdapter<SeatingMap> __insertionAdapterOfSeatingMap;

  // Deletes rows matched only by their seatingMapPk; the other fields of the passed objects are
  // not read.
  private final EntityDeletionOrUpdateAdapter<SeatingMap> __deletionAdapterOfSeatingMap;

  // Rewrites every column of the row whose seatingMapPk equals the object's id.
  private final EntityDeletionOrUpdateAdapter<SeatingMap> __updateAdapterOfSeatingMap;

  // Turns stored timestamp longs back into Date values while Event rows are read in the
  // relationship loader; it is never used on the write side here.
  private final DateConverter __dateConverter = new DateConverter();

  // Builds the three write adapters against the given database; each pairs an SQL string with a
  // bind method that fills the statement's parameters from one SeatingMap, and the adapter runs
  // that statement once per entity.
  public SeatingMapDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter used only by insertSeatingMaps.
    this.__insertionAdapterOfSeatingMap = new EntityInsertionAdapter<SeatingMap>(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is wrapped in nullif(?, 0), so an object whose id is 0 writes NULL
        // as its key, letting the database pick the key when the column is an integer primary key.
        // OR IGNORE makes a row that breaks a constraint, such as a key already in use, be skipped
        // silently, and the rest of the list still goes in.
        return "INSERT OR IGNORE INTO `SeatingMap` (`seatingMapPk`,`floorPlanId`,`floorPlanNumber`,`floorPlanImageURL`,`scaleFactor`,`floorPlanName`,`floorPlanOrder`,`linkedSessionId`,`eventFk`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeatingMap value) {
        // Parameter indexes follow the column list in the SQL: 1 key, 2 floorPlanId, 3
        // floorPlanNumber, 4 image URL, 5 scaleFactor, 6 name, 7 order, 8 linkedSessionId, 9
        // eventFk. Reordering columns means renumbering these binds in step.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFloorPlanId());
        // Nullable fields are bound with bindNull so the column stores SQL NULL instead of a
        // default number or empty text; the readers below turn NULL back into a Java null.
        if (value.getFloorPlanNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFloorPlanNumber());
        }
        if (value.getFloorPlanImageURL() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFloorPlanImageURL());
        }
        if (value.getScaleFactor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getScaleFactor());
        }
        if (value.getFloorPlanName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFloorPlanName());
        }
        if (value.getFloorPlanOrder() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFloorPlanOrder());
        }
        if (value.getLinkedSessionId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getLinkedSessionId());
        }
        // eventFk, like the id and floorPlanId, is bound without a null check, so every stored map
        // carries a concrete event key.
        stmt.bindLong(9, value.getEventFk());
      }
    };
    // Delete adapter: its only parameter is the object's id, bound in bind below.
    this.__deletionAdapterOfSeatingMap = new EntityDeletionOrUpdateAdapter<SeatingMap>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SeatingMap` WHERE `seatingMapPk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeatingMap value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter: binds the same nine values as the insert, plus the id again for the WHERE
    // clause.
    this.__updateAdapterOfSeatingMap = new EntityDeletionOrUpdateAdapter<SeatingMap>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values collide with another row on a uniqueness
        // constraint, SQLite deletes the conflicting row and the update goes ahead instead of
        // failing.
        return "UPDATE OR REPLACE `SeatingMap` SET `seatingMapPk` = ?,`floorPlanId` = ?,`floorPlanNumber` = ?,`floorPlanImageURL` = ?,`scaleFactor` = ?,`floorPlanName` = ?,`floorPlanOrder` = ?,`linkedSessionId` = ?,`eventFk` = ? WHERE `seatingMapPk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeatingMap value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFloorPlanId());
        if (value.getFloorPlanNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFloorPlanNumber());
        }
        if (value.getFloorPlanImageURL() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFloorPlanImageURL());
        }
        if (value.getScaleFactor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getScaleFactor());
        }
        if (value.getFloorPlanName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFloorPlanName());
        }
        if (value.getFloorPlanOrder() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFloorPlanOrder());
        }
        if (value.getLinkedSessionId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getLinkedSessionId());
        }
        stmt.bindLong(9, value.getEventFk());
        // Parameter 10 feeds the WHERE clause and parameter 1 sets the key to the same id, so an
        // update never moves a row to a new key; an object whose id matches no row changes
        // nothing.
        stmt.bindLong(10, value.getId());
      }
    };
  }

  // Inserts every map in the list inside one transaction; an exception from any row leaves
  // setTransactionSuccessful uncalled, so endTransaction rolls back the rows already written in
  // this call.
  @Override
  public void insertSeatingMaps(final List<SeatingMap> seatingMap) {
    // Fails fast if the calling thread is inside a coroutine-based Room transaction, where this
    // blocking transaction would not join that one correctly.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the insert statement once per element; an empty list begins and commits a transaction
      // that writes nothing.
      __insertionAdapterOfSeatingMap.insert(seatingMap);
      __db.setTransactionSuccessful();
    } finally {
      // Always reached, so the transaction is closed even when insert throws; the commit only
      // happens if setTransactionSuccessful ran first.
      __db.endTransaction();
    }
  }

  // Deletes each listed map by id in one transaction; ids that match no row are passed over, and
  // the affected-row count from handleMultiple is dropped.
  @Override
  public void deleteSeatingMaps(final List<SeatingMap> seatingMap) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and executes the delete once per element, in list order.
      __deletionAdapterOfSeatingMap.handleMultiple(seatingMap);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each listed map by id in one transaction, with the same all-or-nothing rollback as the
  // insert.
  @Override
  public void updateSeatingMaps(final List<SeatingMap> seatingMap) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids with no matching row update nothing and raise no error.
      __updateAdapterOfSeatingMap.handleMultiple(seatingMap);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking read of all maps whose eventFk equals the argument, in whatever order SQLite returns
  // them since the query has no ORDER BY; an event with no maps gives an empty list, never null.
  @Override
  public List<SeatingMap> getSeatingMapsOf(final int eventServerId) {
    final String _sql = "SELECT * FROM SeatingMap WHERE eventFk = ?";
    // acquire takes a statement from Room's shared pool sized for one argument; it is handed back
    // in the finally block so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventServerId);
    __db.assertNotSuspendingTransaction();
    // The false flag asks for the live cursor with no in-memory copy, since this method reads it
    // once and closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name because the query uses SELECT *; a missing column throws here
      // instead of reading the wrong field later.
      final int _cursorIndexOfSeatingMapPk = CursorUtil.getColumnIndexOrThrow(_cursor, "seatingMapPk");
      final int _cursorIndexOfFloorPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "floorPlanId");
      final int _cursorIndexOfFloorPlanNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "floorPlanNumber");
      final int _cursorIndexOfFloorPlanImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "floorPlanImageURL");
      final int _cursorIndexOfScaleFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleFactor");
      final int _cursorIndexOfFloorPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "floorPlanName");
      final int _cursorIndexOfFloorPlanOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "floorPlanOrder");
      final int _cursorIndexOfLinkedSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedSessionId");
      final int _cursorIndexOfEventFk = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFk");
      // getCount sizes the list up front; the loop then adds exactly one SeatingMap per row.
      final List<SeatingMap> _result = new ArrayList<SeatingMap>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SeatingMap _item;
        final int _tmpSeatingMapPk;
        // The key, floorPlanId and eventFk are read as primitive ints with no null check, so a
        // NULL in those columns would arrive as 0.
        _tmpSeatingMapPk = _cursor.getInt(_cursorIndexOfSeatingMapPk);
        final int _tmpFloorPlanId;
        _tmpFloorPlanId = _cursor.getInt(_cursorIndexOfFloorPlanId);
        final Integer _tmpFloorPlanNumber;
        // isNull is checked first because getInt on a NULL column returns 0, which could not be
        // told apart from a real 0 once boxed.
        if (_cursor.isNull(_cursorIndexOfFloorPlanNumber)) {
          _tmpFloorPlanNumber = null;
        } else {
          _tmpFloorPlanNumber = _cursor.getInt(_cursorIndexOfFloorPlanNumber);
        }
        final String _tmpFloorPlanImageURL;
        if (_cursor.isNull(_cursorIndexOfFloorPlanImageURL)) {
          _tmpFloorPlanImageURL = null;
        } else {
          _tmpFloorPlanImageURL = _cursor.getString(_cursorIndexOfFloorPlanImageURL);
        }
        final Float _tmpScaleFactor;
        if (_cursor.isNull(_cursorIndexOfScaleFactor)) {
          _tmpScaleFactor = null;
        } else {
          // scaleFactor is written with bindDouble but read back with getFloat, so the value
          // returned is narrowed to float precision.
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
        _item = new SeatingMap(_tmpSeatingMapPk,_tmpFloorPlanId,_tmpFloorPlanNumber,_tmpFloorPlanImageURL,_tmpScaleFactor,_tmpFloorPlanName,_tmpFloorPlanOrder,_tmpLinkedSessionId,_tmpEventFk);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Closing the cursor before releasing the statement keeps the cursor from outliving the
      // pooled statement that produced it.
      _statement.release();
    }
  }

  // Observable single map chosen by event and floorPlanId, bundled with its event, that event's
  // permissions and its items with their seats; the LiveData holds null while no row matches.
  @Override
  public LiveData<SeatingMapAndEventPermission> getLiveSeatingMap(final int eventServerId,
      final int floorPlanServerId) {
    final String _sql = "SELECT * FROM SeatingMap WHERE eventFk = ? AND floorPlanId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventServerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, floorPlanServerId);
    // Listing all five tables makes the tracker re-run the callable when any of them changes, so
    // an edit to a seat or to a permission also refreshes the bundle; the true flag says the
    // callable opens its own transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"EventPermission","Event","SeatingMapItemSeat","SeatingMapItem","SeatingMap"}, true, new Callable<SeatingMapAndEventPermission>() {
      @Override
      public SeatingMapAndEventPermission call() throws Exception {
        // One transaction around the main query and all nested relationship queries, so the map,
        // event, items and seats are read from the same database state.
        __db.beginTransaction();
        try {
          // The true flag lets the query helper return an in-memory copy of the cursor, which is
          // read twice below: once to collect keys and once to build the result.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfSeatingMapPk = CursorUtil.getColumnIndexOrThrow(_cursor, "seatingMapPk");
            final int _cursorIndexOfFloorPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "floorPlanId");
            final int _cursorIndexOfFloorPlanNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "floorPlanNumber");
            final int _cursorIndexOfFloorPlanImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "floorPlanImageURL");
            final int _cursorIndexOfScaleFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleFactor");
            final int _cursorIndexOfFloorPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "floorPlanName");
            final int _cursorIndexOfFloorPlanOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "floorPlanOrder");
            final int _cursorIndexOfLinkedSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedSessionId");
            final int _cursorIndexOfEventFk = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFk");
            final LongSparseArray<EventAndPermission> _collectionEvent = new LongSparseArray<EventAndPermission>();
            final LongSparseArray<ArrayList<SeatingMapItemWithSeats>> _collectionItems = new LongSparseArray<ArrayList<SeatingMapItemWithSeats>>();
            // First pass over the rows only gathers keys: eventFk for the event lookup and
            // seatingMapPk for the item lists. With LIMIT 1 there is at most one key of each kind.
            while (_cursor.moveToNext()) {
              final long _key;
              _key = _cursor.getLong(_cursorIndexOfEventFk);
              // A null value marks the key as wanted; the event fetch later replaces it with the
              // loaded EventAndPermission, keyed by eventServerId.
              _collectionEvent.put(_key, null);
              final long _key_1;
              _key_1 = _cursor.getLong(_cursorIndexOfSeatingMapPk);
              ArrayList<SeatingMapItemWithSeats> _tmpItemsCollection = _collectionItems.get(_key_1);
              if (_tmpItemsCollection == null) {
                _tmpItemsCollection = new ArrayList<SeatingMapItemWithSeats>();
                // The empty list is stored under the map's key before the item fetch, because that
                // fetch appends into the lists it finds in the array.
                _collectionItems.put(_key_1, _tmpItemsCollection);
              }
            }
            // Rewinds to before the first row so the cursor can be read again after the
            // relationship queries.
            _cursor.moveToPosition(-1);
            // Fills _collectionEvent in place: each eventFk key gets the Event whose eventServerId
            // equals it, with its permission attached.
            __fetchRelationshipEventAndPermissionAscomPriredorAndroidModelEventEventAndPermission(_collectionEvent);
            // Fills each list in _collectionItems with the SeatingMapItems whose seatingMapFk
            // equals the key, each item carrying its seats.
            __fetchRelationshipSeatingMapItemWithSeatsAscomPriredorAndroidModelSeatingMapItemWithSeats(_collectionItems);
            final SeatingMapAndEventPermission _result;
            // moveToFirst reads the single row allowed by LIMIT 1; an empty cursor falls through
            // to the null result.
            if (_cursor.moveToFirst()) {
              final SeatingMap _tmpSeatingMap;
              final int _tmpSeatingMapPk;
              _tmpSeatingMapPk = _cursor.getInt(_cursorIndexOfSeatingMapPk);
              final int _tmpFloorPlanId;
              _tmpFloorPlanId = _cursor.getInt(_cursorIndexOfFloorPlanId);
              final Integer _tmpFloorPlanNumber;
              if (_cursor.isNull(_cursorIndexOfFloorPlanNumber)) {
                _tmpFloorPlanNumber = null;
              } else {
                _tmpFloorPlanNumber = _cursor.getInt(_cursorIndexOfFloorPlanNumber);
              }
              final String _tmpFloorPlanImageURL;
              if (_cursor.isNull(_cursorIndexOfFloorPlanImageURL)) {
                _tmpFloorPlanImageURL = null;
              } else {
                _tmpFloorPlanImageURL = _cursor.getString(_cursorIndexOfFloorPlanImageURL);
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
              _tmpSeatingMap = new SeatingMap(_tmpSeatingMapPk,_tmpFloorPlanId,_tmpFloorPlanNumber,_tmpFloorPlanImageURL,_tmpScaleFactor,_tmpFloorPlanName,_tmpFloorPlanOrder,_tmpLinkedSessionId,_tmpEventFk);
              final EventAndPermission _tmpEvent;
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfEventFk);
              // Stays null when no Event row has an eventServerId equal to this map's eventFk; the
              // bundle is still built with a null event.
              _tmpEvent = _collectionEvent.get(_tmpKey);
              final ArrayList<SeatingMapItemWithSeats> _tmpItemsCollection_1;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfSeatingMapPk);
              _tmpItemsCollection_1 = _collectionItems.get(_tmpKey_1);
              final ArrayList<SeatingMapItemWithSeats> _tmpItems;
              // The list was created in the first pass, so this fallback only matters if the key
              // lookup misses; it keeps the items list from ever being null.
              if (_tmpItemsCollection_1 != null) {
                _tmpItems = _tmpItemsCollection_1;
              } else {
                _tmpItems = new ArrayList<SeatingMapItemWithSeats>();
              }
              _result = new SeatingMapAndEventPermission(_tmpSeatingMap,_tmpEvent,_tmpItems);
            } else {
              // No map matches the event and floor plan, so observers receive null rather than an
              // exception.
              _result = null;
            }
            // The transaction only reads, so committing it just closes it cleanly; an exception
            // before this line ends it without the success mark.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is reused on every re-run of call, so it is handed back to the pool only
      // when this callable is garbage collected, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable bundle for the map of an event with the smallest floorPlanOrder, built exactly like
  // getLiveSeatingMap; null while the event has no maps.
  @Override
  public LiveData<SeatingMapAndEventPermission> getLiveFirstSeatingMap(final int eventServerId) {
    // In SQLite NULL sorts before every number in ascending order, so a map with a null
    // floorPlanOrder is picked before one with order 0; among equal orders the pick is not fixed
    // by the query.
    final String _sql = "SELECT * FROM SeatingMap WHERE eventFk = ? ORDER BY SeatingMap.floorPlanOrder ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventServerId);
    // Observes the same five tables as getLiveSeatingMap, because the bundle draws on all of them.
    return __db.getInvalidationTracker().createLiveData(new String[]{"EventPermission","Event","SeatingMapItemSeat","SeatingMapItem","SeatingMap"}, true, new Callable<SeatingMapAndEventPermission>() {
      @Override
      public SeatingMapAndEventPermission call() throws Exception {
        // Same single transaction as in getLiveSeatingMap, keeping the map and its related rows
        // consistent with each other.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfSeatingMapPk = CursorUtil.getColumnIndexOrThrow(_cursor, "seatingMapPk");
            final int _cursorIndexOfFloorPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "floorPlanId");
            final int _cursorIndexOfFloorPlanNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "floorPlanNumber");
            final int _cursorIndexOfFloorPlanImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "floorPlanImageURL");
            final int _cursorIndexOfScaleFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleFactor");
            final int _cursorIndexOfFloorPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "floorPlanName");
            final int _cursorIndexOfFloorPlanOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "floorPlanOrder");
            final int _cursorIndexOfLinkedSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedSessionId");
            final int _cursorIndexOfEventFk = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFk");
            final LongSparseArray<EventAndPermission> _collectionEvent = new LongSparseArray<EventAndPermission>();
            final LongSparseArray<ArrayList<SeatingMapItemWithSeats>> _collectionItems = new LongSparseArray<ArrayList<SeatingMapItemWithSeats>>();
            // Collects the event key and the map key for the one row LIMIT 1 allows, with the same
            // placeholder scheme as getLiveSeatingMap.
            while (_cursor.moveToNext()) {
              final long _key;
              _key = _cursor.getLong(_cursorIndexOfEventFk);
              _collectionEvent.put(_key, null);
              final long _key_1;
              _key_1 = _cursor.getLong(_cursorIndexOfSeatingMapPk);
              ArrayList<SeatingMapItemWithSeats> _tmpItemsCollection = _collectionItems.get(_key_1);
              if (_tmpItemsCollection == null) {
                _tmpItemsCollection = new ArrayList<SeatingMapItemWithSeats>();
                _collectionItems.put(_key_1, _tmpItemsCollection);
              }
            }
            // Rewound so the same single row can be read again to build the result after the
            // related rows are loaded.
            _cursor.moveToPosition(-1);
            __fetchRelationshipEventAndPermissionAscomPriredorAndroidModelEventEventAndPermission(_collectionEvent);
            __fetchRelationshipSeatingMapItemWithSeatsAscomPriredorAndroidModelSeatingMapItemWithSeats(_collectionItems);
            final SeatingMapAndEventPermission _result;
            if (_cursor.moveToFirst()) {
              final SeatingMap _tmpSeatingMap;
              final int _tmpSeatingMapPk;
              _tmpSeatingMapPk = _cursor.getInt(_cursorIndexOfSeatingMapPk);
              final int _tmpFloorPlanId;
              _tmpFloorPlanId = _cursor.getInt(_cursorIndexOfFloorPlanId);
              final Integer _tmpFloorPlanNumber;
              if (_cursor.isNull(_cursorIndexOfFloorPlanNumber)) {
                _tmpFloorPlanNumber = null;
              } else {
                _tmpFloorPlanNumber = _cursor.getInt(_cursorIndexOfFloorPlanNumber);
              }
              final String _tmpFloorPlanImageURL;
              if (_cursor.isNull(_cursorIndexOfFloorPlanImageURL)) {
                _tmpFloorPlanImageURL = null;
              } else {
                _tmpFloorPlanImageURL = _cursor.getString(_cursorIndexOfFloorPlanImageURL);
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
              _tmpSeatingMap = new SeatingMap(_tmpSeatingMapPk,_tmpFloorPlanId,_tmpFloorPlanNumber,_tmpFloorPlanImageURL,_tmpScaleFactor,_tmpFloorPlanName,_tmpFloorPlanOrder,_tmpLinkedSessionId,_tmpEventFk);
              final EventAndPermission _tmpEvent;
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfEventFk);
              _tmpEvent = _collectionEvent.get(_tmpKey);
              final ArrayList<SeatingMapItemWithSeats> _tmpItemsCollection_1;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfSeatingMapPk);
              _tmpItemsCollection_1 = _collectionItems.get(_tmpKey_1);
              final ArrayList<SeatingMapItemWithSeats> _tmpItems;
              if (_tmpItemsCollection_1 != null) {
                _tmpItems = _tmpItemsCollection_1;
              } else {
                _tmpItems = new ArrayList<SeatingMapItemWithSeats>();
              }
              _result = new SeatingMapAndEventPermission(_tmpSeatingMap,_tmpEvent,_tmpItems);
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

  // Observable list of an event's maps sorted by floorPlanOrder (nulls first), with no related
  // rows; an event without maps yields an empty list.
  @Override
  public LiveData<List<SeatingMap>> getLiveSeatingMaps(final int eventServerId) {
    final String _sql = "SELECT * FROM SeatingMap WHERE eventFk = ? ORDER BY floorPlanOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventServerId);
    // Only SeatingMap is observed and the false flag means no transaction, because this query
    // touches a single table and runs no nested queries.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SeatingMap"}, false, new Callable<List<SeatingMap>>() {
      @Override
      public List<SeatingMap> call() throws Exception {
        // Plain single read with no copy; the cursor is closed after each run while the pooled
        // statement is kept for the next one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSeatingMapPk = CursorUtil.getColumnIndexOrThrow(_cursor, "seatingMapPk");
          final int _cursorIndexOfFloorPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "floorPlanId");
          final int _cursorIndexOfFloorPlanNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "floorPlanNumber");
          final int _cursorIndexOfFloorPlanImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "floorPlanImageURL");
          final int _cursorIndexOfScaleFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleFactor");
          final int _cursorIndexOfFloorPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "floorPlanName");
          final int _cursorIndexOfFloorPlanOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "floorPlanOrder");
          final int _cursorIndexOfLinkedSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedSessionId");
          final int _cursorIndexOfEventFk = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFk");
          final List<SeatingMap> _result = new ArrayList<SeatingMap>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SeatingMap _item;
            final int _tmpSeatingMapPk;
            _tmpSeatingMapPk = _cursor.getInt(_cursorIndexOfSeatingMapPk);
            final int _tmpFloorPlanId;
            _tmpFloorPlanId = _cursor.getInt(_cursorIndexOfFloorPlanId);
            final Integer _tmpFloorPlanNumber;
            if (_cursor.isNull(_cursorIndexOfFloorPlanNumber)) {
              _tmpFloorPlanNumber = null;
            } else {
              _tmpFloorPlanNumber = _cursor.getInt(_cursorIndexOfFloorPlanNumber);
            }
            final String _tmpFloorPlanImageURL;
            if (_cursor.isNull(_cursorIndexOfFloorPlanImageURL)) {
              _tmpFloorPlanImageURL = null;
            } else {
              _tmpFloorPlanImageURL = _cursor.getString(_cursorIndexOfFloorPlanImageURL);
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
            _item = new SeatingMap(_tmpSeatingMapPk,_tmpFloorPlanId,_tmpFloorPlanNumber,_tmpFloorPlanImageURL,_tmpScaleFactor,_tmpFloorPlanName,_tmpFloorPlanOrder,_tmpLinkedSessionId,_tmpEventFk);
            _result.add(_item);
          }
          // A new list is built on every re-run, so observers never see a list that later changes
          // under them.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement once this callable is collected, since every re-run needs it
      // until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of an event's maps in floorPlanOrder, each with its items and their seats; the
  // event and permission are not loaded here, and no maps yield an empty list.
  @Override
  public List<SeatingMapWithItemsAndSeats> getSeatingMapWithItemsAndSeats(final int eventServerId) {
    final String _sql = "SELECT * FROM SeatingMap WHERE eventFk = ? ORDER BY floorPlanOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventServerId);
    __db.assertNotSuspendingTransaction();
    // The map query and the item and seat queries run in one transaction so the three levels agree
    // with each other.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfSeatingMapPk = CursorUtil.getColumnIndexOrThrow(_cursor, "seatingMapPk");
        final int _cursorIndexOfFloorPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "floorPlanId");
        final int _cursorIndexOfFloorPlanNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "floorPlanNumber");
        final int _cursorIndexOfFloorPlanImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "floorPlanImageURL");
        final int _cursorIndexOfScaleFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleFactor");
        final int _cursorIndexOfFloorPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "floorPlanName");
        final int _cursorIndexOfFloorPlanOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "floorPlanOrder");
        final int _cursorIndexOfLinkedSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedSessionId");
        final int _cursorIndexOfEventFk = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFk");
        final LongSparseArray<ArrayList<SeatingMapItemWithSeats>> _collectionItems = new LongSparseArray<ArrayList<SeatingMapItemWithSeats>>();
        // First pass records one empty item list per map key; duplicate keys reuse the list
        // already stored.
        while (_cursor.moveToNext()) {
          final long _key;
          _key = _cursor.getLong(_cursorIndexOfSeatingMapPk);
          ArrayList<SeatingMapItemWithSeats> _tmpItemsCollection = _collectionItems.get(_key);
          if (_tmpItemsCollection == null) {
            _tmpItemsCollection = new ArrayList<SeatingMapItemWithSeats>();
            _collectionItems.put(_key, _tmpItemsCollection);
          }
        }
        // Rewind so the second loop can build one result per row after the items are loaded.
        _cursor.moveToPosition(-1);
        // After this call each list holds the map's items, and each item holds its seats, loaded
        // through two more IN queries.
        __fetchRelationshipSeatingMapItemWithSeatsAscomPriredorAndroidModelSeatingMapItemWithSeats(_collectionItems);
        // The result keeps the cursor order, which is the floorPlanOrder order from the SQL.
        final List<SeatingMapWithItemsAndSeats> _result = new ArrayList<SeatingMapWithItemsAndSeats>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final SeatingMapWithItemsAndSeats _item;
          final SeatingMap _tmpSeatingMap;
          final int _tmpSeatingMapPk;
          _tmpSeatingMapPk = _cursor.getInt(_cursorIndexOfSeatingMapPk);
          final int _tmpFloorPlanId;
          _tmpFloorPlanId = _cursor.getInt(_cursorIndexOfFloorPlanId);
          final Integer _tmpFloorPlanNumber;
          if (_cursor.isNull(_cursorIndexOfFloorPlanNumber)) {
            _tmpFloorPlanNumber = null;
          } else {
            _tmpFloorPlanNumber = _cursor.getInt(_cursorIndexOfFloorPlanNumber);
          }
          final String _tmpFloorPlanImageURL;
          if (_cursor.isNull(_cursorIndexOfFloorPlanImageURL)) {
            _tmpFloorPlanImageURL = null;
          } else {
            _tmpFloorPlanImageURL = _cursor.getString(_cursorIndexOfFloorPlanImageURL);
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
          _tmpSeatingMap = new SeatingMap(_tmpSeatingMapPk,_tmpFloorPlanId,_tmpFloorPlanNumber,_tmpFloorPlanImageURL,_tmpScaleFactor,_tmpFloorPlanName,_tmpFloorPlanOrder,_tmpLinkedSessionId,_tmpEventFk);
          final ArrayList<SeatingMapItemWithSeats> _tmpItemsCollection_1;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfSeatingMapPk);
          _tmpItemsCollection_1 = _collectionItems.get(_tmpKey_1);
          final ArrayList<SeatingMapItemWithSeats> _tmpItems;
          if (_tmpItemsCollection_1 != null) {
            _tmpItems = _tmpItemsCollection_1;
          } else {
            _tmpItems = new ArrayList<SeatingMapItemWithSeats>();
          }
          // Each map is paired with the same list object that was filled by the item fetch; no
          // copy is made.
          _item = new SeatingMapWithItemsAndSeats(_tmpSeatingMap,_tmpItems);
          _result.add(_item);
        }
        // Marks the read-only transaction successful just before returning; the finally block then
        // closes it.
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

  // Returns an empty list: this DAO needs no converter instances from the database, since
  // DateConverter is created directly in a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Loads EventPermission rows for the keys in _map, matched on eventFk, and stores each one as
  // the value for its key in place. An empty map returns at once without a query, and keys with no
  // permission row keep a null value.
  private void __fetchRelationshipEventPermissionAscomPriredorAndroidModelEventEventPermission(
      final LongSparseArray<EventPermission> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps the number of bound parameters per statement, and Room's cap is 999, so bigger
    // key sets are split. With 2,500 keys the loop issues three calls with 999, 999 and 502 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<EventPermission> _tmpInnerMap = new LongSparseArray<EventPermission>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The sub-map gets null values only; the recursive call fills them and putAll copies the
        // results back into the caller's map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEventPermissionAscomPriredorAndroidModelEventEventPermission(_tmpInnerMap);
          // Copying back is needed because the sub-map is a separate array; without it the
          // caller's map would keep its null values.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EventPermission>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the final partial batch; when the key count is an exact multiple of the cap, the
      // counter is 0 here and no empty query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipEventPermissionAscomPriredorAndroidModelEventEventPermission(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column list is spelled out, which is why the cursor indexes below can be fixed numbers
    // instead of name lookups.
    _stringBuilder.append("SELECT `eventPermissionPk`,`checkInMessages`,`checkInStatus`,`consentForm`,`deleteAndArchiveEvent`,`editEvent`,`eventFields`,`eventTeam`,`guestFaceSheet`,`guestList`,`nameBadge`,`reporting`,`rsvp`,`seatingMap`,`session`,`eventFk` FROM `EventPermission` WHERE `eventFk` IN (");
    final int _inputSize = _map.size();
    // Appends one ? per key, comma-separated; three keys give IN (?,?,?) and three bindLong calls
    // below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the array's order, which is ascending key order for a LongSparseArray.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No cursor copy is requested because this cursor is read once and the method runs no nested
    // query of its own.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "eventFk");
      // If the key column cannot be found the method returns, leaving every value in _map null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes match the positions in the SELECT list above; adding or moving a
      // column there means renumbering here.
      final int _cursorIndexOfEventPermissionPk = 0;
      final int _cursorIndexOfCheckInMessages = 1;
      final int _cursorIndexOfCheckInStatus = 2;
      final int _cursorIndexOfConsentForm = 3;
      final int _cursorIndexOfDeleteAndArchiveEvent = 4;
      final int _cursorIndexOfEditEvent = 5;
      final int _cursorIndexOfEventFields = 6;
      final int _cursorIndexOfEventTeam = 7;
      final int _cursorIndexOfGuestFaceSheet = 8;
      final int _cursorIndexOfGuestList = 9;
      final int _cursorIndexOfNameBadge = 10;
      final int _cursorIndexOfReporting = 11;
      final int _cursorIndexOfRsvp = 12;
      final int _cursorIndexOfSeatingMap = 13;
      final int _cursorIndexOfSession = 14;
      final int _cursorIndexOfEventFk = 15;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose eventFk was not asked for are skipped; with the IN filter this only guards
        // against rows the caller did not request.
        if (_map.containsKey(_tmpKey)) {
          final EventPermission _item_1;
          final int _tmpEventPermissionPk;
          _tmpEventPermissionPk = _cursor.getInt(_cursorIndexOfEventPermissionPk);
          final int _tmpCheckInMessages;
          _tmpCheckInMessages = _cursor.getInt(_cursorIndexOfCheckInMessages);
          final int _tmpCheckInStatus;
          _tmpCheckInStatus = _cursor.getInt(_cursorIndexOfCheckInStatus);
          final int _tmpConsentForm;
          _tmpConsentForm = _cursor.getInt(_cursorIndexOfConsentForm);
          final int _tmpDeleteAndArchiveEvent;
          _tmpDeleteAndArchiveEvent = _cursor.getInt(_cursorIndexOfDeleteAndArchiveEvent);
          final int _tmpEditEvent;
          _tmpEditEvent = _cursor.getInt(_cursorIndexOfEditEvent);
          final int _tmpEventFields;
          _tmpEventFields = _cursor.getInt(_cursorIndexOfEventFields);
          final int _tmpEventTeam;
          _tmpEventTeam = _cursor.getInt(_cursorIndexOfEventTeam);
          final int _tmpGuestFaceSheet;
          _tmpGuestFaceSheet = _cursor.getInt(_cursorIndexOfGuestFaceSheet);
          final int _tmpGuestList;
          _tmpGuestList = _cursor.getInt(_cursorIndexOfGuestList);
          final int _tmpNameBadge;
          _tmpNameBadge = _cursor.getInt(_cursorIndexOfNameBadge);
          final int _tmpReporting;
          _tmpReporting = _cursor.getInt(_cursorIndexOfReporting);
          final int _tmpRsvp;
          _tmpRsvp = _cursor.getInt(_cursorIndexOfRsvp);
          final int _tmpSeatingMap;
          _tmpSeatingMap = _cursor.getInt(_cursorIndexOfSeatingMap);
          final int _tmpSession;
          _tmpSession = _cursor.getInt(_cursorIndexOfSession);
          final int _tmpEventFk;
          _tmpEventFk = _cursor.getInt(_cursorIndexOfEventFk);
          _item_1 = new EventPermission(_tmpEventPermissionPk,_tmpCheckInMessages,_tmpCheckInStatus,_tmpConsentForm,_tmpDeleteAndArchiveEvent,_tmpEditEvent,_tmpEventFields,_tmpEventTeam,_tmpGuestFaceSheet,_tmpGuestList,_tmpNameBadge,_tmpReporting,_tmpRsvp,_tmpSeatingMap,_tmpSession,_tmpEventFk);
          // put overwrites, so if several permission rows share one eventFk, the last one the
          // cursor returns is the one kept.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads Event rows whose eventServerId is among the keys of _map, attaches each event's
  // permission, and stores the pair as the value for its key. An empty map runs no query; keys
  // with no event keep a null value.
  private void __fetchRelationshipEventAndPermissionAscomPriredorAndroidModelEventEventAndPermission(
      final LongSparseArray<EventAndPermission> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Batches key sets above the bind cap exactly as the permission loader does, copying each
    // filled sub-map back with putAll.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<EventAndPermission> _tmpInnerMap = new LongSparseArray<EventAndPermission>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEventAndPermissionAscomPriredorAndroidModelEventEventAndPermission(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EventAndPermission>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipEventAndPermissionAscomPriredorAndroidModelEventEventAndPermission(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matching is on eventServerId, not eventPk, so callers must key the array by the server id;
    // SeatingMap.eventFk supplies that value.
    _stringBuilder.append("SELECT `eventPk`,`eventServerId`,`anchor`,`badgePrintingEnabled`,`countryCode`,`faceSheetEnabled`,`startDate`,`endDate`,`location`,`logoID`,`logoURL`,`modifiedDate`,`name`,`previewID`,`previewURL`,`rsvpEnabled`,`seatingEnabled`,`locationType`,`consentFormEnabled`,`covidCertificateEnabled`,`saveCovidCertificateEnabled`,`allowSeatingInMultipleFloorPlans`,`lastDownloadDateOfFacesheetSettings`,`country`,`city`,`userFk` FROM `Event` WHERE `eventServerId` IN (");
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
    // The true flag allows an in-memory copy, because this cursor is walked twice around the
    // nested permission query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "eventServerId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfEventPk = 0;
      final int _cursorIndexOfEventServerId = 1;
      final int _cursorIndexOfAnchor = 2;
      final int _cursorIndexOfBadgePrintingEnabled = 3;
      final int _cursorIndexOfCountryCode = 4;
      final int _cursorIndexOfFaceSheetEnabled = 5;
      final int _cursorIndexOfStartDate = 6;
      final int _cursorIndexOfEndDate = 7;
      final int _cursorIndexOfLocation = 8;
      final int _cursorIndexOfLogoID = 9;
      final int _cursorIndexOfLogoURL = 10;
      final int _cursorIndexOfModifiedDate = 11;
      final int _cursorIndexOfName = 12;
      final int _cursorIndexOfPreviewID = 13;
      final int _cursorIndexOfPreviewURL = 14;
      final int _cursorIndexOfRsvpEnabled = 15;
      final int _cursorIndexOfSeatingEnabled = 16;
      final int _cursorIndexOfLocationType = 17;
      final int _cursorIndexOfConsentFormEnabled = 18;
      final int _cursorIndexOfCovidCertificateEnabled = 19;
      final int _cursorIndexOfSaveCovidCertificateEnabled = 20;
      final int _cursorIndexOfAllowSeatingInMultipleFloorPlans = 21;
      final int _cursorIndexOfLastDownloadDateOfFacesheetSettings = 22;
      final int _cursorIndexOfCountry = 23;
      final int _cursorIndexOfCity = 24;
      final int _cursorIndexOfUserFk = 25;
      // First pass gathers the server id of every returned event as a permission key, with null
      // placeholders for the permission loader to fill.
      final LongSparseArray<EventPermission> _collectionEventPermission = new LongSparseArray<EventPermission>();
      while (_cursor.moveToNext()) {
        final long _key;
        _key = _cursor.getLong(_cursorIndexOfEventServerId);
        _collectionEventPermission.put(_key, null);
      }
      // Rewinds so the second loop can build events after the permissions are loaded.
      _cursor.moveToPosition(-1);
      // Fills _collectionEventPermission with one EventPermission per server id, matched on the
      // permission's eventFk.
      __fetchRelationshipEventPermissionAscomPriredorAndroidModelEventEventPermission(_collectionEventPermission);
      // Second pass builds the events; rows whose server id was not requested are skipped by
      // containsKey.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final EventAndPermission _item_1;
          final Event _tmpEvent;
          final int _tmpEventPk;
          _tmpEventPk = _cursor.getInt(_cursorIndexOfEventPk);
          final int _tmpEventServerId;
          _tmpEventServerId = _cursor.getInt(_cursorIndexOfEventServerId);
          final Integer _tmpAnchor;
          if (_cursor.isNull(_cursorIndexOfAnchor)) {
            _tmpAnchor = null;
          } else {
            _tmpAnchor = _cursor.getInt(_cursorIndexOfAnchor);
          }
          final boolean _tmpBadgePrintingEnabled;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfBadgePrintingEnabled);
          // Booleans are stored as integers: any non-zero value reads as true, 0 as false, and a
          // NULL would read as 0 and so false.
          _tmpBadgePrintingEnabled = _tmp != 0;
          final String _tmpCountryCode;
          if (_cursor.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
          }
          final boolean _tmpFaceSheetEnabled;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfFaceSheetEnabled);
          _tmpFaceSheetEnabled = _tmp_1 != 0;
          final Date _tmpStartDate;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfStartDate)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfStartDate);
          }
          // A NULL date column passes null to fromTimestamp; otherwise the stored long is handed
          // over as is.
          _tmpStartDate = __dateConverter.fromTimestamp(_tmp_2);
          final Date _tmpEndDate;
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfEndDate)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfEndDate);
          }
          _tmpEndDate = __dateConverter.fromTimestamp(_tmp_3);
          final String _tmpLocation;
          if (_cursor.isNull(_cursorIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
          }
          final Integer _tmpLogoID;
          if (_cursor.isNull(_cursorIndexOfLogoID)) {
            _tmpLogoID = null;
          } else {
            _tmpLogoID = _cursor.getInt(_cursorIndexOfLogoID);
          }
          final String _tmpLogoURL;
          if (_cursor.isNull(_cursorIndexOfLogoURL)) {
            _tmpLogoURL = null;
          } else {
            _tmpLogoURL = _cursor.getString(_cursorIndexOfLogoURL);
          }
          final Date _tmpModifiedDate;
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfModifiedDate);
          }
          _tmpModifiedDate = __dateConverter.fromTimestamp(_tmp_4);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final Integer _tmpPreviewID;
          if (_cursor.isNull(_cursorIndexOfPreviewID)) {
            _tmpPreviewID = null;
          } else {
            _tmpPreviewID = _cursor.getInt(_cursorIndexOfPreviewID);
          }
          final String _tmpPreviewURL;
          if (_cursor.isNull(_cursorIndexOfPreviewURL)) {
            _tmpPreviewURL = null;
          } else {
            _tmpPreviewURL = _cursor.getString(_cursorIndexOfPreviewURL);
          }
          final boolean _tmpRsvpEnabled;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfRsvpEnabled);
          _tmpRsvpEnabled = _tmp_5 != 0;
          final boolean _tmpSeatingEnabled;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfSeatingEnabled);
          _tmpSeatingEnabled = _tmp_6 != 0;
          final Integer _tmpLocationType;
          if (_cursor.isNull(_cursorIndexOfLocationType)) {
            _tmpLocationType = null;
          } else {
            _tmpLocationType = _cursor.getInt(_cursorIndexOfLocationType);
          }
          final boolean _tmpConsentFormEnabled;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfConsentFormEnabled);
          _tmpConsentFormEnabled = _tmp_7 != 0;
          final boolean _tmpCovidCertificateEnabled;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfCovidCertificateEnabled);
          _tmpCovidCertificateEnabled = _tmp_8 != 0;
          final boolean _tmpSaveCovidCertificateEnabled;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfSaveCovidCertificateEnabled);
          _tmpSaveCovidCertificateEnabled = _tmp_9 != 0;
          final boolean _tmpAllowSeatingInMultipleFloorPlans;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfAllowSeatingInMultipleFloorPlans);
          _tmpAllowSeatingInMultipleFloorPlans = _tmp_10 != 0;
          final Date _tmpLastDownloadDateOfFacesheetSettings;
          final Long _tmp_11;
          if (_cursor.isNull(_cursorIndexOfLastDownloadDateOfFacesheetSettings)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getLong(_cursorIndexOfLastDownloadDateOfFacesheetSettings);
          }
          _tmpLastDownloadDateOfFacesheetSettings = __dateConverter.fromTimestamp(_tmp_11);
          final String _tmpCountry;
          if (_cursor.isNull(_cursorIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
          }
          final String _tmpCity;
          if (_cursor.isNull(_cursorIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
          }
          final int _tmpUserFk;
          _tmpUserFk = _cursor.getInt(_cursorIndexOfUserFk);
          // Built from the locals above in the constructor's parameter order; a new column in the
          // SELECT has to be read into a local and placed here too.
          _tmpEvent = new Event(_tmpEventPk,_tmpEventServerId,_tmpAnchor,_tmpBadgePrintingEnabled,_tmpCountryCode,_tmpFaceSheetEnabled,_tmpStartDate,_tmpEndDate,_tmpLocation,_tmpLogoID,_tmpLogoURL,_tmpModifiedDate,_tmpName,_tmpPreviewID,_tmpPreviewURL,_tmpRsvpEnabled,_tmpSeatingEnabled,_tmpLocationType,_tmpConsentFormEnabled,_tmpCovidCertificateEnabled,_tmpSaveCovidCertificateEnabled,_tmpAllowSeatingInMultipleFloorPlans,_tmpLastDownloadDateOfFacesheetSettings,_tmpCountry,_tmpCity,_tmpUserFk);
          final EventPermission _tmpEventPermission;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfEventServerId);
          // Same server id as _tmpKey, read through the fixed column index; an event with no
          // permission row gets null here.
          _tmpEventPermission = _collectionEventPermission.get(_tmpKey_1);
          _item_1 = new EventAndPermission(_tmpEvent,_tmpEventPermission);
          // Replaces the placeholder; if two Event rows share a server id, the later row wins.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends SeatingMapItemSeat rows to the list stored under their seatingMapItemFk in _map. An
  // empty map runs no query, and keys with no seats keep their list unchanged, possibly empty.
  private void __fetchRelationshipSeatingMapItemSeatAscomPriredorAndroidModelSeatingMapItemSeat(
      final LongSparseArray<ArrayList<SeatingMapItemSeat>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Above the bind cap the keys are split into batches; each sub-map holds the caller's own list
    // objects as values.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<SeatingMapItemSeat>> _tmpInnerMap = new LongSparseArray<ArrayList<SeatingMapItemSeat>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Because the sub-map stores the same list objects, seats appended during the recursive
        // call land directly in the caller's lists, so no copy back is needed.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSeatingMapItemSeatAscomPriredorAndroidModelSeatingMapItemSeat(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SeatingMapItemSeat>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipSeatingMapItemSeatAscomPriredorAndroidModelSeatingMapItemSeat(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Seats come back in the order SQLite returns them, since the query has no ORDER BY; lists
    // keep that order.
    _stringBuilder.append("SELECT `chairPk`,`chairServerId`,`seatNumber`,`seatLabel`,`blocked`,`seatingMapItemFk`,`guestFk` FROM `SeatingMapItemSeat` WHERE `seatingMapItemFk` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "seatingMapItemFk");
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
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A null list means the row's item was not requested, and the row is skipped.
        final ArrayList<SeatingMapItemSeat> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SeatingMapItemSeat _item_1;
          final int _tmpChairPk;
          _tmpChairPk = _cursor.getInt(_cursorIndexOfChairPk);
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
          // The blocked flag follows the usual rule: any non-zero stored integer means true.
          _tmpBlocked = _tmp != 0;
          final int _tmpSeatingMapItemFk;
          _tmpSeatingMapItemFk = _cursor.getInt(_cursorIndexOfSeatingMapItemFk);
          final Integer _tmpGuestFk;
          if (_cursor.isNull(_cursorIndexOfGuestFk)) {
            _tmpGuestFk = null;
          } else {
            _tmpGuestFk = _cursor.getInt(_cursorIndexOfGuestFk);
          }
          _item_1 = new SeatingMapItemSeat(_tmpChairPk,_tmpChairServerId,_tmpSeatNumber,_tmpSeatLabel,_tmpBlocked,_tmpSeatingMapItemFk,_tmpGuestFk);
          // Appends instead of replacing, so every seat of an item ends up in that item's list.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends SeatingMapItem rows, each with its seats, to the list stored under their seatingMapFk
  // in _map. An empty map runs no query; batching above the bind cap shares list objects as in the
  // seat loader.
  private void __fetchRelationshipSeatingMapItemWithSeatsAscomPriredorAndroidModelSeatingMapItemWithSeats(
      final LongSparseArray<ArrayList<SeatingMapItemWithSeats>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<SeatingMapItemWithSeats>> _tmpInnerMap = new LongSparseArray<ArrayList<SeatingMapItemWithSeats>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Shared list objects mean items added in a batch call appear in the caller's lists with
        // no putAll.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSeatingMapItemWithSeatsAscomPriredorAndroidModelSeatingMapItemWithSeats(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SeatingMapItemWithSeats>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipSeatingMapItemWithSeatsAscomPriredorAndroidModelSeatingMapItemWithSeats(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The explicit column list fixes the indexes below; seatingMapFk at position 20 is the key
    // that ties each item back to its map.
    _stringBuilder.append("SELECT `seatingMapItemPk`,`itemId`,`name`,`itemNumber`,`itemLabel`,`type`,`numberingScheme`,`posX`,`posY`,`startingSeat`,`seatsDirection`,`rotation`,`topSeatsCount`,`bottomSeatsCount`,`rightSeatsCount`,`leftSeatsCount`,`horizontalSeatsCount`,`verticalSeatsCount`,`blockSeats`,`blockSeatsType`,`seatingMapFk` FROM `SeatingMapItem` WHERE `seatingMapFk` IN (");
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
    // Copy allowed because this cursor is walked twice around the nested seat query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "seatingMapFk");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfSeatingMapItemPk = 0;
      final int _cursorIndexOfItemId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfItemNumber = 3;
      final int _cursorIndexOfItemLabel = 4;
      final int _cursorIndexOfType = 5;
      final int _cursorIndexOfNumberingScheme = 6;
      final int _cursorIndexOfPosX = 7;
      final int _cursorIndexOfPosY = 8;
      final int _cursorIndexOfStartingSeat = 9;
      final int _cursorIndexOfSeatsDirection = 10;
      final int _cursorIndexOfRotation = 11;
      final int _cursorIndexOfTopSeatsCount = 12;
      final int _cursorIndexOfBottomSeatsCount = 13;
      final int _cursorIndexOfRightSeatsCount = 14;
      final int _cursorIndexOfLeftSeatsCount = 15;
      final int _cursorIndexOfHorizontalSeatsCount = 16;
      final int _cursorIndexOfVerticalSeatCount = 17;
      final int _cursorIndexOfBlockSeats = 18;
      final int _cursorIndexOfBlockSeatsType = 19;
      final int _cursorIndexOfSeatingMapFk = 20;
      // Collects one empty seat list per item key before the seat query, which appends into these
      // lists.
      final LongSparseArray<ArrayList<SeatingMapItemSeat>> _collectionSeats = new LongSparseArray<ArrayList<SeatingMapItemSeat>>();
      while (_cursor.moveToNext()) {
        final long _key;
        _key = _cursor.getLong(_cursorIndexOfSeatingMapItemPk);
        ArrayList<SeatingMapItemSeat> _tmpSeatsCollection = _collectionSeats.get(_key);
        if (_tmpSeatsCollection == null) {
          _tmpSeatsCollection = new ArrayList<SeatingMapItemSeat>();
          _collectionSeats.put(_key, _tmpSeatsCollection);
        }
      }
      // Rewinds so the items can be built after their seats are loaded.
      _cursor.moveToPosition(-1);
      // Runs the seat query for all collected item keys in batches of at most the bind cap.
      __fetchRelationshipSeatingMapItemSeatAscomPriredorAndroidModelSeatingMapItemSeat(_collectionSeats);
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A null list means the item's seatingMapFk was not requested, and the item is skipped.
        final ArrayList<SeatingMapItemWithSeats> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SeatingMapItemWithSeats _item_1;
          final SeatingMapItem _tmpMapItem;
          final int _tmpSeatingMapItemPk;
          _tmpSeatingMapItemPk = _cursor.getInt(_cursorIndexOfSeatingMapItemPk);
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
          final Integer _tmpVerticalSeatCount;
          if (_cursor.isNull(_cursorIndexOfVerticalSeatCount)) {
            _tmpVerticalSeatCount = null;
          } else {
            _tmpVerticalSeatCount = _cursor.getInt(_cursorIndexOfVerticalSeatCount);
          }
          final boolean _tmpBlockSeats;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfBlockSeats);
          // blockSeats is the one non-key column here read without a null check; a NULL would read
          // as false.
          _tmpBlockSeats = _tmp != 0;
          final Integer _tmpBlockSeatsType;
          if (_cursor.isNull(_cursorIndexOfBlockSeatsType)) {
            _tmpBlockSeatsType = null;
          } else {
            _tmpBlockSeatsType = _cursor.getInt(_cursorIndexOfBlockSeatsType);
          }
          final int _tmpSeatingMapFk;
          _tmpSeatingMapFk = _cursor.getInt(_cursorIndexOfSeatingMapFk);
          _tmpMapItem = new SeatingMapItem(_tmpSeatingMapItemPk,_tmpItemId,_tmpName,_tmpItemNumber,_tmpItemLabel,_tmpType,_tmpNumberingScheme,_tmpPosX,_tmpPosY,_tmpStartingSeat,_tmpSeatsDirection,_tmpRotation,_tmpTopSeatsCount,_tmpBottomSeatsCount,_tmpRightSeatsCount,_tmpLeftSeatsCount,_tmpHorizontalSeatsCount,_tmpVerticalSeatCount,_tmpBlockSeats,_tmpBlockSeatsType,_tmpSeatingMapFk);
          final ArrayList<SeatingMapItemSeat> _tmpSeatsCollection_1;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfSeatingMapItemPk);
          // The list created in the first pass is used directly, so an item with no seats gets an
          // empty list, not null.
          _tmpSeatsCollection_1 = _collectionSeats.get(_tmpKey_1);
          final ArrayList<SeatingMapItemSeat> _tmpSeats;
          if (_tmpSeatsCollection_1 != null) {
            _tmpSeats = _tmpSeatsCollection_1;
          } else {
            _tmpSeats = new ArrayList<SeatingMapItemSeat>();
          }
          _item_1 = new SeatingMapItemWithSeats(_tmpMapItem,_tmpSeats);
          // Appended to the map's list in cursor order; the query has no ORDER BY, so item order
          // is whatever SQLite returns.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}

/*
 * Keeps GuestRelationship rows in the local SQLite database through Room, and assembles each
 * relationship with its two guests and its relationship type. Writes go through two entity
 * adapters built in the constructor or, for deletion, a statement compiled per call, and each
 * write runs inside its own transaction. Each list-returning read runs one SELECT over
 * GuestRelationship, walks the cursor once to collect foreign keys into maps whose values start as
 * null, calls the private __fetchRelationship helpers to fill those maps, then rewinds and walks
 * the cursor again to build the result objects. The helpers call one another to load deeper levels
 * such as guests, pending updates, sessions, seats with their items and maps, a guest's own
 * relationships, and custom field values with options, and each helper splits key sets larger than
 * 999 into batches. The LiveData variants rerun the whole read whenever one of their listed tables
 * changes.
 */
package com.priredor.android.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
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

import com.priredor.android.model.AccountRelationshipType;
import com.priredor.android.model.EventCustomField;
import com.priredor.android.model.EventCustomFieldOption;
import com.priredor.android.model.Guest;
import com.priredor.android.model.GuestCustomFieldOptionsSelected;
import com.priredor.android.model.GuestCustomFieldValue;
import com.priredor.android.model.GuestRelationship;
import com.priredor.android.model.GuestSessionCrossRef;
import com.priredor.android.model.GuestUpdate;
import com.priredor.android.model.SeatingMap;
import com.priredor.android.model.SeatingMapItem;
import com.priredor.android.model.SeatingMapItemSeat;
import com.priredor.android.model.converter.DateConverter;
import com.priredor.android.model.relationships.GuestCustomFieldValueAndSelectedOptions;
import com.priredor.android.model.relationships.GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption;
import com.priredor.android.model.relationships.GuestRelationAndGuest;
import com.priredor.android.model.relationships.GuestRelationAndGuestWithGuestUpdate;
import com.priredor.android.model.relationships.GuestRelationWithGuestAndSeat;
import com.priredor.android.model.relationships.GuestRelationWithGuestAndSessions;
import com.priredor.android.model.relationships.GuestWithAllSessions;
import com.priredor.android.model.relationships.GuestWithGuestUpdate;
import com.priredor.android.model.relationships.GuestWithSeatAndRelationships;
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
 * The unchecked warning is suppressed because the ArrayMap batching branches cast the inner map to
 * Map before putAll; the casts only widen to an interface ArrayMap already implements, so they
 * cannot fail at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GuestRelationshipDao_Impl implements GuestRelationshipDao {
  // One converter instance serves every helper that reads a checkInDate column; it receives the
  // stored long, or null when the column is NULL, and returns the Date handed to the model
  // constructors.
  private final DateConverter __dateConverter = new DateConverter();

  // Shared by every method and helper: all transactions, cursors and compiled statements come from
  // this database, and the LiveData queries register with its invalidation tracker.
  private final RoomDatabase __db;

  // Built once in the constructor; its statement skips rows that clash with existing ones instead
  // of failing, so one duplicate does not abort a whole list insert.
  private final EntityInsertionAdapter<GuestRelationship> __insertionAdapterOfGuestRelationship;

  // Used by both update methods; its statement matches rows by guestRelationshipPK, so an entity
  // whose id is not yet in the table changes nothing.
  private final EntityDeletionOrUpdateAdapter<GuestRelationship> __updateAdapterOfGuestRelationship;

  // Both adapters only hold the SQL text and the binding logic; they take a statement from the
  // database when a write method runs, so building them here does not touch the database.
  public GuestRelationshipDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGuestRelationship = new EntityInsertionAdapter<GuestRelationship>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity that has not been given a key yet
        // is stored with a key chosen by the database rather than with key 0. OR IGNORE makes a
        // row that clashes with an existing key or unique constraint be skipped silently instead
        // of raising an error.
        return "INSERT OR IGNORE INTO `GuestRelationship` (`guestRelationshipPK`,`guestRelationshipServerId`,`accountRelationshipTypeFk`,`guestSyncIDFk1`,`guestSyncIDFk2`,`isRelationshipDeleted`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuestRelationship value) {
        // Positions 1 to 6 must follow the column order in the INSERT text above; reordering
        // either side without the other would store values in the wrong columns.
        stmt.bindLong(1, value.getId());
        // The server id is null until the row is known to the server, so NULL is bound instead of
        // unboxing a null Integer, which would throw.
        if (value.getGuestRelationshipServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getGuestRelationshipServerId());
        }
        // The relationship type key is a primitive and is always bound as a number; it is never
        // NULL here.
        stmt.bindLong(3, value.getAccountRelationshipTypeFk());
        // Either guest sync ID may be null, and each is bound as NULL on its own so that a
        // one-sided relationship can still be written.
        if (value.getGuestSyncIDFk1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGuestSyncIDFk1());
        }
        if (value.getGuestSyncIDFk2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGuestSyncIDFk2());
        }
        // SQLite has no boolean type, so the deleted flag is stored as 1 for true and 0 for false;
        // the readers below turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.isRelationshipDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__updateAdapterOfGuestRelationship = new EntityDeletionOrUpdateAdapter<GuestRelationship>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values clash with a unique constraint held by another
        // row, SQLite deletes that other row and the update goes ahead, rather than the update
        // failing.
        return "UPDATE OR REPLACE `GuestRelationship` SET `guestRelationshipPK` = ?,`guestRelationshipServerId` = ?,`accountRelationshipTypeFk` = ?,`guestSyncIDFk1` = ?,`guestSyncIDFk2` = ?,`isRelationshipDeleted` = ? WHERE `guestRelationshipPK` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuestRelationship value) {
        // Parameters 1 to 6 rewrite every column, including the key itself, with the entity's
        // current values.
        stmt.bindLong(1, value.getId());
        if (value.getGuestRelationshipServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getGuestRelationshipServerId());
        }
        stmt.bindLong(3, value.getAccountRelationshipTypeFk());
        if (value.getGuestSyncIDFk1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGuestSyncIDFk1());
        }
        if (value.getGuestSyncIDFk2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGuestSyncIDFk2());
        }
        final int _tmp;
        _tmp = value.isRelationshipDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // Parameter 7 is the WHERE key; it is the same getId() value as parameter 1, so the row
        // keeps its primary key and only the other columns change.
        stmt.bindLong(7, value.getId());
      }
    };
  }

  // Inserts the whole list in one transaction, so either every row that does not clash is written
  // or, if an exception escapes, none are.
  @Override
  public void insertGuestRelationships(final List<GuestRelationship> guestRelationships) {
    // Room's guard against calling this blocking method from inside a coroutine-suspending
    // transaction on the same thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGuestRelationship.insert(guestRelationships);
      // Marking success before endTransaction is what commits the work; if insert throws, this
      // line is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates a single relationship, matched by its primary key, inside its own transaction; an id
  // that is not in the table leaves the database unchanged.
  @Override
  public void updateGuestRelationship(final GuestRelationship guestRelationships) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE once with this entity's bindings; the number of changed rows it
      // returns is dropped.
      __updateAdapterOfGuestRelationship.handle(guestRelationships);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Applies the update statement to each list element in turn within one transaction, so a failure
  // part way rolls back the earlier updates too.
  @Override
  public void updateGuestRelationships(final List<GuestRelationship> guestRelationships) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGuestRelationship.handleMultiple(guestRelationships);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Loads every relationship touching at least one guest whose guest list belongs to the given
  // event, including rows flagged as deleted, with both guests, their pending updates and the
  // relationship type resolved.
  @Override
  public List<GuestRelationAndGuestWithGuestUpdate> getGuestRelationshipsForEvent(final int eventServerId) {
    // The Guest join matches on either side of the relationship, so a relationship whose two
    // guests are both in the event joins twice. GROUP BY guestRelationshipPK folds those rows into
    // one. For example, relationship 7 between guests A and B on event 12 yields two joined rows
    // and one result row.
    final String _sql = "SELECT gr.* FROM GuestRelationship gr INNER JOIN Guest g ON g.syncID = guestSyncIDFk1 OR g.syncID = guestSyncIDFk2 INNER JOIN GuestList gl ON gl.guestListServerId = g.guestListFk INNER JOIN Event e ON e.eventServerId = gl.eventFk WHERE e.eventServerId = ? GROUP BY gr.guestRelationshipPK";
    // The pooled statement reserves one argument slot for the event id and must be released once
    // the cursor is done, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventServerId);
    __db.assertNotSuspendingTransaction();
    // One transaction covers the main query and all nested fetches, so the relationships and the
    // guests, updates and types loaded afterwards come from the same database state.
    __db.beginTransaction();
    try {
      // The true flag allows DBUtil to copy a large result into memory, which matters here because
      // the cursor is walked twice.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Columns are found by name because the query selects gr.*, and a missing column throws at
        // once instead of reading the wrong position.
        final int _cursorIndexOfGuestRelationshipPK = CursorUtil.getColumnIndexOrThrow(_cursor, "guestRelationshipPK");
        final int _cursorIndexOfGuestRelationshipServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "guestRelationshipServerId");
        final int _cursorIndexOfAccountRelationshipTypeFk = CursorUtil.getColumnIndexOrThrow(_cursor, "accountRelationshipTypeFk");
        final int _cursorIndexOfGuestSyncIDFk1 = CursorUtil.getColumnIndexOrThrow(_cursor, "guestSyncIDFk1");
        final int _cursorIndexOfGuestSyncIDFk2 = CursorUtil.getColumnIndexOrThrow(_cursor, "guestSyncIDFk2");
        final int _cursorIndexOfIsRelationshipDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isRelationshipDeleted");
        // Two separate guest maps are kept because the first and second guest are resolved
        // independently; one sync ID can appear in both maps when a guest is first in one
        // relationship and second in another.
        final ArrayMap<String, GuestWithGuestUpdate> _collectionguest1 = new ArrayMap<String, GuestWithGuestUpdate>();
        final ArrayMap<String, GuestWithGuestUpdate> _collectionguest2 = new ArrayMap<String, GuestWithGuestUpdate>();
        // Relationship type keys are longs, so a LongSparseArray is used instead of boxing them
        // into an ArrayMap.
        final LongSparseArray<AccountRelationshipType> _collectionaccountRelationshipType = new LongSparseArray<AccountRelationshipType>();
        // First pass: only record which keys are needed, each with a null value. Duplicate keys
        // collapse, so 50 relationships of one guest add that guest's sync ID once.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfGuestSyncIDFk1);
          _collectionguest1.put(_tmpKey, null);
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfGuestSyncIDFk2);
          _collectionguest2.put(_tmpKey_1, null);
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfAccountRelationshipTypeFk);
          _collectionaccountRelationshipType.put(_tmpKey_2, null);
        }
        // Rewinds to before the first row so the second while loop starts again at row 0; without
        // this the second pass would see no rows.
        _cursor.moveToPosition(-1);
        // Fills each collected sync ID with its guest and pending update; a sync ID with no
        // matching Guest row stays mapped to null.
        __fetchRelationshipGuestAscomPriredorAndroidModelRelationshipsGuestWithGuestUpdate(_collectionguest1);
        __fetchRelationshipGuestAscomPriredorAndroidModelRelationshipsGuestWithGuestUpdate(_collectionguest2);
        // Resolves all distinct relationship types with one query, instead of one query per row.
        __fetchRelationshipAccountRelationshipTypeAscomPriredorAndroidModelAccountRelationshipType(_collectionaccountRelationshipType);
        // Sized to the row count, which after GROUP BY is the number of distinct relationships.
        final List<GuestRelationAndGuestWithGuestUpdate> _result = new ArrayList<GuestRelationAndGuestWithGuestUpdate>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final GuestRelationAndGuestWithGuestUpdate _item;
          final GuestRelationship _tmpGuestRelation;
          final int _tmpGuestRelationshipPK;
          // Read as int because the model holds the key as int, while the map lookups below
          // re-read key columns as long to match the LongSparseArray keys.
          _tmpGuestRelationshipPK = _cursor.getInt(_cursorIndexOfGuestRelationshipPK);
          final Integer _tmpGuestRelationshipServerId;
          // isNull is checked first because getInt on a NULL column gives 0, which could not be
          // told apart from a real server id of 0.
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
          // Any non-zero stored value counts as deleted, matching the 1 or 0 the adapters write.
          _tmpIsRelationshipDeleted = _tmp != 0;
          // Constructor argument order must follow the GuestRelationship constructor exactly; each
          // argument has a distinct name here, but two of them are both String and would not be
          // caught by type if swapped.
          _tmpGuestRelation = new GuestRelationship(_tmpGuestRelationshipPK,_tmpGuestRelationshipServerId,_tmpAccountRelationshipTypeFk,_tmpGuestSyncIDFk1,_tmpGuestSyncIDFk2,_tmpIsRelationshipDeleted);
          final GuestWithGuestUpdate _tmpGuest1;
          // The key is read again rather than reusing _tmpGuestSyncIDFk1 so the lookup uses
          // exactly the value stored in the first pass; a null key looks up the null entry, which
          // was never filled and so yields null.
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfGuestSyncIDFk1);
          _tmpGuest1 = _collectionguest1.get(_tmpKey_3);
          final GuestWithGuestUpdate _tmpGuest2;
          final String _tmpKey_4 = _cursor.getString(_cursorIndexOfGuestSyncIDFk2);
          _tmpGuest2 = _collectionguest2.get(_tmpKey_4);
          final AccountRelationshipType _tmpAccountRelationshipType;
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfAccountRelationshipTypeFk);
          // Returns null when the referenced type row does not exist, so the item's type can be
          // null while the relationship itself is present.
          _tmpAccountRelationshipType = _collectionaccountRelationshipType.get(_tmpKey_5);
          _item = new GuestRelationAndGuestWithGuestUpdate(_tmpGuestRelation,_tmpGuest1,_tmpGuest2,_tmpAccountRelationshipType);
          _result.add(_item);
        }
        // Nothing is written, but marking success lets endTransaction commit instead of rolling
        // back the read-only transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled statement released whether building the list
        // succeeded or threw; the outer finally then ends the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Watches the non-deleted relationships in which the given guest appears on either side, each
  // with both guests and all their session links, and emits a fresh list after each change to the
  // listed tables.
  @Override
  public LiveData<List<GuestRelationWithGuestAndSessions>> getLiveGuestRelationshipsOfGuest(
      final String guestSyncId) {
    // The same sync ID fills both placeholders. A null guestSyncId binds NULL, and a comparison
    // with NULL is never true in SQL, so the list is then empty.
    final String _sql = "SELECT gr.* FROM GuestRelationship gr WHERE gr.isRelationshipDeleted = 0 AND (gr.guestSyncIDFk1 = ? OR gr.guestSyncIDFk2 = ?) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (guestSyncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guestSyncId);
    }
    // The second placeholder repeats the first bind; both must be set or the query would run with
    // an unbound argument.
    _argIndex = 2;
    if (guestSyncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guestSyncId);
    }
    // The table array lists every table the assembled objects read, so a change to a guest, a
    // session link, a relationship type or a relationship reruns the query. The true argument asks
    // the tracker to run the callable in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"GuestSessionCrossRef","Guest","AccountRelationshipType","GuestRelationship"}, true, new Callable<List<GuestRelationWithGuestAndSessions>>() {
      @Override
      public List<GuestRelationWithGuestAndSessions> call() throws Exception {
        // The callable runs again on each invalidation, so each run opens its own transaction and
        // cursor while reusing the one bound statement.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfGuestRelationshipPK = CursorUtil.getColumnIndexOrThrow(_cursor, "guestRelationshipPK");
            final int _cursorIndexOfGuestRelationshipServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "guestRelationshipServerId");
            final int _cursorIndexOfAccountRelationshipTypeFk = CursorUtil.getColumnIndexOrThrow(_cursor, "accountRelationshipTypeFk");
            final int _cursorIndexOfGuestSyncIDFk1 = CursorUtil.getColumnIndexOrThrow(_cursor, "guestSyncIDFk1");
            final int _cursorIndexOfGuestSyncIDFk2 = CursorUtil.getColumnIndexOrThrow(_cursor, "guestSyncIDFk2");
            final int _cursorIndexOfIsRelationshipDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isRelationshipDeleted");
            final ArrayMap<String, GuestWithAllSessions> _collectionguest1 = new ArrayMap<String, GuestWithAllSessions>();
            final ArrayMap<String, GuestWithAllSessions> _collectionguest2 = new ArrayMap<String, GuestWithAllSessions>();
            final LongSparseArray<AccountRelationshipType> _collectionaccountRelationshipType = new LongSparseArray<AccountRelationshipType>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfGuestSyncIDFk1);
              _collectionguest1.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfGuestSyncIDFk2);
              _collectionguest2.put(_tmpKey_1, null);
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfAccountRelationshipTypeFk);
              _collectionaccountRelationshipType.put(_tmpKey_2, null);
            }
            _cursor.moveToPosition(-1);
            // Unlike the GuestWithGuestUpdate helper, this one loads each guest's session
            // cross-reference rows instead of its pending update.
            __fetchRelationshipGuestAscomPriredorAndroidModelRelationshipsGuestWithAllSessions(_collectionguest1);
            __fetchRelationshipGuestAscomPriredorAndroidModelRelationshipsGuestWithAllSessions(_collectionguest2);
            __fetchRelationshipAccountRelationshipTypeAscomPriredorAndroidModelAccountRelationshipType(_collectionaccountRelationshipType);
            final List<GuestRelationWithGuestAndSessions> _result = new ArrayList<GuestRelationWithGuestAndSessions>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final GuestRelationWithGuestAndSessions _item;
              final GuestRelationship _tmpGuestRelation;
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
              _tmpGuestRelation = new GuestRelationship(_tmpGuestRelationshipPK,_tmpGuestRelationshipServerId,_tmpAccountRelationshipTypeFk,_tmpGuestSyncIDFk1,_tmpGuestSyncIDFk2,_tmpIsRelationshipDeleted);
              final GuestWithAllSessions _tmpGuest1;
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfGuestSyncIDFk1);
              _tmpGuest1 = _collectionguest1.get(_tmpKey_3);
              final GuestWithAllSessions _tmpGuest2;
              final String _tmpKey_4 = _cursor.getString(_cursorIndexOfGuestSyncIDFk2);
              _tmpGuest2 = _collectionguest2.get(_tmpKey_4);
              final AccountRelationshipType _tmpAccountRelationshipType;
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfAccountRelationshipTypeFk);
              _tmpAccountRelationshipType = _collectionaccountRelationshipType.get(_tmpKey_5);
              // Guests whose sync ID has no Guest row come out as null inside the item; the
              // relationship is still listed.
              _item = new GuestRelationWithGuestAndSessions(_tmpGuestRelation,_tmpGuest1,_tmpGuest2,_tmpAccountRelationshipType);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed per run; the statement is not released here because later
            // reruns of the same callable still need it.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is released when the callable is garbage-collected, which happens only after
      // the LiveData holding it is no longer referenced; releasing earlier would break later
      // refreshes.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Watches the number of non-deleted relationships in which the guest appears on either side,
  // using the same filter as getLiveGuestRelationshipsOfGuest.
  @Override
  public LiveData<Integer> getCountLiveGuestRelationshipsOfGuest(final String guestSyncId) {
    final String _sql = "SELECT COUNT(*) FROM GuestRelationship gr WHERE gr.isRelationshipDeleted = 0 AND (gr.guestSyncIDFk1 = ? OR gr.guestSyncIDFk2 = ?) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (guestSyncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guestSyncId);
    }
    _argIndex = 2;
    if (guestSyncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guestSyncId);
    }
    // Only GuestRelationship is tracked because the count reads no other table; guest changes do
    // not trigger a rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"GuestRelationship"}, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // A COUNT query returns one small row, so there is no reason to allow a copy of the
          // cursor.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            // COUNT(*) yields exactly one row, so moveToFirst succeeds and column 0 holds the
            // count; a guest with no relationships gives 0, not null.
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

  // Watches a guest's non-deleted relationships whose two guests both count as attending, with
  // each guest's seats, further relationships and custom field values attached.
  @Override
  public LiveData<List<GuestRelationWithGuestAndSeat>> getLiveGuestRelationshipsOfGuestWithSeating(
      final String guestSyncId) {
    // Both joins are inner, so a relationship is dropped when either guest row is missing. Both
    // guests must have a non-zero totalGuests and status Confirmed or Checked-In. For example, a
    // relationship whose second guest is Declined or has totalGuests 0 is left out, even if the
    // first guest qualifies.
    final String _sql = "SELECT gr.* FROM GuestRelationship gr INNER JOIN Guest g1 ON g1.syncID = gr.guestSyncIDFk1 INNER JOIN Guest g2 ON g2.syncID = gr.guestSyncIDFk2 WHERE gr.isRelationshipDeleted = 0 AND (gr.guestSyncIDFk1 = ? OR gr.guestSyncIDFk2 = ?) AND g1.totalGuests != 0 AND g1.guestStatus IN ('Confirmed', 'Checked-In') AND g2.totalGuests != 0 AND g2.guestStatus IN ('Confirmed', 'Checked-In') ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (guestSyncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guestSyncId);
    }
    _argIndex = 2;
    if (guestSyncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guestSyncId);
    }
    // The long table list mirrors the depth of GuestWithSeatAndRelationships: a change to any
    // seating map, item, seat, custom field, option, selected option or value table reruns the
    // whole query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SeatingMap","SeatingMapItem","SeatingMapItemSeat","Guest","AccountRelationshipType","GuestRelationship","EventCustomField","EventCustomFieldOption","GuestCustomFieldOptionsSelected","GuestCustomFieldValue"}, true, new Callable<List<GuestRelationWithGuestAndSeat>>() {
      @Override
      public List<GuestRelationWithGuestAndSeat> call() throws Exception {
        __db.beginTransaction();
        try {
          // The seating variant reads the deepest object graph of all the queries here; every
          // guest key fans out into four nested helper calls below.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfGuestRelationshipPK = CursorUtil.getColumnIndexOrThrow(_cursor, "guestRelationshipPK");
            final int _cursorIndexOfGuestRelationshipServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "guestRelationshipServerId");
            final int _cursorIndexOfAccountRelationshipTypeFk = CursorUtil.getColumnIndexOrThrow(_cursor, "accountRelationshipTypeFk");
            final int _cursorIndexOfGuestSyncIDFk1 = CursorUtil.getColumnIndexOrThrow(_cursor, "guestSyncIDFk1");
            final int _cursorIndexOfGuestSyncIDFk2 = CursorUtil.getColumnIndexOrThrow(_cursor, "guestSyncIDFk2");
            final int _cursorIndexOfIsRelationshipDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isRelationshipDeleted");
            final ArrayMap<String, GuestWithSeatAndRelationships> _collectionguest1 = new ArrayMap<String, GuestWithSeatAndRelationships>();
            final ArrayMap<String, GuestWithSeatAndRelationships> _collectionguest2 = new ArrayMap<String, GuestWithSeatAndRelationships>();
            final LongSparseArray<AccountRelationshipType> _collectionaccountRelationshipType = new LongSparseArray<AccountRelationshipType>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfGuestSyncIDFk1);
              _collectionguest1.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfGuestSyncIDFk2);
              _collectionguest2.put(_tmpKey_1, null);
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfAccountRelationshipTypeFk);
              _collectionaccountRelationshipType.put(_tmpKey_2, null);
            }
            _cursor.moveToPosition(-1);
            // Each guest is loaded with its seats, its relationships on both sides and its custom
            // field values; the relationships nested inside carry plain Guest objects, so the
            // loading stops at that depth.
            __fetchRelationshipGuestAscomPriredorAndroidModelRelationshipsGuestWithSeatAndRelationships(_collectionguest1);
            __fetchRelationshipGuestAscomPriredorAndroidModelRelationshipsGuestWithSeatAndRelationships(_collectionguest2);
            __fetchRelationshipAccountRelationshipTypeAscomPriredorAndroidModelAccountRelationshipType(_collectionaccountRelationshipType);
            final List<GuestRelationWithGuestAndSeat> _result = new ArrayList<GuestRelationWithGuestAndSeat>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final GuestRelationWithGuestAndSeat _item;
              final GuestRelationship _tmpGuestRelation;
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
              _tmpGuestRelation = new GuestRelationship(_tmpGuestRelationshipPK,_tmpGuestRelationshipServerId,_tmpAccountRelationshipTypeFk,_tmpGuestSyncIDFk1,_tmpGuestSyncIDFk2,_tmpIsRelationshipDeleted);
              final GuestWithSeatAndRelationships _tmpGuest1;
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfGuestSyncIDFk1);
              _tmpGuest1 = _collectionguest1.get(_tmpKey_3);
              final GuestWithSeatAndRelationships _tmpGuest2;
              final String _tmpKey_4 = _cursor.getString(_cursorIndexOfGuestSyncIDFk2);
              _tmpGuest2 = _collectionguest2.get(_tmpKey_4);
              final AccountRelationshipType _tmpAccountRelationshipType;
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfAccountRelationshipTypeFk);
              _tmpAccountRelationshipType = _collectionaccountRelationshipType.get(_tmpKey_5);
              // The item's guests may be null when a sync ID has no Guest row; the inner joins in
              // the SQL make that case unlikely, but the lookup does not depend on it.
              _item = new GuestRelationWithGuestAndSeat(_tmpGuestRelation,_tmpGuest1,_tmpGuest2,_tmpAccountRelationshipType);
              _result.add(_item);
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

  // Loads every relationship in which the guest appears on either side, including ones flagged as
  // deleted, with both guests and their pending updates; a null guestSyncId matches nothing and
  // returns an empty list.
  @Override
  public List<GuestRelationAndGuestWithGuestUpdate> getGuestRelationshipsOfGuest(
      final String guestSyncId) {
    // Unlike the LiveData query, there is no isRelationshipDeleted filter here, so soft-deleted
    // rows are returned and callers must check the flag.
    final String _sql = "SELECT gr.* FROM GuestRelationship gr WHERE gr.guestSyncIDFk1 = ? OR gr.guestSyncIDFk2 = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (guestSyncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guestSyncId);
    }
    _argIndex = 2;
    if (guestSyncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guestSyncId);
    }
    // Runs synchronously on the calling thread, so this is a blocking read.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfGuestRelationshipPK = CursorUtil.getColumnIndexOrThrow(_cursor, "guestRelationshipPK");
        final int _cursorIndexOfGuestRelationshipServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "guestRelationshipServerId");
        final int _cursorIndexOfAccountRelationshipTypeFk = CursorUtil.getColumnIndexOrThrow(_cursor, "accountRelationshipTypeFk");
        final int _cursorIndexOfGuestSyncIDFk1 = CursorUtil.getColumnIndexOrThrow(_cursor, "guestSyncIDFk1");
        final int _cursorIndexOfGuestSyncIDFk2 = CursorUtil.getColumnIndexOrThrow(_cursor, "guestSyncIDFk2");
        final int _cursorIndexOfIsRelationshipDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isRelationshipDeleted");
        final ArrayMap<String, GuestWithGuestUpdate> _collectionguest1 = new ArrayMap<String, GuestWithGuestUpdate>();
        final ArrayMap<String, GuestWithGuestUpdate> _collectionguest2 = new ArrayMap<String, GuestWithGuestUpdate>();
        final LongSparseArray<AccountRelationshipType> _collectionaccountRelationshipType = new LongSparseArray<AccountRelationshipType>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfGuestSyncIDFk1);
          _collectionguest1.put(_tmpKey, null);
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfGuestSyncIDFk2);
          _collectionguest2.put(_tmpKey_1, null);
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfAccountRelationshipTypeFk);
          _collectionaccountRelationshipType.put(_tmpKey_2, null);
        }
        _cursor.moveToPosition(-1);
        // Same assembly as getGuestRelationshipsForEvent: each distinct sync ID is fetched once,
        // however many relationships share it.
        __fetchRelationshipGuestAscomPriredorAndroidModelRelationshipsGuestWithGuestUpdate(_collectionguest1);
        __fetchRelationshipGuestAscomPriredorAndroidModelRelationshipsGuestWithGuestUpdate(_collectionguest2);
        __fetchRelationshipAccountRelationshipTypeAscomPriredorAndroidModelAccountRelationshipType(_collectionaccountRelationshipType);
        final List<GuestRelationAndGuestWithGuestUpdate> _result = new ArrayList<GuestRelationAndGuestWithGuestUpdate>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final GuestRelationAndGuestWithGuestUpdate _item;
          final GuestRelationship _tmpGuestRelation;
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
          _tmpGuestRelation = new GuestRelationship(_tmpGuestRelationshipPK,_tmpGuestRelationshipServerId,_tmpAccountRelationshipTypeFk,_tmpGuestSyncIDFk1,_tmpGuestSyncIDFk2,_tmpIsRelationshipDeleted);
          final GuestWithGuestUpdate _tmpGuest1;
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfGuestSyncIDFk1);
          _tmpGuest1 = _collectionguest1.get(_tmpKey_3);
          final GuestWithGuestUpdate _tmpGuest2;
          final String _tmpKey_4 = _cursor.getString(_cursorIndexOfGuestSyncIDFk2);
          _tmpGuest2 = _collectionguest2.get(_tmpKey_4);
          final AccountRelationshipType _tmpAccountRelationshipType;
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfAccountRelationshipTypeFk);
          _tmpAccountRelationshipType = _collectionaccountRelationshipType.get(_tmpKey_5);
          _item = new GuestRelationAndGuestWithGuestUpdate(_tmpGuestRelation,_tmpGuest1,_tmpGuest2,_tmpAccountRelationshipType);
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

  // Loads the relationships touching any sync ID in the list, on either side, with both guests and
  // their pending updates resolved; deleted relationships are included.
  @Override
  public List<GuestRelationAndGuestWithGuestUpdate> getGuestRelationshipsOfGuests(
      final List<String> guestSyncId) {
    // The SQL is built per call because the number of placeholders depends on the list size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT gr.* FROM GuestRelationship gr WHERE gr.guestSyncIDFk1 IN (");
    final int _inputSize = guestSyncId.size();
    // Each IN list gets one placeholder per element, and the same list is used for both columns.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") OR gr.guestSyncIDFk2 IN (");
    final int _inputSize_1 = guestSyncId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // Two placeholders per element: for 3 sync IDs the statement has 6 arguments, with slots 1 to
    // 3 for guestSyncIDFk1 and slots 4 to 6 for guestSyncIDFk2.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Null elements bind NULL, which never matches in an IN list, so they contribute no rows.
    for (String _item : guestSyncId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Restarts binding just after the first IN list; with 3 sync IDs this is index 4.
    _argIndex = 1 + _inputSize;
    for (String _item_1 : guestSyncId) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A relationship matching both lists appears once, because the WHERE clause is one OR over
      // the same rows rather than a join.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfGuestRelationshipPK = CursorUtil.getColumnIndexOrThrow(_cursor, "guestRelationshipPK");
        final int _cursorIndexOfGuestRelationshipServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "guestRelationshipServerId");
        final int _cursorIndexOfAccountRelationshipTypeFk = CursorUtil.getColumnIndexOrThrow(_cursor, "accountRelationshipTypeFk");
        final int _cursorIndexOfGuestSyncIDFk1 = CursorUtil.getColumnIndexOrThrow(_cursor, "guestSyncIDFk1");
        final int _cursorIndexOfGuestSyncIDFk2 = CursorUtil.getColumnIndexOrThrow(_cursor, "guestSyncIDFk2");
        final int _cursorIndexOfIsRelationshipDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isRelationshipDeleted");
        final ArrayMap<String, GuestWithGuestUpdate> _collectionguest1 = new ArrayMap<String, GuestWithGuestUpdate>();
        final ArrayMap<String, GuestWithGuestUpdate> _collectionguest2 = new ArrayMap<String, GuestWithGuestUpdate>();
        final LongSparseArray<AccountRelationshipType> _collectionaccountRelationshipType = new LongSparseArray<AccountRelationshipType>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfGuestSyncIDFk1);
          _collectionguest1.put(_tmpKey, null);
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfGuestSyncIDFk2);
          _collectionguest2.put(_tmpKey_1, null);
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfAccountRelationshipTypeFk);
          _collectionaccountRelationshipType.put(_tmpKey_2, null);
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipGuestAscomPriredorAndroidModelRelationshipsGuestWithGuestUpdate(_collectionguest1);
        __fetchRelationshipGuestAscomPriredorAndroidModelRelationshipsGuestWithGuestUpdate(_collectionguest2);
        __fetchRelationshipAccountRelationshipTypeAscomPriredorAndroidModelAccountRelationshipType(_collectionaccountRelationshipType);
        final List<GuestRelationAndGuestWithGuestUpdate> _result = new ArrayList<GuestRelationAndGuestWithGuestUpdate>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final GuestRelationAndGuestWithGuestUpdate _item_2;
          final GuestRelationship _tmpGuestRelation;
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
          _tmpGuestRelation = new GuestRelationship(_tmpGuestRelationshipPK,_tmpGuestRelationshipServerId,_tmpAccountRelationshipTypeFk,_tmpGuestSyncIDFk1,_tmpGuestSyncIDFk2,_tmpIsRelationshipDeleted);
          final GuestWithGuestUpdate _tmpGuest1;
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfGuestSyncIDFk1);
          _tmpGuest1 = _collectionguest1.get(_tmpKey_3);
          final GuestWithGuestUpdate _tmpGuest2;
          final String _tmpKey_4 = _cursor.getString(_cursorIndexOfGuestSyncIDFk2);
          _tmpGuest2 = _collectionguest2.get(_tmpKey_4);
          final AccountRelationshipType _tmpAccountRelationshipType;
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfAccountRelationshipTypeFk);
          _tmpAccountRelationshipType = _collectionaccountRelationshipType.get(_tmpKey_5);
          // The item variable is named _item_2 because _item and _item_1 are already used by the
          // two binding loops above in this method.
          _item_2 = new GuestRelationAndGuestWithGuestUpdate(_tmpGuestRelation,_tmpGuest1,_tmpGuest2,_tmpAccountRelationshipType);
          _result.add(_item_2);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released here because this is a one-shot read; the LiveData methods keep their
        // statements until finalize instead.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Hard-deletes the relationships whose primary keys are in the list, inside one transaction; it
  // does not set the deleted flag.
  @Override
  public void deleteGuestRelationships(final List<Integer> guestRelationshipsIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The placeholder count equals the list size, so the SQL text differs per call and the
    // statement is compiled each time.
    _stringBuilder.append("DELETE FROM GuestRelationship where guestRelationshipPK in (");
    final int _inputSize = guestRelationshipsIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled before the transaction begins; only its execution is covered by
    // the transaction.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : guestRelationshipsIds) {
      // A null id binds NULL, which matches no row, so it is skipped without an error.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which is dropped here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list, meaning no type converter has to be supplied to this class from
  // outside; the one DateConverter it uses is created directly in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills a map from guest primary key to that guest's GuestUpdate row, matched through
  // GuestUpdate.guestFk; keys with no update row keep their null value.
  private void __fetchRelationshipGuestUpdateAscomPriredorAndroidModelGuestUpdate(
      @NonNull final LongSparseArray<GuestUpdate> _map) {
    // An empty map would produce "IN ()" and a pointless query, so the helper returns early.
    if (_map.isEmpty()) {
      return;
    }
    // if the map is too big, query in batches of 999 keys and merge the results
    if(_map.size() > 999) {
      // Batching example for the existing comment: with 2500 keys the loop calls itself with 999
      // keys, then another 999, and the last 502 are handled after the loop by the _tmpIndex > 0
      // branch.
      LongSparseArray<GuestUpdate> _tmpInnerMap = new LongSparseArray<GuestUpdate>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // putAll below only replaces values of keys already in _map, so its size and key order stay
      // fixed while _mapIndex walks through it.
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // Each full batch of exactly 999 keys is fetched recursively; the recursive call sees 999
        // keys, which is not more than 999, so it goes straight to the single-query path.
        if(_tmpIndex == 999) {
          __fetchRelationshipGuestUpdateAscomPriredorAndroidModelGuestUpdate(_tmpInnerMap);
          // Copies the filled values from the batch back into the caller's map; keys that found no
          // row come back still null.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<GuestUpdate>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the remainder batch; when the key count is an exact multiple of 999 this branch is
      // skipped because _tmpIndex was reset to 0.
      if(_tmpIndex > 0) {
        __fetchRelationshipGuestUpdateAscomPriredorAndroidModelGuestUpdate(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Column order in this SELECT fixes the numeric indexes assigned below; adding or moving a
    // column requires renumbering them.
    _stringBuilder.append("SELECT `guestUpdatePk`,`guestList`,`firstName`,`lastName`,`totalGuests`,`email`,`note`,`phoneNumber`,`organization`,`twitter`,`instagram`,`guestDeleted`,`checkedGuests`,`checkInDate`,`guestStatus`,`seatingMap`,`seatingMapCategoryRGB`,`customFields`,`sessions`,`covidCertificate`,`salutation`,`externalID`,`relationships`,`secondaryEmail`,`guestFk` FROM `GuestUpdate` WHERE `guestFk` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of keys, at most 999 on this path because of the
    // batching above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are walked by index because LongSparseArray has no key-set view; binding order does not
    // matter for an IN list.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No cursor copy is needed since this helper walks its cursor only once.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is looked up by name; if it were missing, the helper would leave every
      // value null rather than throw.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guestFk");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Indexes are constants that match the SELECT list above, so they are not looked up by name.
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
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose guestFk is not one of the requested keys are skipped.
        if (_map.containsKey(_tmpKey)) {
          final GuestUpdate _item_1;
          final int _tmpGuestUpdatePk;
          _tmpGuestUpdatePk = _cursor.getInt(_cursorIndexOfGuestUpdatePk);
          final boolean _tmpGuestList;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfGuestList);
          // Every GuestUpdate field except the two keys is a flag stored as 0 or 1; each non-zero
          // value becomes true.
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
          final int _tmpGuestFk;
          // The guestFk is stored in the model as well as used as the map key.
          _tmpGuestFk = _cursor.getInt(_cursorIndexOfGuestFk);
          _item_1 = new GuestUpdate(_tmpGuestUpdatePk,_tmpGuestList,_tmpFirstName,_tmpLastName,_tmpTotalGuests,_tmpEmail,_tmpNote,_tmpPhoneNumber,_tmpOrganization,_tmpTwitter,_tmpInstagram,_tmpGuestDeleted,_tmpCheckedGuests,_tmpCheckInDate,_tmpGuestStatus,_tmpSeatingMap,_tmpSeatingMapCategoryRGB,_tmpCustomFields,_tmpSessions,_tmpCovidCertificate,_tmpSalutation,_tmpExternalID,_tmpRelationships,_tmpSecondaryEmail,_tmpGuestFk);
          // Overwrites the null placeholder; if two update rows share one guestFk, the one read
          // last stays in the map.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map from guest sync ID to the guest together with its pending update; sync IDs with no
  // Guest row keep their null value.
  private void __fetchRelationshipGuestAscomPriredorAndroidModelRelationshipsGuestWithGuestUpdate(
      @NonNull final ArrayMap<String, GuestWithGuestUpdate> _map) {
    // The key set is used both for the emptiness check and for binding, so the bound keys and the
    // keys later checked with containsKey are the same set.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // if the map is too big, query in batches of 999 keys and merge the results
    if(_map.size() > 999) {
      // Unlike the one-to-many helpers, the batch holds only keys with null values, and results
      // are merged back by putAll below.
      ArrayMap<String, GuestWithGuestUpdate> _tmpInnerMap = new ArrayMap<String, GuestWithGuestUpdate>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipGuestAscomPriredorAndroidModelRelationshipsGuestWithGuestUpdate(_tmpInnerMap);
          // The cast is needed because ArrayMap's own putAll overload accepts another ArrayMap,
          // while the Map overload is the one wanted here; both end up copying the entries.
          _map.putAll((Map<String, GuestWithGuestUpdate>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, GuestWithGuestUpdate>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipGuestAscomPriredorAndroidModelRelationshipsGuestWithGuestUpdate(_tmpInnerMap);
        _map.putAll((Map<String, GuestWithGuestUpdate>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Guest columns are listed explicitly; their positions 0 to 29 are the constant indexes used
    // below.
    _stringBuilder.append("SELECT `guestPk`,`guestServerId`,`allGuestFieldValues`,`checkedGuests`,`checkInDate`,`countryCode`,`email`,`firstName`,`guestDeleted`,`pictureURL`,`includedInFaceSheet`,`instagram`,`lastName`,`note`,`organization`,`phoneNumber`,`guestStatus`,`guestStatusID`,`seatingMapCategory`,`seatingMapCategoryRGB`,`syncID`,`totalGuests`,`twitter`,`unconfirmedGuests`,`hasLocalImage`,`guestListFk`,`isConsentFormPdfGenerated`,`salutation`,`externalID`,`secondaryEmail` FROM `Guest` WHERE `syncID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null key binds NULL, which an IN list never matches, so a null sync ID is left mapped to
    // null.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The copy flag is true because this cursor is walked twice: once for guest keys, once to
    // build objects.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // syncID is the join column back to the requesting map, so rows are matched by it rather
      // than by guestPk.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "syncID");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions matching the SELECT text; the syncID position 20 is the same column as
      // _itemKeyIndex.
      final int _cursorIndexOfGuestPk = 0;
      final int _cursorIndexOfGuestServerId = 1;
      final int _cursorIndexOfAllGuestFieldValues = 2;
      final int _cursorIndexOfCheckedGuests = 3;
      final int _cursorIndexOfCheckInDate = 4;
      final int _cursorIndexOfCountryCode = 5;
      final int _cursorIndexOfEmail = 6;
      final int _cursorIndexOfFirstName = 7;
      final int _cursorIndexOfGuestDeleted = 8;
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
      final int _cursorIndexOfGuestListFk = 25;
      final int _cursorIndexOfIsConsentFormPdfGenerated = 26;
      final int _cursorIndexOfSalutation = 27;
      final int _cursorIndexOfExternalID = 28;
      final int _cursorIndexOfSecondaryEmail = 29;
      // Pending updates are linked to a guest by the guest's primary key, not by its sync ID, so a
      // second key map is built from guestPk.
      final LongSparseArray<GuestUpdate> _collectionguestUpdate = new LongSparseArray<GuestUpdate>();
      // First pass over the guest rows only collects primary keys for the nested GuestUpdate
      // fetch.
      while (_cursor.moveToNext()) {
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfGuestPk);
        _collectionguestUpdate.put(_tmpKey_1, null);
      }
      // Rewinds so the building loop starts at the first guest row again.
      _cursor.moveToPosition(-1);
      // Runs before any guest is built so that each guest can be paired with its update in a
      // single pass.
      __fetchRelationshipGuestUpdateAscomPriredorAndroidModelGuestUpdate(_collectionguestUpdate);
      while (_cursor.moveToNext()) {
        // Read by name-derived index to match the keys stored in _map.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final GuestWithGuestUpdate _item_1;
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
          // The timestamp is read as a nullable Long first, so a NULL check-in date reaches the
          // converter as null rather than as 0.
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
          // The thirty arguments follow the Guest constructor order; several neighbouring ones are
          // Strings of similar meaning, so a reordering would not be caught by type checks.
          _tmpGuest = new Guest(_tmpGuestPk,_tmpGuestServerId,_tmpAllGuestFieldValues,_tmpCheckedGuests,_tmpCheckInDate,_tmpCountryCode,_tmpEmail,_tmpFirstName,_tmpGuestDeleted,_tmpPictureUrl,_tmpIncludedInFaceSheet,_tmpInstagram,_tmpLastName,_tmpNote,_tmpOrganization,_tmpPhoneNumber,_tmpGuestStatus,_tmpGuestStatusId,_tmpSeatingMapCategory,_tmpSeatingMapCategoryRgb,_tmpSyncId,_tmpTotalGuests,_tmpTwitter,_tmpUnconfirmedGuests,_tmpHasLocalImage,_tmpGuestListFk,_tmpIsConsentFormPdfGenerated,_tmpSalutation,_tmpExternalID,_tmpSecondaryEmail);
          final GuestUpdate _tmpGuestUpdate;
          // A guest with no update row gets null here, so GuestWithGuestUpdate can carry a guest
          // without an update.
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfGuestPk);
          _tmpGuestUpdate = _collectionguestUpdate.get(_tmpKey_2);
          _item_1 = new GuestWithGuestUpdate(_tmpGuest,_tmpGuestUpdate);
          // Replaces the null placeholder for this sync ID; if two Guest rows share a sync ID, the
          // one read last wins.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map from relationship type primary key to the AccountRelationshipType row; keys with
  // no row keep null.
  private void __fetchRelationshipAccountRelationshipTypeAscomPriredorAndroidModelAccountRelationshipType(
      @NonNull final LongSparseArray<AccountRelationshipType> _map) {
    // Returning early also avoids running a query with an empty IN list.
    if (_map.isEmpty()) {
      return;
    }
    // if the map is too big, query in batches of 999 keys and merge the results
    if(_map.size() > 999) {
      LongSparseArray<AccountRelationshipType> _tmpInnerMap = new LongSparseArray<AccountRelationshipType>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipAccountRelationshipTypeAscomPriredorAndroidModelAccountRelationshipType(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<AccountRelationshipType>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipAccountRelationshipTypeAscomPriredorAndroidModelAccountRelationshipType(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only three columns are read, so the whole type row is built from indexes 0 to 2.
    _stringBuilder.append("SELECT `accountRelationshipTypePk`,`accountRelationshipTypeServerId`,`name` FROM `AccountRelationshipType` WHERE `accountRelationshipTypePk` IN (");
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
      // The key column is the primary key itself, at position 0.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "accountRelationshipTypePk");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAccountRelationshipTypePk = 0;
      final int _cursorIndexOfAccountRelationshipTypeServerId = 1;
      final int _cursorIndexOfName = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final AccountRelationshipType _item_1;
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
          // A type with a NULL name is still built; the name is passed on as null.
          _item_1 = new AccountRelationshipType(_tmpAccountRelationshipTypePk,_tmpAccountRelationshipTypeServerId,_tmpName);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends each guest's session cross-reference rows to the list the caller already put under
  // that guest's primary key; keys whose list is missing are skipped.
  private void __fetchRelationshipGuestSessionCrossRefAscomPriredorAndroidModelGuestSessionCrossRef(
      @NonNull final LongSparseArray<ArrayList<GuestSessionCrossRef>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // if the map is too big, query in batches of 999 keys; the lists are filled in place
    if(_map.size() > 999) {
      LongSparseArray<ArrayList<GuestSessionCrossRef>> _tmpInnerMap = new LongSparseArray<ArrayList<GuestSessionCrossRef>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // The batch holds the caller's own list objects, so the recursive call appends straight
        // into them and no putAll is needed afterwards.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipGuestSessionCrossRefAscomPriredorAndroidModelGuestSessionCrossRef(_tmpInnerMap);
          // A fresh inner map is started for the next batch; the lists in the old one have already
          // been filled in place.
          _tmpInnerMap = new LongSparseArray<ArrayList<GuestSessionCrossRef>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipGuestSessionCrossRefAscomPriredorAndroidModelGuestSessionCrossRef(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects cross-reference rows by guest key; one guest may have many rows, one per session.
    _stringBuilder.append("SELECT `checkInDate`,`guestFk`,`sessionServerId`,`checkedGuests`,`isGuestSessionDeleted` FROM `GuestSessionCrossRef` WHERE `guestFk` IN (");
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
      // The key index is looked up by name; if the column is missing, all lists stay as the caller
      // created them, usually empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guestFk");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCheckInDate = 0;
      final int _cursorIndexOfGuestFk = 1;
      final int _cursorIndexOfSessionServerId = 2;
      final int _cursorIndexOfCheckedGuests = 3;
      final int _cursorIndexOfIsGuestSessionDeleted = 4;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A null lookup means the row's guest was not requested, so the row is skipped.
        final ArrayList<GuestSessionCrossRef> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final GuestSessionCrossRef _item_1;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCheckInDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCheckInDate);
          }
          final Date _tmpCheckInDate;
          // A NULL check-in date is passed to the converter as null.
          _tmpCheckInDate = __dateConverter.fromTimestamp(_tmp);
          final int _tmpGuestFk;
          _tmpGuestFk = _cursor.getInt(_cursorIndexOfGuestFk);
          final int _tmpSessionServerId;
          _tmpSessionServerId = _cursor.getInt(_cursorIndexOfSessionServerId);
          final int _tmpCheckedGuests;
          _tmpCheckedGuests = _cursor.getInt(_cursorIndexOfCheckedGuests);
          final boolean _tmpIsGuestSessionDeleted;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsGuestSessionDeleted);
          _tmpIsGuestSessionDeleted = _tmp_1 != 0;
          // Deleted session links are loaded too; their isGuestSessionDeleted flag is carried in
          // the model for callers to filter.
          _item_1 = new GuestSessionCrossRef(_tmpCheckInDate,_tmpGuestFk,_tmpSessionServerId,_tmpCheckedGuests,_tmpIsGuestSessionDeleted);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map from guest sync ID to the guest with all its session cross-reference rows,
  // including those flagged deleted; sync IDs with no Guest row keep null.
  private void __fetchRelationshipGuestAscomPriredorAndroidModelRelationshipsGuestWithAllSessions(
      @NonNull final ArrayMap<String, GuestWithAllSessions> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // if the map is too big, query in batches of 999 keys and merge the results
    if(_map.size() > 999) {
      ArrayMap<String, GuestWithAllSessions> _tmpInnerMap = new ArrayMap<String, GuestWithAllSessions>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipGuestAscomPriredorAndroidModelRelationshipsGuestWithAllSessions(_tmpInnerMap);
          _map.putAll((Map<String, GuestWithAllSessions>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, GuestWithAllSessions>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipGuestAscomPriredorAndroidModelRelationshipsGuestWithAllSessions(_tmpInnerMap);
        _map.putAll((Map<String, GuestWithAllSessions>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same Guest column list and positions as the other Guest helpers, so the building code below
    // matches theirs.
    _stringBuilder.append("SELECT `guestPk`,`guestServerId`,`allGuestFieldValues`,`checkedGuests`,`checkInDate`,`countryCode`,`email`,`firstName`,`guestDeleted`,`pictureURL`,`includedInFaceSheet`,`instagram`,`lastName`,`note`,`organization`,`phoneNumber`,`guestStatus`,`guestStatusID`,`seatingMapCategory`,`seatingMapCategoryRGB`,`syncID`,`totalGuests`,`twitter`,`unconfirmedGuests`,`hasLocalImage`,`guestListFk`,`isConsentFormPdfGenerated`,`salutation`,`externalID`,`secondaryEmail` FROM `Guest` WHERE `syncID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Walked twice, first to create session lists, then to build guests, hence the copy flag.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "syncID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfGuestPk = 0;
      final int _cursorIndexOfGuestServerId = 1;
      final int _cursorIndexOfAllGuestFieldValues = 2;
      final int _cursorIndexOfCheckedGuests = 3;
      final int _cursorIndexOfCheckInDate = 4;
      final int _cursorIndexOfCountryCode = 5;
      final int _cursorIndexOfEmail = 6;
      final int _cursorIndexOfFirstName = 7;
      final int _cursorIndexOfGuestDeleted = 8;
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
      final int _cursorIndexOfGuestListFk = 25;
      final int _cursorIndexOfIsConsentFormPdfGenerated = 26;
      final int _cursorIndexOfSalutation = 27;
      final int _cursorIndexOfExternalID = 28;
      final int _cursorIndexOfSecondaryEmail = 29;
      // One empty list is created per distinct guest primary key before the nested fetch, so the
      // cross-reference helper has a list to append each session row to.
      final LongSparseArray<ArrayList<GuestSessionCrossRef>> _collectionsessions = new LongSparseArray<ArrayList<GuestSessionCrossRef>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfGuestPk);
        // Checking before creating keeps a single list per guest even if the same guestPk appears
        // on two rows.
        ArrayList<GuestSessionCrossRef> _tmpSessionsCollection = _collectionsessions.get(_tmpKey);
        if (_tmpSessionsCollection == null) {
          _tmpSessionsCollection = new ArrayList<GuestSessionCrossRef>();
          _collectionsessions.put(_tmpKey, _tmpSessionsCollection);
        }
      }
      _cursor.moveToPosition(-1);
      // After this call each list holds every cross-reference row whose guestFk equals that
      // guest's primary key.
      __fetchRelationshipGuestSessionCrossRefAscomPriredorAndroidModelGuestSessionCrossRef(_collectionsessions);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_1)) {
          final GuestWithAllSessions _item_1;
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
          _tmpGuest = new Guest(_tmpGuestPk,_tmpGuestServerId,_tmpAllGuestFieldValues,_tmpCheckedGuests,_tmpCheckInDate,_tmpCountryCode,_tmpEmail,_tmpFirstName,_tmpGuestDeleted,_tmpPictureUrl,_tmpIncludedInFaceSheet,_tmpInstagram,_tmpLastName,_tmpNote,_tmpOrganization,_tmpPhoneNumber,_tmpGuestStatus,_tmpGuestStatusId,_tmpSeatingMapCategory,_tmpSeatingMapCategoryRgb,_tmpSyncId,_tmpTotalGuests,_tmpTwitter,_tmpUnconfirmedGuests,_tmpHasLocalImage,_tmpGuestListFk,_tmpIsConsentFormPdfGenerated,_tmpSalutation,_tmpExternalID,_tmpSecondaryEmail);
          // A guest that had no list gets a new empty one, so GuestWithAllSessions never receives
          // a null session list.
          ArrayList<GuestSessionCrossRef> _tmpSessionsCollection_1 = _collectionsessions.get(_cursor.getLong(_cursorIndexOfGuestPk));
          if (_tmpSessionsCollection_1 == null) {
            _tmpSessionsCollection_1 = new ArrayList<GuestSessionCrossRef>();
          }
          _item_1 = new GuestWithAllSessions(_tmpGuest,_tmpSessionsCollection_1);
          // Replaces the null placeholder set by the caller for this sync ID.
          _map.put(_tmpKey_1, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map from seating map primary key to its SeatingMap row; keys with no row keep null.
  private void __fetchRelationshipSeatingMapAscomPriredorAndroidModelSeatingMap(
      @NonNull final LongSparseArray<SeatingMap> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // if the map is too big, query in batches of 999 keys and merge the results
    if(_map.size() > 999) {
      LongSparseArray<SeatingMap> _tmpInnerMap = new LongSparseArray<SeatingMap>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipSeatingMapAscomPriredorAndroidModelSeatingMap(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SeatingMap>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipSeatingMapAscomPriredorAndroidModelSeatingMap(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The nine listed columns map to constant indexes 0 to 8 below.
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "seatingMapPk");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfSeatingMapPk = 0;
      final int _cursorIndexOfFloorPlanId = 1;
      final int _cursorIndexOfFloorPlanNumber = 2;
      final int _cursorIndexOfFloorPlanImageUrl = 3;
      final int _cursorIndexOfScaleFactor = 4;
      final int _cursorIndexOfFloorPlanName = 5;
      final int _cursorIndexOfFloorPlanOrder = 6;
      final int _cursorIndexOfLinkedSessionId = 7;
      final int _cursorIndexOfEventFk = 8;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final SeatingMap _item_1;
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
          final String _tmpFloorPlanImageUrl;
          if (_cursor.isNull(_cursorIndexOfFloorPlanImageUrl)) {
            _tmpFloorPlanImageUrl = null;
          } else {
            _tmpFloorPlanImageUrl = _cursor.getString(_cursorIndexOfFloorPlanImageUrl);
          }
          // Scale factor is nullable, so NULL stays null instead of being read as 0.0.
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
          // The event key is carried in the model but not resolved here.
          _item_1 = new SeatingMap(_tmpSeatingMapPk,_tmpFloorPlanId,_tmpFloorPlanNumber,_tmpFloorPlanImageUrl,_tmpScaleFactor,_tmpFloorPlanName,_tmpFloorPlanOrder,_tmpLinkedSessionId,_tmpEventFk);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map from seating map item primary key to the item with its seating map; keys with no
  // item row keep null.
  private void __fetchRelationshipSeatingMapItemAscomPriredorAndroidModelRelationshipsSeatingMapItemWithSeatingMap(
      @NonNull final LongSparseArray<SeatingMapItemWithSeatingMap> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // if the map is too big, query in batches of 999 keys and merge the results
    if(_map.size() > 999) {
      LongSparseArray<SeatingMapItemWithSeatingMap> _tmpInnerMap = new LongSparseArray<SeatingMapItemWithSeatingMap>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipSeatingMapItemAscomPriredorAndroidModelRelationshipsSeatingMapItemWithSeatingMap(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SeatingMapItemWithSeatingMap>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipSeatingMapItemAscomPriredorAndroidModelRelationshipsSeatingMapItemWithSeatingMap(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Twenty-one item columns, mapped in order to constant indexes 0 to 20.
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
    // Walked twice, once for seating map keys and once to build items, hence the copy flag.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "seatingMapItemPk");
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
      final int _cursorIndexOfVerticalSeatsCount = 17;
      final int _cursorIndexOfBlockSeats = 18;
      final int _cursorIndexOfBlockSeatsType = 19;
      final int _cursorIndexOfSeatingMapFk = 20;
      // Several items usually share one seating map, so collecting distinct seatingMapFk values
      // means each map is read once.
      final LongSparseArray<SeatingMap> _collectionseatingMap = new LongSparseArray<SeatingMap>();
      while (_cursor.moveToNext()) {
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSeatingMapFk);
        _collectionseatingMap.put(_tmpKey_1, null);
      }
      _cursor.moveToPosition(-1);
      // Fills the seating maps before the items are built so each item can be paired in the second
      // pass.
      __fetchRelationshipSeatingMapAscomPriredorAndroidModelSeatingMap(_collectionseatingMap);
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final SeatingMapItemWithSeatingMap _item_1;
          final SeatingMapItem _tmpSeatingMapItem;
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
          _tmpSeatingMapItem = new SeatingMapItem(_tmpSeatingMapItemPk,_tmpItemId,_tmpName,_tmpItemNumber,_tmpItemLabel,_tmpType,_tmpNumberingScheme,_tmpPosX,_tmpPosY,_tmpStartingSeat,_tmpSeatsDirection,_tmpRotation,_tmpTopSeatsCount,_tmpBottomSeatsCount,_tmpRightSeatsCount,_tmpLeftSeatsCount,_tmpHorizontalSeatsCount,_tmpVerticalSeatsCount,_tmpBlockSeats,_tmpBlockSeatsType,_tmpSeatingMapFk);
          final SeatingMap _tmpSeatingMap;
          // An item whose seating map row is missing gets null for its map.
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfSeatingMapFk);
          _tmpSeatingMap = _collectionseatingMap.get(_tmpKey_2);
          // Replaces the null placeholder for this item key.
          _item_1 = new SeatingMapItemWithSeatingMap(_tmpSeatingMapItem,_tmpSeatingMap);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends the seats assigned to each requested guest, each with its item and the item's seating
  // map, to the caller's per-guest list; guests with no seat keep an empty list.
  private void __fetchRelationshipSeatingMapItemSeatAscomPriredorAndroidModelRelationshipsSeatingMapItemSeatWithItemAndSeatingMap(
      @NonNull final LongSparseArray<ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // if the map is too big, query in batches of 999 keys; the lists are filled in place
    if(_map.size() > 999) {
      LongSparseArray<ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>> _tmpInnerMap = new LongSparseArray<ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipSeatingMapItemSeatAscomPriredorAndroidModelRelationshipsSeatingMapItemSeatWithItemAndSeatingMap(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipSeatingMapItemSeatAscomPriredorAndroidModelRelationshipsSeatingMapItemSeatWithItemAndSeatingMap(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Seats are selected by guestFk, so one guest can receive several seats.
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The map key is guestFk, so rows are grouped by the guest the seat belongs to.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guestFk");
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
      // Seats reach their seating map through their item, so loading a seat goes two levels
      // deeper: seat, then item, then map.
      final LongSparseArray<SeatingMapItemWithSeatingMap> _collectionseatingMapItem = new LongSparseArray<SeatingMapItemWithSeatingMap>();
      while (_cursor.moveToNext()) {
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSeatingMapItemFk);
        _collectionseatingMapItem.put(_tmpKey_1, null);
      }
      _cursor.moveToPosition(-1);
      // The item helper in turn fetches the seating maps, so after this call every collected item
      // key holds its item and map, or null.
      __fetchRelationshipSeatingMapItemAscomPriredorAndroidModelRelationshipsSeatingMapItemWithSeatingMap(_collectionseatingMapItem);
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows for guests that were not requested are skipped; matched rows are appended, so a
        // guest with three seats gets a list of three.
        final ArrayList<SeatingMapItemSeatWithItemAndSeatingMap> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SeatingMapItemSeatWithItemAndSeatingMap _item_1;
          final SeatingMapItemSeat _tmpSeatingMapItemSeat;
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
          _tmpBlocked = _tmp != 0;
          final int _tmpSeatingMapItemFk;
          _tmpSeatingMapItemFk = _cursor.getInt(_cursorIndexOfSeatingMapItemFk);
          // guestFk is nullable in the model; rows selected here matched an IN list and so always
          // have a value.
          final Integer _tmpGuestFk;
          if (_cursor.isNull(_cursorIndexOfGuestFk)) {
            _tmpGuestFk = null;
          } else {
            _tmpGuestFk = _cursor.getInt(_cursorIndexOfGuestFk);
          }
          _tmpSeatingMapItemSeat = new SeatingMapItemSeat(_tmpChairPk,_tmpChairServerId,_tmpSeatNumber,_tmpSeatLabel,_tmpBlocked,_tmpSeatingMapItemFk,_tmpGuestFk);
          final SeatingMapItemWithSeatingMap _tmpSeatingMapItem;
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfSeatingMapItemFk);
          // A seat whose item is missing carries a null item wrapper.
          _tmpSeatingMapItem = _collectionseatingMapItem.get(_tmpKey_2);
          _item_1 = new SeatingMapItemSeatWithItemAndSeatingMap(_tmpSeatingMapItemSeat,_tmpSeatingMapItem);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map from guest sync ID to a plain Guest row, without any nested relations; sync IDs
  // with no row keep null.
  private void __fetchRelationshipGuestAscomPriredorAndroidModelGuest(
      @NonNull final ArrayMap<String, Guest> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // if the map is too big, query in batches of 999 keys and merge the results
    if(_map.size() > 999) {
      ArrayMap<String, Guest> _tmpInnerMap = new ArrayMap<String, Guest>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipGuestAscomPriredorAndroidModelGuest(_tmpInnerMap);
          _map.putAll((Map<String, Guest>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, Guest>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipGuestAscomPriredorAndroidModelGuest(_tmpInnerMap);
        _map.putAll((Map<String, Guest>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same Guest column list as the other Guest helpers, so the same constant indexes 0 to 29
    // apply.
    _stringBuilder.append("SELECT `guestPk`,`guestServerId`,`allGuestFieldValues`,`checkedGuests`,`checkInDate`,`countryCode`,`email`,`firstName`,`guestDeleted`,`pictureURL`,`includedInFaceSheet`,`instagram`,`lastName`,`note`,`organization`,`phoneNumber`,`guestStatus`,`guestStatusID`,`seatingMapCategory`,`seatingMapCategoryRGB`,`syncID`,`totalGuests`,`twitter`,`unconfirmedGuests`,`hasLocalImage`,`guestListFk`,`isConsentFormPdfGenerated`,`salutation`,`externalID`,`secondaryEmail` FROM `Guest` WHERE `syncID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // This helper walks its cursor only once, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "syncID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfGuestPk = 0;
      final int _cursorIndexOfGuestServerId = 1;
      final int _cursorIndexOfAllGuestFieldValues = 2;
      final int _cursorIndexOfCheckedGuests = 3;
      final int _cursorIndexOfCheckInDate = 4;
      final int _cursorIndexOfCountryCode = 5;
      final int _cursorIndexOfEmail = 6;
      final int _cursorIndexOfFirstName = 7;
      final int _cursorIndexOfGuestDeleted = 8;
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
      final int _cursorIndexOfGuestListFk = 25;
      final int _cursorIndexOfIsConsentFormPdfGenerated = 26;
      final int _cursorIndexOfSalutation = 27;
      final int _cursorIndexOfExternalID = 28;
      final int _cursorIndexOfSecondaryEmail = 29;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final Guest _item_1;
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
          // The plain Guest is built without further lookups, which keeps the nested relationship
          // objects in GuestWithSeatAndRelationships from loading more guests in turn.
          _item_1 = new Guest(_tmpGuestPk,_tmpGuestServerId,_tmpAllGuestFieldValues,_tmpCheckedGuests,_tmpCheckInDate,_tmpCountryCode,_tmpEmail,_tmpFirstName,_tmpGuestDeleted,_tmpPictureUrl,_tmpIncludedInFaceSheet,_tmpInstagram,_tmpLastName,_tmpNote,_tmpOrganization,_tmpPhoneNumber,_tmpGuestStatus,_tmpGuestStatusId,_tmpSeatingMapCategory,_tmpSeatingMapCategoryRgb,_tmpSyncId,_tmpTotalGuests,_tmpTwitter,_tmpUnconfirmedGuests,_tmpHasLocalImage,_tmpGuestListFk,_tmpIsConsentFormPdfGenerated,_tmpSalutation,_tmpExternalID,_tmpSecondaryEmail);
          // Replaces the null placeholder for this sync ID.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends, for each requested sync ID, the relationships where that guest is the first party,
  // with both guests and the type resolved, to the caller's list; deleted relationships are
  // included.
  private void __fetchRelationshipGuestRelationshipAscomPriredorAndroidModelRelationshipsGuestRelationAndGuest(
      @NonNull final ArrayMap<String, ArrayList<GuestRelationAndGuest>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // if the map is too big, query in batches of 999 keys; the lists are filled in place
    if(_map.size() > 999) {
      ArrayMap<String, ArrayList<GuestRelationAndGuest>> _tmpInnerMap = new ArrayMap<String, ArrayList<GuestRelationAndGuest>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipGuestRelationshipAscomPriredorAndroidModelRelationshipsGuestRelationAndGuest(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<GuestRelationAndGuest>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipGuestRelationshipAscomPriredorAndroidModelRelationshipsGuestRelationAndGuest(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matches only guestSyncIDFk1; relationships where the guest is the second party are loaded by
    // the _1 variant below.
    _stringBuilder.append("SELECT `guestRelationshipPK`,`guestRelationshipServerId`,`accountRelationshipTypeFk`,`guestSyncIDFk1`,`guestSyncIDFk2`,`isRelationshipDeleted` FROM `GuestRelationship` WHERE `guestSyncIDFk1` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Walked twice, once to collect guest and type keys, once to build relationships, hence the
    // copy flag.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The grouping column is guestSyncIDFk1, at position 3 of the SELECT.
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
      // The nested guests are plain Guest objects, so this level does not recurse into seats or
      // relationships again.
      final ArrayMap<String, Guest> _collectionguest1 = new ArrayMap<String, Guest>();
      final ArrayMap<String, Guest> _collectionguest2 = new ArrayMap<String, Guest>();
      final LongSparseArray<AccountRelationshipType> _collectionaccountRelationshipType = new LongSparseArray<AccountRelationshipType>();
      while (_cursor.moveToNext()) {
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfGuestSyncIDFk1);
        _collectionguest1.put(_tmpKey_1, null);
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfGuestSyncIDFk2);
        _collectionguest2.put(_tmpKey_2, null);
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfAccountRelationshipTypeFk);
        _collectionaccountRelationshipType.put(_tmpKey_3, null);
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipGuestAscomPriredorAndroidModelGuest(_collectionguest1);
      __fetchRelationshipGuestAscomPriredorAndroidModelGuest(_collectionguest2);
      // One type query serves all relationships found in this batch.
      __fetchRelationshipAccountRelationshipTypeAscomPriredorAndroidModelAccountRelationshipType(_collectionaccountRelationshipType);
      while (_cursor.moveToNext()) {
        // Rows with a NULL first-party sync ID are skipped before the lookup, so they never reach
        // a list.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only lists the caller created are filled; a row whose key has no list is ignored.
        final ArrayList<GuestRelationAndGuest> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final GuestRelationAndGuest _item_1;
          final GuestRelationship _tmpGuestRelation;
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
          _tmpGuestRelation = new GuestRelationship(_tmpGuestRelationshipPK,_tmpGuestRelationshipServerId,_tmpAccountRelationshipTypeFk,_tmpGuestSyncIDFk1,_tmpGuestSyncIDFk2,_tmpIsRelationshipDeleted);
          final Guest _tmpGuest1;
          final String _tmpKey_4 = _cursor.getString(_cursorIndexOfGuestSyncIDFk1);
          _tmpGuest1 = _collectionguest1.get(_tmpKey_4);
          final Guest _tmpGuest2;
          final String _tmpKey_5 = _cursor.getString(_cursorIndexOfGuestSyncIDFk2);
          _tmpGuest2 = _collectionguest2.get(_tmpKey_5);
          final AccountRelationshipType _tmpAccountRelationshipType;
          final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfAccountRelationshipTypeFk);
          _tmpAccountRelationshipType = _collectionaccountRelationshipType.get(_tmpKey_6);
          // Either guest may be null if its sync ID has no Guest row; the relationship is still
          // added.
          _item_1 = new GuestRelationAndGuest(_tmpGuestRelation,_tmpGuest1,_tmpGuest2,_tmpAccountRelationshipType);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same as the helper above but groups by the second party, so a guest's relationships where it
  // is guestSyncIDFk2 are appended to the caller's second list.
  private void __fetchRelationshipGuestRelationshipAscomPriredorAndroidModelRelationshipsGuestRelationAndGuest_1(
      @NonNull final ArrayMap<String, ArrayList<GuestRelationAndGuest>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // if the map is too big, query in batches of 999 keys; the lists are filled in place
    if(_map.size() > 999) {
      ArrayMap<String, ArrayList<GuestRelationAndGuest>> _tmpInnerMap = new ArrayMap<String, ArrayList<GuestRelationAndGuest>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipGuestRelationshipAscomPriredorAndroidModelRelationshipsGuestRelationAndGuest_1(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<GuestRelationAndGuest>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipGuestRelationshipAscomPriredorAndroidModelRelationshipsGuestRelationAndGuest_1(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matches only guestSyncIDFk2; together the two helpers cover both sides of each relationship.
    _stringBuilder.append("SELECT `guestRelationshipPK`,`guestRelationshipServerId`,`accountRelationshipTypeFk`,`guestSyncIDFk1`,`guestSyncIDFk2`,`isRelationshipDeleted` FROM `GuestRelationship` WHERE `guestSyncIDFk2` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Grouping column is guestSyncIDFk2, at position 4 of the SELECT.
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
      final ArrayMap<String, Guest> _collectionguest1 = new ArrayMap<String, Guest>();
      final ArrayMap<String, Guest> _collectionguest2 = new ArrayMap<String, Guest>();
      final LongSparseArray<AccountRelationshipType> _collectionaccountRelationshipType = new LongSparseArray<AccountRelationshipType>();
      while (_cursor.moveToNext()) {
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfGuestSyncIDFk1);
        _collectionguest1.put(_tmpKey_1, null);
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfGuestSyncIDFk2);
        _collectionguest2.put(_tmpKey_2, null);
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfAccountRelationshipTypeFk);
        _collectionaccountRelationshipType.put(_tmpKey_3, null);
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipGuestAscomPriredorAndroidModelGuest(_collectionguest1);
      __fetchRelationshipGuestAscomPriredorAndroidModelGuest(_collectionguest2);
      __fetchRelationshipAccountRelationshipTypeAscomPriredorAndroidModelAccountRelationshipType(_collectionaccountRelationshipType);
      while (_cursor.moveToNext()) {
        // Rows whose second-party sync ID is NULL are skipped before the lookup.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<GuestRelationAndGuest> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final GuestRelationAndGuest _item_1;
          final GuestRelationship _tmpGuestRelation;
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
          _tmpGuestRelation = new GuestRelationship(_tmpGuestRelationshipPK,_tmpGuestRelationshipServerId,_tmpAccountRelationshipTypeFk,_tmpGuestSyncIDFk1,_tmpGuestSyncIDFk2,_tmpIsRelationshipDeleted);
          final Guest _tmpGuest1;
          final String _tmpKey_4 = _cursor.getString(_cursorIndexOfGuestSyncIDFk1);
          _tmpGuest1 = _collectionguest1.get(_tmpKey_4);
          final Guest _tmpGuest2;
          final String _tmpKey_5 = _cursor.getString(_cursorIndexOfGuestSyncIDFk2);
          _tmpGuest2 = _collectionguest2.get(_tmpKey_5);
          final AccountRelationshipType _tmpAccountRelationshipType;
          final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfAccountRelationshipTypeFk);
          _tmpAccountRelationshipType = _collectionaccountRelationshipType.get(_tmpKey_6);
          // Appended to the list of the second-party guest, so one relationship can appear in two
          // different guests' lists, first for one and second for the other.
          _item_1 = new GuestRelationAndGuest(_tmpGuestRelation,_tmpGuest1,_tmpGuest2,_tmpAccountRelationshipType);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map from event custom field server id to its EventCustomField row; keys with no row
  // keep null.
  private void __fetchRelationshipEventCustomFieldAscomPriredorAndroidModelEventCustomField(
      @NonNull final LongSparseArray<EventCustomField> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // if the map is too big, query in batches of 999 keys and merge the results
    if(_map.size() > 999) {
      LongSparseArray<EventCustomField> _tmpInnerMap = new LongSparseArray<EventCustomField>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipEventCustomFieldAscomPriredorAndroidModelEventCustomField(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EventCustomField>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipEventCustomFieldAscomPriredorAndroidModelEventCustomField(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The lookup key is eventCustomFieldServerId rather than the primary key, so a
    // GuestCustomFieldValue's eventCustomFieldFk is matched against the server id.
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
      // Because the key is the server id, the key index is 1, not 0.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "eventCustomFieldServerId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfEventCustomFieldPk = 0;
      final int _cursorIndexOfEventCustomFieldServerId = 1;
      final int _cursorIndexOfDataType = 2;
      final int _cursorIndexOfDataTypeName = 3;
      final int _cursorIndexOfName = 4;
      final int _cursorIndexOfOrder = 5;
      final int _cursorIndexOfEventFk = 6;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // If two rows share one server id, the one read last replaces the earlier one.
        if (_map.containsKey(_tmpKey)) {
          final EventCustomField _item_1;
          final int _tmpEventCustomFieldPk;
          _tmpEventCustomFieldPk = _cursor.getInt(_cursorIndexOfEventCustomFieldPk);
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
          _item_1 = new EventCustomField(_tmpEventCustomFieldPk,_tmpEventCustomFieldServerId,_tmpDataType,_tmpDataTypeName,_tmpName,_tmpOrder,_tmpEventFk);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map from option server id to its EventCustomFieldOption row; keys with no row keep
  // null.
  private void __fetchRelationshipEventCustomFieldOptionAscomPriredorAndroidModelEventCustomFieldOption(
      @NonNull final LongSparseArray<EventCustomFieldOption> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // if the map is too big, query in batches of 999 keys and merge the results
    if(_map.size() > 999) {
      LongSparseArray<EventCustomFieldOption> _tmpInnerMap = new LongSparseArray<EventCustomFieldOption>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipEventCustomFieldOptionAscomPriredorAndroidModelEventCustomFieldOption(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EventCustomFieldOption>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipEventCustomFieldOptionAscomPriredorAndroidModelEventCustomFieldOption(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Options are matched by optionServerId, so a selected option's optionFk refers to the
    // option's server id, not its primary key.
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
      // The key index is 1, the server id column.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "optionServerId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfEventCustomFieldOptionPk = 0;
      final int _cursorIndexOfOptionServerId = 1;
      final int _cursorIndexOfOptionValue = 2;
      final int _cursorIndexOfOrder = 3;
      final int _cursorIndexOfRgbColor = 4;
      final int _cursorIndexOfEventCustomFieldFk = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final EventCustomFieldOption _item_1;
          final int _tmpEventCustomFieldOptionPk;
          _tmpEventCustomFieldOptionPk = _cursor.getInt(_cursorIndexOfEventCustomFieldOptionPk);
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
          _item_1 = new EventCustomFieldOption(_tmpEventCustomFieldOptionPk,_tmpOptionServerId,_tmpOptionValue,_tmpOrder,_tmpRgbColor,_tmpEventCustomFieldFk);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to each guest custom field value's list the options selected for it, each paired with
  // its option row; values with no selection keep an empty list.
  private void __fetchRelationshipGuestCustomFieldOptionsSelectedAscomPriredorAndroidModelRelationshipsGuestCustomFieldValueSelectedOptionAndEventCustomFieldOption(
      @NonNull final LongSparseArray<ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // if the map is too big, query in batches of 999 keys; the lists are filled in place
    if(_map.size() > 999) {
      LongSparseArray<ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption>> _tmpInnerMap = new LongSparseArray<ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipGuestCustomFieldOptionsSelectedAscomPriredorAndroidModelRelationshipsGuestCustomFieldValueSelectedOptionAndEventCustomFieldOption(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipGuestCustomFieldOptionsSelectedAscomPriredorAndroidModelRelationshipsGuestCustomFieldValueSelectedOptionAndEventCustomFieldOption(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only the two key columns exist on the selection table; the option details come from the
    // nested option fetch.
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Grouped by guestCustomFieldValueFk, which is position 0.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guestCustomFieldValueFk");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfGuestCustomFieldValueFk = 0;
      final int _cursorIndexOfOptionFk = 1;
      // Distinct option keys are collected so each option row is read once, however many values
      // select it.
      final LongSparseArray<EventCustomFieldOption> _collectionoption = new LongSparseArray<EventCustomFieldOption>();
      while (_cursor.moveToNext()) {
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfOptionFk);
        _collectionoption.put(_tmpKey_1, null);
      }
      _cursor.moveToPosition(-1);
      // Runs before the second pass so each selection can be paired with its option.
      __fetchRelationshipEventCustomFieldOptionAscomPriredorAndroidModelEventCustomFieldOption(_collectionoption);
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption _item_1;
          final GuestCustomFieldOptionsSelected _tmpGuestCustomFieldOptionsSelected;
          final int _tmpGuestCustomFieldValueFk;
          _tmpGuestCustomFieldValueFk = _cursor.getInt(_cursorIndexOfGuestCustomFieldValueFk);
          final int _tmpOptionFk;
          _tmpOptionFk = _cursor.getInt(_cursorIndexOfOptionFk);
          // The selection row holds only the two foreign keys.
          _tmpGuestCustomFieldOptionsSelected = new GuestCustomFieldOptionsSelected(_tmpGuestCustomFieldValueFk,_tmpOptionFk);
          final EventCustomFieldOption _tmpEventCustomFieldOption;
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfOptionFk);
          // A selection whose option row is missing carries null for its option.
          _tmpEventCustomFieldOption = _collectionoption.get(_tmpKey_2);
          _item_1 = new GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption(_tmpGuestCustomFieldOptionsSelected,_tmpEventCustomFieldOption);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends each requested guest's custom field values, each with its field definition and
  // selected options, to the caller's per-guest list; guests with no values keep an empty list.
  private void __fetchRelationshipGuestCustomFieldValueAscomPriredorAndroidModelRelationshipsGuestCustomFieldValueAndSelectedOptions(
      @NonNull final LongSparseArray<ArrayList<GuestCustomFieldValueAndSelectedOptions>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // if the map is too big, query in batches of 999 keys; the lists are filled in place
    if(_map.size() > 999) {
      LongSparseArray<ArrayList<GuestCustomFieldValueAndSelectedOptions>> _tmpInnerMap = new LongSparseArray<ArrayList<GuestCustomFieldValueAndSelectedOptions>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipGuestCustomFieldValueAscomPriredorAndroidModelRelationshipsGuestCustomFieldValueAndSelectedOptions(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<GuestCustomFieldValueAndSelectedOptions>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipGuestCustomFieldValueAscomPriredorAndroidModelRelationshipsGuestCustomFieldValueAndSelectedOptions(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Values are grouped by guestFk, the guest primary key.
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The grouping key is guestFk, at position 2.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guestFk");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfGuestCustomFieldValuePk = 0;
      final int _cursorIndexOfValue = 1;
      final int _cursorIndexOfGuestFk = 2;
      final int _cursorIndexOfEventCustomFieldFk = 3;
      // Field definitions are collected by eventCustomFieldFk; the definitions helper matches
      // those against server ids.
      final LongSparseArray<EventCustomField> _collectioncustomField = new LongSparseArray<EventCustomField>();
      // A list per value primary key is created before the nested fetch, so the selection helper
      // has somewhere to append each selected option.
      final LongSparseArray<ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption>> _collectionselectedOptions = new LongSparseArray<ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfEventCustomFieldFk);
        _collectioncustomField.put(_tmpKey_1, null);
        // The value's own primary key keys its selected options, so one value may collect several
        // options.
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfGuestCustomFieldValuePk);
        ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption> _tmpSelectedOptionsCollection = _collectionselectedOptions.get(_tmpKey_2);
        if (_tmpSelectedOptionsCollection == null) {
          _tmpSelectedOptionsCollection = new ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption>();
          _collectionselectedOptions.put(_tmpKey_2, _tmpSelectedOptionsCollection);
        }
      }
      _cursor.moveToPosition(-1);
      // Field definitions are fetched first and then selections; the two calls use separate maps,
      // so their order does not change the result.
      __fetchRelationshipEventCustomFieldAscomPriredorAndroidModelEventCustomField(_collectioncustomField);
      __fetchRelationshipGuestCustomFieldOptionsSelectedAscomPriredorAndroidModelRelationshipsGuestCustomFieldValueSelectedOptionAndEventCustomFieldOption(_collectionselectedOptions);
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<GuestCustomFieldValueAndSelectedOptions> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final GuestCustomFieldValueAndSelectedOptions _item_1;
          final GuestCustomFieldValue _tmpGuestCustomFieldValue;
          final int _tmpGuestCustomFieldValuePk;
          _tmpGuestCustomFieldValuePk = _cursor.getInt(_cursorIndexOfGuestCustomFieldValuePk);
          final String _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          final int _tmpGuestFk;
          _tmpGuestFk = _cursor.getInt(_cursorIndexOfGuestFk);
          final int _tmpEventCustomFieldFk;
          _tmpEventCustomFieldFk = _cursor.getInt(_cursorIndexOfEventCustomFieldFk);
          _tmpGuestCustomFieldValue = new GuestCustomFieldValue(_tmpGuestCustomFieldValuePk,_tmpValue,_tmpGuestFk,_tmpEventCustomFieldFk);
          final EventCustomField _tmpCustomField;
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfEventCustomFieldFk);
          // A value whose field definition is missing carries a null field.
          _tmpCustomField = _collectioncustomField.get(_tmpKey_3);
          final ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption> _tmpSelectedOptionsCollection_1 = _collectionselectedOptions.get(_cursor.getLong(_cursorIndexOfGuestCustomFieldValuePk));
          final ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption> _tmpSelectedOptions;
          // The fallback empty list means a value never carries a null selection list.
          if (_tmpSelectedOptionsCollection_1 == null) {
            _tmpSelectedOptions = new ArrayList<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption>();
          } else {
            _tmpSelectedOptions = _tmpSelectedOptionsCollection_1;
          }
          // Appended to the guest's list; several values for one guest keep the order in which the
          // cursor returned them.
          _item_1 = new GuestCustomFieldValueAndSelectedOptions(_tmpGuestCustomFieldValue,_tmpCustomField,_tmpSelectedOptions);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map from guest sync ID to the guest with its seats, relationships as first and as
  // second party, and custom field values; sync IDs with no Guest row keep null.
  private void __fetchRelationshipGuestAscomPriredorAndroidModelRelationshipsGuestWithSeatAndRelationships(
      @NonNull final ArrayMap<String, GuestWithSeatAndRelationships> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // if the map is too big, query in batches of 999 keys and merge the results
    if(_map.size() > 999) {
      ArrayMap<String, GuestWithSeatAndRelationships> _tmpInnerMap = new ArrayMap<String, GuestWithSeatAndRelationships>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipGuestAscomPriredorAndroidModelRelationshipsGuestWithSeatAndRelationships(_tmpInnerMap);
          _map.putAll((Map<String, GuestWithSeatAndRelationships>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, GuestWithSeatAndRelationships>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipGuestAscomPriredorAndroidModelRelationshipsGuestWithSeatAndRelationships(_tmpInnerMap);
        _map.putAll((Map<String, GuestWithSeatAndRelationships>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same Guest column list as the other Guest helpers; positions 0 to 29 give the constant
    // indexes below.
    _stringBuilder.append("SELECT `guestPk`,`guestServerId`,`allGuestFieldValues`,`checkedGuests`,`checkInDate`,`countryCode`,`email`,`firstName`,`guestDeleted`,`pictureURL`,`includedInFaceSheet`,`instagram`,`lastName`,`note`,`organization`,`phoneNumber`,`guestStatus`,`guestStatusID`,`seatingMapCategory`,`seatingMapCategoryRGB`,`syncID`,`totalGuests`,`twitter`,`unconfirmedGuests`,`hasLocalImage`,`guestListFk`,`isConsentFormPdfGenerated`,`salutation`,`externalID`,`secondaryEmail` FROM `Guest` WHERE `syncID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Rows are matched to the caller's map by syncID, at position 20.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "syncID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfGuestPk = 0;
      final int _cursorIndexOfGuestServerId = 1;
      final int _cursorIndexOfAllGuestFieldValues = 2;
      final int _cursorIndexOfCheckedGuests = 3;
      final int _cursorIndexOfCheckInDate = 4;
      final int _cursorIndexOfCountryCode = 5;
      final int _cursorIndexOfEmail = 6;
      final int _cursorIndexOfFirstName = 7;
      final int _cursorIndexOfGuestDeleted = 8;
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
      final int _cursorIndexOfGuestListFk = 25;
      final int _cursorIndexOfIsConsentFormPdfGenerated = 26;
      final int _cursorIndexOfSalutation = 27;
      final int _cursorIndexOfExternalID = 28;
      final int _cursorIndexOfSecondaryEmail = 29;
      // Four collections are built per guest row: seats and values keyed by guest primary key, and
      // first- and second-party relationships keyed by sync ID.
      final LongSparseArray<ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>> _collectionseats = new LongSparseArray<ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>>();
      final ArrayMap<String, ArrayList<GuestRelationAndGuest>> _collectionrelationsFirst = new ArrayMap<String, ArrayList<GuestRelationAndGuest>>();
      final ArrayMap<String, ArrayList<GuestRelationAndGuest>> _collectionrelationsSecond = new ArrayMap<String, ArrayList<GuestRelationAndGuest>>();
      final LongSparseArray<ArrayList<GuestCustomFieldValueAndSelectedOptions>> _collectionvalues = new LongSparseArray<ArrayList<GuestCustomFieldValueAndSelectedOptions>>();
      while (_cursor.moveToNext()) {
        // Seat lists are keyed by guestPk because seats refer to guests by primary key.
        final long _tmpKey = _cursor.getLong(_cursorIndexOfGuestPk);
        ArrayList<SeatingMapItemSeatWithItemAndSeatingMap> _tmpSeatsCollection = _collectionseats.get(_tmpKey);
        if (_tmpSeatsCollection == null) {
          _tmpSeatsCollection = new ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>();
          _collectionseats.put(_tmpKey, _tmpSeatsCollection);
        }
        // A guest with a NULL sync ID gets no relationship list, since relationships refer to
        // guests by sync ID and NULL could never match.
        if (!_cursor.isNull(_cursorIndexOfSyncId)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfSyncId);
          ArrayList<GuestRelationAndGuest> _tmpRelationsFirstCollection = _collectionrelationsFirst.get(_tmpKey_1);
          if (_tmpRelationsFirstCollection == null) {
            _tmpRelationsFirstCollection = new ArrayList<GuestRelationAndGuest>();
            _collectionrelationsFirst.put(_tmpKey_1, _tmpRelationsFirstCollection);
          }
        }
        // The second-party map gets its own list per sync ID, so first- and second-party
        // relationships never share a list.
        if (!_cursor.isNull(_cursorIndexOfSyncId)) {
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfSyncId);
          ArrayList<GuestRelationAndGuest> _tmpRelationsSecondCollection = _collectionrelationsSecond.get(_tmpKey_2);
          if (_tmpRelationsSecondCollection == null) {
            _tmpRelationsSecondCollection = new ArrayList<GuestRelationAndGuest>();
            _collectionrelationsSecond.put(_tmpKey_2, _tmpRelationsSecondCollection);
          }
        }
        // Custom field values are also keyed by guest primary key, in a map separate from the
        // seats.
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfGuestPk);
        ArrayList<GuestCustomFieldValueAndSelectedOptions> _tmpValuesCollection = _collectionvalues.get(_tmpKey_3);
        if (_tmpValuesCollection == null) {
          _tmpValuesCollection = new ArrayList<GuestCustomFieldValueAndSelectedOptions>();
          _collectionvalues.put(_tmpKey_3, _tmpValuesCollection);
        }
      }
      // Rewinds so the building loop sees all guest rows again.
      _cursor.moveToPosition(-1);
      // Each fetch fills its lists in place, so after these four calls every list holds its rows
      // and no further merging is needed.
      __fetchRelationshipSeatingMapItemSeatAscomPriredorAndroidModelRelationshipsSeatingMapItemSeatWithItemAndSeatingMap(_collectionseats);
      // First-party and second-party relationships are loaded by separate queries on
      // guestSyncIDFk1 and guestSyncIDFk2.
      __fetchRelationshipGuestRelationshipAscomPriredorAndroidModelRelationshipsGuestRelationAndGuest(_collectionrelationsFirst);
      __fetchRelationshipGuestRelationshipAscomPriredorAndroidModelRelationshipsGuestRelationAndGuest_1(_collectionrelationsSecond);
      // Custom field values pull in definitions and selected options, which adds two further query
      // levels.
      __fetchRelationshipGuestCustomFieldValueAscomPriredorAndroidModelRelationshipsGuestCustomFieldValueAndSelectedOptions(_collectionvalues);
      while (_cursor.moveToNext()) {
        final String _tmpKey_4 = _cursor.getString(_itemKeyIndex);
        // Rows whose sync ID was not requested are skipped.
        if (_map.containsKey(_tmpKey_4)) {
          final GuestWithSeatAndRelationships _item_1;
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
          _tmpGuest = new Guest(_tmpGuestPk,_tmpGuestServerId,_tmpAllGuestFieldValues,_tmpCheckedGuests,_tmpCheckInDate,_tmpCountryCode,_tmpEmail,_tmpFirstName,_tmpGuestDeleted,_tmpPictureUrl,_tmpIncludedInFaceSheet,_tmpInstagram,_tmpLastName,_tmpNote,_tmpOrganization,_tmpPhoneNumber,_tmpGuestStatus,_tmpGuestStatusId,_tmpSeatingMapCategory,_tmpSeatingMapCategoryRgb,_tmpSyncId,_tmpTotalGuests,_tmpTwitter,_tmpUnconfirmedGuests,_tmpHasLocalImage,_tmpGuestListFk,_tmpIsConsentFormPdfGenerated,_tmpSalutation,_tmpExternalID,_tmpSecondaryEmail);
          // A guest without a seat list gets a new empty one, so the result never holds a null
          // seat list.
          ArrayList<SeatingMapItemSeatWithItemAndSeatingMap> _tmpSeatsCollection_1 = _collectionseats.get(_cursor.getLong(_cursorIndexOfGuestPk));
          if (_tmpSeatsCollection_1 == null) {
            _tmpSeatsCollection_1 = new ArrayList<SeatingMapItemSeatWithItemAndSeatingMap>();
          }
          ArrayList<GuestRelationAndGuest> _tmpRelationsFirstCollection_1;
          // A NULL sync ID skips the map lookup and falls through to an empty relationship list.
          if (!_cursor.isNull(_cursorIndexOfSyncId)) {
            _tmpRelationsFirstCollection_1 = _collectionrelationsFirst.get(_cursor.getString(_cursorIndexOfSyncId));
          } else {
            _tmpRelationsFirstCollection_1 = null;
          }
          if (_tmpRelationsFirstCollection_1 == null) {
            _tmpRelationsFirstCollection_1 = new ArrayList<GuestRelationAndGuest>();
          }
          ArrayList<GuestRelationAndGuest> _tmpRelationsSecondCollection_1;
          if (!_cursor.isNull(_cursorIndexOfSyncId)) {
            _tmpRelationsSecondCollection_1 = _collectionrelationsSecond.get(_cursor.getString(_cursorIndexOfSyncId));
          } else {
            _tmpRelationsSecondCollection_1 = null;
          }
          if (_tmpRelationsSecondCollection_1 == null) {
            _tmpRelationsSecondCollection_1 = new ArrayList<GuestRelationAndGuest>();
          }
          // Values are looked up by the same guestPk used when the lists were created in the first
          // pass.
          ArrayList<GuestCustomFieldValueAndSelectedOptions> _tmpValuesCollection_1 = _collectionvalues.get(_cursor.getLong(_cursorIndexOfGuestPk));
          if (_tmpValuesCollection_1 == null) {
            _tmpValuesCollection_1 = new ArrayList<GuestCustomFieldValueAndSelectedOptions>();
          }
          // Argument order is guest, seats, first-party relationships, second-party relationships,
          // values; the two relationship lists have the same type, so swapping them would not be
          // caught by the compiler.
          _item_1 = new GuestWithSeatAndRelationships(_tmpGuest,_tmpSeatsCollection_1,_tmpRelationsFirstCollection_1,_tmpRelationsSecondCollection_1,_tmpValuesCollection_1);
          // Replaces the null placeholder the caller set for this sync ID.
          _map.put(_tmpKey_4, _item_1);
        }
      }
    } finally {
      // Only the cursor is closed; the pooled statement acquired above is not released in this
      // helper.
      _cursor.close();
    }
  }
}

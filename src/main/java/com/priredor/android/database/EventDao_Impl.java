/*
 * Implements EventDao over the Room database held in __db. Each write binds its values to a
 * statement whose SQL is set up in the constructor and runs it in a transaction of its own. Plain
 * reads map cursor rows to Event through one converter; relation reads first read the Event row,
 * gather its keys into LongSparseArray maps, fill those maps from the child tables in batches of
 * at most MAX_BIND_PARAMETER_CNT keys, then attach the filled lists to the event. The LiveData
 * variants reuse the same query bodies and recompute whenever any table they name is written.
 */
package com.priredor.android.database;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.priredor.android.model.Event;
import com.priredor.android.model.EventCustomField;
import com.priredor.android.model.EventPermission;
import com.priredor.android.model.GuestFieldOrder;
import com.priredor.android.model.SeatingMap;
import com.priredor.android.model.SeatingMapItem;
import com.priredor.android.model.SeatingMapItemSeat;
import com.priredor.android.model.Session;
import com.priredor.android.model.User;
import com.priredor.android.model.converter.DateConverter;
import com.priredor.android.model.relationships.EventAndEventCustomFieldsAndPermission;
import com.priredor.android.model.relationships.EventAndPermission;
import com.priredor.android.model.relationships.EventAndUser;
import com.priredor.android.model.relationships.EventWithGuestFieldsAndCustomFieldsAndSessions;
import com.priredor.android.model.relationships.EventWithGuestFieldsAndCustomFieldsAndSessionsAndSeatingMaps;
import com.priredor.android.model.relationships.EventWithGuestFieldsAndSeatingMaps;
import com.priredor.android.model.relationships.GuestFieldOrderWithEventCustomFields;
import com.priredor.android.model.relationships.SeatingMapItemWithSeats;
import com.priredor.android.model.relationships.SeatingMapWithItemsAndSeats;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the Event table. Events are looked up by eventServerId, which every child table
 * (GuestFieldOrder, EventCustomField, Session, SeatingMap, EventPermission) holds as its eventFk.
 * The SQL here is written against the schema of AppDatabase_Impl.createOpenHelper: the interface's
 * serverId, eventName, eventStart, eventEnd, lastUpdateSyncDate and lastUpdateFacesheetDate are the
 * columns eventServerId, name, startDate, endDate, anchor and lastDownloadDateOfFacesheetSettings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
  // The database every statement, query and transaction of this DAO runs on; its invalidation
  // tracker drives the LiveData methods, which rerun their query whenever a table they list is
  // written.
  private final RoomDatabase __db;

  // Prepared INSERT for whole Event rows; the adapter compiles it on first use and reuses it
  // across insertEvent calls, binding the passed Event each time.
  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  // Turns Date values into the Long stored in startDate, endDate, modifiedDate and
  // lastDownloadDateOfFacesheetSettings and back; the same instance also converts the date
  // arguments of the queries and the start date of Session rows.
  private final DateConverter __dateConverter = new DateConverter();

  // Deletes by eventPk alone, so only the id of the passed Event matters; a row whose eventPk
  // differs is left alone even if every other field matches.
  private final EntityDeletionOrUpdateAdapter<Event> __deletionAdapterOfEvent;

  // Full-row UPDATE located by eventPk; every column, including ones the caller did not change, is
  // overwritten with the passed Event's values.
  private final EntityDeletionOrUpdateAdapter<Event> __updateAdapterOfEvent;

  // Shared statement for updateAnchorOfEvent, located by eventServerId; each call borrows it with
  // acquire and hands it back with release.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAnchorOfEvent;

  // Shared statement for the facesheet download date, also located by eventServerId, so it reaches
  // the same row the reads of this class return.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastDownloadDateOfFacesheetSettings;

  // Only creates the statement holders; the SQL of each is compiled the first time that statement
  // is used.
  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // Like every insert of this database, OR IGNORE leaves an event whose key or
        // eventServerId is already stored untouched (insertAndReturnId then gives -1), so no
        // stored event is deleted and its child rows stay.
        return "INSERT OR IGNORE INTO `Event` (`eventPk`,`eventServerId`,`anchor`,`badgePrintingEnabled`,`countryCode`,`faceSheetEnabled`,`startDate`,`endDate`,`location`,`logoID`,`logoURL`,`modifiedDate`,`name`,`previewID`,`previewURL`,`rsvpEnabled`,`seatingEnabled`,`locationType`,`consentFormEnabled`,`covidCertificateEnabled`,`saveCovidCertificateEnabled`,`allowSeatingInMultipleFloorPlans`,`lastDownloadDateOfFacesheetSettings`,`country`,`city`,`userFk`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the 26 placeholders in the column order of the INSERT: nullable fields become NULL,
      // booleans 1 or 0, and dates the Long from __dateConverter. Slot 1 carries getId(), which
      // nullif(?, 0) turns into NULL when it is 0, so an Event that has no key yet is stored under
      // a key the database picks rather than under key 0; an Event with id 12 is inserted with
      // eventPk 12.
      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getEventServerId());
        // Nullable columns follow one rule: a null field binds NULL, anything else its value;
        // reading back, isNull restores the null, so a missing anchor survives the round trip as
        // null rather than 0.
        if (value.getAnchor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAnchor());
        }
        // Booleans are stored as 1 for true and 0 for false; the row converter reads any non-zero
        // value back as true.
        final int _tmp_0 = value.getBadgePrintingEnabled() ? 1 : 0;
        stmt.bindLong(4, _tmp_0);
        if (value.getCountryCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCountryCode());
        }
        final int _tmp_1 = value.getFaceSheetEnabled() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        // Dates are stored as the Long __dateConverter returns; if it returns null the column gets
        // NULL, and for endDate such a row then matches neither the endDate >= ? of the upcoming
        // queries nor the endDate < ? of the past ones.
        final Long _tmp_2 = __dateConverter.dateToTimestamp(value.getStartDate());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        final Long _tmp_3 = __dateConverter.dateToTimestamp(value.getEndDate());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_3);
        }
        if (value.getLocation() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocation());
        }
        // logoID and previewID are optional Integers and take the same null branch as the strings;
        // an unboxed 0 and a NULL are kept distinct.
        if (value.getLogoID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getLogoID());
        }
        if (value.getLogoURL() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLogoURL());
        }
        final Long _tmp_4 = __dateConverter.dateToTimestamp(value.getModifiedDate());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_4);
        }
        if (value.getName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getName());
        }
        if (value.getPreviewID() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getPreviewID());
        }
        if (value.getPreviewURL() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPreviewURL());
        }
        final int _tmp_5 = value.getRsvpEnabled() ? 1 : 0;
        stmt.bindLong(16, _tmp_5);
        final int _tmp_6 = value.getSeatingEnabled() ? 1 : 0;
        stmt.bindLong(17, _tmp_6);
        // locationType is an optional Integer, so an event with no type stores NULL here, not 0.
        if (value.getLocationType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getLocationType());
        }
        final int _tmp_7 = value.getConsentFormEnabled() ? 1 : 0;
        stmt.bindLong(19, _tmp_7);
        final int _tmp_8 = value.getCovidCertificateEnabled() ? 1 : 0;
        stmt.bindLong(20, _tmp_8);
        final int _tmp_9 = value.getSaveCovidCertificateEnabled() ? 1 : 0;
        stmt.bindLong(21, _tmp_9);
        final int _tmp_10 = value.getAllowSeatingInMultipleFloorPlans() ? 1 : 0;
        stmt.bindLong(22, _tmp_10);
        // The facesheet download date uses the same conversion as the other dates;
        // updateLastDownloadDateOfFacesheetSettings writes this column on its own as well.
        final Long _tmp_11 = __dateConverter.dateToTimestamp(value.getLastDownloadDateOfFacesheetSettings());
        if (_tmp_11 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_11);
        }
        if (value.getCountry() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCountry());
        }
        if (value.getCity() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCity());
        }
        stmt.bindLong(26, value.getUserFk());
      }
    };
    // Deletion binds a single value, getId(), into WHERE eventPk = ?; an Event whose key matches
    // no row deletes nothing and no error is raised.
    this.__deletionAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Event` WHERE `eventPk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // OR REPLACE changes what a constraint clash does: if the new values would duplicate a unique
    // column held by another row, SQLite deletes that other row and completes this update instead
    // of aborting it.
    this.__updateAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `Event` SET `eventPk` = ?,`eventServerId` = ?,`anchor` = ?,`badgePrintingEnabled` = ?,`countryCode` = ?,`faceSheetEnabled` = ?,`startDate` = ?,`endDate` = ?,`location` = ?,`logoID` = ?,`logoURL` = ?,`modifiedDate` = ?,`name` = ?,`previewID` = ?,`previewURL` = ?,`rsvpEnabled` = ?,`seatingEnabled` = ?,`locationType` = ?,`consentFormEnabled` = ?,`covidCertificateEnabled` = ?,`saveCovidCertificateEnabled` = ?,`allowSeatingInMultipleFloorPlans` = ?,`lastDownloadDateOfFacesheetSettings` = ?,`country` = ?,`city` = ?,`userFk` = ? WHERE `eventPk` = ?";
      }

      // Slots 1 to 26 repeat the insert binding in the same order; slot 27 feeds WHERE eventPk = ?
      // with getId() again, so the key column is set to its own value and the row keeps its key.
      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getEventServerId());
        if (value.getAnchor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAnchor());
        }
        final int _tmp_0 = value.getBadgePrintingEnabled() ? 1 : 0;
        stmt.bindLong(4, _tmp_0);
        if (value.getCountryCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCountryCode());
        }
        final int _tmp_1 = value.getFaceSheetEnabled() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final Long _tmp_2 = __dateConverter.dateToTimestamp(value.getStartDate());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        final Long _tmp_3 = __dateConverter.dateToTimestamp(value.getEndDate());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_3);
        }
        if (value.getLocation() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocation());
        }
        if (value.getLogoID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getLogoID());
        }
        if (value.getLogoURL() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLogoURL());
        }
        final Long _tmp_4 = __dateConverter.dateToTimestamp(value.getModifiedDate());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_4);
        }
        if (value.getName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getName());
        }
        if (value.getPreviewID() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getPreviewID());
        }
        if (value.getPreviewURL() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPreviewURL());
        }
        final int _tmp_5 = value.getRsvpEnabled() ? 1 : 0;
        stmt.bindLong(16, _tmp_5);
        final int _tmp_6 = value.getSeatingEnabled() ? 1 : 0;
        stmt.bindLong(17, _tmp_6);
        if (value.getLocationType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getLocationType());
        }
        final int _tmp_7 = value.getConsentFormEnabled() ? 1 : 0;
        stmt.bindLong(19, _tmp_7);
        final int _tmp_8 = value.getCovidCertificateEnabled() ? 1 : 0;
        stmt.bindLong(20, _tmp_8);
        final int _tmp_9 = value.getSaveCovidCertificateEnabled() ? 1 : 0;
        stmt.bindLong(21, _tmp_9);
        final int _tmp_10 = value.getAllowSeatingInMultipleFloorPlans() ? 1 : 0;
        stmt.bindLong(22, _tmp_10);
        final Long _tmp_11 = __dateConverter.dateToTimestamp(value.getLastDownloadDateOfFacesheetSettings());
        if (_tmp_11 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_11);
        }
        if (value.getCountry() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCountry());
        }
        if (value.getCity() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCity());
        }
        stmt.bindLong(26, value.getUserFk());
        stmt.bindLong(27, value.getId());
      }
    };
    // Matches on eventServerId, the same id every read in this class takes, rather than the local
    // eventPk; a statement that matches no row changes nothing and raises no error.
    this.__preparedStmtOfUpdateAnchorOfEvent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Event SET anchor = ? WHERE eventServerId = ?";
        return _query;
      }
    };
    // Touches lastDownloadDateOfFacesheetSettings only, so setting it leaves the other columns of
    // the row as they are, unlike updateEvent, which rewrites the whole row.
    this.__preparedStmtOfUpdateLastDownloadDateOfFacesheetSettings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Event SET lastDownloadDateOfFacesheetSettings = ? WHERE eventServerId = ?";
        return _query;
      }
    };
  }

  // Returns whatever insertAndReturnId gives for the single row. The transaction commits only when
  // setTransactionSuccessful is reached; if the insert throws, endTransaction in finally rolls it
  // back and the exception reaches the caller.
  @Override
  public long insertEvent(final Event event) {
    // Room's check that this blocking call is not reached from a coroutine holding one of Room's
    // suspending transactions; it throws in that case before any SQL runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEvent.insertAndReturnId(event);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // handle returns the number of rows it changed, and that count is dropped here, so an Event
  // whose eventPk matches no row is a silent no-op for the caller.
  @Override
  public void updateEvent(final Event event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEvent.handle(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The delete and the cascaded deletions of child rows run inside this one transaction, so they
  // commit or roll back together with the event row.
  @Override
  public void deleteEvent(final Event event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Child rows go with the event through their ON DELETE CASCADE foreign keys.
      __deletionAdapterOfEvent.handle(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The parameter named eventId is bound to the eventServerId placeholder, not to eventPk. A null
  // anchor stores NULL, which takes the event out of getSyncedEvents. Values are bound before the
  // transaction starts, and the statement is handed back in finally even when the update throws.
  @Override
  public void updateAnchorOfEvent(final int eventId, final Integer anchor) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a newly compiled one while the shared
    // one is held by another call; release in finally gives the shared one back for the next
    // caller.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAnchorOfEvent.acquire();
    int _argIndex = 1;
    if (anchor == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, anchor);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, eventId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAnchorOfEvent.release(_stmt);
    }
  }

  // The date goes through __dateConverter as the Event columns do; a null date, or one the
  // converter maps to null, clears the column to NULL rather than leaving the old value.
  @Override
  public void updateLastDownloadDateOfFacesheetSettings(final int eventServerId,
      final Date downloadDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastDownloadDateOfFacesheetSettings.acquire();
    int _argIndex = 1;
    final Long _tmp = __dateConverter.dateToTimestamp(downloadDate);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, eventServerId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastDownloadDateOfFacesheetSettings.release(_stmt);
    }
  }


  // Returns null when no row has this eventServerId. The cursor is closed and the query released
  // in finally, so an exception while converting the row leaks neither.
  @Override
  public Event getEvent(final int eventServerId) {
    final String _sql = "SELECT * FROM Event WHERE eventServerId = ?";
    // RoomSQLiteQuery.acquire takes a query object from Room's shared pool with room for one
    // argument; release later returns it to that pool, after which it must not be used.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventServerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Event _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comPriredorAndroidModelEvent(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The LiveData reruns this SELECT each time the Event table is written while it is observed, and
  // emits null when the row is absent. Because every rerun uses the same bound query, it is
  // released only in finalize, when the callable itself is collected, rather than after one run.
  @Override
  public LiveData<Event> getLiveEvent(final int eventServerId) {
    final String _sql = "SELECT * FROM Event WHERE eventServerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventServerId);
    // false: the callable runs without a surrounding transaction; the relation variants further
    // down pass true.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Event"}, false, new Callable<Event>() {
      @Override
      public Event call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Event _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comPriredorAndroidModelEvent(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Ties the return of the pooled query to garbage collection of the callable; releasing it
      // earlier would leave the next recomputation with a query already handed back to the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Loads the event with its guest fields, each paired with its custom field, and its seating maps
  // down to items and seats; returns null when the event is absent. The pooled query is released
  // in finally once the helper has consumed it.
  @Override
  public EventWithGuestFieldsAndSeatingMaps getEventWithGuestFieldsAndSeatingMaps(final int eventServerId) {
    final String _sql = "SELECT * FROM Event WHERE eventServerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventServerId);
    __db.assertNotSuspendingTransaction();
    try {
      return __queryEventWithGuestFieldsAndSeatingMaps(_statement);
    } finally {
      _statement.release();
    }
  }

  // Same lookup by eventServerId, but the guest fields come back as bare GuestFieldOrder rows, and
  // the custom fields and sessions as two further lists.
  @Override
  public EventWithGuestFieldsAndCustomFieldsAndSessions getEventWitGuestFieldsAndCustomFieldsAndSessions(final int eventServerId) {
    final String _sql = "SELECT * FROM Event WHERE eventServerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventServerId);
    __db.assertNotSuspendingTransaction();
    try {
      return __queryEventWithGuestFieldsAndCustomFieldsAndSessions(_statement);
    } finally {
      _statement.release();
    }
  }

  // The fullest read of an event: guest fields, custom fields, sessions, seating maps with items
  // and seats, and the permission row, which is null when the event has none.
  @Override
  public EventWithGuestFieldsAndCustomFieldsAndSessionsAndSeatingMaps getEventWitGuestFieldsAndCustomFieldsAndSessionsAndSeatingMaps(final int eventServerId) {
    final String _sql = "SELECT * FROM Event WHERE eventServerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventServerId);
    __db.assertNotSuspendingTransaction();
    try {
      return __queryEventWithGuestFieldsAndCustomFieldsAndSessionsAndSeatingMaps(_statement);
    } finally {
      _statement.release();
    }
  }

  // Observes the same graph as getEventWithGuestFieldsAndSeatingMaps; a write to any of the six
  // listed tables, down to a single row of SeatingMapItemSeat, reloads the whole graph.
  @Override
  public LiveData<EventWithGuestFieldsAndSeatingMaps> getLiveEventWithGuestFieldsAndSeatingMaps(final int eventServerId) {
    final String _sql = "SELECT * FROM Event WHERE eventServerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventServerId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"GuestFieldOrder","EventCustomField","SeatingMapItemSeat","SeatingMapItem","SeatingMap","Event"}, true, new Callable<EventWithGuestFieldsAndSeatingMaps>() {
      @Override
      public EventWithGuestFieldsAndSeatingMaps call() throws Exception {
        return __queryEventWithGuestFieldsAndSeatingMaps(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Pairs the event with its EventPermission row; the permission is null when no permission row
  // has an eventFk equal to this eventServerId.
  @Override
  public EventAndPermission getEventAndPermission(final int eventServerId) {
    final String _sql = "SELECT * FROM Event WHERE eventServerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventServerId);
    __db.assertNotSuspendingTransaction();
    try {
      return __queryEventAndPermission(_statement);
    } finally {
      _statement.release();
    }
  }

  // Recomputes when either Event or EventPermission is written, so permissions stored after the
  // event still reach observers.
  @Override
  public LiveData<EventAndPermission> getLiveEventAndPermission(final int eventServerId) {
    final String _sql = "SELECT * FROM Event WHERE eventServerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventServerId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"EventPermission","Event"}, true, new Callable<EventAndPermission>() {
      @Override
      public EventAndPermission call() throws Exception {
        return __queryEventAndPermission(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Rows come back in no set order, since the query has no ORDER BY; __readEvents turns them into
  // the list, which is empty when no event qualifies.
  @Override
  public List<Event> getSyncedEvents() {
    // An event counts as synced once a sync stored its anchor; deleteEventData clears it again.
    final String _sql = "SELECT * FROM Event WHERE eventServerId IS NOT NULL AND anchor IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readEvents(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns events whose endDate is on or after currentDate, so an event already running, or
  // ending at exactly currentDate, counts as upcoming. A NULL endDate fails the comparison and the
  // row is left out of this list and of getPastEvents; a currentDate the converter maps to null
  // binds NULL and no row matches at all.
  @Override
  public List<Event> getUpcomingEvents(final Date currentDate, final int sortOptionId) {
    // Example: sortOptionId 1 makes the first and third CASE yield NULL for every row, so rows tie
    // on those keys and are ordered by startDate, earliest first. Option 0 sorts by name, with
    // NULL names first since SQLite orders NULL lowest; option 2 sorts by endDate, soonest first.
    // Any other value leaves all three keys NULL, so no order is imposed.
    final String _sql = "SELECT * FROM Event WHERE eventServerId IS NOT NULL AND (endDate >= ?) ORDER BY CASE WHEN 0 = ? THEN name END ASC, CASE WHEN 1 = ? THEN startDate END ASC, CASE WHEN 2 = ? THEN endDate END ASC";
    final RoomSQLiteQuery _statement = __acquireEventsQuery(_sql, currentDate, sortOptionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readEvents(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // currentDate is bound once, when the LiveData is built; each recomputation after a write to
  // Event still compares with that date, so an event whose end passes while the list is observed
  // stays in it until the LiveData is requested again.
  @Override
  public LiveData<List<Event>> getLiveUpcomingEvents(final Date currentDate, final int sortOptionId) {
    final String _sql = "SELECT * FROM Event WHERE eventServerId IS NOT NULL AND (endDate >= ?) ORDER BY CASE WHEN 0 = ? THEN name END ASC, CASE WHEN 1 = ? THEN startDate END ASC, CASE WHEN 2 = ? THEN endDate END ASC";
    final RoomSQLiteQuery _statement = __acquireEventsQuery(_sql, currentDate, sortOptionId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Event"}, false, new Callable<List<Event>>() {
      @Override
      public List<Event> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readEvents(_cursor);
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

  // The counterpart of getUpcomingEvents for rows with an endDate: only events whose endDate lies
  // strictly before currentDate; an event with endDate equal to currentDate is upcoming, not past.
  @Override
  public List<Event> getPastEvents(final Date currentDate, final int sortOptionId) {
    // With option 2 the endDate key is DESC here, so the event that ended most recently comes
    // first; options 0 and 1 sort ascending, as in the upcoming list.
    final String _sql = "SELECT * FROM Event WHERE eventServerId IS NOT NULL AND (endDate < ?) ORDER BY CASE WHEN 0 = ? THEN name END ASC, CASE WHEN 1 = ? THEN startDate END ASC, CASE WHEN 2 = ? THEN endDate END DESC";
    final RoomSQLiteQuery _statement = __acquireEventsQuery(_sql, currentDate, sortOptionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readEvents(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // As with getLiveUpcomingEvents, the cutoff date is fixed when the LiveData is built, and only
  // writes to the Event table trigger a reload.
  @Override
  public LiveData<List<Event>> getLivePastEvents(final Date currentDate, final int sortOptionId) {
    final String _sql = "SELECT * FROM Event WHERE eventServerId IS NOT NULL AND (endDate < ?) ORDER BY CASE WHEN 0 = ? THEN name END ASC, CASE WHEN 1 = ? THEN startDate END ASC, CASE WHEN 2 = ? THEN endDate END DESC";
    final RoomSQLiteQuery _statement = __acquireEventsQuery(_sql, currentDate, sortOptionId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Event"}, false, new Callable<List<Event>>() {
      @Override
      public List<Event> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readEvents(_cursor);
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

  // Unlike the other relation reads, the permission comes from the same row through the LEFT JOIN
  // instead of a second query; only the custom fields are fetched separately, keyed by
  // eventServerId.
  @Override
  public LiveData<EventAndEventCustomFieldsAndPermission> getLiveEventWithEventCustomFieldsAndPermission(final int eventServerId) {
    // The LEFT JOIN keeps the event row even when no permission matches; an inner join would drop
    // such an event and the method would then emit null for it.
    final String _sql = "SELECT * FROM Event LEFT JOIN EventPermission ON EventPermission.eventFk = Event.eventServerId WHERE Event.eventServerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventServerId);
    // Custom fields come from a separate query, so EventCustomField is listed with the two joined
    // tables; a write there reloads the result even though that table is not named in the SQL.
    return __db.getInvalidationTracker().createLiveData(new String[]{"EventCustomField","Event","EventPermission"}, true, new Callable<EventAndEventCustomFieldsAndPermission>() {
      @Override
      public EventAndEventCustomFieldsAndPermission call() throws Exception {
        return __queryEventAndEventCustomFieldsAndPermission(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes the event and the User whose userServerId equals its userFk; the user is null when no
  // such row exists, and a write to either table triggers a reload.
  @Override
  public LiveData<EventAndUser> getLiveEventAndUser(final int eventServerId) {
    final String _sql = "SELECT * FROM Event WHERE eventServerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventServerId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"User","Event"}, true, new Callable<EventAndUser>() {
      @Override
      public EventAndUser call() throws Exception {
        return __queryEventAndUser(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists converters the database must be handed from outside when it is built; the list is empty
  // because __dateConverter is constructed inside this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Binds the date compared with endDate, then the sort option once for each CASE of the ORDER BY;
  // only the CASE whose number equals the option yields a key, the others yield NULL for every row.
  private RoomSQLiteQuery __acquireEventsQuery(final String _sql, final Date currentDate,
      final int sortOptionId) {
    // Four slots: the date for the WHERE and three copies of sortOptionId; each caller's SQL must
    // keep its placeholders in this order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    final Long _tmp = __dateConverter.dateToTimestamp(currentDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Example: sortOptionId 2 binds 2 into slots 2, 3 and 4, so of the three CASE expressions only
    // CASE WHEN 2 = ? can match.
    for (_argIndex = 2; _argIndex <= 4; _argIndex++) {
      _statement.bindLong(_argIndex, sortOptionId);
    }
    return _statement;
  }

  // Reads every row from the cursor's current position onward; callers pass a fresh cursor,
  // positioned before its first row, and close it themselves. The list is sized from getCount, so
  // it does not grow while filling; zero rows give an empty list, not null.
  private List<Event> __readEvents(final Cursor _cursor) {
    final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final Event _item;
      _item = __entityCursorConverter_comPriredorAndroidModelEvent(_cursor);
      _result.add(_item);
    }
    return _result;
  }

  // Runs in its own transaction, so the Event row and every child query see one database state.
  // The transaction commits only after the result is built; if any fetch throws, the outer finally
  // still ends it and the exception reaches the caller.
  private EventWithGuestFieldsAndSeatingMaps __queryEventWithGuestFieldsAndSeatingMaps(final RoomSQLiteQuery _statement) {
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // The relation key of both child collections is this row's eventServerId, which the child
        // tables hold as eventFk.
        final int _cursorIndexOfEventServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventServerId");
        final LongSparseArray<ArrayList<GuestFieldOrderWithEventCustomFields>> _collectionGuestFields = new LongSparseArray<ArrayList<GuestFieldOrderWithEventCustomFields>>();
        final LongSparseArray<ArrayList<SeatingMapWithItemsAndSeats>> _collectionSeatingMaps = new LongSparseArray<ArrayList<SeatingMapWithItemsAndSeats>>();
        // First pass: each distinct eventServerId gets an empty list in each map, so an event with
        // no guest fields or no seating maps still ends up with empty lists rather than missing
        // entries.
        while (_cursor.moveToNext()) {
          final long _keyGuestFields = _cursor.getLong(_cursorIndexOfEventServerId);
          if (_collectionGuestFields.get(_keyGuestFields) == null) {
            _collectionGuestFields.put(_keyGuestFields, new ArrayList<GuestFieldOrderWithEventCustomFields>());
          }
          final long _keySeatingMaps = _cursor.getLong(_cursorIndexOfEventServerId);
          if (_collectionSeatingMaps.get(_keySeatingMaps) == null) {
            _collectionSeatingMaps.put(_keySeatingMaps, new ArrayList<SeatingMapWithItemsAndSeats>());
          }
        }
        // Rewinds the cursor after the key-collecting pass; the event row is read again below,
        // once the lists are filled.
        _cursor.moveToPosition(-1);
        // The fetch helpers fill the lists already stored in the maps in place and return nothing;
        // the result below reads those same list objects.
        __fetchRelationshipGuestFieldOrderAscomPriredorAndroidModelRelationshipsGuestFieldOrderWithEventCustomFields(_collectionGuestFields);
        __fetchRelationshipSeatingMapAscomPriredorAndroidModelRelationshipsSeatingMapWithItemsAndSeats(_collectionSeatingMaps);
        final EventWithGuestFieldsAndSeatingMaps _result;
        // The event is keyed by server id, so at most one row matches and only the first is read.
        if (_cursor.moveToFirst()) {
          final Event _tmpEvent = __entityCursorConverter_comPriredorAndroidModelEvent(_cursor);
          // The null check turns a key missing from the map into an empty list, so the result
          // never carries a null list.
          ArrayList<GuestFieldOrderWithEventCustomFields> _tmpGuestFields = _collectionGuestFields.get(_cursor.getLong(_cursorIndexOfEventServerId));
          if (_tmpGuestFields == null) {
            _tmpGuestFields = new ArrayList<GuestFieldOrderWithEventCustomFields>();
          }
          ArrayList<SeatingMapWithItemsAndSeats> _tmpSeatingMaps = _collectionSeatingMaps.get(_cursor.getLong(_cursorIndexOfEventServerId));
          if (_tmpSeatingMaps == null) {
            _tmpSeatingMaps = new ArrayList<SeatingMapWithItemsAndSeats>();
          }
          _result = new EventWithGuestFieldsAndSeatingMaps(_tmpEvent,_tmpGuestFields,_tmpSeatingMaps);
        } else {
          _result = null;
        }
        // Marks the read transaction successful only after the result is built; an exception
        // before this makes endTransaction roll back, which changes nothing for a transaction that
        // only reads.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The inner finally closes the cursor before the outer one ends the transaction.
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Same two-pass scheme with three child lists, guest fields, custom fields and sessions, each
  // keyed by eventServerId and filled by its own IN query.
  private EventWithGuestFieldsAndCustomFieldsAndSessions __queryEventWithGuestFieldsAndCustomFieldsAndSessions(final RoomSQLiteQuery _statement) {
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfEventServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventServerId");
        final LongSparseArray<ArrayList<GuestFieldOrder>> _collectionGuestFields = new LongSparseArray<ArrayList<GuestFieldOrder>>();
        final LongSparseArray<ArrayList<EventCustomField>> _collectionEventCustomFields = new LongSparseArray<ArrayList<EventCustomField>>();
        final LongSparseArray<ArrayList<Session>> _collectionSessions = new LongSparseArray<ArrayList<Session>>();
        while (_cursor.moveToNext()) {
          final long _keyGuestFields = _cursor.getLong(_cursorIndexOfEventServerId);
          if (_collectionGuestFields.get(_keyGuestFields) == null) {
            _collectionGuestFields.put(_keyGuestFields, new ArrayList<GuestFieldOrder>());
          }
          final long _keyEventCustomFields = _cursor.getLong(_cursorIndexOfEventServerId);
          if (_collectionEventCustomFields.get(_keyEventCustomFields) == null) {
            _collectionEventCustomFields.put(_keyEventCustomFields, new ArrayList<EventCustomField>());
          }
          final long _keySessions = _cursor.getLong(_cursorIndexOfEventServerId);
          if (_collectionSessions.get(_keySessions) == null) {
            _collectionSessions.put(_keySessions, new ArrayList<Session>());
          }
        }
        _cursor.moveToPosition(-1);
        // Three independent queries, one per child table; each fills only its own map, so their
        // order does not affect the result.
        __fetchRelationshipGuestFieldOrderAscomPriredorAndroidModelGuestFieldOrder(_collectionGuestFields);
        __fetchRelationshipEventCustomFieldAscomPriredorAndroidModelEventCustomField(_collectionEventCustomFields);
        __fetchRelationshipSessionAscomPriredorAndroidModelSession(_collectionSessions);
        final EventWithGuestFieldsAndCustomFieldsAndSessions _result;
        // The event is keyed by server id, so at most one row matches and only the first is read.
        if (_cursor.moveToFirst()) {
          final Event _tmpEvent = __entityCursorConverter_comPriredorAndroidModelEvent(_cursor);
          ArrayList<GuestFieldOrder> _tmpGuestFields = _collectionGuestFields.get(_cursor.getLong(_cursorIndexOfEventServerId));
          if (_tmpGuestFields == null) {
            _tmpGuestFields = new ArrayList<GuestFieldOrder>();
          }
          ArrayList<EventCustomField> _tmpEventCustomFields = _collectionEventCustomFields.get(_cursor.getLong(_cursorIndexOfEventServerId));
          if (_tmpEventCustomFields == null) {
            _tmpEventCustomFields = new ArrayList<EventCustomField>();
          }
          ArrayList<Session> _tmpSessions = _collectionSessions.get(_cursor.getLong(_cursorIndexOfEventServerId));
          if (_tmpSessions == null) {
            _tmpSessions = new ArrayList<Session>();
          }
          _result = new EventWithGuestFieldsAndCustomFieldsAndSessions(_tmpEvent,_tmpGuestFields,_tmpEventCustomFields,_tmpSessions);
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

  // Five child collections: four lists and one single permission, all keyed by the event's
  // eventServerId.
  private EventWithGuestFieldsAndCustomFieldsAndSessionsAndSeatingMaps __queryEventWithGuestFieldsAndCustomFieldsAndSessionsAndSeatingMaps(final RoomSQLiteQuery _statement) {
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfEventServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventServerId");
        final LongSparseArray<ArrayList<GuestFieldOrder>> _collectionGuestFields = new LongSparseArray<ArrayList<GuestFieldOrder>>();
        final LongSparseArray<ArrayList<EventCustomField>> _collectionEventCustomFields = new LongSparseArray<ArrayList<EventCustomField>>();
        final LongSparseArray<ArrayList<Session>> _collectionSessions = new LongSparseArray<ArrayList<Session>>();
        final LongSparseArray<ArrayList<SeatingMapWithItemsAndSeats>> _collectionSeatingMaps = new LongSparseArray<ArrayList<SeatingMapWithItemsAndSeats>>();
        final LongSparseArray<EventPermission> _collectionPermission = new LongSparseArray<EventPermission>();
        while (_cursor.moveToNext()) {
          final long _keyGuestFields = _cursor.getLong(_cursorIndexOfEventServerId);
          if (_collectionGuestFields.get(_keyGuestFields) == null) {
            _collectionGuestFields.put(_keyGuestFields, new ArrayList<GuestFieldOrder>());
          }
          final long _keyEventCustomFields = _cursor.getLong(_cursorIndexOfEventServerId);
          if (_collectionEventCustomFields.get(_keyEventCustomFields) == null) {
            _collectionEventCustomFields.put(_keyEventCustomFields, new ArrayList<EventCustomField>());
          }
          final long _keySessions = _cursor.getLong(_cursorIndexOfEventServerId);
          if (_collectionSessions.get(_keySessions) == null) {
            _collectionSessions.put(_keySessions, new ArrayList<Session>());
          }
          final long _keySeatingMaps = _cursor.getLong(_cursorIndexOfEventServerId);
          if (_collectionSeatingMaps.get(_keySeatingMaps) == null) {
            _collectionSeatingMaps.put(_keySeatingMaps, new ArrayList<SeatingMapWithItemsAndSeats>());
          }
          final long _keyPermission = _cursor.getLong(_cursorIndexOfEventServerId);
          // The permission is single-valued: the key is registered with a null value, and the
          // fetch replaces that null only if a permission row exists for the key.
          _collectionPermission.put(_keyPermission, null);
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipGuestFieldOrderAscomPriredorAndroidModelGuestFieldOrder(_collectionGuestFields);
        __fetchRelationshipEventCustomFieldAscomPriredorAndroidModelEventCustomField(_collectionEventCustomFields);
        __fetchRelationshipSessionAscomPriredorAndroidModelSession(_collectionSessions);
        __fetchRelationshipSeatingMapAscomPriredorAndroidModelRelationshipsSeatingMapWithItemsAndSeats(_collectionSeatingMaps);
        __fetchRelationshipEventPermissionAscomPriredorAndroidModelEventPermission(_collectionPermission);
        final EventWithGuestFieldsAndCustomFieldsAndSessionsAndSeatingMaps _result;
        // The event is keyed by server id, so at most one row matches and only the first is read.
        if (_cursor.moveToFirst()) {
          final Event _tmpEvent = __entityCursorConverter_comPriredorAndroidModelEvent(_cursor);
          ArrayList<GuestFieldOrder> _tmpGuestFields = _collectionGuestFields.get(_cursor.getLong(_cursorIndexOfEventServerId));
          if (_tmpGuestFields == null) {
            _tmpGuestFields = new ArrayList<GuestFieldOrder>();
          }
          ArrayList<EventCustomField> _tmpEventCustomFields = _collectionEventCustomFields.get(_cursor.getLong(_cursorIndexOfEventServerId));
          if (_tmpEventCustomFields == null) {
            _tmpEventCustomFields = new ArrayList<EventCustomField>();
          }
          ArrayList<Session> _tmpSessions = _collectionSessions.get(_cursor.getLong(_cursorIndexOfEventServerId));
          if (_tmpSessions == null) {
            _tmpSessions = new ArrayList<Session>();
          }
          ArrayList<SeatingMapWithItemsAndSeats> _tmpSeatingMaps = _collectionSeatingMaps.get(_cursor.getLong(_cursorIndexOfEventServerId));
          if (_tmpSeatingMaps == null) {
            _tmpSeatingMaps = new ArrayList<SeatingMapWithItemsAndSeats>();
          }
          // null here means no EventPermission row has this event's eventServerId as eventFk.
          final EventPermission _tmpPermission = _collectionPermission.get(_cursor.getLong(_cursorIndexOfEventServerId));
          _result = new EventWithGuestFieldsAndCustomFieldsAndSessionsAndSeatingMaps(_tmpEvent,_tmpGuestFields,_tmpEventCustomFields,_tmpSessions,_tmpSeatingMaps,_tmpPermission);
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

  // Same pattern with only the permission relation; the result holds the event and a permission
  // that may be null.
  private EventAndPermission __queryEventAndPermission(final RoomSQLiteQuery _statement) {
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfEventServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventServerId");
        final LongSparseArray<EventPermission> _collectionPermission = new LongSparseArray<EventPermission>();
        while (_cursor.moveToNext()) {
          final long _keyPermission = _cursor.getLong(_cursorIndexOfEventServerId);
          _collectionPermission.put(_keyPermission, null);
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipEventPermissionAscomPriredorAndroidModelEventPermission(_collectionPermission);
        final EventAndPermission _result;
        // The event is keyed by server id, so at most one row matches and only the first is read.
        if (_cursor.moveToFirst()) {
          final Event _tmpEvent = __entityCursorConverter_comPriredorAndroidModelEvent(_cursor);
          final EventPermission _tmpPermission = _collectionPermission.get(_cursor.getLong(_cursorIndexOfEventServerId));
          _result = new EventAndPermission(_tmpEvent,_tmpPermission);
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

  // Reads the permission straight from the joined row and fetches only the custom fields, keyed by
  // the event's eventServerId.
  private EventAndEventCustomFieldsAndPermission __queryEventAndEventCustomFieldsAndPermission(final RoomSQLiteQuery _statement) {
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfEventServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventServerId");
        // The NULL test on this column below decides whether a permission object is built at all.
        final int _cursorIndexOfEventPermissionPk = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPermissionPk");
        final LongSparseArray<ArrayList<EventCustomField>> _collectionEventCustomFields = new LongSparseArray<ArrayList<EventCustomField>>();
        while (_cursor.moveToNext()) {
          final long _keyEventCustomFields = _cursor.getLong(_cursorIndexOfEventServerId);
          if (_collectionEventCustomFields.get(_keyEventCustomFields) == null) {
            _collectionEventCustomFields.put(_keyEventCustomFields, new ArrayList<EventCustomField>());
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipEventCustomFieldAscomPriredorAndroidModelEventCustomField(_collectionEventCustomFields);
        final EventAndEventCustomFieldsAndPermission _result;
        // The event is keyed by server id, so at most one row matches and only the first is read.
        if (_cursor.moveToFirst()) {
          final Event _tmpEvent = __entityCursorConverter_comPriredorAndroidModelEvent(_cursor);
          ArrayList<EventCustomField> _tmpEventCustomFields = _collectionEventCustomFields.get(_cursor.getLong(_cursorIndexOfEventServerId));
          if (_tmpEventCustomFields == null) {
            _tmpEventCustomFields = new ArrayList<EventCustomField>();
          }
          // The LEFT JOIN gives NULL in every EventPermission column when the event has no
          // permission row.
          final EventPermission _tmpPermission;
          if (_cursor.isNull(_cursorIndexOfEventPermissionPk)) {
            _tmpPermission = null;
          } else {
            // The EventPermission converter finds its own columns by name in the joined row, so it
            // reads the permission part and ignores Event's columns.
            _tmpPermission = __entityCursorConverter_comPriredorAndroidModelEventPermission(_cursor);
          }
          // The constructor takes the event, then the permission, then the custom field list.
          _result = new EventAndEventCustomFieldsAndPermission(_tmpEvent,_tmpPermission,_tmpEventCustomFields);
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

  // The event's userFk holds the server id of its user.
  private EventAndUser __queryEventAndUser(final RoomSQLiteQuery _statement) {
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // The first pass collects userFk rather than eventServerId, because the relation here runs
        // from the event to its user rather than from the event to child rows.
        final int _cursorIndexOfUserFk = CursorUtil.getColumnIndexOrThrow(_cursor, "userFk");
        final LongSparseArray<User> _collectionUser = new LongSparseArray<User>();
        while (_cursor.moveToNext()) {
          final long _keyUser = _cursor.getLong(_cursorIndexOfUserFk);
          // The user is single-valued: a null placeholder per key, replaced by the fetched User
          // when one matches.
          _collectionUser.put(_keyUser, null);
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipUserAscomPriredorAndroidModelUser(_collectionUser);
        final EventAndUser _result;
        // The event is keyed by server id, so at most one row matches and only the first is read.
        if (_cursor.moveToFirst()) {
          final Event _tmpEvent = __entityCursorConverter_comPriredorAndroidModelEvent(_cursor);
          // null when no User has a userServerId equal to this userFk.
          final User _tmpUser = _collectionUser.get(_cursor.getLong(_cursorIndexOfUserFk));
          _result = new EventAndUser(_tmpEvent,_tmpUser);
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

  // Finds each column by name on every call, so the same converter works on the plain Event
  // cursor, on the relation cursors and on the joined cursor; a missing column throws
  // IllegalArgumentException. Nullable columns are tested with isNull and become null. The values
  // must reach the Event constructor in its parameter order, which here matches the INSERT column
  // order.
  private Event __entityCursorConverter_comPriredorAndroidModelEvent(Cursor cursor) {
    final Event _entity;
    final int _cursorIndexOfEventPk = CursorUtil.getColumnIndexOrThrow(cursor, "eventPk");
    final int _cursorIndexOfEventServerId = CursorUtil.getColumnIndexOrThrow(cursor, "eventServerId");
    final int _cursorIndexOfAnchor = CursorUtil.getColumnIndexOrThrow(cursor, "anchor");
    final int _cursorIndexOfBadgePrintingEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "badgePrintingEnabled");
    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
    final int _cursorIndexOfFaceSheetEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "faceSheetEnabled");
    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(cursor, "startDate");
    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(cursor, "endDate");
    final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(cursor, "location");
    final int _cursorIndexOfLogoID = CursorUtil.getColumnIndexOrThrow(cursor, "logoID");
    final int _cursorIndexOfLogoURL = CursorUtil.getColumnIndexOrThrow(cursor, "logoURL");
    final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedDate");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfPreviewID = CursorUtil.getColumnIndexOrThrow(cursor, "previewID");
    final int _cursorIndexOfPreviewURL = CursorUtil.getColumnIndexOrThrow(cursor, "previewURL");
    final int _cursorIndexOfRsvpEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "rsvpEnabled");
    final int _cursorIndexOfSeatingEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "seatingEnabled");
    final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(cursor, "locationType");
    final int _cursorIndexOfConsentFormEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "consentFormEnabled");
    final int _cursorIndexOfCovidCertificateEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "covidCertificateEnabled");
    final int _cursorIndexOfSaveCovidCertificateEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "saveCovidCertificateEnabled");
    final int _cursorIndexOfAllowSeatingInMultipleFloorPlans = CursorUtil.getColumnIndexOrThrow(cursor, "allowSeatingInMultipleFloorPlans");
    final int _cursorIndexOfLastDownloadDateOfFacesheetSettings = CursorUtil.getColumnIndexOrThrow(cursor, "lastDownloadDateOfFacesheetSettings");
    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(cursor, "country");
    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(cursor, "city");
    final int _cursorIndexOfUserFk = CursorUtil.getColumnIndexOrThrow(cursor, "userFk");
    final int _tmpEventPk;
    // eventPk, eventServerId and userFk are read with getInt and no NULL test; they go into int
    // parameters of Event.
    _tmpEventPk = cursor.getInt(_cursorIndexOfEventPk);
    final int _tmpEventServerId;
    _tmpEventServerId = cursor.getInt(_cursorIndexOfEventServerId);
    final Integer _tmpAnchor;
    if (cursor.isNull(_cursorIndexOfAnchor)) {
      _tmpAnchor = null;
    } else {
      // anchor is an Integer, so a NULL anchor stays null, the state in which getSyncedEvents
      // leaves the event out.
      _tmpAnchor = cursor.getInt(_cursorIndexOfAnchor);
    }
    final boolean _tmpBadgePrintingEnabled;
    final int _tmp_0;
    _tmp_0 = cursor.getInt(_cursorIndexOfBadgePrintingEnabled);
    // Any non-zero stored value reads as true; 0 reads as false.
    _tmpBadgePrintingEnabled = _tmp_0 != 0;
    final String _tmpCountryCode;
    if (cursor.isNull(_cursorIndexOfCountryCode)) {
      _tmpCountryCode = null;
    } else {
      _tmpCountryCode = cursor.getString(_cursorIndexOfCountryCode);
    }
    final boolean _tmpFaceSheetEnabled;
    final int _tmp_1;
    _tmp_1 = cursor.getInt(_cursorIndexOfFaceSheetEnabled);
    _tmpFaceSheetEnabled = _tmp_1 != 0;
    final Date _tmpStartDate;
    final Long _tmp_2;
    if (cursor.isNull(_cursorIndexOfStartDate)) {
      _tmp_2 = null;
    } else {
      _tmp_2 = cursor.getLong(_cursorIndexOfStartDate);
    }
    // A NULL date column reaches the converter as a null Long, and the converter decides the Date
    // handed to Event.
    _tmpStartDate = __dateConverter.fromTimestamp(_tmp_2);
    final Date _tmpEndDate;
    final Long _tmp_3;
    if (cursor.isNull(_cursorIndexOfEndDate)) {
      _tmp_3 = null;
    } else {
      _tmp_3 = cursor.getLong(_cursorIndexOfEndDate);
    }
    _tmpEndDate = __dateConverter.fromTimestamp(_tmp_3);
    final String _tmpLocation;
    if (cursor.isNull(_cursorIndexOfLocation)) {
      _tmpLocation = null;
    } else {
      _tmpLocation = cursor.getString(_cursorIndexOfLocation);
    }
    final Integer _tmpLogoID;
    if (cursor.isNull(_cursorIndexOfLogoID)) {
      _tmpLogoID = null;
    } else {
      _tmpLogoID = cursor.getInt(_cursorIndexOfLogoID);
    }
    final String _tmpLogoURL;
    if (cursor.isNull(_cursorIndexOfLogoURL)) {
      _tmpLogoURL = null;
    } else {
      _tmpLogoURL = cursor.getString(_cursorIndexOfLogoURL);
    }
    final Date _tmpModifiedDate;
    final Long _tmp_4;
    if (cursor.isNull(_cursorIndexOfModifiedDate)) {
      _tmp_4 = null;
    } else {
      _tmp_4 = cursor.getLong(_cursorIndexOfModifiedDate);
    }
    _tmpModifiedDate = __dateConverter.fromTimestamp(_tmp_4);
    final String _tmpName;
    if (cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final Integer _tmpPreviewID;
    if (cursor.isNull(_cursorIndexOfPreviewID)) {
      _tmpPreviewID = null;
    } else {
      _tmpPreviewID = cursor.getInt(_cursorIndexOfPreviewID);
    }
    final String _tmpPreviewURL;
    if (cursor.isNull(_cursorIndexOfPreviewURL)) {
      _tmpPreviewURL = null;
    } else {
      _tmpPreviewURL = cursor.getString(_cursorIndexOfPreviewURL);
    }
    final boolean _tmpRsvpEnabled;
    final int _tmp_5;
    _tmp_5 = cursor.getInt(_cursorIndexOfRsvpEnabled);
    _tmpRsvpEnabled = _tmp_5 != 0;
    final boolean _tmpSeatingEnabled;
    final int _tmp_6;
    _tmp_6 = cursor.getInt(_cursorIndexOfSeatingEnabled);
    _tmpSeatingEnabled = _tmp_6 != 0;
    final Integer _tmpLocationType;
    if (cursor.isNull(_cursorIndexOfLocationType)) {
      _tmpLocationType = null;
    } else {
      _tmpLocationType = cursor.getInt(_cursorIndexOfLocationType);
    }
    final boolean _tmpConsentFormEnabled;
    final int _tmp_7;
    _tmp_7 = cursor.getInt(_cursorIndexOfConsentFormEnabled);
    _tmpConsentFormEnabled = _tmp_7 != 0;
    final boolean _tmpCovidCertificateEnabled;
    final int _tmp_8;
    _tmp_8 = cursor.getInt(_cursorIndexOfCovidCertificateEnabled);
    _tmpCovidCertificateEnabled = _tmp_8 != 0;
    final boolean _tmpSaveCovidCertificateEnabled;
    final int _tmp_9;
    _tmp_9 = cursor.getInt(_cursorIndexOfSaveCovidCertificateEnabled);
    _tmpSaveCovidCertificateEnabled = _tmp_9 != 0;
    final boolean _tmpAllowSeatingInMultipleFloorPlans;
    final int _tmp_10;
    _tmp_10 = cursor.getInt(_cursorIndexOfAllowSeatingInMultipleFloorPlans);
    _tmpAllowSeatingInMultipleFloorPlans = _tmp_10 != 0;
    final Date _tmpLastDownloadDateOfFacesheetSettings;
    final Long _tmp_11;
    if (cursor.isNull(_cursorIndexOfLastDownloadDateOfFacesheetSettings)) {
      _tmp_11 = null;
    } else {
      _tmp_11 = cursor.getLong(_cursorIndexOfLastDownloadDateOfFacesheetSettings);
    }
    _tmpLastDownloadDateOfFacesheetSettings = __dateConverter.fromTimestamp(_tmp_11);
    final String _tmpCountry;
    if (cursor.isNull(_cursorIndexOfCountry)) {
      _tmpCountry = null;
    } else {
      _tmpCountry = cursor.getString(_cursorIndexOfCountry);
    }
    final String _tmpCity;
    if (cursor.isNull(_cursorIndexOfCity)) {
      _tmpCity = null;
    } else {
      _tmpCity = cursor.getString(_cursorIndexOfCity);
    }
    final int _tmpUserFk;
    // userFk is read as a plain int, the value __queryEventAndUser uses to find the User.
    _tmpUserFk = cursor.getInt(_cursorIndexOfUserFk);
    _entity = new Event(_tmpEventPk,_tmpEventServerId,_tmpAnchor,_tmpBadgePrintingEnabled,_tmpCountryCode,_tmpFaceSheetEnabled,_tmpStartDate,_tmpEndDate,_tmpLocation,_tmpLogoID,_tmpLogoURL,_tmpModifiedDate,_tmpName,_tmpPreviewID,_tmpPreviewURL,_tmpRsvpEnabled,_tmpSeatingEnabled,_tmpLocationType,_tmpConsentFormEnabled,_tmpCovidCertificateEnabled,_tmpSaveCovidCertificateEnabled,_tmpAllowSeatingInMultipleFloorPlans,_tmpLastDownloadDateOfFacesheetSettings,_tmpCountry,_tmpCity,_tmpUserFk);
    return _entity;
  }

  // Every permission column is read as a plain int with no NULL test; the 16 values go to
  // EventPermission in the order the columns are looked up.
  private EventPermission __entityCursorConverter_comPriredorAndroidModelEventPermission(Cursor cursor) {
    final EventPermission _entity;
    final int _cursorIndexOfEventPermissionPk = CursorUtil.getColumnIndexOrThrow(cursor, "eventPermissionPk");
    final int _cursorIndexOfCheckInMessages = CursorUtil.getColumnIndexOrThrow(cursor, "checkInMessages");
    final int _cursorIndexOfCheckInStatus = CursorUtil.getColumnIndexOrThrow(cursor, "checkInStatus");
    final int _cursorIndexOfConsentForm = CursorUtil.getColumnIndexOrThrow(cursor, "consentForm");
    final int _cursorIndexOfDeleteAndArchiveEvent = CursorUtil.getColumnIndexOrThrow(cursor, "deleteAndArchiveEvent");
    final int _cursorIndexOfEditEvent = CursorUtil.getColumnIndexOrThrow(cursor, "editEvent");
    final int _cursorIndexOfEventFields = CursorUtil.getColumnIndexOrThrow(cursor, "eventFields");
    final int _cursorIndexOfEventTeam = CursorUtil.getColumnIndexOrThrow(cursor, "eventTeam");
    final int _cursorIndexOfGuestFaceSheet = CursorUtil.getColumnIndexOrThrow(cursor, "guestFaceSheet");
    final int _cursorIndexOfGuestList = CursorUtil.getColumnIndexOrThrow(cursor, "guestList");
    final int _cursorIndexOfNameBadge = CursorUtil.getColumnIndexOrThrow(cursor, "nameBadge");
    final int _cursorIndexOfReporting = CursorUtil.getColumnIndexOrThrow(cursor, "reporting");
    final int _cursorIndexOfRsvp = CursorUtil.getColumnIndexOrThrow(cursor, "rsvp");
    final int _cursorIndexOfSeatingMap = CursorUtil.getColumnIndexOrThrow(cursor, "seatingMap");
    final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(cursor, "session");
    final int _cursorIndexOfEventFk = CursorUtil.getColumnIndexOrThrow(cursor, "eventFk");
    final int _tmpEventPermissionPk;
    _tmpEventPermissionPk = cursor.getInt(_cursorIndexOfEventPermissionPk);
    final int _tmpCheckInMessages;
    _tmpCheckInMessages = cursor.getInt(_cursorIndexOfCheckInMessages);
    final int _tmpCheckInStatus;
    _tmpCheckInStatus = cursor.getInt(_cursorIndexOfCheckInStatus);
    final int _tmpConsentForm;
    _tmpConsentForm = cursor.getInt(_cursorIndexOfConsentForm);
    final int _tmpDeleteAndArchiveEvent;
    _tmpDeleteAndArchiveEvent = cursor.getInt(_cursorIndexOfDeleteAndArchiveEvent);
    final int _tmpEditEvent;
    _tmpEditEvent = cursor.getInt(_cursorIndexOfEditEvent);
    final int _tmpEventFields;
    _tmpEventFields = cursor.getInt(_cursorIndexOfEventFields);
    final int _tmpEventTeam;
    _tmpEventTeam = cursor.getInt(_cursorIndexOfEventTeam);
    final int _tmpGuestFaceSheet;
    _tmpGuestFaceSheet = cursor.getInt(_cursorIndexOfGuestFaceSheet);
    final int _tmpGuestList;
    _tmpGuestList = cursor.getInt(_cursorIndexOfGuestList);
    final int _tmpNameBadge;
    _tmpNameBadge = cursor.getInt(_cursorIndexOfNameBadge);
    final int _tmpReporting;
    _tmpReporting = cursor.getInt(_cursorIndexOfReporting);
    final int _tmpRsvp;
    _tmpRsvp = cursor.getInt(_cursorIndexOfRsvp);
    final int _tmpSeatingMap;
    _tmpSeatingMap = cursor.getInt(_cursorIndexOfSeatingMap);
    final int _tmpSession;
    _tmpSession = cursor.getInt(_cursorIndexOfSession);
    final int _tmpEventFk;
    _tmpEventFk = cursor.getInt(_cursorIndexOfEventFk);
    _entity = new EventPermission(_tmpEventPermissionPk,_tmpCheckInMessages,_tmpCheckInStatus,_tmpConsentForm,_tmpDeleteAndArchiveEvent,_tmpEditEvent,_tmpEventFields,_tmpEventTeam,_tmpGuestFaceSheet,_tmpGuestList,_tmpNameBadge,_tmpReporting,_tmpRsvp,_tmpSeatingMap,_tmpSession,_tmpEventFk);
    return _entity;
  }

  // Reads a User row for __queryEventAndUser: chatSupportEnabled, emailSupportEnabled,
  // phoneSupportEnabled and isSamlLogin are stored as 0 or 1 and read back as booleans, while
  // username, email, intercomUserHash and accountPermissionName may be null.
  private User __entityCursorConverter_comPriredorAndroidModelUser(Cursor cursor) {
    final User _entity;
    final int _cursorIndexOfUserPk = CursorUtil.getColumnIndexOrThrow(cursor, "userPk");
    final int _cursorIndexOfUserServerId = CursorUtil.getColumnIndexOrThrow(cursor, "userServerId");
    final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
    final int _cursorIndexOfIntercomUserHash = CursorUtil.getColumnIndexOrThrow(cursor, "intercomUserHash");
    final int _cursorIndexOfChatSupportEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "chatSupportEnabled");
    final int _cursorIndexOfEmailSupportEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "emailSupportEnabled");
    final int _cursorIndexOfPhoneSupportEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "phoneSupportEnabled");
    final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(cursor, "role");
    final int _cursorIndexOfIsSamlLogin = CursorUtil.getColumnIndexOrThrow(cursor, "isSamlLogin");
    final int _cursorIndexOfAccountPermissionName = CursorUtil.getColumnIndexOrThrow(cursor, "accountPermissionName");
    final int _tmpUserPk;
    _tmpUserPk = cursor.getInt(_cursorIndexOfUserPk);
    final int _tmpUserServerId;
    _tmpUserServerId = cursor.getInt(_cursorIndexOfUserServerId);
    final int _tmpAccountId;
    _tmpAccountId = cursor.getInt(_cursorIndexOfAccountId);
    final String _tmpUsername;
    if (cursor.isNull(_cursorIndexOfUsername)) {
      _tmpUsername = null;
    } else {
      _tmpUsername = cursor.getString(_cursorIndexOfUsername);
    }
    final String _tmpEmail;
    if (cursor.isNull(_cursorIndexOfEmail)) {
      _tmpEmail = null;
    } else {
      _tmpEmail = cursor.getString(_cursorIndexOfEmail);
    }
    final String _tmpIntercomUserHash;
    if (cursor.isNull(_cursorIndexOfIntercomUserHash)) {
      _tmpIntercomUserHash = null;
    } else {
      _tmpIntercomUserHash = cursor.getString(_cursorIndexOfIntercomUserHash);
    }
    final boolean _tmpChatSupportEnabled;
    final int _tmp_0;
    _tmp_0 = cursor.getInt(_cursorIndexOfChatSupportEnabled);
    _tmpChatSupportEnabled = _tmp_0 != 0;
    final boolean _tmpEmailSupportEnabled;
    final int _tmp_1;
    _tmp_1 = cursor.getInt(_cursorIndexOfEmailSupportEnabled);
    _tmpEmailSupportEnabled = _tmp_1 != 0;
    final boolean _tmpPhoneSupportEnabled;
    final int _tmp_2;
    _tmp_2 = cursor.getInt(_cursorIndexOfPhoneSupportEnabled);
    _tmpPhoneSupportEnabled = _tmp_2 != 0;
    final int _tmpRole;
    _tmpRole = cursor.getInt(_cursorIndexOfRole);
    final boolean _tmpIsSamlLogin;
    final int _tmp_3;
    _tmp_3 = cursor.getInt(_cursorIndexOfIsSamlLogin);
    _tmpIsSamlLogin = _tmp_3 != 0;
    final String _tmpAccountPermissionName;
    if (cursor.isNull(_cursorIndexOfAccountPermissionName)) {
      _tmpAccountPermissionName = null;
    } else {
      _tmpAccountPermissionName = cursor.getString(_cursorIndexOfAccountPermissionName);
    }
    _entity = new User(_tmpUserPk,_tmpUserServerId,_tmpAccountId,_tmpUsername,_tmpEmail,_tmpIntercomUserHash,_tmpChatSupportEnabled,_tmpEmailSupportEnabled,_tmpPhoneSupportEnabled,_tmpRole,_tmpIsSamlLogin,_tmpAccountPermissionName);
    return _entity;
  }

  // guestFieldOrderPk, guestFieldID and eventFk are required ints; guestFieldName,
  // guestFieldOrder, localOrder and eventCustomFieldID may be null, and a null eventCustomFieldID
  // later pairs the guest field with a null custom field.
  private GuestFieldOrder __entityCursorConverter_comPriredorAndroidModelGuestFieldOrder(Cursor cursor) {
    final GuestFieldOrder _entity;
    final int _cursorIndexOfGuestFieldOrderPk = CursorUtil.getColumnIndexOrThrow(cursor, "guestFieldOrderPk");
    final int _cursorIndexOfGuestFieldID = CursorUtil.getColumnIndexOrThrow(cursor, "guestFieldID");
    final int _cursorIndexOfGuestFieldName = CursorUtil.getColumnIndexOrThrow(cursor, "guestFieldName");
    final int _cursorIndexOfGuestFieldOrder = CursorUtil.getColumnIndexOrThrow(cursor, "guestFieldOrder");
    final int _cursorIndexOfLocalOrder = CursorUtil.getColumnIndexOrThrow(cursor, "localOrder");
    final int _cursorIndexOfEventCustomFieldID = CursorUtil.getColumnIndexOrThrow(cursor, "eventCustomFieldID");
    final int _cursorIndexOfEventFk = CursorUtil.getColumnIndexOrThrow(cursor, "eventFk");
    final int _tmpGuestFieldOrderPk;
    _tmpGuestFieldOrderPk = cursor.getInt(_cursorIndexOfGuestFieldOrderPk);
    final int _tmpGuestFieldID;
    _tmpGuestFieldID = cursor.getInt(_cursorIndexOfGuestFieldID);
    final String _tmpGuestFieldName;
    if (cursor.isNull(_cursorIndexOfGuestFieldName)) {
      _tmpGuestFieldName = null;
    } else {
      _tmpGuestFieldName = cursor.getString(_cursorIndexOfGuestFieldName);
    }
    final Integer _tmpGuestFieldOrder;
    if (cursor.isNull(_cursorIndexOfGuestFieldOrder)) {
      _tmpGuestFieldOrder = null;
    } else {
      _tmpGuestFieldOrder = cursor.getInt(_cursorIndexOfGuestFieldOrder);
    }
    final Integer _tmpLocalOrder;
    if (cursor.isNull(_cursorIndexOfLocalOrder)) {
      _tmpLocalOrder = null;
    } else {
      _tmpLocalOrder = cursor.getInt(_cursorIndexOfLocalOrder);
    }
    final Integer _tmpEventCustomFieldID;
    if (cursor.isNull(_cursorIndexOfEventCustomFieldID)) {
      _tmpEventCustomFieldID = null;
    } else {
      _tmpEventCustomFieldID = cursor.getInt(_cursorIndexOfEventCustomFieldID);
    }
    final int _tmpEventFk;
    _tmpEventFk = cursor.getInt(_cursorIndexOfEventFk);
    _entity = new GuestFieldOrder(_tmpGuestFieldOrderPk,_tmpGuestFieldID,_tmpGuestFieldName,_tmpGuestFieldOrder,_tmpLocalOrder,_tmpEventCustomFieldID,_tmpEventFk);
    return _entity;
  }

  // The column named order is an SQL keyword, so any query that selects it has to keep it in
  // backticks, as the custom field queries below do; this converter only looks it up by name.
  private EventCustomField __entityCursorConverter_comPriredorAndroidModelEventCustomField(Cursor cursor) {
    final EventCustomField _entity;
    final int _cursorIndexOfEventCustomFieldPk = CursorUtil.getColumnIndexOrThrow(cursor, "eventCustomFieldPk");
    final int _cursorIndexOfEventCustomFieldServerId = CursorUtil.getColumnIndexOrThrow(cursor, "eventCustomFieldServerId");
    final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(cursor, "dataType");
    final int _cursorIndexOfDataTypeName = CursorUtil.getColumnIndexOrThrow(cursor, "dataTypeName");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(cursor, "order");
    final int _cursorIndexOfEventFk = CursorUtil.getColumnIndexOrThrow(cursor, "eventFk");
    final int _tmpEventCustomFieldPk;
    _tmpEventCustomFieldPk = cursor.getInt(_cursorIndexOfEventCustomFieldPk);
    final int _tmpEventCustomFieldServerId;
    _tmpEventCustomFieldServerId = cursor.getInt(_cursorIndexOfEventCustomFieldServerId);
    final Integer _tmpDataType;
    if (cursor.isNull(_cursorIndexOfDataType)) {
      _tmpDataType = null;
    } else {
      _tmpDataType = cursor.getInt(_cursorIndexOfDataType);
    }
    final String _tmpDataTypeName;
    if (cursor.isNull(_cursorIndexOfDataTypeName)) {
      _tmpDataTypeName = null;
    } else {
      _tmpDataTypeName = cursor.getString(_cursorIndexOfDataTypeName);
    }
    final String _tmpName;
    if (cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final Integer _tmpOrder;
    if (cursor.isNull(_cursorIndexOfOrder)) {
      _tmpOrder = null;
    } else {
      _tmpOrder = cursor.getInt(_cursorIndexOfOrder);
    }
    final int _tmpEventFk;
    _tmpEventFk = cursor.getInt(_cursorIndexOfEventFk);
    _entity = new EventCustomField(_tmpEventCustomFieldPk,_tmpEventCustomFieldServerId,_tmpDataType,_tmpDataTypeName,_tmpName,_tmpOrder,_tmpEventFk);
    return _entity;
  }

  // startDateUTC is the only date column of a Session and goes through __dateConverter;
  // checkMainEventGuest is its only boolean; the remaining optional columns become null when NULL.
  private Session __entityCursorConverter_comPriredorAndroidModelSession(Cursor cursor) {
    final Session _entity;
    final int _cursorIndexOfSessionPk = CursorUtil.getColumnIndexOrThrow(cursor, "sessionPk");
    final int _cursorIndexOfSessionServerId = CursorUtil.getColumnIndexOrThrow(cursor, "sessionServerId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfStartDateUTC = CursorUtil.getColumnIndexOrThrow(cursor, "startDateUTC");
    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
    final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(cursor, "capacity");
    final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(cursor, "locationType");
    final int _cursorIndexOfInPersonAddress = CursorUtil.getColumnIndexOrThrow(cursor, "inPersonAddress");
    final int _cursorIndexOfInPersonAdditionalInstructions = CursorUtil.getColumnIndexOrThrow(cursor, "inPersonAdditionalInstructions");
    final int _cursorIndexOfVirtualEventType = CursorUtil.getColumnIndexOrThrow(cursor, "virtualEventType");
    final int _cursorIndexOfVirtualEventLinkUrl = CursorUtil.getColumnIndexOrThrow(cursor, "virtualEventLinkUrl");
    final int _cursorIndexOfCheckMainEventGuest = CursorUtil.getColumnIndexOrThrow(cursor, "checkMainEventGuest");
    final int _cursorIndexOfEventFk = CursorUtil.getColumnIndexOrThrow(cursor, "eventFk");
    final int _tmpSessionPk;
    _tmpSessionPk = cursor.getInt(_cursorIndexOfSessionPk);
    final int _tmpSessionServerId;
    _tmpSessionServerId = cursor.getInt(_cursorIndexOfSessionServerId);
    final String _tmpName;
    if (cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final Date _tmpStartDateUTC;
    final Long _tmp_0;
    if (cursor.isNull(_cursorIndexOfStartDateUTC)) {
      _tmp_0 = null;
    } else {
      _tmp_0 = cursor.getLong(_cursorIndexOfStartDateUTC);
    }
    _tmpStartDateUTC = __dateConverter.fromTimestamp(_tmp_0);
    final Integer _tmpDuration;
    if (cursor.isNull(_cursorIndexOfDuration)) {
      _tmpDuration = null;
    } else {
      _tmpDuration = cursor.getInt(_cursorIndexOfDuration);
    }
    final Integer _tmpCapacity;
    if (cursor.isNull(_cursorIndexOfCapacity)) {
      _tmpCapacity = null;
    } else {
      _tmpCapacity = cursor.getInt(_cursorIndexOfCapacity);
    }
    final Integer _tmpLocationType;
    if (cursor.isNull(_cursorIndexOfLocationType)) {
      _tmpLocationType = null;
    } else {
      _tmpLocationType = cursor.getInt(_cursorIndexOfLocationType);
    }
    final String _tmpInPersonAddress;
    if (cursor.isNull(_cursorIndexOfInPersonAddress)) {
      _tmpInPersonAddress = null;
    } else {
      _tmpInPersonAddress = cursor.getString(_cursorIndexOfInPersonAddress);
    }
    final String _tmpInPersonAdditionalInstructions;
    if (cursor.isNull(_cursorIndexOfInPersonAdditionalInstructions)) {
      _tmpInPersonAdditionalInstructions = null;
    } else {
      _tmpInPersonAdditionalInstructions = cursor.getString(_cursorIndexOfInPersonAdditionalInstructions);
    }
    final Integer _tmpVirtualEventType;
    if (cursor.isNull(_cursorIndexOfVirtualEventType)) {
      _tmpVirtualEventType = null;
    } else {
      _tmpVirtualEventType = cursor.getInt(_cursorIndexOfVirtualEventType);
    }
    final String _tmpVirtualEventLinkUrl;
    if (cursor.isNull(_cursorIndexOfVirtualEventLinkUrl)) {
      _tmpVirtualEventLinkUrl = null;
    } else {
      _tmpVirtualEventLinkUrl = cursor.getString(_cursorIndexOfVirtualEventLinkUrl);
    }
    final boolean _tmpCheckMainEventGuest;
    final int _tmp_1;
    _tmp_1 = cursor.getInt(_cursorIndexOfCheckMainEventGuest);
    _tmpCheckMainEventGuest = _tmp_1 != 0;
    final int _tmpEventFk;
    _tmpEventFk = cursor.getInt(_cursorIndexOfEventFk);
    _entity = new Session(_tmpSessionPk,_tmpSessionServerId,_tmpName,_tmpStartDateUTC,_tmpDuration,_tmpCapacity,_tmpLocationType,_tmpInPersonAddress,_tmpInPersonAdditionalInstructions,_tmpVirtualEventType,_tmpVirtualEventLinkUrl,_tmpCheckMainEventGuest,_tmpEventFk);
    return _entity;
  }

  // scaleFactor is read with getFloat, so a stored value comes back as a Float; floorPlanId,
  // seatingMapPk and eventFk are required ints.
  private SeatingMap __entityCursorConverter_comPriredorAndroidModelSeatingMap(Cursor cursor) {
    final SeatingMap _entity;
    final int _cursorIndexOfSeatingMapPk = CursorUtil.getColumnIndexOrThrow(cursor, "seatingMapPk");
    final int _cursorIndexOfFloorPlanId = CursorUtil.getColumnIndexOrThrow(cursor, "floorPlanId");
    final int _cursorIndexOfFloorPlanNumber = CursorUtil.getColumnIndexOrThrow(cursor, "floorPlanNumber");
    final int _cursorIndexOfFloorPlanImageURL = CursorUtil.getColumnIndexOrThrow(cursor, "floorPlanImageURL");
    final int _cursorIndexOfScaleFactor = CursorUtil.getColumnIndexOrThrow(cursor, "scaleFactor");
    final int _cursorIndexOfFloorPlanName = CursorUtil.getColumnIndexOrThrow(cursor, "floorPlanName");
    final int _cursorIndexOfFloorPlanOrder = CursorUtil.getColumnIndexOrThrow(cursor, "floorPlanOrder");
    final int _cursorIndexOfLinkedSessionId = CursorUtil.getColumnIndexOrThrow(cursor, "linkedSessionId");
    final int _cursorIndexOfEventFk = CursorUtil.getColumnIndexOrThrow(cursor, "eventFk");
    final int _tmpSeatingMapPk;
    _tmpSeatingMapPk = cursor.getInt(_cursorIndexOfSeatingMapPk);
    final int _tmpFloorPlanId;
    _tmpFloorPlanId = cursor.getInt(_cursorIndexOfFloorPlanId);
    final Integer _tmpFloorPlanNumber;
    if (cursor.isNull(_cursorIndexOfFloorPlanNumber)) {
      _tmpFloorPlanNumber = null;
    } else {
      _tmpFloorPlanNumber = cursor.getInt(_cursorIndexOfFloorPlanNumber);
    }
    final String _tmpFloorPlanImageURL;
    if (cursor.isNull(_cursorIndexOfFloorPlanImageURL)) {
      _tmpFloorPlanImageURL = null;
    } else {
      _tmpFloorPlanImageURL = cursor.getString(_cursorIndexOfFloorPlanImageURL);
    }
    final Float _tmpScaleFactor;
    if (cursor.isNull(_cursorIndexOfScaleFactor)) {
      _tmpScaleFactor = null;
    } else {
      _tmpScaleFactor = cursor.getFloat(_cursorIndexOfScaleFactor);
    }
    final String _tmpFloorPlanName;
    if (cursor.isNull(_cursorIndexOfFloorPlanName)) {
      _tmpFloorPlanName = null;
    } else {
      _tmpFloorPlanName = cursor.getString(_cursorIndexOfFloorPlanName);
    }
    final Integer _tmpFloorPlanOrder;
    if (cursor.isNull(_cursorIndexOfFloorPlanOrder)) {
      _tmpFloorPlanOrder = null;
    } else {
      _tmpFloorPlanOrder = cursor.getInt(_cursorIndexOfFloorPlanOrder);
    }
    final Integer _tmpLinkedSessionId;
    if (cursor.isNull(_cursorIndexOfLinkedSessionId)) {
      _tmpLinkedSessionId = null;
    } else {
      _tmpLinkedSessionId = cursor.getInt(_cursorIndexOfLinkedSessionId);
    }
    final int _tmpEventFk;
    _tmpEventFk = cursor.getInt(_cursorIndexOfEventFk);
    _entity = new SeatingMap(_tmpSeatingMapPk,_tmpFloorPlanId,_tmpFloorPlanNumber,_tmpFloorPlanImageURL,_tmpScaleFactor,_tmpFloorPlanName,_tmpFloorPlanOrder,_tmpLinkedSessionId,_tmpEventFk);
    return _entity;
  }

  // Position, rotation and seat counts are each optional: posX, posY and rotation are Floats, the
  // counts Integers, and blockSeats a 0 or 1 flag. seatingMapFk holds the seatingMapPk of the map
  // the item belongs to.
  private SeatingMapItem __entityCursorConverter_comPriredorAndroidModelSeatingMapItem(Cursor cursor) {
    final SeatingMapItem _entity;
    final int _cursorIndexOfSeatingMapItemPk = CursorUtil.getColumnIndexOrThrow(cursor, "seatingMapItemPk");
    final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(cursor, "itemId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfItemNumber = CursorUtil.getColumnIndexOrThrow(cursor, "itemNumber");
    final int _cursorIndexOfItemLabel = CursorUtil.getColumnIndexOrThrow(cursor, "itemLabel");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final int _cursorIndexOfNumberingScheme = CursorUtil.getColumnIndexOrThrow(cursor, "numberingScheme");
    final int _cursorIndexOfPosX = CursorUtil.getColumnIndexOrThrow(cursor, "posX");
    final int _cursorIndexOfPosY = CursorUtil.getColumnIndexOrThrow(cursor, "posY");
    final int _cursorIndexOfStartingSeat = CursorUtil.getColumnIndexOrThrow(cursor, "startingSeat");
    final int _cursorIndexOfSeatsDirection = CursorUtil.getColumnIndexOrThrow(cursor, "seatsDirection");
    final int _cursorIndexOfRotation = CursorUtil.getColumnIndexOrThrow(cursor, "rotation");
    final int _cursorIndexOfTopSeatsCount = CursorUtil.getColumnIndexOrThrow(cursor, "topSeatsCount");
    final int _cursorIndexOfBottomSeatsCount = CursorUtil.getColumnIndexOrThrow(cursor, "bottomSeatsCount");
    final int _cursorIndexOfRightSeatsCount = CursorUtil.getColumnIndexOrThrow(cursor, "rightSeatsCount");
    final int _cursorIndexOfLeftSeatsCount = CursorUtil.getColumnIndexOrThrow(cursor, "leftSeatsCount");
    final int _cursorIndexOfHorizontalSeatsCount = CursorUtil.getColumnIndexOrThrow(cursor, "horizontalSeatsCount");
    final int _cursorIndexOfVerticalSeatsCount = CursorUtil.getColumnIndexOrThrow(cursor, "verticalSeatsCount");
    final int _cursorIndexOfBlockSeats = CursorUtil.getColumnIndexOrThrow(cursor, "blockSeats");
    final int _cursorIndexOfBlockSeatsType = CursorUtil.getColumnIndexOrThrow(cursor, "blockSeatsType");
    final int _cursorIndexOfSeatingMapFk = CursorUtil.getColumnIndexOrThrow(cursor, "seatingMapFk");
    final int _tmpSeatingMapItemPk;
    _tmpSeatingMapItemPk = cursor.getInt(_cursorIndexOfSeatingMapItemPk);
    final int _tmpItemId;
    _tmpItemId = cursor.getInt(_cursorIndexOfItemId);
    final String _tmpName;
    if (cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final Integer _tmpItemNumber;
    if (cursor.isNull(_cursorIndexOfItemNumber)) {
      _tmpItemNumber = null;
    } else {
      _tmpItemNumber = cursor.getInt(_cursorIndexOfItemNumber);
    }
    final String _tmpItemLabel;
    if (cursor.isNull(_cursorIndexOfItemLabel)) {
      _tmpItemLabel = null;
    } else {
      _tmpItemLabel = cursor.getString(_cursorIndexOfItemLabel);
    }
    final Integer _tmpType;
    if (cursor.isNull(_cursorIndexOfType)) {
      _tmpType = null;
    } else {
      _tmpType = cursor.getInt(_cursorIndexOfType);
    }
    final Integer _tmpNumberingScheme;
    if (cursor.isNull(_cursorIndexOfNumberingScheme)) {
      _tmpNumberingScheme = null;
    } else {
      _tmpNumberingScheme = cursor.getInt(_cursorIndexOfNumberingScheme);
    }
    final Float _tmpPosX;
    if (cursor.isNull(_cursorIndexOfPosX)) {
      _tmpPosX = null;
    } else {
      _tmpPosX = cursor.getFloat(_cursorIndexOfPosX);
    }
    final Float _tmpPosY;
    if (cursor.isNull(_cursorIndexOfPosY)) {
      _tmpPosY = null;
    } else {
      _tmpPosY = cursor.getFloat(_cursorIndexOfPosY);
    }
    final Integer _tmpStartingSeat;
    if (cursor.isNull(_cursorIndexOfStartingSeat)) {
      _tmpStartingSeat = null;
    } else {
      _tmpStartingSeat = cursor.getInt(_cursorIndexOfStartingSeat);
    }
    final Integer _tmpSeatsDirection;
    if (cursor.isNull(_cursorIndexOfSeatsDirection)) {
      _tmpSeatsDirection = null;
    } else {
      _tmpSeatsDirection = cursor.getInt(_cursorIndexOfSeatsDirection);
    }
    final Float _tmpRotation;
    if (cursor.isNull(_cursorIndexOfRotation)) {
      _tmpRotation = null;
    } else {
      _tmpRotation = cursor.getFloat(_cursorIndexOfRotation);
    }
    final Integer _tmpTopSeatsCount;
    if (cursor.isNull(_cursorIndexOfTopSeatsCount)) {
      _tmpTopSeatsCount = null;
    } else {
      _tmpTopSeatsCount = cursor.getInt(_cursorIndexOfTopSeatsCount);
    }
    final Integer _tmpBottomSeatsCount;
    if (cursor.isNull(_cursorIndexOfBottomSeatsCount)) {
      _tmpBottomSeatsCount = null;
    } else {
      _tmpBottomSeatsCount = cursor.getInt(_cursorIndexOfBottomSeatsCount);
    }
    final Integer _tmpRightSeatsCount;
    if (cursor.isNull(_cursorIndexOfRightSeatsCount)) {
      _tmpRightSeatsCount = null;
    } else {
      _tmpRightSeatsCount = cursor.getInt(_cursorIndexOfRightSeatsCount);
    }
    final Integer _tmpLeftSeatsCount;
    if (cursor.isNull(_cursorIndexOfLeftSeatsCount)) {
      _tmpLeftSeatsCount = null;
    } else {
      _tmpLeftSeatsCount = cursor.getInt(_cursorIndexOfLeftSeatsCount);
    }
    final Integer _tmpHorizontalSeatsCount;
    if (cursor.isNull(_cursorIndexOfHorizontalSeatsCount)) {
      _tmpHorizontalSeatsCount = null;
    } else {
      _tmpHorizontalSeatsCount = cursor.getInt(_cursorIndexOfHorizontalSeatsCount);
    }
    final Integer _tmpVerticalSeatsCount;
    if (cursor.isNull(_cursorIndexOfVerticalSeatsCount)) {
      _tmpVerticalSeatsCount = null;
    } else {
      _tmpVerticalSeatsCount = cursor.getInt(_cursorIndexOfVerticalSeatsCount);
    }
    final boolean _tmpBlockSeats;
    final int _tmp_0;
    _tmp_0 = cursor.getInt(_cursorIndexOfBlockSeats);
    _tmpBlockSeats = _tmp_0 != 0;
    final Integer _tmpBlockSeatsType;
    if (cursor.isNull(_cursorIndexOfBlockSeatsType)) {
      _tmpBlockSeatsType = null;
    } else {
      _tmpBlockSeatsType = cursor.getInt(_cursorIndexOfBlockSeatsType);
    }
    final int _tmpSeatingMapFk;
    _tmpSeatingMapFk = cursor.getInt(_cursorIndexOfSeatingMapFk);
    _entity = new SeatingMapItem(_tmpSeatingMapItemPk,_tmpItemId,_tmpName,_tmpItemNumber,_tmpItemLabel,_tmpType,_tmpNumberingScheme,_tmpPosX,_tmpPosY,_tmpStartingSeat,_tmpSeatsDirection,_tmpRotation,_tmpTopSeatsCount,_tmpBottomSeatsCount,_tmpRightSeatsCount,_tmpLeftSeatsCount,_tmpHorizontalSeatsCount,_tmpVerticalSeatsCount,_tmpBlockSeats,_tmpBlockSeatsType,_tmpSeatingMapFk);
    return _entity;
  }

  // guestFk may be NULL and then stays null; blocked reads as true for any non-zero stored value.
  private SeatingMapItemSeat __entityCursorConverter_comPriredorAndroidModelSeatingMapItemSeat(Cursor cursor) {
    final SeatingMapItemSeat _entity;
    final int _cursorIndexOfChairPk = CursorUtil.getColumnIndexOrThrow(cursor, "chairPk");
    final int _cursorIndexOfChairServerId = CursorUtil.getColumnIndexOrThrow(cursor, "chairServerId");
    final int _cursorIndexOfSeatNumber = CursorUtil.getColumnIndexOrThrow(cursor, "seatNumber");
    final int _cursorIndexOfSeatLabel = CursorUtil.getColumnIndexOrThrow(cursor, "seatLabel");
    final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(cursor, "blocked");
    final int _cursorIndexOfSeatingMapItemFk = CursorUtil.getColumnIndexOrThrow(cursor, "seatingMapItemFk");
    final int _cursorIndexOfGuestFk = CursorUtil.getColumnIndexOrThrow(cursor, "guestFk");
    final int _tmpChairPk;
    _tmpChairPk = cursor.getInt(_cursorIndexOfChairPk);
    final int _tmpChairServerId;
    _tmpChairServerId = cursor.getInt(_cursorIndexOfChairServerId);
    final Integer _tmpSeatNumber;
    if (cursor.isNull(_cursorIndexOfSeatNumber)) {
      _tmpSeatNumber = null;
    } else {
      _tmpSeatNumber = cursor.getInt(_cursorIndexOfSeatNumber);
    }
    final String _tmpSeatLabel;
    if (cursor.isNull(_cursorIndexOfSeatLabel)) {
      _tmpSeatLabel = null;
    } else {
      _tmpSeatLabel = cursor.getString(_cursorIndexOfSeatLabel);
    }
    final boolean _tmpBlocked;
    final int _tmp_0;
    _tmp_0 = cursor.getInt(_cursorIndexOfBlocked);
    _tmpBlocked = _tmp_0 != 0;
    final int _tmpSeatingMapItemFk;
    _tmpSeatingMapItemFk = cursor.getInt(_cursorIndexOfSeatingMapItemFk);
    final Integer _tmpGuestFk;
    if (cursor.isNull(_cursorIndexOfGuestFk)) {
      _tmpGuestFk = null;
    } else {
      _tmpGuestFk = cursor.getInt(_cursorIndexOfGuestFk);
    }
    _entity = new SeatingMapItemSeat(_tmpChairPk,_tmpChairServerId,_tmpSeatNumber,_tmpSeatLabel,_tmpBlocked,_tmpSeatingMapItemFk,_tmpGuestFk);
    return _entity;
  }

  // Fills, for each eventServerId key in _map, the list already stored under it with the
  // GuestFieldOrder rows whose eventFk equals that key. Lists are appended to in place, so callers
  // keep the same ArrayList objects they put in.
  private void __fetchRelationshipGuestFieldOrderAscomPriredorAndroidModelGuestFieldOrder(final LongSparseArray<ArrayList<GuestFieldOrder>> _map) {
    // No keys means no query at all; the lists stay as the caller left them.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite accepts only so many bound arguments per statement, so more keys than
    // MAX_BIND_PARAMETER_CNT, which is 999 in Room, are split into chunks, each handled by a
    // recursive call. Example: 999 keys run as one query; 2500 keys run as 999, 999 and 502. The
    // chunk maps hold the same list objects as _map, so rows added through a chunk land in _map's
    // lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<GuestFieldOrder>> _tmpInnerMap = new LongSparseArray<ArrayList<GuestFieldOrder>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipGuestFieldOrderAscomPriredorAndroidModelGuestFieldOrder(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<GuestFieldOrder>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // The last, partial chunk; skipped when the key count is an exact multiple of the chunk
      // size, since the loop has already sent every full chunk.
      if (_tmpIndex > 0) {
        __fetchRelationshipGuestFieldOrderAscomPriredorAndroidModelGuestFieldOrder(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `guestFieldOrderPk`,`guestFieldID`,`guestFieldName`,`guestFieldOrder`,`localOrder`,`eventCustomFieldID`,`eventFk` FROM `GuestFieldOrder` WHERE `eventFk` IN (");
    final int _inputSize = _map.size();
    // appendPlaceholders writes one ? per key, separated by commas; three keys give IN (?,?,?),
    // matching the three values bound below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's ascending key order; an IN list matches the same rows whatever
    // the order.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing when the column is absent, and then nothing
      // is added to any list.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "eventFk");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<GuestFieldOrder> _tmpRelation = _map.get(_tmpKey);
        // A row whose eventFk is not among the keys is skipped rather than stored under a new key.
        if (_tmpRelation != null) {
          final GuestFieldOrder _item_1;
          _item_1 = __entityCursorConverter_comPriredorAndroidModelGuestFieldOrder(_cursor);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Each guest field comes with the EventCustomField its eventCustomFieldID names, or null.
  private void __fetchRelationshipGuestFieldOrderAscomPriredorAndroidModelRelationshipsGuestFieldOrderWithEventCustomFields(final LongSparseArray<ArrayList<GuestFieldOrderWithEventCustomFields>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<GuestFieldOrderWithEventCustomFields>> _tmpInnerMap = new LongSparseArray<ArrayList<GuestFieldOrderWithEventCustomFields>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipGuestFieldOrderAscomPriredorAndroidModelRelationshipsGuestFieldOrderWithEventCustomFields(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<GuestFieldOrderWithEventCustomFields>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipGuestFieldOrderAscomPriredorAndroidModelRelationshipsGuestFieldOrderWithEventCustomFields(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `guestFieldOrderPk`,`guestFieldID`,`guestFieldName`,`guestFieldOrder`,`localOrder`,`eventCustomFieldID`,`eventFk` FROM `GuestFieldOrder` WHERE `eventFk` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "eventFk");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Second level: collects each non-null eventCustomFieldID of the guest field rows as a key
      // of a single-valued map, fetches the custom fields with those server ids in one query per
      // chunk, then rewinds and builds the pairs.
      final int _cursorIndexOfEventCustomFieldID = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCustomFieldID");
      final LongSparseArray<EventCustomField> _collectionEventCustomField = new LongSparseArray<EventCustomField>();
      while (_cursor.moveToNext()) {
        // NULL ids are not registered, so a guest field without a custom field adds no key and
        // later pairs with null.
        if (!_cursor.isNull(_cursorIndexOfEventCustomFieldID)) {
          _collectionEventCustomField.put(_cursor.getLong(_cursorIndexOfEventCustomFieldID), null);
        }
      }
      // Rewinds so the second pass can rebuild each guest field row once the custom fields are
      // loaded.
      _cursor.moveToPosition(-1);
      __fetchRelationshipEventCustomFieldAscomPriredorAndroidModelEventCustomField_1(_collectionEventCustomField);
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<GuestFieldOrderWithEventCustomFields> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final GuestFieldOrderWithEventCustomFields _item_1;
          final GuestFieldOrder _tmpGuestFieldOrder = __entityCursorConverter_comPriredorAndroidModelGuestFieldOrder(_cursor);
          final EventCustomField _tmpEventCustomField;
          if (_cursor.isNull(_cursorIndexOfEventCustomFieldID)) {
            _tmpEventCustomField = null;
          } else {
            // Matches on the custom field's server id alone; a key with no EventCustomField row
            // leaves the map value null, so the pair holds null too.
            _tmpEventCustomField = _collectionEventCustomField.get(_cursor.getLong(_cursorIndexOfEventCustomFieldID));
          }
          _item_1 = new GuestFieldOrderWithEventCustomFields(_tmpGuestFieldOrder,_tmpEventCustomField);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // One-to-many fill of EventCustomField rows keyed by eventFk, used for the custom field lists of
  // the event reads; the _1 variant below looks custom fields up by their server id instead.
  private void __fetchRelationshipEventCustomFieldAscomPriredorAndroidModelEventCustomField(final LongSparseArray<ArrayList<EventCustomField>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<EventCustomField>> _tmpInnerMap = new LongSparseArray<ArrayList<EventCustomField>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEventCustomFieldAscomPriredorAndroidModelEventCustomField(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<EventCustomField>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipEventCustomFieldAscomPriredorAndroidModelEventCustomField(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `eventCustomFieldPk`,`eventCustomFieldServerId`,`dataType`,`dataTypeName`,`name`,`order`,`eventFk` FROM `EventCustomField` WHERE `eventFk` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "eventFk");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<EventCustomField> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final EventCustomField _item_1;
          _item_1 = __entityCursorConverter_comPriredorAndroidModelEventCustomField(_cursor);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Single-valued lookup: _map arrives with keys and null values and leaves with each key mapped
  // to the EventCustomField whose eventCustomFieldServerId equals it, or still null.
  private void __fetchRelationshipEventCustomFieldAscomPriredorAndroidModelEventCustomField_1(final LongSparseArray<EventCustomField> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<EventCustomField> _tmpInnerMap = new LongSparseArray<EventCustomField>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunk maps start from null values; after each chunk is filled, putAll copies its results
        // back into _map, since single values, unlike lists, are not shared objects that a chunk
        // could fill in place.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEventCustomFieldAscomPriredorAndroidModelEventCustomField_1(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EventCustomField>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipEventCustomFieldAscomPriredorAndroidModelEventCustomField_1(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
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
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // containsKey rather than a null test on get, because every registered value is still null
        // at this point.
        if (_map.containsKey(_tmpKey)) {
          final EventCustomField _item_1;
          _item_1 = __entityCursorConverter_comPriredorAndroidModelEventCustomField(_cursor);
          // If two rows share a server id, the row read later overwrites the earlier one.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // One-to-many fill of Session rows by eventFk, with the same chunking and placeholder scheme as
  // the other list fills.
  private void __fetchRelationshipSessionAscomPriredorAndroidModelSession(final LongSparseArray<ArrayList<Session>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<Session>> _tmpInnerMap = new LongSparseArray<ArrayList<Session>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSessionAscomPriredorAndroidModelSession(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Session>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipSessionAscomPriredorAndroidModelSession(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects exactly the columns the Session converter looks up; a column dropped here would make
    // that converter throw.
    _stringBuilder.append("SELECT `sessionPk`,`sessionServerId`,`name`,`startDateUTC`,`duration`,`capacity`,`locationType`,`inPersonAddress`,`inPersonAdditionalInstructions`,`virtualEventType`,`virtualEventLinkUrl`,`checkMainEventGuest`,`eventFk` FROM `Session` WHERE `eventFk` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "eventFk");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Session> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Session _item_1;
          _item_1 = __entityCursorConverter_comPriredorAndroidModelSession(_cursor);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Each seating map comes with its items, and each item with its seats.
  private void __fetchRelationshipSeatingMapAscomPriredorAndroidModelRelationshipsSeatingMapWithItemsAndSeats(final LongSparseArray<ArrayList<SeatingMapWithItemsAndSeats>> _map) {
    // Top of the three-level seating fill: _map holds eventServerId keys whose lists receive
    // SeatingMapWithItemsAndSeats values.
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<SeatingMapWithItemsAndSeats>> _tmpInnerMap = new LongSparseArray<ArrayList<SeatingMapWithItemsAndSeats>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSeatingMapAscomPriredorAndroidModelRelationshipsSeatingMapWithItemsAndSeats(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SeatingMapWithItemsAndSeats>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipSeatingMapAscomPriredorAndroidModelRelationshipsSeatingMapWithItemsAndSeats(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `seatingMapPk`,`floorPlanId`,`floorPlanNumber`,`floorPlanImageURL`,`scaleFactor`,`floorPlanName`,`floorPlanOrder`,`linkedSessionId`,`eventFk` FROM `SeatingMap` WHERE `eventFk` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "eventFk");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Items hang off the map's local seatingMapPk, not off eventServerId, so the next level is
      // keyed by this column.
      final int _cursorIndexOfSeatingMapPk = CursorUtil.getColumnIndexOrThrow(_cursor, "seatingMapPk");
      final LongSparseArray<ArrayList<SeatingMapItemWithSeats>> _collectionItems = new LongSparseArray<ArrayList<SeatingMapItemWithSeats>>();
      // Each seating map's pk gets an empty list before its items are fetched, so a map without
      // items still finds a list.
      while (_cursor.moveToNext()) {
        final long _key = _cursor.getLong(_cursorIndexOfSeatingMapPk);
        if (_collectionItems.get(_key) == null) {
          _collectionItems.put(_key, new ArrayList<SeatingMapItemWithSeats>());
        }
      }
      _cursor.moveToPosition(-1);
      // Fills the item lists, each item already carrying its seats, before this cursor is read
      // again to build the maps.
      __fetchRelationshipSeatingMapItemAscomPriredorAndroidModelRelationshipsSeatingMapItemWithSeats(_collectionItems);
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<SeatingMapWithItemsAndSeats> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SeatingMapWithItemsAndSeats _item_1;
          final SeatingMap _tmpSeatingMap = __entityCursorConverter_comPriredorAndroidModelSeatingMap(_cursor);
          // A seating map with no items keeps an empty list rather than null.
          ArrayList<SeatingMapItemWithSeats> _tmpItems = _collectionItems.get(_cursor.getLong(_cursorIndexOfSeatingMapPk));
          if (_tmpItems == null) {
            _tmpItems = new ArrayList<SeatingMapItemWithSeats>();
          }
          _item_1 = new SeatingMapWithItemsAndSeats(_tmpSeatingMap,_tmpItems);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each seatingMapPk key with its SeatingMapItem rows, after first fetching the seats of
  // those items by seatingMapItemPk; the three levels thus cost one query each per chunk of keys,
  // not one query per map or item.
  private void __fetchRelationshipSeatingMapItemAscomPriredorAndroidModelRelationshipsSeatingMapItemWithSeats(final LongSparseArray<ArrayList<SeatingMapItemWithSeats>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<SeatingMapItemWithSeats>> _tmpInnerMap = new LongSparseArray<ArrayList<SeatingMapItemWithSeats>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSeatingMapItemAscomPriredorAndroidModelRelationshipsSeatingMapItemWithSeats(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SeatingMapItemWithSeats>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipSeatingMapItemAscomPriredorAndroidModelRelationshipsSeatingMapItemWithSeats(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "seatingMapFk");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Seats are keyed by this local item pk, gathered from every item row before the seat query
      // runs.
      final int _cursorIndexOfSeatingMapItemPk = CursorUtil.getColumnIndexOrThrow(_cursor, "seatingMapItemPk");
      final LongSparseArray<ArrayList<SeatingMapItemSeat>> _collectionSeats = new LongSparseArray<ArrayList<SeatingMapItemSeat>>();
      while (_cursor.moveToNext()) {
        final long _key = _cursor.getLong(_cursorIndexOfSeatingMapItemPk);
        if (_collectionSeats.get(_key) == null) {
          _collectionSeats.put(_key, new ArrayList<SeatingMapItemSeat>());
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipSeatingMapItemSeatAscomPriredorAndroidModelSeatingMapItemSeat(_collectionSeats);
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<SeatingMapItemWithSeats> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SeatingMapItemWithSeats _item_1;
          final SeatingMapItem _tmpSeatingMapItem = __entityCursorConverter_comPriredorAndroidModelSeatingMapItem(_cursor);
          // Seats are found by the item's local seatingMapItemPk; an item without seats gets an
          // empty list.
          ArrayList<SeatingMapItemSeat> _tmpSeats = _collectionSeats.get(_cursor.getLong(_cursorIndexOfSeatingMapItemPk));
          if (_tmpSeats == null) {
            _tmpSeats = new ArrayList<SeatingMapItemSeat>();
          }
          _item_1 = new SeatingMapItemWithSeats(_tmpSeatingMapItem,_tmpSeats);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Deepest level: plain SeatingMapItemSeat rows grouped by seatingMapItemFk, with no further
  // relations to load.
  private void __fetchRelationshipSeatingMapItemSeatAscomPriredorAndroidModelSeatingMapItemSeat(final LongSparseArray<ArrayList<SeatingMapItemSeat>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<SeatingMapItemSeat>> _tmpInnerMap = new LongSparseArray<ArrayList<SeatingMapItemSeat>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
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
    // seatingMapItemFk holds the seatingMapItemPk of the owning item, the same value the level
    // above used as key.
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
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<SeatingMapItemSeat> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SeatingMapItemSeat _item_1;
          _item_1 = __entityCursorConverter_comPriredorAndroidModelSeatingMapItemSeat(_cursor);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Single-valued fill of EventPermission by eventFk: each key ends mapped to its permission row
  // or stays null; with several rows for one event, the last one read wins.
  private void __fetchRelationshipEventPermissionAscomPriredorAndroidModelEventPermission(final LongSparseArray<EventPermission> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<EventPermission> _tmpInnerMap = new LongSparseArray<EventPermission>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Example: 1200 keys are filled as 999 and then 201, each chunk's results copied into _map
        // by putAll before the next chunk starts.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEventPermissionAscomPriredorAndroidModelEventPermission(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EventPermission>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipEventPermissionAscomPriredorAndroidModelEventPermission(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `eventPermissionPk`,`checkInMessages`,`checkInStatus`,`consentForm`,`deleteAndArchiveEvent`,`editEvent`,`eventFields`,`eventTeam`,`guestFaceSheet`,`guestList`,`nameBadge`,`reporting`,`rsvp`,`seatingMap`,`session`,`eventFk` FROM `EventPermission` WHERE `eventFk` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "eventFk");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // containsKey, because the values registered by the callers are all null until this loop
        // sets them.
        if (_map.containsKey(_tmpKey)) {
          final EventPermission _item_1;
          _item_1 = __entityCursorConverter_comPriredorAndroidModelEventPermission(_cursor);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Single-valued fill of User rows, matched on userServerId against the userFk values collected
  // by __queryEventAndUser.
  private void __fetchRelationshipUserAscomPriredorAndroidModelUser(final LongSparseArray<User> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<User> _tmpInnerMap = new LongSparseArray<User>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipUserAscomPriredorAndroidModelUser(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<User>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipUserAscomPriredorAndroidModelUser(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The selected columns are the names the User converter requires; a name missing here would
    // make that converter throw.
    _stringBuilder.append("SELECT `userPk`,`userServerId`,`accountId`,`username`,`email`,`intercomUserHash`,`chatSupportEnabled`,`emailSupportEnabled`,`phoneSupportEnabled`,`role`,`isSamlLogin`,`accountPermissionName` FROM `User` WHERE `userServerId` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userServerId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final User _item_1;
          _item_1 = __entityCursorConverter_comPriredorAndroidModelUser(_cursor);
          // The found User replaces the null placeholder; a key with no matching user keeps null,
          // which becomes the null user of EventAndUser.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}

/*
 * Stores and reads the badge template rows kept for each event in a Room-backed SQLite table,
 * keyed by the event's foreign key `eventFk`. An insert goes through a reusable insertion adapter
 * that binds the entity's eight fields in column order. A delete goes through one shared prepared
 * statement that each call acquires and then releases. Reads come in two forms: a LiveData that
 * re-runs the query whenever the BadgeTemplate table changes, and a blocking call. Both map only
 * the first matching row and give null when no row matches. Each write runs inside its own
 * transaction on the database passed to the constructor.
 */
package com.priredor.android.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priredor.android.model.BadgeTemplate;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BadgeTemplateDao_Impl implements BadgeTemplateDao {
  // Database that every statement, query and transaction in this class runs against. It is also
  // the source of the invalidation tracker behind the LiveData query.
  private final RoomDatabase __db;

  // Built once and reused for each insert; it fills the eight placeholders of its query from one
  // BadgeTemplate.
  private final EntityInsertionAdapter<BadgeTemplate> __insertionAdapterOfBadgeTemplate;

  // Single compiled DELETE reused across calls. A caller must acquire it, bind it and release it,
  // as deleteBadgeTemplateOfEvent does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBadgeTemplateOfEvent;

  public BadgeTemplateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBadgeTemplate = new EntityInsertionAdapter<BadgeTemplate>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new entity lets SQLite assign the key instead of
        // storing 0. OR REPLACE replaces a row whose key already exists rather than throwing.
        return "INSERT OR REPLACE INTO `BadgeTemplate` (`badgeTemplatePk`,`height`,`heightMM`,`html`,`orientationID`,`width`,`widthMM`,`eventFk`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BadgeTemplate value) {
        // The id is bound as is, so a default id of 0 reaches nullif in the query and becomes
        // NULL.
        stmt.bindLong(1, value.getId());
        // Each nullable wrapper is checked first because passing a null Double to bindDouble would
        // unbox it and throw. A null field is stored as SQL NULL instead.
        if (value.getHeight() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getHeight());
        }
        if (value.getHeightMM() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getHeightMM());
        }
        if (value.getHtml() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHtml());
        }
        if (value.getOrientationID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getOrientationID());
        }
        if (value.getWidth() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getWidth());
        }
        if (value.getWidthMM() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getWidthMM());
        }
        // eventFk is a primitive, so it is always bound and never NULL.
        stmt.bindLong(8, value.getEventFk());
      }
    };
    this.__preparedStmtOfDeleteBadgeTemplateOfEvent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BadgeTemplate WHERE eventFk = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertBadgeTemplate(final BadgeTemplate badgeTemplate) {
    // Checks that no suspending transaction is in progress before running this blocking work.
    __db.assertNotSuspendingTransaction();
    // endTransaction commits only if setTransactionSuccessful was reached first. An exception from
    // the insert skips that call, so the finally block rolls the insert back.
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replaced row.
      final long _result = __insertionAdapterOfBadgeTemplate.insertAndReturnId(badgeTemplate);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBadgeTemplateOfEvent(final int eventServerId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement keeps its earlier bindings, so the argument is bound again on each call
    // before it runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBadgeTemplateOfEvent.acquire();
    int _argIndex = 1;
    // Every template whose eventFk equals this id is removed. No matching row is not an error; the
    // statement just changes zero rows.
    _stmt.bindLong(_argIndex, eventServerId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back to its owner only after the transaction has ended, so another
      // caller cannot take it while it is still in use.
      __preparedStmtOfDeleteBadgeTemplateOfEvent.release(_stmt);
    }
  }

  @Override
  public LiveData<BadgeTemplate> getLiveBadgeTemplateFor(final int eventServerId) {
    final String _sql = "SELECT * FROM BadgeTemplate WHERE eventFk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventServerId);
    // The table list makes the LiveData recompute after any write to BadgeTemplate. A write to
    // another table does not trigger it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"BadgeTemplate"}, false, new Callable<BadgeTemplate>() {
      @Override
      public BadgeTemplate call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, not by position, so a reordered schema still maps
          // correctly. A missing column throws.
          final int _cursorIndexOfBadgeTemplatePk = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeTemplatePk");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfHeightMM = CursorUtil.getColumnIndexOrThrow(_cursor, "heightMM");
          final int _cursorIndexOfHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "html");
          final int _cursorIndexOfOrientationID = CursorUtil.getColumnIndexOrThrow(_cursor, "orientationID");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfWidthMM = CursorUtil.getColumnIndexOrThrow(_cursor, "widthMM");
          final int _cursorIndexOfEventFk = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFk");
          final BadgeTemplate _result;
          // Only the first row is read. If several templates share one eventFk, the rest are
          // ignored. An empty result gives null.
          if(_cursor.moveToFirst()) {
            final int _tmpBadgeTemplatePk;
            // The key and eventFk are read with getInt and no null check, matching the non-null
            // int fields they feed.
            _tmpBadgeTemplatePk = _cursor.getInt(_cursorIndexOfBadgeTemplatePk);
            final Double _tmpHeight;
            // isNull is checked before getDouble because a NULL column would otherwise come back
            // as 0.0 and turn an absent value into a real zero.
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
            }
            final Double _tmpHeightMM;
            if (_cursor.isNull(_cursorIndexOfHeightMM)) {
              _tmpHeightMM = null;
            } else {
              _tmpHeightMM = _cursor.getDouble(_cursorIndexOfHeightMM);
            }
            final String _tmpHtml;
            if (_cursor.isNull(_cursorIndexOfHtml)) {
              _tmpHtml = null;
            } else {
              _tmpHtml = _cursor.getString(_cursorIndexOfHtml);
            }
            final Integer _tmpOrientationID;
            if (_cursor.isNull(_cursorIndexOfOrientationID)) {
              _tmpOrientationID = null;
            } else {
              _tmpOrientationID = _cursor.getInt(_cursorIndexOfOrientationID);
            }
            final Double _tmpWidth;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
            }
            final Double _tmpWidthMM;
            if (_cursor.isNull(_cursorIndexOfWidthMM)) {
              _tmpWidthMM = null;
            } else {
              _tmpWidthMM = _cursor.getDouble(_cursorIndexOfWidthMM);
            }
            final int _tmpEventFk;
            _tmpEventFk = _cursor.getInt(_cursorIndexOfEventFk);
            // The arguments follow the constructor's parameter order, which differs from the order
            // the columns are looked up in.
            _result = new BadgeTemplate(_tmpBadgeTemplatePk,_tmpHeight,_tmpHeightMM,_tmpHtml,_tmpOrientationID,_tmpWidth,_tmpWidthMM,_tmpEventFk);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on each run, even when mapping throws, while the statement stays
          // open for the next run.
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
  public BadgeTemplate getBadgeTemplateFor(final int eventServerId) {
    final String _sql = "SELECT * FROM BadgeTemplate WHERE eventFk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventServerId);
    // The check comes after binding, so binding finishes even when the assertion then throws. In
    // that case the statement is never released by the finally below.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBadgeTemplatePk = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeTemplatePk");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfHeightMM = CursorUtil.getColumnIndexOrThrow(_cursor, "heightMM");
      final int _cursorIndexOfHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "html");
      final int _cursorIndexOfOrientationID = CursorUtil.getColumnIndexOrThrow(_cursor, "orientationID");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfWidthMM = CursorUtil.getColumnIndexOrThrow(_cursor, "widthMM");
      final int _cursorIndexOfEventFk = CursorUtil.getColumnIndexOrThrow(_cursor, "eventFk");
      final BadgeTemplate _result;
      if(_cursor.moveToFirst()) {
        final int _tmpBadgeTemplatePk;
        _tmpBadgeTemplatePk = _cursor.getInt(_cursorIndexOfBadgeTemplatePk);
        final Double _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        }
        final Double _tmpHeightMM;
        if (_cursor.isNull(_cursorIndexOfHeightMM)) {
          _tmpHeightMM = null;
        } else {
          _tmpHeightMM = _cursor.getDouble(_cursorIndexOfHeightMM);
        }
        final String _tmpHtml;
        if (_cursor.isNull(_cursorIndexOfHtml)) {
          _tmpHtml = null;
        } else {
          _tmpHtml = _cursor.getString(_cursorIndexOfHtml);
        }
        final Integer _tmpOrientationID;
        if (_cursor.isNull(_cursorIndexOfOrientationID)) {
          _tmpOrientationID = null;
        } else {
          _tmpOrientationID = _cursor.getInt(_cursorIndexOfOrientationID);
        }
        final Double _tmpWidth;
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _tmpWidth = null;
        } else {
          _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
        }
        final Double _tmpWidthMM;
        if (_cursor.isNull(_cursorIndexOfWidthMM)) {
          _tmpWidthMM = null;
        } else {
          _tmpWidthMM = _cursor.getDouble(_cursorIndexOfWidthMM);
        }
        final int _tmpEventFk;
        _tmpEventFk = _cursor.getInt(_cursorIndexOfEventFk);
        _result = new BadgeTemplate(_tmpBadgeTemplatePk,_tmpHeight,_tmpHeightMM,_tmpHtml,_tmpOrientationID,_tmpWidth,_tmpWidthMM,_tmpEventFk);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData variant, the statement is returned right after its single use.
      _statement.release();
    }
  }

  // Empty because this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Reads and writes AccountRelationshipType rows in a Room database through the RoomDatabase passed
 * to the constructor, which every method uses. Two statement adapters are built once in the
 * constructor and bind an entity's id, server id and name, one into an insert and one into an
 * update; the list insert and the list update each run them inside one transaction. Queries map
 * cursor columns back into new entities, and a NULL column becomes a null field. A raw-query
 * method returns a paging factory whose sources convert rows through a lenient converter that
 * tolerates absent columns.
 */
package com.priredor.android.database;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priredor.android.model.AccountRelationshipType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountRelationshipTypeDao_Impl implements AccountRelationshipTypeDao {
  // Shared by every method: all statements, queries and transactions go through this one database.
  private final RoomDatabase __db;

  // Built once and reused; it binds each entity in turn into the same insert statement.
  private final EntityInsertionAdapter<AccountRelationshipType> __insertionAdapterOfAccountRelationshipType;

  private final EntityDeletionOrUpdateAdapter<AccountRelationshipType> __updateAdapterOfAccountRelationshipType;

  public AccountRelationshipTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountRelationshipType = new EntityInsertionAdapter<AccountRelationshipType>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the key, e.g. id 0 gets the
        // next rowid while id 7 is stored as 7. OR IGNORE skips a row that breaks a constraint,
        // such as an existing key, without throwing, so the rest of a list still goes in.
        return "INSERT OR IGNORE INTO `AccountRelationshipType` (`accountRelationshipTypePk`,`accountRelationshipTypeServerId`,`name`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountRelationshipType value) {
        // Indexes are 1-based and follow the column order in the query; the primitive id is always
        // bound, while the nullable fields fall back to NULL.
        stmt.bindLong(1, value.getId());
        if (value.getAccountRelationshipTypeServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAccountRelationshipTypeServerId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
    this.__updateAdapterOfAccountRelationshipType = new EntityDeletionOrUpdateAdapter<AccountRelationshipType>(__db) {
      @Override
      public String createQuery() {
        // The key is both set and matched, so an update never moves a row to another key. OR
        // REPLACE lets a row that clashes with another on a unique constraint replace that row
        // rather than fail.
        return "UPDATE OR REPLACE `AccountRelationshipType` SET `accountRelationshipTypePk` = ?,`accountRelationshipTypeServerId` = ?,`name` = ? WHERE `accountRelationshipTypePk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountRelationshipType value) {
        stmt.bindLong(1, value.getId());
        if (value.getAccountRelationshipTypeServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAccountRelationshipTypeServerId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // The fourth placeholder is the WHERE key; an entity whose id matches no row changes
        // nothing and raises no error.
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public void insertAccountRelationshipTypes(final List<AccountRelationshipType> AccountRelationshipTypes) {
    // Room's check that this blocking call is not made from inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is inserted in turn on one statement; because all of them run in the same
      // transaction, an exception from any one rolls back the whole list.
      __insertionAdapterOfAccountRelationshipType.insert(AccountRelationshipTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAccountRelationshipTypes(final List<AccountRelationshipType> AccountRelationshipTypes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and runs the update once per entity; ids absent from the table change nothing.
      __updateAdapterOfAccountRelationshipType.handleMultiple(AccountRelationshipTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AccountRelationshipType> getAllAccountRelationshipTypes() {
    final String _sql = "SELECT * FROM AccountRelationshipType";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once per query, not once per row; a missing column throws
      // here.
      final int _cursorIndexOfAccountRelationshipTypePk = CursorUtil.getColumnIndexOrThrow(_cursor, "accountRelationshipTypePk");
      final int _cursorIndexOfAccountRelationshipTypeServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountRelationshipTypeServerId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Sized from the row count; an empty table yields an empty list, never null.
      final List<AccountRelationshipType> _result = new ArrayList<AccountRelationshipType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AccountRelationshipType _item;
        final int _tmpAccountRelationshipTypePk;
        _tmpAccountRelationshipTypePk = _cursor.getInt(_cursorIndexOfAccountRelationshipTypePk);
        final Integer _tmpAccountRelationshipTypeServerId;
        // isNull is checked before getInt because getInt reads NULL as 0, which would lose the
        // difference between no server id and server id 0.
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
        _item = new AccountRelationshipType(_tmpAccountRelationshipTypePk,_tmpAccountRelationshipTypeServerId,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are released in finally, even when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AccountRelationshipType getAccountRelationshipTypeWithName(final String name) {
    // By SQLite's default, LIKE compares ASCII letters case-insensitively, and % or _ in name act
    // as wildcards, so "a%" matches any name starting with a or A.
    final String _sql = "SELECT * FROM AccountRelationshipType WHERE name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL; NULL LIKE anything is never true, so the method then returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAccountRelationshipTypePk = CursorUtil.getColumnIndexOrThrow(_cursor, "accountRelationshipTypePk");
      final int _cursorIndexOfAccountRelationshipTypeServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountRelationshipTypeServerId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final AccountRelationshipType _result;
      // Only the first row is read; with no ORDER BY, SQLite decides which match comes first. No
      // match gives null.
      if(_cursor.moveToFirst()) {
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
        _result = new AccountRelationshipType(_tmpAccountRelationshipTypePk,_tmpAccountRelationshipTypeServerId,_tmpName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAccountRelationshipTypes(final List<Integer> pks) {
    __db.assertNotSuspendingTransaction();
    // The IN list gets one placeholder per key, e.g. three pks give "in (?,?,?)". The SQL text
    // therefore changes with the list size, so the statement is compiled on each call.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM AccountRelationshipType where accountRelationshipTypePk in (");
    final int _inputSize = pks.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : pks) {
      // A null element binds NULL, which matches no key in an IN comparison.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The statement is compiled and bound before the transaction starts; only the delete itself
    // runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, AccountRelationshipType> searchLiveAccountRelationshipTypeRawQuery(
      final SupportSQLiteQuery _internalQuery) {
    return new DataSource.Factory<Integer, AccountRelationshipType>() {
      // create returns a fresh source on each call, because paging needs a new one after the
      // previous source is invalidated.
      @Override
      public LimitOffsetDataSource<AccountRelationshipType> create() {
        // false runs the count and page queries outside a transaction, true registers the table
        // observer at once, and the table name makes any change to AccountRelationshipType
        // invalidate the source.
        return new LimitOffsetDataSource<AccountRelationshipType>(__db, _internalQuery, false, true, "AccountRelationshipType") {
          @Override
          protected List<AccountRelationshipType> convertRows(Cursor cursor) {
            final List<AccountRelationshipType> _result = new ArrayList<AccountRelationshipType>(cursor.getCount());
            while(cursor.moveToNext()) {
              _result.add(__entityCursorConverter_comPriredorAndroidModelAccountRelationshipType(cursor));
            }
            return _result;
          }
        };
      }
    };
  }

  // No type converters are needed, because every column maps to an int, Integer or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private AccountRelationshipType __entityCursorConverter_comPriredorAndroidModelAccountRelationshipType(
      Cursor cursor) {
    // getColumnIndex returns -1 instead of throwing, because a raw query may select only some of
    // the columns.
    final int _cursorIndexOfAccountRelationshipTypePk = CursorUtil.getColumnIndex(cursor, "accountRelationshipTypePk");
    final int _cursorIndexOfAccountRelationshipTypeServerId = CursorUtil.getColumnIndex(cursor, "accountRelationshipTypeServerId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final AccountRelationshipType _entity;
    final int _tmpAccountRelationshipTypePk;
    // An absent key column gives 0 and absent nullable columns give null, e.g. a query that
    // selects only name yields an entity with id 0 and no server id.
    if (_cursorIndexOfAccountRelationshipTypePk == -1) {
      _tmpAccountRelationshipTypePk = 0;
    } else {
      _tmpAccountRelationshipTypePk = cursor.getInt(_cursorIndexOfAccountRelationshipTypePk);
    }
    final Integer _tmpAccountRelationshipTypeServerId;
    if (_cursorIndexOfAccountRelationshipTypeServerId == -1) {
      _tmpAccountRelationshipTypeServerId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfAccountRelationshipTypeServerId)) {
        _tmpAccountRelationshipTypeServerId = null;
      } else {
        _tmpAccountRelationshipTypeServerId = cursor.getInt(_cursorIndexOfAccountRelationshipTypeServerId);
      }
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
    }
    _entity = new AccountRelationshipType(_tmpAccountRelationshipTypePk,_tmpAccountRelationshipTypeServerId,_tmpName);
    return _entity;
  }
}

/*
 * Maps User objects to rows of the User table and back for Room. Writes go through one insertion
 * adapter inside a transaction, and the three reads share one cursor-to-User converter.
 * getCurrentUser and getLiveCurrentUser run the same single-row query: the first once on the
 * calling thread, the second again whenever the User table changes. Booleans travel as 1 or 0 and
 * nullable strings as SQL NULL, so the binding and reading code must keep the same column order
 * and encodings.
 */
package com.priredor.android.database;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.priredor.android.model.User;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the User table. The table has no logged flag: login stores the signed-in user and
 * logout empties every table, so the current user is the stored row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Database that owns the connection; every query and transaction here runs through it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert, so its SQL is compiled a single
  // time.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite assigns userPk. OR IGNORE skips a user whose
        // userServerId is already stored.
        return "INSERT OR IGNORE INTO `User` (`userPk`,`userServerId`,`accountId`,`username`,`email`,`intercomUserHash`,`chatSupportEnabled`,`emailSupportEnabled`,`phoneSupportEnabled`,`role`,`isSamlLogin`,`accountPermissionName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Example: a User with id 0 becomes NULL and gets the next free userPk, while id 7 is
        // written as 7.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserServerId());
        stmt.bindLong(3, value.getAccountId());
        // username and email go through bindString with no null branch, so both must be non-null
        // here, unlike columns 6 and 12.
        stmt.bindString(4, value.getUsername());
        stmt.bindString(5, value.getEmail());
        if (value.getIntercomUserHash() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIntercomUserHash());
        }
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false; the
        // converter reads any nonzero value back as true.
        final int _tmp_0 = value.getChatSupportEnabled() ? 1 : 0;
        stmt.bindLong(7, _tmp_0);
        final int _tmp_1 = value.getEmailSupportEnabled() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2 = value.getPhoneSupportEnabled() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        stmt.bindLong(10, value.getRole());
        final int _tmp_3 = value.isSamlLogin() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        if (value.getAccountPermissionName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAccountPermissionName());
        }
      }
    };
  }

  @Override
  public long insertUser(final User user) {
    // Room check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row, so callers cannot assume a
      // positive id.
      final long _result = __insertionAdapterOfUser.insertAndReturnId(user);
      // Must come before endTransaction; if the insert throws, the flag is never set and
      // endTransaction rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<User> getUsers() {
    final String _sql = "SELECT * FROM User";
    // Zero bind arguments; the statement comes from Room's pool and is released in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the row count; an empty table gives an empty list, never null.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final User _item;
        _item = __entityCursorConverter_comPriredorAndroidModelUser(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public User getCurrentUser() {
    final String _sql = "SELECT * FROM User LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final User _result;
      // An empty table, for example after logout, makes this return null rather than throw.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comPriredorAndroidModelUser(_cursor);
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
  public LiveData<User> getLiveCurrentUser() {
    final String _sql = "SELECT * FROM User LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches only the User table; each write to it re-runs call() while the LiveData
    // is observed, and the false flag means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"User"}, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final User _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comPriredorAndroidModelUser(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the same statement is reused on every re-run;
          // it is released in finalize once the callable is garbage collected.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because every User field maps directly to an integer or text column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Looks up each column by name, so the result rows need not follow declaration order, but
  // getColumnIndexOrThrow throws if any of the twelve columns is missing from the query.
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
    // Example: a stored 1 gives true and 0 gives false.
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
    // Argument order must match the User constructor, which the insert binding mirrors from userPk
    // to accountPermissionName.
    _entity = new User(_tmpUserPk,_tmpUserServerId,_tmpAccountId,_tmpUsername,_tmpEmail,_tmpIntercomUserHash,_tmpChatSupportEnabled,_tmpEmailSupportEnabled,_tmpPhoneSupportEnabled,_tmpRole,_tmpIsSamlLogin,_tmpAccountPermissionName);
    return _entity;
  }
}

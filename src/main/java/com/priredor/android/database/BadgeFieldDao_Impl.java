/*
 * Stores and reads BadgeField rows in Room through one shared RoomDatabase. The constructor builds
 * an insertion adapter that binds a field's seven columns. insertBadgeField runs that adapter
 * inside a transaction and returns the new row id. getBadgeFieldsFor reads back every field whose
 * badgeImageFk equals a given key, turning each row into a new BadgeField and keeping NULL columns
 * as null fields.
 */
package com.priredor.android.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priredor.android.model.BadgeField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BadgeFieldDao_Impl implements BadgeFieldDao {
  private final RoomDatabase __db;

  // Created once per DAO and reused; it binds one entity per insert.
  private final EntityInsertionAdapter<BadgeField> __insertionAdapterOfBadgeField;

  public BadgeFieldDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBadgeField = new EntityInsertionAdapter<BadgeField>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so the database assigns the key. `order` is
        // back-quoted because it is an SQL keyword. OR ABORT throws on a row that breaks a
        // constraint instead of dropping it.
        return "INSERT OR ABORT INTO `BadgeField` (`badgeFieldPk`,`fieldID`,`eventCustomFieldID`,`name`,`order`,`vCardFieldID`,`badgeImageFk`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BadgeField value) {
        // The id and badgeImageFk are primitives and always bound; the five nullable fields bind
        // NULL when absent, at indexes that follow the column order of the query.
        stmt.bindLong(1, value.getId());
        if (value.getFieldID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getFieldID());
        }
        if (value.getEventCustomFieldID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getEventCustomFieldID());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getOrder());
        }
        if (value.getVCardFieldID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getVCardFieldID());
        }
        // The foreign key ties this field to a BadgeImage key; 0 is stored as 0, not turned into
        // NULL, since only the first placeholder uses nullif.
        stmt.bindLong(7, value.getBadgeImageFk());
      }
    };
  }

  @Override
  public long insertBadgeField(final BadgeField entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id. A conflict throws, so the transaction is not committed.
      long _result = __insertionAdapterOfBadgeField.insertAndReturnId(entry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BadgeField> getBadgeFieldsFor(final int fk) {
    // Returns every field of one image; with no ORDER BY the query does not fix the list order,
    // even though each field carries an order value.
    final String _sql = "SELECT * FROM BadgeField WHERE badgeImageFk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // fk is a primitive int, so there is no null case to bind.
    _statement.bindLong(_argIndex, fk);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBadgeFieldPk = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeFieldPk");
      final int _cursorIndexOfFieldID = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldID");
      final int _cursorIndexOfEventCustomFieldID = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCustomFieldID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfVCardFieldID = CursorUtil.getColumnIndexOrThrow(_cursor, "vCardFieldID");
      final int _cursorIndexOfBadgeImageFk = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeImageFk");
      // An image with no fields gives an empty list.
      final List<BadgeField> _result = new ArrayList<BadgeField>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BadgeField _item;
        final int _tmpBadgeFieldPk;
        _tmpBadgeFieldPk = _cursor.getInt(_cursorIndexOfBadgeFieldPk);
        final Integer _tmpFieldID;
        if (_cursor.isNull(_cursorIndexOfFieldID)) {
          _tmpFieldID = null;
        } else {
          _tmpFieldID = _cursor.getInt(_cursorIndexOfFieldID);
        }
        final Integer _tmpEventCustomFieldID;
        if (_cursor.isNull(_cursorIndexOfEventCustomFieldID)) {
          _tmpEventCustomFieldID = null;
        } else {
          _tmpEventCustomFieldID = _cursor.getInt(_cursorIndexOfEventCustomFieldID);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Integer _tmpOrder;
        // order is read only when not NULL, since getInt returns 0 for NULL and a field with order
        // 0 would then look the same as one with no order.
        if (_cursor.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null;
        } else {
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        }
        final Integer _tmpVCardFieldID;
        if (_cursor.isNull(_cursorIndexOfVCardFieldID)) {
          _tmpVCardFieldID = null;
        } else {
          _tmpVCardFieldID = _cursor.getInt(_cursorIndexOfVCardFieldID);
        }
        final int _tmpBadgeImageFk;
        _tmpBadgeImageFk = _cursor.getInt(_cursorIndexOfBadgeImageFk);
        _item = new BadgeField(_tmpBadgeFieldPk,_tmpFieldID,_tmpEventCustomFieldID,_tmpName,_tmpOrder,_tmpVCardFieldID,_tmpBadgeImageFk);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps to an int, Integer or String without conversion.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

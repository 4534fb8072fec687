/*
 * Stores one face sheet selected field per call. The adapter binds id, position, guest field id,
 * optional custom field id and configuration key, in that order, to a replacing insert, and the
 * insert method runs it in its own transaction and returns the row id.
 */
package com.priredor.android.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priredor.android.model.FaceSheetSettingsSelectedField;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class FaceSheetSettingsSelectedFieldDao_Impl implements FaceSheetSettingsSelectedFieldDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FaceSheetSettingsSelectedField> __insertionAdapterOfFaceSheetSettingsSelectedField;

  public FaceSheetSettingsSelectedFieldDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFaceSheetSettingsSelectedField = new EntityInsertionAdapter<FaceSheetSettingsSelectedField>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL so SQLite assigns the key. A row whose key already exists
        // replaces the stored one.
        return "INSERT OR REPLACE INTO `FaceSheetSettingsSelectedField` (`faceSheetSettingsSelectedFieldPk`,`position`,`guestFieldId`,`eventCustomFieldId`,`faceSheetSettingsConfigurationFk`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaceSheetSettingsSelectedField value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPosition());
        stmt.bindLong(3, value.getGuestFieldId());
        // A missing custom field id is written as NULL, which the configuration DAO's field fetch
        // reads back as null.
        if (value.getEventCustomFieldId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getEventCustomFieldId());
        }
        // The configuration key decides which configuration's list this field joins when
        // configurations are loaded.
        stmt.bindLong(5, value.getFaceSheetSettingsConfigurationFk());
      }
    };
  }

  @Override
  public long insertFaceSheetSelectedField(
      final FaceSheetSettingsSelectedField faceSheetSettingsSelectedField) {
    // Guards against running this blocking transaction inside a suspending one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row.
      final long _result = __insertionAdapterOfFaceSheetSettingsSelectedField.insertAndReturnId(faceSheetSettingsSelectedField);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

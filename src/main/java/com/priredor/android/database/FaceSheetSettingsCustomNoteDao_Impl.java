/*
 * Stores face sheet custom notes, one entity per call, in the shared database. The insertion
 * adapter binds each note's id, text and configuration key to a replacing insert, and the insert
 * method runs it in its own transaction and returns the row id.
 */
package com.priredor.android.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priredor.android.model.FaceSheetSettingsCustomNote;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class FaceSheetSettingsCustomNoteDao_Impl implements FaceSheetSettingsCustomNoteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FaceSheetSettingsCustomNote> __insertionAdapterOfFaceSheetSettingsCustomNote;

  public FaceSheetSettingsCustomNoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFaceSheetSettingsCustomNote = new EntityInsertionAdapter<FaceSheetSettingsCustomNote>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 lets SQLite assign the key. A row whose key already exists replaces the stored
        // one.
        return "INSERT OR REPLACE INTO `FaceSheetSettingsCustomNote` (`faceSheetSettingsCustomNotePk`,`note`,`faceSheetSettingsConfigurationFk`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaceSheetSettingsCustomNote value) {
        // Binding order matches the column list: id, note, configuration key.
        stmt.bindLong(1, value.getId());
        // A null note is bound as SQL NULL rather than as a string.
        if (value.getNote() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNote());
        }
        stmt.bindLong(3, value.getFaceSheetSettingsConfigurationFk());
      }
    };
  }

  @Override
  public long insertFaceSheetCustomNote(
      final FaceSheetSettingsCustomNote faceSheetSettingsCustomNote) {
    // Guards against running this blocking transaction inside a suspending one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row.
      final long _result = __insertionAdapterOfFaceSheetSettingsCustomNote.insertAndReturnId(faceSheetSettingsCustomNote);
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

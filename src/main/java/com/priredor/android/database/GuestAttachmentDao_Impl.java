/*
 * Writes and removes guest attachment rows. Inserts take a whole list and bind each attachment's
 * id, three optional text columns and guest key to a replacing statement. Deletes build an IN list
 * with one placeholder per guest key and remove all attachments of those guests. Each operation
 * runs in its own transaction.
 */
package com.priredor.android.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priredor.android.model.GuestAttachment;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class GuestAttachmentDao_Impl implements GuestAttachmentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GuestAttachment> __insertionAdapterOfGuestAttachment;

  public GuestAttachmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGuestAttachment = new EntityInsertionAdapter<GuestAttachment>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 lets SQLite assign the key. Conflicting rows replace the stored ones.
        return "INSERT OR REPLACE INTO `GuestAttachment` (`guestAttachmentPk`,`downloadURL`,`fileName`,`fileType`,`guestFk`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuestAttachment value) {
        stmt.bindLong(1, value.getId());
        // Download URL, file name and file type may each be null; a null one is bound as SQL NULL.
        if (value.getDownloadURL() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDownloadURL());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileName());
        }
        if (value.getFileType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileType());
        }
        stmt.bindLong(5, value.getGuestFk());
      }
    };
  }

  @Override
  public void insertAttachments(final List<GuestAttachment> attachments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted inside one transaction. Conflicting rows replace the stored
      // ones, and the rest are inserted.
      __insertionAdapterOfGuestAttachment.insert(attachments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGuestAttachmentsOfGuests(final List<Integer> guestPk) {
    __db.assertNotSuspendingTransaction();
    // The SQL text depends on the list length, so it is built and compiled on each call instead of
    // being shared. For example, three keys give guestFk in (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM GuestAttachment WHERE guestFk in (");
    final int _inputSize = guestPk.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A null key is bound as NULL; since NULL equals nothing in an IN test, it matches no row.
    for (Integer _item : guestPk) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The statement is bound before the transaction opens; only the delete itself runs inside it.
    __db.beginTransaction();
    try {
      // Deletes every matching row; a key with no attachments matches nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

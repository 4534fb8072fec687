/*
 * Stores and reads BadgeImage rows in Room through one shared RoomDatabase, and each row is tied
 * to a template key through badgeTemplateFk. The constructor builds an insertion adapter that
 * binds all fourteen columns. insertBadgeImage runs that adapter in a transaction and returns the
 * row id, the kind of key BadgeFieldDao_Impl filters fields by through badgeImageFk.
 * getBadgeImagesFor reads every image of one template back into new BadgeImage objects, keeping
 * NULL columns as null fields.
 */
package com.priredor.android.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priredor.android.model.BadgeImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BadgeImageDao_Impl implements BadgeImageDao {
  private final RoomDatabase __db;

  // Created once and reused for every insert.
  private final EntityInsertionAdapter<BadgeImage> __insertionAdapterOfBadgeImage;

  public BadgeImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBadgeImage = new EntityInsertionAdapter<BadgeImage>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets an entity with id 0 receive a database-assigned key, while a nonzero
        // id is kept. OR IGNORE skips a row that breaks a constraint, such as a key already
        // present, instead of throwing, so the transaction still commits.
        return "INSERT OR IGNORE INTO `BadgeImage` (`badgeImagePk`,`advancedText`,`alignment`,`imageBase64Encoded`,`imageType`,`locationID`,`qrCodeTypeID`,`qrCodeValue`,`customCheckInCustomFieldID`,`customCheckInID`,`ticketTypeID`,`typeId`,`url`,`badgeTemplateFk`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BadgeImage value) {
        // Placeholders are 1-based and follow the column list above; id and badgeTemplateFk are
        // primitives and always bound, and the twelve nullable fields bind NULL when absent.
        stmt.bindLong(1, value.getId());
        if (value.getAdvancedText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdvancedText());
        }
        if (value.getAlignment() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAlignment());
        }
        if (value.getImageBase64Encoded() == null) {
          stmt.bindNull(4);
        } else {
          // The image is held as a Base64 string and stored as text, not as a blob.
          stmt.bindString(4, value.getImageBase64Encoded());
        }
        if (value.getImageType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageType());
        }
        if (value.getLocationID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLocationID());
        }
        if (value.getQrCodeTypeID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getQrCodeTypeID());
        }
        if (value.getQrCodeValue() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQrCodeValue());
        }
        if (value.getCustomCheckInCustomFieldID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCustomCheckInCustomFieldID());
        }
        if (value.getCustomCheckInID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCustomCheckInID());
        }
        if (value.getTicketTypeID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getTicketTypeID());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getTypeId());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUrl());
        }
        // The template key is bound as given; 0 stays 0 because only the first placeholder is
        // wrapped in nullif.
        stmt.bindLong(14, value.getBadgeTemplateFk());
      }
    };
  }

  @Override
  public long insertBadgeImage(final BadgeImage entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR IGNORE a skipped row does not throw; SupportSQLiteStatement.executeInsert reports
      // -1 when no row is inserted, so the caller gets -1 rather than an exception.
      long _result = __insertionAdapterOfBadgeImage.insertAndReturnId(entry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BadgeImage> getBadgeImagesFor(final int fk) {
    // Filters on the foreign key only; with no ORDER BY the query does not fix the order of the
    // images.
    final String _sql = "SELECT * FROM BadgeImage WHERE badgeTemplateFk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // fk is a primitive, so there is no NULL branch to bind.
    _statement.bindLong(_argIndex, fk);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column is looked up once, before the loop, so a renamed or missing column throws
      // here rather than partway through the rows.
      final int _cursorIndexOfBadgeImagePk = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeImagePk");
      final int _cursorIndexOfAdvancedText = CursorUtil.getColumnIndexOrThrow(_cursor, "advancedText");
      final int _cursorIndexOfAlignment = CursorUtil.getColumnIndexOrThrow(_cursor, "alignment");
      final int _cursorIndexOfImageBase64Encoded = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBase64Encoded");
      final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
      final int _cursorIndexOfLocationID = CursorUtil.getColumnIndexOrThrow(_cursor, "locationID");
      final int _cursorIndexOfQrCodeTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCodeTypeID");
      final int _cursorIndexOfQrCodeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCodeValue");
      final int _cursorIndexOfCustomCheckInCustomFieldID = CursorUtil.getColumnIndexOrThrow(_cursor, "customCheckInCustomFieldID");
      final int _cursorIndexOfCustomCheckInID = CursorUtil.getColumnIndexOrThrow(_cursor, "customCheckInID");
      final int _cursorIndexOfTicketTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketTypeID");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfBadgeTemplateFk = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeTemplateFk");
      // A template with no images gives an empty list, not null.
      final List<BadgeImage> _result = new ArrayList<BadgeImage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BadgeImage _item;
        final int _tmpBadgeImagePk;
        _tmpBadgeImagePk = _cursor.getInt(_cursorIndexOfBadgeImagePk);
        final String _tmpAdvancedText;
        if (_cursor.isNull(_cursorIndexOfAdvancedText)) {
          _tmpAdvancedText = null;
        } else {
          _tmpAdvancedText = _cursor.getString(_cursorIndexOfAdvancedText);
        }
        final Integer _tmpAlignment;
        // Each nullable integer column is checked with isNull first, because getInt reads NULL as
        // 0 and would turn an unset alignment into alignment 0.
        if (_cursor.isNull(_cursorIndexOfAlignment)) {
          _tmpAlignment = null;
        } else {
          _tmpAlignment = _cursor.getInt(_cursorIndexOfAlignment);
        }
        final String _tmpImageBase64Encoded;
        if (_cursor.isNull(_cursorIndexOfImageBase64Encoded)) {
          _tmpImageBase64Encoded = null;
        } else {
          _tmpImageBase64Encoded = _cursor.getString(_cursorIndexOfImageBase64Encoded);
        }
        final String _tmpImageType;
        if (_cursor.isNull(_cursorIndexOfImageType)) {
          _tmpImageType = null;
        } else {
          _tmpImageType = _cursor.getString(_cursorIndexOfImageType);
        }
        final Integer _tmpLocationID;
        if (_cursor.isNull(_cursorIndexOfLocationID)) {
          _tmpLocationID = null;
        } else {
          _tmpLocationID = _cursor.getInt(_cursorIndexOfLocationID);
        }
        final Integer _tmpQrCodeTypeID;
        if (_cursor.isNull(_cursorIndexOfQrCodeTypeID)) {
          _tmpQrCodeTypeID = null;
        } else {
          _tmpQrCodeTypeID = _cursor.getInt(_cursorIndexOfQrCodeTypeID);
        }
        final String _tmpQrCodeValue;
        if (_cursor.isNull(_cursorIndexOfQrCodeValue)) {
          _tmpQrCodeValue = null;
        } else {
          _tmpQrCodeValue = _cursor.getString(_cursorIndexOfQrCodeValue);
        }
        final Integer _tmpCustomCheckInCustomFieldID;
        if (_cursor.isNull(_cursorIndexOfCustomCheckInCustomFieldID)) {
          _tmpCustomCheckInCustomFieldID = null;
        } else {
          _tmpCustomCheckInCustomFieldID = _cursor.getInt(_cursorIndexOfCustomCheckInCustomFieldID);
        }
        final Integer _tmpCustomCheckInID;
        if (_cursor.isNull(_cursorIndexOfCustomCheckInID)) {
          _tmpCustomCheckInID = null;
        } else {
          _tmpCustomCheckInID = _cursor.getInt(_cursorIndexOfCustomCheckInID);
        }
        final Integer _tmpTicketTypeID;
        if (_cursor.isNull(_cursorIndexOfTicketTypeID)) {
          _tmpTicketTypeID = null;
        } else {
          _tmpTicketTypeID = _cursor.getInt(_cursorIndexOfTicketTypeID);
        }
        final Integer _tmpTypeId;
        if (_cursor.isNull(_cursorIndexOfTypeId)) {
          _tmpTypeId = null;
        } else {
          _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final int _tmpBadgeTemplateFk;
        _tmpBadgeTemplateFk = _cursor.getInt(_cursorIndexOfBadgeTemplateFk);
        // The fourteen values are passed in the same order as the column list of the insert
        // statement.
        _item = new BadgeImage(_tmpBadgeImagePk,_tmpAdvancedText,_tmpAlignment,_tmpImageBase64Encoded,_tmpImageType,_tmpLocationID,_tmpQrCodeTypeID,_tmpQrCodeValue,_tmpCustomCheckInCustomFieldID,_tmpCustomCheckInID,_tmpTicketTypeID,_tmpTypeId,_tmpUrl,_tmpBadgeTemplateFk);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally frees both, even if a read
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because each column maps directly to an int, Integer or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

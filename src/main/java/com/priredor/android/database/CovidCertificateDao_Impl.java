/*
 * Writes and deletes the rows of the CovidCertificate table, where each certificate belongs to a
 * guest through `guestFk`. Reusable adapters handle single-entity insert, delete and update.
 * Insert and update bind the same fifteen columns in the same order, turning booleans into 1 or 0
 * and the review date into a Long through a DateConverter. A bulk delete by guest builds its SQL
 * at call time, because the number of placeholders follows the size of the list. Each public
 * method runs its statement inside its own transaction.
 */
package com.priredor.android.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priredor.android.model.CovidCertificate;
import com.priredor.android.model.converter.DateConverter;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CovidCertificateDao_Impl implements CovidCertificateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CovidCertificate> __insertionAdapterOfCovidCertificate;

  // Removes one certificate, matched only by its primary key.
  private final EntityDeletionOrUpdateAdapter<CovidCertificate> __deletionAdapterOfCovidCertificate;

  // Rewrites every column of one certificate, matched by its current primary key.
  private final EntityDeletionOrUpdateAdapter<CovidCertificate> __updateAdapterOfCovidCertificate;

  // Converts reviewDateTime to a Long for storage. Both the insert and update adapters share this
  // one instance.
  private final DateConverter __dateConverter = new DateConverter();

  public CovidCertificateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCovidCertificate = new EntityInsertionAdapter<CovidCertificate>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL so SQLite assigns the key. OR REPLACE means a conflicting row is
        // replaced by the new one.
        return "INSERT OR REPLACE INTO `CovidCertificate` (`covidCertificatePK`,`reviewedByUserName`,`dateOfBirth`,`isCertificateToDelete`,`version`,`isApproved`,`surname`,`forename`,`reviewedByUserID`,`reviewDateTime`,`certificateIssuer`,`isValid`,`uniqueCertificateIdentifier`,`covidCertificateTypeId`,`guestFk`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CovidCertificate value) {
        // An id of 0 turns into NULL through nullif in the query, so a new certificate gets a key
        // from SQLite.
        stmt.bindLong(1, value.getId());
        if (value.getReviewedByUserName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReviewedByUserName());
        }
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDateOfBirth());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The same encoding is
        // used for isApproved and isValid.
        _tmp = value.isCertificateToDelete() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getVersion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVersion());
        }
        final int _tmp_1;
        _tmp_1 = value.isApproved() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.getSurname() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSurname());
        }
        if (value.getForename() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getForename());
        }
        if (value.getReviewedByUserID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getReviewedByUserID());
        }
        // A null date yields a null Long, which is bound as SQL NULL. Otherwise the Long from the
        // converter is bound.
        final Long _tmp_2 = __dateConverter.dateToTimestamp(value.getReviewDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        if (value.getCertificateIssuer() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCertificateIssuer());
        }
        final int _tmp_3;
        _tmp_3 = value.isValid() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        if (value.getUniqueCertificateIdentifier() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUniqueCertificateIdentifier());
        }
        if (value.getCovidCertificateTypeId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getCovidCertificateTypeId());
        }
        // guestFk is a primitive and is always bound, so a certificate can never be stored without
        // a guest value.
        stmt.bindLong(15, value.getGuestFk());
      }
    };
    this.__deletionAdapterOfCovidCertificate = new EntityDeletionOrUpdateAdapter<CovidCertificate>(__db) {
      @Override
      public String createQuery() {
        // Only the key is used, so the other fields of the passed object have no effect on which
        // row is removed.
        return "DELETE FROM `CovidCertificate` WHERE `covidCertificatePK` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CovidCertificate value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCovidCertificate = new EntityDeletionOrUpdateAdapter<CovidCertificate>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values clash with a unique constraint, SQLite deletes
        // the clashing row instead of failing the update.
        return "UPDATE OR REPLACE `CovidCertificate` SET `covidCertificatePK` = ?,`reviewedByUserName` = ?,`dateOfBirth` = ?,`isCertificateToDelete` = ?,`version` = ?,`isApproved` = ?,`surname` = ?,`forename` = ?,`reviewedByUserID` = ?,`reviewDateTime` = ?,`certificateIssuer` = ?,`isValid` = ?,`uniqueCertificateIdentifier` = ?,`covidCertificateTypeId` = ?,`guestFk` = ? WHERE `covidCertificatePK` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CovidCertificate value) {
        stmt.bindLong(1, value.getId());
        if (value.getReviewedByUserName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReviewedByUserName());
        }
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDateOfBirth());
        }
        final int _tmp;
        _tmp = value.isCertificateToDelete() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getVersion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVersion());
        }
        final int _tmp_1;
        _tmp_1 = value.isApproved() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.getSurname() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSurname());
        }
        if (value.getForename() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getForename());
        }
        if (value.getReviewedByUserID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getReviewedByUserID());
        }
        final Long _tmp_2 = __dateConverter.dateToTimestamp(value.getReviewDateTime());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        if (value.getCertificateIssuer() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCertificateIssuer());
        }
        final int _tmp_3;
        _tmp_3 = value.isValid() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        if (value.getUniqueCertificateIdentifier() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUniqueCertificateIdentifier());
        }
        if (value.getCovidCertificateTypeId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getCovidCertificateTypeId());
        }
        stmt.bindLong(15, value.getGuestFk());
        // The WHERE key is the same id bound to column 1, so the row keeps its key. An id with no
        // stored row updates nothing.
        stmt.bindLong(16, value.getId());
      }
    };
  }

  @Override
  public long insertCertificate(final CovidCertificate certificate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row.
      final long _result = __insertionAdapterOfCovidCertificate.insertAndReturnId(certificate);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCovidCertificate(final CovidCertificate covidCertificate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the key and runs the DELETE. An id with no stored row removes nothing.
      __deletionAdapterOfCovidCertificate.handle(covidCertificate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCovidCertificate(final CovidCertificate covidCertificate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCovidCertificate.handle(covidCertificate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCovidCertificatesOfGuests(final List<Integer> guestPk) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM CovidCertificate WHERE guestFk in (");
    final int _inputSize = guestPk.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled on each call rather than shared, because its text changes with the
    // list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : guestPk) {
      // A null entry is bound as NULL. Under SQL equality NULL matches no row, so it removes
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Binding happens before the transaction starts; only the delete itself runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty list: this DAO declares no converters here, even though it uses its own DateConverter
  // instance.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

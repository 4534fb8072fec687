/*
 * Bulk-inserts recovery-certificate rows, each linked to a parent certificate through
 * `covidCertificateFK`. One reusable insertion adapter binds the seven columns, turning the two
 * validity dates into Long timestamps through a DateConverter. The whole list is written inside a
 * single transaction.
 */
package com.priredor.android.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priredor.android.model.CovidRecoveryCertificate;
import com.priredor.android.model.converter.DateConverter;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CovidRecoveryCertificateDao_Impl implements CovidRecoveryCertificateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CovidRecoveryCertificate> __insertionAdapterOfCovidRecoveryCertificate;

  // Used only for certificateValidFrom and certificateValidUntil. dateOfFirstPositiveTest is
  // stored as a plain string.
  private final DateConverter __dateConverter = new DateConverter();

  public CovidRecoveryCertificateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCovidRecoveryCertificate = new EntityInsertionAdapter<CovidRecoveryCertificate>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL so SQLite assigns the key. Conflicting rows replace the stored
        // ones instead of raising an error.
        return "INSERT OR REPLACE INTO `CovidRecoveryCertificate` (`covidRecoveryCertificatePK`,`dateOfFirstPositiveTest`,`certificateValidFrom`,`targetAgent`,`certificateValidUntil`,`countryOfTestCarriedOut`,`covidCertificateFK`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CovidRecoveryCertificate value) {
        // An id of 0 becomes NULL through nullif, so a new row gets its key from SQLite.
        stmt.bindLong(1, value.getId());
        if (value.getDateOfFirstPositiveTest() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDateOfFirstPositiveTest());
        }
        // A null date converts to a null Long, which is bound as SQL NULL.
        final Long _tmp = __dateConverter.dateToTimestamp(value.getCertificateValidFrom());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getTargetAgent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTargetAgent());
        }
        final Long _tmp_1 = __dateConverter.dateToTimestamp(value.getCertificateValidUntil());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        if (value.getCountryOfTestCarriedOut() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCountryOfTestCarriedOut());
        }
        // The parent certificate key is a primitive and is always bound.
        stmt.bindLong(7, value.getCovidCertificateFK());
      }
    };
  }

  @Override
  public void insertCertificates(final List<CovidRecoveryCertificate> certificates) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so an exception rolls back the whole batch. Rows replaced
      // by OR REPLACE do not abort it.
      __insertionAdapterOfCovidRecoveryCertificate.insert(certificates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because this DAO declares no converters here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores COVID test certificates in a SQLite table through Room. The constructor builds one
 * insertion adapter that pairs an INSERT OR REPLACE statement with a bind step, which copies ten
 * certificate values into its placeholders. insertCertificates runs that adapter over a whole list
 * inside one transaction on the shared RoomDatabase. The sample-collection date is turned into a
 * timestamp through the DateConverter field before it is bound.
 */
package com.priredor.android.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priredor.android.model.CovidTestCertificate;
import com.priredor.android.model.converter.DateConverter;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CovidTestCertificateDao_Impl implements CovidTestCertificateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CovidTestCertificate> __insertionAdapterOfCovidTestCertificate;

  // Used only by bind, to turn the sample-collection date into a Long timestamp; a null result is
  // written as NULL at index 7.
  private final DateConverter __dateConverter = new DateConverter();

  public CovidTestCertificateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCovidTestCertificate = new EntityInsertionAdapter<CovidTestCertificate>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a fresh key. OR REPLACE replaces a
        // stored row that breaks a constraint, such as an existing key, without raising an error.
        return "INSERT OR REPLACE INTO `CovidTestCertificate` (`covidTestCertificatePK`,`isDetected`,`typeOfTest`,`targetAgent`,`countryOfTestCarriedOut`,`testDeviceIdentifier`,`dateAndTimeOfSampleCollection`,`testName`,`testingCenter`,`covidCertificateFK`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CovidTestCertificate value) {
        // Feeds the nullif placeholder: an id of 0 is stored as a new row under a key SQLite
        // chooses, while an id of 12 overwrites any stored row with key 12.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // SQLite has no boolean column type, so the flag is stored as 1 or 0.
        _tmp = value.isDetected() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getTypeOfTest() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTypeOfTest());
        }
        if (value.getTargetAgent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTargetAgent());
        }
        if (value.getCountryOfTestCarriedOut() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCountryOfTestCarriedOut());
        }
        if (value.getTestDeviceIdentifier() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTestDeviceIdentifier());
        }
        final Long _tmp_1;
        _tmp_1 = __dateConverter.dateToTimestamp(value.getDateAndTimeOfSampleCollection());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        if (value.getTestName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTestName());
        }
        if (value.getTestingCenter() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTestingCenter());
        }
        // Bound with bindLong and no null check, unlike the text columns above.
        stmt.bindLong(10, value.getCovidCertificateFK());
      }
    };
  }

  @Override
  public void insertCertificates(final List<CovidTestCertificate> certificates) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list. If any row throws, endTransaction runs without the
    // success mark and every row rolls back. Rows replaced by OR REPLACE do not abort it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCovidTestCertificate.insert(certificates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Room reads this list to learn which provided type converters to supply; it is empty because
  // the DateConverter is created here directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

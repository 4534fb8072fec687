/*
 * Stores COVID vaccination certificates in a SQLite table through Room. The constructor builds an
 * insertion adapter whose INSERT OR REPLACE statement has ten placeholders, filled by its bind
 * step. insertCertificates passes a whole list to that adapter inside a single transaction on the
 * shared RoomDatabase. No value is converted before binding, and the vaccination date is written
 * as the string the certificate holds.
 */
package com.priredor.android.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.priredor.android.model.CovidVaccinationCertificate;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CovidVaccinationCertificateDao_Impl implements CovidVaccinationCertificateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CovidVaccinationCertificate> __insertionAdapterOfCovidVaccinationCertificate;

  public CovidVaccinationCertificateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCovidVaccinationCertificate = new EntityInsertionAdapter<CovidVaccinationCertificate>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so SQLite assigns the key. A row whose key
        // already exists replaces the stored one.
        return "INSERT OR REPLACE INTO `CovidVaccinationCertificate` (`covidVaccinationCertificatePK`,`countryOfVaccineAdministered`,`targetAgent`,`vaccineType`,`vaccineProduct`,`vaccineManufacturer`,`dateOfVaccination`,`numberOfDoses`,`totalNumberOfDoses`,`covidCertificateFK`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CovidVaccinationCertificate value) {
        // Index 1 feeds nullif(?, 0), so a certificate with id 0 is added under a new key.
        stmt.bindLong(1, value.getId());
        if (value.getCountryOfVaccineAdministered() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCountryOfVaccineAdministered());
        }
        if (value.getTargetAgent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTargetAgent());
        }
        if (value.getVaccineType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVaccineType());
        }
        if (value.getVaccineProduct() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVaccineProduct());
        }
        if (value.getVaccineManufacturer() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVaccineManufacturer());
        }
        if (value.getDateOfVaccination() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDateOfVaccination());
        }
        // The dose counts are nullable objects: null becomes NULL, and any other value is bound as
        // a long.
        if (value.getNumberOfDoses() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getNumberOfDoses());
        }
        if (value.getTotalNumberOfDoses() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getTotalNumberOfDoses());
        }
        // The foreign key is bound with no null check, unlike the nullable columns above.
        stmt.bindLong(10, value.getCovidCertificateFK());
      }
    };
  }

  @Override
  public void insertCertificates(final List<CovidVaccinationCertificate> certificates) {
    __db.assertNotSuspendingTransaction();
    // All rows of the list share this transaction; if one insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back every row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCovidVaccinationCertificate.insert(certificates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty, since this DAO needs no provided type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

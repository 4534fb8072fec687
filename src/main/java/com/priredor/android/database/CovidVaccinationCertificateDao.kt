/*
 * Batch-inserts vaccination certificates, replacing any stored row that a new one clashes with.
 */
package com.priredor.android.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.priredor.android.model.CovidVaccinationCertificate

@Dao
interface CovidVaccinationCertificateDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCertificates(certificates: List<CovidVaccinationCertificate>)
}

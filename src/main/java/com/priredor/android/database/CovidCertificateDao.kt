/*
 * Writes single COVID certificates and removes the ones linked to given guests through the
 * GuestCovidCertificate link table.
 */
package com.priredor.android.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.priredor.android.model.CovidCertificate

@Dao
interface CovidCertificateDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCertificate(certificate: CovidCertificate) : Long

    @Delete
    fun deleteCovidCertificate(covidCertificate: CovidCertificate)

    @Update
    fun updateCovidCertificate(covidCertificate: CovidCertificate)

    /**
     * The subquery reads GuestCovidCertificate, so call this before those link rows are deleted,
     * or no certificate is found. For example, guests [4, 9] remove every certificate linked to
     * either guest.
     */
    @Query("Delete From CovidCertificate Where pk in (Select covidCertificatePk From GuestCovidCertificate Where guestPk in (:guestPk))")
    fun deleteCovidCertificatesOfGuests(guestPk: List<Int>)
}

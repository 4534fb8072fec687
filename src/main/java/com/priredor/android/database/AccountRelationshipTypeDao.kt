/*
 * Keeps account relationship types in Room: a query built by the caller feeds a paged list, batch
 * writes insert, update or delete rows, and lookups return one name match or all rows.
 */
package com.priredor.android.database

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import com.priredor.android.model.AccountRelationshipType

@Dao
interface AccountRelationshipTypeDao {

    /**
     * Any write to AccountRelationshipType invalidates the returned factory, so its pages reload.
     * The query must select whole rows of that table.
     */
    @RawQuery(observedEntities = [AccountRelationshipType::class])
    fun searchLiveAccountRelationshipTypeRawQuery(query: SupportSQLiteQuery): DataSource.Factory<Int, AccountRelationshipType>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAccountRelationshipTypes(accountRelationshipTypes: List<AccountRelationshipType>)

    @Update
    fun updateAccountRelationshipTypes(accountRelationshipTypes: List<AccountRelationshipType>)

    @Query("Delete From AccountRelationshipType Where pk in (:primaryKeys)")
    fun deleteAccountRelationshipTypes(primaryKeys: List<Int>)

    /**
     * Matches the text anywhere in the name, so "ami" finds "Family". When several rows match
     * there is no ORDER BY, so which row comes back is not fixed.
     */
    @Query("Select * From AccountRelationshipType Where name Like '%' || :name || '%' Limit 1")
    fun getAccountRelationshipTypeWithName(name: String): AccountRelationshipType?

    @Query("Select * From AccountRelationshipType")
    fun getAllAccountRelationshipTypes(): List<AccountRelationshipType>
}

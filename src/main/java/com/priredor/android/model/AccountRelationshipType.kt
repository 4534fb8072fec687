package com.priredor.android.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Both unique indexes reject a repeated server id or name, but SQLite still allows several rows
 * with NULL in either column.
 */
@Entity(tableName = "account_relationship_type",  indices = [
    Index(value = ["account_relationship_type_server_id"],
        unique = true),
    Index(value = ["name"], unique = true) ])
data class AccountRelationshipType(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @ColumnInfo(name = "account_relationship_type_server_id") var accountRelationshipTypeServerId: Int?,
    @ColumnInfo(name = "name") var name: String?
) {
    companion object {
        const val COLUMN_TYPE_SERVER_ID = "accountRelationshipTypePk"
    }
}

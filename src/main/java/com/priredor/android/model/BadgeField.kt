/*
 * Room entity for one field placed on a badge image, with optional field, custom-field and vCard
 * references and an order value.
 */
package com.priredor.android.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting a BadgeImage deletes its fields; the unique index rejects two fields with one name on
 * the same image, though null names never clash.
 */
@Entity(foreignKeys = [(
            ForeignKey(
                entity = BadgeImage::class,
                parentColumns = arrayOf("id"),
                childColumns = arrayOf("badge_image_fk"),
                onDelete = ForeignKey.CASCADE //todo figure out how to work with deleting lines
            )
        ) ],
    indices = arrayOf(Index(value = ["badge_image_fk", "name"], unique = true)))
data class BadgeField(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @ColumnInfo(name = "field_id")var fieldID: Int? = null,
    @ColumnInfo(name = "event_custom_field_id")var eventCustomFieldID: Int? = null,
    @ColumnInfo(name = "name")var name: String? = null,
    @ColumnInfo(name = "order" )var order: Int? = null,
    @ColumnInfo(name = "vcard_field_id" )var vCardFieldID: Int? = null,
    @ColumnInfo(name = "badge_image_fk")var badgeImageFk: Int,
)

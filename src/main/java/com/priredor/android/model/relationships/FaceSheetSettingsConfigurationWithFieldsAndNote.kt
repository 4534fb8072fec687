/*
 * Groups a face sheet settings configuration with its selected fields and custom notes. Both are
 * looked up where faceSheetSettingsConfigurationId equals the configuration's id.
 */
package com.priredor.android.model.relationships

import androidx.room.Embedded
import androidx.room.Relation
import com.priredor.android.model.FaceSheetSettingsConfiguration
import com.priredor.android.model.FaceSheetSettingsCustomNote
import com.priredor.android.model.FaceSheetSettingsSelectedField

/**
 * Both child lists are typed nullable, so readers must null-check them before use.
 */
data class FaceSheetSettingsConfigurationWithFieldsAndNote(
    @Embedded
    val faceSheetSettingsConfiguration: FaceSheetSettingsConfiguration,
    @Relation(
        parentColumn = "id",
        entityColumn = "faceSheetSettingsConfigurationId")
    val selectedFields: List<FaceSheetSettingsSelectedField>?,
    @Relation(
        parentColumn = "id",
        entityColumn = "faceSheetSettingsConfigurationId")
    val customNotes: List<FaceSheetSettingsCustomNote>?
)

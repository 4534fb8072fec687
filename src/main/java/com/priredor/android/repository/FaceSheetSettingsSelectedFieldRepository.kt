/*
 * Turns each field entry of a settings response into a selected field row that points to the given
 * configuration key.
 */
package com.priredor.android.repository

import com.priredor.android.database.FaceSheetSettingsSelectedFieldDao
import com.priredor.android.model.AppDatabase
import com.priredor.android.model.FaceSheetSettingsSelectedField
import com.priredor.kmm.networking.api.FaceSheetItemSettingsResponse

class FaceSheetSettingsSelectedFieldRepository(
    private val appDatabase: AppDatabase
) {

    private val faceSheetSettingsSelectedFieldDAO: FaceSheetSettingsSelectedFieldDao =
        appDatabase.faceSheetSettingsSelectedFieldDao()

    fun insertFaceSheetSettingsSelectedFields(
        responseFields: List<FaceSheetItemSettingsResponse>,
        faceSheetConfigurationPk: Int
    ) {
        // One insert per entry, in list order; an empty list inserts nothing. Position is copied
        // from the response, not taken from the list index.
        responseFields.forEach { responseField ->
            val faceSheetSettingsSelectedField = FaceSheetSettingsSelectedField(
                position = responseField.position,
                guestFieldId = responseField.guestFieldId,
                eventCustomFieldId = responseField.eventCustomFieldId,
                faceSheetSettingsConfigurationFk = faceSheetConfigurationPk
            )
            faceSheetSettingsSelectedFieldDAO.insertFaceSheetSelectedField(
                faceSheetSettingsSelectedField
            )
        }
    }
}

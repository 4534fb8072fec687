/*
 * Stores the note from a list settings response as a custom note row attached to the configuration
 * whose key is passed in.
 */
package com.priredor.android.repository

import com.priredor.android.database.FaceSheetSettingsCustomNoteDao
import com.priredor.android.model.AppDatabase
import com.priredor.android.model.FaceSheetSettingsCustomNote
import com.priredor.kmm.networking.api.FaceSheetListSettingsResponse

class FaceSheetSettingsCustomNoteRepository(
    private val appDatabase: AppDatabase
) {
    private val faceSheetSettingsCustomNoteDAO: FaceSheetSettingsCustomNoteDao =
        appDatabase.faceSheetSettingsCustomNoteDao()

    fun insertFaceSheetSettingsCustomNotes(
        listSettingsResponse: FaceSheetListSettingsResponse,
        faceSheetConfigurationPk: Int
    ) {
        // A null or empty note inserts nothing, so that configuration has no note row.
        if (listSettingsResponse.note.isNullOrEmpty()) return
        faceSheetSettingsCustomNoteDAO.insertFaceSheetCustomNote(
            FaceSheetSettingsCustomNote(
                note = listSettingsResponse.note,
                faceSheetSettingsConfigurationFk = faceSheetConfigurationPk
            )
        )
    }
}

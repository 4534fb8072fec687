/*
 * Fetches face sheet settings for one event from the API and replaces that event's stored
 * configuration with the result. fetchAndSaveFacesheetSettings sets the authorization header,
 * calls the service and hands the result to handleAPIResponse, which saves only a success that
 * carries data. Saving deletes the event's existing configuration, inserts one configuration row
 * per view type present, and uses each new row's key as the foreign key for its selected fields
 * and, for the list view, its note. It then stamps the event's last download date. Without an API
 * client, fetching does nothing, while the live query still reads the database.
 */
package com.priredor.android.repository

import android.util.Log
import androidx.lifecycle.LiveData
import com.priredor.android.database.EventDao
import com.priredor.android.database.FaceSheetSettingsConfigurationDao
import com.priredor.android.model.AppDatabase
import com.priredor.android.model.FaceSheetSettingsConfiguration
import com.priredor.android.model.FaceSheetViewTypeId
import com.priredor.android.model.relationships.FaceSheetSettingsConfigurationWithFieldsAndNote
import com.priredor.android.networking.APIClient
import com.priredor.kmm.networking.APIErrorResult
import com.priredor.kmm.networking.APIResult
import com.priredor.kmm.networking.APIService
import com.priredor.kmm.networking.APISuccessResult
import com.priredor.kmm.networking.api.FaceSheetConfigurationResponse
import java.util.Date

class FaceSheetSettingsConfigurationRepository(
    appDatabase: AppDatabase,
    private val apiClient: APIClient? = null
) {
    /**
     * Database access objects are taken from the database once at construction and kept for the
     * repository's lifetime.
     */
    private val faceSheetSettingsDAO: FaceSheetSettingsConfigurationDao
    private val eventDAO: EventDao
    private val apiService: APIService?

    private val faceSheetSettingsSelectedFieldRepository: FaceSheetSettingsSelectedFieldRepository
    private val faceSheetSettingsCustomNoteRepository: FaceSheetSettingsCustomNoteRepository

    init {
        faceSheetSettingsDAO = appDatabase.faceSheetSettingsDao()
        eventDAO = appDatabase.eventDao()
        // Child rows are written through these two repositories, which share the same database.
        faceSheetSettingsSelectedFieldRepository = FaceSheetSettingsSelectedFieldRepository(appDatabase)
        faceSheetSettingsCustomNoteRepository = FaceSheetSettingsCustomNoteRepository(appDatabase)
        apiService = apiClient?.apiService
    }

    suspend fun fetchAndSaveFacesheetSettings(
        eventId: Int,
        lastDownloadDateFacesheetSettings: String?,
        authorizationToken: String?
    ) {
        // A repository built without a client returns here silently, so callers get no signal that
        // nothing was fetched.
        if (apiClient == null || apiService == null)
            return
        // Failures in setting the header, the request or saving are logged and swallowed, so the
        // caller cannot tell success from failure.
        try {
            apiClient.setAuthorizationHeader(authorizationToken)
            val result = apiService.getFacesheetSettings(
                eventId,
                lastDownloadDateFacesheetSettings
            )
            // Saving runs on the caller's coroutine, right after the response arrives.
            handleAPIResponse(result)
        } catch (e: Exception) {
            Log.e(javaClass.name, "Fetch and save facesheet settings failed: ${e.message}")
        }
    }
    /**
     * Reads only from the database; it reflects what the last successful save stored.
     */
    fun getLiveFaceSheetConfigurationWithFieldsAndNotes(
        eventServerId: Int
    ): LiveData<List<FaceSheetSettingsConfigurationWithFieldsAndNote>> =
        faceSheetSettingsDAO.getLiveFaceSheetConfigurationWithFieldsAndNotes(eventServerId)

    private fun saveFaceSheetSettingsConfiguration(response: FaceSheetConfigurationResponse) {
        // When both sections are missing, the stored rows and the last download date stay as they
        // are.
        if (response.listSettings == null && response.gridSettings == null)
            return

        // Deleting first keeps repeated fetches from adding duplicates; a response with only list
        // settings also removes the stored grid configuration.
        faceSheetSettingsDAO.deleteFaceSheetSettingsConfiguration(response.eventId)

        response.listSettings?.let {
            val faceSheetViewTypeId = FaceSheetViewTypeId.LIST_VIEW
            // The generated key links the fields and the note inserted below to this
            // configuration.
            val faceSheetConfigurationPk = insertFaceSheetConfiguration(faceSheetViewTypeId, response.eventId)
            //insert list settings fields
            it.fields?.let { responseFields ->
                faceSheetSettingsSelectedFieldRepository
                    .insertFaceSheetSettingsSelectedFields(responseFields, faceSheetConfigurationPk)
            }
            //insert list settings note
            faceSheetSettingsCustomNoteRepository
                .insertFaceSheetSettingsCustomNotes(it, faceSheetConfigurationPk)
        }

        // Grid settings get selected fields only; no note is stored for this view type.
        response.gridSettings?.let {
            val faceSheetViewTypeId = FaceSheetViewTypeId.GRID_VIEW
            val faceSheetConfigurationPk = insertFaceSheetConfiguration(faceSheetViewTypeId, response.eventId)
            //insert grid settings fields
            it.fields?.let { responseFields ->
                faceSheetSettingsSelectedFieldRepository
                    .insertFaceSheetSettingsSelectedFields(responseFields, faceSheetConfigurationPk)
            }
        }

        // Reached only after the inserts above, so the date marks the last response that was
        // actually saved.
        eventDAO.updateLastDownloadDateOfFacesheetSettings(response.eventId, Date())
    }

    private fun insertFaceSheetConfiguration(
        viewTypeId: FaceSheetViewTypeId,
        eventId: Int
    ): Int {
        val configuration = FaceSheetSettingsConfiguration(
            viewTypeId = viewTypeId.value,
            eventFk = eventId,
        )
        // The DAO returns the new row id as a Long, which is narrowed to Int for use as a foreign
        // key.
        return faceSheetSettingsDAO.insertFaceSheetConfiguration(configuration).toInt()
    }

    private fun handleAPIResponse(
        result: APIResult<FaceSheetConfigurationResponse>
    ) {
        // A success without data is logged, not saved; any result type other than these two is
        // ignored.
        if (result is APISuccessResult) {
            result.data?.let {
                saveFaceSheetSettingsConfiguration(it)
            } ?: Log.e(javaClass.name, "Received null data for facesheet settings")
        }
        else if (result is APIErrorResult) {
            // Handle error (e.g., network error)
            Log.e (javaClass.name, "Fetch facesheet settings request failed: ${result.throwable.message}")
        }
    }
}

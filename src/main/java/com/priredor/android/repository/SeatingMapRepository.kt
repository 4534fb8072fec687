/*
 * Keeps an event's seating maps in the local database in step with the server and serves them to
 * the UI. mergeSeatingMapsOf pairs server maps with stored rows by floor plan id. It updates the
 * matches, inserts the rest, deletes stored rows the server no longer lists, and hands each map's
 * items to SeatingMapItemRepository. downloadSeatingMapImages caches one image file per floor plan
 * id under a folder in the given directory. The seating log is exposed as a paged Listing, and
 * seating changes are sent with the outcome reported through a callback.
 */
package com.priredor.android.repository

import android.util.Log
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.priredor.android.datasource.seating.Listing
import com.priredor.android.datasource.seating.SeatingLogDataSource
import com.priredor.android.datasource.seating.SeatingLogDataSourceFactory
import com.priredor.android.model.AppDatabase
import com.priredor.android.model.SeatingMap
import com.priredor.android.model.extensions.mergeWith
import com.priredor.android.networking.APIClient
import com.priredor.android.viewmodel.seating.log.SeatingLogItemView
import com.priredor.kmm.networking.APIErrorResult
import com.priredor.kmm.networking.APIException
import com.priredor.kmm.networking.APISuccessResult
import com.priredor.kmm.networking.api.EventResponse
import com.priredor.kmm.networking.api.SeatingMapResponse
import com.priredor.kmm.networking.data.SeatingMapChangesRequestData
import java.io.File
import java.io.FileOutputStream

class SeatingMapRepository(
    private val appDatabase: AppDatabase,
    private val apiClient: APIClient
) {

    companion object {
        /**
         * Subfolder, under the directory passed to the image methods, holding one file per floor
         * plan id.
         */
        const val DOWNLOADED_FLOOR_PLANS_FOLDER = "floorplans"
    }

    /**
     * guestRepository and seatingLogRepository are only handed to the seating log data source
     * factory.
     */
    private val guestRepository = GuestRepository(appDatabase, apiClient)
    private val seatingLogRepository = SeatingLogRepository(apiClient)
    private val seatingMapItemRepository = SeatingMapItemRepository(appDatabase)

    /**
     * Each stored map matches at most one server map because it is removed from
     * availableSeatingMaps once found, so a second server map with the same id becomes a new row.
     * Whatever is left over is deleted at the end. Example: stored ids 1 and 2, server ids 2 and 3
     * gives 2 updated, 3 inserted, 1 deleted.
     */
    fun mergeSeatingMapsOf(eventServerId: Int, remoteEvent: EventResponse) {
        // A null list leaves stored maps untouched; an empty list instead deletes every stored map
        // of the event.
        val remoteSeatingMaps = remoteEvent.seatingMaps ?: return
        val newSeatingMaps = mutableListOf<SeatingMapResponse>()
        val availableSeatingMaps = appDatabase.seatingMapDao().getSeatingMapsOf(eventServerId).toMutableList()

        val mergedSeatingMaps = arrayListOf<SeatingMap>()
        for (remoteSeatingMap in remoteSeatingMaps) {
            val seatingMap = availableSeatingMaps.find { it.floorPlanId == remoteSeatingMap.floorPlanId }
            if (seatingMap != null) {
                availableSeatingMaps.remove(seatingMap)
                seatingMap.mergeWith(remoteSeatingMap, eventServerId)
                mergedSeatingMaps.add(seatingMap)
            } else {
                newSeatingMaps.add(remoteSeatingMap)
            }
        }

        if (mergedSeatingMaps.isNotEmpty()) {
            appDatabase.seatingMapDao().updateSeatingMaps(mergedSeatingMaps)
            // Merged maps already carry their stored ids, so their items are merged straight away.
            updateSeatingMapItemsOfSeatingMaps(
                localSeatingMaps = mergedSeatingMaps,
                remoteSeatingMaps = remoteSeatingMaps
            )
        }

        val persistNewSeatingMaps = mutableListOf<SeatingMap>()
        for (newSeatingMap in newSeatingMaps) {
            val createdSeatingMap = SeatingMap(
                floorPlanId = newSeatingMap.floorPlanId,
                eventFk = eventServerId
            )
            createdSeatingMap.mergeWith(newSeatingMap, eventServerId)
            persistNewSeatingMaps.add(createdSeatingMap)
        }
        if (persistNewSeatingMaps.isNotEmpty()) {
            appDatabase.seatingMapDao().insertSeatingMaps(persistNewSeatingMaps)
            // Reads the event's maps back instead of using persistNewSeatingMaps, so the item
            // merge uses ids as stored. This read also returns maps updated above and those still
            // awaiting deletion; the latter find no server map and are skipped.
            val savedSeatingMaps = appDatabase.seatingMapDao().getSeatingMapsOf(eventServerId)
            updateSeatingMapItemsOfSeatingMaps(
                localSeatingMaps = savedSeatingMaps,
                remoteSeatingMaps = remoteSeatingMaps
            )
        }

        if (availableSeatingMaps.isNotEmpty()) {
            appDatabase.seatingMapDao().deleteSeatingMaps(availableSeatingMaps)
        }
    }

    /**
     * Looks up the server map with the same floor plan id and merges its items under the local row
     * id. Maps with no server match, or whose server item list is null or empty, keep their stored
     * items unchanged.
     */
    private fun updateSeatingMapItemsOfSeatingMaps(
        localSeatingMaps: List<SeatingMap>,
        remoteSeatingMaps: List<SeatingMapResponse>
    ) {
        localSeatingMaps.forEach { seatingMap ->
            val remoteSeatingMap =
                remoteSeatingMaps.find { it.floorPlanId == seatingMap.floorPlanId }
            val remoteSeatingMapItems = remoteSeatingMap?.seatingMapItems
            if (remoteSeatingMapItems?.isNotEmpty() == true) {
                seatingMapItemRepository.mergeSeatingMapItems(
                    localSeatingMapId = seatingMap.id,
                    remoteSeatingMapItems = remoteSeatingMapItems
                )
            }
        }
    }

    fun getLiveFirstSeatingMap(eventId: Int) =
        appDatabase.seatingMapDao().getLiveFirstSeatingMap(eventId)

    fun getLiveSeatingMap(eventServerId: Int, floorPlanServerId: Int) =
        appDatabase.seatingMapDao().getLiveSeatingMap(eventServerId, floorPlanServerId)

    fun getTablesExceptFocalPoints(eventId: Int, floorPlanServerId: Int) =
        appDatabase.seatingMapItemDao().getTablesExceptFocalPoints(eventId, floorPlanServerId)

    /**
     * Pages hold SeatingLogDataSource.PAGE_SIZE items and the first load asks for 20. Placeholders
     * are off, so the list holds only loaded items.
     */
    fun getSeatingLog(eventId: Int, authorizationToken: String): Listing<SeatingLogItemView> {

        val sourceFactory = SeatingLogDataSourceFactory(
            eventId,
            authorizationToken,
            guestRepository,
            seatingLogRepository
        )
        val livePagedList = LivePagedListBuilder(
            sourceFactory,
            PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(20)
                .setPageSize(SeatingLogDataSource.PAGE_SIZE)
                .build()
        ).build()

        // switchMap follows sourceFactory.source, so after a refresh the newly created source's
        // state is observed rather than the old one's.
        val refreshState = Transformations.switchMap(sourceFactory.source) {
            it.network
        }

        val initialState = Transformations.switchMap(sourceFactory.source) {
            it.initial
        }

        // networkState is fed from each source's network and refreshState from its initial.
        // refresh invalidates the current source, so the paged list gets a new one from the
        // factory and reloads; before any source exists it does nothing.
        return Listing(
            pagedList = livePagedList,
            networkState = refreshState,
            refreshState = initialState,
            refresh = {
                sourceFactory.source.value?.invalidate()
            },
            retry = {}
        )
    }

    /**
     * Reports only through callBack. On success it passes (true, null). When the server result's
     * throwable is an APIException it passes (false, that exception). Any other failure, including
     * an exception thrown by the request, gives (false, null).
     */
    suspend fun saveSeatingMapChanges(
        eventId: Int,
        seatingChangesData: SeatingMapChangesRequestData,
        authorizationToken: String,
        callBack: (isSuccess: Boolean, exception: APIException?) -> Unit
    ) {
        try {
            apiClient.setAuthorizationHeader(authorizationToken)
            val response =
                apiClient.apiService.updateSeatingMap(eventId, seatingChangesData)
            when (response) {
                is APISuccessResult -> {
                    callBack(true, null)
                }

                is APIErrorResult -> {
                    callBack(false, response.throwable as? APIException)
                    Log.e(
                        javaClass.name,
                        "Update seating map request failed: ${response.throwable.message}"
                    )
                }
            }
        } catch (exception: Exception) {
            callBack(false, null)
            Log.e(javaClass.name, "Update seating map request failed: ${exception.message}")
        }
    }

    /**
     * A failed download is logged inside downloadSeatingMapImage, so the loop goes on with the
     * next map. A null map list leaves every cached file as it is.
     */
    suspend fun downloadSeatingMapImages(
        eventResponse: EventResponse,
        authorizationToken: String,
        directory: File
    ) {
        val seatingMaps = eventResponse.seatingMaps ?: return
        for (seatingMap in seatingMaps) {
            val floorPlanImageURL = seatingMap.floorPlanImageURL
            // A null or empty URL removes any cached file for this floor plan, so an old image is
            // not kept.
            if (floorPlanImageURL.isNullOrEmpty()) {
                deleteFloorPlanImage(seatingMap.floorPlanId.toString(), directory)
                continue
            }
            downloadSeatingMapImage(
                floorPlanImageURL,
                seatingMap.floorPlanId,
                authorizationToken,
                directory,
            )
        }
    }

    fun getLiveSeatingMaps(eventServerId: Int) =
        appDatabase.seatingMapDao().getLiveSeatingMaps(eventServerId)

    /**
     * Error results and exceptions are only logged, so the caller gets no sign of failure.
     */
    private suspend fun downloadSeatingMapImage(
        floorPlanImageUrl: String,
        floorPlanId: Int,
        authorizationToken: String,
        cacheDir: File
    ) {
        try {
            apiClient.setAuthorizationHeader(authorizationToken)
            val response =
                apiClient.apiService.downloadSeatingMapFloorPlan(floorPlanImageUrl)
            when (response) {
                is APISuccessResult -> {
                    saveSeatingMapBitmap(response.data, floorPlanId, cacheDir)
                }

                is APIErrorResult -> {
                    Log.e(
                        javaClass.name,
                        "Download seating map floorplan request failed: ${response.throwable.message}"
                    )
                }
            }
        } catch (exception: Exception) {
            Log.e(
                javaClass.name,
                "Download seating map floorplan request failed: ${exception.message}"
            )
        }
    }

    private fun deleteFloorPlanImage(floorPlanId: String, cacheDir: File) {
        try {
            // Same path that saveSeatingMapBitmap builds: floor plan 7 in directory D gives
            // D/floorplans/7. Errors are printed and ignored.
            val file: File = File(cacheDir, "/" + DOWNLOADED_FLOOR_PLANS_FOLDER + "/" + floorPlanId)
            if (file.exists()) file.delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The stream is opened without append, so earlier content is replaced. Null bytes leave any
     * existing file as it is.
     */
    private fun saveSeatingMapBitmap(fileByteArray: ByteArray?, floorPlanId: Int, cacheDir: File) {
        if (fileByteArray == null) return
        try {
            val dir = File(cacheDir, DOWNLOADED_FLOOR_PLANS_FOLDER)
            if (!dir.exists()) {
                // mkdir creates only this one level, so if cacheDir is missing the file creation
                // below fails and is logged.
                dir.mkdir()
            }
            val file = File(cacheDir, "/" + DOWNLOADED_FLOOR_PLANS_FOLDER + "/" + floorPlanId)
            if (!file.exists()) {
                file.createNewFile()
            }
            val fileOutputStream = FileOutputStream(file.path)
            fileOutputStream.write(fileByteArray)
            fileOutputStream.close()
        } catch (e: Exception) {
            Log.e(javaClass.simpleName, e.message ?: "")
        }
    }

}

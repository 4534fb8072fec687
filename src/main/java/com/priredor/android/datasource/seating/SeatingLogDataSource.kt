/*
 * Loads an event's seating change log page by page for the paging library, turning each server
 * entry into a view item that carries the matching guest's picture. Each load posts LOADING,
 * fetches on the IO scope, then switches to the main scope to pass the page to the paging callback
 * and post LOADED. Pages are numbered upward from FIRST_PAGE and only appended after the first
 * one. The guest list is read once, when the source is built, and every page conversion uses it.
 */
package com.priredor.android.datasource.seating

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.priredor.android.model.Guest
import com.priredor.android.repository.GuestRepository
import com.priredor.android.repository.SeatingLogRepository
import com.priredor.android.viewmodel.seating.log.SeatingLogItemView
import com.priredor.kmm.networking.api.SeatingLogItemResponse
import com.priredor.kmm.networking.api.SeatingLogResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SeatingLogDataSource(
    private val eventId: Int,
    private val authorizationToken: String,
    private val seatingLogRepository: SeatingLogRepository,
    guestRepository: GuestRepository
) : PageKeyedDataSource<Int, SeatingLogItemView>() {

    /**
     * network receives every posted state, while initial receives only the states posted through
     * postInitialState.
     */
    val network = MutableLiveData<NetworkState>()
    val initial = MutableLiveData<NetworkState>()
    private val backgroundScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * Read synchronously in the constructor, so each new source the factory creates reads the
     * guests again.
     */
    private val guests: List<Guest> = guestRepository.searchGuestsOfEvent(eventId, null)

    internal val mainScope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, SeatingLogItemView>) {
        postInitialState(NetworkState.LOADING)

        backgroundScope.launch {
            seatingLogRepository.fetchSeatingLog(eventId, FIRST_PAGE, PAGE_SIZE, authorizationToken) {
                mainScope.launch {
                    if (it != null) {
                        // Page 1 of 3 gives a next key of 2, while a last page gives null, which
                        // tells the paging library to stop calling loadAfter.
                        val nextKey = if (hasNextPage(it)) FIRST_PAGE + 1 else null
                        // The previous key is null, so loadBefore is never requested.
                        callback.onResult(createSeatingLogViews(it.log.logData), null, nextKey)
                    }
                    postInitialState(NetworkState.LOADED)
                }
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, SeatingLogItemView>) {
        postAfterState(NetworkState.LOADING)
        backgroundScope.launch {
            seatingLogRepository.fetchSeatingLog(eventId, params.key, PAGE_SIZE, authorizationToken) {
                mainScope.launch {
                    if (it != null) {
                        // The next key is one past the requested page, e.g. requesting page 2 of 3
                        // yields 3.
                        val nextKey = if (hasNextPage(it)) params.key + 1 else null
                        callback.onResult(createSeatingLogViews(it.log.logData), nextKey)
                    }
                    postInitialState(NetworkState.LOADED)
                }
            }
        }
    }

    /**
     * Left empty because pages are only appended after the first.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, SeatingLogItemView>) {}

    /**
     * A null list yields an empty result. Each entry is matched to a guest by server id with a
     * linear search, and with no match the picture URL is null.
     */
    internal fun createSeatingLogViews(seatingLogItemResponse: List<SeatingLogItemResponse>?): List<SeatingLogItemView> {
        val Views = mutableListOf<SeatingLogItemView>()
        seatingLogItemResponse?.forEach {
            val guest = guests.find { guest ->
                it.guestId == guest.guestServerId
            }

            Views.add(
                SeatingLogItemView(
                    it.guestName,
                    it.isFromTableSharing,
                    it.actionType,
                    it.guestId,
                    it.changedByUserName,
                    it.newTableLabel,
                    it.previousTableLabel,
                    it.newSeatLabel,
                    it.previousSeatLabel,
                    it.changeDate,
                    it.floorPlanName,
                    guest?.pictureURL
                )
            )
        }

        return Views
    }

    internal fun postInitialState(state: NetworkState) {
        network.postValue(state)
        initial.postValue(state)
    }

    private fun postAfterState(state: NetworkState) {
        network.postValue(state)
    }

    /**
     * True unless the current page equals the total, e.g. page 3 of 3 gives false.
     */
    internal fun hasNextPage(seatingLogResponse: SeatingLogResponse): Boolean {
        with(seatingLogResponse.log) {
            return pageNumber != pagesTotal
        }
    }

    companion object {
        const val FIRST_PAGE = 1
        const val PAGE_SIZE = 10
    }
}

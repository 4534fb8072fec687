/*
 * Builds a new seating log source each time the paging library asks for one, as it does after
 * invalidation. It publishes that source through source so observers can follow the current
 * instance's load states.
 */
package com.priredor.android.datasource.seating

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.priredor.android.repository.GuestRepository
import com.priredor.android.repository.SeatingLogRepository
import com.priredor.android.viewmodel.seating.log.SeatingLogItemView

class SeatingLogDataSourceFactory(
    private val eventId: Int,
    private val authorizationToken: String,
    private val guestRepository: GuestRepository,
    private val seatingLogRepository: SeatingLogRepository
) : DataSource.Factory<Int, SeatingLogItemView>() {

    /**
     * Holds the most recently created source, and postValue sets it asynchronously.
     */
    val source = MutableLiveData<SeatingLogDataSource>()

    override fun create(): DataSource<Int, SeatingLogItemView> {
        val source =
            SeatingLogDataSource(eventId, authorizationToken, seatingLogRepository, guestRepository)
        this.source.postValue(source)
        return source
    }
}

/*
 * Reconciles the local items of a seating map with the server's list, then passes each item's
 * seats on to SeatingMapItemSeatRepository. Items are matched by itemId: matches are merged and
 * updated, remote-only ones inserted, and leftover local ones deleted. Seat merging needs the
 * local item ids, so it runs only after the items are stored.
 */
package com.priredor.android.repository

import com.priredor.android.model.AppDatabase
import com.priredor.android.model.SeatingMapItem
import com.priredor.android.model.extensions.mergeWith
import com.priredor.kmm.networking.api.SeatingMapItemResponse

class SeatingMapItemRepository(private val appDatabase: AppDatabase) {

    private val seatingMapItemSeatRepository = SeatingMapItemSeatRepository(appDatabase)

    /**
     * A null remote list leaves the map untouched, while an empty list deletes every local item.
     * Example: local itemIds 1 and 2 with remote 2 and 3 give an update of 2, an insert of 3 and a
     * delete of 1.
     */
    fun mergeSeatingMapItems(localSeatingMapId: Int, remoteSeatingMapItems: List<SeatingMapItemResponse>?) {

        remoteSeatingMapItems?.let { seatingMapItemDTOs ->

            val unUpdatedSeatingMapItems = mutableListOf<SeatingMapItemResponse>()
            // Matched items are removed from this list as the loop runs, so whatever is left
            // unmatched is deleted at the end.
            val oldLocalSeatingMapItems = appDatabase.seatingMapItemDao().getSeatingMapItems(localSeatingMapId).toMutableList()
            val updatedSeatingMapItems = mutableListOf<SeatingMapItem>()

            // If the server sends the same itemId twice, the first copy claims the local item and
            // the second is inserted as a new one.
            seatingMapItemDTOs.forEach { remoteSeatingMapItem ->
                oldLocalSeatingMapItems.find { localSeatingMapItem ->
                    localSeatingMapItem.itemId == remoteSeatingMapItem.itemId
                }?.also { seatingMapItem ->
                    oldLocalSeatingMapItems.remove(seatingMapItem)
                    seatingMapItem.mergeWith(remoteSeatingMapItem, localSeatingMapId)
                    updatedSeatingMapItems.add(seatingMapItem)
                } ?: kotlin.run {
                    unUpdatedSeatingMapItems.add(remoteSeatingMapItem)
                }
            }

            if (updatedSeatingMapItems.isNotEmpty()) {

                appDatabase.seatingMapItemDao().updateSeatingMapItems(updatedSeatingMapItems)

                updateSeatingMapItemSeatsOfSeatingMapItems(updatedSeatingMapItems, seatingMapItemDTOs)
            }

            if (unUpdatedSeatingMapItems.isNotEmpty()) {

                val newLocalSeatingMapItems = mutableListOf<SeatingMapItem>()

                unUpdatedSeatingMapItems.forEach { remoteSeatingMapItem ->

                    newLocalSeatingMapItems.add(
                        SeatingMapItem(
                            itemId = remoteSeatingMapItem.itemId,
                            seatingMapFk = localSeatingMapId
                        ).apply {
                            this.mergeWith(remoteSeatingMapItem, localSeatingMapId)
                        }
                    )
                }

                if (newLocalSeatingMapItems.isNotEmpty()) {

                    appDatabase.seatingMapItemDao().insertSeatingMapItems(newLocalSeatingMapItems)

                    // Re-reading the map gives the inserted items their generated ids; it also
                    // returns the already updated items, whose seats are therefore merged a second
                    // time.
                    updateSeatingMapItemSeatsOfSeatingMapItems(
                        localSeatingMapItems = appDatabase.seatingMapItemDao().getSeatingMapItems(localSeatingMapId),
                        remoteSeatingMapItems = seatingMapItemDTOs
                    )
                }
            }

            if (oldLocalSeatingMapItems.isNotEmpty()) {
                appDatabase.seatingMapItemDao().deleteSeatingMapItems(oldLocalSeatingMapItems)
            }
        }
    }

    /**
     * A remote item with null or empty seats skips the seat merge, so such an item keeps its
     * existing local seats rather than losing them.
     */
    private fun updateSeatingMapItemSeatsOfSeatingMapItems(localSeatingMapItems: List<SeatingMapItem>, remoteSeatingMapItems: List<SeatingMapItemResponse>) {

        localSeatingMapItems.forEach { localSeatingMapItem ->

            remoteSeatingMapItems.firstOrNull { remoteSeatingMapItem ->
                localSeatingMapItem.itemId == remoteSeatingMapItem.itemId
            }?.seats?.also { remoteSeatingMapItemSeats ->

                if (remoteSeatingMapItemSeats.isNotEmpty()) {

                    seatingMapItemSeatRepository.mergeSeatingMapItemSeats(
                        localSeatingMapItemId = localSeatingMapItem.id,
                        remoteSeatingMapItemSeats = remoteSeatingMapItemSeats
                    )
                }
            }
        }
    }
}

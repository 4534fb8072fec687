/*
 * Keeps the locally stored guest field order rows of an event in step with the server's guest
 * field list, and stores a display order chosen by the user. The read methods pass straight
 * through to the guest field order DAO. mergeGuestFieldsOf matches each remote field to a local
 * row by the pair of guest field id and event custom field id: matched rows are merged and
 * updated, unmatched remote fields are inserted, and local rows left unmatched are deleted.
 * saveLocalOrder writes each row's position in the edit list as its localOrder. All writes go in
 * chunks of AppDatabase.defaultBatchSize.
 */
package com.priredor.android.repository

import android.content.Context

import com.priredor.android.model.AppDatabase
import com.priredor.android.model.Event
import com.priredor.android.model.GuestFieldOrder
import com.priredor.android.model.extensions.mergeWith
import com.priredor.android.viewmodel.editguestfieldsorder.DefaultEditGuestFieldOrderItem
import com.priredor.kmm.networking.api.EventResponse
import com.priredor.kmm.networking.api.GuestFieldResponse

class GuestFieldsOrderRepository(private val appDatabase: AppDatabase,
                                 private val context: Context)
{
  fun getGuestFieldsForEvent(eventId: Int) = appDatabase.guestFieldOrderDao().getGuestFieldsForEvent(eventId)

  fun getLiveGuestFieldsForEvent(eventId: Int, excludeIds: List<Int> = emptyList()) = appDatabase.guestFieldOrderDao().getLiveGuestFieldsForEvent(eventId, excludeIds)

  fun getLiveGuestFieldsWithEventCustomFieldsForEvent(eventId: Int) = appDatabase.guestFieldOrderDao().getLiveGuestFieldsWithEventCustomFieldsForEvent(eventId)

  fun mergeGuestFieldsOf(localEvent: Event, remoteEvent: EventResponse)
  {
    // Without fields management or guest fields management the method returns and local rows stay
    // as they are. A null guestFields list goes on, matches nothing, and so deletes every local
    // row of the event.
    val guestFieldsManagement = remoteEvent.fieldsManagement?.guestFieldsManagement ?: return
    val guestFields = guestFieldsManagement.guestFields

    val guestsToInsert: MutableList<GuestFieldResponse> = mutableListOf()

    // Determine which ones need to be updated and which ones need to be deleted
    val localGuestsToDelete = getGuestFieldsForEvent(localEvent.eventServerId).toMutableList()

    if (guestFields != null)
    {
      val localGuestsToUpdate = guestFields
        .mapNotNull { remoteGuest ->
          val localGuest = localGuestsToDelete.find {
            // Both ids must match, so a remote field with a known guestFieldID but a different
            // eventCustomFieldId is inserted as a new row.
            it.guestFieldID == remoteGuest.guestFieldID && it.eventCustomFieldID == remoteGuest.eventCustomFieldId
          }

          if (localGuest == null)
          {
            guestsToInsert.add(remoteGuest)
            return@mapNotNull null
          }

          // Removing the match keeps the row from being deleted and from matching a second remote
          // entry with the same ids, which would then be inserted instead.
          localGuestsToDelete.remove(localGuest)

          localGuest.mergeWith(remoteGuest, localEvent.eventServerId, localEvent.rsvpEnabled, context)

          localGuest
        }

      localGuestsToUpdate.chunked(AppDatabase.defaultBatchSize).forEach { appDatabase.guestFieldOrderDao().updateGuestFields(it) }
    }

    if (guestsToInsert.isNotEmpty())
    {
      val guestsToInsertList = guestsToInsert
        .map {
          // New rows start from the remote order as their localOrder before the remote values are
          // merged in.
          GuestFieldOrder(guestFieldID = it.guestFieldID, eventFk = localEvent.eventServerId).apply {
            localOrder = it.order
            mergeWith(it, localEvent.eventServerId, localEvent.rsvpEnabled, context)
          }
        }

      guestsToInsertList.chunked(AppDatabase.defaultBatchSize).forEach { appDatabase.guestFieldOrderDao().insertGuestFields(it) }
    }


    // Deleted Guest Fields
    if (localGuestsToDelete.isNotEmpty())
    {
      //Delete guest fields that were not in the remote list
      localGuestsToDelete.chunked(AppDatabase.defaultBatchSize).forEach { localChunk ->
        appDatabase.guestFieldOrderDao().deleteGuestFields(localChunk.map { it.id }, localEvent.eventServerId)
      }
    }
  }

  fun saveLocalOrder(eventServerId: Int, editGuestFieldOrderItems: List<DefaultEditGuestFieldOrderItem>)
  {
    val guestFields = appDatabase.guestFieldOrderDao().getGuestFieldsForEvent(eventServerId)
    guestFields.forEach { guestField ->
      val order = editGuestFieldOrderItems.find { it.guestFieldId == guestField.guestFieldID && it.eventCustomFieldId == guestField.eventCustomFieldID }
      // Guest fields without a matching edit item keep their current order
      if (order != null)
      {
        // The order is the item's index in the edit list: with items A, B, C, the row matching C
        // gets localOrder 2.
        guestField.localOrder = editGuestFieldOrderItems.indexOf(order)
      }
    }

    // Every row of the event is written back, changed or not.
    guestFields.chunked(AppDatabase.defaultBatchSize).forEach {
      appDatabase.guestFieldOrderDao().updateGuestFields(it)
    }
  }
}

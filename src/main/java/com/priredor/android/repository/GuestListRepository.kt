/*
 * Syncs an event's guest lists into the local database, both from full server responses and from
 * pusher messages. saveGuestLists matches remote lists to local ones by server id. Matches are
 * merged and updated, new lists are inserted and then read back to apply their guest changes, and
 * local lists absent from the response are deleted. Guest-level changes of each list go through a
 * GuestRepository built from the same database and API client. The pusher handlers create a list
 * only when no local list has its id, update only lists that already exist, and drop messages with
 * missing data.
 */
package com.priredor.android.repository

import com.priredor.android.model.AppDatabase
import com.priredor.android.model.GuestList
import com.priredor.android.model.extensions.mergeWith
import com.priredor.android.model.relationships.EventWithGuestFieldsAndCustomFieldsAndSessionsAndSeatingMaps
import com.priredor.android.networking.APIClient
import com.priredor.kmm.networking.api.GuestListResponse
import com.priredor.kmm.networking.pusher.GuestListPusherResponse

class GuestListRepository(private val appDatabase: AppDatabase,
                          private val apiClient: APIClient)
{
  fun saveGuestLists(guestLists: List<GuestListResponse>, event: EventWithGuestFieldsAndCustomFieldsAndSessionsAndSeatingMaps, progressCallBack: () -> Unit)
  {
    // A new GuestRepository is built on every call.
    val guestRepository = GuestRepository(appDatabase, apiClient)
    // Determine which ones need to be updated and which ones need to be deleted
    val guestListsToInsert: MutableList<GuestListResponse> = mutableListOf()

    val localGuestListsToDelete = getGuestListsForEvent(event.event.eventServerId).toMutableList()

    // The guests are read once, before any list is processed, and this same value is passed to
    // every guest update and insert call below.
    val localGuests =
      appDatabase.guestDao().getGuestsWithGuestUpdateOfEvent(event.event.eventServerId)

    guestLists.forEach { remoteGuestList ->
      val localGuest = localGuestListsToDelete.find { it.guestListServerId == remoteGuestList.guestListId }

      if (localGuest == null)
      {
        guestListsToInsert.add(remoteGuestList)
        return@forEach
      }

      localGuestListsToDelete.remove(localGuest)

      localGuest.mergeWith(remoteGuestList)

      // For each list, guest updates run first, then inserts, then deletions.
      if (remoteGuestList.updatedGuests.isNullOrEmpty() == false)
        guestRepository.updateGuestsOfGuestList(remoteGuestList, localGuests, event)

      if (remoteGuestList.insertedGuests.isNullOrEmpty() == false)
        guestRepository.insertGuestsOfGuestList(remoteGuestList, localGuests, event, progressCallBack)

      if (remoteGuestList.deletedGuests.isNullOrEmpty() == false)
        guestRepository.deleteGuestsOfGuestList(remoteGuestList)

      // The list row itself is saved after its guests have been handled.
      appDatabase.guestListDao().updateGuestList(localGuest)
    }

    appDatabase.guestListDao().insertGuestLists(guestListsToInsert.mapNotNull {
      // A remote list without a name is not inserted, and because the lookup below then finds no
      // row, its guest changes are skipped too.
      val name = it.name ?: return@mapNotNull null
      GuestList(
        guestListServerId = it.guestListId,
        name = name,
        eventFk = event.event.eventServerId
      )
    })

    // The lists are read again so that the rows just inserted can be found and paired with their
    // remote data.
    val guestListsForEvent = getGuestListsForEvent(event.event.eventServerId)
    guestListsToInsert
    .forEach { remoteGuestList ->

      val guestList = guestListsForEvent.find { it.guestListServerId == remoteGuestList.guestListId } ?: return@forEach

      guestList.mergeWith(remoteGuestList)
      if (remoteGuestList.updatedGuests.isNullOrEmpty() == false)
        guestRepository.updateGuestsOfGuestList(remoteGuestList, localGuests, event)

      if (remoteGuestList.insertedGuests.isNullOrEmpty() == false)
        guestRepository.insertGuestsOfGuestList(remoteGuestList, localGuests, event, progressCallBack)

      if (remoteGuestList.deletedGuests.isNullOrEmpty() == false)
        guestRepository.deleteGuestsOfGuestList(remoteGuestList)
    }

    // Local lists that no remote list matched are deleted, so an empty remote list removes every
    // guest list of the event.
    if (localGuestListsToDelete.isNotEmpty())
    {
      appDatabase.guestListDao().deleteGuestLists(localGuestListsToDelete)
    }
  }


  fun getGuestListsForEvent(eventId: Int) = appDatabase.guestListDao().getGuestListsForEvent(eventId)

  fun getLiveGuestListsForEvent(eventId: Int) = appDatabase.guestListDao().getLiveGuestListsForEvent(eventId)

  fun getGuestList(guestListId: Int) = appDatabase.guestListDao().getGuestList(guestListId)

  fun createGuestListFromPusher(guestListPusherResponse: GuestListPusherResponse?)
  {
    if (guestListPusherResponse == null) return

    val guestList = guestListPusherResponse.guestList ?: return

    val eventServerId = guestList.eventId ?: return
    val name = guestList.name ?: return
    // The event must exist locally, and its eventServerId becomes the new list's foreign key.
    val event = appDatabase.eventDao().getEvent(eventServerId) ?: return

    // An id that already exists locally is ignored, so a repeated create message adds no
    // duplicate.
    if (getGuestList(guestList.guestListId) == null)
    {
      appDatabase.guestListDao().insertGuestList(GuestList(
        guestListServerId = guestList.guestListId,
        name = name,
        eventFk = event.eventServerId
      ))
    }
  }

  fun updateGuestListFromPusher(guestListPusherResponse: GuestListPusherResponse?)
  {
    if (guestListPusherResponse == null) return

    val guestList = guestListPusherResponse.guestList ?: return

    // An update for a list that is not stored locally is dropped and does not create it.
    val localGuestList = getGuestList(guestList.guestListId) ?: return

    localGuestList.mergeWith(guestList)

    appDatabase.guestListDao().updateGuestList(localGuestList)
  }
}

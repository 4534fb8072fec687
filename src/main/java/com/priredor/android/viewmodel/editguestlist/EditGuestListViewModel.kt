/*
 * Builds the rows for choosing one guest list of an event. Each read of guestListViews fetches the
 * event's guest lists from the repository and maps each one to a row with its server id, its name
 * and whether that id equals selectedGuestListId.
 */
package com.priredor.android.viewmodel.editguestlist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.priredor.android.MainApplication
import com.priredor.android.model.AppDatabase
import com.priredor.android.model.GuestList
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.GuestListRepository

class EditGuestListViewModel(application: Application, private val eventId: Int, var selectedGuestListId: Int) : AndroidViewModel(application) {

    private val appDatabase: AppDatabase = MainApplication.getDatabase()
    private val apiClient = APIClient()
    private val guestListsRepository = GuestListRepository(appDatabase, apiClient)

    private lateinit var guestLists: List<EditGuestListView>

    /**
     * Recomputed on every read, so a new selectedGuestListId shows on the next access, and the
     * repository call runs on whichever thread reads this property.
     */
    val guestListViews: List<EditGuestListView>
        get() {
            mapGuestListToEditGuestListView()
            return guestLists
        }

    private fun mapGuestListToEditGuestListView() {
        guestLists = guestListsRepository.getGuestListsForEvent(eventId).map { guestListToEditGuestListView(it) }
    }

    private fun guestListToEditGuestListView(guestList: GuestList): EditGuestListView {
        // Matching uses the server id, so with selectedGuestListId 5 only a list whose
        // guestListServerId is 5 gets isSelected true.
        return EditGuestListView(guestList.guestListServerId, guestList.name, guestList.guestListServerId == selectedGuestListId)
    }

    data class EditGuestListView(var guestListId: Int, var name: String?, var isSelected: Boolean)
}

/*
 * Backs a screen for picking or adding a relationship label between two guests. Setting searchTerm
 * pushes the term into a LiveData. switchMap turns each new term into a fresh paged repository
 * query, and a MediatorLiveData republishes those pages as accountRelationshipTypes. getGuests and
 * addNewRelationshipType do repository work on the IO dispatcher and then pass their results to a
 * callback on the main dispatcher.
 */
package com.priredor.android.viewmodel.editguestrelationships

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.priredor.android.MainApplication
import com.priredor.android.model.AccountRelationshipType
import com.priredor.android.model.AppDatabase
import com.priredor.android.model.Guest
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.AccountRelationshipTypesRepository
import com.priredor.android.repository.GuestRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditGuestRelationshipLabelsViewModel(application: Application, private val relationshipSyncId: String, private val editedGuestSyncId: String?) : AndroidViewModel(application) {

    /**
     * Set this only on the main thread, because the setter assigns LiveData.value. Each
     * assignment, even of the same term, builds a new paged query.
     */
    var searchTerm: String? = null
        set(value) {
            field = value
            mutableSearchTerm.value = value
        }

    private val appDatabase: AppDatabase = MainApplication.getDatabase()
    private val apiClient = APIClient()
    private val accountRelationshipTypesRepository = AccountRelationshipTypesRepository(appDatabase, apiClient)
    private val guestRepository = GuestRepository(appDatabase, apiClient)

    /**
     * searchTerm is still null when this runs, so the first query, made once the list is observed,
     * uses a null term.
     */
    private val mutableSearchTerm = MutableLiveData<String?>(searchTerm)

    val accountRelationshipTypes: LiveData<PagedList<AccountRelationshipType>>
        get() = mediatorAccountRelationshipTypes

    private val mediatorAccountRelationshipTypes = MediatorLiveData<PagedList<AccountRelationshipType>>()

    private val accountRelationshipTypesSource: LiveData<PagedList<AccountRelationshipType>>

    /**
     * maxSize must be at least pageSize plus twice the prefetch distance, which defaults to the
     * page size: 60 + 2 × 60 = 180, within 200.
     */
    private val pageConfig = PagedList.Config.Builder()
            .setPageSize(60)
            .setEnablePlaceholders(false)
            .setMaxSize(200)
            .build()

    init {
        // The lambda ignores its argument and reads searchTerm instead. This works because the
        // setter stores the field before it updates mutableSearchTerm.
        accountRelationshipTypesSource = Transformations.switchMap(mutableSearchTerm) {
            getAccountRelationshipTypesDataSource().toLiveData(pageConfig)
        }
        // This has to follow the switchMap assignment, because addSource needs that LiveData.
        addAccountRelationshipTypeSource()
    }

    override fun onCleared() {
        super.onCleared()
        // Detaches the switchMap result so the mediator stops observing it once the view model is
        // cleared.
        mediatorAccountRelationshipTypes.removeSource(accountRelationshipTypesSource)
    }

    fun getGuests(callBack: (Guest?, Guest?)->Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null editedGuestSyncId skips the lookup and passes null as the first callback
            // argument.
            val editedGuest = if(editedGuestSyncId!=null) {guestRepository.getGuest(editedGuestSyncId)}else{null}
            val relationshipGuest = guestRepository.getGuest(relationshipSyncId)
            // If the view model is cleared before this point, viewModelScope is cancelled and the
            // callback may never run.
            viewModelScope.launch(Dispatchers.Main) {
                callBack.invoke(editedGuest,relationshipGuest)
            }
        }
    }

    fun addNewRelationshipType(relationshipTypeName: String, callBack: (Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val success = accountRelationshipTypesRepository.addNewRelationshipType(relationshipTypeName)
            viewModelScope.launch(Dispatchers.Main) {
                callBack.invoke(success)
            }
        }
    }

    private fun addAccountRelationshipTypeSource() {
        mediatorAccountRelationshipTypes.addSource(accountRelationshipTypesSource) {
            mediatorAccountRelationshipTypes.value = it
        }
    }

    private fun getAccountRelationshipTypesDataSource(): DataSource.Factory<Int, AccountRelationshipType> {
        return accountRelationshipTypesRepository.searchLiveAccountRelationshipTypes(searchTerm)
    }
}

/*
 * Fetches the consent-form URL for one guest, found by the server ID given at construction and the
 * token held by PreferencesManager. The repository call runs in viewModelScope on the IO
 * dispatcher. Its callback result, either a URL or an APIException, is relaunched on the main
 * dispatcher before it reaches the caller.
 */
package com.priredor.android.viewmodel.consentform

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.manager.token
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.ConsentFormRepository
import com.priredor.kmm.networking.APIException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConsentFormQRCodeViewerViewModel(application: Application, private val guestServerID: Int) :
    AndroidViewModel(application) {
    private val apiClient: APIClient = APIClient()
    private val preferencesManager = PreferencesManager.getInstance(getApplication())
    private val consentFormRepository = ConsentFormRepository(apiClient)

    /**
     * The callback gets both values exactly as the repository reports them, with no check here on
     * which one is null.
     */
    fun getConsentFormUrl(callBack: (String?, APIException?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            consentFormRepository.getConsentFormUrl(
                guestServerID,
                preferencesManager.token
            ) { consentFormUrl, apiException ->
                // Deliver the result on the main thread
                viewModelScope.launch(Dispatchers.Main) {
                    callBack(consentFormUrl, apiException)
                }
            }
        }
    }
}

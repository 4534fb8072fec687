/*
 * Runs the app's sign-in and sign-out flows and reports their results to a login or logout
 * listener set by the screen. Password and MFA login, MFA resend and logout call a shared
 * UserRepository on an IO coroutine, then hop back to the main thread before touching listeners or
 * callbacks. Admin login reads credentials from a deep-link URI's query parameters. SAML login
 * opens a browser on a server URL that carries device details. Demo login seeds a separate demo
 * repository.
 */
package com.priredor.android.viewmodel.login

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.priredor.android.MainApplication
import com.priredor.android.R
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.manager.PusherManager
import com.priredor.android.manager.SegmentManager
import com.priredor.android.manager.token
import com.priredor.android.model.User
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.DemoAccountRepository
import com.priredor.android.repository.UserRepository
import com.priredor.android.view.login.LoginListener
import com.priredor.android.view.logout.LogoutListener
import com.priredor.kmm.networking.APIException
import com.priredor.kmm.networking.APIHTTPHeaders
import com.priredor.kmm.networking.api.UserResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginViewModel(application: Application): AndroidViewModel(application) {

    companion object {
        /**
         * Format string for the SAML path; doSamlLogin fills its eight %s slots in order:
         * username, then seven device header values.
         */
        const val URL_PATH_SAML_LOGIN = "Login/Saml?username=%s&source=mobile2&deviceId=%s&deviceModel=%s&osVersion=%s&appVersion=%s&deviceType=%s&deviceName=%s&osType=%s"

        const val QUERY_PARAMETER_ACCESS_TOKEN = "access_token"
        const val QUERY_PARAMETER_ACCOUNT_ID = "account_id"
        const val QUERY_PARAMETER_USER_ID = "user_id"
        const val QUERY_PARAMETER_TOKEN_TYPE = "token_type"
        const val QUERY_PARAMETER_SAML_LOGIN = "isSamlLogin"
        const val QUERY_PARAMETER_USERNAME = "username"
        const val QUERY_PARAMETER_ERROR_MESSAGE = "errorMessage"
    }

    /**
     * Listeners are nullable, so results arriving after the screen clears them are dropped
     * silently.
     */
    var loginListener: LoginListener? = null
    var logoutListener: LogoutListener? = null

    private val database = MainApplication.getDatabase()
    private val apiClient = APIClient()

    private val preferencesManager = PreferencesManager.getInstance(getApplication())
    private val segmentManager = SegmentManager.getInstance()
    private val pusherManager = PusherManager.getInstance()

    /**
     * Built once per view model from app-wide singletons and shared by every flow except demo
     * login.
     */
    private val userRepository = UserRepository(apiClient, database, preferencesManager, segmentManager, pusherManager, getApplication())

    fun doLogin(email: String, password: String, mfaCode: String? = null, skipMFA: Boolean = false,
                loggedUserId: Int? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.loginUser(email, password, mfaCode, skipMFA, loggedUserId) { success, error ->
                viewModelScope.launch(Dispatchers.Main) {
                    // Passes the raw API error code along with a readable message, so a listener
                    // can branch on the code (for example an MFA prompt) and still show text.
                    if(success) loginListener?.loginDidSucceed() else loginListener?.loginFailed(error?.error, getAuthenticationErrorMessage(error))
                }
            }
        }
    }

    fun getCurrentUser(): User? = userRepository.getCurrentUser()

    fun doAdminLogin(adminLoginUri: Uri) {
        when {
            // A URI missing any required parameter fails at once with a localized message and
            // never reaches the repository.
            !isURLValid(adminLoginUri) -> loginListener?.loginFailed(null, getApplication<Application>().getString(R.string.invalid_url_for_login))
            else -> {
                val user = UserResponse()

                adminLoginUri.getQueryParameter(QUERY_PARAMETER_ACCESS_TOKEN)?.let { user.accessToken = it }
                // These values are parsed with toInt; isURLValid only checks that they are
                // present, not that they are numeric.
                adminLoginUri.getQueryParameter(QUERY_PARAMETER_ACCOUNT_ID)?.let { user.accountID = it.toInt() }
                adminLoginUri.getQueryParameter(QUERY_PARAMETER_USER_ID)?.let { user.userID = it.toInt() }
                adminLoginUri.getQueryParameter(QUERY_PARAMETER_TOKEN_TYPE)?.let { user.tokenType = it }
                // isSamlLogin is optional and is copied only when present.
                adminLoginUri.getQueryParameter(QUERY_PARAMETER_SAML_LOGIN)?.let { user.isSamlLogin = it }
                adminLoginUri.getQueryParameter(QUERY_PARAMETER_USERNAME)?.let { user.username = it }

                userRepository.userAdminLogin(user) { success, error ->
                    if(success) loginListener?.loginDidSucceed() else loginListener?.loginFailed(null, error)
                }
            }
        }
    }

    fun logout() {
        viewModelScope.launch(Dispatchers.IO) {
            val token = preferencesManager.token
            // This inner launch runs on the IO coroutine's own scope, switching to Main to notify
            // the listener once the repository reports back.
            userRepository.userLogout(token) { launch(Dispatchers.Main) { logoutListener?.logoutDidSucceed() } }
        }
    }

    fun isURLValid(adminLoginURL: Uri?): Boolean {
        // Requires access_token, account_id, user_id, token_type and username. A URI with the
        // first four but no username returns false.
        return null != adminLoginURL
                && adminLoginURL.getQueryParameter(QUERY_PARAMETER_ACCESS_TOKEN) != null
                && adminLoginURL.getQueryParameter(QUERY_PARAMETER_ACCOUNT_ID) != null
                && adminLoginURL.getQueryParameter(QUERY_PARAMETER_USER_ID) != null
                && adminLoginURL.getQueryParameter(QUERY_PARAMETER_TOKEN_TYPE) != null
                && adminLoginURL.getQueryParameter(QUERY_PARAMETER_USERNAME) != null
    }

    fun doSamlLogin(username: String) {
        // An empty username does nothing: no URL is built and no activity starts.
        if (username.isNotEmpty()) {
            // The base comes from the "priredor.server" system property when set, otherwise a
            // fixed default. Uri.encode leaves '@' unescaped so email-style usernames stay
            // readable. A header absent from getDefaultHeaders is formatted as the text "null".
            val url = String.format(
                "%s/%s", System.getProperty("priredor.server") ?: "https://account.example", String.format(URL_PATH_SAML_LOGIN, Uri.encode(username, "@"),
                    apiClient.getDefaultHeaders()[APIHTTPHeaders.DEVICE_ID_HEADER_FIELD_KEY],
                    apiClient.getDefaultHeaders()[APIHTTPHeaders.DEVICE_MODEL_HEADER_FIELD_KEY],
                    apiClient.getDefaultHeaders()[APIHTTPHeaders.OS_VERSION_HEADER_FIELD_KEY],
                    apiClient.getDefaultHeaders()[APIHTTPHeaders.APP_VERSION_HEADER_FIELD_KEY],
                    apiClient.getDefaultHeaders()[APIHTTPHeaders.DEVICE_TYPE_HEADER_FIELD_KEY],
                    apiClient.getDefaultHeaders()[APIHTTPHeaders.DEVICE_NAME_HEADER_FIELD_KEY],
                    apiClient.getDefaultHeaders()[APIHTTPHeaders.OS_TYPE_HEADER_FIELD_KEY]
            ))
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // NEW_TASK is required because the activity starts from the Application context rather
            // than an Activity; CLEAR_TASK also clears that task's existing activities.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            getApplication<Application>().startActivity(intent)
        }
    }

    fun resendMFACode(username: String, password: String, callBack: (success: Boolean, message: String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.resendMFACode(username, password) { success, error ->
                viewModelScope.launch(Dispatchers.Main) {
                    callBack(success, getAuthenticationErrorMessage(error))
                }
            }
        }
    }

    fun demoLogin(callBack: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // The demo flag is written before initialization, so code running during
            // initializeDemoAccount already sees the user as a demo user.
            preferencesManager.write("IS_DEMO_USER", true)

            val demoAccountRepo = DemoAccountRepository(
                apiClient,
                database,
                preferencesManager,
                segmentManager,
                pusherManager,
                getApplication()
            )
            demoAccountRepo.initializeDemoAccount()

            // viewModelScope dispatches on the main thread by default, so the callback runs on
            // Main after initialization completes.
            viewModelScope.launch { callBack() }
        }
    }

    private fun getAuthenticationErrorMessage(error: APIException?): String {
        return when {
            // An "invalid_grant" error gets a fixed localized description. Any other error uses
            // its errorDescription, falling back to the generic message when that is null. A null
            // error also gives the generic message.
            error?.error == "invalid_grant" -> getApplication<Application>().getString(R.string.invalid_grant_error_description)
            error != null -> error.errorDescription ?: getApplication<Application>().getString(R.string.something_went_wrong_message)
            else -> getApplication<Application>().getString(R.string.something_went_wrong_message)
        }
    }
}

/*
 * Manages the signed-in user's session by logging in through the API with optional MFA, storing
 * the returned user in the local database and its token and default settings in preferences, and
 * clearing all of it on logout. Login and admin login run the same steps in order: save the user,
 * save the token, write default settings, then identify the stored user to analytics. Results go
 * back through callbacks, not return values. Logout clears local state whatever the server
 * answers.
 */
package com.priredor.android.repository

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData

import com.priredor.android.manager.PreferencesManager
import com.priredor.android.manager.PusherManager
import com.priredor.android.manager.SegmentManager
import com.priredor.android.model.AppDatabase
import com.priredor.android.model.User
import com.priredor.android.networking.APIClient
import com.priredor.android.utils.printer.PrinterUtils
import com.priredor.kmm.networking.APIErrorResult
import com.priredor.kmm.networking.APIException
import com.priredor.kmm.networking.APIResult
import com.priredor.kmm.networking.APISuccessResult
import com.priredor.kmm.networking.api.UserResponse
import com.priredor.kmm.networking.data.ResendMFACodeRequestData

class UserRepository(
    private val apiClient: APIClient,
    private val appDatabase: AppDatabase,
    private val preferencesManager: PreferencesManager,
    private val segmentManager: SegmentManager,
    private val pusherManager: PusherManager,
    private val context: Context
) {

    companion object {
        const val AUTHENTICATION_ERROR_MULTI_FACTOR_REQUIRED = "mfa_required"
        const val AUTHENTICATION_ERROR_MULTI_FACTOR_ENABLED_REQUIRED = "mfa_enable_required"
        const val AUTHENTICATION_ERROR_MULTI_FACTOR_INVALID_CODE = "mfa_invalid_code"
        const val AUTHENTICATION_ERROR_MULTI_FACTOR_SMS_LIMIT_EXCEEDED = "mfa_sms_limit_exceeded"
        const val AUTHENTICATION_ERROR_INVALID_GRANT = "invalid_grant"
        const val AUTHENTICATION_ERROR_BLOCKED_ACCOUNT = "blocked_account"
        const val AUTHENTICATION_ERROR_DIFFERENT_USER_LOGIN = "different_user_login"
    }

    fun getCurrentUser(): User? {
        return appDatabase.userDao().getCurrentUser()
    }

    fun getLiveCurrentUser(): LiveData<User?> {
        return appDatabase.userDao().getLiveCurrentUser()
    }

    suspend fun loginUser(username: String,
                          password: String,
                          mfaCode: String? = null,
                          skipMFA: Boolean = false,
                          loggedUserId: Int?,
                          callBack: ((Boolean, APIException?) -> Unit)) {
        // A user id of 0 is treated as no previously logged-in user
        val savedUserId = if (loggedUserId == null || loggedUserId == 0) null else loggedUserId

        try {
            // The MFA flag is true only when mfaCode has text, so null or "" gives false and
            // "123456" gives true; mfaCode itself is passed through unchanged.
            val response = apiClient.apiService
                .login(username, password, !mfaCode.isNullOrEmpty(), mfaCode, skipMFA, savedUserId)

            when (response) {
                is APISuccessResult<UserResponse?> -> {
                    // When the success result has null data, the only effect is a log line and
                    // callBack is not invoked.
                    response.data?.let { userResponse ->
                        saveUser(username, userResponse)
                        // A missing token or token type throws here after the user row is already
                        // inserted; the outer catch then reports callBack(false, null).
                        saveAccessToken(userResponse.accessToken!!, userResponse.tokenType!!)
                        setDefaultUserSettings()

                        // identifyUser reads the user back from the database, so it must come
                        // after saveUser.
                        segmentManager.identifyUser(getCurrentUser(), context)
                        callBack(true, null)
                    } ?: run {
                        Log.e(javaClass.name, "Received null data for events")
                    }
                }
                is APIErrorResult -> {
                    // An error whose throwable is not an APIException reaches the callback as
                    // null.
                    callBack(false, response.throwable as? APIException)
                    Log.e(javaClass.name, "Login request failed: ${response.throwable.message}")
                }
                is APIResult -> {

                }
            }
        } catch (e: Exception) {
            // Thrown exceptions never carry an APIException to the caller, so a false result with
            // null means a local or transport failure rather than a server error code.
            callBack(false, null)
            Log.e(javaClass.name, "Login request failed: ${e.message}")
        }
    }

    suspend fun userLogout(authorizationToken: String?,
                           callBack: (() -> Unit)) {

        // Demo users make no server call and only clear local state.
        if (preferencesManager.readBoolean("IS_DEMO_USER")) {
            logout(callBack)
            return
        }

        try {
            // The header is set before the request so the logout call carries the given token,
            // even when it is null.
            apiClient.setAuthorizationHeader(authorizationToken)
            val response = apiClient.apiService
                .logout()

            // Every outcome, including the exception path below, ends in logout, so the device is
            // signed out even when the server call fails.
            when (response) {
                is APISuccessResult<*> -> {
                    logout(callBack)
                }
                is APIErrorResult -> {
                    logout(callBack)
                    Log.e(javaClass.name, "Logout request failed: ${response.throwable.message}")
                }
                is APIResult -> {
                }
            }
        } catch (e: Exception) {
            logout(callBack)
            Log.e(javaClass.name, "Logout request failed: ${e.message}")
        }
    }

    fun userAdminLogin(userResponse: UserResponse,
                       callBack: (Boolean, String?) -> Unit) {
        // This is the login sequence without a network call; a missing username becomes an empty
        // string, and a null token throws straight to the caller because nothing here catches it.
        saveUser(userResponse.username ?: "", userResponse)
        saveAccessToken(userResponse.accessToken!!, userResponse.tokenType!!)
        setDefaultUserSettings()

        segmentManager.identifyUser(getCurrentUser(), context)
        callBack(true, null)
    }

    suspend fun resendMFACode(username: String,
                              password: String,
                              callBack: (Boolean, APIException?) -> Unit) {
        try {
            val response = apiClient.apiService
                .resendMFACode(ResendMFACodeRequestData(username, password))

            // Success only reports that the server accepted the request; no state is changed here.
            when (response) {
                is APISuccessResult<*> -> {
                    callBack(true, null)
                }
                is APIErrorResult -> {
                    callBack(false, response.throwable as? APIException)
                    Log.e(javaClass.name, "Login request failed: ${response.throwable.message}")
                }
                is APIResult -> {
                }
            }
        } catch (e: Exception) {
            callBack(false, null)
            Log.e(javaClass.name, "Resend MFA code request failed: ${e.message}")
        }
    }

    fun saveUser(username: String,
                 userResponse: UserResponse) {
        // A missing email is stored as an empty string.
        val user = User(0, userResponse.userID, userResponse.accountID, username,
            userResponse.email ?: "", userResponse.intercomUserHashAndroid, userResponse.chatSupportEnabled.toBoolean(),
            userResponse.emailSupportEnabled.toBoolean(), userResponse.phoneSupportEnabled.toBoolean(),
            0,
            isSamlLogin = userResponse.isSamlLogin.toBoolean(),
            accountPermissionName = userResponse.accountPermissionName)
        appDatabase.userDao()
            .insertUser(user)
    }

    private fun saveAccessToken(accessToken: String,
                                accessTokenType: String) {
        // The token and its type are stored as separate entries, and logout's
        // preferencesManager.clear() removes both.
        preferencesManager.write("AUTHENTICATION_TOKEN", accessToken)
        preferencesManager.write("AUTHENTICATION_TOKEN_TYPE", accessTokenType)
    }

    private fun setDefaultUserSettings() {
        // These defaults are written on every login and replace any values already stored under
        // these keys.
        preferencesManager.write("SETTINGS_SYNC_NOTIFICATIONS_OPTIONS", true)
        preferencesManager.write("SETTINGS_AUTO_CHECK_IN_OPTION", false)
        preferencesManager.write("PRINTER_SETTINGS_AUTO_PRINT", false)
        preferencesManager.write("PRINTER_SETTINGS_PAPER_HEIGHT_MILLIMETERS", PrinterUtils.PRINTER_SETTINGS_DEFAULT_PAPER_HEIGHT_MILLIMETERS)
    }

    private fun logout(callBack: (() -> Unit)) {
        // Preferences and tables are cleared, the account channel is unsubscribed before the
        // connection is closed, and callBack runs last so the caller sees a fully cleared state.
        preferencesManager.clear()
        segmentManager.reset()
        appDatabase.clearAllTables()
        pusherManager.unsubscribeAccountChannel()
        pusherManager.disconnectPusher()

        callBack()
    }
}

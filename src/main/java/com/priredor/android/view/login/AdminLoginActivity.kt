/*
 * Handles an admin login deep link: onCreate keeps the intent's URI and registers this activity as
 * login and logout listener on the LoginViewModel, and the first onResume picks the route. A URI
 * carrying errorMessage shows that error. A valid URI with a stored token logs in directly when
 * isSamlLogin is true, and otherwise asks the user to log out first. A valid URI without a token
 * triggers logout, whose success callback then runs the admin login. Leaving goes to the events
 * screen or the login screen, chosen by whether a token is stored.
 */
package com.priredor.android.view.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.priredor.android.R
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.utils.lockOrientation
import com.priredor.android.view.events.EventsActivity
import com.priredor.android.view.logout.LogoutListener
import com.priredor.android.viewmodel.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdminLoginActivity :      AppCompatActivity(),
                                LoginListener,
                                LogoutListener {

    lateinit var loginViewModel : LoginViewModel
    private val scope = CoroutineScope(Dispatchers.Main)

    private var preferencesManager: PreferencesManager? = null
    private var adminLoginURL : Uri? = null
    /**
     * Set on the first onResume so that coming back to this activity, for example after a dialog
     * or a pause, does not rerun the routing and repeat a login or logout.
     */
    private var adminLoginHandled = false

    // Activity lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.admin_login_activity)

        lockOrientation()

        val app = application
        preferencesManager = PreferencesManager.getInstance(app)

        // The deep-link URI that onResume inspects and login() passes to doAdminLogin.
        adminLoginURL = intent.data

        setupViewModel()
    }

    override fun onResume() {
        super.onResume()

        if (adminLoginHandled) return
        adminLoginHandled = true

        if (adminLoginURL?.getQueryParameter("errorMessage") != null) {
            showAlertWithServerError(adminLoginURL?.getQueryParameter("errorMessage"))
        } else if (loginViewModel.isURLValid(adminLoginURL)) {
            // With no stored token, logout() is still called; its logoutDidSucceed callback then
            // calls login(), so the admin login runs after the logout completes.
            if (preferencesManager?.read(PreferencesManager.AUTHENTICATION_TOKEN) != null) {
                if (adminLoginURL?.getQueryParameter("isSamlLogin") != null) {
                    // String.toBoolean() is true only for "true" in any letter case, so a value
                    // like "1" or "yes" falls through to the logout prompt.
                    if (adminLoginURL?.getQueryParameter("isSamlLogin").toString().toBoolean()) {
                        login()
                    } else {
                        showAlert()
                    }
                } else {
                    showAlert()
                }
            } else {
                logout()
            }
        } else {
            finishAdminLogin()
        }
    }

    // LoginListener

    override fun loginDidSucceed() {
        showEvents()
    }

    override fun loginFailed(serverErrorCode: String?, errorMessage: String?) {
        showAlertWithServerError(errorMessage)
    }

    // LogoutListener

    override fun logoutDidSucceed() {
         // Logout success always chains into the admin login, whether it came from the prompt's
         // Logout button or from the no-token path in onResume.
         login()
    }

    // Setup

    private fun setupViewModel() {
        // ViewModelProvider(this) returns the activity-scoped instance that survives configuration
        // changes; the lazy delegate is resolved straight away by the assignment below.
        val loginViewModel : LoginViewModel by lazy {
            ViewModelProvider(this)[LoginViewModel::class.java]
        }

        this.loginViewModel = loginViewModel
        this.loginViewModel.loginListener = this
        this.loginViewModel.logoutListener = this
    }

    // API

    private fun login() {
        // Does nothing when the activity was started without a URI.
        adminLoginURL?.let {

            scope.launch {
                // The admin login request runs on the IO dispatcher, and its outcome is reported
                // through loginDidSucceed or loginFailed.
                withContext(Dispatchers.IO) {
                    loginViewModel.doAdminLogin(it)
                }
            }
        }
    }

    private fun logout() {
        loginViewModel.logout()
    }

    // Alerts

    private fun showAlert() {
        val alert = MaterialAlertDialogBuilder(this)
            .setTitle(resources.getString(R.string.admin_login_alert_title))
            .setMessage(resources.getString(R.string.admin_login_alert_message))
            .setCancelable(false)
            .setNegativeButton(resources.getString(R.string.cancel)) { _, _ ->
                finishAdminLogin()
            }
            .setPositiveButton(resources.getString(R.string.logout)) { _, _ ->
                logout()
            }
        alert.show()
    }

    // Navigation

    private fun showLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        // CLEAR_TASK together with NEW_TASK replaces the whole task, so Back cannot return to this
        // activity.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    private fun showEvents() {
        val intent = Intent(this, EventsActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    // Alerts

    private fun showAlertWithServerError(errorMessage: String?) {
        val alert = MaterialAlertDialogBuilder(this)
            .setTitle(resources.getString(R.string.something_went_wrong_title))
            .setMessage(errorMessage)
            .setCancelable(false)
            .setPositiveButton(resources.getString(R.string.ok)) { _, _ ->
                finishAdminLogin()
            }
        alert.show()
    }

    // Helpers

    private fun finishAdminLogin() {
        // A stored token sends the user to the events screen; without one they go to the login
        // screen.
        if (preferencesManager?.read(PreferencesManager.AUTHENTICATION_TOKEN) == null) {
            showLogin()
        } else {
            showEvents()
        }
    }
}

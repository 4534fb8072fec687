/*
 * Picks the first screen at launch. The view model reports through a callback whether a user is
 * logged in, and only inside that callback is the force-sync version checked. The result sends the
 * user to the update screen, the login screen, a single event in kiosk mode, or the events list.
 */
package com.priredor.android.view.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.priredor.android.R
import com.priredor.android.manager.Version
import com.priredor.android.utils.lockOrientation
import com.priredor.android.view.appupdate.AppUpdateActivity
import com.priredor.android.view.events.EventDetailActivity
import com.priredor.android.view.events.EventsActivity
import com.priredor.android.view.login.LoginActivity
import com.priredor.android.viewmodel.splash.SplashViewModel

class SplashActivity : AppCompatActivity() {

    private lateinit var viewModel: SplashViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so the window and views are built with it.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)

        lockOrientation()

        // Scoped to this activity, so the same view model instance survives configuration changes.
        viewModel = ViewModelProvider(this).get(SplashViewModel::class.java)

        viewModel.userIsLoggedIn { userIsLoggedIn ->
            val appNeedsToForceSync = viewModel.appNeedsToForceSync()
            // A non-null version with forceSync set sends a logged-in user to the update screen. A
            // logged-out user instead has the versions file updated and then goes on to login.
            if (appNeedsToForceSync != null && appNeedsToForceSync.forceSync) {
                if (userIsLoggedIn) {
                    showAppUpdate(appNeedsToForceSync)
                } else {
                    viewModel.updateForceSyncVersionsFile()
                    showFragment(userIsLoggedIn)
                }
            } else {
                showFragment(userIsLoggedIn)
            }
        }

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun showFragment(userIsLoggedIn: Boolean) {
        if (userIsLoggedIn) {
            showEvents()
        } else {
            showLogin()
        }
    }

    private fun showLogin() {
        startActivity(Intent(this, LoginActivity::class.java))
    }

    private fun showEvents() {
        if (viewModel.isKioskModeEnabled()) {
            val eventId = viewModel.getEventIdIOKioskMode()
            // With kiosk mode on and an id of 0, no activity is started and the splash stays
            // shown.
            if (eventId != 0) {
                val intent = Intent(this, EventDetailActivity::class.java)
                intent.putExtra("EVENT_ID", eventId)
                startActivity(intent)
            }
        } else {
            startActivity(Intent(this, EventsActivity::class.java))
        }
    }

    private fun showAppUpdate(versionToUpdate: Version) {
        val intent = Intent(this, AppUpdateActivity::class.java)
        // Only the version's name is passed on, under the FORCE_SYNC_VERSION key.
        intent.putExtra("FORCE_SYNC_VERSION", versionToUpdate.name)
        startActivity(intent)
    }
}

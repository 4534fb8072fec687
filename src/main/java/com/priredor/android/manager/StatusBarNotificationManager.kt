/*
 * Shows sync status messages in the activity's SyncStatusView, fading it in when hidden and, if
 * asked, fading it out after a delay. One process-wide instance keeps the activity it was built
 * with. Messages are skipped when the sync notifications preference reads false. View work runs in
 * coroutines on the main dispatcher, and delayed dismissal goes through a main-looper Handler.
 */
package com.priredor.android.manager

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.priredor.android.R
import com.priredor.android.utils.ViewUtils
import com.priredor.android.utils.fadeIn
import com.priredor.android.utils.fadeOut
import com.priredor.android.view.SyncStatusView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StatusBarNotificationManager private constructor(private val activity: AppCompatActivity) {

    private val preferencesManager: PreferencesManager =
        PreferencesManager.getInstance(activity.applicationContext)

    private val mainScope = CoroutineScope(Dispatchers.Main)

    fun showMessage(
        message: String,
        isInitialSync: Boolean,
        backgroundColor: Int = R.color.ff151e28
    ) {
        // Initial syncs never show a message, whatever the preference says.
        if (isInitialSync) return
        val notificationsOption = preferencesManager.readBoolean("SETTINGS_SYNC_NOTIFICATIONS_OPTIONS")

        if (!notificationsOption) return

        mainScope.launch {

            // The view is looked up on every call, so it must exist in the held activity's current
            // layout.
            val vSyncStatus = activity.findViewById<SyncStatusView>(R.id.vSyncStatus)
            vSyncStatus.showMessage(message, backgroundColor)

            // A view that is already visible just gets its message replaced and is not animated
            // again.
            if (vSyncStatus.visibility == View.GONE) {
                vSyncStatus.fadeIn(duration = ViewUtils.FADE_DEFAULT_DURATION)
            }
        }
    }

    /**
     * This overload checks the preference itself and then delegates with the default color. The
     * dismissal is still posted when isInitialSync makes the other overload return early.
     */
    fun showMessage(message: String, isInitialSync: Boolean, dismissAfterDelay: Long) {
        val notificationsOption = preferencesManager.readBoolean("SETTINGS_SYNC_NOTIFICATIONS_OPTIONS")

        if (!notificationsOption) return

        mainScope.launch {
            showMessage(message, isInitialSync)

            val handler = Handler(Looper.getMainLooper())
            // The delay is in milliseconds: 2000 hides the view two seconds after the message is
            // set.
            handler.postDelayed({ dismissView() }, dismissAfterDelay)
        }

    }

    private fun dismissView() {
        mainScope.launch {
            val vSyncStatus = activity.findViewById<SyncStatusView>(R.id.vSyncStatus)
            vSyncStatus.fadeOut(duration = ViewUtils.FADE_DEFAULT_DURATION, visibility = View.GONE)
        }
    }

    companion object {

        @Volatile
        private var instance: StatusBarNotificationManager? = null

        /**
         * Double-checked locking: the activity is used only when no instance exists yet. Later
         * calls return the stored manager and ignore the argument.
         */
        fun getInstance(activity: AppCompatActivity? = null): StatusBarNotificationManager {
            return instance ?: synchronized(this) {
                instance ?: buildManager(activity).also { instance = it }
            }
        }

        fun resetInstance() {
            instance = null
        }

        private fun buildManager(activity: AppCompatActivity?): StatusBarNotificationManager {
            if (activity == null) {
                // Reached when the first getInstance call, or the first call after resetInstance,
                // passes no activity.
                throw NullPointerException("activity can't be null")
            }
            return StatusBarNotificationManager(activity)
        }
    }
}

/*
 * Maps an API exception's HTTP status to a reaction the user sees. Bad request, forbidden and
 * server errors get an alert dialog, 401 opens a re-authentication screen and 426 opens an
 * unsupported-version screen. Any other code, including a null exception, shows an offline or a
 * generic dialog depending on network state. The shared alertDialog field lets showDialog drop new
 * errors while an earlier dialog is still visible. Screens open only for an Activity context, and
 * dialogs only for a non-null context.
 */
package com.priredor.android.manager

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AlertDialog

import com.priredor.android.R
import com.priredor.android.view.reauth.ReAuthActivity
import com.priredor.android.view.unsupportedversion.UnsupportedVersionActivity
import com.priredor.kmm.networking.APIException

import io.ktor.http.HttpStatusCode

object APIErrorManager {

    private var alertDialog: AlertDialog? = null

    fun manageAPIError(apiException: APIException?, context: Context?) {
            if (apiException?.code == HttpStatusCode.BadRequest || apiException?.code == HttpStatusCode.Forbidden /*lack of permissions*/) {
                val title = context?.getString(R.string.something_went_wrong_title)
                // For these codes the server's own exception message is shown under a generic
                // title.
                showDialog(title, apiException?.message, context)
            }
            else if (apiException?.code == HttpStatusCode.Unauthorized /*auth failed*/) {
                showEnterPasswordActivity(context)
            } else if (apiException?.code == HttpStatusCode.UpgradeRequired) {
                showUnsupportedVersionActivity(context)
            }else if (apiException?.code == HttpStatusCode.InternalServerError /*generic error*/) {
                val title = context?.getString(R.string.something_went_wrong_title)
                val message = context?.getString(R.string.something_went_wrong_message)
                showDialog(title, message, context)
            } else {
                // A null exception also lands here, since each code comparison above is false for
                // it.
                if (!isAppOnline(context)) {
                    val title = context?.getString(R.string.offline_message_title)
                    val message = context?.getString(R.string.offline_message)
                    showDialog(title, message, context)
                } else {
                    val title = context?.getString(R.string.something_went_wrong_title)
                    val message = context?.getString(R.string.something_went_wrong_message)
                    showDialog(title, message, context)
                }
            }
    }


    /**
     * A null exception gives false.
     */
    fun isUnauthorizedError(response: APIException?): Boolean {
        return response?.code == HttpStatusCode.Unauthorized
    }

    private fun showEnterPasswordActivity(context: Context?) {
        // With a non-Activity context nothing is shown, so a 401 from such a caller gets no
        // visible reaction.
        if (context is Activity) {
            val options = ActivityOptions.makeCustomAnimation(context, R.anim.fade_in, R.anim.fade_out)
            val intent = Intent(context, ReAuthActivity::class.java)
            // Starts the screen as a new task rather than in the caller's current back stack.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent, options.toBundle())
        }
    }

    private fun showUnsupportedVersionActivity(context: Context?) {
        if (context is Activity) {
            val options = ActivityOptions.makeCustomAnimation(context, R.anim.fade_in, R.anim.fade_out)
            val intent = Intent(context, UnsupportedVersionActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent, options.toBundle())
        }
    }

    private fun showDialog(title: String?, message: String?, context: Context?) {
        if (context != null) {
            // Errors that arrive while a dialog is still showing are dropped, not queued.
            // A dialog whose activity is gone no longer blocks new ones.
            val owner = alertDialog?.ownerActivity
            val stale = owner != null && (owner.isFinishing || owner.isDestroyed)
            if (alertDialog?.isShowing == true && !stale) {
                return
            }
            val builder = AlertDialog.Builder(context)
            builder.setTitle(title)
            builder.setMessage(message)
            // Dismissing clears isShowing, which lets the next error show its own dialog.
            builder.setPositiveButton(context.getString(R.string.ok)) { dialog,id ->
                dialog.dismiss()
            }
            // The dialog is kept so later calls can check it, and its owner is set only for
            // Activity contexts. A dialog shown from any other context has no owner, is never
            // treated as stale, and blocks new dialogs until it is dismissed.
            alertDialog = builder.show()
            (context as? Activity)?.let { alertDialog?.setOwnerActivity(it) }
        }
    }

    private fun isAppOnline(context: Context?): Boolean {
        // A null context counts as offline.
        return if (context == null)
            false
        else
            NetworkManager.isOnline(context)
    }
}

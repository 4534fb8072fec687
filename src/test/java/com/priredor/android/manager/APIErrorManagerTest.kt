/*
 * Calls APIErrorManager.manageAPIError directly on a running SplashActivity with three inputs and
 * reads the message of the latest AlertDialog after each. The offline case clears the shadow
 * ConnectivityManager's active network and then passes a null exception.
 */
package com.priredor.android.manager

import android.content.Context
import android.net.ConnectivityManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.priredor.android.R
import com.priredor.android.view.splash.SplashActivity
import com.priredor.kmm.networking.APIException
import io.ktor.http.HttpStatusCode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The error paths every server call rests on: a 400/403 shows the server's own message, a 500 the
 * generic one, and any other failure while the device has no network the offline message.
 */
@RunWith(RobolectricTestRunner::class)
class APIErrorManagerTest {

    @Test
    fun errorDialogsFollowStatusAndConnectivity() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        fun shownMessage(): String {
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            // Each dialog is dismissed once it is read, so the next call's dialog is the one
            // getLatestDialog finds.
            return dialog.findViewById<TextView>(android.R.id.message)!!.text.toString().also { dialog.dismiss() }
        }

        APIErrorManager.manageAPIError(APIException(HttpStatusCode.Forbidden, null, null, "No access to this event."), activity)
        assertEquals("No access to this event.", shownMessage())

        // The "boom" text given as the server message is not expected on screen for a 500; the
        // generic string resource is.
        APIErrorManager.manageAPIError(APIException(HttpStatusCode.InternalServerError, null, null, "boom"), activity)
        assertEquals(activity.getString(R.string.something_went_wrong_message), shownMessage())

        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The network is cleared before the null error is passed, so the offline string is
        // expected; a null error with a network up is not covered here.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        APIErrorManager.manageAPIError(null, activity)
        assertEquals(activity.getString(R.string.offline_message), shownMessage())
    }
}

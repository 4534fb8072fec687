package com.priredor.android.manager

import android.content.Context
import android.net.ConnectivityManager

/**
 * Tells whether the device has a connected network; callers check it before a server call and
 * show their offline message otherwise.
 */
object NetworkManager {

    fun isOnline(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val networkInfo = connectivityManager?.activeNetworkInfo
        // No active network counts as offline.
        return networkInfo != null && networkInfo.isConnected
    }
}

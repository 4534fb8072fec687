/*
 * Callback that the logout view model uses to report a successful logout.
 */
package com.priredor.android.view.logout

interface LogoutListener {
    fun logoutDidSucceed()
}

/*
 * Callback receiving the server id of the session the user picked.
 */
package com.priredor.android.view.kioskmode

interface KioskModeChooseCheckInContextFragmentListener {
    fun didSelectSession(sessionServerId: Int)
}

/*
 * Callback passed through the more menu to kiosk mode setup.
 */
package com.priredor.android.view.moremenu

interface MoreFragmentListener {
    fun didActivateKioskMode()
}

/*
 * Callback telling the host that the kiosk-mode result screen is stopping.
 */
package com.priredor.android.view.kioskmode

interface KioskModeResultFragmentListener {
    fun kioskModeResultWillDismiss()
}

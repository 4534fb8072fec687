/*
 * Check-in choices for kiosk mode, each paired with a fixed integer value.
 */
package com.priredor.android.viewmodel.kioskmode

enum class KioskModeCheckInOptions(val value: Int) {
    CHECK_IN_AUTOMATICALLY(1),
    ALLOW_MAIN_GUEST_TO_CHECK_IN(2)
}

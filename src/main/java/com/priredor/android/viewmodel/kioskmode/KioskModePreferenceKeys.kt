/*
 * Preference key names for kiosk mode settings; each constant's value equals its own name, so
 * stored entries are keyed by these literal strings, and changing a value would leave previously
 * saved settings unread.
 */
package com.priredor.android.viewmodel.kioskmode

object KioskModePreferenceKeys {
    const val KIOSK_MODE_AUTO_PRINT_ENABLED = "KIOSK_MODE_AUTO_PRINT_ENABLED"
    const val KIOSK_MODE_SUCCESS_MESSAGE = "KIOSK_MODE_SUCCESS_MESSAGE"
    const val KIOSK_MODE_PASSCODE = "KIOSK_MODE_PASSCODE"
    const val KIOSK_MODE_PASSCODE_EVENT_ID = "KIOSK_MODE_PASSCODE_EVENT_ID"
    const val KIOSK_MODE_PASSCODE_SESSION_ID = "KIOSK_MODE_PASSCODE_SESSION_ID"
    const val KIOSK_MODE_CHECK_IN_SETTINGS_OPTION_SELECTED = "KIOSK_MODE_CHECK_IN_SETTINGS_OPTION_SELECTED"
    const val KIOSK_MODE_CAMERA_OPTION_SELECTED = "KIOSK_MODE_CAMERA_OPTION_SELECTED"
}

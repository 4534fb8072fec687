/*
 * Lists the five sections a kiosk mode setup option can belong to.
 */
package com.priredor.android.viewmodel.kioskmode

enum class KioskModeSetupSectionItem {
    CAMERA, CHECK_IN_SETTINGS, CHECK_IN_CONTEXT, NAME_BADGES, SUCCESS_MESSAGE
}

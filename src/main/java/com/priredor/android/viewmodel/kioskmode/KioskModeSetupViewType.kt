/*
 * Lists the seven row kinds a kiosk mode setup row can declare.
 */
package com.priredor.android.viewmodel.kioskmode

enum class KioskModeSetupViewType {
    HEADER, NAME_BADGES_HEADER, CHECKMARK_OPTION, CHECK_IN_TO, SWITCH, SUCCESS_MESSAGE, ACTIVATE_KIOSK_MODE
}

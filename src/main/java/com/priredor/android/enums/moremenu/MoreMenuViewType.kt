/*
 * Six row kinds of the more menu; switch settings rows differ from plain ones.
 */
package com.priredor.android.enums.moremenu

// Rows
enum class MoreMenuViewType {
    HEADER,
    HELP_ROW,
    SETTINGS_SWITCH_ROW,
    SETTINGS_ROW,
    LOGOUT_ROW,
    FOOTER_ROW
}

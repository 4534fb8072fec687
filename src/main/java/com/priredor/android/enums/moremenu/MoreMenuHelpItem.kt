/*
 * Four entries of the help section in the more menu.
 */
package com.priredor.android.enums.moremenu

// Help
enum class MoreMenuHelpItem {
    HELP_CENTER,
    EMAIL_SUPPORT,
    CHAT_SUPPORT,
    SYNC_NOTIFICATIONS
}

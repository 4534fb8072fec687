/*
 * Three sections of the more menu: help, settings and logout.
 */
package com.priredor.android.enums.moremenu

// Section
enum class MoreMenuSectionItem {
    HELP,
    SETTINGS,
    LOGOUT
}

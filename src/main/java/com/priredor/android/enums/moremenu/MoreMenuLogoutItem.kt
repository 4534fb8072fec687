/*
 * The logout section of the more menu has one entry.
 */
package com.priredor.android.enums.moremenu

// Logout
enum class MoreMenuLogoutItem {
    LOGOUT
}

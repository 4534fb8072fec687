/*
 * Holds a current count against a total, plus a flag recording whether an error occurred.
 */
package com.priredor.android.viewmodel.logout

data class LogoutSyncProgress(
    val current: Int,
    val total: Int,
    val hadError: Boolean,
)

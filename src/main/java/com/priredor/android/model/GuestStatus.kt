/*
 * String constants for the four guest statuses.
 */
package com.priredor.android.model

object GuestStatus {
    const val CHECKED_IN = "Checked-In"
    const val UNCONFIRMED = "Unconfirmed"
    const val CONFIRMED = "Confirmed"
    const val DECLINED = "Declined"
}

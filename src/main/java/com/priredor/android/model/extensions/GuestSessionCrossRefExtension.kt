/*
 * Derives check-in counts and a display label for one guest at one session from checkInDate and
 * checkedGuests.
 */
package com.priredor.android.model.extensions

import android.content.Context
import com.priredor.android.R
import com.priredor.android.model.GuestSessionCrossRef

fun GuestSessionCrossRef.isFullyCheckedInAtSession(totalGuests: Int): Boolean {
    return this.checkInDate != null && this.checkedGuests == totalGuests
}

/**
 * A non-null checkInDate means the guest is counted in checkedGuests, so 3 checked gives 2
 * plus-ones. Without a date the count is returned unchanged.
 */
fun GuestSessionCrossRef.getCheckedPlusOnes(): Int {
    return if (this.checkInDate != null) {
        this.checkedGuests - 1
    } else {
        this.checkedGuests
    }
}

fun getSessionStatus(
    sessionCheckedGuests: Int,
    totalGuests: Int,
    context: Context?
): String? {
    // With 0 checked there is no label, and 1 of 1 uses the plain label. Otherwise, for example 2
    // of 4, both numbers fill the plus-ones string. A null context yields null.
    return when {
        sessionCheckedGuests == 0 -> {
            null
        }
        sessionCheckedGuests == 1 && totalGuests == 1 -> {
            context?.getString(R.string.session_checked_in_status)
        }
        else -> {
            context?.getString(R.string.session_checked_in_status_plus_ones, sessionCheckedGuests, totalGuests)
        }
    }
}

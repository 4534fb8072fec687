/*
 * Pairs one guest with one session through two foreign key fields.
 */
package com.priredor.android.model

data class GuestUpdateSession(
    var id: Int = 0,
    var sessionServerIdFk: Int,
    var guestIdFk: Int
) {
    companion object {
        const val COLUMN_GUEST_ID_FK = "guestIdFk"
    }
}

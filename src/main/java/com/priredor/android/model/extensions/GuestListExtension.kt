/*
 * Copies a guest list's server id and name onto a local GuestList; a null name is stored as "".
 */
package com.priredor.android.model.extensions

import com.priredor.android.model.GuestList
import com.priredor.kmm.networking.api.GuestListResponse

fun GuestList.mergeWith(remoteGuestList: GuestListResponse) {
    this.guestListServerId = remoteGuestList.guestListId
    this.name = remoteGuestList.name ?: ""
}

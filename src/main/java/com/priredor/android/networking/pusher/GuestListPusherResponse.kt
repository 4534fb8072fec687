/*
 * Holds one guest list, which may be null, with the version anchor from the same JSON message.
 */
package com.priredor.android.networking.pusher

import com.google.gson.annotations.SerializedName
import com.priredor.android.networking.response.GuestListResponse
import com.priredor.android.networking.response.VersionResponse

data class GuestListPusherResponse(
    @SerializedName("anchor") val anchor: VersionResponse,
    @SerializedName("guestList") val guestList: GuestListResponse?
)

/*
 * Holds a single guest, which may be null, and the version anchor sent with it.
 */
package com.priredor.android.networking.pusher

import com.google.gson.annotations.SerializedName
import com.priredor.android.networking.response.GuestResponse
import com.priredor.android.networking.response.VersionResponse

data class GuestPusherResponse(
    @SerializedName("anchor") val anchor: VersionResponse,
    @SerializedName("guest") val guest: GuestResponse?
)

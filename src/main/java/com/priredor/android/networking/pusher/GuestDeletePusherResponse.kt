/*
 * Names one removed guest by its sync id, together with the version anchor.
 */
package com.priredor.android.networking.pusher

import com.google.gson.annotations.SerializedName
import com.priredor.android.networking.response.VersionResponse

data class GuestDeletePusherResponse(
    @SerializedName("anchor") val anchor: VersionResponse,
    @SerializedName("guest") val guest: GuestSyncId
)

/*
 * Lists the sync ids of guests removed in bulk, alongside the version anchor from the same
 * message.
 */
package com.priredor.android.networking.pusher

import com.google.gson.annotations.SerializedName
import com.priredor.android.networking.response.VersionResponse

data class GuestBulkDeletePusherResponse(
    @SerializedName("anchor") val anchor: VersionResponse,
    @SerializedName("guests") val guestSyncIds: List<String>
)

/*
 * Carries a list of imported guests from the JSON key "guests", together with a version anchor.
 */
package com.priredor.android.networking.pusher

import com.google.gson.annotations.SerializedName
import com.priredor.android.networking.response.GuestResponse
import com.priredor.android.networking.response.VersionResponse

data class GuestImportPusherResponse(
    @SerializedName("anchor") val anchor: VersionResponse,
    @SerializedName("guests") val guests: List<GuestResponse>
)

/*
 * Lists the badge fields chosen for a vCard QR code.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

data class QRCodeVCardTypeResponse(
    @SerializedName("selectedFields") val badgeFields: List<BadgeFieldResponse>
)

/*
 * Deserializes a JSON object whose selectedFields array fills the badgeFields list.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QRCodeVCardTypeResponse(
    @SerialName("selectedFields") val badgeFields: List<BadgeFieldResponse>
)

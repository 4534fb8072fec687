/*
 * Holds one badge image entry decoded from JSON with kotlinx.serialization, reading the keys
 * imageTypeId and locationId into typeId and locationID.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only image and qrCode have a default of null, so their keys may be absent; the other three
 * fields accept null values.
 */
@Serializable
data class BadgeImageResponse(@SerialName("imageTypeId")
                              val typeId: Int?,
                              val imageType: String?,
                              @SerialName("locationId")
                              val locationID: Int?,
                              val image: ImageResponse? = null,
                              val qrCode: QRCodeImageResponse? = null)

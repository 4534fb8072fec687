/*
 * Serializable reply that carries a single imageUrl string.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.Serializable

@Serializable
data class UploadGuestPictureResponse(
    val imageUrl: String,
)

/*
 * Holds a guest attachment decoded from JSON: its download link, file name and type.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key downloadUrl fills downloadURL, and all three fields are required because none has a
 * default.
 */
@Serializable
data class GuestAttachmentResponse(
    @SerialName("downloadUrl")
    val downloadURL: String,
    val fileName: String,
    val fileType: String
)

/*
 * Decodes a badge template from JSON with kotlinx.serialization, renaming the keys size,
 * orientationId and images to clearer property names.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent images key decodes to null.
 */
@Serializable
data class BadgeTemplateResponse(
    @SerialName("size")
    val badgeTemplateSize: BadgeTemplateResponseSize,
    val html: String?,
    @SerialName("orientationId")
    val orientationID: Int,
    @SerialName("images")
    val badgeImages: List<BadgeImageResponse>? = null,
)

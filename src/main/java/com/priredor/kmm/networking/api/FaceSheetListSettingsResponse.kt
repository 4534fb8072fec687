/*
 * Serializable face-sheet list settings payload; both fields become null when the response omits
 * them.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.Serializable

@Serializable
data class FaceSheetListSettingsResponse(
    val fields: List<FaceSheetItemSettingsResponse>? = null,
    val note: String? = null
)

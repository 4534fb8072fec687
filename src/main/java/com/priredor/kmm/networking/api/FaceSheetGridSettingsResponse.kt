/*
 * Serializable response that wraps an item-settings list, which may be null.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.Serializable

@Serializable
data class FaceSheetGridSettingsResponse(
    val fields: List<FaceSheetItemSettingsResponse>?
)

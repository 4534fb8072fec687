/*
 * Serializable face sheet configuration for one event. The list and grid settings may be absent
 * from the input and then default to null.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.Serializable

@Serializable
data class FaceSheetConfigurationResponse(
    val eventId: Int,
    val listSettings: FaceSheetListSettingsResponse? = null,
    val gridSettings: FaceSheetGridSettingsResponse? = null,
)

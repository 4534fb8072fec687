/*
 * Serializable item settings where position and guestFieldId are required, and eventCustomFieldId
 * becomes null when absent.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.Serializable

@Serializable
data class FaceSheetItemSettingsResponse(
    val position: Int,
    val guestFieldId: Int,
    val eventCustomFieldId: Int? = null,
)

/*
 * Wraps the guest field list read from the JSON key fields.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A JSON null for fields stays null, not an empty list.
 */
@Serializable
data class GuestFieldsManagementResponse(@SerialName("fields") val guestFields: List<GuestFieldResponse>?)

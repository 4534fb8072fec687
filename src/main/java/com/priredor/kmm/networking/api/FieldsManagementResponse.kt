/*
 * Serializable wrapper for a nullable guest fields management payload, which, unlike the other
 * responses here, has no default value.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.Serializable

@Serializable
data class FieldsManagementResponse(
    val guestFieldsManagement: GuestFieldsManagementResponse?
)

/*
 * Models a guest's answer to one event custom field, decoded from JSON.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.Serializable

/**
 * Missing value or options keys decode as null.
 */
@Serializable
data class GuestCustomFieldResponse(
    val eventCustomFieldId: Int,
    val value: String? = null,
    val options: List<GuestCustomFieldOptionResponse>? = null
)

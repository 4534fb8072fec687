/*
 * Holds an event's city, country and optional country code as serializable data.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.Serializable

/**
 * Only countryCode has a default, so only it may be missing from decoded input under default
 * settings.
 */
@Serializable
data class EventLocationDetail(
    val countryCode: String? = null,
    val city: String?,
    val country: String?,
)

/*
 * Serializable response carrying an optional consent form URL, which is null when the response
 * omits it.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.Serializable

@Serializable
data class GetConsentFormUrlResponse(
    val consentFormUrl: String? = null
)

/*
 * Decodes the JSON field "datasets" into dataSets, where each key maps to its own string-to-string
 * map.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CovidVerificationValueSetsResponse(
    @SerialName("datasets") val dataSets: HashMap<String, HashMap<String, String>>
)

/*
 * Holds a JSON response whose "version" key maps to a nullable anchor.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VersionResponse(
    @SerialName("version")
    val anchor: Int?
)

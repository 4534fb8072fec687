/*
 * Wraps a nullable sync version, serialized under the key "version".
 */
package com.priredor.kmm.networking.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncVersionRequestData (
    @SerialName("version")
    val anchor: Int?
)

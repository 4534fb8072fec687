/*
 * Credentials payload sent to request another MFA code; uses the generated serializer.
 */
package com.priredor.kmm.networking.data

import kotlinx.serialization.Serializable

@Serializable
data class ResendMFACodeRequestData(
    val username: String,
    val password: String
)

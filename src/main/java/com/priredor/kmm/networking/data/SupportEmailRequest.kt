/*
 * Carries a support email's sender, subject and body as a serializable request.
 */
package com.priredor.kmm.networking.data

import kotlinx.serialization.Serializable

@Serializable
data class SupportEmailRequest(val from: String, val subject: String, val body: String)

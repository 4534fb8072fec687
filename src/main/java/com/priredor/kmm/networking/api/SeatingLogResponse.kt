/*
 * Wraps one SeatingLogData under the JSON key log, which must be present when decoding.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.Serializable

@Serializable
data class SeatingLogResponse(val log: SeatingLogData) {
}

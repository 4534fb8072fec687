/*
 * Holds integer ids of created items; a missing createdItems key decodes as null.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.Serializable

@Serializable
data class SeatingMapChangesResponse(val createdItems: List<Int>? = null)

/*
 * Holds two required invitation sync ID strings; kotlinx decoding fails if either one is absent.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.Serializable

@Serializable
data class DeletedGuestRelationshipResponse(
    val invitation1SyncId: String,
    val invitation2SyncId: String
)

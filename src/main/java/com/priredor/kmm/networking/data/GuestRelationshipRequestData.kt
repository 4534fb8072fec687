/*
 * Pairs two invitation sync ids with a relationship type name and a deletion flag.
 */
package com.priredor.kmm.networking.data

import com.priredor.kmm.networking.serializer.GuestRelationshipDataSerializer
import kotlinx.serialization.Serializable

/**
 * The named custom serializer sets the wire format instead of the generated one.
 */
@Serializable(with = GuestRelationshipDataSerializer::class)
data class GuestRelationshipRequestData (
        val invitation1SyncId: String,
        val invitation2SyncId: String,
        val accountRelationshipTypeName: String,
        var isDeleted: Boolean
)

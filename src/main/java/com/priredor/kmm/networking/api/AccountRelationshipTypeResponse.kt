/*
 * Serializable type mapping JSON fields id and name to an account relationship type's id and name.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountRelationshipTypeResponse(
        @SerialName("id") val accountRelationshipTypeId: Int,
        @SerialName("name") val name: String
)

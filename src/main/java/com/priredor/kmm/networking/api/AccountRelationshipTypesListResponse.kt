/*
 * Wraps the decoded list of account relationship types as a kotlinx.serialization model for an API
 * response.
 */
package com.priredor.kmm.networking.api

import kotlin.jvm.JvmStatic
import kotlin.reflect.KClass
import kotlinx.serialization.Serializable

@Serializable
data class AccountRelationshipTypesListResponse(
    val accountRelationshipTypes: List<AccountRelationshipTypeResponse>
) {
    companion object {
        @JvmStatic
        fun kClass(): KClass<AccountRelationshipTypesListResponse> {
            return AccountRelationshipTypesListResponse::class
        }
    }
}

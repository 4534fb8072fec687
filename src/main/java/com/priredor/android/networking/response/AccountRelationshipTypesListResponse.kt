/*
 * Wraps the accountRelationshipTypes JSON array, and Gson parses each element into an
 * AccountRelationshipTypeResponse.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

data class AccountRelationshipTypesListResponse(
    @SerializedName("accountRelationshipTypes") val accountRelationshipTypes: List<AccountRelationshipTypeResponse>
)

/*
 * Maps one relationship type from JSON, with Gson putting the id key into
 * accountRelationshipTypeId.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

data class AccountRelationshipTypeResponse(
    @SerializedName("id") val accountRelationshipTypeId: Int,
    @SerializedName("name") val name: String
)

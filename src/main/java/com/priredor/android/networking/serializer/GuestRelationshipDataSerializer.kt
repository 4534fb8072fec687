/*
 * Writes one guest relationship as JSON: the two invitation sync ids it links and the account
 * relationship type name. Null input gives an empty object.
 */
package com.priredor.android.networking.serializer

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.priredor.android.networking.data.GuestRelationshipData
import java.lang.reflect.Type

class GuestRelationshipDataSerializer : JsonSerializer<GuestRelationshipData> {

    override fun serialize(guestRelationshipData: GuestRelationshipData?,
                           typeOfSrc: Type?,
                           context: JsonSerializationContext?): JsonElement {
        val result = JsonObject()
        guestRelationshipData?.let {
            result.addProperty("invitation1SyncId", it.invitation1SyncId)
            result.addProperty("invitation2SyncId", it.invitation2SyncId)
            result.addProperty("accountRelationshipTypeName", it.accountRelationshipTypeName)
            // isDeleted is written only when true, so a relationship being kept carries no
            // isDeleted key at all.
            if (it.isRelationshipToDelete) {
                result.addProperty("isDeleted", true)
            }
        }
        return result
    }
}

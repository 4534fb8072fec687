/*
 * Hands guest serialization to a builder that GuestDataSerializerFactory picks from the guest's
 * forceSyncVersion. A GuestDataSerializerDirector then runs that builder, and the builder's
 * finished JsonObject becomes the result. Null guest data gives an empty object.
 */
package com.priredor.android.networking.serializer

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.priredor.android.networking.data.GuestData
import com.priredor.android.networking.serializer.guest.GuestDataSerializerDirector
import com.priredor.android.networking.serializer.guest.GuestDataSerializerFactory
import java.lang.reflect.Type

class GuestDataSerializer : JsonSerializer<GuestData> {

    override fun serialize(guestData: GuestData?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // This is a var because it is replaced by the builder's output whenever data is present.
        var result = JsonObject()
        guestData?.let {
            val guestDataSerializerDirector = GuestDataSerializerDirector()
            val guestDataSerializer = GuestDataSerializerFactory.createSerializer(it.forceSyncVersion, it)
            guestDataSerializerDirector.setBuilder(guestDataSerializer)
            guestDataSerializerDirector.buildGuest()
            // The builder is read only after the director has run buildGuest on it.
            result = guestDataSerializer.getGuestData()
        }
        return result
    }
}

/*
 * Turns a JSON element into a SeatResponse, yielding null unless the element is a non-empty JSON
 * object.
 */
package com.priredor.android.networking.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.priredor.android.networking.response.SeatResponse
import java.lang.reflect.Type

class SeatDeserializer : JsonDeserializer<SeatResponse?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): SeatResponse? {
        var seat: SeatResponse? = null
        if (json != null && json.isJsonObject) {
            // An empty object {} gives null rather than a seat with default fields.
            json.asJsonObject.takeIf { it.size() != 0 }?.let {
                // A fresh Gson has no custom adapters, so this deserializer is not called again
                // for SeatResponse.
                seat = Gson().fromJson<SeatResponse>(it, SeatResponse::class.java)
            }
        }

        return seat
    }
}

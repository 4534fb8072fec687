/*
 * Turns a selected custom-field option into a flat Gson JsonObject with the keys id, order,
 * isSelected, value and rgbcolor. A null option gives an empty object rather than JsonNull.
 */
package com.priredor.android.networking.serializer

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.priredor.android.networking.data.GuestCustomFieldOptionsSelectedData
import java.lang.reflect.Type

class GuestCustomFieldOptionsSelectedDataSerializer : JsonSerializer<GuestCustomFieldOptionsSelectedData> {

    override fun serialize(guestCustomFieldOptionsSelectedData: GuestCustomFieldOptionsSelectedData?,
                           typeOfSrc: Type?,
                           context: JsonSerializationContext?): JsonElement {
        val result = JsonObject()
        guestCustomFieldOptionsSelectedData?.let { poData ->
            result.addProperty("id", poData.id)
            result.addProperty("order", poData.order)
            result.addProperty("isSelected", poData.isSelected)
            result.addProperty("value", poData.value)
            // The JSON key is all lower case, "rgbcolor", although the property is rgbColor.
            result.addProperty("rgbcolor", poData.rgbColor)
        }
        // Reached for null input too, so callers always get a JsonObject back.
        return result
    }
}

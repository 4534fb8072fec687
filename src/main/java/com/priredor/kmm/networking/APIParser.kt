package com.priredor.kmm.networking

import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import kotlin.reflect.KClass

/**
 * Decodes the JSON text of a Pusher event (or a bundled demo file) into the given response class.
 */
class APIParser {
    private val json = Json {
        // Extra fields in the payload are skipped instead of failing decoding.
        ignoreUnknownKeys = true
    }

    /**
     * Returns null when there is no data or when it does not decode into kClass.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> parsePusherEventData(data: String?, kClass: KClass<T>): T? = try {
        data?.let { json.decodeFromString(json.serializersModule.serializer(kClass.java), it) as T }
    } catch (_: Exception) {
        null
    }
}

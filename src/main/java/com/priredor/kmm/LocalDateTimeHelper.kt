/*
 * Converts kotlinx-datetime LocalDateTime values: to JSON elements through
 * LocalDateTimeSerializer, and to epoch milliseconds.
 */
package com.priredor.kmm

import com.priredor.kmm.networking.serializer.LocalDateTimeSerializer
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.modules.serializersModuleOf

// Encodes a nullable LocalDateTime as a JSON element, JsonNull when absent
fun LocalDateTime?.serializeDate(): JsonElement {
    // A fresh Json configuration is built on every call; the serializer is also passed explicitly
    // when encoding below.
    val json = Json {
        this.serializersModule = serializersModuleOf(
            LocalDateTime::class,
            LocalDateTimeSerializer
        )
    }
    return if (this == null) {
        JsonNull
    } else {
        json.encodeToJsonElement(LocalDateTimeSerializer, this)
    }
}
/**
 * Reads the local date-time as UTC, so 1970-01-01T00:00 gives 0 and 1970-01-01T00:00:01 gives
 * 1000.
 */
internal fun LocalDateTime.toEpochMilliseconds(): Long = this.toInstant(
    TimeZone.UTC
).toEpochMilliseconds()

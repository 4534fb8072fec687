// Local stand-in for the app's server (tests and the start example only, never shipped):
// JSON and date helpers shared by the stand-in's files.
package com.priredor.stubs.server

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

internal val serverJson = Json {
    ignoreUnknownKeys = true
    encodeDefaults = true
    explicitNulls = true
}

internal fun Map<String, JsonElement>.str(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull
internal fun Map<String, JsonElement>.int(key: String): Int? = (this[key] as? JsonPrimitive)?.intOrNull
internal fun Map<String, JsonElement>.bool(key: String): Boolean? = (this[key] as? JsonPrimitive)?.booleanOrNull
internal fun Map<String, JsonElement>.obj(key: String): JsonObject? = this[key] as? JsonObject
internal fun Map<String, JsonElement>.arr(key: String): List<JsonObject> = (this[key] as? JsonArray)?.mapNotNull { it as? JsonObject } ?: emptyList()

/** Turns plain Kotlin values (as tests pass them) into JSON. */
internal fun toJson(value: Any?): JsonElement = when (value) {
    null -> JsonNull
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Instant -> JsonPrimitive(Dates.format(value))
    is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to toJson(it.value) })
    is Iterable<*> -> JsonArray(value.map { toJson(it) })
    else -> JsonPrimitive(value.toString())
}

internal fun jsonOf(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject(pairs.associate { it.first to toJson(it.second) })

internal object Dates {
    private val out = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    private val offsetWithoutColon = Regex("([+-]\\d\\d)(\\d\\d)$")
    /** A '+' of an offset that reached the query unencoded reads back as a space. */
    private val offsetAsSpace = Regex("(:\\d\\d(?:\\.\\d+)?)\\s(\\d\\d:?\\d\\d)$")

    fun now(): Instant = Instant.now().truncatedTo(ChronoUnit.SECONDS)

    /** The server's form of a date: UTC wall time, no offset. */
    fun format(instant: Instant): String = out.format(instant.atOffset(ZoneOffset.UTC))

    /** Reads ISO dates with or without fraction and offset; a date without offset is UTC. */
    fun parse(text: String?): Instant? {
        if (text.isNullOrBlank()) return null
        val value = text.trim().replace(offsetAsSpace, "$1+$2").replace(' ', 'T').replace(offsetWithoutColon, "$1:$2")
        return runCatching { OffsetDateTime.parse(value).toInstant() }.getOrNull()
            ?: runCatching { LocalDateTime.parse(value).toInstant(ZoneOffset.UTC) }.getOrNull()
    }

    /** A date field from a client in the server's form, or null when it can't be read. */
    fun normalize(element: JsonElement?): JsonElement =
        (element as? JsonPrimitive)?.contentOrNull?.let { parse(it) }?.let { JsonPrimitive(format(it)) } ?: JsonNull
}

/*
 * LocalDateTime values travel as plain JSON strings. Writing uses one fixed pattern, and reading
 * tries two text shapes in turn.
 */
package com.priredor.kmm.networking.serializer

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format.char
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Server dates are UTC wall times. They are written as "yyyy-MM-dd'T'HH:mm:ss" (the server's
 * check-in date format); a date read with an offset ("...Z", "...+02:00") is moved to UTC.
 */
object LocalDateTimeSerializer : KSerializer<LocalDateTime> {
    /**
     * Hour, minute and second are always written as two digits with no fraction, so 9:05:07.5 is
     * written as 09:05:07 and the half second is lost.
     */
    private val serverFormat = LocalDateTime.Format {
        date(LocalDate.Formats.ISO)
        char('T')
        hour(); char(':'); minute(); char(':'); second()
    }

    /**
     * The STRING kind tells formats to expect a bare string, and the serial name must not clash
     * with any other.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.priredor.kmm.LocalDateTime", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: LocalDateTime) {
        encoder.encodeString(serverFormat.format(value))
    }

    override fun deserialize(decoder: Decoder): LocalDateTime {
        val text = decoder.decodeString()
        return try {
            // This reads ISO text without an offset. Text carrying an offset throws
            // IllegalArgumentException and falls through to the catch.
            LocalDateTime.parse(text)
        } catch (_: IllegalArgumentException) {
            // Text that fits neither shape throws from this line, and decoding fails.
            Instant.parse(text).toLocalDateTime(TimeZone.UTC)
        }
    }
}

/*
 * Encodes GuestSessionRequestData as a structure of sessionId, checkInDate and checkedGuests. It
 * adds isDeleted only when that flag is true. The indices follow the element order in the
 * descriptor, and the structure is opened and closed with the same descriptor.
 */
package com.priredor.kmm.networking.serializer

import com.priredor.kmm.networking.data.GuestSessionRequestData
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object GuestSessionDataSerializer : KSerializer<GuestSessionRequestData> {
    /**
     * Indices 0 to 3 in serialize map to these entries in this order, so any reordering must be
     * matched there.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("GuestSessionRequestData") {
        element("sessionId", Int.serializer().descriptor, isOptional = false)
        element("checkInDate", LocalDateTime.serializer().descriptor, isOptional = false)
        element("checkedGuests", Int.serializer().descriptor, isOptional = false)
        element("isDeleted", Boolean.serializer().descriptor, isOptional = false)
    }

    override fun deserialize(decoder: Decoder): GuestSessionRequestData = TODO("Not yet implemented")

    override fun serialize(encoder: Encoder, value: GuestSessionRequestData) {
        encoder.beginStructure(GuestRequestDataSerializer.descriptor).run {

            // Encode guest session id
            encodeIntElement(
                descriptor = GuestSessionDataSerializer.descriptor,
                index = 0,
                value = value.sessionId,
            )
            // Encode checkInDate field
            encodeNullableSerializableElement(
                descriptor = GuestSessionDataSerializer.descriptor,
                index = 1,
                serializer = LocalDateTimeSerializer,
                value = value.checkInDate,
            )

            // Encode checkedGuests field
            encodeIntElement(
                descriptor = GuestSessionDataSerializer.descriptor,
                index = 2,
                value = value.checkedGuests,
            )

            // When isDeleted is false, nothing is written for index 3 and the output holds three
            // fields. When it is true, isDeleted: true is added as a fourth.
            if (value.isDeleted) {
                // Encode isDeleted field
                encodeBooleanElement(
                    descriptor = GuestSessionDataSerializer.descriptor,
                    index = 3,
                    value = value.isDeleted,
                )
            }

            // This must pair with the beginStructure call above, using the same descriptor.
            endStructure(descriptor = GuestRequestDataSerializer.descriptor)
        }
    }
}

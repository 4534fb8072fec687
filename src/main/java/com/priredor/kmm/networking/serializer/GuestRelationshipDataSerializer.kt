/*
 * Writes a link between two guest invitations, identified by their sync ids, together with the
 * relationship type name and a deletion flag. The three strings are always written at indices 0 to
 * 2, and the flag at index 3 is written only when true, so a live relationship carries three
 * fields and a removed one carries four.
 */
package com.priredor.kmm.networking.serializer

import com.priredor.kmm.networking.data.GuestRelationshipRequestData
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
object GuestRelationshipDataSerializer: KSerializer<GuestRelationshipRequestData> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "GuestRelationshipRequestData"
    ) {
        // Declaration order fixes the indices used in serialize: both invitation ids come first,
        // then the type name, then isDeleted.
        element("invitation1SyncId", String.serializer().descriptor)
        element("invitation2SyncId", String.serializer().descriptor)
        element("accountRelationshipTypeName", String.serializer().descriptor)
        element("isDeleted", Boolean.serializer().descriptor)
    }

    override fun deserialize(decoder: Decoder): GuestRelationshipRequestData {
        TODO("Not yet implemented")
    }

    override fun serialize(encoder: Encoder, value: GuestRelationshipRequestData) {
        encoder.encodeStructure(descriptor = GuestCustomFieldDataSerializer.descriptor) {
            // The strings are non-nullable and are written without checks, so an empty id is sent
            // as an empty string.
            encodeStringElement(
                descriptor = descriptor,
                index = 0,
                value = value.invitation1SyncId
            )
            encodeStringElement(
                descriptor = descriptor,
                index = 1,
                value = value.invitation2SyncId
            )
            encodeStringElement(
                descriptor = descriptor,
                index = 2,
                value = value.accountRelationshipTypeName
            )
            // isDeleted is only written when set
            if (value.isDeleted) {
                // With isDeleted = true this adds index 3 after the type name; with false the
                // structure ends after index 2.
                encodeBooleanElement(
                    descriptor = descriptor,
                    index = 3,
                    value = value.isDeleted
                )
            }
        }
    }
}

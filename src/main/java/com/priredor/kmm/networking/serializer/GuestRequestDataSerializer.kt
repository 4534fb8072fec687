/*
 * Turns a guest into a partial-update structure for the server. The descriptor lists 26 named
 * elements. serialize always writes syncId, and writes id when it is present. Every other element
 * is written only when its flag in guestUpdateRequestData is set or when the guest was added
 * locally. A new local guest therefore goes out complete, while an existing guest sends only the
 * fields marked as changed. Null strings are sent as empty strings, and null lists as empty lists.
 */
package com.priredor.kmm.networking.serializer

import com.priredor.kmm.networking.data.GuestCovidCertificateRequestData
import com.priredor.kmm.networking.data.GuestCustomFieldRequestData
import com.priredor.kmm.networking.data.GuestRequestData
import com.priredor.kmm.networking.data.GuestSeatRequestData
import com.priredor.kmm.networking.data.GuestSessionRequestData
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The opt-in covers experimental encoder calls used below, such as
 * encodeNullableSerializableElement.
 */
@OptIn(ExperimentalSerializationApi::class)
object GuestRequestDataSerializer : KSerializer<GuestRequestData> {

    /**
     * The position of each element here is the index that serialize passes to its encode calls,
     * and formats such as JSON use the element name as the key. Reordering or inserting an element
     * shifts every later index, so serialize must change with it.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("GuestRequestData") {
        element("syncId", String.serializer().descriptor)
        // This is nullable because the element is skipped when the guest has no id yet.
        element("id", Int.serializer().nullable.descriptor)
        element("guestListId", Int.serializer().descriptor)
        element("firstName", String.serializer().descriptor)
        element("lastName", String.serializer().descriptor)
        // The wire key is totalGuestsV2, although serialize fills it from the totalGuests
        // property.
        element("totalGuestsV2", Int.serializer().descriptor)
        element("status", String.serializer().descriptor)
        element("email", String.serializer().descriptor)
        element("note", String.serializer().descriptor)
        element("checkedGuests", Int.serializer().descriptor)
        element("checkInDate", LocalDateTime.serializer().nullable.descriptor)
        // serialize writes this element only as true, and only when a check-in update has no date.
        element("uncheckMainGuest", Boolean.serializer().descriptor)
        element("countryCode", String.serializer().descriptor)
        element("phoneNumber", String.serializer().descriptor)
        element("organization", String.serializer().descriptor)
        element("instagram", String.serializer().descriptor)
        element("twitter", String.serializer().descriptor)
        element("seatingMapCategoryRGB", String.serializer().descriptor)
        element("isDeleted", Boolean.serializer().descriptor)
        element("salutation", String.serializer().descriptor)
        element("externalId", String.serializer().descriptor)
        element("secondaryEmail", String.serializer().descriptor)
        element("seatingInformation", ListSerializer(GuestSeatRequestData.serializer()).descriptor)
        element("customFieldValues", ListSerializer(GuestCustomFieldRequestData.serializer()).descriptor)
        element("sessions", ListSerializer(GuestSessionRequestData.serializer()).descriptor)
        element("covidCertificate", GuestCovidCertificateRequestData.serializer().descriptor)
    }

    override fun deserialize(decoder: Decoder): GuestRequestData {
        TODO("Not yet implemented")
    }

    override fun serialize(encoder: Encoder, value: GuestRequestData) {
        // The composite encoder opened here must be closed by endStructure at the end of
        // serialize, or the format leaves the object unfinished.
        val composite = encoder.beginStructure(descriptor)
        // This is read once and ORed into every guard below, so a locally added guest makes every
        // flagged element be written.
        val wasGuestAddedLocally = value.guestUpdateRequestData.wasGuestAddedLocally
        // syncId is the only element written unconditionally.
        composite.encodeStringElement(descriptor, 0, value.syncID)
        // When guestId is null, element 1 is left out rather than written as null.
        value.guestId?.let { composite.encodeIntElement(descriptor, 1, it) }
        // Each block below follows the same rule: write the element if its change flag is set or
        // the guest is new. Otherwise the key is absent, so the server only sees changed fields.
        if (value.guestUpdateRequestData.guestList || wasGuestAddedLocally) {
            composite.encodeIntElement(descriptor, 2, value.guestListId)
        }
        if (value.guestUpdateRequestData.firstName || wasGuestAddedLocally) {
            composite.encodeStringElement(descriptor, 3, value.firstName ?: "")
        }
        if (value.guestUpdateRequestData.lastName || wasGuestAddedLocally) {
            composite.encodeStringElement(descriptor, 4, value.lastName ?: "")
        }
        // Count and status are coupled: if only guestStatus changed, totalGuests is still sent
        // alongside it, and the reverse also holds.
        if (value.guestUpdateRequestData.totalGuests || value.guestUpdateRequestData.guestStatus || wasGuestAddedLocally) {
            composite.encodeIntElement(descriptor, 5, value.totalGuests)
            composite.encodeStringElement(descriptor, 6, value.guestStatus ?: "")
        }
        if (value.guestUpdateRequestData.email || wasGuestAddedLocally) {
            composite.encodeStringElement(descriptor, 7, value.email ?: "")
        }
        if (value.guestUpdateRequestData.note || wasGuestAddedLocally) {
            composite.encodeStringElement(descriptor, 8, value.note ?: "")
        }
        if (value.guestUpdateRequestData.checkedGuests || wasGuestAddedLocally) {
            composite.encodeIntElement(descriptor, 9, value.checkedGuests)
        }
        // Exactly one of elements 10 and 11 is written here. For example, a flagged check-in with
        // a null date sends uncheckMainGuest true and no checkInDate.
        if (value.guestUpdateRequestData.checkInDate || wasGuestAddedLocally) {
            if (value.checkInDate != null) {
                composite.encodeSerializableElement(descriptor, 10, LocalDateTimeSerializer, value.checkInDate!!)
            } else {
                // Without a check-in date the main guest is sent as unchecked
                composite.encodeBooleanElement(descriptor, 11, true)
            }
        }
        // The single phoneNumber flag sends both the country code and the number, so they always
        // travel as a pair.
        if (value.guestUpdateRequestData.phoneNumber || wasGuestAddedLocally) {
            composite.encodeStringElement(descriptor, 12, value.countryCode ?: "")
            composite.encodeStringElement(descriptor, 13, value.phoneNumber ?: "")
        }
        if (value.guestUpdateRequestData.organization || wasGuestAddedLocally) {
            composite.encodeStringElement(descriptor, 14, value.organization ?: "")
        }
        if (value.guestUpdateRequestData.instagram || wasGuestAddedLocally) {
            composite.encodeStringElement(descriptor, 15, value.instagram ?: "")
        }
        if (value.guestUpdateRequestData.twitter || wasGuestAddedLocally) {
            composite.encodeStringElement(descriptor, 16, value.twitter ?: "")
        }
        if (value.guestUpdateRequestData.seatingMapCategoryRGB || wasGuestAddedLocally) {
            composite.encodeStringElement(descriptor, 17, value.seatingMapCategoryRGB ?: "")
        }
        // The deletion state is sent under the guestDeleted flag, whatever isDeleted's value is.
        if (value.guestUpdateRequestData.guestDeleted || wasGuestAddedLocally) {
            composite.encodeBooleanElement(descriptor, 18, value.isDeleted)
        }
        if (value.guestUpdateRequestData.salutation || wasGuestAddedLocally) {
            composite.encodeStringElement(descriptor, 19, value.salutation ?: "")
        }
        if (value.guestUpdateRequestData.externalID || wasGuestAddedLocally) {
            composite.encodeStringElement(descriptor, 20, value.externalId ?: "")
        }
        if (value.guestUpdateRequestData.secondaryEmail || wasGuestAddedLocally) {
            composite.encodeStringElement(descriptor, 21, value.secondaryEmail ?: "")
        }
        // A null seat list is sent as an empty list, so the element is still present. This list,
        // and the next two, are encoded with their own element serializers instead of the
        // generated ones named in the descriptor.
        if (value.guestUpdateRequestData.seatingMap || wasGuestAddedLocally) {
            composite.encodeSerializableElement(
                descriptor, 22, ListSerializer(GuestSeatRequestDataSerializer),
                value.guestSeats ?: listOf()
            )
        }
        if (value.guestUpdateRequestData.customFields || wasGuestAddedLocally) {
            composite.encodeSerializableElement(
                descriptor, 23, ListSerializer(GuestCustomFieldDataSerializer),
                value.customFieldValues ?: listOf()
            )
        }
        if (value.guestUpdateRequestData.sessions || wasGuestAddedLocally) {
            composite.encodeSerializableElement(
                descriptor, 24, ListSerializer(GuestSessionDataSerializer),
                value.sessions ?: listOf()
            )
        }
        // Unlike the string and list fields, a null certificate is not replaced by a default and
        // is written as a null value.
        if (value.guestUpdateRequestData.covidCertificate || wasGuestAddedLocally) {
            composite.encodeNullableSerializableElement(
                descriptor, 25, GuestCovidCertificateDataSerializer,
                value.covidCertificate
            )
        }
        // Closing the structure here is what completes the encoded guest object.
        composite.endStructure(descriptor)
    }
}

/*
 * Pairs a guest list identifier with the guests it contains as one serializable request payload.
 */
package com.priredor.kmm.networking.data

import com.priredor.kmm.networking.serializer.GuestRequestDataSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the guest elements use the custom guest serializer, and both properties take their encoded
 * names from SerialName.
 */
@Serializable
data class GuestListsRequestData(
    @SerialName("GuestListId") val guestListId: Int,
    @SerialName("GuestsData") val guests: List<@Serializable(with = GuestRequestDataSerializer::class) GuestRequestData>
)

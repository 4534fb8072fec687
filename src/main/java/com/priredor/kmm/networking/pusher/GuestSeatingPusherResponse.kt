/*
 * Serializable seating payload for one guest in which only guestId is required, while the seat
 * list and the colour string fall back to null when their keys are absent.
 */
package com.priredor.kmm.networking.pusher

import com.priredor.kmm.networking.api.GuestSeatResponse
import kotlin.jvm.JvmStatic
import kotlin.reflect.KClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GuestSeatingPusherResponse(
    val guestId: Int,
    @SerialName("seatingInformation") val seatsResponse: List<GuestSeatResponse>? = null,
    val seatingMapCategoryRGB: String? = null
) {
    companion object {
        @JvmStatic
        fun kClass(): KClass<GuestSeatingPusherResponse> = GuestSeatingPusherResponse::class
    }
}

/*
 * Gson maps a guest session reply: its ID, UTC check-in date and checked guest count.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName
import java.util.Date

data class GuestSessionResponse(
    @SerializedName("sessionId") val sessionId: Int,
    @SerializedName("checkinDateUTC") val checkInDateUTC: Date,
    @SerializedName("checkedGuests") val checkedGuests: Int
)

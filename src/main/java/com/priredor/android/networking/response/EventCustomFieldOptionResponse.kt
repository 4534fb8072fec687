/*
 * Gson maps one selectable option of an event custom field, with its color string and sort order.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

data class EventCustomFieldOptionResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("value")
    val value: String,
    @SerializedName("rgbColor")
    val rgbColor: String,
    @SerializedName("order")
    val order: Int
)

/*
 * Gson maps one custom field definition of an event, with its nested option list.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

/**
 * dataType holds an Int and dataTypeName a string for the field's type; options is null when the
 * JSON omits it.
 */
data class EventCustomFieldResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("dataTypeName")
    val dataTypeName: String,
    @SerializedName("dataType")
    val dataType: Int,
    @SerializedName("order")
    val order: Int,
    @SerializedName("options")
    val options: List<EventCustomFieldOptionResponse>?
)

/*
 * Describes one guest field by id, name, display order and linked event custom field id; the JSON
 * key guestFieldId is read into guestFieldID.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

data class GuestFieldResponse(

    @SerializedName("guestFieldId")
    val guestFieldID: Int,

    @SerializedName("guestFieldName")
    val guestFieldName: String,

    @SerializedName("order")
    val order: Int,

    @SerializedName("eventCustomFieldId")
    val eventCustomFieldId: Int

)

/*
 * Holds a guest's value for one event custom field as free text, a list of options, or both, each
 * of them nullable.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

data class GuestCustomFieldValueResponse(

    @SerializedName("eventCustomFieldId")
    val eventCustomFieldId: Int,

    @SerializedName("value")
    val value: String?,

    @SerializedName("options")
    val options: List<GuestCustomFieldValueOptionResponse>?
)

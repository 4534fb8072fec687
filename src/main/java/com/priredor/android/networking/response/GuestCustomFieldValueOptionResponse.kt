/*
 * One option of a guest custom field value; the JSON key value is read into optionValue beside the
 * isSelected flag.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

data class GuestCustomFieldValueOptionResponse(

    @SerializedName("id")
    val id: Int,

    @SerializedName("isSelected")
    val isSelected: Boolean,

    @SerializedName("value")
    val optionValue: String

)

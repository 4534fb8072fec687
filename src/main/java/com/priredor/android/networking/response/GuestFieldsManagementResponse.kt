/*
 * Gson model whose "fields" key holds a nullable guest field list.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

data class GuestFieldsManagementResponse(
    @SerializedName("fields")
    val guestFields: List<GuestFieldResponse>?
)

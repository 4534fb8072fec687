/*
 * Wraps the guestFieldsManagement object of a fields management reply, which may be null.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

data class FieldsManagementResponse(
    @SerializedName("guestFieldsManagement")
    val guestFieldsManagement: GuestFieldsManagementResponse?
)

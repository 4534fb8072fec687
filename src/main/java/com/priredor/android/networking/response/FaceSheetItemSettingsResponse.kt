/*
 * Places one guest field at a position; eventCustomFieldId may be null, while a missing position
 * or guestFieldId is read as zero.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

data class FaceSheetItemSettingsResponse(
    @SerializedName("position")
    val position: Int,

    @SerializedName("guestFieldId")
    val guestFieldId: Int,

    @SerializedName("eventCustomFieldId")
    val eventCustomFieldId: Int?
)

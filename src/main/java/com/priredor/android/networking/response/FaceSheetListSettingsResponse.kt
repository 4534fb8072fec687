/*
 * Gson-mapped list layout holding optional field placements plus an optional note string shown
 * alongside them.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

data class FaceSheetListSettingsResponse(
    @SerializedName("fields")
    val fields: List<FaceSheetItemSettingsResponse>?,

    @SerializedName("note")
    val note: String?
)

/*
 * Gson-mapped grid layout holding an optional list of per-field placement settings.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

data class FaceSheetGridSettingsResponse(
    @SerializedName("fields")
    val fields: List<FaceSheetItemSettingsResponse>?
)

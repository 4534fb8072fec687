/*
 * Holds a Gson-parsed face sheet configuration for one event id, with list and grid layouts that
 * may each be absent.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

data class FaceSheetConfigurationResponse(
    @SerializedName("eventId")
    val eventId: Int,

    @SerializedName("listSettings")
    val listSettings: FaceSheetListSettingsResponse?,

    @SerializedName("gridSettings")
    val gridSettings: FaceSheetGridSettingsResponse?
)

/*
 * Gson reads the JSON "version" number into the nullable anchor property.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

data class VersionResponse(
    @SerializedName("version")
    val anchor: Int?
)

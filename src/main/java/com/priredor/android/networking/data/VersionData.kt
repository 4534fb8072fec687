/*
 * Holds a version number read from the JSON key "version", null when absent.
 */
package com.priredor.android.networking.data

import com.google.gson.annotations.SerializedName

data class VersionData(
    @SerializedName("version") val anchor: Int?
)

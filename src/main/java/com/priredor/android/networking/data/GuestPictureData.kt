/*
 * Carries a guest picture as the ImageData string, which may be null.
 */
package com.priredor.android.networking.data

import com.google.gson.annotations.SerializedName

data class GuestPictureData(
        @SerializedName("ImageData") val imageData: String?
)

/*
 * Decodes the imageUrl key of a JSON reply into one string.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

data class UploadGuestPictureResponse(
    @SerializedName("imageUrl")
    val imageUrl: String
)

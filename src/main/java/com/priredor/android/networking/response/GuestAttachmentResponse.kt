/*
 * Describes one guest attachment by download link, file name and file type; the JSON key
 * downloadUrl is read into downloadURL.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

data class GuestAttachmentResponse(
    @SerializedName("downloadUrl")
    val downloadURL: String,

    @SerializedName("fileName")
    val fileName: String,

    @SerializedName("fileType")
    val fileType: String
)

/*
 * Carries the consent form URL from the server reply, which may be null.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

data class GetConsentFormUrlResponse(
    @SerializedName("consentFormUrl")
    val consentFormUrl: String?
)

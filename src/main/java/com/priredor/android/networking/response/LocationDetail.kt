/*
 * Gson fills a location: country code typed non-null, city and country names optional.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

data class LocationDetail(
    @SerializedName("countryCode") val countryCode: String,
    @SerializedName("city") val city: String?,
    @SerializedName("country") val country: String?
)

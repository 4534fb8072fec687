/*
 * Carries the integers listed under createdItems, and the list is null when that key is absent.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

data class SeatingMapChangesResponse(
    @SerializedName("createdItems")
    val createdItems: List<Int>?
)

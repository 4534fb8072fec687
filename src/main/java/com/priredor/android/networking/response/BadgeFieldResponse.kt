/*
 * Describes one badge field as Gson parses it; every property is nullable, so an absent key
 * arrives as null.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

/**
 * JSON keys ending in Id map onto properties spelled with a capital ID.
 */
data class BadgeFieldResponse(
    @SerializedName("fieldId") val fieldID: Int?,
    @SerializedName("eventCustomColumnId") val eventCustomFieldID: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("order") val order: Int?,
    @SerializedName("vCardFieldId") val vCardFieldID: Int?)

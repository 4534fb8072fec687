/*
 * Models one badge field decoded by kotlinx.serialization, with @SerialName mapping JSON keys
 * whose spelling differs from the property names.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Unlike the defaulted properties, order and vCardFieldID must appear as keys or decoding fails,
 * though a null value is accepted.
 */
@Serializable
data class BadgeFieldResponse(
    @SerialName("fieldId")
    val fieldID: Int? = null,
    @SerialName("eventCustomColumnId")
    val eventCustomFieldID: Int? = null,
    val name: String? = null,
    val order: Int?,
    @SerialName("vCardFieldId")
    val vCardFieldID: Int?,
)

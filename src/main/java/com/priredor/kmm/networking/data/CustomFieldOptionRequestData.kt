/*
 * One immutable custom-field option: id and selection are required, order must be passed though
 * nullable, and value and color default to null.
 */
package com.priredor.kmm.networking.data

import com.priredor.kmm.networking.serializer.CustomFieldOptionDataSerializer
import kotlinx.serialization.Serializable

@Serializable(with = CustomFieldOptionDataSerializer::class)
data class CustomFieldOptionRequestData(
    val id: Int,
    val order: Int?,
    val isSelected: Boolean,
    val value: String? = null,
    val rgbColor: String? = null
)

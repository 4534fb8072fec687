/*
 * Carries a guest's value for one event custom field, plus the chosen options, and is encoded by
 * its own custom serializer.
 */
package com.priredor.kmm.networking.data

import com.priredor.kmm.networking.serializer.GuestCustomFieldDataSerializer
import kotlinx.serialization.Serializable

@Serializable(with = GuestCustomFieldDataSerializer::class)
data class GuestCustomFieldRequestData(
    var eventCustomFieldId: Int,
    val value: String? = null,
    var options: List<CustomFieldOptionRequestData>
)

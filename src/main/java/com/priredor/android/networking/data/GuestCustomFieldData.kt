/*
 * A guest's answer to one event custom field, as free text, selected options or both.
 */
package com.priredor.android.networking.data

data class GuestCustomFieldData (
        val eventCustomFieldId: Int,
        val value: String? = null,
        val options: List<GuestCustomFieldOptionsSelectedData> = ArrayList()
)

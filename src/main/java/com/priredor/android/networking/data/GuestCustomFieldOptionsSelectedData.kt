/*
 * One custom field option with its selection flag, optional order, text and colour string.
 */
package com.priredor.android.networking.data

data class GuestCustomFieldOptionsSelectedData(
        val id: Int,
        val order: Int?,
        val isSelected: Boolean,
        val value: String? = null,
        val rgbColor: String? = null
)

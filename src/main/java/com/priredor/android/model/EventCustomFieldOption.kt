/*
 * Custom field option record: id defaults to 0, optionServerId and eventCustomFieldFk must be
 * given, and the rest may stay null.
 */
package com.priredor.android.model

data class EventCustomFieldOption(
        val id: Int = 0,
        var optionServerId: Int,
        var optionValue: String? = null,
        var order: Int? = null,
        var rgbColor: String? = null,
        var eventCustomFieldFk: Int
)

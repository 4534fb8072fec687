/*
 * Custom field record: id defaults to 0, eventCustomFieldServerId and eventFk must be given, and
 * the rest may stay null.
 */
package com.priredor.android.model

data class EventCustomField(
        val id: Int = 0,
        var eventCustomFieldServerId: Int,
        var dataType: Int? = null,
        var dataTypeName: String? = null,
        var name: String? = null,
        var order: Int? = null,
        var eventFk: Int
)

/*
 * Overwrites an EventCustomField in place with the server's values and links it to its event by
 * the given id, leaving fields not listed untouched.
 */
package com.priredor.android.model.extensions

import com.priredor.android.model.EventCustomField
import com.priredor.kmm.networking.api.EventCustomFieldResponse

internal fun EventCustomField.mergeWith(
    remoteEventCustomField: EventCustomFieldResponse,
    eventId: Int
) {
    eventCustomFieldServerId = remoteEventCustomField.eventCustomFieldId
    this.name = remoteEventCustomField.name
    dataTypeName = remoteEventCustomField.dataTypeName
    dataType = remoteEventCustomField.dataType
    order = remoteEventCustomField.order
    this.eventFk = eventId
}

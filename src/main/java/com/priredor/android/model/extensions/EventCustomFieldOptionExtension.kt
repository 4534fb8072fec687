/*
 * Refreshes an EventCustomFieldOption in place from the server's option, including its colour, and
 * points it at its parent custom field by the given id.
 */
package com.priredor.android.model.extensions

import com.priredor.android.model.EventCustomFieldOption
import com.priredor.kmm.networking.api.EventCustomFieldOptionResponse

internal fun EventCustomFieldOption.mergeWith(
    remoteEventCustomFieldOption: EventCustomFieldOptionResponse,
    eventCustomFieldId: Int
) {
    optionServerId = remoteEventCustomFieldOption.optionId
    optionValue = remoteEventCustomFieldOption.value
    order = remoteEventCustomFieldOption.order
    rgbColor = remoteEventCustomFieldOption.rgbColor
    this.eventCustomFieldFk = eventCustomFieldId
}

/*
 * Overwrites a local badge field with the response's values and links it to its badge image
 * through the given id, changing the receiver in place.
 */
package com.priredor.android.model.extensions

import com.priredor.android.model.BadgeField
import com.priredor.kmm.networking.api.BadgeFieldResponse

fun BadgeField.mergeWith(remoteBadgeField: BadgeFieldResponse, badgeImageId: Int) {
    fieldID = remoteBadgeField.fieldID
    eventCustomFieldID = remoteBadgeField.eventCustomFieldID
    name = remoteBadgeField.name
    order = remoteBadgeField.order
    vCardFieldID = remoteBadgeField.vCardFieldID
    badgeImageFk = badgeImageId
}

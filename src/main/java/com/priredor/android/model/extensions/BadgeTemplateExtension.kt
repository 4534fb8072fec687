/*
 * Copies the size in both units, the orientation and the markup from a template response onto a
 * local badge template, and sets its event link from the caller's id.
 */
package com.priredor.android.model.extensions

import com.priredor.android.model.BadgeTemplate
import com.priredor.kmm.networking.api.BadgeTemplateResponse

fun BadgeTemplate.mergeWith(remoteBadgeTemplate: BadgeTemplateResponse, eventId: Int) {
    height = remoteBadgeTemplate.badgeTemplateSize.height
    heightMM = remoteBadgeTemplate.badgeTemplateSize.heightMM
    width = remoteBadgeTemplate.badgeTemplateSize.width
    widthMM = remoteBadgeTemplate.badgeTemplateSize.widthMM
    orientationID = remoteBadgeTemplate.orientationID
    html = remoteBadgeTemplate.html
    eventFk = eventId
}

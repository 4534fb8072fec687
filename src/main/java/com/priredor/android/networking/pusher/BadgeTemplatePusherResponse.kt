/*
 * Carries a badge template change for one event id, and the template may be null.
 */
package com.priredor.android.networking.pusher

import com.google.gson.annotations.SerializedName
import com.priredor.android.networking.response.BadgeTemplateResponse

data class BadgeTemplatePusherResponse(
    @SerializedName("eventId") val eventId: Int,
    @SerializedName("badgeTemplate") val badgeTemplate: BadgeTemplateResponse?
)

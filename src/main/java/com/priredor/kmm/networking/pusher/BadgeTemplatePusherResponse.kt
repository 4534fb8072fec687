/*
 * Describes a serialized payload that pairs an event id with a badge template that may be null;
 * kClass returns the class reference.
 */
package com.priredor.kmm.networking.pusher

import com.priredor.kmm.networking.api.BadgeTemplateResponse
import kotlin.jvm.JvmStatic
import kotlin.reflect.KClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BadgeTemplatePusherResponse(
    @SerialName("eventId")
    val eventId: Int,
    @SerialName("badgeTemplate")
    val badgeTemplate: BadgeTemplateResponse?,
) {
    companion object {
        @JvmStatic
        fun kClass(): KClass<BadgeTemplatePusherResponse> = BadgeTemplatePusherResponse::class
    }
}

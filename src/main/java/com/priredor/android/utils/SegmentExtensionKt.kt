/*
 * Sends an analytics event to which an asset id is attached.
 */
package com.priredor.android.utils

import android.content.Context
import com.segment.analytics.Properties
import com.priredor.android.manager.SegmentManager

fun SegmentManager.sendSegmentEventWithEventId(
    eventName: String,
    eventId: Int,
    context: Context
) {
    // The Properties map holds one key, "assetExtId", set to eventId.
    sendEvent(context, eventName, Properties().putValue("assetExtId", eventId))
}

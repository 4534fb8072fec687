/*
 * Overwrites a local Session field by field from a server session response.
 */
package com.priredor.android.model.extensions

import com.priredor.android.model.Session
import com.priredor.kmm.networking.api.SessionResponse
import com.priredor.kmm.toEpochMilliseconds
import java.util.Date

fun Session.mergeWith(remoteSession: SessionResponse) {
    this.sessionServerId = remoteSession.sessionId
    this.name = remoteSession.name
    // The response's start instant is converted to epoch milliseconds and wrapped in a
    // java.util.Date, the type the local field holds. No time zone shift is applied.
    this.startDateUTC = Date(remoteSession.startDateUTC.toEpochMilliseconds())
    this.duration = remoteSession.duration
    this.capacity = remoteSession.capacity
    this.locationType = remoteSession.locationType
    this.inPersonAddress = remoteSession.inPersonAddress
    this.inPersonAdditionalInstructions = remoteSession.inPersonAdditionalInstructions
    this.virtualEventType = remoteSession.virtualEventType
    this.virtualEventLinkUrl = remoteSession.virtualEventLinkUrl
    this.checkMainEventGuest = remoteSession.checkMainEventGuest
}

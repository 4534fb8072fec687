/*
 * Overwrites a local SeatingMap with a floor-plan response. The event key comes from the caller's
 * eventServerId rather than the response.
 */
package com.priredor.android.model.extensions

import com.priredor.android.model.SeatingMap
import com.priredor.kmm.networking.api.SeatingMapResponse

fun SeatingMap.mergeWith(remoteSeatingMap: SeatingMapResponse, eventServerId: Int) {
    this.floorPlanId = remoteSeatingMap.floorPlanId
    this.floorPlanNumber = remoteSeatingMap.floorPlanNumber
    this.floorPlanImageURL = remoteSeatingMap.floorPlanImageURL
    this.scaleFactor = remoteSeatingMap.scaleFactor
    this.floorPlanName = remoteSeatingMap.floorPlanName
    this.floorPlanOrder = remoteSeatingMap.floorPlanOrder
    // The response's session id is stored as linkedSessionId.
    this.linkedSessionId = remoteSeatingMap.sessionId
    this.eventFk = eventServerId
}

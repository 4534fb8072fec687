/*
 * Holds one floor plan's seating-map data for an event; only floorPlanId and eventFk must be
 * given.
 */
package com.priredor.android.model

data class SeatingMap(
    val id: Int = 0,
    var floorPlanId: Int,
    var floorPlanNumber: Int? = null,
    var floorPlanImageURL: String? = null,
    var scaleFactor: Float? = null,
    var floorPlanName: String? = null,
    var floorPlanOrder: Int? = null,
    var linkedSessionId: Int? = null,
    var eventFk: Int
)

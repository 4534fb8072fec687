/*
 * Holds what one row of the events list shows: the event id plus a mutable, nullable name, start
 * date, location, city, country, logo URL and location type.
 */
package com.priredor.android.viewmodel.events

import com.priredor.android.model.EventLocationType
import java.util.Date

data class EventsListItemView(var eventId: Int,
                              var name: String?,
                              var startDate: Date?,
                              var location: String?,
                              var city: String?,
                              var country: String?,
                              var logoUrl: String?,
                              var locationType: EventLocationType?)

/*
 * Holds the details of one session of an event. Only sessionServerId and eventFk are required, and
 * the nullable var fields can be filled in later.
 */
package com.priredor.android.model

import java.util.Date

/**
 * As a data class, its equality and copy() cover every constructor field, id included.
 */
data class Session (
    val id: Int = 0,
    var sessionServerId: Int,
    var name: String? = null,
    var startDateUTC: Date? = null,
    var duration: Int? = null,
    var capacity: Int? = null,
    var locationType: Int? = null,
    var inPersonAddress: String? = null,
    var inPersonAdditionalInstructions: String? = null,
    var virtualEventType: Int? = null,
    var virtualEventLinkUrl: String? = null,
    var checkMainEventGuest: Boolean = false,
    val eventFk: Int
)

/*
 * Badge template data where every field except eventFk has a default, so eventFk must always be
 * passed.
 */
package com.priredor.android.model

data class BadgeTemplate(
    val id: Int = 0,
    var height: Double? = null,
    var heightMM: Double? = null,
    var html: String? = null,
    var orientationID: Int? = null,
    var width: Double? = null,
    var widthMM: Double? = null,
    var eventFk: Int
)

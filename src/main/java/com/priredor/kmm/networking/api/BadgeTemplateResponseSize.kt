/*
 * Holds badge dimensions decoded from JSON; heightMm and widthMm map to heightMM and widthMM, and
 * only the width values may be null.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BadgeTemplateResponseSize(
    val height: Double,
    @SerialName("heightMm")
    val heightMM: Double,
    val width: Double?,
    @SerialName("widthMm")
    val widthMM: Double?,
)

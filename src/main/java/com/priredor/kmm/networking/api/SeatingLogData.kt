/*
 * Models one decoded JSON page of seating log items with optional paging counts.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The list reads from the "data" key; each count becomes null when its key is absent.
 */
@Serializable
data class SeatingLogData(
    @SerialName("data") val logData: List<SeatingLogItemResponse>,
    val pageNumber: Int? = null,
    val pageRecordCount: Int? = null,
    val pagesTotal: Int? = null,
    val totalRecords: Int? = null
)

/*
 * Holds one page of seating log entries read from the data key, with the page number, its record
 * count, and totals across all pages.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

data class SeatingLogData constructor(
    @SerializedName("data")
    val logData: List<SeatingLogItemResponse>,
    @SerializedName("pageNumber")
    val pageNumber: Int,
    @SerializedName("pageRecordCount")
    val pageRecordCount: Int,
    @SerializedName("pagesTotal")
    val pagesTotal: Int,
    @SerializedName("totalRecords")
    val totalRecords: Int
)

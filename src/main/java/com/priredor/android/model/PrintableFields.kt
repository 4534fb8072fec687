/*
 * Enumerates guest fields and combined fields, such as both name orders and seat label with plus
 * ones, plus a NONE entry.
 */
package com.priredor.android.model

enum class PrintableFields {
    FIRST_NAME,
    LAST_NAME,
    TOTAL_GUESTS,
    ORGANIZATION,
    EMAIL,
    PHONE_NUMBER,
    TWITTER,
    INSTAGRAM,
    CUSTOM_FIELDS,
    NOTE,
    SEATING_COLOR,
    SEAT_LABEL,
    TABLE_LABEL,
    FIRST_NAME_LAST_NAME,
    LAST_NAME_FIRST_NAME,
    NONE,
    SEAT_LABEL_WITH_PLUS_ONES,
    EXTERNAL_ID,
    SALUTATION
}

package com.priredor.android.model

/**
 * It is used to store into database what's the order to show each field
 */
enum class GuestFieldsOrderType(val value: Int) {

    /**
     * The database stores these numbers rather than declaration order, so renumbering breaks saved
     * rows; 17–18 and 21–30 are unused.
     */
    GUEST_LIST(0),

    FIRST_NAME(1),

    LAST_NAME(2),

    TOTAL_GUESTS(3),

    GUEST_STATUS(4),

    TABLE_LABEL(5),

    SEAT_LABEL(6),

    SEATING_COLOR(7),

    NOTE(8),

    EMAIL(9),

    PHONE_NUMBER(10),

    TWITTER(11),

    INSTAGRAM(12),

    ORGANIZATION(13),

    EMAIL_RECIPIENTS(14),

    TEXT_RECIPIENTS(15),

    CUSTOM_FIELDS(16),

    FIRST_NAME_LAST_NAME(19),

    LAST_NAME_FIRST_NAME(20),

    EXTERNAL_ID(31),

    SALUTATION(32),

    SEATING(34),

    SECONDARY_EMAIL(35)
}

package com.priredor.android.enums.editguest

// Identifies each row of the edit guest screen, independent of its view type
enum class EditGuestViewOrderID {
    /**
     * Reordering these constants changes their ordinal and compareTo results.
     */
    PICTURE,
    GUEST_LIST,
    FIRST_NAME,
    LAST_NAME,
    EMAIL,
    GUEST_FIELDS,
    CHECK_IN,
    SESSIONS,
    RELATIONSHIPS,
    DELETE_GUEST
}

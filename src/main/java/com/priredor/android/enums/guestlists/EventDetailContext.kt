package com.priredor.android.enums.guestlists

// Identifies from which list the event detail screen is opened
enum class EventDetailContext {
    /**
     * Only two contexts exist, so any value other than GUEST_LISTS is SESSIONS.
     */
    GUEST_LISTS,
    SESSIONS
}

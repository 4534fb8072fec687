/*
 * Three row kinds: section headers, existing guest relationships, suggested guests.
 */
package com.priredor.android.enums.editguestrelationships

// Recycler view types
enum class EditGuestRelationshipsViewType {
    HEADER,
    GUEST_RELATIONSHIP,
    SUGGESTED_GUEST
}

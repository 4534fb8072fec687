/*
 * Holds the string keys for saving and reading guest search query and ordering choices, visible
 * only within this module.
 */
package com.priredor.android.viewmodel.guests

internal object GuestPreferenceKeys {
    const val SAVED_GUEST_SEARCH_QUERY = "SAVED_GUEST_SEARCH_QUERY"
    const val SAVED_GUEST_ORDER = "SAVED_GUEST_ORDER"
    const val SAVED_GUEST_FIELD_ID_TO_ORDER_GUESTS = "SAVED_GUEST_FIELD_ID_TO_ORDER_GUESTS"
    const val SAVED_EVENT_CUSTOM_FIELD_ID_TO_ORDER_GUESTS = "SAVED_EVENT_CUSTOM_FIELD_ID_TO_ORDER_GUESTS"
}

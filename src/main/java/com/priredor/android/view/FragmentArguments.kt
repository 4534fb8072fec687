/*
 * Holds the shared string keys that screens use to write values into argument bundles and intents
 * and read them back, so that writer and reader agree on each name. Each value equals its
 * constant's name, and values must stay distinct, since two keys with the same value would
 * overwrite each other in one bundle.
 */
package com.priredor.android.view

object FragmentArguments {
    // region CONSTANTS
    const val EVENT_ID = "EVENT_ID"
    const val GUEST_ID = "GUEST_ID"
    const val GUEST_LIST_ID = "GUEST_LIST_ID"
    const val GUEST_SHOWN_ON_SEATING = "GUEST_SHOWN_ON_SEATING"
    const val SEATING_LOG_ITEM = "SEATING_LOG_ITEM"
    const val SESSION_ID = "SESSION_ID"
    const val USER_EMAIL = "USER_EMAIL"
    const val EVENT_DETAIL_CONTEXT = "EVENT_DETAIL_CONTEXT"
    const val IS_KIOSK_MODE_ENABLED = "IS_KIOSK_MODE_ENABLED"
    const val GUEST_FILTERS = "GUEST_FILTERS"
    const val SHOWN_FROM_EVENT_DETAIL = "SHOWN_FROM_EVENT_DETAIL"
    const val GUEST_IS_ALREADY_FULLY_CHECKED_IN = "GUEST_IS_ALREADY_FULLY_CHECKED_IN"
    const val SYNC_OPERATION_DATA = "SYNC_OPERATION_DATA"
    const val SELECTED_SESSION_ID = "SELECTED_SESSION_ID"
    const val SELECTED_GUEST_LIST_ID = "SELECTED_GUEST_LIST_ID"
    const val SELECTED_EVENT_ID = "SELECTED_EVENT_ID"
    /**
     * Its value matches the private FORCE_SYNC_VERSION constants in AppUpdateActivity,
     * AppUpdateFragment and AppUpdateInProgressFragment, so either constant reads the same bundle
     * or intent entry.
     */
    const val FORCE_SYNC_VERSION = "FORCE_SYNC_VERSION"
    const val SEATING_FILTER_TYPE = "SEATING_FILTER_TYPE"
    const val SELECTED_EVENT_CUSTOM_FIELD_COLOR = "SELECTED_EVENT_CUSTOM_FIELD_COLOR"
    const val GUEST_SYNC_ID = "GUEST_SYNC_ID"
    const val EVENT_SERVER_ID = "EVENT_SERVER_ID"
    const val FLOOR_PLAN_SERVER_ID = "FLOOR_PLAN_SERVER_ID"
    const val LOGGED_USER_ID = "LOGGED_USER_ID"
    // endregion
}

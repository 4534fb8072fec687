/*
 * Names the stages a sync can report, including its end and failure.
 */
package com.priredor.android.viewmodel.syncprogress

enum class SyncOperationType {
        SYNC_EVENT,
        SYNC_GUEST_LISTS,
        UPDATE_GUEST_LISTS,
        SAVE_EVENT_ANCHOR,
        SYNC_END,
        SYNC_ERROR
}

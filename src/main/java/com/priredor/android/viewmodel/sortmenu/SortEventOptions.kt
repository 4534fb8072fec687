/*
 * Orderings available when sorting a list of events.
 */
package com.priredor.android.viewmodel.sortmenu

enum class SortEventOptions {
    NAME,
    DATE_OF_EVENT,
    LAST_EDITED
}

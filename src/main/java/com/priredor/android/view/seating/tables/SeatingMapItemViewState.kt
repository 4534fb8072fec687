/*
 * Lifecycle marks for a map item; each view starts at NONE.
 */
package com.priredor.android.view.seating.tables

enum class SeatingMapItemViewState {
    NONE, INSERTED, UPDATED, DELETED
}

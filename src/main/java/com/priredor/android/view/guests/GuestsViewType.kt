/*
 * A two-value enum that tells the guest list view apart from the facesheet view.
 */
package com.priredor.android.view.guests

enum class GuestsViewType {
    GUEST_LIST,
    GUEST_FACESHEET
}

/*
 * Two menu kinds, sort and filter.
 */
package com.priredor.android.view.guests

enum class GuestFaceSheetMenuType {
    SORT, FILTER
}

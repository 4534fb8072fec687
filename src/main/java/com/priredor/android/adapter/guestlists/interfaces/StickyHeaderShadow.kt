/*
 * Callback contract for switching a sticky header's shadow on or off.
 */
package com.priredor.android.adapter.guestlists.interfaces

interface StickyHeaderShadow {
    fun shouldShowShadow(show: Boolean)
}

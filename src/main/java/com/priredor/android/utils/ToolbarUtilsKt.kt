/*
 * Styles a toolbar by event detail context: background color, title and secondary text appearance,
 * and an up or down arrow on the title.
 */
package com.priredor.android.utils

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.priredor.android.R
import com.priredor.android.enums.guestlists.EventDetailContext

fun ViewGroup.setBackgroundColorForEventDetailContext(eventDetailContext: EventDetailContext) {
    // Only GUEST_LISTS and SESSIONS change anything, and other contexts leave the background as it
    // is.
    when (eventDetailContext) {
        EventDetailContext.GUEST_LISTS ->
            setBackgroundColor(ContextCompat.getColor(this.context, R.color.ff151e28))
        EventDetailContext.SESSIONS ->
            setBackgroundColor(ContextCompat.getColor(this.context, R.color.ffcdd6e0))
        else -> {
        }
    }
}

fun TextView.setThemeForToolbarTitle(eventDetailContext: EventDetailContext) {
    // Contexts other than GUEST_LISTS and SESSIONS keep the current title appearance.
    when (eventDetailContext) {
        EventDetailContext.GUEST_LISTS ->
            setTextAppearance(R.style.ToolBarTitleTextViewDefaultStyle)
        EventDetailContext.SESSIONS ->
            setTextAppearance(R.style.ToolBarTitleTextViewSessionThemeStyle)
        else -> {
        }
    }
}

fun TextView.setThemeForToolbarMenuOptionsTextView(eventDetailContext: EventDetailContext) {
    // Contexts other than GUEST_LISTS and SESSIONS keep the current secondary text appearance.
    when (eventDetailContext) {
        EventDetailContext.GUEST_LISTS ->
            setTextAppearance(R.style.ToolBarSecondaryTextViewDefaultStyle)
        EventDetailContext.SESSIONS ->
            setTextAppearance(R.style.ToolBarSecondaryTextViewSessionThemeStyle)
        else -> {
        }
    }
}

fun Toolbar.showToolbarArrowDown(eventDetailContext: EventDetailContext){
    val tvToolbarTitle = this.findViewById<TextView>(R.id.tvTitle)

    val arrowDownResId: Int =
        if (eventDetailContext == EventDetailContext.GUEST_LISTS) {
            R.drawable.ic_arrow_down
        } else {
            R.drawable.ic_arrow_down_black
        }

    // The drawable goes in the end (right) slot. If there is no tvTitle view, the safe call skips
    // it.
    tvToolbarTitle?.setCompoundDrawablesWithIntrinsicBounds(0,0, arrowDownResId, 0)
}

fun Toolbar.showToolbarArrowUp(eventDetailContext: EventDetailContext) {
    val tvToolbarTitle = this.findViewById<TextView>(R.id.tvTitle)

    val arrowUpResId: Int =
        if (eventDetailContext == EventDetailContext.GUEST_LISTS) {
            R.drawable.ic_arrow_white_up
        } else {
            R.drawable.ic_arrow_up_black
        }

    tvToolbarTitle?.setCompoundDrawablesWithIntrinsicBounds(0,0, arrowUpResId, 0)
}

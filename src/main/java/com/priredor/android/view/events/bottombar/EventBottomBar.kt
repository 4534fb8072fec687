/*
 * Builds a bottom bar of six EventBottomBarItem views from one layout, gives each an icon, label
 * and click handler, and reports taps through a single listener as an itemId from
 * EventBottomBarItems. Only guest lists and seating share a selected state: tapping either one, or
 * calling selectItem, highlights it and clears the other, while the other four items just notify
 * the listener. Seating and add guest can be hidden or shown by id.
 */
package com.priredor.android.view.events.bottombar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.priredor.android.R

class EventBottomBar(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Set by the owner; taps made while it is null still change the highlight but are not
     * reported.
     */
    var listener: EventBottomBarItemSelectedListener? = null

    private val ebGuestLists: EventBottomBarItem
    private val ebSeating: EventBottomBarItem
    private val ebSearch: EventBottomBarItem
    private val ebAddGuest: EventBottomBarItem
    private val ebQrCode: EventBottomBarItem
    private val ebMore: EventBottomBarItem

    /**
     * The layout must be inflated before the findViewById calls, and the items found before
     * configureBottomBar uses them.
     */
    init {
        inflate(context, R.layout.event_detail_bottom_bar, this)

        ebGuestLists = findViewById(R.id.ebGuestLists)
        ebSeating = findViewById(R.id.ebSeating)
        ebSearch = findViewById(R.id.ebSearch)
        ebAddGuest = findViewById(R.id.ebAddGuest)
        ebQrCode = findViewById(R.id.ebQrCode)
        ebMore = findViewById(R.id.ebMore)


        configureBottomBar()
        ebGuestLists.ivBottomBarIcon.isSelected = true //default view is selected
    }


    /**
     * Only SEATING and ADD_GUEST can be hidden; any other id is ignored. GONE removes the item
     * from layout rather than leaving an empty slot.
     */
    fun hideItem(itemId: Int) {
        if (itemId == EventBottomBarItems.SEATING.itemId) {
            ebSeating.visibility = View.GONE
        } else if (itemId == EventBottomBarItems.ADD_GUEST.itemId) {
            ebAddGuest.visibility = View.GONE
        }
    }

    /**
     * Reverses hideItem for the same two ids; other ids do nothing.
     */
    fun showItem(itemId: Int) {
        if (itemId == EventBottomBarItems.SEATING.itemId) {
            ebSeating.visibility = View.VISIBLE
        } else if (itemId == EventBottomBarItems.ADD_GUEST.itemId) {
            ebAddGuest.visibility = View.VISIBLE
        }
    }

    /**
     * Changes the highlight without calling the listener; ids other than GUEST_LISTS and SEATING
     * leave the highlight as it is.
     */
    fun selectItem(item: Int) {
        when (item) {
            EventBottomBarItems.GUEST_LISTS.itemId -> {
                ebGuestLists.ivBottomBarIcon.isSelected = true
                ebSeating.ivBottomBarIcon.isSelected = false
            }
            EventBottomBarItems.SEATING.itemId -> {
                ebGuestLists.ivBottomBarIcon.isSelected = false
                ebSeating.ivBottomBarIcon.isSelected = true
            }
        }
    }

    private fun configureBottomBar() {
        // Walks ids 1 to 6 and relies on the enum ids being contiguous; an id outside this range,
        // or one with no branch below, is never configured.
        for (itemId in EventBottomBarItems.GUEST_LISTS.itemId..EventBottomBarItems.MORE.itemId) {
            when (itemId) {
                EventBottomBarItems.GUEST_LISTS.itemId -> {
                    val text = context.getString(R.string.guest_lists_bottom_bar_text)
                    ebGuestLists.configureItem(R.drawable.bottom_bar_guests_icon_selector, text)
                    // The highlight is set before the listener runs, so the new selection is
                    // already shown when the listener is called.
                    ebGuestLists.setOnClickListener {
                        ebGuestLists.ivBottomBarIcon.isSelected = true
                        ebSeating.ivBottomBarIcon.isSelected = false
                        listener?.onItemSelected(EventBottomBarItems.GUEST_LISTS.itemId)
                    }
                }
                EventBottomBarItems.SEATING.itemId -> {
                    val text = context.getString(R.string.seating_bottom_bar_text)
                    ebSeating.configureItem(R.drawable.bottom_bar_seating_icon_selector, text)
                    ebSeating.setOnClickListener {
                        ebGuestLists.ivBottomBarIcon.isSelected = false
                        ebSeating.ivBottomBarIcon.isSelected = true
                        listener?.onItemSelected(EventBottomBarItems.SEATING.itemId)
                    }
                }
                // From here on, taps only notify the listener; the guest lists or seating
                // highlight stays where it was.
                EventBottomBarItems.SEARCH.itemId -> {
                    val text = context.getString(R.string.search_bottom_bar_text)
                    ebSearch.configureItem(R.drawable.ic_search_icon, text)
                    ebSearch.setOnClickListener {
                        listener?.onItemSelected(EventBottomBarItems.SEARCH.itemId)
                    }
                }
                EventBottomBarItems.ADD_GUEST.itemId -> {
                    val text = context.getString(R.string.add_guest_bottom_bar_text)
                    ebAddGuest.configureItem(R.drawable.ic_add_guest_icon, text)
                    ebAddGuest.setOnClickListener {
                        listener?.onItemSelected(EventBottomBarItems.ADD_GUEST.itemId)
                    }
                }
                EventBottomBarItems.QR_CODE.itemId -> {
                    val text = context.getString(R.string.qr_scan_bottom_bar_text)
                    ebQrCode.configureItem(R.drawable.ic_qr_code_icon, text)
                    ebQrCode.setOnClickListener {
                        listener?.onItemSelected(EventBottomBarItems.QR_CODE.itemId)
                    }
                }
                EventBottomBarItems.MORE.itemId -> {
                    val text = context.getString(R.string.more)
                    ebMore.configureItem(R.drawable.ic_more_tablet, text)
                    ebMore.setOnClickListener {
                        listener?.onItemSelected(EventBottomBarItems.MORE.itemId)
                    }
                }
            }
        }
    }

    /**
     * Receives the itemId of the tapped item, one of the EventBottomBarItems ids.
     */
    interface EventBottomBarItemSelectedListener {
        fun onItemSelected(itemId: Int)
    }
}

/*
 * Two-button toggle that inflates its own layout and keeps one of the two buttons selected,
 * starting with guest lists. The select methods only change which button looks selected, so a host
 * can sync the state without a callback. A tap changes the state first and then reports to the
 * optional listener.
 */
package com.priredor.android.view.guestlists

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.priredor.android.R

class GuestListsSegmentedControlView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    private val guestListsButton: Button
    private val sessionsButton: Button

    /**
     * Null by default; taps then still switch the selection but report nothing.
     */
    var guestListsSegmentedControlViewListener: GuestListsSegmentedControlViewListener? = null

    init {
        inflate(context, R.layout.guest_lists_segmented_control_view, this)
        guestListsButton = findViewById(R.id.btGuestLists)
        sessionsButton = findViewById(R.id.btSessions)
        guestListsButton.isSelected = true
        setActions()
    }

    fun selectGuestLists() {
        guestListsButton.isSelected = true
        sessionsButton.isSelected = false
    }

    fun selectSessions() {
        guestListsButton.isSelected = false
        sessionsButton.isSelected = true
    }

    private fun setActions() {
        guestListsButton.setOnClickListener {
            selectGuestLists()
            guestListsSegmentedControlViewListener?.didSelectGuestLists()
        }
        sessionsButton.setOnClickListener {
            selectSessions()
            guestListsSegmentedControlViewListener?.didSelectSessions()
        }
    }

    interface GuestListsSegmentedControlViewListener {

        fun didSelectGuestLists()
        fun didSelectSessions()
    }
}

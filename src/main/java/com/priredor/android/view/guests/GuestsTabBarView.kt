/*
 * Implements a two-tab bar that records which of its two buttons is selected and slides a shared
 * indicator view under that button. A click on either button sets both buttons' selected flags,
 * calls updateConstraints to re-anchor the indicator with an animated transition, and only then
 * notifies the listener, so the listener sees the new selection. selectGuestLists makes the same
 * state change from code but sends no callback. updateAppearanceForEventDetailContext recolors the
 * buttons and the three separators and does not touch the selection.
 */
package com.priredor.android.view.guests

import android.content.Context
import android.transition.TransitionManager
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.priredor.android.R
import com.priredor.android.enums.guestlists.EventDetailContext

/**
 * Only the two-argument constructor exists, so the view needs a non-null AttributeSet, as supplied
 * when it is inflated from a layout file.
 */
class GuestsTabBarView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    interface GuestsTabBarViewListener {

        fun didSelectGuestListsButton()

        fun didSelectFacesheetButton()

    }

    private val guestListsButton: Button
    private val facesheetButton: Button
    private val verticalSeparatorView: View
    private val topSeparatorView: View
    private val bottomSeparatorView: View

    /**
     * Null until setViewListener is called. Taps before that still move the selection and
     * indicator but notify no one, and each later call replaces the previous listener.
     */
    private var listener: GuestsTabBarViewListener? = null

    init {
        // The layout must be attached to this view first, so that the findViewById lookups below
        // search its children.
        inflate(context, R.layout.guests_tab_bar_view, this)
        guestListsButton = findViewById(R.id.btGuestsList)
        facesheetButton = findViewById(R.id.btGuestsFaceSheet)
        verticalSeparatorView = findViewById(R.id.vVerticalSeparator)
        topSeparatorView = findViewById(R.id.vTopSeparator)
        bottomSeparatorView = findViewById(R.id.vBottomSeparator)

        setupActions()
    }

    fun setViewListener(listener: GuestsTabBarViewListener) {
        this.listener = listener
    }

    /**
     * The flags must be set before updateConstraints, which reads isSelected to choose the
     * indicator's anchors.
     */
    fun selectGuestLists() {
        guestListsButton.isSelected = true
        facesheetButton.isSelected = false
        updateConstraints()
    }

    private fun setupActions() {
        guestListsButton.setOnClickListener {
            selectGuestLists()
            listener?.didSelectGuestListsButton()
        }
        facesheetButton.setOnClickListener {
            // Follows the same order as selectGuestLists (flags, then constraints, then the
            // callback), but for the facesheet button.
            guestListsButton.isSelected = false
            facesheetButton.isSelected = true
            updateConstraints()
            listener?.didSelectFacesheetButton()
        }
    }

    /**
     * Any context other than these two leaves the current colors as they are. Text colors are
     * color state lists, so the text color can differ with each button's selected state.
     */
    fun updateAppearanceForEventDetailContext(eventDetailContext: EventDetailContext) {
        when (eventDetailContext) {
            EventDetailContext.GUEST_LISTS -> updateAppearanceForGuestListsContext()
            EventDetailContext.SESSIONS -> updateAppearanceForSessionsContext()
            else -> {}
        }
    }

    private fun updateAppearanceForGuestListsContext() {
        guestListsButton.setBackgroundColor(ContextCompat.getColor(context, R.color.ff151e28))
        facesheetButton.setBackgroundColor(ContextCompat.getColor(context, R.color.ff151e28))
        guestListsButton.setTextColor(
            ContextCompat.getColorStateList(
                context,
                R.color.guests_tab_bar_selector
            )
        )
        facesheetButton.setTextColor(
            ContextCompat.getColorStateList(
                context,
                R.color.guests_tab_bar_selector
            )
        )
        verticalSeparatorView.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.wAlpha_10ffffff
            )
        )
        topSeparatorView.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.wAlpha_10ffffff
            )
        )
        bottomSeparatorView.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.wAlpha_10ffffff
            )
        )
    }

    private fun updateAppearanceForSessionsContext() {
        guestListsButton.setBackgroundColor(ContextCompat.getColor(context, R.color.ffcdd6e0))
        facesheetButton.setBackgroundColor(ContextCompat.getColor(context, R.color.ffcdd6e0))
        guestListsButton.setTextColor(
            ContextCompat.getColorStateList(
                context,
                R.color.guests_tab_bar_selector_session_theme
            )
        )
        facesheetButton.setTextColor(
            ContextCompat.getColorStateList(
                context,
                R.color.guests_tab_bar_selector_session_theme
            )
        )
        verticalSeparatorView.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.wAlpha_40000000
            )
        )
        topSeparatorView.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.wAlpha_40000000
            )
        )
        bottomSeparatorView.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.wAlpha_40000000
            )
        )
    }

    /**
     * Reconnects only the START and END of vSelectedButton; clone copies every other constraint
     * from the current layout. With guest lists selected, the indicator spans from the list
     * button's start to the vertical separator's start. With facesheet selected, it spans from the
     * separator's end to the facesheet button's end. If neither flag is set, the cloned set is
     * applied unchanged. Every margin is 0 dp, which converts to 0 px at any density.
     */
    private fun updateConstraints() {
        val layout = findViewById<ConstraintLayout>(R.id.clTabBarGuests)
        val set = ConstraintSet()

        set.clone(layout)

        if (guestListsButton.isSelected) {
            set.connect(
                R.id.vSelectedButton, ConstraintSet.START,
                R.id.btGuestsList, ConstraintSet.START,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    0f,
                    resources.displayMetrics
                ).toInt()
            )
            set.connect(
                R.id.vSelectedButton, ConstraintSet.END,
                R.id.vVerticalSeparator, ConstraintSet.START,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    0f,
                    resources.displayMetrics
                ).toInt()
            )
        } else if (facesheetButton.isSelected) {
            set.connect(
                R.id.vSelectedButton, ConstraintSet.END,
                R.id.btGuestsFaceSheet, ConstraintSet.END,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    0f,
                    resources.displayMetrics
                ).toInt()
            )
            set.connect(
                R.id.vSelectedButton, ConstraintSet.START,
                R.id.vVerticalSeparator, ConstraintSet.END,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    0f,
                    resources.displayMetrics
                ).toInt()
            )
        }

        // The transition has to start before applyTo so it captures the old positions and animates
        // the indicator to the new ones; in the reverse order the change would appear without
        // animation.
        TransitionManager.beginDelayedTransition(layout)
        set.applyTo(layout)
    }

}

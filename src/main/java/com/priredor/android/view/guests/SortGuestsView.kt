/*
 * Implements a row of up to six sort buttons that share one indicator view, which moves under the
 * chosen button. updateSortButtonsTitle copies field names into the buttons by position.
 * setButtonActions links each button to its SortGuestsViewOrder value at construction, and a tap
 * moves the indicator through updateConstraints before reporting that index to the listener. The
 * order values 0 to 5 are the shared key: they index the titles list, pick the branch in
 * updateConstraints and are passed to the callbacks. selectButtonAt moves the indicator from code
 * without notifying the listener.
 */
package com.priredor.android.view.guests

import android.content.Context
import android.transition.TransitionManager
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.priredor.android.R

class SortGuestsView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    interface SortGuestsViewListener {
        /**
         * Receives the button's order value, from 0 for the first button to 5 for the sixth, after
         * the indicator has already moved.
         */
        fun didSelectButtonWithIndex(index: Int)
        /**
         * Receives the same index as a click, but a long press does not move the indicator.
         */
        fun didLongPressButtonWithIndex(index: Int)
    }

    private val firstSortButton: Button
    private val secondSortButton: Button
    private val thirdSortButton: Button
    /**
     * The fourth to sixth buttons are nullable because findViewById returns null when the layout
     * lacks an id. Every use of these fields goes through ?. or the null check in setActionFor, so
     * a layout with only three buttons still works.
     */
    private val fourthSortButton: Button?
    private val fifthSortButton: Button?
    private val sixthSortButton: Button?

    private var sortGuestsViewListener: SortGuestsViewListener? = null

    init {
        // Inflation must come first so the lookups below find the children.
        inflate(context, R.layout.sort_guests_view, this)

        firstSortButton = findViewById(R.id.btFirstSortButton)
        secondSortButton = findViewById(R.id.btSecondSortButton)
        thirdSortButton = findViewById(R.id.btThirdSortButton)
        fourthSortButton = findViewById(R.id.btFourthSortButton)
        fifthSortButton = findViewById(R.id.btFifthSortButton)
        sixthSortButton = findViewById(R.id.btSixthSortButton)

        setButtonActions()
    }

    fun setViewListener(listener: SortGuestsViewListener) {
        this.sortGuestsViewListener = listener
    }

    /**
     * Moves the indicator only; no listener method is called.
     */
    fun selectButtonAt(index: Int) {
        updateConstraints(index)
    }

    /**
     * A null list leaves every title unchanged. Names go to buttons by position, so a list of four
     * names retitles the first four buttons while the fifth and sixth keep their previous text,
     * and names past the sixth are ignored. An empty list also changes nothing, since size - 1 is
     * -1 and every index is skipped.
     */
    fun updateSortButtonsTitle(guestFieldNames: List<String>?) {
        guestFieldNames ?: return

        for (index in 0..5) {
            if (guestFieldNames.isEmpty() || index > guestFieldNames.size - 1) {
                continue
            }

            if (index == SortGuestsViewOrder.FIRST_GUEST_FIELD.order) {
                firstSortButton.text = guestFieldNames[index]
            } else if (index == SortGuestsViewOrder.SECOND_GUEST_FIELD.order) {
                secondSortButton.text = guestFieldNames[index]
            } else if (index == SortGuestsViewOrder.THIRD_GUEST_FIELD.order) {
                thirdSortButton.text = guestFieldNames[index]
            } else if (index == SortGuestsViewOrder.FOURTH_GUEST_FIELD.order) {
                // The ?. operator skips buttons that are missing from the layout.
                fourthSortButton?.text = guestFieldNames[index]
            } else if (index == SortGuestsViewOrder.FIFTH_GUEST_FIELD.order) {
                fifthSortButton?.text = guestFieldNames[index]
            } else if (index == SortGuestsViewOrder.SIXTH_GUEST_FIELD.order) {
                sixthSortButton?.text = guestFieldNames[index]
            }
        }
    }

    /**
     * Re-anchors vSortButtonSelected so its END meets the chosen button's END with a 5 dp margin.
     * Its START follows the previous button's END with a 10 dp margin, or the start of
     * clSortGuests itself for index 0. Each dp value passes through TypedValue.applyDimension and
     * toInt truncates it: at density 2.0 that gives 10 px and 20 px, and at 1.5 it gives 7 px
     * (from 7.5) and 15 px. An index outside 0 to 5 matches no branch, so the cloned set is
     * applied unchanged. Only START and END change; the rest comes from clone.
     */
    fun updateConstraints(index: Int) {
        val layout = findViewById<ConstraintLayout>(R.id.clSortGuests)
        val set = ConstraintSet()
        set.clone(layout)

        when (index) {
            SortGuestsViewOrder.FIRST_GUEST_FIELD.order -> {
                set.connect(
                    R.id.vSortButtonSelected, ConstraintSet.END,
                    R.id.btFirstSortButton, ConstraintSet.END,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        5f,
                        resources.displayMetrics
                    ).toInt()
                )
                set.connect(
                    R.id.vSortButtonSelected, ConstraintSet.START,
                    layout.id, ConstraintSet.START,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        10f,
                        resources.displayMetrics
                    ).toInt()
                )
            }

            SortGuestsViewOrder.SECOND_GUEST_FIELD.order -> {
                set.connect(
                    R.id.vSortButtonSelected, ConstraintSet.END,
                    R.id.btSecondSortButton, ConstraintSet.END,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        5f,
                        resources.displayMetrics
                    ).toInt()
                )
                set.connect(
                    R.id.vSortButtonSelected, ConstraintSet.START,
                    R.id.btFirstSortButton, ConstraintSet.END,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        10f,
                        resources.displayMetrics
                    ).toInt()
                )
            }

            SortGuestsViewOrder.THIRD_GUEST_FIELD.order -> {
                set.connect(
                    R.id.vSortButtonSelected, ConstraintSet.END,
                    R.id.btThirdSortButton, ConstraintSet.END,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        5f,
                        resources.displayMetrics
                    ).toInt()
                )
                set.connect(
                    R.id.vSortButtonSelected, ConstraintSet.START,
                    R.id.btSecondSortButton, ConstraintSet.END,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        10f,
                        resources.displayMetrics
                    ).toInt()
                )
            }

            SortGuestsViewOrder.FOURTH_GUEST_FIELD.order -> {
                set.connect(
                    R.id.vSortButtonSelected, ConstraintSet.END,
                    R.id.btFourthSortButton, ConstraintSet.END,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        5f,
                        resources.displayMetrics
                    ).toInt()
                )
                set.connect(
                    R.id.vSortButtonSelected, ConstraintSet.START,
                    R.id.btThirdSortButton, ConstraintSet.END,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        10f,
                        resources.displayMetrics
                    ).toInt()
                )
            }

            SortGuestsViewOrder.FIFTH_GUEST_FIELD.order -> {
                set.connect(
                    R.id.vSortButtonSelected, ConstraintSet.END,
                    R.id.btFifthSortButton, ConstraintSet.END,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        5f,
                        resources.displayMetrics
                    ).toInt()
                )
                set.connect(
                    R.id.vSortButtonSelected, ConstraintSet.START,
                    R.id.btFourthSortButton, ConstraintSet.END,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        10f,
                        resources.displayMetrics
                    ).toInt()
                )
            }

            SortGuestsViewOrder.SIXTH_GUEST_FIELD.order -> {
                set.connect(
                    R.id.vSortButtonSelected, ConstraintSet.END,
                    R.id.btSixthSortButton, ConstraintSet.END,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        5f,
                        resources.displayMetrics
                    ).toInt()
                )
                set.connect(
                    R.id.vSortButtonSelected, ConstraintSet.START,
                    R.id.btFifthSortButton, ConstraintSet.END,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        10f,
                        resources.displayMetrics
                    ).toInt()
                )
            }
        }

        // The transition must start before applyTo so the indicator animates from its old anchors
        // to the new ones.
        TransitionManager.beginDelayedTransition(layout)
        set.applyTo(layout)
    }

    /**
     * For each enum value the if chain picks the button at that position, so each button is wired
     * exactly once. A button that is missing from the layout is skipped inside setActionFor.
     */
    private fun setButtonActions() {
        for (sortGuestsViewOrder in SortGuestsViewOrder.values()) {
            if (sortGuestsViewOrder.order == SortGuestsViewOrder.FIRST_GUEST_FIELD.order) {
                setActionFor(firstSortButton, SortGuestsViewOrder.FIRST_GUEST_FIELD)
            } else if (sortGuestsViewOrder.order == SortGuestsViewOrder.SECOND_GUEST_FIELD.order) {
                setActionFor(secondSortButton, SortGuestsViewOrder.SECOND_GUEST_FIELD)
            } else if (sortGuestsViewOrder.order == SortGuestsViewOrder.THIRD_GUEST_FIELD.order) {
                setActionFor(thirdSortButton, SortGuestsViewOrder.THIRD_GUEST_FIELD)
            } else if (sortGuestsViewOrder.order == SortGuestsViewOrder.FOURTH_GUEST_FIELD.order) {
                setActionFor(fourthSortButton, SortGuestsViewOrder.FOURTH_GUEST_FIELD)
            } else if (sortGuestsViewOrder.order == SortGuestsViewOrder.FIFTH_GUEST_FIELD.order) {
                setActionFor(fifthSortButton, SortGuestsViewOrder.FIFTH_GUEST_FIELD)
            } else if (sortGuestsViewOrder.order == SortGuestsViewOrder.SIXTH_GUEST_FIELD.order) {
                setActionFor(sixthSortButton, SortGuestsViewOrder.SIXTH_GUEST_FIELD)
            }
        }
    }

    /**
     * Each lambda captures the order when it is set up, but reads the listener field at tap time,
     * so a listener set after construction still receives taps.
     */
    private fun setActionFor(button: Button?, sortGuestsViewOrder: SortGuestsViewOrder) {
        button ?: return
        button.setOnClickListener {
            updateConstraints(sortGuestsViewOrder.order)
            sortGuestsViewListener?.didSelectButtonWithIndex(sortGuestsViewOrder.order)
        }
        button.setOnLongClickListener {
            sortGuestsViewListener?.didLongPressButtonWithIndex(sortGuestsViewOrder.order)
            // Returning true consumes the long press, so the click listener does not also fire and
            // the indicator stays where it is.
            return@setOnLongClickListener true
        }
    }

}

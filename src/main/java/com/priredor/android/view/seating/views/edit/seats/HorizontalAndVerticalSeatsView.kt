/*
 * Keeps two seat counts, horizontal and vertical, and lets the user change each one with its own
 * minus/plus row. The view registers itself as the listener of both rows. On each press it works
 * out which row sent it, changes that count, reports the new value to its own listener and then
 * redraws both numbers. The minus button does nothing while a count is 1, and the plus button has
 * no upper limit.
 */
package com.priredor.android.view.seating.views.edit.seats

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.priredor.android.R

class HorizontalAndVerticalSeatsView(
    private var horizontalSeats: Int,
    private var verticalSeats: Int,
    val listener: HorizontalAndVerticalSeatsViewListener?,
    context: Context
) : ConstraintLayout(context), IncreaseDecreaseSeatButtons.IncreaseDecreaseSeatButtonsListener {

    private val increaseDecreaseHorizontalSeatButtons: IncreaseDecreaseSeatButtons
    private val increaseDecreaseVerticalSeatButtons: IncreaseDecreaseSeatButtons

    init {
        // Inflation has to come first, because the two findViewById calls look up the button rows
        // inside the layout that was just added to this view.
        inflate(context, R.layout.edit_seats_horizontal_and_vertical_view, this)

        this.increaseDecreaseHorizontalSeatButtons = findViewById(R.id.clHorizontalSeatsButtons)
        this.increaseDecreaseVerticalSeatButtons = findViewById(R.id.clVerticalSeatButtons)

        this.increaseDecreaseHorizontalSeatButtons.listener = this
        this.increaseDecreaseVerticalSeatButtons.listener = this
        // Shows the starting counts passed to the constructor before any press happens.
        updateNumberOfSeatsTextViews()
    }

    override fun selectedMinusButton(buttons: IncreaseDecreaseSeatButtons) {
        // Picks the count to change by matching the sender against the two rows; a sender that is
        // neither row is ignored.
        if (buttons == this.increaseDecreaseHorizontalSeatButtons) {
            // A press at a count of 1 returns before any change, callback or redraw. For example,
            // 2 goes to 1, and later presses leave it at 1.
            if (this.horizontalSeats == 1) return
            // The listener receives the value after the decrement, and the labels are refreshed
            // afterwards.
            this.horizontalSeats--
            this.listener?.didChangeNumberOfHorizontalSeats(this.horizontalSeats)
            updateNumberOfSeatsTextViews()
        } else if (buttons == this.increaseDecreaseVerticalSeatButtons) {
            if (this.verticalSeats == 1) return
            this.verticalSeats--
            this.listener?.didChangeNumberOfVerticalSeats(this.verticalSeats)
            updateNumberOfSeatsTextViews()
        }
    }

    override fun selectedPlusButton(buttons: IncreaseDecreaseSeatButtons) {
        if (buttons == this.increaseDecreaseHorizontalSeatButtons) {
            // Nothing limits the increase, so each press adds one.
            this.horizontalSeats++
            this.listener?.didChangeNumberOfHorizontalSeats(this.horizontalSeats)
            updateNumberOfSeatsTextViews()
        } else if (buttons == this.increaseDecreaseVerticalSeatButtons) {
            this.verticalSeats++
            this.listener?.didChangeNumberOfVerticalSeats(this.verticalSeats)
            updateNumberOfSeatsTextViews()
        }
    }

    /**
     * Redraws both rows from the fields even when only one count changed, which keeps both labels
     * in step with the stored values.
     */
    private fun updateNumberOfSeatsTextViews() {
        this.increaseDecreaseHorizontalSeatButtons.setupNumberOfSeats(this.horizontalSeats)
        this.increaseDecreaseVerticalSeatButtons.setupNumberOfSeats(this.verticalSeats)
    }

    /**
     * Gets the new count after each accepted press. A minus press at 1 produces no call.
     */
    interface HorizontalAndVerticalSeatsViewListener {
        fun didChangeNumberOfHorizontalSeats(numberOfSeats: Int)
        fun didChangeNumberOfVerticalSeats(numberOfSeats: Int)
    }
}

/*
 * Edits one seat count through a single minus/plus row. It sets itself as that row's listener and
 * holds the count. On each press it changes the count, reports it to its listener and then updates
 * the row's label. Minus is ignored at 1, and plus has no limit.
 */
package com.priredor.android.view.seating.views.edit.seats

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.priredor.android.R

class SeatsView(
    private var numberOfSeats: Int,
    private val listener: SeatsViewListener?,
    context: Context
) : ConstraintLayout(context), IncreaseDecreaseSeatButtons.IncreaseDecreaseSeatButtonsListener {

    private val increaseDecreaseSeatButtons: IncreaseDecreaseSeatButtons

    init {
        inflate(context, R.layout.edit_seats_view, this)
        this.increaseDecreaseSeatButtons = findViewById(R.id.clSeatButtons)
        this.increaseDecreaseSeatButtons.listener = this
        // Shows the initial count before any press.
        this.increaseDecreaseSeatButtons.setupNumberOfSeats(this.numberOfSeats)
    }

    /**
     * The sender is not checked, since this view owns only one row.
     */
    override fun selectedMinusButton(buttons: IncreaseDecreaseSeatButtons) {
        // A press at 1 is dropped, so 2 goes to 1 and stays there.
        if (this.numberOfSeats == 1) return
        this.numberOfSeats--
        this.listener?.didChangeNumberOfSeats(this.numberOfSeats)
        this.increaseDecreaseSeatButtons.setupNumberOfSeats(this.numberOfSeats)
    }

    override fun selectedPlusButton(buttons: IncreaseDecreaseSeatButtons) {
        // There is no upper bound on the count.
        this.numberOfSeats++
        this.listener?.didChangeNumberOfSeats(this.numberOfSeats)
        this.increaseDecreaseSeatButtons.setupNumberOfSeats(this.numberOfSeats)
    }

    interface SeatsViewListener {
        fun didChangeNumberOfSeats(numberOfSeats: Int)
    }
}

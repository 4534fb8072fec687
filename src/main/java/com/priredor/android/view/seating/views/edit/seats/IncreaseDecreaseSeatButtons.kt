/*
 * A reusable row made of a minus button, a plus button and a number label, inflated from a layout
 * and created from XML attributes. It keeps no count of its own: it shows whatever
 * setupNumberOfSeats is given and passes each click, together with itself, to its listener.
 * Because the row is passed along, one owner can serve several rows.
 */
package com.priredor.android.view.seating.views.edit.seats

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.priredor.android.R

class IncreaseDecreaseSeatButtons(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    private val minusButton: ImageButton
    private val plusButton: ImageButton
    private val numberOfSeatsTextView: TextView
    /**
     * Stays null until an owner assigns it, and clicks made before that are dropped.
     */
    var listener: IncreaseDecreaseSeatButtonsListener? = null

    init {
        inflate(context, R.layout.increase_decrease_seat_buttons, this)
        this.minusButton = findViewById(R.id.btMinus)
        this.plusButton = findViewById(R.id.btPlus)
        this.numberOfSeatsTextView = findViewById(R.id.tvNumberOfSeats)

        setActions()
    }

    /**
     * Only sets the label text; the caller owns the count.
     */
    fun setupNumberOfSeats(numberOfSeats: Int) {
        this.numberOfSeatsTextView.text = numberOfSeats.toString()
    }

    private fun setActions() {
        this.minusButton.setOnClickListener {
            // Passes this row so that a listener watching several rows can tell them apart.
            listener?.selectedMinusButton(this)
        }
        this.plusButton.setOnClickListener {
            listener?.selectedPlusButton(this)
        }
    }

    interface IncreaseDecreaseSeatButtonsListener {
        fun selectedMinusButton(buttons: IncreaseDecreaseSeatButtons)

        fun selectedPlusButton(buttons: IncreaseDecreaseSeatButtons)
    }
}

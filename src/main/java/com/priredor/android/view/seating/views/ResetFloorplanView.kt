/*
 * Compound view that shows seated guests against total seats, as both a progress bar and counter
 * text, plus a reset button that reports taps to an optional listener. The first init block
 * inflates the layout before the property initializers call findViewById, because Kotlin runs them
 * in declaration order. The second init block then wires the click.
 */
package com.priredor.android.view.seating.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.priredor.android.R

class ResetFloorplanView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    var listener: ResetFloorplanViewListener? = null

    init {
        inflate(context, R.layout.reset_floorplan_view, this)
    }

    private val resetButton: ImageButton = findViewById(R.id.btReset)
    private val seatedGuestsNumberTextView: TextView = findViewById(R.id.tvSeatedGuestsNumber)
    private val linearProgressIndicator: LinearProgressIndicator = findViewById(R.id.lpiSeatedGuests)

    init {
        setupActions()
    }

    /**
     * The max is set before progress, so a progress bar that clamps to its max does not cut the
     * new count against an older, smaller max.
     */
    fun updateProgressIndication(totalSeats: Int, occupiedSeats: Int) {
        linearProgressIndicator.max = totalSeats
        linearProgressIndicator.progress = occupiedSeats
        seatedGuestsNumberTextView.text = context?.getString(R.string.reset_floorplan_counter, occupiedSeats, totalSeats)

    }

    private fun setupActions() {
        resetButton.setOnClickListener {
            listener?.selectedResetFloorplanButton()}
    }
}

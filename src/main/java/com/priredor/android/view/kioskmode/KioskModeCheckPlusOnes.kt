/*
 * Shows a count between minus and plus buttons. The buttons change nothing themselves and only
 * notify the listener. The owner decides the new value and calls configureView, which updates both
 * plusOnesToCheck and the label.
 */
package com.priredor.android.view.kioskmode

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.priredor.android.R

class KioskModeCheckPlusOnes(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private var numberOfPlusOnesTextView: TextView
    /**
     * Assigning this directly does not refresh the label; configureView sets both.
     */
    var plusOnesToCheck: Int = 0

    private var minusButton: ImageButton
    private var plusButton: ImageButton
    var listener: KioskModeCheckPlusOnesListener? = null

    init {
        inflate(context, R.layout.kiosk_mode_check_plus_ones_view, this)

        numberOfPlusOnesTextView = findViewById(R.id.tvNumberOfPlusOnes)
        minusButton = findViewById(R.id.ibMinusButton)
        plusButton = findViewById(R.id.ibPlusButton)

        setButtonActions()
    }


    /**
     * Nothing here clamps the value, so any lower or upper limit must be enforced by the caller.
     */
    fun configureView(minPlusOnesToCheck: Int) {
        plusOnesToCheck = minPlusOnesToCheck
        numberOfPlusOnesTextView.text = minPlusOnesToCheck.toString()
    }

    private fun setButtonActions() {
        minusButton.setOnClickListener {
            listener?.decreaseNumberOfPlusOnesToCheck()
        }

        plusButton.setOnClickListener {
            listener?.increaseNumberOfPlusOnesToCheck()
        }
    }
}

/*
 * Custom layout that shows a table label and a seat label, each beside an icon, all inflated from
 * one layout in init. Every setter applies text, size, text colour or icon tint to both halves
 * together, so the table and seat parts always look the same.
 */
package com.priredor.android.view.seating

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.priredor.android.R

/**
 * The only constructor takes a non-null AttributeSet.
 */
class GuestFieldSeatingView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    val tableLabelTextView: TextView
    val seatLabelTextView: TextView
    private val tableImageView: ImageView
    private val seatImageView: ImageView

    init {
        // Inflating with this as the root attaches the children here, so the findViewById calls
        // below find them.
        inflate(context, R.layout.guest_field_seating_item_view, this)

        tableLabelTextView = findViewById(R.id.tvTableLabel)
        seatLabelTextView = findViewById(R.id.tvSeatLabel)
        tableImageView = findViewById(R.id.ivTable)
        seatImageView = findViewById(R.id.ivSeat)
    }

    fun configureView(
        tableLabel: String?,
        seatLabel: String?
    ) {
        tableLabelTextView.text = tableLabel
        seatLabelTextView.text = seatLabel
    }

    fun configureTextSizeOfLabels(fontSize: Float) {
        // Sizes are in scaled pixels, so they follow the user's font-scale setting.
        tableLabelTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
        seatLabelTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
    }

    fun configureTextColorOfLabels(color: Int) {
        tableLabelTextView.setTextColor(color)
        seatLabelTextView.setTextColor(color)
    }

    fun configureColorImage(color: Int) {
        // setColorFilter with a single colour tints both icons using the SRC_ATOP mode.
        tableImageView.setColorFilter(color)
        seatImageView.setColorFilter(color)
    }
}

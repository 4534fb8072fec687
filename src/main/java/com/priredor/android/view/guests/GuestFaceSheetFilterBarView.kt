/*
 * Inflates a bar with a title and three icon buttons, and forwards each icon's click to one method
 * of a listener that the host assigns. The host sets guestFaceSheetFilterBarViewListener and calls
 * updateBarTitle. The click handlers read the listener only when a click happens, so it can be set
 * or replaced after construction, and clicks while it is null are dropped.
 */
package com.priredor.android.view.guests

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.priredor.android.R

class GuestFaceSheetFilterBarView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val guestListName: TextView
    private val sortGuestsImageView: ImageView
    private val filterGuestsImageView: ImageView
    private val changeViewTypeImageView: ImageView

    init {
        // The layout must be inflated into this view before the findViewById calls below, or they
        // would find nothing.
        inflate(context, R.layout.guest_face_sheet_filter_bar_view, this)

        guestListName = findViewById(R.id.tvGuestListName)
        sortGuestsImageView = findViewById(R.id.ivSortGuests)
        filterGuestsImageView = findViewById(R.id.ivFilterGuests)
        changeViewTypeImageView = findViewById(R.id.ivChangeViewType)

        setupImageActions()
    }

    var guestFaceSheetFilterBarViewListener: GuestFaceSheetFilterBarViewListener? = null

    /**
     * A null title leaves the label empty.
     */
    fun updateBarTitle(barTitle: String?) {
        guestListName.text = barTitle
    }

    private fun setupImageActions() {
        sortGuestsImageView.setOnClickListener {
            guestFaceSheetFilterBarViewListener?.onSortGuestsSelected()
        }

        filterGuestsImageView.setOnClickListener {
            guestFaceSheetFilterBarViewListener?.onFilterGuestsSelected()
        }

        changeViewTypeImageView.setOnClickListener {
            guestFaceSheetFilterBarViewListener?.onChangeFaceSheetViewType()
        }
    }

    interface GuestFaceSheetFilterBarViewListener {
        fun onSortGuestsSelected()
        fun onFilterGuestsSelected()
        fun onChangeFaceSheetViewType()
    }
}

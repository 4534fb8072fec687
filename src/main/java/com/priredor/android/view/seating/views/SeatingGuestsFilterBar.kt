/*
 * Filter bar showing a filtered-of-total guest counter and an active-filter badge, with sort and
 * filter icons whose taps go to an optional listener. The first init block inflates the layout,
 * then the property initializers find the child views, and only then does the second init block
 * attach the click handlers.
 */
package com.priredor.android.view.seating.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.priredor.android.R

class SeatingGuestsFilterBar(
    context: Context,
    attrs: AttributeSet
): ConstraintLayout(context, attrs) {

    var listener: SeatingGuestsFilterBarListener? = null

    init {
        inflate(context, R.layout.seating_filter_bar, this)
    }

    private val sortGuestsImageView: ImageView = findViewById(R.id.ivSortGuests)
    private val filterGuestsImageView: ImageView = findViewById(R.id.ivFilterGuests)
    private val guestsCounterTextView: TextView = findViewById(R.id.tvGuestsCounter)
    private val numberOfActiveFiltersTextView: TextView = findViewById(R.id.tvNumberOfActiveFilters)

    init {
        setupActions()
    }

    /**
     * Formats the counter from a string resource, passing the filtered count first and the total
     * second.
     */
    fun updateTitle(filteredGuests: Int, totalGuests: Int) {
        guestsCounterTextView.text = context?.getString(R.string.filter_bar_title, filteredGuests, totalGuests)
    }

    /**
     * Zero hides the badge; any other count, including a negative one, is shown as plain text.
     */
    fun showBadge(activeFilters: Int) {
        if (activeFilters == 0) {
            numberOfActiveFiltersTextView.visibility = View.GONE
        } else {
            numberOfActiveFiltersTextView.visibility = View.VISIBLE
            numberOfActiveFiltersTextView.text = activeFilters.toString()
        }
    }

    private fun setupActions() {
        filterGuestsImageView.setOnClickListener { listener?.selectedFilterGuestsImage() }
        sortGuestsImageView.setOnClickListener { listener?.selectedSortGuestsImage() }
    }

    /**
     * Taps are dropped while no listener is set.
     */
    interface SeatingGuestsFilterBarListener {
        fun selectedFilterGuestsImage()
        fun selectedSortGuestsImage()
    }
}

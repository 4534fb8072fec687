/*
 * Filter row with a title, a check mark and two rounded check-mark choices. updateOption copies
 * the names and selection flags of the first two DualChoice items into the choices. It then styles
 * the whole row as selected if any item is selected. The first init block inflates the layout
 * before the property initializers look up the child views.
 */
package com.priredor.android.view.seating.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.priredor.android.R
import com.priredor.android.viewmodel.seating.DualChoice

class SeatingFilterMultipleOptionView(
    context: Context,
    attrs: AttributeSet
): ConstraintLayout(context, attrs) {

    init {
        inflate(context, R.layout.seating_filter_multiple_option, this)
    }

    private val titleTextView: TextView = findViewById(R.id.tvTitle)
    private val checkMark: ImageView = findViewById(R.id.ivCheckMark)
    val firstMultipleOption: SeatingRoundedCheckmarkOption = findViewById(R.id.vRoundedCheckMarkFirstOption)
    val secondMultipleOption: SeatingRoundedCheckmarkOption = findViewById(R.id.vRoundedCheckMarkSecondOption)

    /**
     * A null list skips the choice updates and leaves the row styled as unselected. A non-null
     * list needs at least two entries, or indexing throws. Only entries 0 and 1 are displayed, yet
     * the selection check scans every entry.
     */
    fun updateOption(title: String, multipleOptions: List<DualChoice>?) {
        titleTextView.text = title
        multipleOptions?.let {
            firstMultipleOption.updateTitle(multipleOptions[0].name)
            firstMultipleOption.updateSelectedState(
                isSelected = multipleOptions[0].isSelected
            )
            secondMultipleOption.updateTitle(multipleOptions[1].name)
            secondMultipleOption.updateSelectedState(
                isSelected = multipleOptions[1].isSelected
            )
        }
        val optionSelected = multipleOptions?.firstOrNull { multipleOption ->
            multipleOption.isSelected
        }
        configureViewForSelectedState(selectedState = optionSelected != null)
    }

    /**
     * The selected state shows the check mark and full opacity. Otherwise the row dims both
     * choices to 0.4 and forces the first to selected and the second to unselected, overriding the
     * flags updateOption just copied, so the dimmed row always shows the first choice marked.
     */
    private fun configureViewForSelectedState(selectedState: Boolean) {
        if (selectedState) {
            checkMark.visibility = View.VISIBLE
            background = ContextCompat.getDrawable(context, R.drawable.seating_filter_single_option_shape_selected)
            firstMultipleOption.alpha = 1.0f
            secondMultipleOption.alpha = 1.0f
        } else {
            checkMark.visibility = View.GONE
            firstMultipleOption.alpha = 0.4f
            secondMultipleOption.alpha = 0.4f
            firstMultipleOption.updateSelectedState(isSelected = true)
            secondMultipleOption.updateSelectedState(isSelected = false)
            background = ContextCompat.getDrawable(context, R.drawable.seating_filter_single_option_shape)
        }
    }
}

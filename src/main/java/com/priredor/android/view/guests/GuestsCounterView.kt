/*
 * Draws a guest counter made of two labels, with the checked and total counts, and a donut chart
 * from MPAndroidChart showing the checked share. The chart's fixed options are set once in init.
 * Each updateGuestCounter call sets the background for the given context, formats both labels from
 * caller-supplied string resources, rebuilds the chart data and colors, and then hides or shows
 * everything. Colors depend only on whether the context is SESSIONS.
 */
package com.priredor.android.view.guests

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.priredor.android.R
import com.priredor.android.enums.guestlists.EventDetailContext
import kotlin.math.max
import kotlin.math.roundToInt

class GuestsCounterView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val checkedGuestsTextView: TextView
    private val totalGuestsTextView: TextView
    private val guestsCounterChart: PieChart

    init {
        inflate(context, R.layout.guests_counter_view, this)

        checkedGuestsTextView = findViewById(R.id.tvCheckedGuests)
        totalGuestsTextView = findViewById(R.id.tvTotalGuests)
        guestsCounterChart = findViewById(R.id.pcGuestsChart)

        initPieChart()
    }

    /**
     * Each string resource must accept one integer format argument, since the count is passed as
     * its only argument.
     */
    fun updateGuestCounter(checkedGuests: Int, 
                           totalGuests: Int,
                           checkedGuestsStringResource: Int,
                           totalGuestsStringResource: Int,
                           eventDetailContext: EventDetailContext) {

        updateAppearanceFor(eventDetailContext)

        checkedGuestsTextView.text = context.getString(checkedGuestsStringResource, checkedGuests)
        totalGuestsTextView.text = context.getString(totalGuestsStringResource, totalGuests)

        updatePieChart(checkedGuests, totalGuests, eventDetailContext)

        // The labels and chart are hidden only when both counts are zero. INVISIBLE keeps their
        // space in the layout.
        if (checkedGuests == 0 && totalGuests == 0) {
            checkedGuestsTextView.visibility = View.INVISIBLE
            totalGuestsTextView.visibility = View.INVISIBLE
            guestsCounterChart.visibility = View.INVISIBLE
        } else {
            checkedGuestsTextView.visibility = View.VISIBLE
            totalGuestsTextView.visibility = View.VISIBLE
            guestsCounterChart.visibility = View.VISIBLE
        }

    }

    private fun initPieChart() {
        guestsCounterChart.apply {
            description.isEnabled = false
            isRotationEnabled = false
            isDrawHoleEnabled = true
            legend.isEnabled = false

            setUsePercentValues(false)

            isTouchEnabled = false
            setDrawEntryLabels(false)
            setDrawCenterText(true)

            // With touch and rotation off, the chart only displays data. The hole radius is a
            // percentage of the chart radius, leaving a thin ring around the center text.
            holeRadius = 85f
            setCenterTextSize(8f)
        }
    }

    private fun updatePieChart(checkedGuests: Int, totalGuests: Int, eventDetailContext: EventDetailContext) {
        val entries = mutableListOf<PieEntry>()

        // There are two slices: checked, then the rest. For 3 of 8 they are 3 and 5. If checked
        // exceeds total, as with 10 of 8, the rest is clamped to 0 so no negative slice is drawn.
        entries.add(PieEntry(checkedGuests.toFloat()))
        entries.add(PieEntry(max(totalGuests.toFloat() - checkedGuests.toFloat(), 0F)))

        val colors = mutableListOf<Int>()

        // Both branches use the same slice colors; only the label, center text and hole colors
        // differ.
        if(eventDetailContext == EventDetailContext.SESSIONS)
        {
            colors.add(ContextCompat.getColor(context, R.color.ff8e9eae))
            colors.add(ContextCompat.getColor(context, R.color.ff404c58))
            checkedGuestsTextView.setTextColor(ContextCompat.getColor(context, R.color.wAlpha_40000000))
            totalGuestsTextView.setTextColor(ContextCompat.getColor(context, R.color.wAlpha_40000000))
            guestsCounterChart.setCenterTextColor(ContextCompat.getColor(context, R.color.wAlpha_40000000))
            guestsCounterChart.setHoleColor(ContextCompat.getColor(context, R.color.ffcdd6e0))
        }
        else
        {
            colors.add(ContextCompat.getColor(context, R.color.ff8e9eae))
            colors.add(ContextCompat.getColor(context, R.color.ff404c58))
            checkedGuestsTextView.setTextColor(ContextCompat.getColor(context, R.color.wAlpha_808e9eae))
            totalGuestsTextView.setTextColor(ContextCompat.getColor(context, R.color.wAlpha_808e9eae))
            guestsCounterChart.setCenterTextColor(ContextCompat.getColor(context, R.color.wAlpha_808e9eae))
            guestsCounterChart.setHoleColor(ContextCompat.getColor(context, R.color.ff151e28))
        }

        // A zero total gives 0% instead of dividing by zero. For 3 of 8 the value is 37.5, which
        // rounds to 38%; 10 of 8 shows 125%.
        val percentage = if (totalGuests != 0) (checkedGuests.toFloat() / totalGuests.toFloat()) * 100 else 0F

        guestsCounterChart.centerText = "${percentage.roundToInt()}%"

        val pieDataSet = PieDataSet(entries, "")
        pieDataSet.colors = colors

        val pieData = PieData(pieDataSet)
        // Slice values are not drawn; the percentage appears only as center text.
        pieData.setDrawValues(false)

        guestsCounterChart.data = pieData

        if (resources.displayMetrics.density <= 1F) { // mdpi and lower
            // Negative extra offsets shrink the space around the chart on these screens.
            guestsCounterChart.setExtraOffsets(- 10F, - 10F, - 10F, - 10F)
        }

        // invalidate makes the chart redraw with the new data and colors.
        guestsCounterChart.invalidate()
    }

    /**
     * Sets only the view's background; the colors inside the chart are set in updatePieChart.
     */
    private fun updateAppearanceFor(eventDetailContext: EventDetailContext) {
        when (eventDetailContext) {
            EventDetailContext.GUEST_LISTS -> {
                setBackgroundColor(ContextCompat.getColor(context, R.color.ff151e28))
            }

            EventDetailContext.SESSIONS -> {
                setBackgroundColor(ContextCompat.getColor(context, R.color.ffcdd6e0))
            }
        }
    }
}

/*
 * Checks that turning on Truncate guest names limits the name labels on Ada's T1 seats to one
 * line, where they start unlimited. The setting is found in the seating settings of the More
 * overlay. Its switch is reached by walking up from the label until an ancestor contains a
 * SwitchCompat.
 */
package com.priredor.android.seating

import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.priredor.android.R
import com.priredor.android.testing.LocalServer
import com.priredor.android.testing.Screens
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The seating setting "truncate guest names" changes the names on the floor plan. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-xlarge-land")
class SeatingSettingsTest {
    @get:Rule val localServer = LocalServer()

    /** The name labels of Ada's seats on T1 and how many lines each may take. */
    private fun adaLabelLines(map: com.priredor.android.view.seating.SeatingMapFragment): List<Int> =
        Screens.allViews(SeatingSteps.table(map, "T1")).filterIsInstance<TextView>()
            .filter { it.text?.toString() == "Ada Lovelace" }.map { it.maxLines }

    @Test
    fun truncatingGuestNamesKeepsTheirLabelsToOneLine() {
        val detail = SeatingSteps.openEvent()
        val map = SeatingSteps.openSeating(detail)
        // Int.MAX_VALUE is what TextView reports for maxLines when no line limit is set, so both
        // labels start unlimited.
        assertEquals(listOf(Int.MAX_VALUE, Int.MAX_VALUE), adaLabelLines(map))

        SeatingSteps.tap(detail.findViewById(R.id.ebMore))
        val more = SeatingSteps.overlay(detail)
        SeatingSteps.tap(SeatingSteps.waitForTextWhere(more, "the seating settings row") { it == "Seating" })
        var row: android.view.View = SeatingSteps.waitForTextWhere(more, "the truncate setting") { it == "Truncate guest names" }
        // Walks up from the label until an ancestor holds a SwitchCompat. If none does before the
        // top of the view tree, the cast to View throws.
        while (Screens.allViews(row).none { it is SwitchCompat }) row = row.parent as android.view.View
        val switch = Screens.allViews(row).filterIsInstance<SwitchCompat>().first()
        switch.performClick()

        Screens.waitUntil("Ada's seat labels truncated to one line") { adaLabelLines(map) == listOf(1, 1) }
    }
}

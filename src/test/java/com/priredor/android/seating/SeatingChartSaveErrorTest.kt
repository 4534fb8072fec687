package com.priredor.android.seating

import com.priredor.android.R
import com.priredor.android.testing.LocalServer
import com.priredor.android.testing.Screens
import com.priredor.android.view.seating.tables.SeatingMapItemViewState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Saving the chart fails on the server: the edits stay until the planner discards them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-xlarge-land")
class SeatingChartSaveErrorTest {
    @get:Rule val localServer = LocalServer()

    @Test
    fun aFailedSaveKeepsTheEditsUntilTheyAreDiscarded() {
        localServer.server.failRequests("/api/seatingmaps/")
        val detail = SeatingSteps.openEvent()
        val map = SeatingSteps.openSeating(detail)
        SeatingSteps.editAndDropRoundTable(detail)

        SeatingSteps.tap(SeatingSteps.waitForText(detail, "Save"))
        assertEquals("Something went wrong. Please try again.", SeatingSteps.alertMessage())
        ShadowDialog.getLatestDialog().dismiss()
        // Still editing: the tables panel is shown and the new table is still to be created.
        SeatingSteps.waitForText(detail, "Tables and seats")
        assertEquals(SeatingMapItemViewState.INSERTED, SeatingSteps.tables(map).single { it.itemNumber == 4 }.tableState)

        // Cancel asks first; discarding (confirmed) drops the new table and ends editing.
        SeatingSteps.tap(SeatingSteps.waitForText(detail, "Cancel"))
        val popup = SeatingSteps.dialogWindow()
        SeatingSteps.tap(popup.findViewById(R.id.btDiscardChanges))
        SeatingSteps.tap(popup.findViewById(R.id.btDiscardChangesConfirmation))
        Screens.waitUntil("the new table gone and the guests panel back") {
            SeatingSteps.tables(map).none { it.itemNumber == 4 } && SeatingSteps.findText(detail.window.decorView, "Guests") != null
        }
        assertEquals(listOf("T1", "T2", null), SeatingSteps.tables(map).map { it.itemLabel })
    }
}

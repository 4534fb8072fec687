package com.priredor.android.seating

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.kioskmode.AppSteps
import com.priredor.android.testing.LocalServer
import com.priredor.android.testing.Screens
import com.priredor.android.view.seating.tables.focalpoint.FocalPointTableView
import com.priredor.android.view.seating.tables.rectangle.RectangleTableView
import com.priredor.android.view.seating.tables.round.RoundTableView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A guest's seated floor plans, "show seat" from the guest, the floor plan with its tables
 * and seats, and choosing another floor plan.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-xlarge-land")
class SeatingFloorPlansTest {
    @get:Rule val localServer = LocalServer()

    @Test
    fun showAGuestsSeatThenChooseAnotherFloorPlan() {
        // Ada's party is seated on both floor plans of the event.
        localServer.server.anotherClient.updateEvent(SeatingSteps.SPRING_GALA_ID, mapOf("allowSeatingInMultipleFloorPlans" to true))
        localServer.server.anotherClient.seatGuest(SeatingSteps.SPRING_GALA_ID, "6f1c2a9e-0b7d-4e51-9a63-1d2e3f405101", 702, 1, 2)
        val detail = SeatingSteps.openEvent()

        // From the guest lists: Ada's detail lists her two seated floor plans.
        SeatingSteps.tap(SeatingSteps.waitForText(detail, "VIP"))
        SeatingSteps.tap(SeatingSteps.waitForText(detail, "ada@example.net"))
        SeatingSteps.waitForText(detail, "Seated on 2 floor plans")
        SeatingSteps.tap(detail.findViewById(R.id.ivShowAllFloorplans))
        val floorPlans = detail.findViewById<RecyclerView>(R.id.rlGuestSeatedFloorplans)
        Screens.waitUntil("her floor plans listed") {
            SeatingSteps.rowTexts(floorPlans) == listOf(listOf("Main Hall", "T1", "1"), listOf("Terrace", "R1", "2"))
        }

        // "Show seat" on the terrace opens seating there, with her seat's detail.
        var terrace: View = SeatingSteps.findText(floorPlans, "Terrace")!!
        while (terrace.parent !== floorPlans) terrace = terrace.parent as View
        SeatingSteps.tap(terrace.findViewById(R.id.ibShowInSeating))
        val map = SeatingSteps.seatingMap(detail)
        SeatingSteps.popupText("Ada Lovelace +1")
        SeatingSteps.waitForText(detail, "TERRACE")
        assertEquals(listOf("2:Ada", "3:Ada"), SeatingSteps.guestsOn(SeatingSteps.table(map, "R1")))

        // Another floor plan: Main Hall's round and long tables and its stage.
        SeatingSteps.chooseFloorPlan(detail, "Main Hall")
        SeatingSteps.waitForText(detail, "MAIN HALL")
        Screens.waitUntil("Main Hall's tables") { SeatingSteps.tables(map).map { it.itemLabel ?: it.nameLabel } == listOf("T1", "T2", "Stage") }
        val (t1, t2, stage) = SeatingSteps.tables(map)
        assertEquals(listOf(RoundTableView::class, RectangleTableView::class, FocalPointTableView::class), listOf(t1::class, t2::class, stage::class))
        assertEquals(listOf("1", "2", "3", "4", "5", "6"), t1.seats.map { it.seatLabel })
        assertEquals(listOf("1:Ada", "2:Ada"), SeatingSteps.guestsOn(t1))
        assertEquals(listOf(false, false, false, true), t2.seats.map { it.blocked })
    }

    @Test
    fun theChosenFloorPlanStaysWhenTheScreenIsLeftAndResumedTwice() {
        val controller = AppSteps.signInAndOpenEvent("planner@example.com", "Planner#2024", SeatingSteps.SPRING_GALA, SeatingSteps.SPRING_GALA_ID)
        val detail = controller.get()
        val map = SeatingSteps.openSeating(detail)
        SeatingSteps.chooseFloorPlan(detail, "Terrace")
        Screens.waitUntil("Terrace's table") { SeatingSteps.tables(map).map { it.itemLabel } == listOf("R1") }

        // The screen is paused and resumed twice (say, the notification shade pulled down and up).
        repeat(2) {
            controller.pause().resume()
            AppSteps.runFor(1_000)
        }
        SeatingSteps.waitForText(detail, "TERRACE")
        assertEquals(listOf("R1"), SeatingSteps.tables(map).map { it.itemLabel })
    }

    @Test
    fun theEventsButtonOpensTheEventsAfterTheScreenIsRecreated() {
        val controller = AppSteps.signInAndOpenEvent("planner@example.com", "Planner#2024", SeatingSteps.SPRING_GALA, SeatingSteps.SPRING_GALA_ID)
        SeatingSteps.openSeating(controller.get())
        // The device is rotated on the seating screen.
        controller.recreate()
        val detail = controller.get()
        SeatingSteps.seatingMap(detail)
        AppSteps.click(detail, R.id.ivZIcon)
        Screens.waitUntil("the events shown beside the event") { detail.supportFragmentManager.findFragmentById(R.id.flEvents) != null }
    }

    @Test
    fun theFloorPlanListLoadsItsPreviewsWithTheAppsImageLoader() {
        val detail = SeatingSteps.openEvent()
        SeatingSteps.openSeating(detail)
        // Each image loader runs its own dispatcher thread; the app's one is running already.
        val imageLoaders = { Thread.getAllStackTraces().keys.count { it.name == "Picasso-Dispatcher" } }
        val before = imageLoaders()
        SeatingSteps.chooseFloorPlan(detail, "Terrace")
        SeatingSteps.waitForText(detail, "TERRACE")
        assertEquals(before, imageLoaders())
    }
}

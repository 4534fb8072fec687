package com.priredor.android.seating

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.slider.Slider
import com.priredor.android.R
import com.priredor.android.testing.LocalServer
import com.priredor.android.testing.Screens
import com.priredor.android.view.seating.views.SeatingTableDraggedView
import com.priredor.kmm.SeatingMapItemType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Edit the chart (add, move, turn and delete tables; seat count, numbering, blocked seats) and save
 * it: the server gets the changes, and the new table comes back with the server's id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-xlarge-land")
class SeatingChartEditTest {
    @get:Rule val localServer = LocalServer()

    /** The server's items of Main Hall as "label/type/x,y/rotation/seat labels (x: blocked)". */
    private fun serverItems(): List<String> = localServer.server.locked {
        localServer.server.store.event(SeatingSteps.SPRING_GALA_ID)!!.seatingMaps.first { it.id == 701 }.seatingMapItems
            .map { "${it.itemLabel}/${it.type}/${it.x.toInt()},${it.y.toInt()}/${(it.rotation ?: 0f).toInt()}/${it.seats.joinToString(",") { s -> s.seatLabel + if (s.blocked) "x" else "" }}" }
    }

    @Test
    fun editTheChartAndSaveIt() {
        val detail = SeatingSteps.openEvent()
        val map = SeatingSteps.openSeating(detail)
        // A round table dragged from the tables list onto the plan.
        SeatingSteps.editAndDropRoundTable(detail)

        // Its seats are blocked every other one.
        SeatingSteps.tap(SeatingSteps.tables(map).single { it.itemNumber == 4 })
        SeatingSteps.tap(SeatingSteps.waitForText(detail, "Blocked seats"))
        Screens.allViews(detail.findViewById(R.id.rvBlockedSeats)).filterIsInstance<SwitchCompat>().single().performClick()
        SeatingSteps.waitForText(detail, "Alternate")
        SeatingSteps.tap(detail.findViewById<View>(R.id.tbTableBlockedSeats).findViewById(R.id.tvLeft))
        SeatingSteps.tap(detail.findViewById<View>(R.id.tbTableSettings).findViewById(R.id.tvLeft))

        // T2 moved: a long press readies the table to drag, the next one lifts it. Then turned.
        val t2 = SeatingSteps.table(map, "T2")
        t2.performLongClick()
        t2.performLongClick()
        SeatingSteps.dropOnFloorPlan(detail, SeatingTableDraggedView(SeatingMapItemType.RECTANGLE_TABLE.value, 2, t2), 500f, 400f)
        SeatingSteps.tap(t2)
        detail.findViewById<Slider>(R.id.sbSlider).value = 90f
        SeatingSteps.tap(detail.findViewById<View>(R.id.tbTableSettings).findViewById(R.id.tvLeft))

        // T1 gets a seventh seat and alternate numbering.
        SeatingSteps.tap(SeatingSteps.table(map, "T1"))
        SeatingSteps.tap(SeatingSteps.waitForText(detail, "Seats"))
        SeatingSteps.tap(detail.findViewById(R.id.btPlus))
        SeatingSteps.tap(detail.findViewById<View>(R.id.tbTableSeats).findViewById(R.id.tvLeft))
        SeatingSteps.tap(SeatingSteps.waitForText(detail, "Alternate"))
        SeatingSteps.tap(detail.findViewById<View>(R.id.tbTableSettings).findViewById(R.id.tvLeft))

        // The stage is deleted.
        SeatingSteps.tap(SeatingSteps.tables(map).first { it.nameLabel == "Stage" })
        SeatingSteps.tap(SeatingSteps.waitForTextWhere(detail, "the delete button") { it.startsWith("Delete") })

        SeatingSteps.tap(SeatingSteps.waitForText(detail, "Save"))
        Screens.waitUntil("the chart saved on the server", 30_000) { serverItems().size == 3 && serverItems().none { it.startsWith("null/1/") } }
        assertEquals(
            listOf("T1/3/120,80/0/1,3,5,7,9,11,13", "T2/2/445,360/90/1,2,3,4x", "4/3/600,300/0/1x,2,3x,4,5x,6"),
            serverItems()
        )

        // Back from the server, the new table carries its id and Ada's party keeps its seats.
        val newId = localServer.server.locked { localServer.server.store.event(SeatingSteps.SPRING_GALA_ID)!!.seatingMaps.first { it.id == 701 }.seatingMapItems.first { it.itemNumber == 4 }.id }
        Screens.waitUntil("the new table shown with its server id", 30_000) { SeatingSteps.tables(map).any { it.itemNumber == 4 && it.itemServerId == newId } }
        Screens.waitUntil("Ada's party on T1 seats 1 and 3") { SeatingSteps.guestsOn(SeatingSteps.table(map, "T1")) == listOf("1:Ada", "3:Ada") }
        SeatingSteps.waitForSyncOf("6f1c2a9e-0b7d-4e51-9a63-1d2e3f405101")
    }

    @Test
    fun aSettingsRowReusedForTheTableNameShowsTheWholeName() {
        val detail = SeatingSteps.openEvent()
        val map = SeatingSteps.openSeating(detail)
        SeatingSteps.tap(detail.findViewById(R.id.fabSeatingSettings))
        SeatingSteps.tap(SeatingSteps.waitForText(detail, "Edit floor plan"))
        SeatingSteps.tap(SeatingSteps.table(map, "T1"))
        SeatingSteps.waitForText(detail, "Table name")

        // One text row, as the list reuses it: first for the label (at most 3 letters or digits), then for the name.
        val list = detail.findViewById<RecyclerView>(R.id.rvTableSettings)
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val row = adapter.createViewHolder(list, adapter.getItemViewType(0))
        adapter.bindViewHolder(row, 0)
        adapter.bindViewHolder(row, 1)
        assertEquals("Table name", row.itemView.findViewById<TextView>(R.id.tvTableSettingName).text.toString())
        assertEquals("Round table", row.itemView.findViewById<EditText>(R.id.etTableSettingValue).text.toString())
        assertEquals("Round table", SeatingSteps.table(map, "T1").nameLabel)
    }
}

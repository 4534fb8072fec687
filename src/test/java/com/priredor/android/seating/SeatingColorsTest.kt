/*
 * Checks that choosing a colour custom field in the seating colours dialog tints the seats of
 * seated guests with that guest's option colour, and that the legend lists the field's options in
 * order. The field, its guest-field entry and Ada's selected option are written through the
 * server's second client before the app opens the event, so the app gets them when it loads. The
 * dialog is then driven row by row, and the result is read from the seat views and the legend's
 * list.
 */
package com.priredor.android.seating

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.testing.LocalServer
import com.priredor.android.testing.Screens
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Seating colours: seats coloured by a colour custom field, with its legend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-xlarge-land")
class SeatingColorsTest {
    /**
     * JUnit applies this rule around each test, and the test reaches the server's store and its
     * second client through localServer.server.
     */
    @get:Rule val localServer = LocalServer()

    @Test
    fun seatsTakeTheColourOfTheChosenFieldAndTheLegendListsItsOptions() {
        // The event gets a colour field among its guest fields; Ada's value is red.
        val server = localServer.server
        // Reads the stored event's fields under the server's lock, so the update below can send
        // the existing entries plus the new one.
        val event = server.locked { server.store.event(SeatingSteps.SPRING_GALA_ID)!!.fields }
        // The cast expects fieldsManagement.guestFieldsManagement.fields to be a JSON array, and a
        // missing key fails here on !!.
        val guestFields = event["fieldsManagement"]!!.jsonObject["guestFieldsManagement"]!!.jsonObject["fields"] as JsonArray
        // The new custom field 304 and its guest-field entry are linked by eventCustomFieldId 304,
        // and options 331 and 332 carry the colours the checks below expect.
        server.anotherClient.updateEvent(SeatingSteps.SPRING_GALA_ID, mapOf(
            "eventCustomFields" to event["eventCustomFields"] as JsonArray + Json.parseToJsonElement(
                """{"id": 304, "name": "Table colour", "dataTypeName": "Color", "dataType": 4, "order": 4, "options": [
                   {"id": 331, "value": "Red", "rgbColor": "#E53935", "order": 1}, {"id": 332, "value": "Blue", "rgbColor": "#1E88E5", "order": 2}]}"""),
            "fieldsManagement" to mapOf("guestFieldsManagement" to mapOf("fields" to guestFields + Json.parseToJsonElement(
                """{"guestFieldId": 16, "guestFieldName": "Table colour", "order": 6, "eventCustomFieldId": 304}""")))))
        // Selecting option 331 for Ada on field 304 is why her seats should take the Red option's
        // colour.
        server.anotherClient.updateGuest(SeatingSteps.SPRING_GALA_ID, "6f1c2a9e-0b7d-4e51-9a63-1d2e3f405101",
            mapOf("customFieldValues" to listOf(mapOf("eventCustomFieldId" to 304, "options" to listOf(mapOf("id" to 331, "isSelected" to true))))))

        val detail = SeatingSteps.openEvent()
        val map = SeatingSteps.openSeating(detail)
        SeatingSteps.tap(detail.findViewById(R.id.fabSeatingSettings))
        SeatingSteps.tap(SeatingSteps.waitForText(detail, "Seating colours"))
        // The dialog needs three steps: the Seating colour row, then the Table colour field, and
        // the choice only applies on Save.
        val dialog = SeatingSteps.dialogWindow()
        SeatingSteps.tap(SeatingSteps.waitForTextWhere(dialog, "the seating colour row") { it == "Seating colour" })
        SeatingSteps.tap(SeatingSteps.waitForTextWhere(dialog, "the colour field") { it == "Table colour" })
        SeatingSteps.tap(dialog.findViewById(R.id.btSaveChanges))

        Screens.waitUntil("Ada's seats in red") {
            // Only seats whose seat view holds a guest are compared, and Ada's party takes two, so
            // two entries of the red value are expected.
            SeatingSteps.table(map, "T1").getTableSeatButtons().filter { it.seatView.guest != null }.map { it.tableSeatCenterView.seatColor } == listOf("#E53935", "#E53935")
        }
        val legend = detail.findViewById<View>(R.id.flSeatingColorLegend)
        // Waiting for Blue, the second option, makes sure the legend's list has bound both rows
        // before its texts are read.
        Screens.waitUntil("the legend") { SeatingSteps.findText(legend, "Blue") != null }
        // Each legend row gives a list of its texts, and the expected order Red, Blue matches the
        // options' order values 1 and 2.
        assertEquals(listOf(listOf("Red"), listOf("Blue")), SeatingSteps.rowTexts(Screens.allViews(legend).filterIsInstance<RecyclerView>().first()))
    }
}

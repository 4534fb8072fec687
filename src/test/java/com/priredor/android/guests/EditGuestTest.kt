/*
 * Drives the event screen on Robolectric through the GuestsSteps and Screens helpers, edits Ada's
 * guest record in its form, saves it, then reads the record back from the local server through a
 * second client to check what the sync sent. Each field editor opens from a tap on its form row,
 * and pick closes it: it taps a choice, then goes back if the editor has not already closed
 * itself. One test makes the sync fail so that two saves share a single sync. Other tests recreate
 * the activity during an edit, after which every view and the activity itself must be fetched
 * again from the controller.
 */
package com.priredor.android.guests

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.canhub.cropper.CropImage
import com.priredor.android.R
import com.priredor.android.testing.LocalServer
import com.priredor.android.testing.Screens
import com.priredor.android.view.editcountrycode.EditGuestCountryCodeFragment
import com.priredor.android.view.editcustomfieldoptions.EditCustomFieldOptionsFragment
import com.priredor.android.view.editguest.EditGuestFragment
import com.priredor.android.view.editguestlist.EditGuestListFragment
import com.priredor.android.view.editgueststatus.EditGuestStatusFragment
import com.priredor.android.view.editseatingmapcolor.EditSeatingMapColorFragment
import com.priredor.android.view.editsessions.EditSessionsFragment
import com.priredor.android.view.edittotalguests.EditTotalGuestsFragment
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

/**
 * Editing: each kind of field of a guest's edit form (text, phone number with
 * its country, plus-ones, status, seating colour, a choice and a colour custom field, guest list,
 * sessions, photo) is changed in its editor, saved, and reaches the server on the next sync.
 */
@RunWith(RobolectricTestRunner::class)
class EditGuestTest {

    /**
     * JUnit applies this rule around each test. The tests use its server property both to change
     * data as the organiser and to read Ada's record back.
     */
    @get:Rule
    val localServer = LocalServer()

    @Test
    fun everyKindOfFieldIsSavedAndSynced() {
        // Among the recreation tests, only the Guests and Seating colour ones also call this step,
        // so those rows depend on what it sets on the server before the event opens.
        GuestsSteps.organiserAddsColumns(localServer)
        val hub = GuestsSteps.openEvent()
        GuestsSteps.openGuest(hub, "VIP", "Ada")
        GuestsSteps.editButton(hub).performClick()
        val form = GuestsSteps.list(hub, R.id.rlEditGuest)
        // The form fills asynchronously, so the test waits for the Email row to appear. Every
        // rowWith position is looked up again at the point of use, because a position is only
        // valid for the list's current contents.
        Screens.waitUntil("Ada's form") { GuestsSteps.rowWith(form, "Email") >= 0 }

        GuestsSteps.type(form, "ada@example.net", "ada@engines.example")
        // boundRow returns the row's view, so the phone text is set directly with no keyboard
        // input; the country icon then opens the country-code editor.
        val phone = GuestsSteps.boundRow(form, GuestsSteps.rowWith(form, "Phone"))
        phone.findViewById<TextView>(R.id.etEditGuestValue).text = "0612345678"
        phone.findViewById<View>(R.id.ivCountryCode).performClick()
        // Picking France is checked after the sync as the server's countryCode "FR".
        pick(hub, EditGuestCountryCodeFragment::class.java, R.id.rlEditCountryCode, "France")

        Screens.clickRow(form, GuestsSteps.rowWith(form, "Guests"))
        // "Main guest + 2" counts the guest plus two, so the server later holds totalGuestsV2 = 1
        // + 2 = 3.
        pick(hub, EditTotalGuestsFragment::class.java, R.id.rlEditTotalGuests, "Main guest + 2")

        Screens.clickRow(form, GuestsSteps.rowWith(form, "Status"))
        val status = GuestsSteps.fragment(hub, EditGuestStatusFragment::class.java)
        // The wheel turned to "Declined" as a user's scroll ends (the value set, its listener told),
        // then a tap outside it.
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(status.requireView().findViewById(R.id.npStatus), 2, true)
        // The public setValue changes the wheel without notifying its listener, so the private
        // setValueInternal is called with true to notify it, as a real scroll would; the form row
        // then reads "Status Declined".
        Screens.waitUntil("the status to settle") { GuestsSteps.rows(form).contains("Status Declined") }
        // The editor may already have closed itself after the change, so the outside tap is sent
        // only while it still has a view.
        if (status.view != null) status.requireView().findViewById<View>(R.id.vDismissView).performClick()

        Screens.clickRow(form, GuestsSteps.rowWith(form, "Seating colour"))
        pick(hub, EditSeatingMapColorFragment::class.java, R.id.rlEditSeatingMapColor, "Blue")
        Screens.clickRow(form, GuestsSteps.rowWith(form, "Dietary"))
        // Dietary and Table colour are both custom fields edited in the same options editor, so
        // both picks use one fragment class and list id; their selections are checked by custom
        // field id after the sync.
        pick(hub, EditCustomFieldOptionsFragment::class.java, R.id.rlEditEventCustomFieldOptions, "Vegan")
        Screens.clickRow(form, GuestsSteps.rowWith(form, "Table colour"))
        pick(hub, EditCustomFieldOptionsFragment::class.java, R.id.rlEditEventCustomFieldOptions, "Red")
        Screens.clickRow(form, GuestsSteps.rowWith(form, "Guest list"))
        pick(hub, EditGuestListFragment::class.java, R.id.rlEditGuestList, "General")
        Screens.clickRow(form, GuestsSteps.rowWith(form, "Sessions"))
        // Picking a session adds it to Ada's sessions rather than replacing them, so the server
        // afterwards holds two session ids.
        pick(hub, EditSessionsFragment::class.java, R.id.rlEditSessions, "Dinner")

        // A photo from the gallery, cropped square.
        val photo = File(hub.cacheDir, "ada.png")
        // A real 200×200 PNG is written to the cache so that the URI returned as the gallery
        // result points at a readable image.
        FileOutputStream(photo).use { Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Row 0 of the form is the photo row; tapping it opens a dialog of photo choices.
        Screens.clickRow(form, 0)
        Screens.waitUntil("the photo choices") { ShadowDialog.getShownDialogs().any { it is AlertDialog && it.isShowing } }
        // ShadowDialog keeps every dialog shown during the test, so the last AlertDialog that is
        // still showing is the one taken.
        val choices = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last { it.isShowing }.listView
        // performItemClick needs the item's view, so the adapter builds one for position 2, the
        // gallery choice, which is passed as both position and id.
        choices.performItemClick(choices.adapter.getView(2, null, choices), 2, 2)
        // nextStartedActivityForResult takes the request off Robolectric's queue. Its intent must
        // be handed to receiveResult so the result is routed back to that same request.
        val gallery = shadowOf(hub).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, gallery.intent.action)
        shadowOf(hub).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The app starts the cropper only after it handles the gallery result, so the test waits
        // for a second request to be queued.
        Screens.waitUntil("the cropper") { shadowOf(hub).peekNextStartedActivityForResult() != null }
        val crop = shadowOf(hub).nextStartedActivityForResult
        // The crop result names the same file as both original and cropped image, with a crop
        // rectangle covering the whole 200×200 bitmap, no rotation and sample size 1.
        shadowOf(hub).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
            CropImage.ActivityResult(Uri.fromFile(photo), Uri.fromFile(photo), null, FloatArray(8), Rect(0, 0, 200, 200), 0, Rect(0, 0, 200, 200), 1)))

        // tvRight is the form's save button; saving is what leads to the sync checked below.
        GuestsSteps.fragment(hub, EditGuestFragment::class.java).requireView().findViewById<TextView>(R.id.tvRight).performClick()
        // Each call fetches Ada's record afresh through a second client, so every wait sees the
        // server's current state; !! fails the test if the guest is missing.
        fun ada() = localServer.server.anotherClient.guestJson(GuestsSteps.SPRING_GALA, GuestsSteps.ADA)!!
        // The test waits up to 30 000 ms for the email only, then checks the other fields without
        // waiting, so they must arrive in the same sync.
        Screens.waitUntil("Ada's changes on the server", 30_000) { ada()["email"]?.jsonPrimitive?.content == "ada@engines.example" }
        val onServer = ada()
        assertEquals("0612345678", onServer.text("phoneNumber"))
        assertEquals("FR", onServer.text("countryCode"))
        assertEquals(3, onServer["totalGuestsV2"]!!.jsonPrimitive.int)
        assertEquals("Declined", onServer.text("status"))
        assertEquals("#436cb8", onServer.text("seatingMapCategoryRGB"))
        assertEquals(602, onServer["guestListId"]!!.jsonPrimitive.int)
        // Maps each custom field id to the ids of its selected options. An option with no
        // isSelected counts as selected; only the literal "false" leaves it out.
        val options = onServer["customFieldValues"]!!.jsonArray.associate { value ->
            value.jsonObject["eventCustomFieldId"]!!.jsonPrimitive.int to value.jsonObject["options"]!!.jsonArray
                .filter { it.jsonObject["isSelected"]?.jsonPrimitive?.content != "false" }.map { it.jsonObject["id"]!!.jsonPrimitive.int }
        }
        assertEquals(listOf(312), options[301])
        assertEquals(listOf(331), options[304])
        assertEquals(listOf(401, 402), onServer["sessions"]!!.jsonArray.map { it.jsonObject["sessionId"]!!.jsonPrimitive.int }.sorted())
        // The photo gets its own wait because its upload can land after the guest's fields.
        Screens.waitUntil("the photo on the server", 30_000) { ada()["imageUrl"]?.jsonPrimitive?.content?.isNotEmpty() == true }
    }

    @Test
    fun aMoveToAnotherListOutlastsASecondEditBeforeTheSync() {
        val hub = GuestsSteps.openEvent()
        GuestsSteps.openGuest(hub, "VIP", "Ada")
        // The server is out of reach while Ada is edited twice, so one sync takes both edits.
        localServer.server.failRequests("/api/guests/syncV3/${GuestsSteps.SPRING_GALA}")
        // Opens the form, applies change, saves, and waits for the editor to go, so that each edit
        // works on a newly opened form.
        fun edit(change: (androidx.recyclerview.widget.RecyclerView) -> Unit) {
            GuestsSteps.editButton(hub).performClick()
            val form = GuestsSteps.list(hub, R.id.rlEditGuest)
            Screens.waitUntil("Ada's form") { GuestsSteps.rowWith(form, "Guest list") >= 0 }
            change(form)
            val editor = GuestsSteps.fragment(hub, EditGuestFragment::class.java)
            editor.requireView().findViewById<TextView>(R.id.tvRight).performClick()
            // Waiting for !isAdded keeps the next editButton click from landing while this form is
            // still open.
            Screens.waitUntil("the form closed") { !editor.isAdded }
        }
        edit { form ->
            Screens.clickRow(form, GuestsSteps.rowWith(form, "Guest list"))
            pick(hub, EditGuestListFragment::class.java, R.id.rlEditGuestList, "General")
        }
        edit { form -> GuestsSteps.type(form, "ada@example.net", "ada@engines.example") }

        // With failures cleared, the sync is started by hand. The test waits for the email from
        // the second edit, then checks the list id from the first edit.
        localServer.server.clearFailures()
        hub.syncEvent(true, false)
        fun ada() = localServer.server.anotherClient.guestJson(GuestsSteps.SPRING_GALA, GuestsSteps.ADA)!!
        Screens.waitUntil("Ada's email on the server", 30_000) { ada()["email"]?.jsonPrimitive?.content == "ada@engines.example" }
        assertEquals(602, ada()["guestListId"]!!.jsonPrimitive.int)
    }

    /**
     * Form rows are recycled views. This test checks that the Organization value keeps its full
     * length after its view was used for External ID, whose limit is 80 characters.
     */
    @Test
    fun aLongOrganisationIsKeptWhenItsRowHeldTheShorterExternalId() {
        val client = localServer.server.anotherClient
        // The organiser shows the external ID (80 characters at most) and, further down, the
        // organisation, which is longer than 80 characters for Ada.
        val fields = listOf(1 to "First Name", 2 to "Last Name", 9 to "Email", 31 to "External ID", 3 to "Guests", 4 to "Status",
            7 to "Seating colour", 8 to "Note", 10 to "Phone", 13 to "Organization")
        // mapIndexed numbers the fields from 1 in list order, so External ID gets order 4 and
        // Organization gets order 10.
        client.updateEvent(GuestsSteps.SPRING_GALA, mapOf("fieldsManagement" to mapOf("guestFieldsManagement" to mapOf("fields" to
            fields.mapIndexed { order, (id, name) -> mapOf("guestFieldId" to id, "guestFieldName" to name, "order" to order + 1) }))))
        val organisation = "The Society for the Study and Construction of Difference and Analytical Engines, London"
        // The organisation is set on the server before the event opens, so the form loads it.
        client.updateGuest(GuestsSteps.SPRING_GALA, GuestsSteps.ADA, mapOf("organization" to organisation))
        val hub = GuestsSteps.openEvent()
        GuestsSteps.openGuest(hub, "VIP", "Ada")
        GuestsSteps.editButton(hub).performClick()
        val form = GuestsSteps.list(hub, R.id.rlEditGuest)
        Screens.waitUntil("Ada's form") { GuestsSteps.rowWith(form, "Organization") >= 0 }
        GuestsSteps.type(form, "ada@example.net", "ada@engines.example")

        // The user scrolls down to the organisation; the list shows it in a row that scrolled off.
        val organisationRow = GuestsSteps.rowWith(form, "Organization")
        // Scrolling 20 px at a time until the Organization row is bound makes the list rebind a
        // recycled row to show it.
        while (form.findViewHolderForAdapterPosition(organisationRow) == null) form.scrollBy(0, 20)
        GuestsSteps.fragment(hub, EditGuestFragment::class.java).requireView().findViewById<TextView>(R.id.tvRight).performClick()
        fun ada() = localServer.server.anotherClient.guestJson(GuestsSteps.SPRING_GALA, GuestsSteps.ADA)!!
        Screens.waitUntil("Ada's email on the server", 30_000) { ada()["email"]?.jsonPrimitive?.content == "ada@engines.example" }
        // text returns the whole string, so the comparison fails if even one character was cut.
        assertEquals(organisation, ada().text("organization"))
    }

    @Test
    fun plusOnesChosenAfterTheScreenIsRecreatedReachTheForm() {
        GuestsSteps.organiserAddsColumns(localServer)
        chooseAfterRecreation("Guests", EditTotalGuestsFragment::class.java, R.id.rlEditTotalGuests, "Main guest + 2")
    }

    @Test
    fun anOptionChosenAfterTheScreenIsRecreatedReachesTheForm() {
        chooseAfterRecreation("Dietary", EditCustomFieldOptionsFragment::class.java, R.id.rlEditEventCustomFieldOptions, "Vegan")
    }

    @Test
    fun aListChosenAfterTheScreenIsRecreatedReachesTheForm() {
        chooseAfterRecreation("Guest list", EditGuestListFragment::class.java, R.id.rlEditGuestList, "General")
    }

    @Test
    fun aSeatingColourChosenAfterTheScreenIsRecreatedReachesTheForm() {
        GuestsSteps.organiserAddsColumns(localServer)
        chooseAfterRecreation("Seating colour", EditSeatingMapColorFragment::class.java, R.id.rlEditSeatingMapColor, "Blue")
    }

    /**
     * A missing key gives null, and jsonPrimitive throws on an object or an array.
     */
    private fun JsonObject.text(key: String) = this[key]?.jsonPrimitive?.content

    /**
     * In Ada's form, taps the [row], rotates the device while its [editor] lists the choices, picks
     * [choice] there and waits for the form to show it in that row.
     */
    private fun <T : androidx.fragment.app.Fragment> chooseAfterRecreation(row: String, editor: Class<T>, listId: Int, choice: String) {
        // The controller holds the activity so that it can be recreated. After recreate,
        // controller.get() and every view must be fetched anew.
        val controller = GuestsSteps.openEventController()
        GuestsSteps.openGuest(controller.get(), "VIP", "Ada")
        GuestsSteps.editButton(controller.get()).performClick()
        val form = GuestsSteps.list(controller.get(), R.id.rlEditGuest)
        Screens.waitUntil("Ada's form") { GuestsSteps.rowWith(form, row) >= 0 }
        Screens.clickRow(form, GuestsSteps.rowWith(form, row))
        // The lookup's result is unused; the call ensures the editor is present before the
        // recreation.
        GuestsSteps.fragment(controller.get(), editor)
        controller.recreate()
        val hub = controller.get()
        // pick runs against the recreated editor, and the check that follows reads the recreated
        // form, where the row should read "$row $choice", for example "Dietary Vegan".
        pick(hub, editor, listId, choice)
        val recreatedForm = GuestsSteps.list(hub, R.id.rlEditGuest)
        Screens.waitUntil("the form shows $choice") { "$row $choice" in GuestsSteps.rows(recreatedForm) }
    }

    /** In the field editor of this type, taps the row showing [choice], then goes back to the form. */
    private fun <T : androidx.fragment.app.Fragment> pick(hub: com.priredor.android.view.events.EventDetailActivity, type: Class<T>, listId: Int, choice: String) {
        val editor = GuestsSteps.fragment(hub, type)
        val list = editor.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(listId)
        Screens.waitUntil("$choice to choose") { GuestsSteps.rowWith(list, choice) >= 0 }
        Screens.clickRow(list, GuestsSteps.rowWith(list, choice))
        // Some editors close themselves when a row is tapped, so back is sent only while the
        // editor is still added.
        if (editor.isAdded) GuestsSteps.back(editor)
    }
}

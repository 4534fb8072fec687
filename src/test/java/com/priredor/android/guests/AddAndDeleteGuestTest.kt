/*
 * Opens the add-guest form from the hub and saves it empty, expecting both the name error and the
 * guest-list error. It then fills in the names and picks the General list on a second list screen,
 * saves, and waits for the guest to appear on the local server. Finally it reopens the guest,
 * deletes it through the edit form and its confirmation dialog, and waits until the server no
 * longer returns it.
 */
package com.priredor.android.guests

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.priredor.android.R
import com.priredor.android.testing.LocalServer
import com.priredor.android.testing.Screens
import com.priredor.android.view.editguest.EditGuestFragment
import com.priredor.android.view.editguestlist.EditGuestListFragment
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Adding and deleting: the add-guest form refuses a guest with no name and no
 * guest list; a named guest in a list is saved and reaches the server on the next sync; deleting
 * the guest from its edit form removes it there too.
 */
@RunWith(RobolectricTestRunner::class)
class AddAndDeleteGuestTest {

    @get:Rule
    val localServer = LocalServer()

    @Test
    fun emptyGuestIsRefusedANamedOneIsAddedThenDeleted() {
        val hub = GuestsSteps.openEvent()
        hub.findViewById<android.view.View>(R.id.ebAddGuest).performClick()
        val form = GuestsSteps.list(hub, R.id.rlEditGuest)
        val editor = GuestsSteps.fragment(hub, EditGuestFragment::class.java)
        // The form is ready once a row labelled First name is bound.
        Screens.waitUntil("the empty form") { GuestsSteps.rowWith(form, "First name") >= 0 }

        // Saving with every field empty should fail validation.
        editor.requireView().findViewById<TextView>(R.id.tvRight).performClick()
        val error = editor.requireView().findViewById<TextView>(R.id.tvError)
        // Both errors are expected in the same text view, each checked as a substring.
        Screens.waitUntil("the form's errors") { !error.text.isNullOrEmpty() }
        assertTrue(error.text.toString(), hub.getString(R.string.empty_name_error) in error.text)
        assertTrue(error.text.toString(), hub.getString(R.string.empty_guest_list_error) in error.text)

        GuestsSteps.type(form, "First name", "Hedy")
        GuestsSteps.type(form, "Last name", "Lamarr")
        // Picking the guest list opens a second list; going back returns to the form with the
        // choice shown.
        Screens.clickRow(form, GuestsSteps.rowWith(form, "Guest list"))
        val lists = GuestsSteps.list(hub, R.id.rlEditGuestList)
        Screens.clickRow(lists, GuestsSteps.rowWith(lists, "General"))
        GuestsSteps.back(GuestsSteps.fragment(hub, EditGuestListFragment::class.java))
        assertTrue(GuestsSteps.rows(form).contains("Guest list General"))
        editor.requireView().findViewById<TextView>(R.id.tvRight).performClick()

        var hedy: String? = null
        // A long wait, because the guest reaches the server only through a sync; the
        // deletedVersion check skips deleted server copies with the same first name.
        Screens.waitUntil("Hedy on the server", 30_000) {
            hedy = localServer.server.store.guests.firstOrNull { it.data["firstName"]?.jsonPrimitive?.content == "Hedy" && it.deletedVersion == null }?.syncId
            hedy != null
        }
        val onServer = localServer.server.anotherClient.guestJson(GuestsSteps.SPRING_GALA, hedy!!)!!
        assertEquals("Lamarr", onServer["lastName"]!!.jsonPrimitive.content)
        // Choosing General on the form must store list 602 on the server.
        assertEquals("602", onServer["guestListId"]!!.jsonPrimitive.content)

        // Delete it from its edit form.
        GuestsSteps.openGuest(hub, "General", "Hedy")
        // The edit button opens the same form, which now has a delete row.
        GuestsSteps.editButton(hub).performClick()
        val editForm = GuestsSteps.list(hub, R.id.rlEditGuest)
        Screens.waitUntil("the delete button") { GuestsSteps.rowWith(editForm, hub.getString(R.string.delete_guest_button_title)) >= 0 }
        // The delete button sits inside a row found by the button title's text.
        GuestsSteps.boundRow(editForm, GuestsSteps.rowWith(editForm, hub.getString(R.string.delete_guest_button_title)))
            .findViewById<android.view.View>(R.id.btDelete).performClick()
        Screens.waitUntil("the delete question") { ShadowDialog.getShownDialogs().any { it is AlertDialog && it.isShowing } }
        // Earlier dialogs can remain in the shown list, so the last one still showing is taken as
        // the delete question.
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last { it.isShowing }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // guestJson returns null once the server no longer serves the guest, which is the sign the
        // deletion was synced.
        Screens.waitUntil("Hedy deleted on the server", 30_000) { localServer.server.anotherClient.guestJson(GuestsSteps.SPRING_GALA, hedy!!) == null }
    }
}

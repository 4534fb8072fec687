/*
 * Drives the app against a LocalServer through GuestsSteps: it logs in, opens the Spring Gala hub,
 * then opens Ada in the VIP list and her edit form. It then works in the relationship fragments,
 * found by type. The first test saves and reads the outcome back from the server's copy of Ada and
 * Grace. The other two rebuild the hub with the activity controller's recreate while a
 * relationship screen is open. They check that choices made afterwards still reach the screens
 * below.
 */
package com.priredor.android.guests

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.testing.LocalServer
import com.priredor.android.testing.Screens
import com.priredor.android.view.editguest.EditGuestFragment
import com.priredor.android.view.editguestrelationships.EditGuestRelationshipLabelsFragment
import com.priredor.android.view.editguestrelationships.EditGuestRelationshipsFragment
import com.priredor.android.view.events.EventDetailActivity
import com.priredor.android.view.guestrelationships.GuestRelationshipsFragment
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A guest's relationships: in the edit form, a found guest is related with a
 * new label and an old relationship is swiped away; saved, the server has the new pair and label;
 * the relationships screen lists the related guest and checks them in.
 */
@RunWith(RobolectricTestRunner::class)
class RelationshipsTest {

    /**
     * JUnit builds the class once per test, so each test gets its own server.
     */
    @get:Rule
    val localServer = LocalServer()

    /**
     * Grace Hopper's sync id, compared with invitation2SyncId and used to read her check-in count
     * on the server.
     */
    private val grace = "6f1c2a9e-0b7d-4e51-9a63-1d2e3f405103"

    @Test
    fun addWithNewLabelRemoveAndCheckInRelatedGuest() {
        val hub = GuestsSteps.openEvent()
        GuestsSteps.openGuest(hub, "VIP", "Ada")
        GuestsSteps.editButton(hub).performClick()
        val form = GuestsSteps.list(hub, R.id.rlEditGuest)
        Screens.waitUntil("Ada's form") { GuestsSteps.rowWith(form, "Relationships") >= 0 }
        Screens.clickRow(form, GuestsSteps.rowWith(form, "Relationships"))

        val relationships = GuestsSteps.fragment(hub, EditGuestRelationshipsFragment::class.java).requireView()
        val list = relationships.findViewById<RecyclerView>(R.id.rlEditGuestRelationships)
        // childCount counts laid-out row views, and the swipe needs Ada's one relationship, with
        // Charles, drawn as a view.
        Screens.waitUntil("Charles's relationship shown") { list.childCount == 1 }
        // Starts at 95% of the row's width and moves leftwards by 90% of it.
        GuestsSteps.swipe(list, list.getChildAt(0), 0.9f)
        // rows() reads the adapter, so an empty list means the item left the data, not just the
        // screen.
        Screens.waitUntil("Charles's relationship gone") { GuestsSteps.rows(list).isEmpty() }

        // The search results show in the same list, where Grace is then tapped.
        relationships.findViewById<EditText>(R.id.etSearchGuestRelationships).setText("gra")
        Screens.waitUntil("Grace suggested") { GuestsSteps.rowWith(list, "Grace Hopper") >= 0 }
        Screens.clickRow(list, GuestsSteps.rowWith(list, "Grace Hopper"))
        val labels = GuestsSteps.fragment(hub, EditGuestRelationshipLabelsFragment::class.java)
        labels.requireView().findViewById<EditText>(R.id.etNewRelationshipType).setText("Mentor")
        // The added label becomes Grace's chosen one, shown in brackets in the relationships list.
        labels.requireView().findViewById<Button>(R.id.btAddRelationshipLabel).performClick()
        Screens.waitUntil("the new label chosen") { GuestsSteps.rows(list).any { "Grace Hopper (Mentor)" in it } }
        // Both editors close through their own back buttons before the form's save button in
        // tvRight is tapped.
        GuestsSteps.back(labels)
        relationships.findViewById<TextView>(R.id.tvLeft).performClick()
        Screens.waitUntil("the form shows Grace") { GuestsSteps.rows(form).any { "Grace Hopper (Mentor)" in it } }
        GuestsSteps.fragment(hub, EditGuestFragment::class.java).requireView().findViewById<TextView>(R.id.tvRight).performClick()

        fun adaRelationships() = localServer.server.anotherClient.guestJson(GuestsSteps.SPRING_GALA, GuestsSteps.ADA)!!["guestRelationships"]!!.jsonArray.map { it.jsonObject }
        // The exact list [grace] shows both edits reached the server: Charles removed, Grace
        // added.
        Screens.waitUntil("the relationships on the server", 30_000) {
            adaRelationships().map { it["invitation2SyncId"]!!.jsonPrimitive.content } == listOf(grace)
        }
        // single() also fails if the server holds more than one relationship.
        assertEquals("Mentor", adaRelationships().single()["accountRelationshipTypeName"]!!.jsonPrimitive.content)

        // The relationships screen of Ada's detail checks Grace in.
        GuestsSteps.fragment(hub, com.priredor.android.view.guestdetail.GuestDetailFragment::class.java).requireView()
            .findViewById<View>(R.id.vGuestRelationships).performClick()
        val related = GuestsSteps.fragment(hub, GuestRelationshipsFragment::class.java).requireView()
            .findViewById<RecyclerView>(R.id.rlGuestRelationships)
        Screens.waitUntil("Grace related") { GuestsSteps.rowWith(related, "Grace Hopper") >= 0 }
        // boundRow binds a fresh holder from the adapter, so the tapped button carries the
        // listener bound for Grace's position.
        GuestsSteps.boundRow(related, GuestsSteps.rowWith(related, "Grace Hopper")).findViewById<Button>(R.id.btGuestCheckIn).performClick()
        Screens.waitUntil("Grace checked in on the server", 30_000) {
            localServer.server.anotherClient.guestJson(GuestsSteps.SPRING_GALA, grace)!!["checkedGuests"]!!.jsonPrimitive.int == 1
        }
    }

    @Test
    fun aLabelChosenAfterTheScreenIsRecreatedIsShown() {
        val hub = openAdasRelationshipsThenRecreate { activity, list ->
            Screens.waitUntil("Charles's relationship shown") { list.childCount == 1 }
            // Opens Charles's labels editor and waits for it, so the rotation happens with the
            // editor on screen.
            Screens.clickRow(list, 0)
            GuestsSteps.fragment(activity, EditGuestRelationshipLabelsFragment::class.java)
        }
        // Looked up in the recreated hub, as views from before the rotation belong to the
        // destroyed activity.
        val labels = GuestsSteps.list(hub, R.id.rlRelationshipsLabels)
        Screens.waitUntil("Spouse listed") { GuestsSteps.rowWith(labels, "Spouse") >= 0 }
        Screens.clickRow(labels, GuestsSteps.rowWith(labels, "Spouse"))
        val relationships = GuestsSteps.list(hub, R.id.rlEditGuestRelationships)
        // The label picked in the rebuilt editor must reach the rebuilt relationships list.
        Screens.waitUntil("the new label shown") { GuestsSteps.rows(relationships).any { "Charles Babbage (Spouse)" in it } }
    }

    @Test
    fun aRelationshipRemovedAfterTheScreenIsRecreatedLeavesTheForm() {
        val hub = openAdasRelationshipsThenRecreate { _, _ -> }
        val list = GuestsSteps.list(hub, R.id.rlEditGuestRelationships)
        Screens.waitUntil("Charles's relationship shown") { list.childCount == 1 }
        GuestsSteps.swipe(list, list.getChildAt(0), 0.9f)
        Screens.waitUntil("Charles's relationship gone") { GuestsSteps.rows(list).isEmpty() }
        GuestsSteps.fragment(hub, EditGuestRelationshipsFragment::class.java).requireView().findViewById<TextView>(R.id.tvLeft).performClick()
        val recreatedForm = GuestsSteps.list(hub, R.id.rlEditGuest)
        Screens.waitUntil("the form without Charles") {
            // Requiring the Relationships row keeps an empty, not-yet-bound form from passing.
            GuestsSteps.rowWith(recreatedForm, "Relationships") >= 0 && GuestsSteps.rows(recreatedForm).none { "Charles Babbage" in it }
        }
    }

    /**
     * Opens the relationships of Ada's form, takes the [steps] there, then rotates the device and
     * returns the recreated event screen.
     */
    private fun openAdasRelationshipsThenRecreate(steps: (EventDetailActivity, RecyclerView) -> Unit): EventDetailActivity {
        // The controller is kept so the hub can be recreated.
        val controller = GuestsSteps.openEventController()
        GuestsSteps.openGuest(controller.get(), "VIP", "Ada")
        GuestsSteps.editButton(controller.get()).performClick()
        val form = GuestsSteps.list(controller.get(), R.id.rlEditGuest)
        // Waiting for Charles makes sure Ada's relationships are loaded before their screen opens.
        Screens.waitUntil("Ada's form shows Charles") { GuestsSteps.rows(form).any { "Charles Babbage" in it } }
        Screens.clickRow(form, GuestsSteps.rowWith(form, "Relationships"))
        steps(controller.get(), GuestsSteps.list(controller.get(), R.id.rlEditGuestRelationships))
        controller.recreate()
        // After recreate, get() returns the new activity; callers must use it, not the hub from
        // before.
        return controller.get()
    }
}

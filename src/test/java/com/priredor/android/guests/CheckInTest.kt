package com.priredor.android.guests

import android.media.MediaPlayer
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.MainApplication
import com.priredor.android.R
import com.priredor.android.manager.SyncManager
import com.priredor.android.testing.LocalServer
import com.priredor.android.testing.Screens
import com.priredor.android.view.editsessions.EditSessionsFragment
import com.priredor.android.view.guestdetail.CheckInMainEventFragment
import com.priredor.android.view.guestdetail.CheckInSessionFragment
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
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * From a guest's detail, check in the guest, a plus-one, revert the guest,
 * revert the plus-ones, check in all (long press); register the guest in another session and check
 * them in there. Each change reaches the server on the next sync.
 */
@RunWith(RobolectricTestRunner::class)
class CheckInTest {

    @get:Rule
    val localServer = LocalServer()

    @Test
    fun mainEventAndSessionCheckIns() {
        val sounds = mutableListOf<MediaPlayer>()
        ShadowMediaPlayer.setCreateListener { player, _ -> sounds.add(player) }
        val hub = GuestsSteps.openEvent()
        GuestsSteps.openGuest(hub, "VIP", "Ada")
        // The detail rebuilds its check-in buttons when the guest changes: they are looked up each time.
        fun main() = GuestsSteps.fragment(hub, CheckInMainEventFragment::class.java).requireView().findViewById<View>(R.id.vMainGuestCheckIn)
        fun plusOne() = GuestsSteps.fragment(hub, CheckInMainEventFragment::class.java).requireView().findViewById<View>(R.id.vPlusOnesCheckIn)
        fun ada() = localServer.server.anotherClient.guestJson(GuestsSteps.SPRING_GALA, GuestsSteps.ADA)!!
        // Each step is on the server, and its sync has ended, before the next tap.
        fun onServer(what: String, checked: Int, status: String) = Screens.waitUntil(what, 30_000) {
            ada()["checkedGuests"]!!.jsonPrimitive.int == checked && ada()["status"]!!.jsonPrimitive.content == status &&
                !SyncManager.running.get()
        }

        main().performClick()
        onServer("Ada checked in", 1, "Checked-In")
        plusOne().performClick()
        onServer("her plus-one checked in", 2, "Checked-In")
        main().performLongClick()
        onServer("Ada's check-in reverted, her plus-one kept", 1, "Confirmed")
        plusOne().performLongClick()
        onServer("the plus-one reverted", 0, "Confirmed")
        main().performLongClick()
        onServer("all checked in", 2, "Checked-In")
        Screens.waitUntil("the plus-one button's count") {
            hub.getString(R.string.check_in_plus_one_button_subtitle, 1, 1) in GuestsSteps.texts(plusOne())
        }
        // Each tap's sound is let go once it has played, so the device's players are not used up.
        Screens.waitUntil("the check-in sounds played and let go") {
            sounds.size == 5 && sounds.all { shadowOf(it).state == ShadowMediaPlayer.State.END }
        }

        // Sessions: register Ada in the dinner, then check her in there.
        val detailNow = GuestsSteps.list(hub, R.id.rlGuestDetail)
        Screens.clickRow(detailNow, GuestsSteps.rowWith(detailNow, "Sessions"))
        val sessionsScreen = GuestsSteps.fragment(hub, CheckInSessionFragment::class.java)
        val sessions = sessionsScreen.requireView().findViewById<RecyclerView>(R.id.rlGuestSessions)
        Screens.waitUntil("Ada's sessions") { GuestsSteps.rowWith(sessions, "Welcome drinks") >= 0 }
        sessionsScreen.requireView().findViewById<View>(R.id.tbCheckInSessions).findViewById<TextView>(R.id.tvRight).performClick()
        val editor = GuestsSteps.fragment(hub, EditSessionsFragment::class.java)
        val choices = editor.requireView().findViewById<RecyclerView>(R.id.rlEditSessions)
        Screens.waitUntil("the event's sessions") { GuestsSteps.rowWith(choices, "Dinner") >= 0 }
        Screens.clickRow(choices, GuestsSteps.rowWith(choices, "Dinner"))
        editor.requireView().findViewById<View>(R.id.tbEditGuestField).findViewById<TextView>(R.id.tvRight).performClick()
        Screens.waitUntil("the dinner among Ada's sessions") { GuestsSteps.rowWith(sessions, "Dinner") >= 0 }
        GuestsSteps.boundRow(sessions, GuestsSteps.rowWith(sessions, "Dinner")).findViewById<View>(R.id.btSessionCheckIn).performClick()

        fun dinner(): JsonObject? = ada()["sessions"]!!.jsonArray.map { it.jsonObject }.firstOrNull { it["sessionId"]!!.jsonPrimitive.int == 402 }
        Screens.waitUntil("Ada checked in at the dinner on the server", 30_000) { (dinner()?.get("checkedGuests")?.jsonPrimitive?.int ?: 0) > 0 }
        assertEquals(listOf(401, 402), ada()["sessions"]!!.jsonArray.map { it.jsonObject["sessionId"]!!.jsonPrimitive.int }.sorted())
        val local = Screens.onWorker { MainApplication.getDatabase().guestDao().getGuest(GuestsSteps.ADA)!! }
        assertEquals(2, local.checkedGuests)
    }
}

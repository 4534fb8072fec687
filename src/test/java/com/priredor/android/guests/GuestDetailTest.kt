/*
 * Opens Ada's detail from the VIP list and checks its rows, each read as "field value" text. Then
 * it taps the email and phone rows and inspects the intents returned by Screens.nextStarted.
 */
package com.priredor.android.guests

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.testing.LocalServer
import com.priredor.android.testing.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A guest's detail shows the event's guest fields with the guest's values; a
 * tap on the email writes a mail to it, a tap on the phone number dials it.
 */
@RunWith(RobolectricTestRunner::class)
class GuestDetailTest {

    @get:Rule
    val localServer = LocalServer()

    @Test
    fun detailShowsFieldsAndEmailAndPhoneActions() {
        GuestsSteps.organiserAddsColumns(localServer)
        val hub = GuestsSteps.openEvent()
        val detail = GuestsSteps.openGuest(hub, "VIP", "Ada")
        val rows = GuestsSteps.rows(detail)
        listOf("Name Ada Lovelace", "Guest list VIP", "Status Confirmed", "Email ada@example.net", "Dietary Vegetarian").forEach {
            assertTrue("$it in $rows", it in rows)
        }
        val phoneRow = rows.single { it.startsWith("Phone") }
        // Only the digits are compared, so grouping, spaces or a country prefix in the displayed
        // number do not matter.
        assertTrue(phoneRow, "7700900123" in phoneRow.filter { it.isDigit() })

        Screens.clickRow(detail, GuestsSteps.rowWith(detail, "Email ada@example.net"))
        val mail = Screens.nextStarted()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data?.scheme)
        // A mailto URI's scheme-specific part is the bare address.
        assertEquals("ada@example.net", mail.data?.schemeSpecificPart)

        Screens.clickRow(detail, rows.indexOf(phoneRow))
        val call = Screens.nextStarted()
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel", call.data?.scheme)
        // The tel URI is compared by its digits too, since it may carry the number with other
        // characters.
        assertTrue(call.data.toString(), "7700900123" in call.data.toString().filter { it.isDigit() })
    }
}

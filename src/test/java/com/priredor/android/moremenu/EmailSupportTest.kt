/*
 * Opens the seed event's More menu, picks email support, and fills the three-field form inside its
 * RecyclerView. A first send with an empty message must leave the server's support inbox empty and
 * turn the message row's top separator to the error color. A second send, after a message is
 * typed, must deliver one mail with the typed from, subject and body, and then show the sent
 * dialog. The form's EditTexts are found by walking the view tree, so their order follows the
 * layout's child order.
 */
package com.priredor.android.moremenu

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.guests.GuestsSteps
import com.priredor.android.kioskmode.AppSteps
import com.priredor.android.testing.LocalServer
import com.priredor.android.testing.Screens
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Email support sends the user's address, the subject and the message to the server; a
 * form without a message is refused and marked, and nothing is sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp") // a tall phone, so the menu's and the form's rows are all laid out
class EmailSupportTest {

    @get:Rule
    val localServer = LocalServer()

    @Test
    fun emailSupportSendsTheFormAndRefusesAnEmptyMessage() {
        val detail = GuestsSteps.openEvent()
        EventSteps.openMoreMenu(detail)
        AppSteps.clickText(detail, detail.getString(R.string.more_menu_visit_email_support))

        var fields: List<EditText> = emptyList()
        // The form is polled until exactly three EditTexts exist; the destructuring below relies
        // on the order from, subject, message.
        Screens.waitUntil("the email support form") {
            fields = detail.findViewById<RecyclerView>(R.id.emailSupportRecyclerView)?.let { editTexts(it) }.orEmpty()
            fields.size == 3
        }
        val (from, subject, _) = fields
        assertEquals("planner@example.com", from.text.toString())
        subject.setText("Badge printer")

        AppSteps.clickText(detail, detail.getString(R.string.label_send))
        Screens.waitUntil("the empty message marked") { separatorColor(detail) == ContextCompat.getColor(detail, R.color.ffef6459) }
        assertTrue(localServer.server.anotherClient.supportMessages().isEmpty())

        // After the refused send, the third field is taken from a fresh walk of the current tree
        // rather than from the first list.
        val (_, _, messageAgain) = editTexts(detail.findViewById(R.id.emailSupportRecyclerView))
        messageAgain.setText("The printer prints blank labels.")
        AppSteps.clickText(detail, detail.getString(R.string.label_send))
        Screens.waitUntil("the mail received") { localServer.server.anotherClient.supportMessages().isNotEmpty() }

        val mail = localServer.server.anotherClient.supportMessages().single()
        assertEquals("planner@example.com", mail["from"]?.jsonPrimitive?.content)
        assertEquals("Badge printer", mail["subject"]?.jsonPrimitive?.content)
        assertEquals("The printer prints blank labels.", mail["body"]?.jsonPrimitive?.content)
        val sent = detail.getString(R.string.email_support_sent_success_title)
        Screens.waitUntil("the sent dialog") {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { AppSteps.findText(it.window!!.decorView, sent) } != null
        }
    }

    /**
     * Depth-first over children in index order, so EditTexts come out in child order at every
     * level; other leaf views and empty groups add nothing.
     */
    private fun editTexts(group: ViewGroup): List<EditText> = (0 until group.childCount).flatMap { i ->
        when (val child = group.getChildAt(i)) {
            is EditText -> listOf(child)
            is ViewGroup -> editTexts(child)
            else -> emptyList()
        }
    }

    /** The color of the message row's top separator. */
    private fun separatorColor(detail: android.app.Activity): Int? {
        // Returns null while fewer than three fields exist, so waitUntil keeps polling instead of
        // failing.
        val message = editTexts(detail.findViewById(R.id.emailSupportRecyclerView)).getOrNull(2) ?: return null
        var row: View = message
        // Climbs to the RecyclerView's direct child, the whole row, so vTopSeparator is found in
        // the message's own row.
        while (row.parent !is RecyclerView) row = row.parent as View
        return (row.findViewById<View>(R.id.vTopSeparator).background as? ColorDrawable)?.color
    }
}

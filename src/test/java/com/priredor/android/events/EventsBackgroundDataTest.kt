/*
 * Logs in from the splash screen, then polls the database, the preferences and the files directory
 * until each piece the Events screen fetches has arrived, and checks one known value in each.
 */
package com.priredor.android.events

import com.priredor.android.MainApplication
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.manager.readValueSets
import com.priredor.android.testing.LocalServer
import com.priredor.android.testing.Screens
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Opening the Events screen fetches and keeps the account's relationship types,
 * the covid certificate value sets and the badge CSS.
 */
@RunWith(RobolectricTestRunner::class)
class EventsBackgroundDataTest {

    @get:Rule
    val localServer = LocalServer()

    @Test
    fun eventsScreenKeepsTheBackgroundData() {
        val events = Screens.logInFromSplash()
        val db = MainApplication.getDatabase()
        val css = File(events.filesDir, "style.css")
        val preferences = PreferencesManager.getInstance(events)

        Screens.waitUntil("the relationship types") {
            // The query runs through onWorker, off the main thread; unnamed types are dropped and
            // the rest sorted, so the order of arrival does not matter.
            Screens.onWorker { db.accountRelationshipTypeDao().getAllAccountRelationshipTypes().mapNotNull { it.name }.sorted() } == listOf("Colleague", "Spouse")
        }
        Screens.waitUntil("the covid value sets") { preferences.read(PreferencesManager.COVID_CERTIFICATE_VALUE_SETS) != null }
        // The stored value sets map each group, here "v.mp", to code-to-name pairs; the vaccine
        // code HealthCertificateCodes uses reads as Comirnaty.
        assertEquals("Comirnaty", preferences.readValueSets()["v.mp"]?.get("EU/1/20/1528"))
        // Existing alone is not enough; the wait also needs content before the first line is read.
        Screens.waitUntil("the badge CSS") { css.exists() && css.length() > 0 }
        assertEquals(".badge { font-family: sans-serif; text-align: center; }", css.readLines().first())
    }
}

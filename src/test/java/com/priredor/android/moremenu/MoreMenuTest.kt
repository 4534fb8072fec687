/*
 * Opens the seed event's More menu and checks its rows by their text. It also checks that the
 * help-centre row starts a VIEW intent with the URL from resources. The sync-notifications switch
 * must write its state to PreferencesManager and show that state again after the menu is closed
 * and reopened. A row's switch is found by walking up from the row's title view to the nearest
 * ancestor that holds a SwitchCompat.
 */
package com.priredor.android.moremenu

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import com.priredor.android.R
import com.priredor.android.guests.GuestsSteps
import com.priredor.android.kioskmode.AppSteps
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.testing.LocalServer
import com.priredor.android.testing.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The More menu of an event shows the user's rows (support, logout with the username) and
 * the event's settings, opens the help centre's page, and keeps the sync-notifications switch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp") // a tall phone, so the menu's rows are all laid out
class MoreMenuTest {

    @get:Rule
    val localServer = LocalServer()

    @Test
    fun moreMenuShowsUserAndEventRowsAndKeepsTheSyncNotificationsSwitch() {
        val detail = GuestsSteps.openEvent()
        var root = EventSteps.openMoreMenu(detail)

        assertNotNull(AppSteps.findText(root, "planner@example.com"))
        // The alpha must be exactly 1.0, so a dimmed email-support row fails.
        assertEquals(1.0f, AppSteps.findText(root, detail.getString(R.string.more_menu_visit_email_support))!!.alpha)
        assertNotNull(AppSteps.findText(root, detail.getString(R.string.more_menu_kiosk_mode_option_title)))
        assertNotNull(AppSteps.findText(root, detail.getString(R.string.more_menu_settings_printer_settings_option_title)))

        AppSteps.clickText(detail, detail.getString(R.string.more_menu_visit_help_center))
        val browser = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(detail.getString(R.string.visit_help_center_url), browser.dataString)

        val syncTitle = detail.getString(R.string.more_menu_settings_sync_notifications_option_title)
        val switch = switchOfRow(root, syncTitle)
        assertTrue("sync notifications start on after login", switch.isChecked)
        switch.performClick()
        assertFalse(PreferencesManager.getInstance(detail).readBoolean(PreferencesManager.SETTINGS_SYNC_NOTIFICATIONS_OPTIONS))

        // Popping the back stack closes the menu, so openMoreMenu builds new rows whose switch can
        // only take its state from the saved preference.
        detail.supportFragmentManager.popBackStackImmediate()
        root = EventSteps.openMoreMenu(detail)
        assertFalse("the switch is shown off when the menu opens again", switchOfRow(root, syncTitle).isChecked)
    }

    private fun switchOfRow(root: View, title: String): SwitchCompat {
        var row: View? = AppSteps.findText(root, title)
        // Climbs from the title view until an ancestor holds a SwitchCompat; if the title is
        // missing or no ancestor holds one, row ends null and the cast below fails the test.
        while (row != null && (row as? ViewGroup)?.let { findSwitch(it) } == null) row = row.parent as? View
        return findSwitch(row as ViewGroup)!!
    }

    private fun findSwitch(group: ViewGroup): SwitchCompat? {
        // Depth-first in child order; returns the first SwitchCompat met, so a row with several
        // switches yields the earliest.
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is SwitchCompat) return child
            if (child is ViewGroup) findSwitch(child)?.let { return it }
        }
        return null
    }
}

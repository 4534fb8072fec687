/*
 * A function object that takes a title string. Each call uppercases the title into the toolbar
 * label and themes it for the fragment's event detail context. It also makes a tap open the guest
 * lists chooser and, if the fragment has a toolbar, calls showToolbarArrowDown on it.
 */
package com.priredor.android.view.guests

import android.widget.TextView
import com.priredor.android.utils.setThemeForToolbarTitle
import com.priredor.android.utils.showToolbarArrowDown
import java.util.Locale

internal class GuestsFragmentSetupToolBarTitleFunction(private val titleTextView: TextView,
                                                       private val guestsFragment: GuestsFragment) : (String) -> Unit {

    override fun invoke(title: String) {
        titleTextView.text = title.uppercase(Locale.getDefault())
        titleTextView.setThemeForToolbarTitle(guestsFragment.eventDetailContext)

        // Each call replaces any earlier click listener on the title view.
        titleTextView.setOnClickListener {
            guestsFragment.showGuestListsChooser()
        }

        guestsFragment.toolbar?.run {
            showToolbarArrowDown(guestsFragment.eventDetailContext)
        }
    }
}

/*
 * Hosts a two-tab side panel for an event, where a tab bar swaps a guests list and a seating
 * activity log into one container. Each tab click marks its button selected, animates the tab bar
 * into that tab's constraint layout and replaces the container's fragment. showCurrentFragment
 * relies on these click listeners, so setupTabBar has to run first. Child fragment instances are
 * kept in fields and reused. After a restore, the fragment already in the container is adopted
 * rather than replaced.
 */
package com.priredor.android.view.seating

import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import com.priredor.android.R
import com.priredor.android.databinding.SeatingSideFragmentBinding
import com.priredor.android.view.seating.log.SeatingLogFragment

class SeatingSideFragment : Fragment() {

    /**
     * Stays 0 if the fragment has no arguments, and is passed on to both child fragments.
     */
    private var eventServerId = 0
    /**
     * Public so the host can reach the guests list. It is null until the guests tab is first shown
     * or a restored guests fragment is adopted.
     */
    var seatingGuestsFragment: SeatingGuestsFragment? = null
    private var seatingLogFragment: SeatingLogFragment? = null
    private var binding: SeatingSideFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = SeatingSideFragmentBinding.inflate(inflater, container, false)
        arguments?.let {
            eventServerId = it.getInt(EVENT_SERVER_ID)
        }
        setupTabBar()
        showCurrentFragment()
        return binding!!.root
    }

    private fun setupTabBar() {
        val tabBarLayout = binding?.tbSeating?.root ?: return
        val guestsTabConstraintSet = ConstraintSet()
        // Captures the tab bar as inflated, so going back to the guests tab restores that starting
        // arrangement.
        guestsTabConstraintSet.clone(tabBarLayout)

        val seatingActivityTabConstraintSet = ConstraintSet()
        // The activity tab's arrangement comes from a separate layout resource rather than from
        // the current view.
        seatingActivityTabConstraintSet.clone(context, R.layout.seating_guests_tab_bar_activity_selected)

        binding?.tbSeating?.btSeatingGuests?.setOnClickListener {
            binding?.tbSeating?.btSeatingGuests?.isSelected = true
            binding?.tbSeating?.btSeatingActivity?.isSelected = false
            TransitionManager.beginDelayedTransition(tabBarLayout)
            guestsTabConstraintSet.applyTo(tabBarLayout)
            showGuestsFragment()
        }

        binding?.tbSeating?.btSeatingActivity?.setOnClickListener {
            binding?.tbSeating?.btSeatingGuests?.isSelected = false
            binding?.tbSeating?.btSeatingActivity?.isSelected = true

            TransitionManager.beginDelayedTransition(tabBarLayout)
            seatingActivityTabConstraintSet.applyTo(tabBarLayout)
            showSeatingActivityFragment()
        }
    }

    fun requestFocusOnSearchBar() {
        // When the log is showing, switching to the guests tab first creates or reuses the guests
        // fragment before it is asked to focus its search bar.
        if (childFragmentManager.findFragmentById(R.id.flSeatingSideGuests) is SeatingLogFragment) {
            binding?.tbSeating?.btSeatingGuests?.performClick()
        }
        seatingGuestsFragment?.requestFocusOnSearchBar()
    }

    private fun showCurrentFragment() {
        val currentFragment = childFragmentManager.findFragmentById(R.id.flSeatingSideGuests)

        // If there is no fragment yet or it is of an unknown type, selecting the guests tab also
        // inserts the guests fragment.
        if (currentFragment == null) {
            binding?.tbSeating?.btSeatingGuests?.performClick()
        } else if (currentFragment is SeatingGuestsFragment) {
            seatingGuestsFragment = currentFragment
        } else if (currentFragment is SeatingLogFragment) {
            seatingLogFragment = currentFragment
        } else {
            binding?.tbSeating?.btSeatingGuests?.performClick()
        }
    }

    private fun showGuestsFragment() {
        // Created once and then reused, so switching tabs back and forth keeps the same instance.
        if (seatingGuestsFragment == null) {
            seatingGuestsFragment = SeatingGuestsFragment.newInstance(eventServerId)
        }
        seatingGuestsFragment?.let {
            showFragment(it)
        }
    }

    private fun showSeatingActivityFragment() {
        if (seatingLogFragment == null) {
            seatingLogFragment = SeatingLogFragment.newInstance(eventServerId)
        }
        seatingLogFragment?.let {
            showFragment(it)
        }
    }

    private fun showFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .setCustomAnimations(0, 0)
            .replace(R.id.flSeatingSideGuests, fragment)
            .commit()
    }

    companion object {
        private const val EVENT_SERVER_ID = "EVENT_SERVER_ID"

        fun newInstance(
            eventServerId: Int,
        ): SeatingSideFragment {
            val args = Bundle()
            args.putInt(EVENT_SERVER_ID, eventServerId)
            val fragment = SeatingSideFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

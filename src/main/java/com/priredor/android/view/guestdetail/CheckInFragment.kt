/*
 * Hosts the check-in controls for one guest and swaps in a child fragment for either a single
 * session or the main event. newInstance stores the IDs in the arguments, and onCreateView reads
 * them back and picks the child before any view model exists. onViewCreated then builds the view
 * model and observes two streams. One reports the guest summary, from which a height is sent to
 * the listener. The other carries the user's event permission, which shows or hides an overlay
 * blocking the controls.
 */
package com.priredor.android.view.guestdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.priredor.android.R
import com.priredor.android.model.extensions.canCheckIn
import com.priredor.android.viewmodel.guestdetail.CheckInViewModel
import com.priredor.android.viewmodel.guestdetail.CheckInViewModelFactory

class CheckInFragment: Fragment() {

    companion object {
        /**
         * The session ID is stored only when given; when it is missing, getInt later returns 0,
         * which selects the main event view. The listener is kept as a field on the instance, not
         * in the arguments.
         */
        fun newInstance(eventId: Int, guestId: Int, sessionId: Int?, listener: CheckInFragmentListener?): CheckInFragment {
            val bundle = Bundle()
            if (sessionId != null) {
                bundle.putInt("SESSION_ID", sessionId)
            }
            bundle.putInt("GUEST_ID", guestId)
            bundle.putInt("EVENT_ID", eventId)
            val fragment = CheckInFragment()
            fragment.listener = listener
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var rootView: View
    private lateinit var checkInViewModel: CheckInViewModel
    /**
     * Each child fragment is created at most once per instance and reused on later calls to show
     * it.
     */
    private var checkInSingleSessionFragment: CheckInSingleSessionFragment? = null
    private var checkInMainEventFragment: CheckInMainEventFragment? = null
    private var listener: CheckInFragmentListener? = null

    private var guestId = 0
    private var sessionId = 0
    private var eventId = 0

    /**
     * These two heights are the only values ever passed to heightUpdatedTo.
     */
    private val fragmentSmallHeight = 112
    private val fragmentDefaultHeight = 172

    interface CheckInFragmentListener {
        fun heightUpdatedTo(height: Int)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.check_in_fragment, container, false)
        arguments?.let {
            guestId = it.getInt("GUEST_ID")
            sessionId = it.getInt("SESSION_ID")
            eventId = it.getInt("EVENT_ID")
        }
        setupEventsTabBar()
        return rootView
    }

    /**
     * The view model must exist before either observer is attached, because both read from the
     * lateinit field.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModel()
        getCheckInView()
        enableCheckIn()
    }

    private fun setupEventsTabBar() {
        // Any positive session ID selects the single session view; 0 (absent) or a negative value
        // selects the main event.
        if (sessionId > 0) {
            showSessionsCheckInFragment()
        } else {
            showMainEventCheckInFragment()
        }
    }

    private fun showMainEventCheckInFragment() {
        if (checkInMainEventFragment == null) {
            checkInMainEventFragment = CheckInMainEventFragment.newInstance(guestId)
        }
        checkInMainEventFragment?.let {
            showFragment(it)
        }
    }

    private fun showSessionsCheckInFragment() {
        if (checkInSingleSessionFragment == null) {
            checkInSingleSessionFragment = CheckInSingleSessionFragment.newInstance(sessionId, guestId, eventId)
        }
        checkInSingleSessionFragment?.let {
            showFragment(it)
        }
    }

    private fun showFragment(fragment: Fragment) {
        // Replacing, with animations set to 0, leaves one child in flCheckInView and switches
        // without a transition.
        childFragmentManager.beginTransaction()
            .setCustomAnimations(0, 0)
            .replace(R.id.flCheckInView, fragment)
            .commit()
    }

    private fun setupViewModel() {
        val factory = CheckInViewModelFactory(requireActivity().application, guestId, eventId)
        checkInViewModel = ViewModelProvider(this, factory).get(CheckInViewModel::class.java)
    }

    private fun getCheckInView() {
        // If the view model exposes no checkInView stream, no observer is attached and the
        // listener is never told a height.
        checkInViewModel.checkInView?.observe(viewLifecycleOwner, { view ->
            if (isAdded) {
                view?.let {
                    updateView(it)
                }
            }
        })
    }

    private fun updateView(checkInView: CheckInViewModel.CheckInFragmentView) {
        // The first matching branch wins. A session always gets the small height, whatever the
        // guest count. With sessionId 0 and totalGuests 3 the result is 172, and with totalGuests
        // 1 it is 112.
        when {
            sessionId > 0 -> {
                listener?.heightUpdatedTo(fragmentSmallHeight)
            }
            checkInView.totalGuests > 1 -> {
                listener?.heightUpdatedTo(fragmentDefaultHeight)
            }
            else -> {
                listener?.heightUpdatedTo(fragmentSmallHeight)
            }
        }
    }

    private fun enableCheckIn() {
        val permissionLiveData = checkInViewModel.liveEventPermission
        // The blocking overlay covers the check-in controls unless the user may check guests in
        permissionLiveData.observe(viewLifecycleOwner, { permission ->
            if (permission != null && permission.canCheckIn()) {
                rootView.findViewById<View>(R.id.vBlockCheckIn).visibility = View.GONE
            } else {
                // A null permission also lands here, so the controls stay blocked until a
                // permission allowing check-in arrives.
                rootView.findViewById<View>(R.id.vBlockCheckIn).visibility = View.VISIBLE
            }
        })
    }
}

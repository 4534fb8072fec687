/*
 * Shows one check-in button for a single guest at a single session. It reads the guest, session
 * and event ids from its arguments, builds a view model from them, and observes the guest's
 * session state to refresh the button's text and transparency. A tap checks the guest in, and a
 * long press reverts the check-in. Both show a loading indicator until the view model's callback
 * arrives, then ask a hosting EventDetailActivity to sync. onCreateView must read the ids before
 * onViewCreated passes them to the factory, and the click listeners read viewModel only when
 * fired, after onViewCreated has set it.
 */
package com.priredor.android.view.guestdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.priredor.android.R
import com.priredor.android.utils.hideLoading
import com.priredor.android.utils.showLoading
import com.priredor.android.view.events.EventDetailActivity
import com.priredor.android.viewmodel.guestdetail.CheckInSingleSessionViewModel
import com.priredor.android.viewmodel.guestdetail.CheckInSingleSessionViewModelFactory

class CheckInSingleSessionFragment : Fragment() {

    private lateinit var rootView: View
    private lateinit var checkInView: CheckInView
    private lateinit var viewModel: CheckInSingleSessionViewModel
    /**
     * These ids stay 0 unless arguments were supplied, which newInstance does.
     */
    private var guestId = 0
    private var sessionId = 0
    private var eventServerId = 0

    companion object {
        /**
         * The parameter order (session, guest, event) differs from the order the values are put,
         * but only the keys matter, and they must match the ones read in onCreateView.
         */
        fun newInstance(sessionId: Int, guestId: Int, eventServerId: Int): CheckInSingleSessionFragment {
            val bundle = Bundle()
            bundle.putInt("GUEST_ID", guestId)
            bundle.putInt("SESSION_ID", sessionId)
            bundle.putInt("EVENT_ID", eventServerId)
            val fragment = CheckInSingleSessionFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.check_in_single_session_fragment, container, false)

        // Without arguments all three ids remain 0 and are passed to the factory as such.
        arguments?.let {
            sessionId = it.getInt("SESSION_ID")
            guestId = it.getInt("GUEST_ID")
            eventServerId = it.getInt("EVENT_ID")
        }

        setupView()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupViewModel must run first, because getGuestSession dereferences the lateinit
        // viewModel.
        setupViewModel()
        getGuestSession()
    }

    private fun setupViewModel() {
        val factory = CheckInSingleSessionViewModelFactory(
            requireActivity().application, guestId, sessionId, eventServerId
        )
        // Because the provider is scoped to this fragment, it returns the existing view model when
        // one is already held, so the factory only runs for the first request.
        viewModel = ViewModelProvider(this, factory).get(CheckInSingleSessionViewModel::class.java)
    }

    private fun getGuestSession() {
        // If guestSession is null, nothing is observed and the button keeps its layout defaults;
        // observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.guestSession?.observe(viewLifecycleOwner) {
            updateView(it)
        }
    }

    private fun setupView() {
        checkInView = rootView.findViewById(R.id.vMainGuestCheckInSingleSession)
        checkInView.setOnClickListener {
            // The tap proceeds only while the checked count differs from the total. For example, 2
            // of 3 proceeds, 3 of 3 is ignored, and a null guestSession makes both sides null, so
            // the tap is ignored.
            if (viewModel.guestSession?.value?.checkedGuestsAtSession != viewModel.guestSession?.value?.totalGuests) {
                activity?.showLoading()
                // Printing happens only when the callback reports success, but the sync runs
                // either way.
                viewModel.checkInSession { isCheckedIn ->
                    activity?.hideLoading()
                    if (isCheckedIn) {
                        printGuest()
                    }
                    (activity as? EventDetailActivity)?.syncEvent(true, true)
                }
            }
        }
        checkInView.setOnLongClickListener {
            activity?.showLoading()
            viewModel.revertCheckInSession {
                activity?.hideLoading()
                (activity as? EventDetailActivity)?.syncEvent(true, true)
            }
            // Returning true consumes the long press, so the normal click listener is not also
            // triggered.
            true
        }
    }


    private fun updateView(guestSessionViewModel: CheckInSingleSessionViewModel.GuestSessionView?) {
        guestSessionViewModel?.let {
            // There are three states: no date and nobody checked shows the plain title; some
            // checked shows a counter; all checked shows the date faded.
            if (it.sessionCheckInDate != null || it.checkedGuestsAtSession != 0) {
                // Any session with a date whose counts are equal lands here. For example, 3 of 3,
                // or a date with 0 of 0, puts the check-in date in the title slot with the revert
                // hint below.
                if (it.checkedGuestsAtSession == it.totalGuests) {
                    // Everyone has been checked in
                    checkInView.updateView(
                        it.sessionCheckInDate,
                        context?.getString(R.string.hold_to_revert_check_in_main_guest_button_subtitle)
                    )
                    checkInView.alpha = 0.7f
                } else {
                    val title = context?.getString(R.string.check_in_session_button_title)
                    // For example, 1 checked of 4 formats the counter string with 1 and 4, and
                    // alpha is restored to fully opaque.
                    val subtitle = context?.getString(
                        R.string.check_in_session_button_title_counter,
                        it.checkedGuestsAtSession,
                        it.totalGuests
                    )
                    checkInView.updateView(title, subtitle)
                    checkInView.alpha = 1.0f
                }

            } else {
                // A null subtitle makes CheckInView hide it and center the title.
                checkInView.updateView(context?.getString(R.string.check_in_session_button_title), null)
                checkInView.alpha = 1.0f
            }
        }
    }

    internal fun printGuest() {
        // This does nothing unless auto print is enabled and the host is an EventDetailActivity,
        // which receives this fragment's guestId.
        if (viewModel.isAutoPrintEnabled()) {
            // Print the guest tag
            val activity = this.activity
            if (activity is EventDetailActivity) {
                activity.printGuest(guestId)
            }
        }
    }

}

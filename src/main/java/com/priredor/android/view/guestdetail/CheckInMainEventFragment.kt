/*
 * Shows one guest's check-in state as two tappable views and turns taps and long presses into
 * check-in actions on the view model. onCreate builds the view model from the guest id argument,
 * onCreateView inflates the layout and wires the listeners, and onResume observes the guest so
 * that each emission restyles both views. Every action shows the activity's loading indicator and
 * plays a sound. When the view model calls back, the action hides the loader and asks
 * EventDetailActivity to sync the event. Check-ins of the main guest or of everyone may also print
 * the guest. Create it through newInstance so that the guest id argument is present.
 */
package com.priredor.android.view.guestdetail

import android.media.MediaPlayer
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.priredor.android.R
import com.priredor.android.model.Guest
import com.priredor.android.model.extensions.getPlusOnes
import com.priredor.android.utils.formatDate
import com.priredor.android.utils.hideLoading
import com.priredor.android.utils.showLoading
import com.priredor.android.utils.toInt
import com.priredor.android.view.events.EventDetailActivity
import com.priredor.android.viewmodel.guestdetail.CheckInMainEventViewModel
import com.priredor.android.viewmodel.guestdetail.CheckInMainEventViewModelFactory
import kotlin.math.max

class CheckInMainEventFragment : Fragment() {

    private lateinit var viewModel: CheckInMainEventViewModel
    private lateinit var mainGuestCheckInView: CheckInView
    private lateinit var plusOneCheckInView: CheckInView
    private lateinit var rootView: View

    companion object {

        private const val GUEST_ID = "GUEST_ID"

        /**
         * Stores the guest id in the fragment arguments, which setupViewModel reads back in
         * onCreate.
         */
        fun newInstance(guestId: Int): CheckInMainEventFragment {
            val args = Bundle().apply {
                putInt(GUEST_ID, guestId)
            }
            val fragment = CheckInMainEventFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        rootView = inflater.inflate(R.layout.check_in_main_event_fragment, container, false)
        mainGuestCheckInView = rootView.findViewById(R.id.vMainGuestCheckIn)
        plusOneCheckInView = rootView.findViewById(R.id.vPlusOnesCheckIn)
        setupActions()
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the buttons reflect changes made while the fragment was paused.
        // The observer is bound to viewLifecycleOwner and ends with the view.
        getGuest()
    }

    private fun setupViewModel() {
        // If the argument is missing, the id falls back to 0.
        val guestId = arguments?.getInt(GUEST_ID) ?: 0
        val application = requireActivity().application
        val factory = CheckInMainEventViewModelFactory(application, guestId)
        // The provider is scoped to this fragment, so the factory only runs when no view model
        // already exists for it.
        viewModel = ViewModelProvider(this, factory)[CheckInMainEventViewModel::class.java]
    }

    private fun getGuest() {
        viewModel.getGuest()?.observe(viewLifecycleOwner) { guest ->
            guest?.run {
                // Skips updates once the fragment is detached, since updateView needs context and
                // resources.
                if (isAdded) {
                    updateView(this)
                }
            }
        }
    }

    private fun updateView(guest: Guest) {
        // totalGuests includes the main guest, so 0 or 1 means there are no plus-ones to show. The
        // main button then gets a 20dp bottom margin instead of 10dp.
        if (guest.totalGuests == 1 || guest.totalGuests == 0) {
            plusOneCheckInView.visibility = View.GONE
            updateMarginBottomOfMainCheckInButton(20f)
            updateCheckInMainGuestButton(guest)
        } else {
            plusOneCheckInView.visibility = View.VISIBLE
            updateMarginBottomOfMainCheckInButton(10f)
            updateCheckInMainGuestButton(guest)
            updateCheckInPlusOnesButton(guest)
        }
    }

    private fun updateCheckInMainGuestButton(guest: Guest) {
        // A non-null checkInDate shows the check-in time, dimmed, with the revert hint. Otherwise
        // the view shows the title at full opacity, matching what the long press does in each
        // state.
        guest.checkInDate?.run {
            val checkInDate = guest.checkInDate.formatDate("HH:mm a")
            mainGuestCheckInView.updateView(checkInDate, context?.getString(R.string.hold_to_revert_check_in_main_guest_button_subtitle))
            mainGuestCheckInView.alpha = 0.7f
        } ?: run {
            val title = context?.getString(R.string.check_in_main_guest_button_title)
            mainGuestCheckInView.updateView(title, context?.getString(R.string.hold_to_check_in_all_main_guest_button_subtitle))
            mainGuestCheckInView.alpha = 1.0f
        }
    }

    private fun updateCheckInPlusOnesButton(guest: Guest) {
        val isMainGuestCheckedIn = guest.checkInDate != null
        // Checked guests include the main guest once they are checked in
        val rawCheckedPlusOnes = guest.checkedGuests - isMainGuestCheckedIn.toInt()
        // Example: checkedGuests 3 with the main guest checked in gives 2 plus-ones. The clamp
        // keeps the subtitle count from going negative.
        val checkedPlusOnes = max(rawCheckedPlusOnes, 0)

        val subtitle = context?.getString(
            R.string.check_in_plus_one_button_subtitle,
            checkedPlusOnes, guest.getPlusOnes()
        )
        plusOneCheckInView.updateView(null, subtitle)
        // Dims the view once every plus-one is in. Example: with totalGuests 4, the view dims at
        // checkedGuests 4 if the main guest is checked in, and at checkedGuests 3 if not.
        if (isMainGuestCheckedIn) {
            if (guest.checkedGuests == guest.totalGuests) {
                plusOneCheckInView.alpha = 0.7f
            } else {
                plusOneCheckInView.alpha = 1.0f
            }
        } else {
            if (guest.checkedGuests == guest.totalGuests - 1) {
                plusOneCheckInView.alpha = 0.7f
            } else {
                plusOneCheckInView.alpha = 1.0f
            }
        }
    }

    private fun updateMarginBottomOfMainCheckInButton(marginBottom: Float) {
        val params = mainGuestCheckInView.layoutParams as ConstraintLayout.LayoutParams
        // Converts dp to pixels with the screen density; for example, 20dp at density 2.0 gives
        // 40px. The cast requires a ConstraintLayout parent. Reassigning layoutParams applies the
        // new margin.
        val newMarginBottom = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, marginBottom, resources.displayMetrics,
        ).toInt()
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, newMarginBottom)
        mainGuestCheckInView.layoutParams = params
    }

    private fun setupActions() {
        // A tap checks in only the main guest, then may print.
        mainGuestCheckInView.setOnClickListener {
            activity?.let { it.showLoading() }
            playSound(R.raw.tick)
            viewModel.checkInMainGuest {
                activity?.let { it.hideLoading() }
                printGuest()
                (activity as? EventDetailActivity)?.syncEvent(
                    true,
                    true
                )
            }
        }
        // A long press reverts the main guest if already checked in, otherwise checks in everyone.
        // Returning true consumes the event so the tap listener does not also fire.
        mainGuestCheckInView.setOnLongClickListener {
            activity?.let { it.showLoading() }
            if (viewModel.isMainGuestCheckedIn()) {
                playSound(R.raw.revert)
                viewModel.revertCheckInMainGuest {
                    activity?.let { it.hideLoading() }
                    (activity as? EventDetailActivity)?.syncEvent(
                        true,
                        true
                    )
                }
            } else {
                playSound(R.raw.tick)
                viewModel.checkInAll {
                    activity?.let { it.hideLoading() }
                    printGuest()
                    (activity as? EventDetailActivity)?.syncEvent(
                        true,
                        true
                    )
                }
            }
            true
        }
        // A tap checks in one plus-one; a long press reverts the plus-ones.
        plusOneCheckInView.setOnClickListener {
            activity?.let { it.showLoading() }
            playSound(R.raw.tick1)
            viewModel.checkPlusOne {
                activity?.let { it.hideLoading() }
                (activity as? EventDetailActivity)?.syncEvent(
                    true,
                    true
                )
            }
        }
        plusOneCheckInView.setOnLongClickListener {
            activity?.let { it.showLoading() }
            playSound(R.raw.revert)
            viewModel.revertCheckInPlusOnes {
                activity?.let { it.hideLoading() }
                (activity as? EventDetailActivity)?.syncEvent(
                    true,
                    true
                )
            }
            true
        }
    }

    private fun playSound(resId: Int) {
        // Creates a new player for each sound and releases it when playback completes.
        MediaPlayer.create(context, resId).apply {
            setOnCompletionListener { it.release() }
            start()
        }
    }

    private fun printGuest() {
        // Printing happens only when the view model reports auto-print as enabled.
        if (viewModel.isAutoPrintEnabled()) {
            (activity as? EventDetailActivity)?.printGuest(viewModel.guestId)
        }
    }
}

/*
 * Shows the outcome of a kiosk-mode guest scan as a dialog fragment that cannot be cancelled by
 * the user, picking a "not found" or "found" layout from the guest key in the view model. The
 * arguments written by newInstance are read in onCreate to build the view model. onCreateView
 * wires the auto-dismiss button and the plus-ones picker to this fragment, and onResume starts
 * observing the view item that fills texts and visibility. When the countdown ends, the selected
 * plus-ones are checked and the host event screen is synced before closing, or the fragment simply
 * closes.
 */
package com.priredor.android.view.kioskmode

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.priredor.android.R
import com.priredor.android.model.extensions.getFullName
import com.priredor.android.utils.hideLoading
import com.priredor.android.utils.isTablet
import com.priredor.android.utils.showLoading
import com.priredor.android.view.events.EventDetailActivity
import com.priredor.android.viewmodel.kioskmode.KioskModeResultViewModel
import com.priredor.android.viewmodel.kioskmode.KioskModeResultViewModel.KioskModeResultView
import com.priredor.android.viewmodel.kioskmode.KioskModeResultViewModelFactory
import java.util.Locale

class KioskModeResultFragment : AppCompatDialogFragment(), AutoDismissButtonListener,
    KioskModeCheckPlusOnesListener {

    /**
     * Set only by newInstance and not stored in the arguments bundle, so a fragment rebuilt from
     * its arguments alone has no listener.
     */
    private var listener: KioskModeResultFragmentListener? = null
    private lateinit var viewModel: KioskModeResultViewModel

    private lateinit var rootView: View
    /**
     * Nullable because a layout may not contain this view; every use goes through a safe call.
     */
    private var autoDismissButton: AutoDismissButton? = null
    private var checkPlusOnesView: KioskModeCheckPlusOnes? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before onCreateView, which reads guestPK to choose the layout.
        setupViewModel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Together with isCancelable = false, this keeps the dialog open against outside taps and
        // back presses until code closes it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setDimAmount(0.85f)
        isCancelable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A key of 0, which is also the fallback when the argument is missing, selects the
        // not-found layout.
        rootView = when (viewModel.guestPK) {
            0 -> inflater.inflate(R.layout.kiosk_mode_result_guest_not_found, container, false)
            else -> inflater.inflate(R.layout.kiosk_mode_result_guest_found, container, false)
        }

        autoDismissButton =
            rootView.findViewById<AutoDismissButton>(R.id.btKioskModeResult)?.apply {
                listener = this@KioskModeResultFragment
            }

        checkPlusOnesView =
            rootView.findViewById<KioskModeCheckPlusOnes>(R.id.vCheckPlusOnes)?.apply {
                listener = this@KioskModeResultFragment
            }

        setupToolBar()


        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; observeViewItem first removes earlier observers, so only one stays
        // registered.
        observeViewItem()
    }

    override fun onStop() {
        super.onStop()
        // Stopping the countdown here keeps endedAutoDismissTime from firing after the fragment is
        // no longer visible.
        autoDismissButton?.cancelTimer()
        listener?.kioskModeResultWillDismiss()
    }

    private fun setupViewModel() {
        // Missing arguments fall back to 0 and false, which leads to the not-found layout.
        val guestId = arguments?.getInt(GUEST_ID_KEY) ?: 0
        val sessionId = arguments?.getInt(SESSION_ID_KEY) ?: 0
        val isGuestFullyCheckedIn =
            arguments?.getBoolean(GUEST_IS_ALREADY_FULLY_CHECKED_IN_KEY) ?: false

        val factory = KioskModeResultViewModelFactory(
            requireActivity().application,
            guestId,
            sessionId,
            isGuestFullyCheckedIn
        )
        // Scoped to this fragment, so state such as plusOnesToCheck outlives configuration
        // changes.
        viewModel = ViewModelProvider(this, factory)[KioskModeResultViewModel::class.java]
    }

    /*
        Auto Dismiss Button Listener
     */

    override fun endedAutoDismissTime() {
        // A local copy lets the null check smart-cast the mutable property.
        val checkPlusOnesView = this.checkPlusOnesView
        // The picker is visible only when the view item asked for plus-ones, so a hidden or absent
        // picker closes without checking.
        if (checkPlusOnesView != null && checkPlusOnesView.visibility == View.VISIBLE) {
            showLoading()
            viewModel.checkPlusOnes {
                hideLoading()
                (activity as? EventDetailActivity)?.syncEvent(true, true)
                dismissFragment()
            }
        } else {
            dismissFragment()
        }
    }

    /*
        Check plus ones view listener
     */

    override fun increaseNumberOfPlusOnesToCheck() {
        // Any tap restarts the countdown, so the auto-confirm does not fire while the guest is
        // still choosing.
        autoDismissButton?.restartTimer()
        // Clamped after incrementing, e.g. with max 3: 3 becomes 4, then is reset to 3.
        viewModel.plusOnesToCheck++
        if (viewModel.plusOnesToCheck > viewModel.maxPlusOnesToCheck) {
            viewModel.plusOnesToCheck = viewModel.maxPlusOnesToCheck
        }
        checkPlusOnesView?.configureView(viewModel.plusOnesToCheck)
    }

    override fun decreaseNumberOfPlusOnesToCheck() {
        autoDismissButton?.restartTimer()
        // Mirrors the increase: with min 0, 0 becomes -1, then is reset to 0.
        viewModel.plusOnesToCheck--
        if (viewModel.plusOnesToCheck < viewModel.minPlusOnesToCheck) {
            viewModel.plusOnesToCheck = viewModel.minPlusOnesToCheck
        }
        checkPlusOnesView?.configureView(viewModel.plusOnesToCheck)
    }


    /*
        Private functions
     */

    private fun setupToolBar() {
        // The toolbar may be absent from the layout; its title follows the same guestPK rule as
        // the layout choice.
        rootView.findViewById<Toolbar>(R.id.tbKioskModeResult)?.let { toolbar ->
            toolbar.findViewById<TextView>(R.id.tvTitle).text =
                (if (viewModel.guestPK == 0) getString(R.string.kiosk_mode_check_in_error_title)
                else getString(R.string.success))
                    .uppercase(Locale.getDefault())
        }
    }


    private fun observeViewItem() {
        // Clears observers from an earlier resume before adding a new one.
        viewModel.viewItem?.removeObservers(viewLifecycleOwner)
        viewModel.viewItem?.observe(viewLifecycleOwner) { item ->
            setupAutoDismissButton(item)
            // The button is set up even without a guest; guest texts and the picker only when a
            // guest is present.
            item.guest?.let {
                setupViewForGuest(item)
                setupCheckPlusOnesView(item)
            }
        }
    }

    private fun setupViewForGuest(item: KioskModeResultView) {
        val tvTitle = rootView.findViewById<TextView>(R.id.tvKioskModeResultTitle)
        val tvStatusTitle = rootView.findViewById<TextView>(R.id.tvKioskModeStatusTitle)
        val tvDescription = rootView.findViewById<TextView>(R.id.tvKioskModeResultDescription)

        tvTitle?.text = getString(
            R.string.kiosk_mode_welcome_guest_title,
            item.guest?.getFullName()
        )
        // The flag comes from the arguments, so it reflects the state at scan time.
        if (viewModel.scannedGuestIsAlreadyFullyCheckedIn) {
            tvStatusTitle?.text = getString(R.string.kiosk_mode_already_checked_in)
                .uppercase(Locale.getDefault())
        } else {
            tvStatusTitle?.text = getString(R.string.kiosk_mode_you_area_now_checked_in)
                .uppercase(Locale.getDefault())
        }

        tvDescription?.text = viewModel.successKioskModeMessage
    }

    private fun setupAutoDismissButton(item: KioskModeResultView?) {
        // With plus-ones pending, the button confirms, matching the check run when the timer ends.
        val buttonTitle = if (item != null && item.shouldCheckInPlusOnes) {
            resources.getString(R.string.confirm)
        } else {
            resources.getString(R.string.close_menu_title)
        }

        val subtitleTitle = if (item != null && item.shouldCheckInPlusOnes) {
            resources.getString(R.string.auto_confirm)
        } else {
            resources.getString(R.string.auto_close)
        }

        autoDismissButton?.configureButton(buttonTitle, subtitleTitle)
    }

    private fun setupCheckPlusOnesView(item: KioskModeResultView) {
        if (item.shouldCheckInPlusOnes) {
            checkPlusOnesView?.visibility = View.VISIBLE
        } else {
            checkPlusOnesView?.visibility = View.GONE
        }
        // The current count is shown even when the picker is hidden.
        checkPlusOnesView?.configureView(viewModel.plusOnesToCheck)
    }

    private fun dismissFragment() {
        // Tablets close the dialog with dismiss(); other devices pop the parent fragment manager's
        // back stack instead.
        if (context?.resources?.let { it.isTablet() } == true) {
            dismiss()
        } else {
            parentFragmentManager.popBackStack()
        }
    }

    companion object {

        private const val GUEST_ID_KEY = "GUEST_ID"
        private const val SESSION_ID_KEY = "SESSION_ID"
        private const val GUEST_IS_ALREADY_FULLY_CHECKED_IN_KEY = "GUEST_IS_ALREADY_FULLY_CHECKED_IN"

        /**
         * Packs the scan result into arguments so they survive recreation; the listener is only
         * attached to this instance.
         */
        fun newInstance(
            guestPK: Int,
            sessionServerId: Int,
            scannedGuestIsAlreadyFullyCheckedIn: Boolean,
            listener: KioskModeResultFragmentListener?
        ): KioskModeResultFragment {
            val args = Bundle().apply {
                putInt(GUEST_ID_KEY, guestPK)
                putInt(SESSION_ID_KEY, sessionServerId)
                putBoolean(GUEST_IS_ALREADY_FULLY_CHECKED_IN_KEY, scannedGuestIsAlreadyFullyCheckedIn)
            }
            return KioskModeResultFragment().apply {
                arguments = args
                this.listener = listener
            }
        }
    }
}

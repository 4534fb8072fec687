/*
 * Shows a guest's scanned or stored certificate in a dialog fragment and lets the user approve or
 * reject it. newInstance packs the guest sync id, certificate and event id into arguments.
 * onCreateView builds the view model from them, and onViewCreated observes its certificate
 * LiveData, then calls createViews. A scanned certificate loads the view model's URL and headers
 * in a web view when online; a stored one shows who approved or rejected it and when. A decision
 * goes through the view model, then the hosting EventDetailActivity syncs and the fragment closes.
 */
package com.priredor.android.view.covidcertificate

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.priredor.android.R
import com.priredor.android.databinding.ClearPassCertificateInfoFragmentBinding
import com.priredor.android.manager.NetworkManager
import com.priredor.android.utils.hideLoading
import com.priredor.android.utils.showLoading
import com.priredor.android.view.covidcertificate.CovidCertificateApprovalButtons.CovidCertificateApprovalButtonsListener
import com.priredor.android.view.covidcertificate.interfaces.CovidCertificateFragmentsListener
import com.priredor.android.view.events.EventDetailActivity
import com.priredor.android.viewmodel.covidcertificate.CovidCertificateInfoViewModel
import com.priredor.android.viewmodel.covidcertificate.CovidCertificateInfoViewModel.CovidCertificateView
import com.priredor.android.viewmodel.covidcertificate.CovidCertificateInfoViewModelFactory

class ClearPassCertificateFragment : AppCompatDialogFragment(),
    CovidCertificateApprovalButtonsListener {

    private lateinit var viewModel: CovidCertificateInfoViewModel

    private var binding: ClearPassCertificateInfoFragmentBinding? = null
    /**
     * Set only by newInstance and not saved in arguments, so after the framework recreates the
     * fragment it is null and rescan clicks do nothing.
     */
    private var listener: CovidCertificateFragmentsListener? = null


    companion object {

        /**
         * Argument keys written by newInstance and read back in setupViewModel.
         */
        private const val GUEST_SYNC_ID = "GUEST_SYNC_ID"
        private const val SCANNED_CERTIFICATE = "SCANNED_CERTIFICATE"
        private const val EVENT_ID = "EVENT_ID"

        fun newInstance(
            scannedCovidCertificate: ScannedCovidCertificate?,
            guestSyncId: String,
            eventId: Int,
            listener: CovidCertificateFragmentsListener?
        ): ClearPassCertificateFragment {
            val args = Bundle().apply {
                putString(GUEST_SYNC_ID, guestSyncId)
                // The certificate may be null; setupViewModel then reads back null and passes it
                // to the factory.
                putSerializable(SCANNED_CERTIFICATE, scannedCovidCertificate)
                putInt(EVENT_ID, eventId)
            }

            return ClearPassCertificateFragment().apply {
                arguments = args
                this.listener = listener
            }
        }
    }

    /**
     * No title bar, and taps outside the dialog don't cancel it, so the user leaves through the
     * close button, a decision or the offline alert.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ClearPassCertificateInfoFragmentBinding.inflate(inflater, container, false)

        // setupViewModel must run here, before onViewCreated uses the lateinit viewModel; without
        // a GUEST_SYNC_ID argument it is never assigned and getCovidCertificate throws
        // UninitializedPropertyAccessException.
        setupToolBar()
        setupViewModel()

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getCovidCertificate()
    }

    /**
     * Loading is shown on the activity before the request, and the completion callback hides it.
     */
    override fun didApproveCertificate(approved: Boolean) {
        activity?.let {
            it.showLoading()
        }

        viewModel.approveCertificate(approved) {
            activity?.let {
                it.hideLoading()
            }

            // The callback can arrive after the fragment is detached; the activity cast and
            // closeFragment's resources both need it attached. The cast throws if the host is not
            // an EventDetailActivity.
            if (!isAdded) return@approveCertificate

            (activity as EventDetailActivity).syncEvent(true, true)
            closeFragment()
        }
    }

    /**
     * Tablets show this fragment as a dialog, so it is dismissed; otherwise the top entry of
     * parentFragmentManager's back stack is popped.
     */
    private fun closeFragment() {
        if (resources.getBoolean(R.bool.isTablet)) {
            dismiss()
        } else {
            parentFragmentManager.popBackStack()
        }
    }

    private fun setupToolBar() {
        binding?.tbCovidCertificate?.root?.let { toolBar ->
            setupCloseButton(toolBar)
            setupRescanButton(toolBar)
        }
    }

    private fun setupCloseButton(toolbar: Toolbar) {
        val closeButton = toolbar.findViewById<ImageView>(R.id.ivClose)
        closeButton.setOnClickListener { closeFragment() }
    }

    private fun setupRescanButton(toolbar: Toolbar) {
        val rescanButton = toolbar.findViewById<TextView>(R.id.tvRescan)
        // Passes this fragment to the listener.
        rescanButton.setOnClickListener { listener?.rescanCovidCertificate(this) }
    }

    private fun hideRescanButton(hide: Boolean) {
        binding?.tbCovidCertificate?.root?.let { toolBar ->
            val rescanButton = toolBar.findViewById<TextView>(R.id.tvRescan)
            if (hide) {
                // INVISIBLE keeps the button's space, so the toolbar layout doesn't shift.
                rescanButton.visibility = View.INVISIBLE
            } else {
                rescanButton.visibility = View.VISIBLE
            }
        }
    }

    private fun setupViewModel() {
        arguments?.getString(GUEST_SYNC_ID)?.let { guestSyncId ->
            val scannedCovidCertificate = arguments?.let {
                // API 33 and later use the typed getSerializable; older versions use the untyped
                // call, and the safe cast yields null for a wrong type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(
                        SCANNED_CERTIFICATE,
                        ScannedCovidCertificate::class.java
                    )
                } else {
                    it.getSerializable(SCANNED_CERTIFICATE) as? ScannedCovidCertificate
                }
            }

            // getInt gives 0 when the key is absent, and the elvis covers null arguments.
            val eventId = arguments?.getInt(EVENT_ID) ?: 0
            val viewModelFactory = CovidCertificateInfoViewModelFactory(
                requireActivity().application,
                guestSyncId,
                scannedCovidCertificate,
                eventId
            )
            // Scoped to this fragment, so an existing instance is reused across configuration
            // changes and the factory only runs when none exists.
            viewModel =
                ViewModelProvider(this, viewModelFactory).get(CovidCertificateInfoViewModel::class.java)
        }
    }


    private fun getCovidCertificate() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed; every emission
        // redraws the whole screen.
        viewModel.getCovidCertificate().observe(viewLifecycleOwner, { covidCertificateView ->
            if (viewModel.isScannedCovidCertificate) {
                context?.let { context ->
                    if (NetworkManager.isOnline(context)) {
                        binding?.wbClearPass?.loadUrl(
                            viewModel.getClearPassURL(),
                            viewModel.getHeaders() ?: mapOf()
                        )
                        binding?.wbClearPass?.visibility = View.VISIBLE
                        binding?.rlClearPassDisclaimer?.visibility = View.VISIBLE
                        binding?.rlClearPassStoredWarning?.visibility = View.GONE
                        binding?.tvCertificateApprovedBy?.visibility = View.GONE

                        updateApprovalButtonsView(covidCertificateView)
                    } else {
                        // Offline, nothing is loaded and the buttons keep their earlier state; the
                        // alert closes the fragment.
                        showOfflineAlert()
                    }
                }
            } else {
                binding?.wbClearPass?.visibility = View.GONE
                binding?.rlClearPassDisclaimer?.visibility = View.GONE
                binding?.rlClearPassStoredWarning?.visibility = View.VISIBLE
                binding?.tvCertificateApprovedBy?.visibility = View.VISIBLE

                updateApprovedByTextView(covidCertificateView)
                updateApprovalButtonsView(covidCertificateView)
            }

            // For example, canEdit false gives hide true, so rescan becomes invisible.
            hideRescanButton(!covidCertificateView.canEdit)
        })

        // Asks the view model to produce the certificate view that the observer above renders.
        viewModel.createViews()
    }

    private fun updateApprovalButtonsView(covidCertificateView: CovidCertificateView) {
        // Passing this makes button clicks come back to didApproveCertificate.
        binding?.vApprovalButtons?.updateApprovalButtons(
            covidCertificateView.isApproved,
            viewModel.isScannedCovidCertificate,
            covidCertificateView.canEdit,
            this
        )
    }

    private fun updateApprovedByTextView(covidCertificateView: CovidCertificateView) {
        val isApproved = covidCertificateView.isApproved

        // Both strings take the same username and date; only the resource differs.
        if (isApproved) {
            binding?.tvCertificateApprovedBy?.text = getString(
                R.string.approved_certificate_by,
                covidCertificateView.approvedByUsername,
                covidCertificateView.approvedOnDate
            )
        } else {
            binding?.tvCertificateApprovedBy?.text = getString(
                R.string.rejected_certificate_by,
                covidCertificateView.approvedByUsername,
                covidCertificateView.approvedOnDate
            )
        }
    }

    /**
     * Not cancelable, so OK is the only way out, and it also closes the certificate fragment.
     */
    private fun showOfflineAlert() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.clear_pass_offline_alert_title))
            .setMessage(getString(R.string.clear_pass_offline_alert_message))
            .setCancelable(false)
            .setPositiveButton(resources.getString(R.string.ok)) { dialog, _ ->
                dialog.dismiss()
                closeFragment()
            }
            .show()
    }
}

/*
 * Shows one guest's COVID certificate in a dialog fragment and lets the user approve, reject,
 * delete or rescan it. The newInstance factory packs a guest sync id, an optional scanned
 * certificate and an event id into the arguments, and it keeps the listener in a field.
 * onCreateView builds the view model from those arguments. onViewCreated installs the list
 * adapter, then observes the view model's LiveData and calls createViews, so the adapter exists
 * before any emission uses it. The approve and delete actions show a loading indicator and call
 * the view model. Their callbacks hide the indicator, resync the host activity's event and close
 * the fragment.
 */
package com.priredor.android.view.covidcertificate

import android.app.Dialog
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.priredor.android.R
import com.priredor.android.adapter.covidcertificate.CovidCertificateInfoAdapter
import com.priredor.android.databinding.CovidCertificateInfoFragmentBinding
import com.priredor.android.utils.hideLoading
import com.priredor.android.utils.showLoading
import com.priredor.android.view.covidcertificate.interfaces.CovidCertificateFragmentsListener
import com.priredor.android.view.events.EventDetailActivity
import com.priredor.android.viewmodel.covidcertificate.CovidCertificateInfoViewModel
import com.priredor.android.viewmodel.covidcertificate.CovidCertificateInfoViewModelFactory

class CovidCertificateInfoFragment : AppCompatDialogFragment(),
    CovidDeleteCertificateView.CovidDeleteCertificateViewListener,
    CovidCertificateApprovalButtons.CovidCertificateApprovalButtonsListener {
    /**
     * Holds the view binding from onCreateView, so every later view access goes through safe
     * calls.
     */
    private var binding: CovidCertificateInfoFragmentBinding? = null

    /**
     * Set only by newInstance; it is not stored in the arguments.
     */
    private var listener: CovidCertificateFragmentsListener? = null

    private lateinit var covidCertificateAdapter: CovidCertificateInfoAdapter

    private lateinit var viewModel: CovidCertificateInfoViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Removing the title lets the layout's own toolbar be the only header when shown as a
        // dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Taps outside do not dismiss the dialog, so it closes only through closeFragment.
        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CovidCertificateInfoFragmentBinding.inflate(inflater,container,false)

        setupToolBar()
        // The view model must exist before onViewCreated, because getCovidCertificate reads it
        // straight away.
        setupViewModel()

        // The binding was assigned just above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must be assigned before getCovidCertificate, because its observer calls the
        // lateinit adapter.
        setupCovidCertificateAdapter()
        getCovidCertificate()
    }

    override fun didApproveCertificate(approved: Boolean) {
        activity?.showLoading()
        // The callback returns early if the fragment has been detached in the meantime. Otherwise
        // it asks the host activity to sync the event and then closes this fragment. The host must
        // be an EventDetailActivity, because the result is cast to it.
        viewModel.approveCertificate(isApproved = approved, callBack = {
            activity?.hideLoading()
            if (!isAdded) return@approveCertificate

            (activity as EventDetailActivity).syncEvent(true,true)
            closeFragment()
        })
    }

    override fun onDeleteCertificate() {
        activity?.showLoading()
        // Follows the same sequence as approval: hide the loading indicator, check isAdded, sync
        // the event, then close.
        viewModel.deleteCertificate(callBack = {
            activity?.hideLoading()
            if (!isAdded) return@deleteCertificate

            (activity as EventDetailActivity).syncEvent(true,true)
            closeFragment()
        })
    }

    private fun closeFragment() {
        // On tablets the fragment is dismissed as a dialog; on other devices it is popped from the
        // parent fragment manager's back stack.
        if (resources.getBoolean(R.bool.isTablet)) {
            dismiss()
        }else {
            parentFragmentManager.popBackStack()
        }
    }

    private fun setupToolBar() {
        binding?.tbCovidCertificate?.root?.let { toolbar ->
            setupCloseButton(toolbar)
            setupRescanButton(toolbar)
        }
    }
    private fun setupCloseButton(toolbar: Toolbar) {
        val ivClose = toolbar.findViewById<ImageView>(R.id.ivClose)
        ivClose.setOnClickListener {
            closeFragment()
        }
    }

    private fun setupRescanButton(toolbar: Toolbar) {
        val tvRescan = toolbar.findViewById<TextView>(R.id.tvRescan)
        tvRescan.setOnClickListener {
            // Passes this fragment to the listener; nothing happens if no listener was given to
            // newInstance.
            listener?.rescanCovidCertificate(this)
        }
    }

    private fun hideRescanButton(hide: Boolean) {
        binding?.tbCovidCertificate?.root?.let { toolbar ->
            val tvRescan = toolbar.findViewById<TextView>(R.id.tvRescan)
            if (hide) {
                // INVISIBLE rather than GONE keeps the button's space, so the toolbar layout does
                // not shift.
                tvRescan.visibility = View.INVISIBLE
            }else {
                tvRescan.visibility = View.VISIBLE
            }
        }
    }

    private fun setupViewModel() {
        // Without a guest sync id the view model is never assigned, and getCovidCertificate would
        // then fail; the arguments must therefore come from newInstance.
        arguments?.getString(GUEST_SYNC_ID)?.let { syncId ->
            // The typed getSerializable overload is only available from API 33 on
            val scannedCertificate = arguments?.let { args ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getSerializable(SCANNED_CERTIFICATE, ScannedCovidCertificate::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getSerializable(SCANNED_CERTIFICATE) as? ScannedCovidCertificate
                }
            }
            // The event id falls back to 0 when there are no arguments.
            val factory = CovidCertificateInfoViewModelFactory(requireActivity().application,syncId,scannedCertificate,arguments?.getInt(EVENT_ID) ?: 0)
            viewModel = ViewModelProvider(this,factory)[CovidCertificateInfoViewModel::class.java]
        }
    }

    private fun setupCovidCertificateAdapter() {
        val linearLayoutManager = LinearLayoutManager(context)
        binding?.rlCovidCertificateInfo?.layoutManager = linearLayoutManager

        // The adapter starts with no data; setCovidCertificate fills it later from the observer.
        covidCertificateAdapter = CovidCertificateInfoAdapter(null)
        binding?.rlCovidCertificateInfo?.let {
            it.adapter = covidCertificateAdapter
        }
    }

    private fun getCovidCertificate() {
        viewModel.getCovidCertificate().observe(viewLifecycleOwner, Observer { covidCertificateView ->
            binding?.tvGuestName?.text = covidCertificateView.guestFullName
            // Three display states are possible. A scanned certificate shows its type, details and
            // approval buttons, but no delete view. A stored certificate also shows the delete
            // view. For example, when isScannedCovidCertificate is false and
            // saveCovidCertificateData is true, the second branch runs and vDeleteCertificate
            // becomes VISIBLE. In every other case the details are hidden and only the not-stored
            // text and the approval buttons are updated.
            if (viewModel.isScannedCovidCertificate) {
                binding?.vCertificateType?.visibility = View.VISIBLE
                binding?.rlCovidCertificateInfo?.visibility = View.VISIBLE
                binding?.vDeleteCertificate?.visibility = View.GONE
                binding?.tvCertificateNotStored?.visibility = View.GONE
                updateCertificateType(covidCertificateView = covidCertificateView)
                covidCertificateAdapter.setCovidCertificate(covidCertificateView)
                updateApprovalButtonsView(covidCertificateView)
            }else if (covidCertificateView.saveCovidCertificateData) {
                binding?.vCertificateType?.visibility = View.VISIBLE
                binding?.rlCovidCertificateInfo?.visibility = View.VISIBLE
                binding?.vDeleteCertificate?.visibility = View.VISIBLE
                binding?.tvCertificateNotStored?.visibility = View.GONE
                updateCertificateType(covidCertificateView = covidCertificateView)
                covidCertificateAdapter.setCovidCertificate(covidCertificateView)
                updateApprovalButtonsView(covidCertificateView)
                updateDeleteCertificateView(covidCertificateView)
            }else {
                binding?.vCertificateType?.visibility = View.INVISIBLE
                binding?.rlCovidCertificateInfo?.visibility = View.GONE
                binding?.vDeleteCertificate?.visibility = View.GONE
                binding?.tvCertificateNotStored?.visibility = View.VISIBLE
                updateApprovalButtonsView(covidCertificateView)
                updateCertificateNotStoredText(covidCertificateView = covidCertificateView)
            }

            // The rescan button is hidden whenever the certificate cannot be edited, for example
            // when canEdit is false.
            hideRescanButton(hide = !covidCertificateView.canEdit)
        })

        // Called after observe is registered, so the observer receives the views that createViews
        // produces.
        viewModel.createViews()
    }

    private fun updateCertificateNotStoredText(covidCertificateView: CovidCertificateInfoViewModel.CovidCertificateView) {
        // The not-stored message depends on isApproved, choosing between the approved-by and
        // rejected-by wording. A null username or date is shown as an empty string.
        val notStoredText = if (covidCertificateView.isApproved) {
            R.string.certificate_not_stored_approved_by
        } else {
            R.string.certificate_not_stored_rejected_by
        }
        binding?.tvCertificateNotStored?.let {
            it.text = getString(notStoredText,covidCertificateView.approvedByUsername ?: "",covidCertificateView.approvedOnDate ?: "")
        }
    }

    private fun updateCertificateType(covidCertificateView: CovidCertificateInfoViewModel.CovidCertificateView) {
        binding?.vCertificateType?.updateView(certificateTypeName = covidCertificateView.certificateTypeName,isCertificateValid = covidCertificateView.isCertificateValid)
    }

    private fun updateDeleteCertificateView(covidCertificateView: CovidCertificateInfoViewModel.CovidCertificateView) {
        // The delete view names who approved or rejected the certificate.
        binding?.vDeleteCertificate?.updateDeleteView(isApproved = covidCertificateView.isApproved,
            approvedByUsername = covidCertificateView.approvedByUsername ?: "",
            approvedByDate = covidCertificateView.approvedOnDate ?: "",
            covidCertificateView.canEdit,this)
    }

    private fun updateApprovalButtonsView(covidCertificateView: CovidCertificateInfoViewModel.CovidCertificateView) {
        // Passes this fragment as the listener, so button taps come back to didApproveCertificate.
        binding?.vApprovalButtons?.updateApprovalButtons(isApproved = covidCertificateView.isApproved, viewModel.isScannedCovidCertificate, covidCertificateView.canEdit,this)
    }
    companion object {

        private const val GUEST_SYNC_ID = "GUEST_SYNC_ID"
        private const val SCANNED_CERTIFICATE = "SCANNED_CERTIFICATE"
        private const val EVENT_ID = "EVENT_ID"

        /**
         * The certificate may be null, in which case the view model receives null as its scanned
         * certificate. The listener is not part of the Bundle.
         */
        fun newInstance(scannedCovidCertificate: ScannedCovidCertificate?, guestSyncId: String, eventId: Int, listener: CovidCertificateFragmentsListener?) = CovidCertificateInfoFragment().apply {
            arguments = Bundle().apply {
                putString(GUEST_SYNC_ID,guestSyncId)
                putSerializable(SCANNED_CERTIFICATE,scannedCovidCertificate)
                putInt(EVENT_ID,eventId)
            }
            this.listener = listener
        }

    }

}

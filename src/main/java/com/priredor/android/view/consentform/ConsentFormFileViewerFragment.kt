/*
 * Shows a guest's consent form as a PDF and offers a toolbar button that opens a QR-code screen
 * for the same guest. onCreateView inflates the layout, wires the toolbar and builds the view
 * model from the guest server ID stored in the arguments. onResume then asks the view model for
 * the PDF and either renders it or shows an error dialog, and onStop calls deleteFile, so the form
 * is loaded again on each return to the screen. The view model must be set in onCreateView before
 * onResume or onStop touch it.
 */
package com.priredor.android.view.consentform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pdfview.PDFView
import com.priredor.android.R
import com.priredor.android.manager.NetworkManager
import com.priredor.android.model.extensions.getFullName
import com.priredor.android.model.extensions.getPlusOnes
import com.priredor.android.utils.setSlideInToTopAnimation
import com.priredor.android.view.GenericLoadingView
import com.priredor.android.viewmodel.consentform.ConsentFormFileViewerViewModel
import com.priredor.android.viewmodel.consentform.ConsentFormFileViewerViewModelFactory
import java.util.Locale

class ConsentFormFileViewerFragment: Fragment() {

    companion object {
        private const val GUEST_SERVER_ID = "GUEST_SERVER_ID"

        /**
         * The ID goes into the arguments Bundle rather than a field, so it is still there when the
         * system recreates the fragment.
         */
        fun newInstance(guestServerID: Int)= ConsentFormFileViewerFragment().apply {
            arguments = Bundle().apply {
                putInt(GUEST_SERVER_ID, guestServerID)
            }
        }
    }

    private lateinit var rootView: View
    private lateinit var viewModel: ConsentFormFileViewerViewModel
    private lateinit var pdfView: PDFView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.consent_form_file_viewer_fragment, container, false)

        pdfView = rootView.findViewById(R.id.pdfConsentForm)

        setupToolBar()
        // Runs after inflation and before onResume, because loadConsentForm and onStop both read
        // the lateinit viewModel.
        setupViewModel()

        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so coming back from the QR screen or from the background loads
        // the PDF again after onStop has deleted it.
        loadConsentForm()
    }

    override fun onStop() {
        super.onStop()
        // Each stop discards the file; the next onResume fetches it again.
        viewModel.deleteFile()
    }

    private fun setupViewModel() {
        // getInt yields 0 when the key is absent.
        arguments?.let {
            val guestServerID = it.getInt(GUEST_SERVER_ID)

            val factory = ConsentFormFileViewerViewModelFactory(requireActivity().application, guestServerID)
            // The provider is scoped to this fragment, so the same view model survives
            // configuration changes and the factory is used only when it is first created.
            viewModel = ViewModelProvider(this, factory).get(ConsentFormFileViewerViewModel::class.java)
        }
    }

    //region SetupToolBar

    private fun setupToolBar() {
        val toolbar = rootView.findViewById<Toolbar>(R.id.tbConsentFormFileViewer)
        toolbar?.let {
            val tvTitle = it.findViewById<TextView>(R.id.tvTitle)
            tvTitle.text = getString(R.string.consent_form).uppercase(Locale.getDefault())

            setupCloseButton(it)
            setupQRCodeButton(it)
        }
    }

    private fun setupCloseButton(toolbar: Toolbar) {
        val ivClose = toolbar.findViewById<ImageView>(R.id.ivClose)
        ivClose.setOnClickListener {
            // Closing pops the parent manager's back stack rather than finishing the activity.
            parentFragmentManager.popBackStack()
        }
    }

    private fun setupQRCodeButton(toolbar: Toolbar) {
        val ivConsentFormQRCode = toolbar.findViewById<ImageView>(R.id.ivConsentFormQRCode)
        ivConsentFormQRCode.setOnClickListener {
            showGuestQRCode()
        }
    }

    //endregion

    private fun loadConsentForm() {
        val vLoading = rootView.findViewById<GenericLoadingView>(R.id.vLoading)
        vLoading.showLoading()

        // The PDF is shown only when status is true and a file is present; a true status with a
        // null file still leads to the error dialog.
        viewModel.loadPDF { status, pdfFile ->
            vLoading.hideLoading()

            if(status && pdfFile != null) {
                pdfView.fromFile(pdfFile).show()
            } else {
                showConsentFormDownloadError()
            }
        }
    }

    private fun showConsentFormDownloadError() {
        // With no context, because the fragment is detached, no dialog is shown.
        this@ConsentFormFileViewerFragment.context?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(resources.getString(R.string.something_went_wrong_title))
                .setMessage(resources.getString(R.string.something_went_wrong_message))
                .setPositiveButton(resources.getString(R.string.ok)) { dialog, _ -> dialog.dismiss()
                    // Pressing OK also leaves the viewer, so the user never stays on an empty PDF
                    // view.
                    parentFragmentManager.popBackStack()
                }
                .show()
        }
    }

    private fun showGuestQRCode() {
        // Returns early when the fragment is not attached to an activity.
        val appCompatActivity = activity ?: return

        // When offline, the tap does nothing and shows no message.
        if (NetworkManager.isOnline(appCompatActivity)) {
            viewModel.getGuest { guest ->
                guest?.let {
                    val fragmentManager = appCompatActivity.supportFragmentManager
                    val fragment = ConsentFormQRCodeViewerFragment.newInstance(
                        guestName = it.getFullName().orEmpty(),
                        plusOnes = it.getPlusOnes(),
                        guestServerId = it.guestServerId ?: 0
                    )

                    // Tablets show the QR screen as a dialog; phones add it over
                    // android.R.id.content with a back-stack entry, which is what lets its close
                    // button pop it.
                    if(resources.getBoolean(R.bool.isTablet)) {
                        fragment.show(fragmentManager, fragment::class.java.simpleName)
                    } else {
                        val transaction = fragmentManager.beginTransaction()
                        transaction.setSlideInToTopAnimation()
                        transaction.add(android.R.id.content, fragment)
                            .addToBackStack(null)
                            .commit()
                    }
                }
            }
        }
    }

}

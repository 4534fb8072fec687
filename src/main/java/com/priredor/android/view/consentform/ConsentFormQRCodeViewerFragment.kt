/*
 * Shows a QR code for a guest's consent form URL, under the guest's name and plus-one count.
 * newInstance packs the name, the plus-one count and the server ID into the arguments.
 * onCreateView inflates the layout, sets up the toolbar and builds the view model from the ID.
 * onViewCreated then fills in the name and asks the view model for the URL, which is turned into a
 * QR bitmap. The class serves both as a tablet dialog and as a stacked fragment on phones, and its
 * close button chooses dismiss or a back-stack pop to match.
 */
package com.priredor.android.view.consentform

import android.app.Dialog
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.priredor.android.R
import com.priredor.android.manager.APIErrorManager
import com.priredor.android.utils.BitmapUtils
import com.priredor.android.utils.hideLoading
import com.priredor.android.utils.showLoading
import com.priredor.android.viewmodel.consentform.ConsentFormQRCodeViewerViewModel
import com.priredor.android.viewmodel.consentform.ConsentFormQRCodeViewerViewModelFactory
import java.util.Locale

class ConsentFormQRCodeViewerFragment: AppCompatDialogFragment() {

    companion object {
        private const val GUEST_NAME = "GUEST_NAME"
        private const val PLUS_ONES = "PLUS_ONES"
        private const val GUEST_SERVER_ID = "GUEST_SERVER_ID"

        fun newInstance(guestName: String, plusOnes: Int, guestServerId: Int) = ConsentFormQRCodeViewerFragment().apply {
            arguments = Bundle().apply {
                putString(GUEST_NAME, guestName)
                putInt(PLUS_ONES, plusOnes)
                putInt(GUEST_SERVER_ID, guestServerId)
            }
        }
    }

    private lateinit var rootView: View
    private lateinit var viewModel: ConsentFormQRCodeViewerViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // These window settings only matter when the fragment is shown as a dialog: it drops the
        // title bar and dims everything behind it.
        val dialog =  super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // A dim amount of 1 makes the content behind fully black.
        dialog.window?.setDimAmount(1f)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.consent_form_qr_code_viewer_fragment, container, false)

        setupToolBar()
        // viewModel must exist before onViewCreated calls getConsentFormUrl.
        setupViewModel()

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()

        // The name is filled in first, so it is visible while the URL request is still loading.
        getConsentFormUrl()
    }

    private fun setupViewModel() {
        arguments?.let {
            val guestId = it.getInt(GUEST_SERVER_ID)

            val factory = ConsentFormQRCodeViewerViewModelFactory(requireActivity().application, guestId)
            viewModel = ViewModelProvider(this, factory).get(ConsentFormQRCodeViewerViewModel::class.java)
        }
    }

    private fun setupView() {
        val guestName = arguments?.getString(GUEST_NAME).orEmpty()
        // With 0 plus-ones only the name is shown; with 2, for example, the guest_with_plus_ones
        // format receives the name and 2.
        val plusOnes = arguments?.getInt(PLUS_ONES) ?: 0
        if (plusOnes == 0) {
            rootView.findViewById<TextView>(R.id.tvGuestName).text = guestName
        } else {
            rootView.findViewById<TextView>(R.id.tvGuestName).text = getString(R.string.guest_with_plus_ones, guestName, plusOnes)
        }
    }

    private fun getConsentFormUrl() {
        // The loading indicator lives on the activity and is hidden again at the end of the
        // callback on both paths.
        activity?.showLoading()

        viewModel.getConsentFormUrl { consentFormUrl, throwable ->
            if (consentFormUrl.isNullOrEmpty()) {
                APIErrorManager.manageAPIError(throwable, activity)
            } else {
                // If the fragment is detached there is no context and no image is set, but loading
                // is still hidden below.
                this@ConsentFormQRCodeViewerFragment.context?.resources?.displayMetrics?.let {
                    // 245 dp is converted to pixels using the display density; at density 2.0 the
                    // size passed to the generator is 490.
                    rootView.findViewById<ImageView>(R.id.ivQRCode).setImageBitmap(
                        BitmapUtils.generateQRCodeImageWithText(consentFormUrl,
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 245f, it))
                    )
                }
            }

            activity?.hideLoading()
        }
    }

    //region SetupToolBar

    private fun setupToolBar() {
        val toolbar = rootView.findViewById<Toolbar>(R.id.tbConsentFormQRCodeViewer)
        toolbar?.let {
            val tvTitle = it.findViewById<TextView>(R.id.tvTitle)
            tvTitle.text = getString(R.string.guest_qr_code_title).uppercase(Locale.getDefault())

            setupCloseButton(it)
            setupQRCodeButton(it)
        }
    }

    private fun setupCloseButton(toolbar: Toolbar) {
        val ivClose = toolbar.findViewById<ImageView>(R.id.ivClose)
        ivClose.setOnClickListener {
            // On tablets the fragment was shown with show(), so it dismisses; on phones it was
            // added with addToBackStack, so it pops.
            if(resources.getBoolean(R.bool.isTablet)) {
                dismiss()
            } else {
                parentFragmentManager.popBackStack()
            }
        }
    }

    private fun setupQRCodeButton(toolbar: Toolbar) {
        val ivConsentFormQRCode = toolbar.findViewById<ImageView>(R.id.ivConsentFormQRCode)
        // The toolbar layout is shared with the PDF viewer, and the QR button is hidden here
        // because this screen already shows the code.
        ivConsentFormQRCode.visibility = View.GONE
    }

    //endregion

}

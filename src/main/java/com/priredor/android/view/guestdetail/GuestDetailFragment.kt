/*
 * Shows one guest's details and routes every action on that screen to a follow-up screen, dialog
 * or external app. The fragment reads the guest and event ids from its arguments and builds a view
 * model keyed by the guest's sync id. It observes that model's guest detail data to fill the list,
 * picture header, edit button and relationships button. A separate observer turns certificate
 * verification results from the view model into certificate screens. Child screens report back
 * through the listener interfaces the class implements. The check-in panel is a child fragment
 * that is rebuilt whenever the guest, guest list or session changes.
 */
package com.priredor.android.view.guestdetail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ch.admin.bag.covidcertificate.sdk.android.CovidCertificateSdk
import ch.admin.bag.covidcertificate.sdk.android.verification.state.VerifierDecodeState
import ch.admin.bag.covidcertificate.sdk.core.models.state.CheckRevocationState
import ch.admin.bag.covidcertificate.sdk.core.models.state.CheckSignatureState
import ch.admin.bag.covidcertificate.sdk.core.models.state.VerificationState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.mlkit.vision.barcode.common.Barcode
import com.priredor.android.R
import com.priredor.android.adapter.guestdetail.GuestDetailAdapter
import com.priredor.android.databinding.GuestDetailFragmentBinding
import com.priredor.android.enums.guestlists.EventDetailContext
import com.priredor.android.manager.NetworkManager
import com.priredor.android.manager.SegmentManager
import com.priredor.android.model.CovidCertificateType
import com.priredor.android.model.Guest
import com.priredor.android.model.extensions.getFullName
import com.priredor.android.model.extensions.getPlusOnes
import com.priredor.android.model.relationships.CovidCertificateAndCertificateType
import com.priredor.android.utils.hideLoading
import com.priredor.android.utils.isClearPassURL
import com.priredor.android.utils.setBackgroundColorForEventDetailContext
import com.priredor.android.utils.setFadeInAnimation
import com.priredor.android.utils.setSlideInToRightAnimation
import com.priredor.android.utils.setSlideInToTopAnimation
import com.priredor.android.utils.setThemeForToolbarMenuOptionsTextView
import com.priredor.android.utils.setThemeForToolbarTitle
import com.priredor.android.utils.showLoading
import com.priredor.android.view.consentform.ConsentFormFileViewerFragment
import com.priredor.android.view.consentform.ConsentFormQRCodeViewerFragment
import com.priredor.android.view.covidcertificate.ClearPassCertificateFragment
import com.priredor.android.view.covidcertificate.CovidCertificateInfoFragment
import com.priredor.android.view.covidcertificate.ScannedCovidCertificate
import com.priredor.android.view.covidcertificate.interfaces.CovidCertificateFragmentsListener
import com.priredor.android.view.editguest.EditGuestFragment
import com.priredor.android.view.events.EventDetailActivity
import com.priredor.android.view.guestattachments.AttachmentViewerFragment
import com.priredor.android.view.guestfloorplans.GuestSeatedFloorplansFragment
import com.priredor.android.view.guestrelationships.GuestRelationshipsFragment
import com.priredor.android.view.guestrelationships.GuestRelationshipsFragmentListener
import com.priredor.android.view.qrcode.QRCodeFragment
import com.priredor.android.view.seating.SeatingSideFragment
import com.priredor.android.viewmodel.guestdetail.GuestDetailViewModel
import com.priredor.android.viewmodel.guestdetail.GuestDetailViewModelFactory
import java.util.Locale

/**
 * Acts as the callback target for every screen it opens (check-in panel, list rows, consent form
 * and certificate header, edit screen, QR scanner, certificate screens, relationships), so each of
 * those fragments is created with this instance as its listener.
 */
class GuestDetailFragment : Fragment(), CheckInFragment.CheckInFragmentListener, GuestDetailAdapter.GuestDetailAdapterListener, ConsentFormView.ConsentFormViewListener, EditGuestFragment.EditGuestFragmentListener, CovidCertificateView.CovidCertificateViewListener, QRCodeFragment.QRCodeFragmentListener, CovidCertificateFragmentsListener, GuestRelationshipsFragmentListener {

    /**
     * The five ids below are first read from the arguments in onCreateView. updateGuest and
     * updateContextWith change them later and write the new values back into the arguments. Absent
     * Int keys read as 0.
     */
    private var sessionId = 0
    private var guestId = 0
    /**
     * Must be non-null for setupViewModel to create the view model, and it is the key used to open
     * certificate, relationship and floorplan screens.
     */
    private var guestSyncId: String? = null
    private var eventId = 0
    private var guestListId = 0
    private lateinit var viewModel: GuestDetailViewModel
    private lateinit var guestDetailAdapter: GuestDetailAdapter
    /**
     * Nullable so that view-dependent methods can stop early through the safe calls when no view
     * is bound.
     */
    private var binding: GuestDetailFragmentBinding? = null
    private var guestDetailPictureView: GuestDetailPictureView? = null
    /**
     * Set only by newInstance and never stored in the arguments, so a fragment created any other
     * way has no listener and its close and relationship callbacks do nothing.
     */
    private var listener: GuestDetailFragmentListener? = null

    /**
     * True when this screen is embedded in the seating side panel; it changes the toolbar's left
     * button, how relationships are opened and how the list adapter behaves.
     */
    private fun isGuestDetailShownOnSeating(): Boolean {
        return parentFragment is SeatingSideFragment
    }

    /**
     * Casts the host activity, so any path that calls this requires the fragment to live inside
     * EventDetailActivity.
     */
    private fun getEventDetailContext(): EventDetailContext {
        return (activity as EventDetailActivity).eventDetailContext
    }

    /**
     * Wires the picture header's consent form and certificate callbacks to this fragment and loads
     * the ids before onViewCreated needs them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        GuestDetailFragmentBinding.inflate(inflater, container, false).let {
            binding = it
            guestDetailPictureView = it.vGuestPicture
            guestDetailPictureView?.consentFormListener = this
            guestDetailPictureView?.covidCertificateListener = this
            arguments?.run {
                guestSyncId = getString("GUEST_SYNC_ID")
                eventId = getInt("EVENT_ID")
                guestId = getInt("GUEST_ID")
                sessionId = getInt("SESSION_ID")
                guestListId = getInt("GUEST_LIST_ID")
            }
            return it.root
        }
    }

    /**
     * Order matters: setupViewModel must run first because the later steps read the lateinit
     * viewModel. The adapter must exist before getGuest's observer calls setItems.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModel()
        setupGuestDetailRecyclerView()
        setupToolBar()
        setupGuestRelationshipsButton()
        getGuest()
        observeCovidCertificateVerificationState()
    }

    override fun onResume() {
        super.onResume()
        // Reports a screen view to analytics on every resume, not only the first display.
        SegmentManager.getInstance().sendScreen(activity, "Guest Details")
    }

    override fun onStop() {
        super.onStop()
        // Looks up whatever fragment sits in the flCheckIn container and puts its removal on a new
        // fade-in transaction.
        removeCheckInFragment(childFragmentManager)
    }

    /**
     * Called by the check-in panel with a height in dp. Min and max are set to the same pixel
     * value, which pins the container to exactly that height. For example, 120 dp at a density of
     * 2.0 gives 240 px for both constraints. If no view is bound, the call is ignored.
     */
    override fun heightUpdatedTo(height: Int) {
        val constraintLayout = binding?.clGuestDetail ?: return
        ConstraintSet().let {
            it.clone(constraintLayout)
            it.constrainMinHeight(
                R.id.flCheckIn,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    height.toFloat(),
                    resources.displayMetrics
                ).toInt()
            )
            it.constrainMaxHeight(
                R.id.flCheckIn,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    height.toFloat(),
                    resources.displayMetrics
                ).toInt()
            )
            it.applyTo(constraintLayout)
        }
    }

    /**
     * Builds a mailto: URI from the address, which puts the address in the recipient field of the
     * chosen mail app.
     */
    override fun didSelectEmailField(email: String?) {
        Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null)).also {
            startActivity(it)
        }
    }

    /**
     * Opens the dialer with the number filled in but does not place the call.
     */
    override fun didSelectPhoneNumberField(phoneNumber: String?) {
        Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")).also {
            startActivity(it)
        }
    }

    override fun didSelectPrinter() {
        (activity as? EventDetailActivity)?.printGuest(guestId)
    }

    /**
     * The consent form PDF is fetched by the guest's server id, so the viewer opens only when the
     * device is online and the loaded guest has a server id. If the server id is missing, the
     * method returns without showing anything.
     */
    override fun onPDFButtonSelected() {
        val context = this.activity ?: return
        if (NetworkManager.isOnline(context)) {
            val serverId = viewModel.getGuestDetailView()?.value?.guest?.guest?.guestServerId ?: return
            context.supportFragmentManager.beginTransaction().let {
                it.setSlideInToTopAnimation()
                it.add(android.R.id.content, ConsentFormFileViewerFragment.newInstance(serverId))
                        .addToBackStack(null).commit()
            }
        } else {
            showOfflineDialog()
        }
    }

    /**
     * Attachments are downloaded from a URL, so offline taps show the offline dialog instead.
     */
    override fun didSelectAttachment(downloadURL: String, fileType: String, fileName: String) {
        val context = this.activity ?: return
        if (NetworkManager.isOnline(context)) {
            showGuestAttachment(downloadURL, fileType, fileName)
        } else {
            showOfflineDialog()
        }
    }

    /**
     * Requires a connection, like the PDF viewer. Missing guest data falls back to an empty name,
     * 0 plus-ones and server id 0 rather than aborting.
     */
    override fun onGuestQRCodeButtonSelected() {
        val context = this.activity ?: return
        if (NetworkManager.isOnline(context)) {
            val fragmentManager = context.supportFragmentManager
            val guest = viewModel.getGuestDetailView()?.value?.guest?.guest

            val fullName = guest?.let {
                it.getFullName()
            } ?: ""
            val plusOneCount = guest?.let {
                it.getPlusOnes()
            } ?: 0
            // This local guestId holds the server id and shadows the field of the same name, which
            // holds the local guest id.
            val guestId = viewModel.getGuestDetailView()?.value?.guest?.guest?.guestServerId ?: 0

            val consentFormQRCodeViewerFragment = ConsentFormQRCodeViewerFragment
                .newInstance(
                    fullName,
                    plusOneCount,
                    guestId
                )

            // Tablets show the QR viewer as a dialog. Phones add it full screen over the activity
            // content with a back stack entry, so Back closes it.
            if (resources.getBoolean(R.bool.isTablet)) {
                consentFormQRCodeViewerFragment.show(
                    fragmentManager,
                    consentFormQRCodeViewerFragment.javaClass.simpleName
                )
            } else {
                fragmentManager.beginTransaction().let {
                    it.setSlideInToTopAnimation()
                    it.add(android.R.id.content, consentFormQRCodeViewerFragment)
                        .addToBackStack(null).commit()
                }
            }
        } else {
            showOfflineDialog()
        }
    }

    /**
     * Leaves this screen once the edit screen reports a deletion, because the guest no longer
     * exists.
     */
    override fun didDeleteGuest() {
        parentFragmentManager.popBackStackImmediate()
    }

    /**
     * A guest with a stored certificate opens the screen for that certificate's type with no
     * scanned data. Without one, the scanner opens so a certificate can be captured. A stored
     * certificate with a null type id does nothing.
     */
    override fun onCertificateButtonSelected() {
        if (viewModel.getGuestDetailView()?.value?.hasCovidCertificate == true) {
            val covidCertificateType = viewModel.getGuestDetailView()?.value?.guest?.covidCertificate?.covidCertificate?.covidCertificateTypeId
            if (covidCertificateType != null) {
                showCovidCertificate(covidCertificateType, null)
            }
        } else {
            showQRCodeFragment()
        }
    }

    override fun onQRCodeReceived(qrCode: String, contactInfo: Barcode.ContactInfo?, continuousScanEnabled: Boolean, qrCodeFragment: QRCodeFragment) {

        if (qrCode != null) {
            // Removes the scanner opened by showQRCodeFragment, which was put on the activity back
            // stack, before showing the result.
            activity?.supportFragmentManager?.popBackStackImmediate()
            // Clear pass URLs skip SDK decoding and open directly as a CLEAR certificate whose
            // first ScannedCovidCertificate argument is false. All other codes go through the SDK
            // decoder.
            if (qrCode.isClearPassURL()) {
                showCovidCertificate(
                    CovidCertificateType.CLEAR.value, ScannedCovidCertificate(
                        false, qrCode, CovidCertificateType.CLEAR.value
                    )
                )
            } else {
                val decodeState =
                    CovidCertificateSdk.Verifier.decode(qrCode) // The resulting DecodeState
                when (decodeState) {
                    is VerifierDecodeState.SUCCESS -> {
                        // Verification runs in the view model. Its LOADING and result states
                        // arrive later through observeCovidCertificateVerificationState, which
                        // opens the certificate screen.
                        viewModel.startVerification(decodeState.certificateHolder, qrCode)
                    }
                    is VerifierDecodeState.ERROR -> {
                        // Undecodable certificates are ignored
                    }
                }
            }
        }
    }

    /**
     * Closes the current certificate screen in the same way it was shown, as a dialog on tablets
     * and as a back stack entry on phones, then reopens the scanner.
     */
    override fun rescanCovidCertificate(fragment: AppCompatDialogFragment) {
        if (resources.getBoolean(R.bool.isTablet)) {
            fragment.dismiss()
        } else {
            fragment.parentFragmentManager.popBackStack()
        }
        showQRCodeFragment()
    }

    override fun didSelectSessions() {
        showGuestSessions()
    }

    override fun showAllFloorplans() {
        showGuestSeatedFloorplans()
    }

    /**
     * Does nothing when the sync id is missing or the host is not EventDetailActivity.
     */
    override fun showGuestInFloorPlan(floorplanServerId: Int) {
        (activity as? EventDetailActivity)?.showSeatOfGuest(guestSyncId ?: return, floorplanServerId)
    }

    /**
     * Inside the seating panel, this same fragment switches to the related guest. Elsewhere, the
     * host listener decides how to show the related guest. A null sync id is ignored.
     */
    override fun didSelectGuestRelationship(guestId: Int, guestSyncId: String?) {
        val guestSyncIdSafe = guestSyncId ?: return
        if (parentFragment is SeatingSideFragment) {
            updateGuest(guestSyncIdSafe, guestId)
        } else {
            listener?.showGuestRelationship(guestId, guestSyncIdSafe)
        }
    }

    /**
     * Switches the screen to another guest without creating a new fragment. Writing the ids into
     * the arguments means that a fragment recreated from its arguments reads the new guest. The
     * view model is repointed before the toolbar and check-in panel are rebuilt, so they use the
     * new guest.
     */
    fun updateGuest(guestSyncId: String, guestId: Int) {
        this.guestSyncId = guestSyncId
        this.guestId = guestId
        arguments?.putInt("GUEST_ID", guestId)
        arguments?.putString("GUEST_SYNC_ID", guestSyncId)
        viewModel.updateGuest(guestSyncId)
        setupToolBar()
        setupCheckInFragment()
    }

    /**
     * Changes the guest list and session context. Only the check-in panel depends on them here, so
     * only it is rebuilt.
     */
    fun updateContextWith(guestListId: Int, sessionId: Int) {
        this.guestListId = guestListId
        this.sessionId = sessionId
        arguments?.putInt("GUEST_LIST_ID", guestListId)
        arguments?.putInt("SESSION_ID", sessionId)
        setupCheckInFragment()
    }

    /**
     * With a null sync id this returns before viewModel is assigned, and any later access to the
     * lateinit viewModel throws. A sync id in the arguments is therefore a precondition for this
     * screen.
     */
    private fun setupViewModel() {
        val guestSyncIdSafe = guestSyncId ?: return
        // The factory passes the event id and sync id to the view model. ViewModelProvider scoped
        // to this fragment returns the same instance across configuration changes.
        GuestDetailViewModelFactory(requireActivity().application, eventId, guestSyncIdSafe).let {
            viewModel = ViewModelProvider(this, it).get(GuestDetailViewModel::class.java)
        }
    }

    private fun setupGuestDetailRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(context)
        binding?.rlGuestDetail?.layoutManager = linearLayoutManager
        // The seating flag is fixed when the adapter is created.
        guestDetailAdapter = GuestDetailAdapter(this, isGuestDetailShownOnSeating())
        binding?.rlGuestDetail?.adapter = guestDetailAdapter
    }

    /**
     * The check-in panel is placed before data arrives because it needs only the ids. Each
     * emission of the guest detail data then refreshes the list rows, picture header, edit button
     * and relationships button together.
     */
    private fun getGuest() {
        setupCheckInFragment()
        viewModel.getGuestDetailView()?.observe(viewLifecycleOwner) {
            guestDetailAdapter.setItems(it?.guestDetailItems)
            updateGuestPictureDetailView(
                viewModel.getGuestDetailView()?.value?.guest?.guest,
                viewModel.getGuestDetailView()?.value?.guest?.covidCertificate
            )
            showEditButton()
            getRelationshipsCount()
        }
    }

    private fun getRelationshipsCount() {
        // A null count counts as 0, so the button stays hidden until the data reports at least one
        // relationship.
        if ((viewModel.getGuestDetailView()?.value?.numberOfRelationships ?: 0) > 0) {
            binding?.vGuestRelationships?.visibility = View.VISIBLE
        } else {
            binding?.vGuestRelationships?.visibility = View.GONE
        }
    }

    private fun updateGuestPictureDetailView(guest: Guest?, covidCertificate: CovidCertificateAndCertificateType?) {

        // With no guest, the header is reset to 0 plus-ones, no picture and both features off. The
        // consent form and certificate views are left untouched in that case.
        if (guest == null) {
            guestDetailPictureView?.updateDetailView(
                0,
                null,
                false,
                false
            )
        } else {
            // Missing flags from the view model data default to false, which hides or disables the
            // matching header feature.
            guestDetailPictureView?.updateDetailView(
                guest.getPlusOnes(),
                guest.pictureURL,
                viewModel.getGuestDetailView()?.value?.isConsentFormEnabled ?: false,
                viewModel.getGuestDetailView()?.value?.isCovidCertificateEnabled ?: false
            )

            guestDetailPictureView?.updateConsentFormView(
                viewModel.getGuestDetailView()?.value?.isConsentFormPdfGenerated ?: false
            )

            // The approval flag comes from the certificate passed in, while the other two flags
            // come from the view model data. A guest without a certificate therefore shows as not
            // approved.
            guestDetailPictureView?.updateCovidCertificateView(
                viewModel.getGuestDetailView()?.value?.hasCovidCertificate ?: false,
                covidCertificate?.covidCertificate?.isApproved ?: false,
                viewModel.getGuestDetailView()?.value?.isCheckInEnabled ?: false,
            )
        }
    }

    /**
     * Skips the work when the fragment is not attached, because childFragmentManager cannot be
     * used then. updateGuest and updateContextWith may be called at such times.
     */
    private fun setupCheckInFragment() {

        if (!isAdded) {
            return
        }

        childFragmentManager.beginTransaction().let {
            it.setFadeInAnimation()
            removeCheckInFragment(childFragmentManager)
            // Replace swaps out any panel already in flCheckIn. The new panel gets the current
            // event, guest and session ids, with this fragment as its listener so heightUpdatedTo
            // reaches back here.
            it.replace(
                R.id.flCheckIn,
                CheckInFragment.newInstance(eventId, guestId, sessionId, this)
            ).commit()
        }
    }

    /**
     * Finds the fragment currently in flCheckIn, if any, and adds its removal to the transaction
     * it begins.
     */
    private fun removeCheckInFragment(fragmentManager: FragmentManager) {
        fragmentManager.beginTransaction().let {
            it.setFadeInAnimation()
            fragmentManager.findFragmentById(R.id.flCheckIn)?.let { fragment ->
                it.remove(fragment)
            }
        }
    }

    /**
     * Runs both from onViewCreated and from updateGuest, so the isAdded and binding checks guard
     * the case where no view is present.
     */
    private fun setupToolBar() {

        if (!isAdded) {
            return
        }

        val toolbarView = binding?.tbGuestDetail?.root ?: return

        val leftTextView = toolbarView.findViewById<TextView>(R.id.tvLeft)
        val titleTextView = toolbarView.findViewById<TextView>(R.id.tvTitle)
        val rightTextView = toolbarView.findViewById<TextView>(R.id.tvRight)

        val isTablet = resources.getBoolean(R.bool.isTablet)
        // Phones show the title in upper case using the device locale, while tablets keep the
        // string as written.
        val toolBarTitle = if (isTablet) {
            getString(R.string.guest_detail_toolbar_title)
        } else {
            getString(R.string.guest_detail_toolbar_title).uppercase(Locale.getDefault())
        }
        titleTextView.text = toolBarTitle

        // Sets the edit button from whatever guest data is already loaded. The data observer calls
        // showEditButton again when new data arrives.
        showEditButton()

        // Back or Close: on tablets inside the seating panel, the button pops the parent's back
        // stack. On tablets elsewhere, the host listener dismisses the detail view. On phones, it
        // always pops the parent's back stack.
        if (isTablet) {
            if (parentFragment is SeatingSideFragment) {
                leftTextView?.text = resources.getString(R.string.back_button)
                leftTextView?.setOnClickListener {
                    parentFragmentManager.popBackStack()
                }
            } else {
                leftTextView?.text = resources.getString(R.string.close_menu_title)
                leftTextView?.setOnClickListener {
                    listener?.didDismissGuestDetail()
                }
            }
        } else {
            leftTextView?.text = resources.getString(R.string.back_button)
            leftTextView?.setOnClickListener {
                parentFragmentManager.popBackStack()
            }
        }

        // The toolbar is tinted by event context only on phones.
        if (!isTablet) {
            toolbarView.setBackgroundColorForEventDetailContext(getEventDetailContext())
            titleTextView.setThemeForToolbarTitle(getEventDetailContext())
            rightTextView.setThemeForToolbarMenuOptionsTextView(getEventDetailContext())
            leftTextView?.let {
                it.setThemeForToolbarMenuOptionsTextView(getEventDetailContext())
            }
        }
    }

    /**
     * Tablets stack the edit screen inside this fragment's own clGuestDetail layout using the
     * child manager. Phones cover the whole activity content. Both add a back stack entry to the
     * manager they use.
     */
    private fun editGuest() {
        val context = this.activity ?: return

        val isTablet = resources.getBoolean(R.bool.isTablet)
        val fragmentManager: FragmentManager =
            if (isTablet) childFragmentManager else context.supportFragmentManager

        fragmentManager.beginTransaction().let {
            if (isTablet) {
                it.setSlideInToRightAnimation()
            } else {
                it.setSlideInToTopAnimation()
            }
            val fragment = EditGuestFragment.newInstance(
                guestSyncId,
                sessionId,
                guestListId,
                eventId,
                this
            )
            if (isTablet) {
                it.add(R.id.clGuestDetail, fragment, null)
                    .addToBackStack(null).commit()
            } else {
                it.add(android.R.id.content, fragment)
                    .addToBackStack(null).commit()
            }
        }
    }

    /**
     * Shared by every action that needs a connection. It only informs the user and retries
     * nothing.
     */
    private fun showOfflineDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(resources.getString(R.string.offline_message_title))
            .setMessage(resources.getString(R.string.device_offline_message))
            .setPositiveButton(resources.getString(R.string.ok)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Uses replace on the activity content and a back stack entry. onQRCodeReceived pops that
     * entry as soon as a code is scanned.
     */
    private fun showQRCodeFragment() {
        val qrCodeFragment = QRCodeFragment.newInstance(getEventDetailContext(), this, false)
        requireActivity().supportFragmentManager.beginTransaction().let {
            it.setSlideInToTopAnimation()
            it.replace(android.R.id.content, qrCodeFragment).addToBackStack(null).commit()
        }
    }

    /**
     * Returns silently when the sync id or activity is missing, or when the type id has no
     * matching screen.
     */
    private fun showCovidCertificate(
        covidCertificateType: Int,
        scannedCovidCertificate: ScannedCovidCertificate?
    ) {
        val guestSyncId = this.guestSyncId ?: return
        val context = this.activity ?: return
        val fragmentManager = context.supportFragmentManager

        val certificateFragment = getFragmentForCovidCertificateType(
            covidCertificateType,
            guestSyncId,
            scannedCovidCertificate
        ) ?: return

        // Tablets show the certificate screen as a dialog, which rescanCovidCertificate later
        // dismisses. Phones add it over the activity content with a back stack entry, which it
        // later pops.
        if (resources.getBoolean(R.bool.isTablet)) {
            certificateFragment.show(
                fragmentManager,
                certificateFragment.javaClass.simpleName
            )
        } else {
            fragmentManager.beginTransaction().let {
                it.setSlideInToTopAnimation()
                it.add(
                    android.R.id.content,
                    certificateFragment
                ).addToBackStack(null).commit()
            }
        }
    }

    private fun observeCovidCertificateVerificationState() {
        // Drives the loading indicator and the result screen for scanned EU certificates. Every
        // non-loading state hides the indicator before opening the certificate screen with the
        // scanned QR value.
        viewModel.verificationLiveData.observe(viewLifecycleOwner) {
            val verificationState = it.verificationState
            if (verificationState is VerificationState.LOADING) {
                activity?.let { context ->
                    context.showLoading()
                }
            } else if (verificationState is VerificationState.SUCCESS) {
                activity?.let { context ->
                    context.hideLoading()
                }
                showCovidCertificate(
                    CovidCertificateType.EU.value, ScannedCovidCertificate(
                        true, it.qrCodeValue, CovidCertificateType.EU.value
                    )
                )
            } else if (verificationState is VerificationState.INVALID) {
                activity?.let { context ->
                    context.hideLoading()
                }
                // An INVALID result is still passed on as valid when both the signature check and
                // the revocation check succeeded. For example, signature SUCCESS with revocation
                // SUCCESS gives true, while any other value in either field gives false.
                val isValid =
                    verificationState.signatureState == CheckSignatureState.SUCCESS && verificationState.revocationState == CheckRevocationState.SUCCESS
                showCovidCertificate(
                    CovidCertificateType.EU.value, ScannedCovidCertificate(
                        isValid, it.qrCodeValue, CovidCertificateType.EU.value
                    )
                )
            } else if (verificationState is VerificationState.ERROR) {
                activity?.let { context ->
                    context.hideLoading()
                }
                showCovidCertificate(
                    CovidCertificateType.EU.value, ScannedCovidCertificate(
                        false, it.qrCodeValue, CovidCertificateType.EU.value
                    )
                )
            }
        }
    }

    /**
     * Maps a certificate type id to its screen. Both screens receive the same sync id, event id
     * and this fragment as listener. Any id other than EU or CLEAR yields null.
     */
    private fun getFragmentForCovidCertificateType(
        covidCertificateType: Int,
        guestSyncId: String,
        scannedCovidCertificate: ScannedCovidCertificate?
    ): AppCompatDialogFragment? {
        return if (covidCertificateType == CovidCertificateType.EU.value) {
            CovidCertificateInfoFragment.newInstance(
                scannedCovidCertificate,
                guestSyncId,
                eventId,
                this
            )
        } else if (covidCertificateType == CovidCertificateType.CLEAR.value) {
            ClearPassCertificateFragment.newInstance(
                scannedCovidCertificate,
                guestSyncId,
                eventId,
                this
            )
        } else {
            null
        }
    }

    /**
     * Opens the attachment viewer over the whole activity with no animation. The viewer is on the
     * back stack, so Back closes it.
     */
    private fun showGuestAttachment(downloadURL: String, fileType: String, fileName: String) {
        val context = this.activity ?: return
        context.supportFragmentManager.beginTransaction().let {
            it.add(
                android.R.id.content,
                AttachmentViewerFragment.newInstance(downloadURL, fileName, fileType)
            ).addToBackStack(null).commit()
        }
    }

    private fun setupGuestRelationshipsButton() {
        binding?.vGuestRelationships?.setOnClickListener { showGuestRelationships() }
    }

    /**
     * The transaction is begun even when the sync id is null, but add and commit run only when a
     * sync id exists.
     */
    private fun showGuestRelationships() {
        val context = this.activity ?: return
        context.supportFragmentManager.beginTransaction().let {
            it.setSlideInToTopAnimation()
            guestSyncId?.let { guestSyncId ->
                it.add(
                    android.R.id.content,
                    GuestRelationshipsFragment.newInstance(
                        guestSyncId,
                        eventId,
                        sessionId,
                        this
                    )
                ).addToBackStack(null).commit()
            }
        }
    }

    /**
     * Stacks the session picker over this screen's layout through the child manager, so Back
     * returns to the guest details.
     */
    private fun showGuestSessions() {
        childFragmentManager.beginTransaction().let {
            it.setSlideInToRightAnimation()
            it.add(
                R.id.clGuestDetail,
                CheckInSessionFragment.newInstance(guestId, guestSyncId, eventId),
                null
            ).addToBackStack(null).commit()
        }
    }

    /**
     * The label and click handler are always set, but only the view model's isEditGuestEnabled
     * flag makes the button visible. INVISIBLE rather than GONE keeps its space in the toolbar.
     * Missing data counts as disabled.
     */
    private fun showEditButton() {

        val toolbarView = binding?.tbGuestDetail?.root ?: return
        val rightTextView = toolbarView.findViewById<TextView>(R.id.tvRight)

        rightTextView.text = resources.getString(R.string.edit)
        if (viewModel.getGuestDetailView()?.value?.isEditGuestEnabled == true) {
            rightTextView.visibility = View.VISIBLE
        } else {
            rightTextView.visibility = View.INVISIBLE
        }
        rightTextView.setOnClickListener { editGuest() }
    }

    /**
     * Uses the parent's fragment manager with replace into clGuestDetail and a back stack entry.
     * The floorplan screen is told whether it was opened from seating. A null sync id opens
     * nothing.
     */
    private fun showGuestSeatedFloorplans() {
        guestSyncId?.let { guestSyncId ->
            parentFragmentManager
                .beginTransaction()
                .let {
                    it.setSlideInToRightAnimation()
                    it.replace(
                        R.id.clGuestDetail,
                        GuestSeatedFloorplansFragment.newInstance(
                            guestSyncId,
                            isGuestDetailShownOnSeating()
                        )
                    ).addToBackStack(null).commit()
                }
        }
    }

    companion object {
        /**
         * Stores the ids under the same keys that onCreateView reads and that updateGuest and
         * updateContextWith rewrite. A null guest list or session id is stored as 0. The listener
         * goes only into the field, not the bundle.
         */
        fun newInstance(guestSyncId: String, guestId: Int, guestListId: Int?, sessionId: Int?, eventId: Int, listener: GuestDetailFragmentListener?) : GuestDetailFragment {
            val bundle = Bundle()
            bundle.run {
                putString("GUEST_SYNC_ID", guestSyncId)
                putInt("GUEST_ID", guestId)
                putInt("GUEST_LIST_ID", guestListId ?: 0)
                putInt("SESSION_ID", sessionId ?: 0)
                putInt("EVENT_ID", eventId)
            }
            return GuestDetailFragment().also {
                it.arguments = bundle
                it.listener = listener
            }
        }
    }
}

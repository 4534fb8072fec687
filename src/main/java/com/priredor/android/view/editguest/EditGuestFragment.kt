/*
 * Presents a dialog fragment that adds a new guest when it has no guest sync id, or edits an
 * existing one otherwise. onCreateView reads the ids from the arguments and picks the layout, and
 * onViewCreated then builds the view model and adapter, and loads the guest's rows off the main
 * thread. Taps on rows are routed to sub-editor fragments, whose listener callbacks write the
 * change into the view model and refresh the adapter. Save and delete run view model work on the
 * IO dispatcher, then sync the host activity and close. Photos go from a chooser alert through the
 * camera or gallery, then onActivityResult, then the cropper, and end in editGuestPhoto.
 */
package com.priredor.android.view.editguest

import android.Manifest
import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.KeyEvent.ACTION_UP
import android.view.KeyEvent.KEYCODE_BACK
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.mlkit.vision.barcode.common.Barcode
import com.priredor.android.R
import com.priredor.android.adapter.editguest.EditGuestAdapter
import com.priredor.android.enums.editguest.EditGuestViewOrderID
import com.priredor.android.enums.guestlists.EventDetailContext
import com.priredor.android.factory.editguest.EditGuestView
import com.priredor.android.factory.editguest.EditGuestViewPhoneNumber
import com.priredor.android.factory.editguest.EditGuestViewText
import com.priredor.android.manager.SegmentManager
import com.priredor.android.model.GuestFieldsOrderType
import com.priredor.android.utils.dismissKeyboard
import com.priredor.android.utils.ViewUtils
import com.priredor.android.utils.fadeIn
import com.priredor.android.utils.fadeOut
import com.priredor.android.utils.hasPermission
import com.priredor.android.utils.hideLoading
import com.priredor.android.utils.openKeyboard
import com.priredor.android.utils.showLoading
import com.priredor.android.utils.setFadeInAnimation
import com.priredor.android.utils.setSlideInToRightAnimation
import com.priredor.android.utils.setSlideInToTopAnimation
import com.priredor.android.utils.isPhone
import com.priredor.android.utils.isTablet
import com.priredor.android.utils.setBackgroundColorForEventDetailContext
import com.priredor.android.utils.setThemeForToolbarMenuOptionsTextView
import com.priredor.android.utils.setThemeForToolbarTitle
import com.priredor.android.view.editcountrycode.EditGuestCountryCodeFragment
import com.priredor.android.view.editcustomfieldoptions.EditCustomFieldOptionsFragment
import com.priredor.android.view.editguest.data.EditGuestRelationshipData
import com.priredor.android.view.editguestlist.EditGuestListFragment
import com.priredor.android.view.editguestrelationships.EditGuestRelationshipsFragment
import com.priredor.android.view.editgueststatus.EditGuestStatusFragment
import com.priredor.android.view.editseatingmapcolor.EditSeatingMapColorFragment
import com.priredor.android.view.editsessions.EditSessionsFragment
import com.priredor.android.view.edittotalguests.EditTotalGuestsFragment
import com.priredor.android.view.events.EventDetailActivity
import com.priredor.android.view.qrcode.QRCodeFragment
import com.priredor.android.viewmodel.editguest.EditGuestViewModel
import com.priredor.android.viewmodel.editguest.EditGuestViewModelFactory
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditGuestFragment : AppCompatDialogFragment(),
    EditGuestAdapter.EditGuestAdapterListener,
    EditGuestStatusFragment.EditGuestStatusFragmentAdapter,
    EditGuestListFragment.EditGuestListFragmentAdapter,
    EditTotalGuestsFragment.EditTotalGuestsFragmentListener,
    EditSeatingMapColorFragment.EditSeatingMapColorFragmentListener,
    EditGuestCountryCodeFragment.EditGuestCountryCodeFragmentListener,
    EditCustomFieldOptionsFragment.EditCustomFieldOptionsFragmentListener,
    EditSessionsFragment.EditSessionsFragmentListener,
    EditGuestRelationshipsFragment.EditGuestRelationshipsFragmentListener,
    QRCodeFragment.QRCodeFragmentListener {

    /**
     * Read from the host on every access, so it is only valid while attached to an
     * EventDetailActivity; the cast throws ClassCastException under any other host.
     */
    private val eventDetailContext: EventDetailContext
        get() {
            val eventDetailActivity = activity as EventDetailActivity
            return eventDetailActivity.eventDetailContext
        }

    /**
     * Null selects add mode (see isAddGuestView); it is filled from the arguments in onCreateView.
     */
    private var guestSyncId: String? = null
    /**
     * These ids stay 0 until onCreateView reads the arguments, and 0 is also what getInt returns
     * for a missing key.
     */
    private var guestListId = 0
    private var eventId = 0
    private var sessionId = 0
    lateinit var viewModel: EditGuestViewModel
    private lateinit var adapter: EditGuestAdapter
    private lateinit var rootView: View
    internal var listener: EditGuestFragmentListener? = null
    /**
     * Read on every query by the layout manager built in setupAdapter; setupMoreDetailsButton sets
     * it false for the tablet add dialog until its button is tapped.
     */
    private var canScrollVertically = true
    private var showMoreDetailsConstraintLayout: ConstraintLayout? = null
    private var showMoreDetailsButton: Button? = null
    /**
     * Runs on the main thread; onDestroyView cancels its children but not the scope, so later
     * launches still work.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Registered at construction, because activity result launchers must be registered before the
     * fragment is created. A granted permission retries takePhoto, and a denial does nothing.
     */
    private val cameraRequestPermissionLauncher: ActivityResultLauncher<String>? =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                takePhoto()
            }
        }

    /**
     * A failed or cancelled crop leaves the guest photo unchanged.
     */
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            // Use the returned uri.
            handleCropImageResult(result.uriContent.toString())
        }
    }

    companion object {

        /**
         * The ids go into the arguments bundle so they survive recreation; the listener is only a
         * field, which onAttach restores from the parent fragment when it is missing.
         */
        fun newInstance(
            guestSyncId: String?,
            sessionId: Int,
            guestListId: Int,
            eventId: Int,
            listener: EditGuestFragmentListener?
        ): EditGuestFragment {

            val bundle = Bundle()
            bundle.putString(GUEST_SYNC_ID, guestSyncId)
            bundle.putInt(GUEST_LIST_ID, guestListId)
            bundle.putInt(EVENT_ID, eventId)
            bundle.putInt(SESSION_ID, sessionId)

            val editGuestFragment = EditGuestFragment()
            editGuestFragment.arguments = bundle
            editGuestFragment.listener = listener

            return editGuestFragment
        }

        private const val SESSION_ID = "SESSION_ID"
        private const val GUEST_SYNC_ID = "GUEST_SYNC_ID"
        private const val GUEST_LIST_ID = "GUEST_LIST_ID"
        private const val EVENT_ID = "EVENT_ID"
        /**
         * Request codes for startActivityForResult; onActivityResult treats both the same way, by
         * cropping the returned image.
         */
        private const val CAMERA_INTENT = 1000
        private const val GALLERY_INTENT = 1001
        private const val CAMERA_PERMISSION = Manifest.permission.CAMERA
        /**
         * Milliseconds, used for fading the error view in and out.
         */
        private const val ERROR_VIEW_ANIMATION_DURATION = 500L
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment the system re-creates has no listener; the guest detail it was opened from
        // is its parent on tablets.
        if (listener == null) {
            listener = parentFragment as? EditGuestFragmentListener
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The arguments must be read before inflating, since the layout choice depends on
        // guestSyncId.
        arguments?.let { arguments ->
            guestSyncId = arguments.getString(GUEST_SYNC_ID)
            guestListId = arguments.getInt(GUEST_LIST_ID)
            eventId = arguments.getInt(EVENT_ID)
            sessionId = arguments.getInt(SESSION_ID)
        }

        // For example, a null guestSyncId inflates add_guest_fragment, and any non-null id
        // inflates edit_guest_fragment.
        rootView = if (isAddGuestView()) {
            inflater.inflate(R.layout.add_guest_fragment, container, false)
        } else {
            inflater.inflate(R.layout.edit_guest_fragment, container, false)
        }
        
        // Nullable because findViewById returns null when the inflated layout lacks these views;
        // only setupMoreDetailsButton and onQRCodeReceived use them.
        showMoreDetailsConstraintLayout = rootView.findViewById(R.id.clShowMoreDetails)
        showMoreDetailsButton = rootView.findViewById(R.id.btShowMoreDetails)

        setupToolBar()
        setupMoreDetailsButton()

        // Fades in a background view owned by the host activity; onStop fades it out again and
        // sets it to GONE.
        activity?.findViewById<View>(R.id.vEditBackground)?.let {
            it.fadeIn(ViewUtils.FADE_DEFAULT_DURATION)
        }

        return rootView
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)

        // Keeps a stray touch outside the dialog from closing the form.
        dialog.setCanceledOnTouchOutside(false)

        // Only the key-up of back is consumed, so one press runs handleBackButtonOnDialog once;
        // every other key returns false and keeps its default handling.
        dialog.setOnKeyListener { _, i, keyEvent ->

            when {
                i == KEYCODE_BACK && keyEvent?.action == ACTION_UP -> handleBackButtonOnDialog()
                else -> false
            }
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // The view model must exist before getGuest reads from it, and the adapter before getGuest
        // hands it the rows.
        setupViewModel()
        setupAdapter()
        getGuest()
    }

    override fun onResume() {
        super.onResume()
        // Runs again on resume, which also resets the toolbar's click listeners and themes; every
        // resume sends one screen event.
        setupToolBar()
        sendScreenToSegment()
    }

    override fun onStop() {

        super.onStop()

        activity?.findViewById<View>(R.id.vEditBackground)?.let {
            it.fadeOut(ViewUtils.FADE_DEFAULT_DURATION, View.GONE)
        }
    }

    override fun onDestroyView() {
        // Cancelled before the view goes away, so a pending load, save or delete stops before
        // touching the adapter or the activity again.
        scope.coroutineContext.cancelChildren()
        super.onDestroyView()
    }

    /** EditGuestAdapterListener */
    override fun onSelectedGuestField(
        viewOrderID: EditGuestViewOrderID?,
        guestFieldId: Int?,
        eventCustomFieldId: Int?,
        eventCustomFieldName: String?,
        selectedOptions: HashMap<Int, String>
    ) {

        // Closes the keyboard and hides any error message before a sub-editor or alert opens.
        activity?.let {
            it.dismissKeyboard(rootView)
        }

        dismissErrorView()

        scope.launch {

            // With no loaded guest data, the tap is ignored.
            val editGuest = viewModel.editGuestData

            editGuest?.let {
                when(viewOrderID) {
                    EditGuestViewOrderID.PICTURE -> { showGuestPictureAlert() }
                    EditGuestViewOrderID.GUEST_LIST -> { showEditGuestFieldFragment(EditGuestListFragment.newInstance(it.guestListID, eventId, guestSyncId, this@EditGuestFragment)) }
                    EditGuestViewOrderID.GUEST_FIELDS -> {
                        when(guestFieldId) {
                            // For example, a tap on the total guests row opens that editor with
                            // the check-in date, the checked and the total guest counts of the
                            // loaded data.
                            GuestFieldsOrderType.TOTAL_GUESTS.value -> { showEditGuestFieldFragment(
                                EditTotalGuestsFragment.newInstance(it.checkInDate, it.checkedGuests, it.totalGuests, guestSyncId, eventId, this@EditGuestFragment)) }
                            GuestFieldsOrderType.GUEST_STATUS.value -> { showEditGuestStatusFragment(it.guestStatus) }
                            GuestFieldsOrderType.SEATING_COLOR.value -> { showEditGuestFieldFragment(EditSeatingMapColorFragment.newInstance(it.seatingMapCategoryRGB, guestSyncId, this@EditGuestFragment)) }
                            GuestFieldsOrderType.PHONE_NUMBER.value -> { showEditGuestFieldFragment(EditGuestCountryCodeFragment.newInstance(it.countryCode, guestSyncId, eventId, this@EditGuestFragment)) }
                            GuestFieldsOrderType.CUSTOM_FIELDS.value -> {
                                // A custom field row without an id opens nothing.
                                eventCustomFieldId?.let {
                                    showEditGuestFieldFragment(EditCustomFieldOptionsFragment.newInstance(selectedOptions, eventCustomFieldId, eventCustomFieldName, guestSyncId, this@EditGuestFragment))
                                }
                            }
                        }
                    }
                    EditGuestViewOrderID.SESSIONS -> { showEditGuestFieldFragment(EditSessionsFragment.newInstance(selectedOptions, eventId, guestSyncId, viewModel.editGuestData?.guestID ?: 0, this@EditGuestFragment)) }
                    // Passes a fresh ArrayList built from the current relationships, so the editor
                    // gets a list of its own.
                    EditGuestViewOrderID.RELATIONSHIPS -> { showEditGuestFieldFragment(EditGuestRelationshipsFragment.newInstance(eventId, guestSyncId,
                        ArrayList(it.relationships), this@EditGuestFragment)) }
                    EditGuestViewOrderID.DELETE_GUEST -> { deleteGuest() }
                    else -> {}
                }
            }
        }
    }

    override fun onSwitchValueChanged(viewOrderID: EditGuestViewOrderID?, isSelected: Boolean) {
        viewModel.editCheckInSettings(isSelected)
        // RecyclerView throws when notified during a layout pass; when it is skipped, the view
        // model keeps the change but the rows are not redrawn until the next notify.
        if (!rootView.findViewById<RecyclerView>(R.id.rlEditGuest).isComputingLayout) {
            adapter.notifyDataSetChanged()
        }
    }

    override fun onTextGuestFieldFocus() {
        dismissErrorView()
    }

    /** EditGuestListFragmentAdapter */
    override fun didSelectGuestList(guestListId: Int, guestListName: String) {
        viewModel.editGuestList(guestListId, guestListName)
        adapter.notifyDataSetChanged()
    }

    /** EditGuestStatusFragmentAdapter */
    override fun onSelectGuestStatus(status: String) {

        // Pops the picker from the same manager that showEditGuestStatusFragment added it to: the
        // child manager in add mode, the activity's manager in edit mode.
        if (isAddGuestView()) {
            childFragmentManager.popBackStack()
        } else {
            activity?.supportFragmentManager?.popBackStack()
        }

        viewModel.editGuestStatus(status)
        adapter.notifyDataSetChanged()
    }

    /** EditTotalGuestsFragmentListener */
    override fun didSelectNumberOfTotalGuests(totalGuests: Int) {
        viewModel.editTotalGuests(totalGuests)
        adapter.notifyDataSetChanged()
    }

    /** EditSeatingMapColorFragmentListener */
    override fun didSelectSeatingMapColor(colorHex: String?, colorName: String?) {
        viewModel.editSeatingMapColor(colorHex, colorName)
        adapter.notifyDataSetChanged()
    }

    /** EditGuestCountryCodeFragmentListener */
    override fun didSelectCountryCode(countryCode: String) {
        viewModel.editCountryCode(countryCode)
        adapter.notifyDataSetChanged()
    }

    /** EditCustomFieldOptionsFragmentListener */
    override fun didSelectOptions(eventCustomFieldId: Int, selectedOptions: HashMap<Int, String>, customFieldColor: String?) {
        viewModel.editOptionsOfCustomField(eventCustomFieldId, selectedOptions, customFieldColor)
        adapter.notifyDataSetChanged()
    }

    /** EditSessionsFragmentListener */
    override fun didSelectSessions(selectedSessions: HashMap<Int, String>) {
        viewModel.editSessions(selectedSessions)
        adapter.notifyDataSetChanged()
    }

    /** EditGuestRelationshipsFragmentListener */
    override fun didUpdateGuestRelationships(guestRelationships: ArrayList<EditGuestRelationshipData>) {

        // The view model returns the position of the relationships row, or null, and only that row
        // is refreshed.
        val position = viewModel.editGuestRelationships(guestRelationships)

        position?.let {
            adapter.updatePositionOfItem(it)
        }
    }

    /** QRCodeFragmentListener */
    override fun scanVCard() {

        activity?.let {
            it.dismissKeyboard(view)
        }

        // On tablets the scanner shows as a dialog; on phones it replaces the activity content
        // with a slide animation and goes on the back stack, so back returns here.
        QRCodeFragment.newInstance(eventDetailContext, this, false).let {
            if (resources.isTablet()) {
                it.show(requireActivity().supportFragmentManager, "javaClass")
            } else {
                requireActivity().supportFragmentManager.beginTransaction().apply {
                    setSlideInToTopAnimation()
                    replace(android.R.id.content, it).addToBackStack(null).commit()
                }
            }
        }
    }

    override fun onQRCodeReceived(qrCode: String, contactInfo: Barcode.ContactInfo?, continuousScanEnabled: Boolean, qrCodeFragment: QRCodeFragment) {

        // The scanner is closed the same way scanVCard opened it.
        if (resources.isTablet()) {
            qrCodeFragment?.dismiss()
        } else {
            activity?.supportFragmentManager?.popBackStackImmediate()
        }

        // Without loaded rows, the result is dropped once the scanner is closed.
        val editGuestViews = viewModel.getEditGuestViews() ?: return

        // A phone number or organization expands the tablet add dialog through its button;
        // elsewhere this fragment sets no click listener on that button.
        if (contactInfo?.phones?.firstOrNull()?.number != null || contactInfo?.organization != null) {
            showMoreDetailsButton?.performClick()
        }

        // Each matching row is overwritten even when the contact lacks the value, so a contact
        // with no email sets the email row to null.
        editGuestViews.forEach { view ->
            when(view.editGuestViewOrderId) {
                EditGuestViewOrderID.FIRST_NAME -> { (view as? EditGuestViewText)?.value = contactInfo?.name?.first }
                EditGuestViewOrderID.LAST_NAME -> { (view as? EditGuestViewText)?.value = contactInfo?.name?.last }
                EditGuestViewOrderID.EMAIL -> { (view as? EditGuestViewText)?.value = contactInfo?.emails?.firstOrNull()?.address }
                EditGuestViewOrderID.GUEST_FIELDS -> {
                    when(view.guestFieldId) {
                        GuestFieldsOrderType.PHONE_NUMBER.value -> { (view as? EditGuestViewPhoneNumber)?.phoneNumber = contactInfo?.phones?.firstOrNull()?.number }
                        GuestFieldsOrderType.ORGANIZATION.value -> { (view as? EditGuestViewText)?.value = contactInfo?.organization }
                    }
                }
                else -> {}
            }
        }

        // A single full refresh runs once every row has been updated.
        adapter.notifyDataSetChanged()
    }

    override fun selectFirstNameAndShowKeyboard(editGuestView: EditGuestView, textInput: TextInputEditText) {

        // Runs only in add mode while resumed.
        if (!isResumed || !isAddGuestView()) return

        // Focus and the keyboard request are posted 200 ms later on the input's own handler, and
        // the row's becomeFirstResponder flag is then cleared.
        textInput.postDelayed({

            textInput.requestFocus()
            activity?.openKeyboard(textInput, InputMethodManager.SHOW_IMPLICIT)

            (editGuestView as? EditGuestViewText)?.becomeFirstResponder = false

        }, 200)
    }

    private fun setupViewModel() {

        val application = requireActivity().application
        // The factory takes the ids read in onCreateView, so this must run after it;
        // ViewModelProvider scoped to this fragment keeps one view model across configuration
        // changes.
        val viewModelFactory = EditGuestViewModelFactory(application, sessionId, guestListId, eventId, guestSyncId)

        viewModel = ViewModelProvider(this, viewModelFactory).get(EditGuestViewModel::class.java)
    }

    private fun setupAdapter() {

        // The anonymous manager reads the field on every call, so changing canScrollVertically
        // takes effect without replacing the manager.
        val linearLayoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically() = canScrollVertically
        }

        rootView.findViewById<RecyclerView>(R.id.rlEditGuest).apply {
            layoutManager = linearLayoutManager
            // Inside apply, adapter is the RecyclerView's property; also stores the same instance
            // in the fragment's field for later notifies.
            adapter = EditGuestAdapter(isAddGuestView(), listener = this@EditGuestFragment).also {
                this@EditGuestFragment.adapter = it
            }
        }
    }

    private fun setupToolBar() {

        // Layouts without this toolbar leave the toolbar unset.
        val toolbar = rootView.findViewById<Toolbar>(R.id.tbEditGuest) ?: return

        val tvLeft = toolbar.findViewById<TextView>(R.id.tvLeft)
        val tvTitle = toolbar.findViewById<TextView>(R.id.tvTitle)
        val tvRight = toolbar.findViewById<TextView>(R.id.tvRight)

        tvLeft.text = resources.getString(R.string.cancel)
        tvRight.text = resources.getString(R.string.save)

        tvLeft.setOnClickListener {

            activity?.let {
                it.dismissKeyboard(rootView)
            }

            closeEditGuest()
        }

        tvRight.setOnClickListener {

            activity?.let {
                it.dismissKeyboard(rootView)
            }

            saveGuest()
        }

        // The add title is always uppercased; the edit title is uppercased only when
        // R.bool.isTablet is false.
        when(isAddGuestView()) {
            true -> {
                resources.getString(R.string.add_guest_toolbar_title).let {
                    tvTitle.text = it.uppercase(Locale.getDefault())
                }
            }
            false -> {

                val title = resources.getString(R.string.edit_guest_toolbar_title)

                when(resources.getBoolean(R.bool.isTablet)) {
                    true -> tvTitle.text = title
                    else -> tvTitle.text = title.uppercase(Locale.getDefault())
                }
            }
        }

        // Event colours apply only on phones in edit mode, and they need the EventDetailActivity
        // host through eventDetailContext.
        if (resources.isPhone() && !guestSyncId.isNullOrEmpty()) {

            toolbar.setBackgroundColorForEventDetailContext(eventDetailContext)
            tvTitle.setThemeForToolbarTitle(eventDetailContext)
            tvRight.setThemeForToolbarMenuOptionsTextView(eventDetailContext)
            tvLeft.setThemeForToolbarMenuOptionsTextView(eventDetailContext)
        }
    }

    private fun getGuest() {

        // Rows are built on the IO dispatcher, then handed to the adapter back on the main thread.
        scope.launch {

            val editGuestViews = withContext(Dispatchers.IO) {
                viewModel.getEditGuestViews()
            }

            adapter.setData(editGuestViews)
        }
    }

    @Suppress("DEPRECATION")
    private fun showEditGuestFieldFragment(fragment: Fragment) {

        activity?.let {

            // On tablets the editor goes into clEditGuest through the child manager, so it stays
            // inside the dialog; on phones it covers android.R.id.content through the activity's
            // manager. Both go on the back stack, which handleBackButtonOnDialog and back presses
            // pop.
            val isTablet = resources.getBoolean(R.bool.isTablet)
            // On phones the sub-editor shares this fragment's manager and gets this fragment as its
            // target fragment, which the fragment manager restores after recreation; on tablets
            // this fragment is its parent.
            if (!isTablet) fragment.setTargetFragment(this, 0)

            val fragmentTransaction = when(isTablet) {
                true -> childFragmentManager.beginTransaction()
                else -> it.supportFragmentManager.beginTransaction()
            }


            fragmentTransaction.apply {
                setSlideInToRightAnimation()
            }

            when(isTablet) {
                true -> fragmentTransaction.add(R.id.clEditGuest, fragment, null).addToBackStack(null).commit()
                else -> fragmentTransaction.add(android.R.id.content, fragment).addToBackStack(null).commit()
            }
        }
    }

    private fun showEditGuestStatusFragment(status: String?) {

        activity?.let {

            EditGuestStatusFragment.newInstance(status, this).let {

                // The choice here depends on add or edit mode, not on tablet or phone, and
                // onSelectGuestStatus pops with the same rule.
                val fragmentManager = if (isAddGuestView()) {
                    childFragmentManager
                } else {
                    activity?.supportFragmentManager
                }

                val viewID = if (isAddGuestView()) {
                    R.id.clEditGuest
                } else {
                    android.R.id.content
                }

                fragmentManager?.beginTransaction()?.apply {
                    setFadeInAnimation()
                }?.add(viewID, it)?.addToBackStack(null)?.commit()
            }
        }
    }

    private fun saveGuest() {

        // The loading indicator is shown before the IO work and hidden after it, whatever the
        // result.
        scope.launch {

            activity?.let {
                it.showLoading()
            }
            val formErrors =  withContext(Dispatchers.IO) {
                viewModel.saveGuest()
            }
            activity?.let {
                it.hideLoading()
            }

            // A null or empty error list counts as success and syncs the event, then closes; a
            // list with messages stays open and shows them in the error view.
            when(formErrors.isNullOrEmpty()) {
                true -> {
                    (activity as? EventDetailActivity)?.syncEvent(true, true)
                    closeEditGuest()
                }
                else -> {
                    formErrors?.let { showErrorView(it) }
                }
            }
        }
    }

    private fun deleteGuest() {

        activity?.let {
            it.dismissKeyboard(rootView)
        }

        // The deletion only runs from the positive button of this confirmation.
        context?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(resources.getString(R.string.delete_guest_title_alert))
                .setNeutralButton(resources.getString(R.string.cancel)) { dialog, _ ->
                    dialog.dismiss()
                }.setPositiveButton(resources.getString(R.string.delete_guest_button_title)) { dialog, _ ->

                    scope.launch {

                        activity?.let {
                            it.showLoading()
                        }
                        // Deleting on the IO dispatcher; after it the event is synced, and the
                        // dialog is closed along with this screen.
                        withContext(Dispatchers.IO) {
                            viewModel.deleteGuest()
                        }
                        activity?.let {
                            it.hideLoading()
                        }

                        (activity as EventDetailActivity).syncEvent(true, true)
                        dialog.dismiss()
                        // Pops the parent manager directly rather than using closeEditGuest, then
                        // tells the listener.
                        parentFragmentManager.popBackStack()
                        listener?.didDeleteGuest()
                    }
            }.show()
        }
    }

    private fun showGuestPictureAlert() {

        context?.let {

            val takePhotoOption = resources.getString(R.string.edit_guest_picture_take_photo_option)
            val chooseFromLibraryOption = resources.getString(R.string.edit_guest_picture_choose_from_library_option)
            val removeCurrentPhotoOption = resources.getString(R.string.edit_guest_picture_remove_current_photo_option)

            // Option positions fixed by this array drive the when below: 0 removes, 1 takes a
            // photo, 2 picks from the library, so reordering one requires reordering the other.
            arrayOf(removeCurrentPhotoOption, takePhotoOption, chooseFromLibraryOption).also { options ->

                MaterialAlertDialogBuilder(it)
                    .setNeutralButton(resources.getString(R.string.cancel)) { dialog, _ ->

                        dialog.dismiss()

                    }.setItems(options) { dialog, which ->

                        when(which) {
                            0 -> {
                                // A null photo clears the current picture.
                                viewModel.editGuestPhoto(null)
                                adapter.notifyDataSetChanged()
                                dialog.dismiss()
                            }
                            1 -> { takePhoto() }
                            2 -> { choosePhoto() }
                        }

                    }.show()
            }
        }
    }

    private fun takePhoto() {
        // With permission, the capture intent asks the camera to write into the cache file from
        // getCaptureImageOutputUri, and it is sent without that extra when no Uri can be built.
        // Without permission, the launcher asks for it and calls back here on grant.
        if (hasCameraPermission()) {
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                getCaptureImageOutputUri()?.let {
                    putExtra(MediaStore.EXTRA_OUTPUT, it)
                }
            }.also { intent ->
                startActivityForResult(intent, CAMERA_INTENT)
            }
        } else {
            cameraRequestPermissionLauncher?.launch(CAMERA_PERMISSION)
        }

    }

    private fun choosePhoto() {
        // Any image type through a chooser with an empty title; the result comes back as
        // GALLERY_INTENT.
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(intent, ""), GALLERY_INTENT)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results, and other request codes, are ignored.
        if (resultCode == RESULT_OK) {
            when(requestCode) {
                CAMERA_INTENT, GALLERY_INTENT -> {
                    // No resolvable image Uri means no crop.
                    val imageUri = getPickImageResultUri(data) ?: return

                    performCrop(imageUri)
                }
            }
        }
    }

    // User to crop image
    private fun performCrop(picUri: Uri) {

        // A fixed 200 by 200 ratio gives a square crop with no guidelines.
        val cropImageOptions = CropImageOptions()
        cropImageOptions.aspectRatioX = 200
        cropImageOptions.aspectRatioY = 200
        cropImageOptions.guidelines = CropImageView.Guidelines.OFF
        cropImageOptions.fixAspectRatio = true

        // Sets the requested output to fit within 200 by 200 pixels on the same options object
        // passed to the constructor, before the crop launches.
        CropImageContractOptions(picUri, cropImageOptions).apply {
            cropImageOptions.apply { outputRequestWidth = 200; outputRequestHeight = 200; outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE }
        }.also {
            cropImage.launch(it)
        }
    }

    private fun getPickImageResultUri(data: Intent?): Uri? {

        // A null intent, a null data Uri or the capture action all mean a camera shot, read from
        // the cache file Uri; otherwise the gallery's content Uri is used. For example, a camera
        // result with no data intent maps to the cache file.
        val isCamera = data == null || data.data == null || data.action == MediaStore.ACTION_IMAGE_CAPTURE

        return if (isCamera) getCaptureImageOutputUri() else data!!.data
    }

    private fun getCaptureImageOutputUri(): Uri? {

        var outputFileUri: Uri? = null
        // Returns null when there is no external cache dir or no context.
        val getImage = activity?.externalCacheDir

        if (getImage != null) {

            context?.let {

                // The file is named after guestSyncId, so in add mode the string template gives
                // "null.png"; the authority is the app's package name plus ".provider".
                outputFileUri = FileProvider.getUriForFile(it, "${it.applicationContext.packageName}.provider", File(getImage.path, "$guestSyncId.png"))
            }
        }

        return outputFileUri
    }

    private fun showErrorView(errors: List<String>) {

        // Shows every message passed in, fading in over ERROR_VIEW_ANIMATION_DURATION.
        rootView.findViewById<EditGuestErrorView>(R.id.vEditGuestError).let {
            it.setErrorMessage(errors)
            it.fadeIn(ERROR_VIEW_ANIMATION_DURATION)
        }

    }

    private fun dismissErrorView() {
        // Called on row selection and text focus, so errors disappear as soon as the user edits.
        rootView.findViewById<EditGuestErrorView>(R.id.vEditGuestError).let {
            it.fadeOut(ERROR_VIEW_ANIMATION_DURATION, View.GONE)
        }
    }

    private fun isAddGuestView(): Boolean {

        // Only null means add mode; an empty id still counts as edit mode here.
        return guestSyncId == null
    }

    private fun closeEditGuest() {

        // Add mode is closed by dismissing the dialog; edit mode by popping the parent fragment
        // manager.
        if (isAddGuestView()) {
            dismiss()
        } else {
            parentFragmentManager.popBackStack()
        }
    }

    private fun sendScreenToSegment() {

        // The screen name follows the same null test as isAddGuestView.
        when(guestSyncId) {
            null -> {
                SegmentManager.getInstance().sendScreen(activity, "Add Guest")
            }
            else -> {
                SegmentManager.getInstance().sendScreen(activity, "Edit Guest")
            }
        }
    }

    /**
     * Called only after a confirmed delete has finished and the screen has been popped.
     */
    interface EditGuestFragmentListener {
        fun didDeleteGuest()
    }

    private fun handleBackButtonOnDialog() : Boolean {

        val isTablet = resources.getBoolean(R.bool.isTablet)

        // Uses the same manager split as showEditGuestFieldFragment.
        val fragmentManager = if (isTablet) {
            childFragmentManager
        } else {
            activity?.supportFragmentManager
        }

        // An editor found in clEditGuest is popped from its own manager; with none, this screen
        // closes. The key is always reported as handled.
        fragmentManager?.findFragmentById(R.id.clEditGuest)?.also {
            it.parentFragmentManager.popBackStack()
        } ?: run {
            closeEditGuest()
        }

        return true
    }
    
    /**
     * False when the fragment is not attached to an activity.
     */
    private fun hasCameraPermission() = activity?.hasPermission(CAMERA_PERMISSION) ?: false

    private fun setupMoreDetailsButton() {

        // Applies only to the add dialog on tablets; everywhere else the overlay and scrolling
        // stay as they are.
        if (!isAddGuestView()) return

        if (!resources.isTablet()) return

        // Scrolling is locked and the overlay is shown until the button is tapped.
        canScrollVertically = false

        showMoreDetailsConstraintLayout?.visibility = View.VISIBLE

        showMoreDetailsButton?.setOnClickListener {

            // A tap unlocks scrolling, grows the dialog to the expanded height dimension and hides
            // the overlay.
            canScrollVertically = true

            val layoutParams = rootView.layoutParams
            layoutParams?.let {
                it.height = resources.getDimension(R.dimen.expanded_add_guest_dialog_height).toInt()
            }
            // Assigning the params back requests a new layout, so the height change shows.
            rootView.layoutParams = layoutParams

            showMoreDetailsConstraintLayout?.visibility = View.GONE
        }
    }

    private fun handleCropImageResult(uri: String) {
        // Stores the cropped image's Uri string as the photo and redraws the rows.
        viewModel.editGuestPhoto(uri)
        adapter.notifyDataSetChanged()
    }

}

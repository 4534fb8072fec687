package com.priredor.android.view.guests

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.priredor.android.R
import com.priredor.android.SwipeController
import com.priredor.android.adapter.guests.GuestsAdapter
import com.priredor.android.enums.guestlists.EventDetailContext
import com.priredor.android.manager.SyncSchedulerManager
import com.priredor.android.model.Guest
import com.priredor.android.model.GuestFieldOrder
import com.priredor.android.model.GuestFieldsOrderType
import com.priredor.android.model.extensions.canCheckIn
import com.priredor.android.model.relationships.GuestAndSeatAndCustomFieldsAndCurrentGuestSession
import com.priredor.android.utils.ViewUtils
import com.priredor.android.utils.fadeIn
import com.priredor.android.utils.fadeOut
import com.priredor.android.utils.hideLoading
import com.priredor.android.utils.isTablet
import com.priredor.android.utils.matchesPriredorQRCodeFormat
import com.priredor.android.utils.setSlideInToTopAnimation
import com.priredor.android.utils.show
import com.priredor.android.utils.showLoading
import com.priredor.android.view.EmptyView
import com.priredor.android.view.editguestfieldsorder.EditGuestFieldsOrderFragment
import com.priredor.android.view.events.EventDetailActivity
import com.priredor.android.viewmodel.guests.GuestsListViewModel
import com.priredor.android.viewmodel.guests.GuestsListViewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//
// This fragment represents the Guests List UI.
//
//  eventId, guestListId and sessionId are provided as parameters when the fragment is created. See
//  GuestsListFragment.newInstance() for more info.
//
class GuestsListFragment : Fragment(), GuestsAdapter.GuestsAdapterListener,
    SortGuestsView.SortGuestsViewListener {

    // If the scanned qr code is a priredor code, scannedGuestId will contain the id of the scanned
    // guest. Otherwise, it will be zero/null (the initial value is null).
    var scannedGuestId: Int? = null
        set(value) {
            field = value
            // Bundles cannot hold a null Int here, so null is stored as 0. The restore in
            // onCreateView reads it back as 0, never null.
            arguments?.putInt(SCANNED_GUEST_ID, value ?: 0)
        }

    // The code value of the scanned QR Code.
    var qrCodeValue: String? = null
        set(value) {
            field = value
            arguments?.putString(QR_CODE_VALUE, value)
        }

    // If a single guestlist is selected for this fragment, remember its id. Otherwise, it will
    // be zero.
    var guestListId: Int = 0
        set(value) {
            field = value
            // Before onCreate the view model does not exist yet. The value then stays only in the
            // field, and setupViewModel copies it across.
            if (::viewModel.isInitialized) {
                viewModel.guestListId = value
            }
            // This is a no-op until the adapter is built. During the restore in onCreateView the
            // adapter does not exist yet.
            updateContextOfAdapter()
            arguments?.putSerializable(GUEST_LIST_ID, guestListId)
        }

    // If this fragment is for the sessions tab, remember the id of the selected session.
    // Otherwise, it will be zero.
    var sessionId: Int = 0
        set(value) {
            field = value
            if (::viewModel.isInitialized) {
                viewModel.sessionId = value
            }
            updateContextOfAdapter()
            arguments?.putSerializable(SESSION_ID, sessionId)
        }

    // When tapping on a guest in tablet mode, the guest detail fragment is added to the screen
    // The selected guest view in this view is highlighted to help visually distinguishing between
    // the items in the list and the guest detail fragment.
    var selectedGuestSyncId: String? = null
        set(value) {
            field = value
            if (::guestsAdapter.isInitialized) {
                updateAdapterWithSelectedGuest(value)
            }
        }

    // The search term is stored here, so it can be applied again when the guests are loaded.
    var searchTerm: String? = null

    var listener: GuestsListFragmentListener? = null

    private lateinit var viewModel: GuestsListViewModel
    private lateinit var guestsAdapter: GuestsAdapter
    private var swipeController: SwipeController? = null
    private lateinit var rootView: View
    private lateinit var sortGuestsView: SortGuestsView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    private val scope = CoroutineScope(Dispatchers.Main)

    // The GuestListFragmentListener is implemented by the host, to be notified of user
    // actions it has to handle.
    interface GuestsListFragmentListener {

        // If the user has selected a guest, pass id and syncId
        fun showGuest(syncId: String, guestId: Int)

        // This event is fired if a scanned code doesn't match any guest
        fun showCodeNotFoundView()
    }

    // Creates the GuestsListViewModel and passes it the guest list and session ids
    private fun setupViewModel() {
        // This key must match the literal used in newInstance. If it is absent, eventId is 0.
        val eventId = arguments?.getInt("EVENT_ID") ?: 0
        viewModel = ViewModelProvider(
            this,
            GuestsListViewModelFactory(requireActivity().application, eventId)
        ).get(GuestsListViewModel::class.java)
        viewModel.guestListId = guestListId
        viewModel.sessionId = sessionId
    }

    private fun getEventDetailContext(): EventDetailContext {
        // Throws if the fragment is detached or the host is not an EventDetailActivity. Callers
        // that can run without a host check activity first.
        return (activity as EventDetailActivity).eventDetailContext
    }

    // Factory method. It initiates the fragment with the needed parameters
    companion object {
        private const val GUEST_LIST_ID = "GUEST_LIST_ID"
        private const val SESSION_ID = "SESSION_ID"
        private const val QR_CODE_VALUE = "QR_CODE_VALUE"
        private const val SCANNED_GUEST_ID = "SCANNED_GUEST_ID"

        fun newInstance(
            eventId: Int,
            guestListId: Int?,
            sessionId: Int?,
            scannedGuestId: Int?,
            qrCode: String?,
            listener: GuestsListFragmentListener
        ): GuestsListFragment {

            // Null parameters are left out of the bundle. getInt then reads 0 and getString reads
            // null, which matches the "not set" values of the properties.
            val bundle: Bundle = Bundle().apply {
                putInt("EVENT_ID", eventId)
                guestListId?.let {
                    putSerializable(GUEST_LIST_ID, it)
                }

                sessionId?.let {
                    putSerializable(SESSION_ID, it)
                }

                scannedGuestId?.let {
                    putSerializable(SCANNED_GUEST_ID, it)
                }

                qrCode?.let {
                    putSerializable(QR_CODE_VALUE, it)
                }
            }

            val guestsViewFragment: GuestsListFragment = GuestsListFragment().apply {
                this.arguments = bundle
                // The listener is not part of the arguments. A fragment recreated from saved state
                // starts with a null listener until it is reassigned, which is why every call uses
                // ?.
                this.listener = listener
            }

            return guestsViewFragment
        }
    }

    //-----------------------------------------------------------------------------
    // Observers
    //-----------------------------------------------------------------------------

    // This observer gets set up once. Using viewLifecycleOwner to avoid registering
    // the same observer multiple time when the fragment is resumed and paused many times.
    private fun enableSwipeCheckIn() =
        viewModel.liveEventPermission.observe(viewLifecycleOwner, Observer { permission ->
            swipeController?.swipeEnabled = (permission?.canCheckIn() ?: false)
        })

    // Observe any change in the guest fields of the event.
    private fun getGuestFields() =
        viewModel.guestFields.observe(viewLifecycleOwner, Observer { guestFields ->
            updateSortGuestButtons(guestFields)
            // Matches on both ids, because one guest field id can appear with different custom
            // fields. A null saved id never matches.
            val selectedGuestFieldIndex: Int =
                guestFields.indexOfFirst { guestField ->
                    val guestFieldId: Int = guestField.guestFieldID
                    viewModel.savedGuestFieldId?.let {
                        (guestFieldId == it) &&
                                guestField.eventCustomFieldID == viewModel.savedEventCustomFieldId
                    } ?: false
                }
            // With no saved sort field, or one that is no longer in the list, sorting falls back
            // to the first button.
            val validIndexSelectedGuestField: Int = if (selectedGuestFieldIndex == -1) {
                0
            } else {
                selectedGuestFieldIndex
            }
            viewModel.currentSortIndex = validIndexSelectedGuestField
            sortGuestsView.selectButtonAt(validIndexSelectedGuestField)
        })

    // Observer for the event. The event is passed to the adapter, so the UI can set specific code
    // concerning the visibility of some features.
    private fun getEvent() =
        viewModel.event.observe(viewLifecycleOwner, Observer { event ->
            guestsAdapter.setEvent(event)
        })

    private fun getGuests() {
        sortGuestsView.updateConstraints(viewModel.currentSortIndex)
        viewModel.searchTerm = searchTerm
        val loadingView: View = rootView.findViewById(R.id.vGuestsLoading)
        // The loader fades in for 500 ms and fades out to GONE on the first emission of the list.
        loadingView.fadeIn(ViewUtils.FADE_DEFAULT_DURATION)
        viewModel.guests.observe(viewLifecycleOwner, Observer { guestsViewList ->
            val loadingView: View = rootView.findViewById(R.id.vGuestsLoading)
            loadingView.fadeOut(ViewUtils.FADE_DEFAULT_DURATION, View.GONE)
            qrCodeValue?.let {
                // This only schedules the QR handling. The empty-list check on the next line runs
                // first.
                searchQRCode()
            }

            shouldShowNoGuestsViewForList(guestsViewList)
            // Dismiss the detail view if the guest that is selected is no longer in the list
            shouldDismissGuestDetail()
            // Positions change whenever a new list arrives, so the highlighted row is found again
            // by its sync id.
            updateAdapterWithSelectedGuest(selectedGuestSyncId)
        })
    }

    // Applies the current search term to the guests list
    fun searchGuest() {
        viewModel.searchTerm = this.searchTerm
    }

    //-----------------------------------------------------------------------------
    // Managing application lifecycle
    //-----------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before onCreateView, because the property setters called there
        // forward their values to it.
        setupViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.guests_list_fragment, container, false)

        // restoring arguments
        arguments?.let {
            // Each setter writes the value back into the arguments, so the bundle stays the source
            // for a recreated fragment.
            guestListId = it.getInt(GUEST_LIST_ID)
            sessionId = it.getInt(SESSION_ID)
            qrCodeValue = it.getString(QR_CODE_VALUE)
            scannedGuestId = it.getInt(SCANNED_GUEST_ID)
        }

        // Order matters: the sort view and adapter must exist before onViewCreated registers
        // observers that use them. setupGuestsAdapter also creates the swipeController that
        // onViewCreated configures.
        setupSwipeToRefresh()
        setupSortGuestsView()
        setupGuestsAdapter()
        return rootView
    }

    // Setting this in onviewcreated allow us to use the "viewlifecycleowner" and to prevent
    // multiple registrations of the same observer
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        enableSwipeCheckIn()
        getGuestFields()
        getEvent()
        getGuests()
    }

    //-----------------------------------------------------------------------------
    // Interaction with the RecyclerView
    //-----------------------------------------------------------------------------

    override fun onGuestSelected(syncId: String, guestId: Int) {
        // Only tablets keep a highlighted row. On phones any previous selection is cleared.
        selectedGuestSyncId = if (resources.isTablet()) {
            syncId
        } else {
            null
        }
        listener?.showGuest(syncId, guestId)
    }

    //-----------------------------------------------------------------------------
    // Interaction with the SortGuestButtons
    //-----------------------------------------------------------------------------

    override fun didSelectButtonWithIndex(index: Int) {
        // If the fields have not loaded yet, guestField is null and the saved ids become null. The
        // next fields emission then selects index 0.
        val guestField: GuestFieldOrder? = viewModel.guestFields.value?.get(index)

        // Guest field being selected
        viewModel.savedGuestFieldId = guestField?.guestFieldID
        viewModel.savedEventCustomFieldId = guestField?.eventCustomFieldID

        // Swapping ASC and DESC if the same button is tapped twice
        if (viewModel.currentSortIndex == index) {
            // Tapping a different button keeps the current direction. Only a repeat tap on the
            // same index flips it.
            viewModel.guestsSortingASC = !viewModel.guestsSortingASC
        }
        viewModel.currentSortIndex = index
    }

    override fun didLongPressButtonWithIndex(index: Int) {

        val fragment: EditGuestFieldsOrderFragment =
            EditGuestFieldsOrderFragment.newInstance(viewModel.eventId)

        if (resources.isTablet()) {
            fragment.show(parentFragmentManager, "javaClass")
        } else {
            activity?.supportFragmentManager?.beginTransaction()?.let { transaction ->
                transaction.setSlideInToTopAnimation()
                // Replacing android.R.id.content covers the whole activity content. The back stack
                // entry lets Back return to the list.
                transaction.replace(android.R.id.content, fragment).addToBackStack(null).commit()
            }
        }

    }

    // This method changes the SortButtons title to match the title of their associated
    // custom fields, and notifies the adapter of the guest fields --- needed for multi-line
    // sorting.
    private fun updateSortGuestButtons(guestOrders: List<GuestFieldOrder>?) {
        val titles = mutableListOf<String>()
        guestOrders?.forEach { guestFieldOrder ->
            if (getEventDetailContext() == EventDetailContext.SESSIONS &&
                guestFieldOrder.guestFieldID == GuestFieldsOrderType.GUEST_STATUS.value
            ) {
                // Titles are added one per field in list order, so button index i maps to
                // guestFields[i] in didSelectButtonWithIndex.
                titles.add(context?.getString(R.string.session_checked_in_column_name) ?: "")
            } else {
                titles.add(guestFieldOrder.guestFieldName ?: "")
            }
        }
        // A null list leaves both the adapter fields and the button titles as they were.
        guestOrders?.let {
            guestsAdapter.setGuestFields(it)
            sortGuestsView.updateSortButtonsTitle(titles)
        }
    }

    //-----------------------------------------------------------------------------
    // Toggles for Guests List
    //-----------------------------------------------------------------------------

    // This method updates that context of the adapter, to keep in sync with the rest of the
    // the application.
    private fun updateContextOfAdapter() {
        // The activity check is needed because getEventDetailContext casts activity to a non-null
        // type.
        if (this::guestsAdapter.isInitialized && activity != null) {
            guestsAdapter.eventDetailContext = getEventDetailContext()
            swipeController?.eventDetailContext = getEventDetailContext()
            updateSortGuestButtons(viewModel.guestFields.value)
        }

    }

    //-----------------------------------------------------------------------------
    // Swipeable RecyclerView
    //-----------------------------------------------------------------------------

    private fun setupGuestsAdapter() {
        val guestsRecyclerView: RecyclerView = rootView.findViewById(R.id.guestsRecyclerView)

        // Setup swipe actions on guests
        context?.let {
            // swipeController stays null without a context. In that case no swipe helper is
            // attached and the permission observer has nothing to update.
            swipeController = SwipeController(
                this.getEventDetailContext(),
                GuestsViewType.GUEST_LIST,
                it,
                SwipeActionsForGuests(guestsRecyclerView, this)
            )
        }
        swipeController?.let { swipeController ->
            val itemTouchhelper = ItemTouchHelper(swipeController)
            itemTouchhelper.attachToRecyclerView(guestsRecyclerView)
        }

        guestsRecyclerView.layoutManager = LinearLayoutManager(context)
        // The fields and event may still be null here. The observers set them once the LiveData
        // emits.
        guestsAdapter = GuestsAdapter(
            this.getEventDetailContext(),
            viewModel.guestFields.value, viewModel.event.value,
            context, this
        )
        guestsRecyclerView.adapter = guestsAdapter
        guestsRecyclerView.addItemDecoration(GuestsItemDecoration())
    }

    private fun setupSwipeToRefresh() {

        // Adding a listener when pulling the recycler view
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayoutContainer)
        swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(requireActivity(), R.color.ff8e9fae)
        )
        swipeRefreshLayout.setOnRefreshListener { syncEvent() }
    }

    private fun syncEvent() {
        context?.let {
            // The spinner is stopped only from the sync callback.
            swipeRefreshLayout.isRefreshing = true
            SyncSchedulerManager.fireSync(
                true,
                viewModel.eventId,
                false,
                false,
                it
            ) {
                swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    //-----------------------------------------------------------------------------
    // Setting up the UI for this fragment (fresh start)
    //-----------------------------------------------------------------------------

    private fun setupSortGuestsView() {
        sortGuestsView = rootView.findViewById(R.id.vSortGuests)
        sortGuestsView.setViewListener(this)
    }

    //-----------------------------------------------------------------------------
    // Method to show the empty/no guests view, if needed
    //-----------------------------------------------------------------------------

    private fun shouldShowNoGuestsViewForList(
        guestsViewList: PagedList<GuestAndSeatAndCustomFieldsAndCurrentGuestSession>?
    ) {
        qrCodeValue?.let {
            // A pending scan with no guests to show is reported as not found at once. The method
            // returns before submitList, so the adapter is not handed this list.
            if (guestsViewList.isNullOrEmpty()) {
                hideNoGuestsView()
                showGuestNotFoundView()
                qrCodeValue = null
                return
            }
        }

        // A positive sessionId means the sessions tab, which gets its own empty-state texts.
        val title = if (sessionId > 0)
            resources.getString(R.string.empty_session_title)
        else
            this.getString(R.string.guests_list_tab_bar_view)

        val desc =
            if (sessionId > 0) this.getString(R.string.no_session_guests_warning)
            else this.getString(R.string.no_guests_warning)

        if (guestsViewList == null) {
            showNoGuestsView(title, desc)
        } else {
            if (guestsViewList.isEmpty()) {
                showNoGuestsView(title, desc)
            } else {
                hideNoGuestsView()
            }
            guestsAdapter.submitList(guestsViewList)
        }
    }

    //-----------------------------------------------------------------------------
    // QR Code Scanner
    //-----------------------------------------------------------------------------

    // Handles the scanned code. It is called from the guests observer while a scanned code
    // is pending.
    private fun searchQRCode() {
        // Dispatchers.Main posts the launch instead of running it inline, so this body runs only
        // after the guests observer has finished. By then shouldShowNoGuestsViewForList may
        // already have cleared qrCodeValue for an empty list, and the let below then does nothing.
        scope.launch {

            qrCodeValue?.let {
                val isQRCodeFormattedForPriredor: Boolean = it.matchesPriredorQRCodeFormat()
                if (!isQRCodeFormattedForPriredor) {
                    copyQRCodeValueToClipBoard(it)
                }

                // A priredor code without a scanned guest means the guest was not found
                if (isQRCodeFormattedForPriredor && (scannedGuestId == null || scannedGuestId == 0)) {
                    hideNoGuestsView()
                    showGuestNotFoundView()
                } else {
                    // Otherwise the guest is searched with the qr code value in the background
                    scope.launch(Dispatchers.IO) {
                        viewModel.searchGuestsByQRCode(it, isQRCodeFormattedForPriredor)
                    }
                }
                // Cleared so later list emissions do not handle the same scan again.
                qrCodeValue = null
            }
        }
    }

    private fun copyQRCodeValueToClipBoard(qrCodeValue: String) {
        Snackbar.make(
            rootView, context?.getString(R.string.qr_code_fragment_add_to_clipboard) ?: "",
            Snackbar.LENGTH_LONG
        ).show(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        val clipboard =
            activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("", qrCodeValue)
        clipboard?.setPrimaryClip(clip)
    }

    private fun showGuestNotFoundView() {
        listener?.showCodeNotFoundView()
    }

    fun hideNoGuestsView() {
        // INVISIBLE rather than GONE, so the views keep their layout space when swapped.
        rootView.findViewById<EmptyView>(R.id.vEmpty).visibility = View.INVISIBLE
        rootView.findViewById<RecyclerView>(R.id.guestsRecyclerView)?.visibility = View.VISIBLE
    }

    private fun showNoGuestsView(title: String, desc: String) {
        rootView.findViewById<EmptyView>(R.id.vEmpty).apply {
            this.setErrorMessage(title, desc)
            this.visibility = View.VISIBLE
        }

        rootView.findViewById<RecyclerView>(R.id.guestsRecyclerView)
            ?.visibility = View.INVISIBLE
    }

    //-----------------------------------------------------------------------------
    // Main guests
    //-----------------------------------------------------------------------------

    private fun checkInMainGuest(guestId: Int) =
        viewModel.checkInMainGuest(guestId) {
            (activity)?.let {
                it.hideLoading()
            }
            (activity as? EventDetailActivity)?.syncEvent(true, true)
        }

    private fun revertCheckInMainGuest(guestId: Int) =
        viewModel.revertCheckInMainGuest(guestId) {
            (activity)?.let {
                it.hideLoading()
            }
            (activity as? EventDetailActivity)?.syncEvent(true, true)
        }

    //-----------------------------------------------------------------------------
    // Check-in of all guests
    //-----------------------------------------------------------------------------

    // Checks in all guests of the given guest
    internal fun checkInAllGuests(guestId: Int) {
        activity?.let { it.showLoading() }
        viewModel.checkInAll(guestId) {
            activity?.let { it.hideLoading() }
            (activity as? EventDetailActivity)?.syncEvent(true, true)
        }
    }

    // Reverts the check-in of the given guest
    internal fun revertCheckIn(guestId: Int) {
        activity?.let { it.showLoading() }
        viewModel.revertCheckIn(guestId) {
            activity?.let { it.hideLoading() }
            (activity as? EventDetailActivity)?.syncEvent(true, true)
        }
    }

    //-----------------------------------------------------------------------------
    // Check-in guests at sessions
    //-----------------------------------------------------------------------------

    internal fun swipeToCheckInGuestAtSession(viewHolder: GuestsAdapter.ViewHolder) {
        val guest: Guest? = viewHolder.guestView?.guest
        guest?.let {
            viewHolder.guestView?.let { guestView ->
                val sessionCheckedGuests: Int = guestView.sessionCheckedGuests
                activity?.let { it.showLoading() }
                // If the whole party is already checked in at this session, the swipe undoes it.
                // Otherwise it checks everyone in. The loader shown here is hidden in the view
                // model callback.
                if (sessionCheckedGuests == guest.totalGuests) {
                    uncheckAllGuestsInSession(guest.id, sessionId)
                } else {
                    checkInAllGuestInSession(guest.id, sessionId)
                }
            }

        }
    }

    private fun checkInAllGuestInSession(guestId: Int, sessionId: Int) {
        viewModel.checkInAllGuestsAtSession(guestId, sessionId) {
            activity?.let { it.hideLoading() }
            (activity as? EventDetailActivity)?.syncEvent(true, true)
        }
    }

    private fun uncheckAllGuestsInSession(guestId: Int, sessionId: Int) {
        viewModel.revertCheckInAllGuestsAtSession(guestId, sessionId) {
            activity?.let { it.hideLoading() }
            (activity as? EventDetailActivity)?.syncEvent(true, true)
        }
    }

    //-----------------------------------------------------------------------------
    // Check-in guests at the event
    //-----------------------------------------------------------------------------

    internal fun swipeToCheckInGuestAtEvent(viewHolder: GuestsAdapter.ViewHolder) {
        val guest: Guest? = viewHolder.guestView?.guest
        guest?.let { received ->
            activity?.let { it.showLoading() }
            // A guest with a check-in date gets the check-in reverted. A guest without one gets
            // checked in.
            received.checkInDate?.let {
                revertCheckInMainGuest(guest.id)
            } ?: {
                checkInMainGuest(guest.id)
            }()
        }
    }

    //-----------------------------------------------------------------------------
    // Others
    //-----------------------------------------------------------------------------

    // If the selected guest no longer exists, the host is told to dismiss its detail view.
    private fun shouldDismissGuestDetail() {
        selectedGuestSyncId?.let { syncId ->
            viewModel.findGuest(syncId) { guest ->
                if (guest == null) {
                    // Guest id 0 is what this fragment sends when the selected guest has
                    // disappeared.
                    listener?.showGuest(syncId, 0)
                }
            }
        }
    }

    // Refreshes the previously and the newly selected rows and remembers the new selection
    private fun updateAdapterWithSelectedGuest(guestSyncId: String?) {
        // The result is -1 when there is no selection, no list, or no matching guest.
        val guestViewPosition: Int = viewModel.guests
            .value?.firstOrNull { it.guest.syncID == guestSyncId }
            ?.let {
                viewModel.guests.value?.indexOf(it)
            } ?: -1
        guestsAdapter.notifyItemChanged(guestsAdapter.selectedGuestPosition)
        guestsAdapter.notifyItemChanged(guestViewPosition)
        // Rebinding happens on the next layout pass, after this assignment. The old row therefore
        // loses its highlight and the new row gains it.
        guestsAdapter.selectedGuestPosition = guestViewPosition
    }
}

/*
 * Shows an event's guests as pictures in a paged list or grid, where each row can be swiped to
 * check a guest in or undo it, and the list can be refreshed by pulling it down. onCreate builds
 * the view model from the event id in the arguments. onCreateView reads the guest list and session
 * ids, then wires pull-to-refresh, the filter bar and the adapter. onViewCreated attaches LiveData
 * observers that feed settings, the event, permissions and the guest list into the adapter and
 * swipe controller. Selection, menus and the detail sheet are delegated to the host through
 * GuestsFaceSheetFragmentListener.
 */
package com.priredor.android.view.guests

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.SwipeController
import com.priredor.android.SwipeControllerActions
import com.priredor.android.adapter.guests.GuestsFaceSheetAdapter
import com.priredor.android.databinding.GuestsFaceSheetFragmentBinding
import com.priredor.android.enums.guestlists.EventDetailContext
import com.priredor.android.manager.SegmentManager
import com.priredor.android.manager.SyncSchedulerManager
import com.priredor.android.model.FaceSheetViewTypeId
import com.priredor.android.model.extensions.canCheckIn
import com.priredor.android.model.relationships.GuestAndSeatAndCustomFieldsAndCurrentGuestSession
import com.priredor.android.utils.AutoFitGridLayoutManager
import com.priredor.android.utils.ViewUtils
import com.priredor.android.utils.fadeIn
import com.priredor.android.utils.fadeOut
import com.priredor.android.utils.hideLoading
import com.priredor.android.utils.isTablet
import com.priredor.android.utils.showLoading
import com.priredor.android.view.events.EventDetailActivity
import com.priredor.android.viewmodel.guests.GuestsFaceSheetViewModel
import com.priredor.android.viewmodel.guests.GuestsFaceSheetViewModelFactory
import com.priredor.android.viewmodel.sortmenu.FilterGuestOptions
import com.priredor.android.viewmodel.sortmenu.SortGuestOptions

/**
 * Bundle keys written by newInstance; the guestListId and sessionId setters write back under the
 * same keys, so onCreateView reads the latest values after the fragment is recreated.
 */
private const val EVENT_ID = "EVENT_ID"
private const val GUEST_LIST_ID = "GUEST_LIST_ID"
private const val SESSION_ID = "SESSION_ID"

class GuestsFaceSheetFragment : Fragment(), GuestsFaceSheetAdapter.GuestsFaceSheetAdapterListener, GuestFaceSheetFilterBarView.GuestFaceSheetFilterBarViewListener {

    /**
     * Assigned in onCreateView. Every use except the return there goes through safe calls, so
     * calls made before the view exists do nothing.
     */
    private var binding: GuestsFaceSheetFragmentBinding? = null
    private lateinit var viewModel: GuestsFaceSheetViewModel
    var listener: GuestsFaceSheetFragmentListener? = null
    private lateinit var guestsFaceSheetAdapter: GuestsFaceSheetAdapter
    private var swipeController: SwipeController? = null
    /**
     * Read fresh on each access and cast straight to EventDetailActivity, so the fragment only
     * works inside that activity and throws if accessed while detached.
     */
    private val eventDetailContext get() = (activity as EventDetailActivity).eventDetailContext
    /**
     * Set by the host; it reaches the view model only when searchGuest or getGuests runs.
     */
    var searchTerm: String? = null

    /**
     * Sync id of the highlighted guest. Before the adapter exists the value is only stored; the
     * guest list observer in getGuests applies it later.
     */
    var selectedGuestSyncId: String? = null
        set(value) {
            field = value
            if (::guestsFaceSheetAdapter.isInitialized) {
                updateAdapterWithSelectedGuest(value)
            }
        }

    /**
     * Forwards to the view model only once it exists, because setupViewModel copies the field
     * itself. It also stores the value in the arguments so it survives recreation.
     */
    var guestListId: Int = 0
        set(value) {
            field = value
            if (::viewModel.isInitialized) {
                viewModel.guestListId = value
            }
            updateContextOfAdapter()
            arguments?.putSerializable(GUEST_LIST_ID, field)
        }

    /**
     * Follows the same order as guestListId: field, view model if created, adapter context, then
     * arguments.
     */
    var sessionId: Int = 0
        set(value) {
            field = value
            if (::viewModel.isInitialized) {
                viewModel.sessionId = value
            }
            updateContextOfAdapter()
            arguments?.putSerializable(SESSION_ID, field)
        }

    /**
     * Public Methods
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before onCreateView so that the id setters called there can forward straight to the
        // view model.
        setupViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = GuestsFaceSheetFragmentBinding.inflate(inflater, container, false)
        
        // Set GuestListId and SessionId if there any on the Bundle
        arguments?.let {
            // The ids were stored as serializable Integers, which getInt reads back; a key left
            // out by newInstance reads as 0. These assignments run the setters, whose adapter
            // update is skipped on first creation because the adapter is not built yet.
            guestListId = it.getInt(GUEST_LIST_ID)
            sessionId = it.getInt(SESSION_ID)
        }

        setupSwipeToRefresh()
        setupFilterBar()
        // Must run in onCreateView, since the observers set up in onViewCreated write to
        // guestsFaceSheetAdapter.
        setupGuestsAdapter()

        // The binding was assigned a few lines above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each call below registers an observer on viewLifecycleOwner, so the observers end with
        // the view; they all need the adapter built in onCreateView.
        updateFilterBarName()
        enableSwipeCheckIn()
        getFacesheetSettings()
        getEvent()
        getGuests()
    }

    override fun onResume() {
        super.onResume()
        // Reports the analytics screen on every resume, not only on first display.
        SegmentManager.getInstance().sendScreen(activity, "Guest Pictures")
    }

    override fun onGuestSelected(guestId: Int, syncId: String) {
        // Only tablets keep a highlighted selection; on phones it is cleared while the face sheet
        // still opens.
        selectedGuestSyncId = if (resources.isTablet()) syncId else null
        listener?.showGuestFaceSheet(syncId, guestId)
    }

    override fun onFilterGuestsSelected() {
        listener?.showFilterMenu(optionSelected = viewModel.filterOptionId)
    }

    override fun onSortGuestsSelected() {
        listener?.showSortMenu(optionSelected = viewModel.sortOptionId)
    }

    /**
     * Toggles between list and grid. Any other view type is left unchanged, but the adapter and
     * layout manager are still refreshed.
     */
    override fun onChangeFaceSheetViewType() {
        when (viewModel.viewType) {
            FaceSheetViewTypeId.LIST_VIEW -> {
                viewModel.viewType = FaceSheetViewTypeId.GRID_VIEW
            }

            FaceSheetViewTypeId.GRID_VIEW -> {
                viewModel.viewType = FaceSheetViewTypeId.LIST_VIEW
            }

            else -> {}
        }
        guestsFaceSheetAdapter.guestsFaceSheetViewType = viewModel.viewType

        // A new manager is needed because AutoFitGridLayoutManager takes its column width at
        // construction, and the width depends on the view type.
        binding?.guestsFaceSheetRecyclerView?.layoutManager = getRecyclerLayoutManager()
    }

    fun searchGuest() {
        viewModel.searchTerm = searchTerm
    }

    fun sortGuest(selectedOption: SortGuestOptions) {
        viewModel.sortOptionId = selectedOption
    }

    fun filterGuest(selectedOption: FilterGuestOptions) {
        viewModel.filterOptionId = selectedOption
    }

    fun hideNoGuestsView() {
        binding?.vEmpty?.visibility = View.INVISIBLE
        binding?.guestsFaceSheetRecyclerView?.visibility = View.VISIBLE
    }

    /**
     * Only on tablets in grid view. Shrinking sets the right padding to 250 dp converted to pixels
     * (500 px at density 2.0). Otherwise the right padding is set equal to the left padding. The
     * isAdded check comes first because resources throws when the fragment is detached.
     */
    fun shouldShrinkGuestPictures(shrink: Boolean) {
        if (!isAdded) {
            return
        }

        val swipeRefreshLayoutContainer = binding?.swipeRefreshLayoutContainer ?: return

        if (!resources.isTablet()) {
            return
        }

        when (viewModel.viewType) {
            FaceSheetViewTypeId.GRID_VIEW -> {
                if (shrink) {
                    swipeRefreshLayoutContainer.setPadding(
                        swipeRefreshLayoutContainer.paddingLeft,
                        swipeRefreshLayoutContainer.paddingTop,
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            250f,
                            resources.displayMetrics
                        ).toInt(),
                        swipeRefreshLayoutContainer.paddingBottom
                    )
                } else {
                    swipeRefreshLayoutContainer.setPadding(
                        swipeRefreshLayoutContainer.paddingLeft,
                        swipeRefreshLayoutContainer.paddingTop,
                        swipeRefreshLayoutContainer.paddingLeft,
                        swipeRefreshLayoutContainer.paddingBottom
                    )
                }
                // Rebuilt so the grid recomputes its columns for the padding just changed.
                binding?.guestsFaceSheetRecyclerView?.layoutManager =
                    getRecyclerLayoutManager()
            }

            else -> {}
        }
    }

    /**
     * Private methods
     */

    private fun setupViewModel() {
        // With no arguments the view model gets event id 0.
        val eventId = arguments?.getInt(EVENT_ID)
        viewModel = ViewModelProvider(
            this,
            GuestsFaceSheetViewModelFactory(
                requireActivity().application,
                eventId = eventId ?: 0
            )
        ).get(GuestsFaceSheetViewModel::class.java)

        // Copies ids that the setters may have stored before the view model existed.
        viewModel.guestListId = guestListId
        viewModel.sessionId = sessionId
    }

    private fun setupGuestsAdapter() {
        // The swipe controller is only built when a context is available; without it no
        // ItemTouchHelper is attached and swipes do nothing.
        context?.let {
            swipeController = SwipeController(
                context = it,
                guestsViewType = GuestsViewType.GUEST_FACESHEET,
                eventDetailContext = eventDetailContext,
                buttonsActions = object : SwipeControllerActions {
                    // Returns when the row is not laid out or is not a face sheet holder. Only the
                    // SESSIONS and GUEST_LISTS contexts act; any other context ignores the tap.
                    override fun onMainCheckInButtonSelected(position: Int) {
                        val viewHolder =
                            binding?.guestsFaceSheetRecyclerView?.findViewHolderForAdapterPosition(
                                position
                            ) as? GuestsFaceSheetAdapter.ViewHolder ?: return

                        if (eventDetailContext == EventDetailContext.SESSIONS) {
                            swipeToCheckInGuestAtSession(viewHolder)
                        } else if (eventDetailContext == EventDetailContext.GUEST_LISTS) {
                            swipeToCheckInGuestAtEvent(viewHolder)
                        }
                    }

                    // A party is fully checked in when checkedGuests equals totalGuests. With 3 of
                    // 3 checked the check-in is reverted; with 1 of 3 the whole party is checked
                    // in.
                    override fun onPlusOneButtonSelected(position: Int) {
                        (binding?.guestsFaceSheetRecyclerView?.findViewHolderForAdapterPosition(position) as? GuestsFaceSheetAdapter.ViewHolder)
                            ?.guestView?.guest?.let { guest ->
                                if (guest.totalGuests == guest.checkedGuests) {
                                    revertCheckIn(
                                        guestId = guest.id
                                    )
                                } else {
                                    checkInAllGuests(
                                        guestId = guest.id
                                    )
                                }
                            }
                    }
                }
            )
        }
        val guestsFaceSheetRecyclerView = binding?.guestsFaceSheetRecyclerView
        swipeController?.let {
            ItemTouchHelper(it).attachToRecyclerView(guestsFaceSheetRecyclerView)
        }
        guestsFaceSheetRecyclerView?.layoutManager = getRecyclerLayoutManager()

        // The event may not be loaded yet, so the adapter can start with null; the observer in
        // getEvent passes it in later.
        val eventLiveData = viewModel.eventWithGuestFieldsAndSeatingMaps

        guestsFaceSheetAdapter = GuestsFaceSheetAdapter(
            eventDetailContext = eventDetailContext,
            event = eventLiveData.value,
            guestsFaceSheetAdapterListener = this
        )
        guestsFaceSheetAdapter.guestsFaceSheetViewType = viewModel.viewType

        guestsFaceSheetRecyclerView?.adapter = guestsFaceSheetAdapter
        // This decoration overrides nothing, so it adds no offsets or drawing.
        guestsFaceSheetRecyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {})
    }

    private fun setupSwipeToRefresh() {
        binding?.swipeRefreshLayoutContainer?.setColorSchemeColors(
            ContextCompat.getColor(requireActivity(), R.color.ff8e9fae)
        )
        binding?.swipeRefreshLayoutContainer?.setOnRefreshListener {
            syncEvent()
        }
    }

    /**
     * Turns the spinner on, asks for an immediate sync of this event, and turns it off in the
     * callback.
     */
    private fun syncEvent() {
        context?.let {
            binding?.swipeRefreshLayoutContainer?.isRefreshing = true
            SyncSchedulerManager.fireSync(
                now = true,
                eventId = viewModel.eventId,
                isUserAction = false,
                delayed = false,
                context = it,
                callBack = {
                    binding?.swipeRefreshLayoutContainer?.isRefreshing = false
                }
            )
        }
    }

    /**
     * The search term is pushed before observing. Each emission hides the loading overlay, shows
     * either the list or the empty view, closes the detail if its guest vanished, and reapplies
     * the highlight.
     */
    private fun getGuests() {
        viewModel.searchTerm = searchTerm

        binding?.vGuestsFaceSheetLoading?.apply { fadeIn(duration = ViewUtils.FADE_DEFAULT_DURATION) }

        viewModel.getGuests().observe(viewLifecycleOwner) {
            binding?.vGuestsFaceSheetLoading?.apply { fadeOut(ViewUtils.FADE_DEFAULT_DURATION, View.GONE) }
            shouldShowNoGuestsViewForList(it)
            shouldDismissGuestDetail()
            updateAdapterWithSelectedGuest(selectedGuestSyncId)
        }
    }

    /**
     * Each emission replaces the adapter's settings.
     */
    private fun getFacesheetSettings() {
        viewModel.getFacesheetSettings().observe(viewLifecycleOwner) {
            guestsFaceSheetAdapter.faceSheetSettings = it
        }
    }

    /**
     * Swiping is allowed only when a permission is loaded and canCheckIn returns true; a null
     * permission disables it.
     */
    private fun enableSwipeCheckIn() {
        viewModel.liveEventPermission.observe(viewLifecycleOwner) { liveEventPermission ->
            swipeController?.swipeEnabled = liveEventPermission?.canCheckIn() ?: false
        }
    }

    private fun showNoGuestsView(title: String, description: String) {
        binding?.vEmpty?.setErrorMessage(title, description)
        binding?.vEmpty?.visibility = View.VISIBLE
        binding?.guestsFaceSheetRecyclerView?.visibility = View.INVISIBLE
    }

    /**
     * A null list and an empty list show the same message. An empty list is never submitted, so
     * the adapter keeps its previous rows hidden behind the empty view.
     */
    private fun shouldShowNoGuestsViewForList(guestsViewList: PagedList<GuestAndSeatAndCustomFieldsAndCurrentGuestSession>?) {
        if (guestsViewList == null) {
            showNoGuestsView(
                title = getString(R.string.guests_face_sheet_tab_bar_view),
                description = getString(R.string.no_guest_pictures_warning)
            )
        } else if (guestsViewList.isEmpty()) {
            showNoGuestsView(
                title = getString(R.string.guests_face_sheet_tab_bar_view),
                description = getString(R.string.no_guest_pictures_warning)
            )
        } else {
            guestsFaceSheetAdapter.submitList(guestsViewList)
            hideNoGuestsView()
        }
    }

    private fun setupFilterBar() {
        binding?.vGuestsFilterBar?.guestFaceSheetFilterBarViewListener = this
    }

    /**
     * The bar title arrives through a callback rather than being returned.
     */
    private fun updateFilterBarName() {
        viewModel.getFilterBarName(context) { filterBarName ->
            binding?.vGuestsFilterBar?.updateBarTitle(filterBarName)
        }
    }

    /**
     * Each check-in helper shows the loading overlay, calls the view model, and in the callback
     * hides the overlay and asks the activity to sync. The swipe flows also show the overlay
     * before calling these helpers.
     */
    private fun checkInMainGuest(guestId: Int) {
        activity?.showLoading()

        viewModel.checkInMainGuest(guestId) {
            activity?.hideLoading()
            (activity as? EventDetailActivity)?.syncEvent(true, true)
        }
    }

    private fun revertCheckInMainGuest(guestId: Int) {
        activity?.showLoading()

        viewModel.revertCheckInMainGuest(guestId) {
            activity?.hideLoading()
            (activity as? EventDetailActivity)?.syncEvent(true, true)
        }
    }

    private fun checkInAllGuests(guestId: Int) {
        activity?.showLoading()

        viewModel.checkInAll(guestId) {
            activity?.hideLoading()
            (activity as? EventDetailActivity)?.syncEvent(true, true)
        }
    }

    private fun revertCheckIn(guestId: Int) {
        activity?.showLoading()

        viewModel.revertCheckIn(guestId) {
            activity?.hideLoading()
            (activity as? EventDetailActivity)?.syncEvent(true, true)
        }
    }

    /**
     * The lookup is asynchronous through a callback; nothing happens when no guest is selected.
     */
    private fun shouldDismissGuestDetail() {
        selectedGuestSyncId?.let { guestSyncId ->
            (viewModel.findGuest(guestSyncId) { guest ->
                if (guest == null) {
                    // No guest was found, so we have to close the Guest FaceSheet
                    listener?.showGuestFaceSheet(syncId = guestSyncId, guestId = 0)
                }
            })
        }
    }

    /**
     * Every emission hands the event to the adapter, filling in the possibly null event given at
     * construction.
     */
    private fun getEvent() {
        viewModel.eventWithGuestFieldsAndSeatingMaps.observe(viewLifecycleOwner) { event ->
            guestsFaceSheetAdapter.setEvent(event)
        }
    }

    /**
     * Updates the context of the adapter.
     */
    private fun updateContextOfAdapter() {
        // Skipped until the adapter exists; on first creation setupGuestsAdapter reads the context
        // directly instead.
        if (::guestsFaceSheetAdapter.isInitialized && activity != null) {
            guestsFaceSheetAdapter.eventDetailContext =
                eventDetailContext
            swipeController?.eventDetailContext = eventDetailContext
        }
    }

    /**
     * Check in FLOW AT SESSION
     */
    private fun swipeToCheckInGuestAtSession(viewHolder: GuestsFaceSheetAdapter.ViewHolder) {
        // When the session's checked count equals totalGuests, the whole party is unchecked at the
        // session; otherwise all are checked in. It uses this fragment's sessionId, and the
        // overlay shown here is hidden in the helper's callback.
        val guest = viewHolder.guestView?.guest
        val sessionCheckedGuests = viewHolder.guestView?.sessionCheckedGuests
        if (guest != null && sessionCheckedGuests != null) {
            activity?.showLoading()
            if (sessionCheckedGuests == guest.totalGuests) {
                uncheckAllGuestsInSession(guest.id, sessionId)
            } else {
                checkInAllGuestInSession(guest.id, sessionId)
            }
        }
    }

    /**
     * Check in FLOW AT EVENT
     */
    private fun swipeToCheckInGuestAtEvent(viewHolder: GuestsFaceSheetAdapter.ViewHolder) {
        // A null checkInDate means the main guest is not checked in, so the swipe checks them in;
        // otherwise it reverts the check-in.
        val guest = viewHolder.guestView?.guest
        guest?.let {
            activity?.showLoading()
            if (guest.checkInDate == null) {
                checkInMainGuest(it.id)
            } else {
                revertCheckInMainGuest(it.id)
            }
        }
    }

    /**
     * Unlike the event helpers, these session helpers do not show the loading overlay themselves;
     * the swipe flow has already shown it.
     */
    private fun checkInAllGuestInSession(guestId: Int, sessionId: Int) {
        viewModel.checkInAllGuestsAtSession(guestId, sessionId) {
            activity?.hideLoading()
            (activity as? EventDetailActivity)?.syncEvent(true, true)
        }
    }

    private fun uncheckAllGuestsInSession(guestId: Int, sessionId: Int) {
        viewModel.revertCheckInAllGuestsAtSession(guestId, sessionId) {
            activity?.hideLoading()
            (activity as? EventDetailActivity)?.syncEvent(true, true)
        }
    }

    /**
     * Column width in pixels for the layout manager:
     * the full screen width, or a share of it in the grid view.
     */
    private fun getColumnWidth(): Int {
        // Uses the whole display width, not the fragment's width. In grid view the width is split
        // into 3 columns on tablets or 2 on phones, minus 20 px per column. A 1080 px phone gives
        // 540 − 40 = 500; an 1800 px tablet gives 600 − 60 = 540.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val defaultColumnWidth = if (resources.isTablet()) 3 else 2
        return when (viewModel.viewType) {
            FaceSheetViewTypeId.LIST_VIEW -> screenWidth
            FaceSheetViewTypeId.GRID_VIEW -> {
                val gridSize =
                    if (resources.isTablet()) {
                        screenWidth / defaultColumnWidth
                    } else {
                        screenWidth / defaultColumnWidth
                    }
                gridSize - (defaultColumnWidth * 20)
            }

            else -> screenWidth
        }
    }

    private fun getRecyclerLayoutManager(): AutoFitGridLayoutManager {
        return AutoFitGridLayoutManager(context, getColumnWidth())
    }

    companion object {
        /**
         * Null ids leave their keys out, so they read as 0 later. The listener is a plain field,
         * not part of the arguments, so the host must set it again after recreation.
         */
        fun newInstance(
            eventId: Int,
            guestListId: Int?,
            sessionId: Int?,
            listener: GuestsFaceSheetFragmentListener? = null
        ): GuestsFaceSheetFragment {
            val args = Bundle()
            args.putSerializable(EVENT_ID, eventId)

            guestListId?.let { args.putSerializable(GUEST_LIST_ID, guestListId) }
            sessionId?.let { args.putSerializable(SESSION_ID, sessionId) }

            val fragment = GuestsFaceSheetFragment()
            fragment.arguments = args
            fragment.listener = listener
            return fragment
        }
    }

    /**
     * Receives the fragment's requests to show the guest face sheet
     * and the filter and sort menus.
     */
    interface GuestsFaceSheetFragmentListener {
        /**
         * Also called with guestId 0 by shouldDismissGuestDetail when the selected guest is no
         * longer found.
         */
        fun showGuestFaceSheet(syncId: String, guestId: Int)
        fun showFilterMenu(optionSelected: FilterGuestOptions)
        fun showSortMenu(optionSelected: SortGuestOptions)
    }

    /**
     * Looks the guest up by sync id in the current paged list value. Gets RecyclerView.NO_POSITION
     * when the id is null, the guest is absent or no list has loaded yet.
     */
    private fun updateAdapterWithSelectedGuest(guestSyncId: String?) {
        val selectedGuestInList = viewModel.getGuests().value?.firstOrNull {
            it.guest.syncID == guestSyncId
        }
        val selectedPosition = if (selectedGuestInList != null) {
            viewModel.getGuests().value?.indexOf(selectedGuestInList) ?: RecyclerView.NO_POSITION
        } else {
            RecyclerView.NO_POSITION
        }

        // The old position is notified before the stored position changes, so the old row redraws
        // without the highlight and the new row with it.
        guestsFaceSheetAdapter.notifyItemChanged(guestsFaceSheetAdapter.selectedGuestPosition)
        guestsFaceSheetAdapter.notifyItemChanged(selectedPosition)
        guestsFaceSheetAdapter.selectedGuestPosition = selectedPosition
    }
}

/*
 * Runs an event's guest screen. It has a search bar, a tab bar that swaps a list child and a
 * face-sheet child in flGuestsContainer, a sort/filter menu, and a guest detail pane.
 * GuestsViewModel holds the selected guest's sync id and the active view type, and both are copied
 * into whichever child fragment is shown. guestListId, sessionId, the scanned QR text and the
 * scanned guest id come from the arguments bundle and are written back to it whenever they change.
 * On tablets a detail goes into flGuestDetail beside the list; on phones it replaces clGuests.
 * Both cases use the back stack name "javaClass", which dismissGuestDetail pops.
 */
package com.priredor.android.view.guests

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.priredor.android.R
import com.priredor.android.enums.guestlists.EventDetailContext
import com.priredor.android.manager.SegmentManager
import com.priredor.android.model.extensions.hasFaceSheetAccess
import com.priredor.android.utils.*
import com.priredor.android.view.events.EventDetailActivity
import com.priredor.android.view.guestdetail.GuestDetailFragment
import com.priredor.android.view.guestdetail.GuestDetailFragmentListener
import com.priredor.android.view.sortmenu.SortMenuFragment
import com.priredor.android.viewmodel.guests.GuestsViewModel
import com.priredor.android.viewmodel.guests.GuestsViewModelFactory
import com.priredor.android.viewmodel.sortmenu.FilterGuestOptions
import com.priredor.android.viewmodel.sortmenu.SortGuestOptions

/**
 * Serves as the listener for every child it creates (list, face sheet, sort menu, tab bar, guest
 * detail and the not-found popup), so all navigation between them passes through this fragment.
 */
class GuestsFragment : Fragment(), GuestsFaceSheetFragment.GuestsFaceSheetFragmentListener,
    SortMenuFragment.SortMenuFragmentListener, GuestsListFragment.GuestsListFragmentListener,
    GuestsTabBarView.GuestsTabBarViewListener, GuestDetailFragmentListener,
    GuestNotFoundFragmentListener {

    /**
     * Last scanned QR text. openGuestDetailWithGuest resets it and its arguments entry to null, so
     * a scan is applied to the list only until a guest is opened.
     */
    private var qrCodeValue: String? = null
    /**
     * Read with getInt in onCreateView, so an absent key gives 0 rather than null.
     */
    private var scannedGuestId: Int? = null
    private lateinit var rootView: View
    private lateinit var viewModel: GuestsViewModel
    private var guestsTabBarView: GuestsTabBarView? = null
    private var guestsFaceSheetFragment: GuestsFaceSheetFragment? = null
    private var guestsListFragment: GuestsListFragment? = null
    private var sortMenuFragment: SortMenuFragment? = null
    /**
     * Non-null while a detail is treated as open. The back handler and dismissGuestDetail reset it
     * to null. On phones, openGuestDetailWithGuest also clears it before opening, so every open
     * builds a new fragment.
     */
    private var guestDetailFragment: GuestDetailFragment? = null
    /**
     * Records whether the shared SortMenuFragment was opened for SORT or FILTER, so that
     * onSortItemSelected can route the chosen value.
     */
    private var openedMenuType: GuestFaceSheetMenuType? = null
    private lateinit var searchBar: TextInputEditText
    private lateinit var searchInputLayout: TextInputLayout

    /**
     * The isInitialized guard lets this be assigned before onCreate has built the view model;
     * setupViewModel copies the field afterwards. Writing into arguments keeps the value across
     * recreation, but only if a bundle exists.
     */
    var guestListId: Int = 0
        set(value) {
            field = value
            if (::viewModel.isInitialized)
                viewModel.guestListId = value

            arguments?.putInt(GUEST_LIST_ID, field)
        }

    /**
     * Follows the same rules as guestListId: forwarded to the view model once it exists, and
     * mirrored into arguments.
     */
    var sessionId: Int = 0
        set(value) {
            field = value
            if (::viewModel.isInitialized)
                viewModel.sessionId = value

            arguments?.putInt(SESSION_ID, field)
        }

    internal var toolbar: Toolbar? = null

    /**
     * Assumes the host is EventDetailActivity. The unchecked cast throws for any other host, and
     * also while the fragment is detached and activity is null.
     */
    internal val eventDetailContext: EventDetailContext
        get() = (activity as EventDetailActivity).eventDetailContext

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here, before onCreateView, because setupSearchBar reads the saved search text from
        // the view model.
        setupViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(
            R.layout.guests_fragment, container,
            false
        )

        // The values pass through the setters, so they also reach the view model and the bundle.
        // newInstance stores the ids with putSerializable as boxed Integers, which getInt still
        // reads. A missing key yields 0.
        arguments?.let {
            guestListId = it.getInt(GUEST_LIST_ID)
            sessionId = it.getInt(SESSION_ID)
            qrCodeValue = it.getString(QR_CODE_VALUE)
            scannedGuestId = it.getInt(SCANNED_GUEST_ID)
        }

        // setupSearchBar must follow the argument read above, because it decides the initial text
        // from qrCodeValue.
        setupGuestsTabBar()
        setupSearchBar()
        setupSortMenuFrameLayout()
        handleBackPress()
        setupGuestNotFoundView()

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are tied to viewLifecycleOwner. The direct updateCounters call fills the
        // counter before either LiveData emits.
        createCounterObserver()
        updateCounters()
        getEventAndPermissions()
    }

    override fun onResume() {
        super.onResume()

        // Segment analytics
        SegmentManager.getInstance().sendScreen(activity, "Guests")

        // Selects again the tab matching the view type kept in the view model, by simulating a
        // click on that tab's button.
        if (viewModel.guestsViewType == GuestsViewType.GUEST_FACESHEET)
            rootView.findViewById<Button>(R.id.btGuestsFaceSheet).performClick()
        else
            rootView.findViewById<Button>(R.id.btGuestsList).performClick()

        // A guest selected before the pause means a detail may still exist. On tablets it is held
        // by this fragment's child manager; on phones it is looked up in the activity's support
        // manager. The reference is taken again and the frame made visible.
        viewModel.selectedGuestSyncId?.let {
            val childFragmentManager = if (resources.getBoolean(R.bool.isTablet)) {
                childFragmentManager
            } else {
                activity?.supportFragmentManager
            }
            val fragment = childFragmentManager?.findFragmentById(R.id.flGuestDetail)
            guestDetailFragment = fragment as? GuestDetailFragment
            rootView.findViewById<FrameLayout>(R.id.flGuestDetail).visibility = View.VISIBLE
        }
        updateAppearance()
    }

    override fun onPause() {
        super.onPause()
        hideSortMenu()
        searchBar.clearFocus()
        activity?.let { it.dismissKeyboard(rootView) }
    }

    override fun onStop() {
        super.onStop()
        removeFragment(childFragmentManager)
    }

    /**
     * Only the collapse animation (expand_to_top) hides the menu container and turns the toolbar
     * arrow down. Other animation ids are ignored, so the container stays visible while the menu
     * opens.
     */
    override fun onSortMenuAnimationEnd(animationId: Int) {
        if (animationId != R.anim.expand_to_top)
            return

        val sortMenuFrameLayout = rootView.findViewById<FrameLayout>(R.id.fragment_container)
        sortMenuFrameLayout.visibility = View.GONE
        toolbar?.let { it.showToolbarArrowDown(eventDetailContext) }
    }

    // Sort Menu Fragment Listener
    override fun onSortItemSelected(sortItem: Int) {
        // sortItem is the option's integer value. An unknown value falls back to GUEST_LIST for
        // sorting or NONE for filtering. Only the face-sheet child receives the result.
        if (openedMenuType == GuestFaceSheetMenuType.SORT)
            guestsFaceSheetFragment?.sortGuest(SortGuestOptions.getByValue(sortItem) ?: SortGuestOptions.GUEST_LIST)
        else if (openedMenuType == GuestFaceSheetMenuType.FILTER)
            guestsFaceSheetFragment?.filterGuest(FilterGuestOptions.getByValue(sortItem) ?: FilterGuestOptions.NONE)

        hideSortMenu()
    }

    override fun showFilterMenu(optionSelected: FilterGuestOptions) {
        // Acts as a toggle. If any menu, sort or filter, is already open, this call only closes
        // it, and a second call opens the filter menu.
        if (sortMenuFragment != null) {
            hideSortMenu()
            return
        }

        openedMenuType = GuestFaceSheetMenuType.FILTER
        // Keys are the enum values, so the menu reports the selected key back through
        // onSortItemSelected, where getByValue turns it into an option.
        val items = hashMapOf(
            FilterGuestOptions.CHECKED_IN.value to getString(R.string.filter_guests_checked_in),
            FilterGuestOptions.CONFIRMED.value to getString(R.string.filter_guests_confirmed)
        )
        sortMenuFragment = SortMenuFragment.newInstance(
            getString(R.string.filter_guests),
            items,
            optionSelected.value,
            true,
            this
        )

        showSortMenuFragment()
    }

    override fun showSortMenu(optionSelected: SortGuestOptions) {
        // Same toggle as showFilterMenu. The sort and filter menus share sortMenuFragment, so only
        // one can be open at a time.
        if (sortMenuFragment != null) {
            hideSortMenu()
            return
        }
        openedMenuType = GuestFaceSheetMenuType.SORT
        val items = hashMapOf(
            SortGuestOptions.GUEST_LIST.value to getString(R.string.sort_guests_guest_list_name),
            SortGuestOptions.FIRST_NAME.value to getString(R.string.sort_guests_first_name),
            SortGuestOptions.LAST_NAME.value to getString(R.string.sort_guests_last_name)
        )
        sortMenuFragment = SortMenuFragment.newInstance(
            getString(R.string.sort_guests),
            items,
            optionSelected.value,
            false,
            this
        )
        showSortMenuFragment()
    }

    // Guest List Fragment Listener
    override fun showGuest(syncId: String, guestId: Int) {
        openGuestDetailWithGuest(syncId, guestId)
    }

    // Guest Faces Fragment Listener
    override fun showGuestFaceSheet(syncId: String, guestId: Int) {
        openGuestDetailWithGuest(syncId, guestId)
    }

    /**
     * Closes any open detail and drops search focus before showing the not-found overlay, so the
     * overlay is not covered by the detail.
     */
    override fun showCodeNotFoundView() {
        dismissGuestDetail()
        searchBar.clearFocus()
        rootView.findViewById<GuestNotFoundView>(R.id.vGuestNotFound)?.visibility =
            View.VISIBLE
    }

    // Tab View Listener
    override fun didSelectGuestListsButton() {
        showGuestsList()
    }

    override fun didSelectFacesheetButton() {
        showGuestsFaceSheet()
    }

    /**
     * Passes the current selection to showGuest. This reaches openGuestDetailWithGuest with a
     * syncId equal to the selection, which takes the close branch, so the guest id 0 never
     * matters.
     */
    override fun didDismissGuestDetail() {
        viewModel.selectedGuestSyncId?.let {
            showGuest(it, 0)
        }
    }

    /**
     * The zeros go through the setters, so the view model and bundle are reset too.
     * updateFragmentLayout then pushes 0/0 to the children, and the detail gets the same 0/0
     * context before it switches to the guest.
     */
    override fun showAllGuestsView(guestSyncId: String, guestId: Int) {
        // Clearing selection
        guestListId = 0
        this.sessionId = 0
        (activity as? EventDetailActivity)?.eventDetailContext = EventDetailContext.GUEST_LISTS

        updateFragmentLayout()

        // If is tablet, should highlight the selected guest on list
        if (resources.isTablet()) {
            guestsListFragment?.selectedGuestSyncId = guestSyncId
            guestsFaceSheetFragment?.selectedGuestSyncId = guestSyncId
        }

        viewModel.selectedGuestSyncId = guestSyncId
        guestDetailFragment?.updateContextWith(guestListId, sessionId)
        guestDetailFragment?.updateGuest(guestSyncId, guestId)
    }

    /**
     * The lookup reports back through a callback, and a null guest opens the not-found popup. On
     * phones only the detail is updated; the view model's selection is left as it was.
     */
    override fun showGuestRelationship(guestId: Int, guestSyncId: String) {
        viewModel.searchGuest(guestId) { guest ->
            if (guest == null) showGuestNotFoundPopup(guestId)
            else {
                guest.syncID?.let { syncID ->
                    if (resources.isTablet()) {
                        // If is tablet, should highlight the selected guest on list
                        guestsListFragment?.selectedGuestSyncId = guest.syncID
                        guestsFaceSheetFragment?.selectedGuestSyncId = guest.syncID
                        viewModel.selectedGuestSyncId = syncID
                    }

                    guestDetailFragment?.updateGuest(
                        syncID,
                        guestId
                    )
                }
            }
        }
    }

    /**
     * Pushes the current ids to both children. The detail only receives them on tablets, where it
     * stays on screen beside the list.
     */
    fun updateFragmentLayout() {
        guestsListFragment?.guestListId = guestListId
        guestsListFragment?.sessionId = sessionId

        guestsFaceSheetFragment?.guestListId = guestListId
        guestsFaceSheetFragment?.sessionId = sessionId

        if (guestDetailFragment != null && resources.isTablet()) {
            guestDetailFragment?.updateContextWith(guestListId, sessionId)
        }

        updateAppearance()
    }

    /**
     * Pops one entry from the child back stack while a detail is held, then opens the keyboard on
     * the search bar.
     */
    fun requestFocusOnSearchBar() {
        if (guestDetailFragment != null) {
            childFragmentManager.popBackStack()
        }
        activity?.let { it.openKeyboard(searchBar) }
    }

    /**
     * On phones the detail replaces clGuests, so a GuestDetailFragment found there is popped.
     * executePendingTransactions runs the pop at once, before the list is switched in below.
     */
    fun searchGuestFor(qrCode: String?, guestId: Int?) {
        val flGuests = childFragmentManager.findFragmentById(R.id.clGuests)
        if (flGuests is GuestDetailFragment) {
            if (resources.isPhone()) {
                childFragmentManager.popBackStack()
                childFragmentManager.executePendingTransactions()
            }
        }
        hideGuestNotFoundView()
        guestsTabBarView?.selectGuestLists()

        // Clears the selection in all three places, so no old highlight remains and a tap opens
        // rather than closes a detail.
        viewModel.selectedGuestSyncId = null
        guestsListFragment?.selectedGuestSyncId = null
        guestsFaceSheetFragment?.selectedGuestSyncId = null

        this.qrCodeValue = qrCode
        this.scannedGuestId = guestId

        // QR codes in the priredor format are not shown as search text; the previously saved
        // search text is restored instead. Any other scanned text becomes the search term.
        if (qrCode == null || qrCode.matchesPriredorQRCodeFormat()) {
            // setText fires the TextWatcher, which pushes the term into the children and runs the
            // search before showGuestsList syncs them again.
            searchBar.setText(if (viewModel.getSavedSearchText() == null) null else viewModel.getSavedSearchText())
        } else {
            searchBar.setText(qrCodeValue)
        }

        arguments?.putSerializable(QR_CODE_VALUE, qrCodeValue)
        arguments?.putSerializable(SCANNED_GUEST_ID, scannedGuestId)

        showGuestsList()
    }

    // Private

    private fun setupViewModel() {
        // The "EVENT_ID" key matches the literal used in newInstance; a missing bundle or key
        // gives 0. The provider is scoped to this fragment, so the view type and selection survive
        // configuration changes.
        val eventId = arguments?.getInt("EVENT_ID") ?: 0
        val viewModelFactory = GuestsViewModelFactory(requireActivity().application, eventId)
        viewModel =
            ViewModelProvider(this, viewModelFactory)[GuestsViewModel::class.java]

        viewModel.guestListId = guestListId
        viewModel.sessionId = sessionId
    }

    private fun getEventAndPermissions() {
        // A null LiveData means no observer is attached. The tab bar shows only when the event has
        // face sheets enabled and the permission grants face-sheet access. Otherwise it hides, and
        // an active face sheet falls back to the list.
        viewModel.getLiveEventAndPermission()?.observe(viewLifecycleOwner) { eventAndPermission ->
            val event = eventAndPermission?.event
            val eventPermission = eventAndPermission?.permission
            if (event?.faceSheetEnabled == true &&
                eventPermission?.hasFaceSheetAccess() == true) {
                guestsTabBarView?.visibility = View.VISIBLE
            } else {
                guestsTabBarView?.visibility = View.GONE
                if (viewModel.guestsViewType == GuestsViewType.GUEST_FACESHEET) {
                    showGuestsList()
                }
            }
        }
    }

    private fun setupGuestsTabBar() {
        guestsTabBarView = rootView.findViewById(R.id.guestsTabBarView)
        guestsTabBarView?.setViewListener(this)
    }

    /**
     * The colours depend on eventDetailContext, which showAllGuestsView can change, so this runs
     * on resume and after each layout update.
     */
    private fun updateAppearance() {
        setupToolBar()
        guestsTabBarView?.updateAppearanceForEventDetailContext(eventDetailContext)
        rootView.findViewById<GuestsCounterView>(R.id.guestsCounterView)?.let {
            it.setBackgroundColorForEventDetailContext(eventDetailContext)
        }
    }

    private fun setupSearchBar() {
        searchBar = rootView.findViewById(R.id.etSearchGuests)
        searchInputLayout = rootView.findViewById(R.id.tilSearchGuests)

        // A local copy is needed because Kotlin cannot smart-cast a mutable property, and
        // matchesPriredorQRCodeFormat needs a non-null receiver.
        val qrCodeValue = qrCodeValue
        if (qrCodeValue == null || qrCodeValue.matchesPriredorQRCodeFormat()) {
            viewModel.getSavedSearchText()?.let { searchBar.setText(it) }
        } else {
            searchBar.setText(qrCodeValue)
        }

        searchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Empty text brings back the search icon and hides the not-found overlay; any other
            // text removes the icon. Both children receive the term, but only the one matching
            // guestsViewType searches now. The other uses the term when it is shown.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if (s.isEmpty()) {
                        searchInputLayout.startIconDrawable =
                            ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.ic_search_bar_icon,
                                null
                            )
                        // Remove "No Guests Found" Text Box
                        hideGuestNotFoundView()
                    } else {
                        searchInputLayout.startIconDrawable = null
                    }
                    guestsListFragment?.searchTerm = s.toString()
                    guestsFaceSheetFragment?.searchTerm = s.toString()

                    when (viewModel.guestsViewType) {
                        GuestsViewType.GUEST_LIST -> guestsListFragment?.searchGuest()
                        GuestsViewType.GUEST_FACESHEET -> guestsFaceSheetFragment?.searchGuest()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Gaining focus clears the text, which fires the watcher with an empty term. A held detail
        // with a selection then goes back through openGuestDetailWithGuest with the same syncId,
        // which closes it. On phones the selection is null after opening, so nothing happens. The
        // keyboard is kept open.
        searchBar.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    searchBar.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                    clearSearch()
                    hideGuestNotFoundView()
                } else {
                    searchBar.textAlignment = View.TEXT_ALIGNMENT_CENTER
                }

                guestDetailFragment?.let {
                    viewModel.selectedGuestSyncId?.let {
                        openGuestDetailWithGuest(it, 0, hideKeyboard = false)
                    }
                }
            }

        // Only Enter key-down is consumed (returning true), which centres the text, hides the
        // cursor and closes the keyboard. Every other key returns false and is handled normally.
        searchBar.setOnKeyListener(View.OnKeyListener { _, _, event ->
            if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                searchBar.textAlignment = View.TEXT_ALIGNMENT_CENTER
                searchBar.isCursorVisible = false
                activity?.let { it.dismissKeyboard(rootView) }
                return@OnKeyListener true
            }
            false
        })

        // Clear the search and show the cursor when the search bar is tapped
        searchBar.setOnClickListener {
            clearSearch()
            searchBar.isCursorVisible = true
            searchBar.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        }
    }

    private fun clearSearch() {
        searchBar.text?.clear()
    }

    /**
     * If the list already fills the container, only its fields are synced. Otherwise the cached
     * instance, or a new one on first use, gets the current state and replaces the container. Any
     * open sort menu is closed first.
     */
    private fun showGuestsList() {
        viewModel.guestsViewType = GuestsViewType.GUEST_LIST
        if (sortMenuFragment != null)
            hideSortMenu()

        val flGuests = childFragmentManager.findFragmentById(R.id.flGuestsContainer)
        if (flGuests is GuestsListFragment) {
            guestsListFragment = flGuests
            guestsListFragment?.listener = this
            // Sync selected guest
            guestsListFragment?.selectedGuestSyncId = viewModel.selectedGuestSyncId
            guestsListFragment?.guestListId = guestListId
            guestsListFragment?.sessionId = sessionId
            guestsListFragment?.qrCodeValue = qrCodeValue
            guestsListFragment?.scannedGuestId = scannedGuestId
            guestsListFragment?.searchTerm = searchBar.text.toString()
        } else {
            if (guestsListFragment == null)
                guestsListFragment = GuestsListFragment.newInstance(
                    viewModel.eventId,
                    guestListId,
                    sessionId,
                    scannedGuestId,
                    qrCodeValue,
                    this
                )

            guestsListFragment?.let { fragment ->
                fragment.searchTerm = searchBar.text.toString()
                fragment.selectedGuestSyncId = viewModel.selectedGuestSyncId
                fragment.guestListId = guestListId
                fragment.sessionId = sessionId
                fragment.qrCodeValue = qrCodeValue
                fragment.scannedGuestId = scannedGuestId

                childFragmentManager.beginTransaction()
                    .replace(R.id.flGuestsContainer, fragment).commit()
            }
        }
    }

    /**
     * Mirrors showGuestsList without the QR fields, and it does not close an open sort menu.
     */
    private fun showGuestsFaceSheet() {
        viewModel.guestsViewType = GuestsViewType.GUEST_FACESHEET
        val flGuests = childFragmentManager.findFragmentById(R.id.flGuestsContainer)
        if (flGuests is GuestsFaceSheetFragment) {
            guestsFaceSheetFragment = flGuests
            guestsFaceSheetFragment?.listener = this
            // Sync selected guest
            guestsFaceSheetFragment?.selectedGuestSyncId = viewModel.selectedGuestSyncId
            guestsFaceSheetFragment?.guestListId = guestListId
            guestsFaceSheetFragment?.sessionId = sessionId
            guestsFaceSheetFragment?.searchTerm = searchBar.text.toString()
        } else {
            if (guestsFaceSheetFragment == null)
                guestsFaceSheetFragment = GuestsFaceSheetFragment.newInstance(
                    viewModel.eventId,
                    guestListId,
                    sessionId,
                    this
                )

            guestsFaceSheetFragment?.let { fragment ->
                fragment.searchTerm = searchBar.text.toString()
                fragment.selectedGuestSyncId = viewModel.selectedGuestSyncId
                fragment.guestListId = guestListId
                fragment.sessionId = sessionId

                childFragmentManager.beginTransaction()
                    .replace(R.id.flGuestsContainer, fragment).commit()
            }
        }
    }

    private fun setupSortMenuFrameLayout() {
        val sortMenuFrameLayout = rootView.findViewById<View>(R.id.fragment_container) as FrameLayout
        sortMenuFrameLayout.setOnClickListener {
            hideSortMenu()
        }
    }

    /**
     * Pops the top child back-stack entry, which showSortMenuFragment added for the menu. Clearing
     * the reference lets the next show call open a menu. The container is hidden later, in
     * onSortMenuAnimationEnd.
     */
    private fun hideSortMenu() {
        if (sortMenuFragment != null) {
            childFragmentManager.popBackStack()
            sortMenuFragment = null
        }
    }

    /**
     * The back-stack entry lets both the back button and hideSortMenu remove the menu. The
     * container is made visible before the add.
     */
    private fun showSortMenuFragment() {
        val fragmentManager = childFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.setExpandToBottomAnimation()
        sortMenuFragment?.let {
            val sortMenuFrameLayout = rootView.findViewById<FrameLayout>(R.id.fragment_container)
            sortMenuFrameLayout.visibility = View.VISIBLE
            fragmentTransaction.add(R.id.fragment_container, it)
                .addToBackStack(null).commit()
        }
    }

    /**
     * Tapping the guest that is already selected closes the detail. Otherwise a nested
     * guest-in-guest entry is popped and the selection is recorded. The QR value is cleared in
     * both the field and the arguments. A held detail on a tablet is then updated in place;
     * otherwise a new one is created.
     */
    private fun openGuestDetailWithGuest(syncId: String, guestId: Int, hideKeyboard: Boolean = true) {
        val currentActivity = activity ?: return
        if (hideKeyboard) {
            currentActivity.dismissKeyboard(rootView)
            searchBar.clearFocus()
        }

        val isTablet = resources.isTablet()
        val fragmentManager = childFragmentManager

        if (viewModel.selectedGuestSyncId == syncId) {
            // user pressed in the current selected record, close current record
            dismissGuestDetail()
            qrCodeValue = null
            arguments?.putString(QR_CODE_VALUE, null)
            return
        }

        dismissGuestDetailChildFragments()

        if (!isTablet)
            guestDetailFragment = null

        viewModel.selectedGuestSyncId = syncId
        qrCodeValue = null
        arguments?.putString(QR_CODE_VALUE, null)

        guestDetailFragment?.let {
            it.updateGuest(syncId, guestId)
        } ?: kotlin.run {
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.setSlideInToRightAnimation()
            guestDetailFragment = GuestDetailFragment.newInstance(
                syncId,
                guestId,
                guestListId,
                this.sessionId,
                viewModel.eventId,
                this
            )

            guestDetailFragment?.let { guestDetailFragment ->
                guestsFaceSheetFragment?.shouldShrinkGuestPictures(true)

                if (isTablet) {
                    // On tablets the list stays visible, the separator and detail frame fade in,
                    // and face-sheet pictures are shrunk to make room.
                    rootView.findViewById<View>(R.id.vGuestDetailVerticalSeparator).fadeIn(ViewUtils.FADE_DEFAULT_DURATION)
                    rootView.findViewById<View>(R.id.flGuestDetail).fadeIn(ViewUtils.FADE_DEFAULT_DURATION)

                    fragmentTransaction.replace(R.id.flGuestDetail, guestDetailFragment, null)
                        .addToBackStack("javaClass").commit()
                } else {
                    // On phones the selection stays null, so after going back, tapping the same
                    // guest opens the detail again instead of taking the close branch.
                    viewModel.selectedGuestSyncId = null
                    fragmentTransaction.replace(R.id.clGuests, guestDetailFragment)
                        .addToBackStack("javaClass").commit()
                }
            }
        }
    }

    private fun setupToolBar() {
        toolbar = rootView.findViewById(R.id.guestsToolbar)
        toolbar?.let {
            it.setBackgroundColorForEventDetailContext(eventDetailContext)
            val tvTitle: TextView = it.findViewById(R.id.tvTitle)
            val tvLeft: TextView = it.findViewById(R.id.tvLeft)
            // The title arrives through a callback, and tapping it opens the guest list chooser.
            // The left label pops the parent manager's back stack, leaving this screen.
            viewModel.getToolBarTitle { title ->
                tvTitle.text = title
                tvTitle.setOnClickListener { showGuestListsChooser() }
            }
            tvLeft.text = getString(R.string.back_button)
            tvLeft.setThemeForToolbarMenuOptionsTextView(eventDetailContext)
            tvLeft.setOnClickListener {
                parentFragmentManager.popBackStack()
            }
        }
        // The menu is rebuilt each time. It is cleared first, and the share item is inflated only
        // when the session has a virtual link. The click listener reports every item as handled.
        viewModel.getSessionVirtualLink { virtualLink ->
            toolbar?.apply {
                menu?.let { toolbarMenu ->
                    toolbarMenu.clear()
                    virtualLink?.let { link ->
                        inflateMenu(R.menu.guests_menu)
                        setOnMenuItemClickListener { item ->
                            if (item.itemId == R.id.shareSessionMenuItem) {
                                shareSession(link)
                            }
                            true
                        }
                    }
                }
            }
        }
    }

    private fun handleBackPress() {
        activity?.let { mActivity ->
            mActivity.onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    // Resets the detail state and then passes the press on. The callback disables
                    // itself before calling onBackPressed again, because otherwise the dispatcher
                    // would call this same callback again and recurse. It is re-enabled after.
                    override fun handleOnBackPressed() {

                        if (guestDetailFragment != null) {
                            viewModel.selectedGuestSyncId = null
                            guestDetailFragment = null
                        }

                        isEnabled = false
                        activity?.onBackPressedDispatcher?.onBackPressed()
                        isEnabled = true
                    }
                }
            )
        }
    }

    /**
     * The "try search" link in the not-found overlay clears the text, focuses the search bar and
     * hides the overlay.
     */
    private fun setupGuestNotFoundView() {
        with(rootView.findViewById<GuestNotFoundView>(R.id.vGuestNotFound)) {
            with(findViewById<TextView>(R.id.tvTrySearch)) {
                setOnClickListener {
                    clearSearch()
                    searchBar.isCursorVisible = true
                    searchBar.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                    searchBar.requestFocus()
                    hideGuestNotFoundView()
                }
            }
        }
    }

    /**
     * Hides both the overlay and the active child's own empty-results view. Each child handles
     * this separately.
     */
    private fun hideGuestNotFoundView() {
        rootView.findViewById<GuestNotFoundView>(R.id.vGuestNotFound).visibility = View.GONE

        when (viewModel.guestsViewType) {
            GuestsViewType.GUEST_LIST -> guestsListFragment?.hideNoGuestsView()
            GuestsViewType.GUEST_FACESHEET -> guestsFaceSheetFragment?.hideNoGuestsView()
            else -> {}
        }
    }

    private fun createCounterObserver() {
        // Either count changing recomputes the counter from the current values of both LiveData.
        viewModel.getCheckedGuests().observe(viewLifecycleOwner) {
            updateCounters()
        }

        viewModel.getTotalGuests().observe(viewLifecycleOwner) {
            updateCounters()
        }
    }

    /**
     * The counter is found through the activity's view tree. With a session (sessionId > 0) the
     * second figure is labelled total; otherwise it is labelled confirmed. Missing values count as
     * 0.
     */
    private fun updateCounters() {
        if (sessionId > 0) {
            activity?.findViewById<GuestsCounterView>(R.id.guestsCounterView)?.updateGuestCounter(
                viewModel.getCheckedGuests().value ?: 0,
                viewModel.getTotalGuests().value ?: 0,
                R.string.checked_guests_chart_label,
                R.string.total_guests_chart_label,
                eventDetailContext
            )
        } else {
            activity?.findViewById<GuestsCounterView>(R.id.guestsCounterView)?.updateGuestCounter(
                viewModel.getCheckedGuests().value ?: 0,
                viewModel.getTotalGuests().value ?: 0,
                R.string.checked_guests_chart_label,
                R.string.confirmed_guests_chart_label,
                eventDetailContext
            )
        }
    }

    private fun removeFragment(fragmentManager: FragmentManager) {
        val ft = fragmentManager.beginTransaction()
        val fragment = fragmentManager.findFragmentById(R.id.flGuestsContainer)

        if (fragment != null) {
            ft.remove(fragment)
        }
    }

    private fun shareSession(link: String) {
        // Sends the link as plain text through a system chooser, so the user picks the target app.
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, link)
        intent.type = "text/plain"
        startActivity(Intent.createChooser(intent, resources.getString(R.string.share_session)))
    }

    /**
     * Needs an EventDetailActivity host and shows the toolbar arrow pointing up.
     * onSortMenuAnimationEnd turns it down again.
     */
    internal fun showGuestListsChooser() {
        (activity as EventDetailActivity).showGuestListsChooser(guestListId, sessionId)
        toolbar?.let { it.showToolbarArrowUp(eventDetailContext) }
    }

    /**
     * Pops one entry from the detail's own child back stack, removing a guest opened from inside
     * another guest's detail.
     */
    private fun dismissGuestDetailChildFragments() {
        val flGuests = childFragmentManager.findFragmentById(R.id.flGuestDetail)
        if (flGuests is GuestDetailFragment) {
            if (flGuests.childFragmentManager.backStackEntryCount > 0)
                flGuests.childFragmentManager.popBackStack() // Guest in Guest
        }
    }

    private fun showGuestNotFoundPopup(selectedGuestID: Int) {
        val fragment = GuestNotFoundFragment.newInstance(selectedGuestID, sessionId, this)
        // On tablets the popup is a dialog in this fragment's child manager. On phones it is added
        // over the activity's content view, with a back-stack entry so that back removes it.
        if (resources.isTablet()) {
            fragment.show(childFragmentManager, GuestNotFoundFragment::class.java.name)
        } else {
            requireActivity().supportFragmentManager.beginTransaction().apply {
                setSlideInToTopAnimation()
                add(android.R.id.content, fragment)
            }.addToBackStack(null).commit()
        }
    }

    /**
     * Nested entries are popped first and then the selection is reset. The frames fade to GONE and
     * every entry up to "javaClass" is popped. Finally the highlight is cleared in both children.
     */
    private fun dismissGuestDetail() {
        // Restore guest picture size
        guestsFaceSheetFragment?.shouldShrinkGuestPictures(false)

        val fragmentManager = childFragmentManager
        dismissGuestDetailChildFragments()

        viewModel.selectedGuestSyncId = null
        guestDetailFragment = null

        rootView.findViewById<View>(R.id.flGuestDetail).fadeOut(ViewUtils.FADE_DEFAULT_DURATION, View.GONE)
        rootView.findViewById<View>(R.id.vGuestDetailVerticalSeparator).fadeOut(
            ViewUtils.FADE_DEFAULT_DURATION,
            View.GONE
        )

        // POP_BACK_STACK_INCLUSIVE: the "javaClass" entry is removed along with everything above it.
        fragmentManager.popBackStack("javaClass", FragmentManager.POP_BACK_STACK_INCLUSIVE)

        guestsListFragment?.selectedGuestSyncId = null
        guestsFaceSheetFragment?.selectedGuestSyncId = null
    }


    companion object {
        /**
         * Bundle keys shared by newInstance, onCreateView and the setters above.
         */
        private const val GUEST_LIST_ID = "GUEST_LIST_ID"
        private const val SESSION_ID = "SESSION_ID"
        private const val SCANNED_GUEST_ID = "SCANNED_GUEST_ID"
        private const val QR_CODE_VALUE = "QR_CODE_VALUE"

        /**
         * A null value leaves its key out, so onCreateView reads 0 for the ids and null for the QR
         * text. Only EVENT_ID is always present.
         */
        fun newInstance(eventId: Int, guestListId: Int?, sessionId: Int?,  scannedGuestId: Int?, qrCode: String?): GuestsFragment {
            val arguments = Bundle()
            arguments.putInt("EVENT_ID", eventId)
            guestListId?.let { arguments.putSerializable(GUEST_LIST_ID, it) }
            sessionId?.let { arguments.putSerializable(SESSION_ID, it) }
            scannedGuestId?.let { arguments.putSerializable(SCANNED_GUEST_ID, it) }
            qrCode?.let { arguments.putSerializable(QR_CODE_VALUE, it) }

            return GuestsFragment().apply {
                this.arguments = arguments
            }
        }
    }
}

/*
 * Shows a searchable, sortable and filterable paged list of guests beside a seating floor plan. It
 * also shows a seat counter with a reset control. Search text, sort choice and filters are written
 * into SeatingGuestsViewModel. From onResume, the fragment observes the view model's guests, seat
 * counts and permission, and pushes them into the adapter, filter bar and reset view. Picking a
 * guest either opens a detail or relationships pane in the clSeatingSide container, or sends the
 * guest's sync id as a local broadcast. While resumed, the fragment receives table and
 * guest-to-seat broadcasts and routes them to the view model and adapter.
 */
package com.priredor.android.view.seating

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.priredor.android.R
import com.priredor.android.adapter.seating.SeatingGuestsAdapter
import com.priredor.android.adapter.seating.SeatingGuestsAdapterListener
import com.priredor.android.databinding.SeatingGuestsFragmentBinding
import com.priredor.android.model.EventPermission
import com.priredor.android.model.extensions.canEditSeating
import com.priredor.android.model.relationships.GuestWithSeatAndRelationships
import com.priredor.android.utils.dismissKeyboard
import com.priredor.android.utils.isTablet
import com.priredor.android.utils.openKeyboard
import com.priredor.android.utils.setExpandToBottomAnimation
import com.priredor.android.utils.setSlideInToRightAnimation
import com.priredor.android.view.guestdetail.GuestDetailFragment
import com.priredor.android.view.seating.listeners.UpdateGuestFiltersListener
import com.priredor.android.view.seating.morefilters.SeatingMoreFiltersFragment
import com.priredor.android.view.seating.views.ResetFloorplanView
import com.priredor.android.view.seating.views.ResetFloorplanViewListener
import com.priredor.android.view.seating.views.SeatingGuestsFilterBar
import com.priredor.android.viewmodel.seating.GuestFilters
import com.priredor.android.viewmodel.seating.SeatingGuestsFilterType
import com.priredor.android.viewmodel.seating.SeatingGuestsViewModel
import com.priredor.android.viewmodel.seating.SeatingGuestsViewModelFactory
import com.priredor.android.viewmodel.sortmenu.SortGuestOptions

/**
 * One instance serves as the listener for the adapter, filter bar, sort popup, more-filters dialog
 * and reset view, so all their callbacks land here.
 */
class SeatingGuestsFragment : Fragment(),
                              SeatingGuestsAdapterListener,
                              SeatingGuestsFilterBar.SeatingGuestsFilterBarListener,
                              SeatingSortGuestsFragment.SeatingSortGuestsFragmentListener,
                              UpdateGuestFiltersListener,
                              ResetFloorplanViewListener {
    // region Properties

    private var binding: SeatingGuestsFragmentBinding? = null
    /**
     * Created in onCreate and null before that, so every use goes through a safe call.
     */
    private var viewModel: SeatingGuestsViewModel? = null

    /**
     * Rebuilt on each onCreateView, so values set before a view exists are copied in by
     * setupGuestsAdapter.
     */
    private var adapter: SeatingGuestsAdapter? = null

    private var seatingGuestsFilterBar: SeatingGuestsFilterBar? = null
    private var resetFloorplanView: ResetFloorplanView? = null

    private var searchBar: TextInputEditText? = null
    private var searchInputLayout: TextInputLayout? = null

    /**
     * Stays false until the eventPermission observer emits, and gates
     * selectedResetFloorplanButton.
     */
    private var canEditSeating = false

    /**
     * The value is kept even when no adapter exists yet; setupGuestsAdapter copies it into the
     * next adapter, so an early assignment is not lost.
     */
    var selectedEventCustomFieldColorId: Int = 0
        set(value) {
            field = value
            adapter?.selectedEventCustomFieldColorId = value
        }

    companion object {
        /**
         * The return inside apply leaves newInstance with the configured fragment; only the event
         * id is stored in the arguments.
         */
        fun newInstance(eventServerId: Int): SeatingGuestsFragment {
            SeatingGuestsFragment().apply {
                arguments = Bundle().apply {
                    putInt("EVENT_SERVER_ID", eventServerId)
                }
                return this
            }
        }
    }

    // endregion

    // region Overridden Methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before onCreateView, whose setup steps read viewModel, for example
        // floorPlanServerId in setupGuestsAdapter.
        setupViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = SeatingGuestsFragmentBinding.inflate(inflater, container, false)

        // These steps assign the views and adapter that the observers started in onResume write
        // into, so they must run first.
        setupSearchBar()
        setupGuestsFilterBar()
        setupGuestsAdapter()
        setupResetFloorplanView()

        return binding!!.root
    }

    override fun onResume() {
        super.onResume()

        // Broadcasts from the floor plan are only handled while the fragment is resumed. The
        // receiver is removed again in onPause.
        registerLocalBroadcast()

        // Each get method removes earlier observers before observing with viewLifecycleOwner, so
        // repeated resumes never leave duplicate observers.
        getGuests()

        getEventPermission()

        getSeatsCounter()
    }

    override fun onPause() {
        super.onPause()

        context?.let {
            // Pairs with registerLocalBroadcast in onResume, so broadcasts sent while paused are
            // not received.
            LocalBroadcastManager.getInstance(it).unregisterReceiver(broadCastReceiver)
        }
    }

    // endregion

    // region SeatingGuestsAdapterListener

    override fun onGuestSelected(syncId: String?, guestId: Int, showDetail: Boolean) {
        // With showDetail the pane opens only for a non-null syncId; otherwise the syncId, which
        // may be null, is broadcast. This fragment's own receiver also listens for that action, so
        // while resumed it comes back through manageIntent and sets the adapter's
        // selectedGuestSyncId.
        if (showDetail) {
            syncId?.let {
                showGuestDetail(syncId, guestId)
            }
        } else {
            val intent = Intent()
            intent.action = "SELECTED_GUEST_TO_SEAT_NOTIFICATION_NAME"
            intent.putExtra("SELECTED_GUEST_TO_SEAT", syncId)

            context?.let {
                LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
            }
        }
    }

    override fun onGuestRelationshipsSelected(syncId: String?) {
        syncId?.let {
            showGuestRelationships(syncId)
        }
    }

    // endregion

    // region SeatingGuestsFilterBarListener

    override fun selectedFilterGuestsImage() {
        showMoreFilters()
    }

    // endregion

    // region SeatingSortGuestsFragmentListener

    override fun onSortItemSelected(sortItem: Int) {
        // getByValue can yield null for an unknown value, which falls back to FIRST_NAME; the
        // popup is then popped and the backdrop hidden.
        viewModel?.sortOptionId = SortGuestOptions.getByValue(sortItem) ?: SortGuestOptions.FIRST_NAME
        hideSortMenu()
    }

    // endregion

    // region SeatingGuestsFilterBarListener

    override fun selectedSortGuestsImage() {
        showSortGuestsMenu()
    }

    // endregion

    // region UpdateGuestFiltersListener

    override fun updatedGuestFilters(guestFilters: GuestFilters) {
        // The filter badge is read inside the guests observer, so it reflects this change whenever
        // guests next emits.
        viewModel?.guestFilters = guestFilters
    }

    override fun showMoreFilters() {
        showMoreFiltersMenu()
    }

    // endregion

    override fun selectedResetFloorplanButton() {
        // Without edit permission the tap is ignored.
        if (!canEditSeating) {
            return
        }

        // Nothing happens when floorPlanServerId is null, and the confirmation dialog is shown
        // only when resources report a tablet.
        viewModel?.floorPlanServerId?.let {
            val confirmResetFloorplanFragment = ConfirmResetFloorplanFragment.newInstance(it)

            if (resources.isTablet()) {
                confirmResetFloorplanFragment.show(childFragmentManager, ConfirmResetFloorplanFragment::class.java.name)
            }
        }
    }


    // region Public Methods

    fun requestFocusOnSearchBar() {
        // If a detail or relationships pane replaced the list in clSeatingSide, it is popped at
        // once so the search bar being focused is the visible one.
        if (parentFragmentManager.findFragmentById(R.id.clSeatingSide) !is SeatingGuestsFragment) {
            parentFragmentManager.popBackStackImmediate()
        }

        // The keyboard opens only while both the binding and the activity exist.
        binding?.etSearchGuests?.let {
            activity?.let { activity ->
                activity.openKeyboard(it)
            }
        }
    }

    fun updateFloorPlanServerId(floorPlanServerId: Int) {
        // The view model's filters, the view model and the adapter are each given the same floor
        // plan id so list filtering and row display agree.
        viewModel?.guestFilters?.currentFloorPlanId = floorPlanServerId
        viewModel?.floorPlanServerId = floorPlanServerId
        adapter?.currentFloorPlanId = floorPlanServerId
    }

    fun updateFloorPlanSessionServerId(floorPlanSessionServerId: Int?) {
        // After reset and clearing sessionIds, the filters hold at most one session. For example,
        // 12 adds a SESSION filter for 12, while null or 0 leaves no session filter.
        viewModel?.guestFilters?.let {
            it.reset()
            it.sessionIds.clear()

            if (floorPlanSessionServerId != null && floorPlanSessionServerId != 0) {
                it.update(SeatingGuestsFilterType.SESSION, floorPlanSessionServerId)
            }

            // The same object is assigned back so the view model receives it through its
            // guestFilters property, not only by in-place change.
            viewModel?.guestFilters = it
        }
    }

    // endregion

    // region Private Methods

    private fun setupViewModel() {
        // Bundle.getInt gives 0 for an absent key and the elvis covers null arguments; newInstance
        // stores only the event id, so the floor plan id here is 0 unless the arguments carry that
        // key.
        val eventServerId = arguments?.getInt("EVENT_SERVER_ID") ?: 0
        val floorPlanServerId = arguments?.getInt("FLOOR_PLAN_SERVER_ID") ?: 0

        val factory = SeatingGuestsViewModelFactory(requireActivity().application, eventServerId, floorPlanServerId)
        // Scoped to this fragment, so the same view model is returned across configuration changes
        // and the factory is used only on first creation.
        viewModel = ViewModelProvider(this, factory).get(SeatingGuestsViewModel::class.java)
    }

    private fun setupResetFloorplanView() {
        // The layout holds the reset view without a binding field, so it is looked up by id.
        resetFloorplanView = binding?.root?.findViewById(R.id.vResetFloorplan)
        resetFloorplanView?.listener = this
    }

    private fun getSeatsCounter() {
        // Both LiveData feed one updater that reads both current values, so either changing
        // refreshes the whole counter.
        viewModel?.totalSeats?.removeObservers(viewLifecycleOwner)
        viewModel?.occupiedSeats?.removeObservers(viewLifecycleOwner)
        viewModel?.totalSeats?.observe(viewLifecycleOwner) { updateSeatsCounter() }
        viewModel?.occupiedSeats?.observe(viewLifecycleOwner) { updateSeatsCounter() }
    }

    private fun updateSeatsCounter() {
        // No seated guest gives no sum, shown as 0.
        resetFloorplanView?.updateProgressIndication(viewModel?.totalSeats?.value ?: 0, viewModel?.occupiedSeats?.value ?: 0)
    }

    private fun setupGuestsAdapter() {
        // currentFloorPlanId falls back to 0 when the view model has no floor plan id.
        binding?.rlGuests?.layoutManager = LinearLayoutManager(context)

        adapter = SeatingGuestsAdapter(this)
        binding?.rlGuests?.adapter = adapter

        adapter?.selectedEventCustomFieldColorId = selectedEventCustomFieldColorId
        adapter?.currentFloorPlanId = viewModel?.floorPlanServerId ?: 0
    }

    private fun getGuests() {
        viewModel?.guests?.removeObservers(viewLifecycleOwner)
        // Each emitted page list is diffed into the adapter. The title sums totalGuests over the
        // list's guests; for example, 2 and 3 give 5, shown against the view model's total.
        viewModel?.guests?.observe(viewLifecycleOwner) { guestsList: PagedList<GuestWithSeatAndRelationships> ->

            adapter?.submitList(guestsList)

            seatingGuestsFilterBar?.updateTitle(guestsList.sumOf { guest -> guest.guest.totalGuests }, viewModel?.totalGuests ?: 0)
            seatingGuestsFilterBar?.showBadge(viewModel?.guestFilters?.getNumberOfActiveFilters() ?: 0)
        }
    }

    private fun setupSearchBar() {

        searchBar = binding?.etSearchGuests
        searchInputLayout = binding?.tilSearchGuests

        // Every text change sends the full text to searchTerm; the search icon shows only while
        // the field is empty.
        searchBar?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        if (s.isEmpty()) {
                            searchInputLayout?.startIconDrawable = ResourcesCompat.getDrawable (resources, R.drawable.ic_search_bar_icon, null)
                        } else {
                            searchInputLayout?.startIconDrawable = null
                        }

                        viewModel?.searchTerm = s.toString()
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })

        // Clearing on focus gain fires onTextChanged with empty text, which resets the search term
        // and brings back the icon.
        searchBar?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                                               if (hasFocus) {
                                                   searchBar?.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                                                   clearSearch()
                                               } else {
                                                   searchBar?.textAlignment = View.TEXT_ALIGNMENT_CENTER
                                               }
                                           }

        // Enter on key down hides the cursor and keyboard and consumes the event; every other key
        // returns false and is handled normally. The field keeps focus.
        searchBar?.setOnKeyListener { _, _, event ->
                                                if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                                                    searchBar?.textAlignment = View.TEXT_ALIGNMENT_CENTER
                                                    searchBar?.isCursorVisible = false
                                                    activity?.let {
                                                        it.dismissKeyboard(binding?.root)
                                                    }
                                                    true
                                                } else {
                                                    false
                                                }
                                        }
        
        // After Enter the field still has focus, so the focus listener will not fire again; the
        // click does the same clearing and also restores the cursor.
        searchBar?.setOnClickListener {
            clearSearch()
            searchBar?.isCursorVisible = true
            searchBar?.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        }
    }

    private fun clearSearch() {
        searchBar?.text?.clear()
    }

    private fun setupGuestsFilterBar() {
        seatingGuestsFilterBar = binding?.vFilterBar
        seatingGuestsFilterBar?.listener = this
    }

    private fun showSortGuestsMenu() {
        // Keys are enum ordinals, which onSortItemSelected turns back through getByValue; the
        // current choice comes from sortOptionId, or 0 when unset.
        val title = getString(R.string.sort_guests)

        val sortItems = hashMapOf(
                Pair(SortGuestOptions.FIRST_NAME.ordinal, getString(R.string.guest_first_name_field_name)),
                Pair(SortGuestOptions.LAST_NAME.ordinal, getString(R.string.guest_last_name_field_name)),
                Pair(SortGuestOptions.TABLE_LABEL.ordinal, getString(R.string.sort_guest_by_table_label))
        )

        showPopup(SeatingSortGuestsFragment.newInstance(title, sortItems, viewModel?.sortOptionId?.value ?: 0, false,this))
    }

    private fun hideSortMenu() {
        // Pops the transaction that showPopup added to the activity's back stack.
        activity?.supportFragmentManager?.popBackStack()
        hidePopupBackground()
    }

    private fun showPopup(fragment: Fragment) {
        // The popup is added into the activity's flPopupBackground and put on the back stack, so
        // Back or hideSortMenu removes it.
        showPopupBackground()
        val manager = requireActivity().supportFragmentManager
        val transaction = manager.beginTransaction()
        transaction.setExpandToBottomAnimation()
        transaction.add(R.id.flPopupBackground, fragment).addToBackStack(null).commit()
    }

    private fun showMoreFiltersMenu() {
        val supportFragmentManager = activity?.supportFragmentManager
        // A missing event id, filter set or floor plan id stops before any dialog is built.
        val eventServerId = viewModel?.eventServerId ?: return
        val guestFilters = viewModel?.guestFilters ?: return
        val floorPlanServerId = viewModel?.floorPlanServerId ?: return

        val moreFiltersFragment = SeatingMoreFiltersFragment.newInstance(eventServerId, floorPlanServerId, guestFilters, this)
        supportFragmentManager?.let {
            moreFiltersFragment.show(it, SeatingMoreFiltersFragment::class.java.name)
        }
    }

    /**
     * The backdrop belongs to a SeatingRootFragment two parents up; in any other hierarchy the
     * cast gives null and nothing happens.
     */
    private fun showPopupBackground() {
        ((parentFragment?.parentFragment) as? SeatingRootFragment)?.showPopupBackground(200)
    }

    private fun hidePopupBackground() {
        ((parentFragment?.parentFragment) as? SeatingRootFragment)?.hidePopupBackground()
    }

    /**
     * The keyboard is dismissed first, then the list is replaced in clSeatingSide with a back
     * stack entry so Back returns to it.
     */
    private fun showGuestDetail(guestServerId: String, guestId: Int) {
        activity?.let {
            it.dismissKeyboard(binding?.root)
        }

        viewModel?.eventServerId?.let { eventServerId ->
            val guestDetail = GuestDetailFragment.newInstance(guestServerId, guestId, null, null, eventServerId, null)
            parentFragmentManager.beginTransaction()
                    .apply { setSlideInToRightAnimation() }
                    .replace(R.id.clSeatingSide, guestDetail, null).addToBackStack(null).commit()
        }
    }

    private fun registerLocalBroadcast() {
        // One receiver handles both table selection and guest-to-seat actions.
        val intentFilter = IntentFilter("SELECTED_TABLE_EVENT_NAME_NOTIFICATION_NAME")
        intentFilter.addAction("SELECTED_GUEST_TO_SEAT_NOTIFICATION_NAME")

        context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(broadCastReceiver, intentFilter)
        }
    }

    /**
     * Created with the fragment, so the same instance is registered in onResume and unregistered
     * in onPause.
     */
    private val broadCastReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context?, intent: Intent?) {
            manageIntent(intent)
        }
    }

    /**
     * Passes the selected colour id and the floor plan id (0 when unknown) so the relationships
     * pane shows guests like this list does.
     */
    fun showGuestRelationships(syncId: String) {
        activity?.let {
            it.dismissKeyboard(view)
        }

        viewModel?.eventServerId?.let { eventServerId ->
            val guestRelationships = SeatingGuestRelationshipsFragment.newInstance(
                syncId,
                eventServerId,
                selectedEventCustomFieldColorId,
                viewModel?.floorPlanServerId ?: 0
            )
            parentFragmentManager.beginTransaction()
                    .apply { setSlideInToRightAnimation() }
                    .replace(R.id.clSeatingSide, guestRelationships, null).addToBackStack(null).commit()
        }
    }

    private fun manageIntent(intent: Intent?) {
        intent?.let {
            // A table action passes its id (0 when the extra is missing) to the view model. A
            // guest action sets the adapter's highlighted guest, null when no id was sent. Other
            // actions are ignored.
            when(intent.action) {
                "SELECTED_TABLE_EVENT_NAME_NOTIFICATION_NAME" -> viewModel?.didSelectTable(it.getIntExtra(
                    "SELECTED_TABLE_EVENT_NAME_NOTIFICATION_DATA", 0))
                "SELECTED_GUEST_TO_SEAT_NOTIFICATION_NAME" -> adapter?.selectedGuestSyncId = (
                    intent.extras?.getString("SELECTED_GUEST_TO_SEAT")
                )
            }
        }
    }

    private fun getEventPermission() {
        viewModel?.eventPermission?.removeObservers(viewLifecycleOwner)
        // A null permission counts as no seating edits.
        viewModel?.eventPermission?.observe(viewLifecycleOwner) { eventPermission: EventPermission? ->
            this.canEditSeating = eventPermission != null && eventPermission.canEditSeating()
        }
    }

    // endregion
}

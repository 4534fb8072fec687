/*
 * Shows an event's guest lists and sessions in a RecyclerView and opens a GuestsFragment in a
 * child container when one is picked. The view model is built in onCreate from the event id
 * argument, and onCreateView inflates the binding and sets up refresh, toolbar and adapter. Each
 * onResume re-observes the event and starts a sync. Event, guest list and session updates all end
 * in updateAdapter, which shows either the empty view or the cached lists, styled by the host
 * activity's current EventDetailContext. Selections open the child fragment first and are then
 * forwarded to the optional listener.
 */
package com.priredor.android.view.guestlists

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.priredor.android.R
import com.priredor.android.adapter.guestlists.GuestListsAdapter
import com.priredor.android.adapter.guestlists.GuestListsHeaderDecoration
import com.priredor.android.databinding.GuestListsFragmentBinding
import com.priredor.android.enums.guestlists.EventDetailContext
import com.priredor.android.manager.SegmentManager
import com.priredor.android.manager.SyncSchedulerManager
import com.priredor.android.model.Event
import com.priredor.android.model.extensions.getImages
import com.priredor.android.utils.isPhone
import com.priredor.android.utils.setSlideInToRightAnimation
import com.priredor.android.utils.setSlideInToTopAnimation
import com.priredor.android.utils.show
import com.priredor.android.utils.setBackgroundColorForEventDetailContext
import com.priredor.android.utils.setThemeForToolbarTitle
import com.priredor.android.view.events.EventDetailActivity
import com.priredor.android.view.guests.GuestsFragment
import com.priredor.android.viewmodel.guestlists.GuestListsViewModel
import com.priredor.android.viewmodel.guestlists.GuestListsViewModel.GuestListView
import com.priredor.android.viewmodel.guestlists.GuestListsViewModel.SessionView
import com.priredor.android.viewmodel.guestlists.GuestListsViewModelFactory
import java.util.Locale

/**
 * Argument key written by newInstance and read by setupViewModel.
 */
private const val ARG_EVENT_SERVER_ID = "EVENT_SERVER_ID"

class GuestListsFragment : Fragment(),
    GuestListsAdapter.GuestListsAdapterListener {

    private var binding: GuestListsFragmentBinding? = null
    private var viewModel: GuestListsViewModel? = null
    /**
     * Latest guest lists from the view model; starts empty, so updateAdapter shows the empty view
     * until data arrives.
     */
    private var guestListsViewList = listOf<GuestListView>()
    /**
     * Latest sessions; their emptiness is never checked, since only guest lists decide between the
     * list and the empty view.
     */
    private var sessionsViewList = listOf<SessionView>()
    private var guestListsAdapter: GuestListsAdapter? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    /**
     * Set on every event emission to whether the event has no anchor; it gates getGuestLists for
     * non-demo accounts and decides whether the refresh spinner may show.
     */
    private var isInitialSync = false
    /**
     * Assigned by newInstance as a plain field rather than through the arguments bundle, so every
     * call through it is null-safe.
     */
    var listener: GuestListsFragmentListener? = null

    /**
     * Reads the mode from the host on each access; the cast and !! throw unless the fragment is
     * attached to an EventDetailActivity.
     */
    private val eventDetailContext: EventDetailContext
        get() {
            val eventDetailActivity = activity as EventDetailActivity?
            return eventDetailActivity!!.eventDetailContext
        }

    interface GuestListsFragmentListener {
        fun selectedZButtonOnGuestLists()
        fun didSelectGuestList(guestListId: Int)
        fun didSelectSession(sessionId: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so the view model exists before onCreateView and onResume read it.
        setupViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = GuestListsFragmentBinding.inflate(inflater, container, false)
        // The binding must be inflated first, because these three setup calls read it; the adapter
        // captures the context mode current at this point.
        setupSwipeToRefresh()
        setupToolBar()
        setupGuestListsAdapter()
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // getEvent drops earlier observers before adding one, so repeated resumes do not stack
        // observers.
        getEvent()
        syncEvent()
        val segmentManager = SegmentManager.getInstance()
        segmentManager.sendScreen(activity, "Guest Lists")
    }

    override fun onGuestListSelected(guestListId: Int) {
        // The named argument guestListId only exists on the private overload, so this call
        // resolves there, not to the public showGuests.
        showGuests(guestListId = guestListId)
        listener?.didSelectGuestList(guestListId)
    }

    override fun onSessionSelected(sessionId: Int) {
        showGuests(sessionId = sessionId)
        listener?.didSelectSession(sessionId)
    }

    override fun eventImagesSelected() {
        // A missing event yields an empty image list rather than skipping the fragment.
        showEventImagesFragment(viewModel?.getEvent()?.value)
    }

    /**
     * Both updateAdapter and setupToolBar read eventDetailContext, so the activity must be
     * switched before they run.
     */
    override fun didSelectGuestLists() {
        (activity as EventDetailActivity).eventDetailContext = EventDetailContext.GUEST_LISTS
        updateAdapter()
        setupToolBar()
    }

    override fun addLocationToClipBoard(location: CharSequence) {
        if (binding == null) {
            return
        }
        // Falls back to an empty message when the fragment has no context.
        val snackBar = Snackbar.make(binding!!.root, context?.getString(R.string.qr_code_fragment_add_to_clipboard) ?: "", Snackbar.LENGTH_LONG)
        snackBar.show(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("", location)
        // Nothing is copied if the clipboard service could not be obtained.
        clipboard?.setPrimaryClip(clip)
    }

    override fun didSelectSessions() {
        (activity as EventDetailActivity).eventDetailContext = EventDetailContext.SESSIONS
        updateAdapter()
        setupToolBar()
    }

    /**
     * On phones, a GuestsFragment with its own back stack is popped internally first; in every
     * other case this fragment's child stack is popped.
     */
    fun goBack() {
        if (childFragmentManager.backStackEntryCount > 0) {
            val guestsFragment = childFragmentManager.findFragmentById(R.id.clGuestListsContainer)
            if (guestsFragment is GuestsFragment) {
                if ((guestsFragment).childFragmentManager.backStackEntryCount > 0 && resources.isPhone())
                    (guestsFragment).childFragmentManager.popBackStack()
                else
                    childFragmentManager.popBackStack()
            } else {
                childFragmentManager.popBackStack()
            }
        } else {
            childFragmentManager.popBackStack()
        }
    }

    /**
     * Updates the shown GuestsFragment in place; does nothing when the container holds anything
     * else.
     */
    fun updateGuestsFragment(selectedGuestListId: Int, selectedSessionId: Int) {
        val guestsFragment = childFragmentManager.findFragmentById(R.id.clGuestListsContainer)
        if (guestsFragment is GuestsFragment) {
            (guestsFragment).guestListId = selectedGuestListId
            (guestsFragment).sessionId = selectedSessionId
            (guestsFragment).updateFragmentLayout()
        }
    }

    /**
     * Reuses an open GuestsFragment to search and optionally focus its search bar; otherwise opens
     * a new one.
     */
    fun showGuests(qrCodeValue: String? = null, scannedGuestId: Int? = null, shouldOpenKeyboard: Boolean = false) {
        val guestsFragment = childFragmentManager.findFragmentById(R.id.clGuestListsContainer)
        if (guestsFragment is GuestsFragment) {
            (guestsFragment).searchGuestFor(qrCodeValue, scannedGuestId)
            if (shouldOpenKeyboard) {
                (guestsFragment).requestFocusOnSearchBar()
            }
        } else {
            // Opens with both ids 0 instead of the null used for normal selections, then leaves
            // SESSIONS mode for GUEST_LISTS.
            showGuests(guestListId = 0, sessionId = 0, scannedGuestId = scannedGuestId, qrCodeValue = qrCodeValue, shouldOpenKeyboard = shouldOpenKeyboard)
            if (eventDetailContext == EventDetailContext.SESSIONS) {
                (activity as EventDetailActivity).eventDetailContext = EventDetailContext.GUEST_LISTS
            }
        }
    }

    private fun setupViewModel() {
        // A missing argument falls back to event id 0.
        val eventId = arguments?.getInt(ARG_EVENT_SERVER_ID) ?: 0
        val application = requireActivity().application
        viewModel = ViewModelProvider(
            this,
            GuestListsViewModelFactory(application!!, eventId)
        ).get(GuestListsViewModel::class.java)
    }

    private fun setupGuestListsAdapter() {
        val layoutManager = LinearLayoutManager(context)
        binding?.guestListsRecyclerView?.layoutManager = layoutManager
        binding?.guestListsRecyclerView?.adapter = GuestListsAdapter(
            eventDetailContext,
            context = context,
            listener = this
        ).also {
            guestListsAdapter = it
        }
        // On tablets the decoration asks the adapter, position by position, whether to draw a
        // header.
        if (context?.resources?.getBoolean(R.bool.isTablet) == true) {
            guestListsAdapter?.let { adapter ->
                binding?.guestListsRecyclerView?.addItemDecoration(
                    GuestListsHeaderDecoration {
                        adapter.isHeader(it)
                    }
                )
            }
        }
    }

    private fun getGuestLists() {
        // During the initial sync guest lists are only shown for demo accounts
        if (isInitialSync && viewModel?.isDemoAccount() == false) {
            return
        }
        // getGuestLists runs after every event emission and sync completion; the hasObservers
        // check makes only the first call subscribe and later calls do nothing.
        viewModel?.getGuestLists()?.takeIf { !it.hasObservers() }?.observe(viewLifecycleOwner, Observer {
            guestListsViewList = it
            updateAdapter()
        })
        viewModel?.getSessions()?.takeIf { !it.hasObservers() }?.observe(viewLifecycleOwner, Observer {
            sessionsViewList = it
            updateAdapter()
        })
    }

    private fun getEvent() {
        viewModel?.getEvent()?.removeObservers(viewLifecycleOwner)
        // For example, an event whose anchor is null sets isInitialSync to true, which hides the
        // spinner and skips guest lists for a non-demo account.
        viewModel?.getEvent()?.observe(viewLifecycleOwner, Observer { event ->
            isInitialSync = event?.anchor == null
            updateAdapter()
            setupToolBar()
            // A running spinner stays on only after the initial sync; during it the spinner is
            // switched off.
            if (swipeRefreshLayout?.isRefreshing == true) {
                swipeRefreshLayout?.isRefreshing =
                    !isInitialSync
            }
            getGuestLists()
        })
    }

    private fun showNoGuestListsView(title: String, description: String) {
        binding?.vEmpty?.apply {
            setErrorMessage(title, description)
            visibility = View.VISIBLE
        }
        // INVISIBLE keeps the list's layout space while the empty view covers it.
        binding?.guestListsRecyclerView?.visibility = View.INVISIBLE
    }

    private fun hideNoGuestListsView() {
        binding?.vEmpty?.visibility = View.INVISIBLE
        // The list is only revealed when there is data, so an empty result never shows a blank
        // list.
        if (guestListsViewList.isNotEmpty()) {
            binding?.guestListsRecyclerView?.visibility = View.VISIBLE
        }
    }

    private fun setupSwipeToRefresh() {
        swipeRefreshLayout = binding?.swipeRefreshLayoutContainer
        context?.let {
            swipeRefreshLayout?.setColorSchemeColors(
                ContextCompat.getColor(it, R.color.ff8e9fae)
            )
        }
        swipeRefreshLayout?.setOnRefreshListener {
            syncEvent()
        }
    }

    private fun syncEvent() {
        // A detached fragment has no context, so no sync starts.
        val context = context ?: return
        // The spinner is suppressed while the event still has no anchor.
        swipeRefreshLayout?.isRefreshing = !(isInitialSync)
        hideNoGuestListsView()
        val eventId = viewModel?.eventId ?: return
        SyncSchedulerManager.fireSync(
            true,
            eventId,
            false,
            false,
            context
        ) {
            // The callback can arrive after the fragment is removed; the guard keeps it from
            // touching views or viewLifecycleOwner then.
            if (!isAdded) return@fireSync
            swipeRefreshLayout?.isRefreshing = false
            getGuestLists()
        }
    }

    /**
     * Added over the whole activity content on the activity's manager, and put on its back stack
     * so Back removes it.
     */
    private fun showEventImagesFragment(event: Event?) {
        val supportFragmentManager = activity?.supportFragmentManager ?: return
        val images = ArrayList<String>()
        event?.let { currentEvent ->
            currentEvent.getImages()?.let { images.addAll(it) }
        }
        val eventImagesFragment = EventImagesFragment.newInstance(images)
        val transaction = supportFragmentManager.beginTransaction()
            transaction.setSlideInToTopAnimation()
            transaction
                .add(android.R.id.content, eventImagesFragment)
                .addToBackStack(null)
                .commit()
    }

    /**
     * Every open goes through here; a new GuestsFragment replaces whatever the container holds.
     */
    private fun showGuests(guestListId: Int? = null, sessionId: Int? = null, scannedGuestId: Int? = null, qrCodeValue: String? = null, shouldOpenKeyboard: Boolean = false) {
        if (activity == null) return
        val eventId = viewModel?.eventId ?: return

        val guestsFragment = GuestsFragment.newInstance(
            eventId,
            guestListId,
            sessionId,
            scannedGuestId,
            qrCodeValue
        )
        val transaction = childFragmentManager.beginTransaction()
            transaction.setSlideInToRightAnimation()
        // Added to the child back stack, which goBack later pops.
        transaction.replace(R.id.clGuestListsContainer, guestsFragment)
            .addToBackStack("javaClass")
            .commit()

        if (shouldOpenKeyboard) {
            // Runs the replace right away so the new fragment exists before its search bar is
            // focused.
            childFragmentManager.executePendingTransactions()
            guestsFragment.requestFocusOnSearchBar()
        }
    }

    private fun setupToolBar() {
        val toolBar = binding?.guestListsToolbar?.root ?: return
        val titleTextView = toolBar.findViewById<TextView>(R.id.titleTextView)
        // Uses the event name in upper case in the default locale, or the generic title when the
        // event or its name is missing.
        titleTextView.text = viewModel?.getEvent()?.value?.name?.toUpperCase(
            Locale.getDefault()
        )
            ?: getString(R.string.guest_lists_menu_title).toUpperCase(Locale.getDefault())
        toolBar.findViewById<ImageView>(R.id.ivZIcon).setOnClickListener {
            listener?.selectedZButtonOnGuestLists()
        }

        // Toolbar and title colours follow the current mode, so this must rerun after each mode
        // switch.
        toolBar.setBackgroundColorForEventDetailContext(eventDetailContext)
        titleTextView.setThemeForToolbarTitle(eventDetailContext)
    }

    private fun updateAdapter() {
        // Nothing is drawn until the event has loaded, even if guest lists are already cached.
        val event = viewModel?.getEvent()?.value ?: return

        if (guestListsViewList.isEmpty()) {
            val title = getString(R.string.guest_lists_menu_title)
            val description = getString(R.string.no_guest_lists_message)
            showNoGuestListsView(title, description)
        } else {
            hideNoGuestListsView()
            guestListsAdapter?.setGuestListsData(
                event,
                guestListsViewList,
                sessionsViewList,
                eventDetailContext
            )
        }
    }

    companion object {
        /**
         * Stores the event id in the arguments and the listener on the instance before the
         * fragment is attached.
         */
        fun newInstance(eventId: Int, listener: GuestListsFragmentListener): GuestListsFragment {
            val args = Bundle().apply {
                putInt(ARG_EVENT_SERVER_ID, eventId)
            }
            return GuestListsFragment().apply {
                this.listener = listener
                arguments = args
            }
        }
    }
}

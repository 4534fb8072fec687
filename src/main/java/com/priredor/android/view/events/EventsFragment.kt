/*
 * Shows the signed-in account's events in a list with upcoming and past tabs, a sort menu,
 * pull-to-refresh and a bottom bar that opens the more menu or logout. onCreate builds the view
 * model, onCreateView reads the arguments and wires the views, and onResume starts a one-minute
 * refresh timer on the main looper. onResume also clicks the saved tab, and that click fetches
 * events. Every path that loads the list calls fetchEvents, which asks the view model to fetch
 * and, on success, calls getLocalEvents. getLocalEvents re-observes the local LiveData and pushes
 * the result to the adapter. onPause drops the observers, the timer and any open sort menu, so
 * each resume starts them again.
 */
package com.priredor.android.view.events

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.priredor.android.R
import com.priredor.android.adapter.events.EventsListAdapter
import com.priredor.android.adapter.events.EventsListAdapterListener
import com.priredor.android.databinding.EventsListFragmentBinding
import com.priredor.android.manager.APIErrorManager
import com.priredor.android.manager.PusherManager
import com.priredor.android.manager.SegmentManager
import com.priredor.android.utils.ApplicationUtils
import com.priredor.android.utils.setExpandToBottomAnimation
import com.priredor.android.utils.setSlideInToRightAnimation
import com.priredor.android.utils.setSlideInToTopAnimation
import com.priredor.android.view.logout.LogoutFragment
import com.priredor.android.view.moremenu.MoreContainerFragment
import com.priredor.android.view.sortmenu.SortMenuFragment
import com.priredor.android.viewmodel.events.EventsListItemView
import com.priredor.android.viewmodel.events.EventsViewModel
import com.priredor.android.viewmodel.sortmenu.SortEventOptions
import com.priredor.kmm.networking.api.parameters.TimestampQueryParameterValues
import java.util.Locale

class EventsFragment : Fragment(), EventsListAdapterListener,
    SortMenuFragment.SortMenuFragmentListener {
    
    companion object {
        
        /**
         * Argument keys shared by newInstance and onCreateView.
         */
        private const val SHOWN_FROM_EVENT_DETAIL = "SHOWN_FROM_EVENT_DETAIL"
        private const val SELECTED_EVENT_ID = "SELECTED_EVENT_ID"
        
        /**
         * The event id is stored only when one is given; the flag is always stored.
         */
        fun newInstance(
            shownFromEventDetail: Boolean = false,
            selectedEventId: Int? = null
        ): EventsFragment {
            val args = Bundle()
            args.putBoolean(SHOWN_FROM_EVENT_DETAIL, shownFromEventDetail)
            if (selectedEventId != null) {
                args.putInt(SELECTED_EVENT_ID, selectedEventId)
            }
            
            val fragment = EventsFragment()
            fragment.arguments = args
            return fragment
        }
    }
    
    //region Properties
    private var binding: EventsListFragmentBinding? = null
    private var viewModel: EventsViewModel? = null
    private var adapter: EventsListAdapter? = null
    private var sortMenuFragment: SortMenuFragment? = null
    /**
     * Kept so showDemoDialog can tell whether a dialog from an earlier resume is still on screen.
     */
    private var demoDialog: AlertDialog? = null
    private var shownFromEventDetail = false
    private var selectedEventId: Int? = null
    
    // Providing a fetch event every sync delay seconds
    private val handler = Handler(Looper.getMainLooper())
    /**
     * 60000 ms, so events are fetched again once a minute while the fragment is resumed.
     */
    private val refreshDelayInMilliseconds = 60000L
    /**
     * The runnable posts itself again after each fetch, so it keeps repeating until
     * handler.removeCallbacks stops it. Because the handler is bound to the main looper,
     * fetchEvents runs on the UI thread.
     */
    private val runnableCode: Runnable = object : Runnable {
        override fun run() {
            fetchEvents()
            handler.postDelayed(this, refreshDelayInMilliseconds)
        }
    }
    
    //endregion
    
    //region Lifecycle methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is made in onCreate so it exists before onCreateView and the lifecycle
        // callbacks use it. ViewModelProvider(this) scopes it to this fragment.
        setupViewModel()
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = EventsListFragmentBinding.inflate(inflater, container, false)
        
        // The arguments must be read before setupEventsAdapter, because the adapter is built with
        // selectedEventId. setupBottomNavigationView reads shownFromEventDetail.
        arguments?.let {
            shownFromEventDetail = it.getBoolean(SHOWN_FROM_EVENT_DETAIL)
            selectedEventId = it.getInt(SELECTED_EVENT_ID)
        }
        
        setupToolBar()
        setupEventsTabBar()
        setupSwipeToRefresh()
        setupBottomNavigationView()
        setVersion()
        setupSortMenuFrameLayout()
        setupEventsAdapter()
        return binding?.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribes to the account's Pusher channel once the view exists.
        viewModel?.subscribePusherAccountChannel()
    }
    
    override fun onResume() {
        super.onResume()
        SegmentManager.getInstance().sendScreen(activity, "Events")
        // Any pending run is removed before posting, so that repeated resumes never leave two
        // refresh chains running at once.
        handler.removeCallbacks(runnableCode)
        handler.postDelayed(runnableCode, refreshDelayInMilliseconds)
        context?.let {
            viewModel?.downloadBadgeTemplateCSSFile(it)
            viewModel?.getAccountRelationshipTypes()
        }
        
        // performClick runs the tab's listener. The listener sets the timestamp, animates the tab
        // bar, fetches and observes local events, so each resume reloads the list for the tab last
        // chosen.
        if (viewModel?.currentTimestamp == TimestampQueryParameterValues.UPCOMING) {
            binding?.eventsTabBarView?.upcomingEventsButton?.performClick()
        } else {
            binding?.eventsTabBarView?.pastEventsButton?.performClick()
        }
        
        // The dialog is requested on each resume; showDemoDialog ignores the call while one is
        // already showing.
        if (viewModel?.isDemoUser() == true) {
            showDemoDialog()
        }
    }
    
    override fun onPause() {
        super.onPause()
        hideSortMenu()
        // The tab click in onResume attaches the observer again.
        viewModel?.events?.removeObservers(viewLifecycleOwner)
        handler.removeCallbacks(runnableCode)
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released with the view. Every use goes through ?., so late callbacks do
        // nothing after this point.
        binding = null
    }
    //endregion
    
    //region EventsListAdapterListener
    override fun onEventViewSelected(event: EventsListItemView) {
        // Moves the Pusher subscription from the previous channel to the chosen event's channel
        // before the detail screen opens.
        PusherManager.getInstance().unsubscribeChannel()
        PusherManager.getInstance().subscribeChannelWithId(event.eventId)
        
        val intent = Intent(context, EventDetailActivity::class.java)
        intent.putExtra("EVENT_ID", event.eventId)
        startActivity(intent)
    }
    //endregion
    
    //region SortMenuFragmentListener
    override fun onSortItemSelected(sortItem: Int) {
        // The choice is kept in the view model, then the menu is closed and local events are
        // observed again so the list is rebuilt.
        viewModel?.sortOptionSelected = sortItem
        if (sortMenuFragment != null)
            hideSortMenu()
        getLocalEvents()
    }
    
    override fun onSortMenuAnimationEnd(animationId: Int) {
        // The container is hidden only after the collapse animation ends, so it stays visible
        // while the menu animates out.
        if (animationId == R.anim.expand_to_top) {
            binding?.fragmentContainer?.visibility = View.GONE
        }
    }
    //endregion
    
    fun removeCallBacks() {
        handler.removeCallbacks(runnableCode)
    }
    
    //region Private methods
    private fun setupToolBar() {
        binding?.eventsToolbar?.root?.let {
            it.findViewById<TextView>(R.id.titleTextView).text =
                getString(R.string.events_toolbar_title).uppercase(Locale.getDefault())
            it.findViewById<ImageView>(R.id.ivSortEvents).setOnClickListener {
                showSortMenu()
            }
        }
    }
    
    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[EventsViewModel::class.java]
    }
    
    private fun setupEventsAdapter() {
        val layoutManager = LinearLayoutManager(context)
        binding?.eventsRecyclerView?.layoutManager = layoutManager
        adapter = EventsListAdapter(selectedEventId, this)
        binding?.eventsRecyclerView?.adapter = adapter
    }
    
    /**
     * Called from the tab listeners, from sort selection and from the fetch callback; none of
     * these needs to happen once the fragment is no longer added.
     */
    private fun getLocalEvents() {
        if (!isAdded)
            return
        
        // Removing the old observers first leaves exactly one observer per call. Without this,
        // each tab switch would add another observer updating the adapter.
        viewModel?.events?.removeObservers(viewLifecycleOwner)
        viewModel?.getLocalEvents()?.observe(viewLifecycleOwner) {
            val layoutManager: LinearLayoutManager =
                binding?.eventsRecyclerView?.layoutManager as LinearLayoutManager
            // The first visible position is restored after the update, so a refresh does not jump
            // the list. For example, if item 5 was at the top, it is scrolled back to the top with
            // offset 0.
            val position = layoutManager.findFirstVisibleItemPosition()
            adapter?.updateAdapter(it)
            layoutManager.scrollToPositionWithOffset(position, 0)
            if (it.isEmpty()) {
                // The empty state appears only when fetchEventsJob is null. An empty cache
                // therefore shows no placeholder while a network fetch is still pending; any other
                // timestamp shows nothing.
                when (viewModel?.currentTimestamp) {
                    TimestampQueryParameterValues.PAST -> {
                        if (viewModel?.fetchEventsJob == null)
                            showNoEventsView(
                                getString(R.string.past_events_tab_bar_option),
                                getString(R.string.no_events)
                            )
                    }
                    
                    TimestampQueryParameterValues.UPCOMING -> {
                        if (viewModel?.fetchEventsJob == null)
                            showNoEventsView(
                                getString(R.string.upcoming_events_tab_bar_option),
                                getString(R.string.no_events)
                            )
                    }
                    
                    else -> {
                    }
                }
            } else {
                hideNoEventsView()
            }
        }
    }
    
    private fun fetchEvents() {
        // Demo users never fetch; only the refresh spinner is stopped.
        if (viewModel?.isDemoUser() == true) {
            binding?.swipeRefreshLayoutContainer?.isRefreshing = false
            return
        }
        
        binding?.swipeRefreshLayoutContainer?.isRefreshing = true
        // The placeholder is hidden while loading. getLocalEvents decides again whether to show it
        // after the fetch.
        hideNoEventsView()
        
        // The spinner stops on either outcome. On success the local list is re-observed; on
        // failure the error goes to APIErrorManager with the hosting activity.
        viewModel?.fetchEvents { success, error ->
            binding?.swipeRefreshLayoutContainer?.isRefreshing = false
            
            if (success)
                getLocalEvents()
            else
                APIErrorManager.manageAPIError(error, activity)
        }
    }
    
    private fun setupEventsTabBar() {
        binding?.eventsTabBarView?.root?.let { rootView ->
            val upcomingConstraintSet = ConstraintSet()
            // The upcoming set is cloned from the inflated tab bar as it stands, so the default
            // layout is the upcoming-selected state. The past set comes from a separate layout
            // resource.
            upcomingConstraintSet.clone(rootView)
            
            val pastConstraintSet = ConstraintSet()
            pastConstraintSet.clone(
                context,
                R.layout.events_tab_bar_past_events_button_selected
            )
            
            binding?.eventsTabBarView?.upcomingEventsButton?.setOnClickListener {
                viewModel?.currentTimestamp = TimestampQueryParameterValues.UPCOMING
                binding?.eventsTabBarView?.apply {
                    upcomingEventsButton.isSelected = true
                    pastEventsButton.isSelected = false
                }
                // beginDelayedTransition animates the constraint change that follows.
                TransitionManager.beginDelayedTransition(rootView)
                upcomingConstraintSet.applyTo(rootView)
                // Local events are observed right after the fetch starts, so cached data can show
                // before the network result. getLocalEvents runs once more from the fetch callback
                // on success.
                fetchEvents()
                getLocalEvents()
            }
            
            binding?.eventsTabBarView?.pastEventsButton?.setOnClickListener {
                viewModel?.currentTimestamp = TimestampQueryParameterValues.PAST
                binding?.eventsTabBarView?.apply {
                    upcomingEventsButton.isSelected = false
                    pastEventsButton.isSelected = true
                }
                TransitionManager.beginDelayedTransition(rootView)
                pastConstraintSet.applyTo(rootView)
                fetchEvents()
                getLocalEvents()
            }
        }
    }
    
    private fun setupBottomNavigationView() {
        // Returning true marks the item as handled; other items return false.
        binding?.eventsBottomBar?.eventsBottomNavigationView?.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.helpMenuItem -> {
                    showMoreMenu()
                    true
                }
                
                R.id.logoutMenuItem -> {
                    showLogout()
                    true
                }
                
                else -> {
                    false
                }
            }
        }
        
        // The bottom bar is hidden when the list is opened from an event's detail.
        if (shownFromEventDetail)
            binding?.eventsBottomBar?.root?.visibility = View.GONE
    }
    
    private fun setVersion() {
        binding?.eventsBottomBar?.versionTextView?.text =
            getString(R.string.version, ApplicationUtils.getVersionName())
    }
    
    private fun showNoEventsView(title: String, description: String) {
        binding?.vEmpty?.let {
            it.setErrorMessage(title, description)
            it.visibility = View.VISIBLE
        }
    }
    
    private fun hideNoEventsView() {
        // INVISIBLE keeps the view's space in the layout, unlike GONE.
        binding?.vEmpty?.visibility = View.INVISIBLE
    }
    
    private fun setupSwipeToRefresh() {
        context?.let {
            binding?.swipeRefreshLayoutContainer?.setColorSchemeColors(
                ContextCompat.getColor(
                    it,
                    R.color.ff8e9fae
                )
            )
        }
        
        binding?.swipeRefreshLayoutContainer?.setOnRefreshListener {
            fetchEvents()
        }
    }
    
    private fun showLogout() {
        // Tablets show logout as a dialog through the child fragment manager. Phones add it over
        // the activity's content with a slide-in animation, on the back stack so Back closes it.
        val fragmentManager =
            if (resources.getBoolean(R.bool.isTablet)) childFragmentManager else requireActivity().supportFragmentManager
        val logoutFragment = LogoutFragment()
        
        if (resources.getBoolean(R.bool.isTablet)) {
            logoutFragment.show(fragmentManager, "LogoutFragment")
        } else {
            val transaction = fragmentManager.beginTransaction()
            transaction.setSlideInToTopAnimation()
            transaction
                .add(android.R.id.content, logoutFragment)
                .addToBackStack(null)
                .commit()
        }
    }
    
    //region Sort menu methods
    private fun setupSortMenuFrameLayout() {
        binding?.fragmentContainer?.let {
            // Tapping the container outside the menu closes the menu.
            it.setOnClickListener {
                hideSortMenu()
            }
        }
    }
    
    private fun showSortMenu() {
        // The sort icon toggles the menu: a second tap closes the open menu instead of adding
        // another one.
        if (sortMenuFragment != null) {
            hideSortMenu()
            return
        }
        
        val sortMenuTitle = getString(R.string.sort_events)
        
        // Keys are SortEventOptions ordinals, so the Int passed back to onSortItemSelected is an
        // ordinal. DATE_OF_EVENT is preselected when the view model gives no choice.
        val sortMenuElements = hashMapOf<Int, String>()
        sortMenuElements[SortEventOptions.NAME.ordinal] =
            getString(R.string.sort_event_name_option)
        sortMenuElements[SortEventOptions.DATE_OF_EVENT.ordinal] =
            getString(R.string.sort_event_date_of_event_option)
        sortMenuElements[SortEventOptions.LAST_EDITED.ordinal] =
            getString(R.string.sort_event_last_edited_option)
        
        sortMenuFragment = SortMenuFragment.newInstance(
            sortMenuTitle,
            sortMenuElements,
            viewModel?.sortOptionSelected ?: SortEventOptions.DATE_OF_EVENT.ordinal,
            false,
            this
        )
        
        // The container is made visible before the add. The add goes on the child back stack, so
        // the popBackStack in hideSortMenu removes it.
        childFragmentManager.beginTransaction().also {
            it.setExpandToBottomAnimation()
            sortMenuFragment?.let { fragment ->
                binding?.fragmentContainer?.visibility = View.VISIBLE
                it.add(R.id.fragment_container, fragment)
                    .addToBackStack(null)
                    .commit()
            }
        }
    }
    
    private fun hideSortMenu() {
        if (sortMenuFragment != null) {
            // Pops the newest child transaction, which is the sort menu's add. Clearing the field
            // lets the next tap open a new menu.
            childFragmentManager.popBackStack()
            sortMenuFragment = null
        }
    }
    //endregion
    
    private fun showMoreMenu() {
        // The more menu slides in over the activity's content and sits on the back stack, so Back
        // closes it.
        activity?.supportFragmentManager?.let { fragmentManager ->
            MoreContainerFragment.newInstance().also {
                val transaction = fragmentManager.beginTransaction()
                transaction.setSlideInToRightAnimation()
                transaction
                    .add(android.R.id.content, it)
                    .addToBackStack(null)
                    .commit()
            }
        }
    }
    
    private fun showDemoDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(
            activity ?: return
        )
        if (demoDialog?.isShowing == true) {
            return
        }
        
        builder.setTitle(context?.getString(R.string.demo_version_title))
        builder.setMessage(context?.getString(R.string.demo_version_message))
        builder.setPositiveButton(getString(R.string.ok)) { dialogInterface: DialogInterface, _: Int ->
            dialogInterface.dismiss()
        }
        // show() builds and displays the dialog; the result is kept for the isShowing check.
        demoDialog = builder.show()
    }
    //endregion
}

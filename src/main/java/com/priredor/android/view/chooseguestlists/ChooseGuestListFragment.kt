/*
 * Shows one event's guest lists and sessions as two recycler lists, and a segmented control
 * chooses which list is visible. newInstance stores the event id and the preselected ids in the
 * arguments. onCreateView reads them back and passes them to a factory that builds the view model.
 * onViewCreated then attaches the adapters and observes the view model's live data, so the view
 * model has to exist before those observers are added. Taps in either list and the end of a
 * transition animation are passed on to the listener.
 */
package com.priredor.android.view.chooseguestlists

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.priredor.android.adapter.chooseguestlist.ChooseGuestListAdapter
import com.priredor.android.adapter.chooseguestlist.ChooseSessionAdapter
import com.priredor.android.databinding.ChooseGuestListFragmentBinding
import com.priredor.android.utils.isPhone
import com.priredor.android.view.guestlists.GuestListsSegmentedControlView
import com.priredor.android.viewmodel.chooseguestlist.ChooseGuestListViewModel
import com.priredor.android.viewmodel.chooseguestlist.ChooseGuestListsViewModelFactory

class ChooseGuestListFragment : Fragment(),
    ChooseGuestListAdapter.ChooseGuestListAdapterListener,
    ChooseSessionAdapter.ChooseSessionAdapterListener,
    GuestListsSegmentedControlView.GuestListsSegmentedControlViewListener {

    /**
     * Holds the inflated layout; it is set in onCreateView and read through safe calls everywhere
     * else.
     */
    private var binding: ChooseGuestListFragmentBinding? = null
    private var listener: ChooseGuestListFragmentListener? = null

    private lateinit var viewModel: ChooseGuestListViewModel
    private lateinit var guestListsAdapter: ChooseGuestListAdapter
    private lateinit var sessionsAdapter: ChooseSessionAdapter

    private var guestListsSegmentedControlView: GuestListsSegmentedControlView? = null

    /**
     * Each id defaults to 0; for the session id, 0 means none is preselected, which onViewCreated
     * uses to decide the starting list.
     */
    private var eventId = 0
    private var selectedGuestListId: Int = 0

    private var selectedSessionId = 0

    companion object {
        private const val EVENT_ID = "EVENT_ID"
        private const val SELECTED_GUEST_LIST_ID = "SELECTED_GUEST_LIST_ID"
        private const val SELECTED_SESSION_ID = "SELECTED_SESSION_ID"

        fun newInstance(
            eventId: Int,
            selectedGuestListId: Int,
            selectedSessionId: Int,
            listener: ChooseGuestListFragmentListener
        ): ChooseGuestListFragment {
            val bundle = Bundle().apply {
                // putSerializable boxes each Int as an Integer, which getInt in onCreateView still
                // reads back as an Int.
                putSerializable(EVENT_ID, eventId)
                putSerializable(SELECTED_GUEST_LIST_ID, selectedGuestListId)
                putSerializable(SELECTED_SESSION_ID, selectedSessionId)
            }
            val fragment = ChooseGuestListFragment()
            fragment.arguments = bundle
            // The listener is held only in this field, not in the arguments, so a fragment the
            // system re-creates from its arguments takes it in onAttach from its parent fragment
            // or host activity, when one of them implements the interface.
            fragment.listener = listener
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs only when newInstance did not set a listener. A parent fragment that implements the
        // interface wins over the host activity.
        if (listener == null) {
            listener = parentFragment as? ChooseGuestListFragmentListener
                ?: context as? ChooseGuestListFragmentListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ChooseGuestListFragmentBinding.inflate(inflater, container, false)
        this.guestListsSegmentedControlView =
            binding?.vGuestListsSegmentedControl
        this.guestListsSegmentedControlView?.guestListsSegmentedControlViewListener =
            this

        // With no arguments, all three ids stay 0.
        arguments?.let {
            eventId = it.getInt(EVENT_ID)
            selectedGuestListId = it.getInt(SELECTED_GUEST_LIST_ID)
            selectedSessionId = it.getInt(SELECTED_SESSION_ID)
        }

        // Must follow the argument reads, because the factory is built from eventId and both
        // selected ids.
        setupViewModel()
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupGuestListsAdapter()
        setupSessionsAdapter()
        getGuestLists()
        getSessions()

        val resource = resources
        // On a phone with a preselected session (say id 5), the control switches to sessions and
        // the sessions list is shown while guest lists are hidden. Otherwise the layout keeps its
        // initial visibility.
        if (resource.isPhone() && selectedSessionId != 0) {
            guestListsSegmentedControlView?.selectSessions()
            didSelectSessions()
        }

    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // A zero resource means no transition animation; returning null leaves the default
        // behaviour, and the listener gets no end callback.
        if (nextAnim == 0) {
            return null
        }
        val anim = AnimationUtils.loadAnimation(activity, nextAnim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // Passes the animation resource id so the listener can tell which transition
                // finished.
                listener?.onChooseGuestListAnimationEnd(nextAnim)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        return anim
    }

    // ChooseGuestListAdapterListener
    override fun onGuestListSelected(guestListId: Int) {
        listener?.didSelectGuestListId(guestListId)
    }

    // ChooseSessionAdapterListener
    override fun onSessionSelected(sessionId: Int) {
        listener?.didSelectSessionId(sessionId)
    }

    // GuestListsSegmentedControlViewListener
    override fun didSelectGuestLists() {
        // Exactly one of the two lists is visible after either segment callback.
        binding?.rlGuestLists?.visibility = View.VISIBLE
        binding?.rlSessions?.visibility = View.GONE
    }

    override fun didSelectSessions() {
        binding?.rlGuestLists?.visibility = View.GONE
        binding?.rlSessions?.visibility = View.VISIBLE
    }

    // Private functions
    private fun setupViewModel() {
        // requireActivity throws if the fragment is detached; here it runs from onCreateView,
        // while the fragment is attached.
        val application = requireActivity().application
        val factory =
            ChooseGuestListsViewModelFactory(
                application,
                eventId,
                selectedGuestListId,
                selectedSessionId
            )
        // The view model is scoped to this fragment, so the provider reuses an existing instance
        // across configuration changes and uses the factory only when it has none.
        viewModel =
            ViewModelProvider(this, factory).get(ChooseGuestListViewModel::class.java)
    }

    private fun setupGuestListsAdapter() {
        binding?.rlGuestLists?.layoutManager = LinearLayoutManager(context)
        // The guest-list adapter receives the preselected session id and this fragment as its tap
        // listener.
        guestListsAdapter =
            ChooseGuestListAdapter(
                context = context,
                listener = this,
                selectedSessionId = selectedSessionId
            )
        binding?.rlGuestLists?.adapter = guestListsAdapter
    }

    private fun setupSessionsAdapter() {
        binding?.rlSessions?.layoutManager = LinearLayoutManager(context)
        sessionsAdapter =
            ChooseSessionAdapter(
                context = context,
                listener = this
            )
        binding?.rlSessions?.adapter = sessionsAdapter
    }

    private fun getGuestLists() {
        // If the view model returns null, nothing is observed and the list stays empty. Observers
        // are bound to the view lifecycle, so they stop when the view is destroyed.
        viewModel.getGuestLists()?.observe(viewLifecycleOwner, { list ->
            guestListsAdapter.setGuestListsData(list)
        })
    }

    private fun getSessions() {
        // Each list emitted for sessions is handed to the sessions adapter through its
        // setGuestListsData method.
        viewModel.getSessions()?.observe(viewLifecycleOwner, { list ->
            sessionsAdapter.setGuestListsData(list)
        })
    }

    /**
     * Implemented by whoever supplies this screen's listener, through newInstance, a parent
     * fragment or the activity, to receive chosen ids and animation-end events.
     */
    interface ChooseGuestListFragmentListener {
        fun didSelectGuestListId(guestListId: Int)
        fun didSelectSessionId(sessionId: Int)
        fun onChooseGuestListAnimationEnd(animationId: Int)
    }
}

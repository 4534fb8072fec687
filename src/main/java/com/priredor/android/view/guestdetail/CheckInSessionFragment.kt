/*
 * Shows one guest's check-in sessions for an event, lets the user check the guest into a session,
 * and opens a session editor. newInstance packs the ids into arguments, and onCreateView reads
 * them back. onViewCreated then builds the view model from eventId and guestId and wires the
 * adapter, toolbar and observers. The view model's guestSessions feeds both the adapter and the
 * editor's name map. Its eventPermission gates check-in and the Edit button.
 */
package com.priredor.android.view.guestdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.priredor.android.R
import com.priredor.android.adapter.guestdetail.CheckInSessionAdapter
import com.priredor.android.databinding.CheckInSessionsFragmentBinding
import com.priredor.android.enums.guestlists.EventDetailContext
import com.priredor.android.model.extensions.canCheckIn
import com.priredor.android.model.extensions.canEdit
import com.priredor.android.utils.hideLoading
import com.priredor.android.utils.isPhone
import com.priredor.android.utils.isTablet
import com.priredor.android.utils.setBackgroundColorForEventDetailContext
import com.priredor.android.utils.setSlideInToRightAnimation
import com.priredor.android.utils.setThemeForToolbarMenuOptionsTextView
import com.priredor.android.utils.setThemeForToolbarTitle
import com.priredor.android.utils.showLoading
import com.priredor.android.view.editsessions.EditSessionsFragment
import com.priredor.android.view.events.EventDetailActivity
import com.priredor.android.viewmodel.guestdetail.CheckInSessionViewModel
import com.priredor.android.viewmodel.guestdetail.CheckInSessionViewModelFactory
import androidx.lifecycle.ViewModelProvider
import java.util.HashMap
import java.util.Locale

class CheckInSessionFragment: Fragment(), CheckInSessionAdapter.CheckInSessionAdapterListener {

    /**
     * Set in onCreateView. Every later method reaches views through safe calls on it.
     */
    private var binding: CheckInSessionsFragmentBinding? = null
    private lateinit var viewModel: CheckInSessionViewModel
    private lateinit var checkInSessionsAdapter: CheckInSessionAdapter
    /**
     * These three ids are filled from the arguments. Without arguments they stay 0, 0 and null.
     */
    private var guestId: Int = 0
    private var eventId: Int = 0
    private var guestSyncId: String? = null

    /**
     * The host activity must be EventDetailActivity. Any other host makes this getter throw
     * ClassCastException.
     */
    private val eventDetailContext: EventDetailContext
        get() = (activity as EventDetailActivity).eventDetailContext

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = CheckInSessionsFragmentBinding.inflate(inflater, container, false)
        arguments?.let {
            // newInstance stores this id with putSerializable, but the boxed Integer it leaves is
            // still read back by getInt.
            guestId = it.getInt(GUEST_ID)
            eventId = it.getInt(EVENT_ID)
            guestSyncId = it.getString(GUEST_SYNC_ID)
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters. The view model must exist before anything reads it, and the adapter must
        // exist before getSessions calls setSessionViews on it.
        setupViewModel()
        setupRecyclerView()
        // Runs now with whatever permission is loaded, which may be none. It runs again whenever
        // eventPermission changes.
        setupToolBar()
        getSessions()
        getEventPermission()
    }

    override fun onSessionCheckIn(sessionServerId: Int) {
        // A permission that is missing or not yet loaded counts as denied, so the tap does
        // nothing.
        if (viewModel.eventPermission?.value?.canCheckIn() != true) return

        activity?.showLoading()
        viewModel.checkInSession(sessionServerId) { isCheckInComplete ->
            activity?.hideLoading()

            // Printing happens only when check-in completes. The event is synced on the host
            // either way.
            if (isCheckInComplete) printGuest()

            (activity as? EventDetailActivity)?.syncEvent(true, true)
        }
    }

    private fun setupViewModel() {
        val application = requireActivity().application
        val viewModelFactory = CheckInSessionViewModelFactory(application, eventId, guestId)
        viewModel = ViewModelProvider(this, viewModelFactory).get(CheckInSessionViewModel::class.java)
    }

    private fun setupRecyclerView() {
        binding?.rlGuestSessions?.layoutManager = LinearLayoutManager(context)
        context?.let { ctx ->
            // Create the adapter with no sessions yet; they arrive from the view model
            checkInSessionsAdapter = CheckInSessionAdapter(null, ctx, this)
            binding?.rlGuestSessions?.adapter = checkInSessionsAdapter
        }
    }

    private fun getSessions() {
        val sessionsLiveData = viewModel.guestSessions

        // Tied to viewLifecycleOwner, so updates stop once this fragment's view is destroyed.
        sessionsLiveData?.observe(viewLifecycleOwner, { guestSessions ->
            // Update the adapter with the new sessions
            checkInSessionsAdapter.setSessionViews(guestSessions)
        })
    }

    private fun getEventPermission() {
        // Rebuilds the whole toolbar so the Edit button's visibility follows the latest
        // permission.
        viewModel.eventPermission?.observe(viewLifecycleOwner, {
            setupToolBar()
        })
    }

    private fun printGuest() {
        // Auto-print is a view-model setting, so a successful check-in prints only when it is
        // enabled.
        if (viewModel.isAutoPrintEnabled()) {
            (activity as? EventDetailActivity)?.printGuest(guestId)
        }
    }

    private fun setupToolBar() {
        binding?.tbCheckInSessions?.root?.let { toolbar ->
            val leftMenuOptionsTextView: TextView = toolbar.findViewById(R.id.tvLeft)
            val rightMenuOptionsTextView: TextView = toolbar.findViewById(R.id.tvRight)
            val toolbarTitleTextView: TextView = toolbar.findViewById(R.id.tvTitle)

            leftMenuOptionsTextView.text = resources.getString(R.string.back_button)
            rightMenuOptionsTextView.text = resources.getString(R.string.edit)

            leftMenuOptionsTextView.setOnClickListener {
                parentFragmentManager.popBackStack()
            }

            rightMenuOptionsTextView.setOnClickListener {
                editSessions()
            }

            val title = resources.getString(R.string.sessions_menu_title)
            // Tablets show the title as written. Other devices uppercase it with the default
            // locale, e.g. "Sessions" becomes "SESSIONS".
            if(context?.resources?.isTablet() == true) toolbarTitleTextView.text = title
            else toolbarTitleTextView.text = title.uppercase(Locale.getDefault())

            // Event-context colours are applied only on phones. On other devices the toolbar keeps
            // its layout styling.
            if(resources.isPhone()) {
                toolbar.setBackgroundColorForEventDetailContext(eventDetailContext)
                toolbarTitleTextView.setThemeForToolbarTitle(eventDetailContext)
                rightMenuOptionsTextView.setThemeForToolbarMenuOptionsTextView(eventDetailContext)
                leftMenuOptionsTextView.setThemeForToolbarMenuOptionsTextView(eventDetailContext)
            }

            // INVISIBLE rather than GONE keeps the button's space. A null permission hides it.
            if(viewModel.eventPermission?.value?.canEdit() == true) rightMenuOptionsTextView.visibility = View.VISIBLE
            else rightMenuOptionsTextView.visibility = View.INVISIBLE
        }
    }

    private fun editSessions() {
        // Uses the child fragment manager, so the editor replaces content inside this fragment's
        // own clCheckInSessions container.
        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.setSlideInToRightAnimation()

        val sessionNames = HashMap<Int, String>()
        // Builds a map from server id to session name, with null names stored as "". If ids
        // repeat, the last session wins, e.g. (3,"Main") then (3,null) gives {3:""}.
        val sessions = viewModel.guestSessions?.value ?: listOf()
        for (session in sessions) {
            sessionNames[session.sessionServerId] = session.sessionName ?: ""
        }
        // Added to the back stack so that back returns from the editor to this list.
        fragmentTransaction
            .replace(R.id.clCheckInSessions,
                EditSessionsFragment.newInstance(sessionNames, eventId, guestSyncId, guestId, null), null)
            .addToBackStack(null).commit()
    }

    companion object {
        private const val GUEST_ID = "GUEST_ID"
        private const val EVENT_ID = "EVENT_ID"
        private const val GUEST_SYNC_ID = "GUEST_SYNC_ID"

        /**
         * Builds the argument bundle that onCreateView reads back with the same keys.
         */
        fun newInstance(guestId: Int, guestSyncId: String?, eventId: Int): CheckInSessionFragment {
            val args = Bundle()
            args.putSerializable(GUEST_ID, guestId)
            args.putString(GUEST_SYNC_ID, guestSyncId)
            args.putInt(EVENT_ID, eventId)
            val fragment = CheckInSessionFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

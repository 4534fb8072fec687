/*
 * Lists a guest's relationships with check-in buttons, backed by a view model built in onCreate
 * from the guest sync id, event id and session id given to newInstance. onCreateView binds the
 * toolbar and the recycler adapter. onViewCreated then observes the relationships and the event
 * permission, so the adapter gets its rows and its check-in flag. A check-in tap shows a loading
 * view and calls the view model; its completion hides loading, may print the guest, and fires an
 * immediate sync for the event. Choosing a guest tells the listener and pops the fragment.
 */
package com.priredor.android.view.guestrelationships

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.priredor.android.R
import com.priredor.android.adapter.guestrelationships.GuestRelationshipsAdapter
import com.priredor.android.databinding.FragmentGuestRelationshipsBinding
import com.priredor.android.enums.guestlists.EventDetailContext
import com.priredor.android.manager.SyncSchedulerManager
import com.priredor.android.model.extensions.canCheckIn
import com.priredor.android.view.events.EventDetailActivity
import com.priredor.android.viewmodel.guestrelationships.GuestRelationshipsViewModel
import com.priredor.android.viewmodel.guestrelationships.GuestRelationshipsViewModelFactory

class GuestRelationshipsFragment : Fragment(), GuestRelationshipsAdapter.GuestRelationshipsAdapterListener {

    private var listener: GuestRelationshipsFragmentListener? = null
    /**
     * Stays null when no guest sync id was passed; every view model call and observer below is
     * then skipped.
     */
    private var viewModel: GuestRelationshipsViewModel? = null
    private var guestRelationshipsAdapter: GuestRelationshipsAdapter? = null
    private var binding: FragmentGuestRelationshipsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGuestRelationshipsBinding.inflate(inflater, container, false)
        setupToolBar()
        // setupAdapter reads the session id from the view model, so setupViewModel in onCreate
        // must already have run for the sessions context to be chosen.
        setupAdapter()
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getGuestRelationships()
        isCheckInEnabled()
        // The root acts as a backdrop: a tap that no child view consumes closes the fragment.
        binding?.root?.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // A zero resource means no custom animation, and returning null leaves the transition to
        // the default handling.
        if (nextAnim == 0) return null
        val animation = AnimationUtils.loadAnimation(activity, nextAnim)
        // For slide_in_to_bottom the background turns transparent when the animation starts; for
        // slide_in_to_top the translucent colour is set only when it ends, so the backdrop is not
        // coloured while the view slides in.
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {
                context?.let {
                    if (nextAnim == R.anim.slide_in_to_bottom) view?.setBackgroundColor(Color.TRANSPARENT)
                }
            }

            override fun onAnimationEnd(animation: Animation) {
                context?.let {
                    if (nextAnim == R.anim.slide_in_to_top) view?.setBackgroundColor(ContextCompat.getColor(it, R.color.wAlpha_50151e28))
                }
            }
        })
        return animation
    }

    override fun onCheckInButtonSelected(guestId: Int, isGuestCheckedIn: Boolean) {
        binding?.vLoading?.showLoading()
        // The current state picks the action: a checked-in guest has the check-in reverted,
        // otherwise the guest is checked in. Both callbacks hide loading and sync, and only a new
        // check-in may print.
        if (isGuestCheckedIn) viewModel?.revertCheckInMainGuest(guestId) {
            hideLoading()
            syncEvent()
        } else viewModel?.checkInMainGuest(guestId) {
            hideLoading()
            printGuest(guestId)
            syncEvent()
        }
    }

    override fun onGuestSelected(guestId: Int, guestSyncId: String?) {
        // The listener is held only by this instance, set in newInstance; when it is null the
        // fragment still closes.
        listener?.didSelectGuestRelationship(guestId, guestSyncId)
        parentFragmentManager.popBackStack()
    }

    private fun setupToolBar() {
        binding?.tbGuestRelationships?.root?.let {
            val tvExit = it.findViewById<TextView>(R.id.tvLeft)
            val tvTitle = it.findViewById<TextView>(R.id.tvTitle)
            tvTitle.text = getString(R.string.relationships)
            tvExit?.apply {
                text = resources.getString(R.string.close_menu_title)
                setOnClickListener { parentFragmentManager.popBackStack() }
            }
        }
    }

    private fun setupViewModel() {
        val guestSyncId = arguments?.getString(GUEST_SYNC_ID)
        // getInt gives 0 for a missing key, and the 0 fallback covers a missing bundle.
        val eventId = arguments?.getInt(EVENT_SERVER_ID) ?: 0
        val sessionId = arguments?.getInt(SESSION_ID) ?: 0
        guestSyncId?.let {
            val factory = GuestRelationshipsViewModelFactory(
                requireActivity().application,
                guestSyncId,
                eventId,
                sessionId
            )
            viewModel =
                ViewModelProvider(this, factory).get(GuestRelationshipsViewModel::class.java)
        }
    }

    private fun setupAdapter() {
        context?.let {
            val linearLayoutManager = LinearLayoutManager(context)
            binding?.rlGuestRelationships?.layoutManager = linearLayoutManager
            guestRelationshipsAdapter = GuestRelationshipsAdapter(
                null,
                it,
                this@GuestRelationshipsFragment,
                getEventDetailContext()
            )
            binding?.rlGuestRelationships?.adapter = guestRelationshipsAdapter
        }
    }

    private fun getEventDetailContext(): EventDetailContext {
        val sessionId = viewModel?.sessionId ?: 0
        // Example: a sessionId of 12 gives SESSIONS; 0, or no view model, gives GUEST_LISTS.
        return if (sessionId > 0) EventDetailContext.SESSIONS else EventDetailContext.GUEST_LISTS
    }

    private fun getGuestRelationships() {
        // Observing with viewLifecycleOwner stops the updates once the view is destroyed, so rows
        // never reach a released binding.
        viewModel?.guestRelationships?.observe(viewLifecycleOwner) {
            guestRelationshipsAdapter?.setGuestRelationshipViews(it)
        }
    }

    private fun hideLoading() {
        binding?.vLoading?.hideLoading()
    }

    private fun syncEvent() {
        // Returns without syncing if there is no view model or the fragment has no context.
        val eventServerId = viewModel?.eventId ?: return
        val context = context ?: return
        // Asks for an immediate, non-delayed sync marked as a user action, with no completion
        // callback.
        SyncSchedulerManager.fireSync(
            now = true,
            eventId = eventServerId,
            isUserAction = true,
            delayed = false,
            context = context,
            callBack = null
        )
    }

    private fun isCheckInEnabled() {
        viewModel?.liveEventPermission?.observe(viewLifecycleOwner) {
            // A null permission counts as check-in disabled.
            guestRelationshipsAdapter?.isCheckInEnabled = it?.canCheckIn() == true
        }
    }

    private fun printGuest(guestId: Int) {
        viewModel?.let {
            // Printing goes through the host only when it is an EventDetailActivity; any other
            // host skips it.
            if (it.isAutoPrintEnabled()) (activity as? EventDetailActivity)?.printGuest(guestId)
        }
    }

    companion object {

        private const val GUEST_SYNC_ID = "GUEST_SYNC_ID"
        private const val SESSION_ID = "SESSION_ID"
        private const val EVENT_SERVER_ID = "EVENT_SERVER_ID"

        fun newInstance(
            guestSyncId: String,
            eventId: Int,
            sessionId: Int,
            listener: GuestRelationshipsFragmentListener?
        ): GuestRelationshipsFragment {
            val args = Bundle()
            args.putString(GUEST_SYNC_ID, guestSyncId)
            args.putInt(SESSION_ID, sessionId)
            // Stored under EVENT_SERVER_ID and read back as the view model's eventId for syncing.
            args.putInt(EVENT_SERVER_ID, eventId)
            val fragment = GuestRelationshipsFragment()
            fragment.arguments = args
            fragment.listener = listener
            return fragment
        }
    }
}

/*
 * Shows one guest's relationships in the seating side panel and keeps the floor plan informed
 * about them. The view model is built in onCreate from the fragment arguments, the views and
 * adapter are set up in onCreateView, the broadcast receiver runs from onStart to onStop, and the
 * guest and relationship data are observed from onResume. Each relationships update refills the
 * list and the count, then broadcasts the related sync IDs for highlighting. Incoming broadcasts
 * keep the colour field, floor plan and selected guest in the adapter current. Tapping a guest
 * opens its detail, announces it for seating, or pushes another instance of this fragment for that
 * guest's relationships.
 */
package com.priredor.android.view.seating

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.squareup.picasso.Picasso
import com.priredor.android.R
import com.priredor.android.adapter.seating.SeatingGuestsAdapterListener
import com.priredor.android.adapter.seating.relationships.SeatingGuestRelationshipsAdapter
import com.priredor.android.databinding.SeatingGuestRelationshipsFragmentBinding
import com.priredor.android.model.extensions.getFullName
import com.priredor.android.utils.setSlideInToRightAnimation
import com.priredor.android.view.guestdetail.GuestDetailFragment
import com.priredor.android.viewmodel.seating.relationships.SeatingGuestRelationshipView
import com.priredor.android.viewmodel.seating.relationships.SeatingGuestRelationshipsViewModel
import com.priredor.android.viewmodel.seating.relationships.SeatingGuestRelationshipsViewModelFactory

class SeatingGuestRelationshipsFragment : Fragment(), SeatingGuestsAdapterListener {

    private var viewModel: SeatingGuestRelationshipsViewModel? = null
    private var adapter: SeatingGuestRelationshipsAdapter? = null
    private var binding: SeatingGuestRelationshipsFragmentBinding? = null
    /**
     * The setter also copies the value into the adapter. It only reaches the adapter once
     * setupAdapter has created it.
     */
    private var selectedEventCustomFieldColorId: Int = 0
        set(value) {
            field = value
            adapter?.selectedEventCustomFieldColorId = value
        }
    private var floorPlanServerId: Int = 0
        set(value) {
            field = value
            adapter?.currentFloorPlanId = value
        }


    companion object {
        private const val FLOOR_PLAN_SERVER_ID = "FLOOR_PLAN_SERVER_ID"
        private const val SELECTED_EVENT_CUSTOM_FIELD_COLOR = "SELECTED_EVENT_CUSTOM_FIELD_COLOR"
        /**
         * The keys written here are read back by setupViewModel and setupAdapter, so the literal
         * keys must match there.
         */
        fun newInstance(
            guestSyncId: String,
            eventServerId: Int,
            selectedEventCustomFieldColorId: Int,
            floorPlanServerId: Int
        ): SeatingGuestRelationshipsFragment {
            val args = Bundle()
            args.putString("GUEST_SYNC_ID", guestSyncId)
            args.putInt("EVENT_SERVER_ID", eventServerId)
            args.putInt(SELECTED_EVENT_CUSTOM_FIELD_COLOR, selectedEventCustomFieldColorId)
            args.putInt(FLOOR_PLAN_SERVER_ID, floorPlanServerId)
            val f = SeatingGuestRelationshipsFragment()
            f.arguments = args
            return f
        }
    }

    /**
     * Every action is handed to manageIntent. The receiver only runs between onStart and onStop.
     */
    private val broadCastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context?, intent: Intent?) {
            manageIntent(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments or the guest sync ID are missing, viewModel stays null and every
        // viewModel?. call in this class does nothing.
        setupViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SeatingGuestRelationshipsFragmentBinding.inflate(inflater, container, false)
        setupToolBar()
        // This must come after inflation because it sets the layout manager and adapter on the
        // binding's list.
        setupAdapter()
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        registerLocalBroadcast()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so both helpers remove their earlier observers before
        // observing again.
        getGuest()
        getGuestRelationships()
    }

    override fun onStop() {
        super.onStop()
        // Sends an empty highlight list when the fragment leaves the screen.
        highlightRelationships(listOf())
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(broadCastReceiver)
        }
    }

    override fun onGuestSelected(syncId: String?, guestId: Int, showDetail: Boolean) {
        when (showDetail) {
            // When syncId is null, no detail is shown.
            true -> syncId?.let { showGuestDetail(syncId, guestId) }
            false -> {
                // This fragment also listens for this action, so its own
                // adapter.selectedGuestSyncId is updated by this broadcast.
                val i = Intent()
                i.action = "SELECTED_GUEST_TO_SEAT_NOTIFICATION_NAME"
                i.putExtra("SELECTED_GUEST_TO_SEAT", syncId)
                context?.let {
                    LocalBroadcastManager.getInstance(it).sendBroadcast(i)
                }
            }
        }
    }

    override fun onGuestRelationshipsSelected(syncId: String?) {
        viewModel?.let {
            // This returns from onGuestRelationshipsSelected, not just from the let block.
            syncId ?: return
            // The colour and floor plan passed on may already have been changed by broadcasts, so
            // the new fragment starts with the latest values.
            val fragment =
                newInstance(syncId, it.eventId, selectedEventCustomFieldColorId, floorPlanServerId)
            val transaction = parentFragmentManager.beginTransaction()
            transaction.setSlideInToRightAnimation()
            // The back stack entry lets Back return to the current guest's relationships.
            transaction.replace(R.id.clSeatingSide, fragment, null).addToBackStack(null).commit()
        }
    }

    private fun setupToolBar() {
        binding?.tbSeatingGuestRelationships?.root?.apply {
            val tvLeft = findViewById<TextView>(R.id.tvLeft)
            val tvTitle = findViewById<TextView>(R.id.tvTitle)

            tvLeft.text = this@SeatingGuestRelationshipsFragment.resources.getString(R.string.back_button)
            tvLeft.setOnClickListener {
                // Popping with a null name and INCLUSIVE clears the parent manager's whole back
                // stack, not just one step, which leaves any chain of relationship or detail
                // screens.
                parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }

            tvTitle.text = this@SeatingGuestRelationshipsFragment.resources.getString(R.string.relationships)
        }
    }

    private fun setupViewModel() {
        arguments?.let {
            val guestSyncId = it.getString("GUEST_SYNC_ID") ?: return
            val eventServerId = it.getInt("EVENT_SERVER_ID")
            val factory = SeatingGuestRelationshipsViewModelFactory(
                guestSyncId,
                eventServerId,
                requireActivity().application
            )
            viewModel = ViewModelProvider(
                this,
                factory
            )[SeatingGuestRelationshipsViewModel::class.java]
        }
    }

    private fun setupAdapter() {
        val llm = LinearLayoutManager(context)
        binding?.rlSeatingGuestRelationships?.layoutManager = llm
        adapter = SeatingGuestRelationshipsAdapter(this)
        // Bundle.getInt returns 0 for a missing key, and the elvis covers null arguments.
        // Assigning through the setters pushes the values into the adapter just created.
        selectedEventCustomFieldColorId = arguments?.getInt(SELECTED_EVENT_CUSTOM_FIELD_COLOR) ?: 0
        floorPlanServerId = arguments?.getInt(FLOOR_PLAN_SERVER_ID) ?: 0
        binding?.rlSeatingGuestRelationships?.adapter = adapter
    }

    private fun getGuestRelationships() {
        // Any earlier observer is removed first, so repeated resumes do not stack up duplicate
        // observers.
        viewModel?.guestRelationships?.removeObservers(viewLifecycleOwner)
        viewModel?.guestRelationships?.observe(viewLifecycleOwner) {
            adapter?.updateAdapter(it)
            binding?.tvNumberOfRelationships?.text = getString(R.string.number_of_relationships, it.size)
            highlightRelationships(it)
        }

    }

    /**
     * Only the first highlight broadcast from this instance asks for a zoom reset. For example,
     * the first relationships emission sends true, while later emissions and the empty list from
     * onStop send false.
     */
    private var resetZoom: Boolean = true

    private fun highlightRelationships(guestRelationships: List<SeatingGuestRelationshipView>) {
        context?.let {
            val i = Intent()
            i.action = "HIGHLIGHT_RELATIONSHIPS"
            // Null sync IDs are kept in the list. The list is an ArrayList because putSerializable
            // needs a Serializable value.
            val relationshipsToHighlightSyncIds = ArrayList(guestRelationships.map { relationship ->
                relationship.guest?.guest?.syncID
            })
            // The selected guest is highlighted together with its relationships
            if (relationshipsToHighlightSyncIds.size > 0) {
                // This only happens when there is at least one relationship, so an empty list
                // stays empty. For example, 3 relationships give 4 IDs, while 0 relationships give
                // 0 IDs.
                relationshipsToHighlightSyncIds.add(viewModel?.guestSyncId)
            }
            val b = Bundle()
            b.putSerializable("RELATIONSHIPS_TO_HIGHLIGHT_LIST", relationshipsToHighlightSyncIds)
            b.putBoolean("HIGHLIGHT_RELATIONSHIPS_RESET_ZOOM", resetZoom)
            i.putExtras(b)
            LocalBroadcastManager.getInstance(it).sendBroadcast(i)
            resetZoom = false
        }
    }

    private fun getGuest() {
        viewModel?.getGuest()?.removeObservers(viewLifecycleOwner)
        viewModel?.getGuest()?.observe(viewLifecycleOwner) {
            // A null guest shows an empty name.
            binding?.tvGuestName?.text = it?.getFullName() ?: ""
            setGuestImage(it?.pictureURL)
        }
    }

    private fun setGuestImage(pictureURL: String?) {
        // A null or empty URL loads the placeholder drawable directly. A real URL shows the
        // placeholder while the image loads.
        val requestCreator = if (pictureURL.isNullOrEmpty()) {
            Picasso.get().load(R.drawable.ic_guest_placeholder)
        } else {
            Picasso.get().load(pictureURL).placeholder(R.drawable.ic_guest_placeholder)
        }
        requestCreator.into(binding?.ivGuestPicture)
    }

    private fun registerLocalBroadcast() {
        context?.let {
            // This includes the action that onGuestSelected itself sends.
            val filter = IntentFilter("SELECTED_GUEST_TO_SEAT_NOTIFICATION_NAME")
            filter.addAction("SHOW_CUSTOM_FIELD_COLOR_NOTIFICATION_NAME")
            filter.addAction("SELECTED_FLOOR_PLAN_NOTIFICATION_NAME")
            LocalBroadcastManager.getInstance(it).registerReceiver(broadCastReceiver, filter)
        }
    }

    private fun manageIntent(intent: Intent?) {
        // Missing extras give 0 for both IDs and null for the guest. The first two assignments go
        // through the setters, which forward them to the adapter.
        when (intent?.action) {
            "SHOW_CUSTOM_FIELD_COLOR_NOTIFICATION_NAME" -> selectedEventCustomFieldColorId =
                intent?.extras?.getInt("SHOW_CUSTOM_FIELD_COLOR_NOTIFICATION_DATA") ?: 0
            "SELECTED_FLOOR_PLAN_NOTIFICATION_NAME" -> floorPlanServerId =
                intent?.extras?.getInt("SELECTED_FLOOR_PLAN_NOTIFICATION_DATA") ?: 0
            "SELECTED_GUEST_TO_SEAT_NOTIFICATION_NAME" -> adapter?.selectedGuestSyncId =
                intent?.extras?.getString("SELECTED_GUEST_TO_SEAT")
        }
    }

    /**
     * Opens the detail view in the same container, with the same animation and back stack
     * behaviour as the relationships navigation, passing null for the three optional arguments.
     */
    private fun showGuestDetail(syncId: String, guestId: Int) {
        viewModel?.let {
            val fragment = GuestDetailFragment.newInstance(
                syncId,
                guestId,
                null,
                null,
                it.eventId,
                null
            )
            val transaction = parentFragmentManager.beginTransaction()
            transaction.setSlideInToRightAnimation()
            transaction.replace(R.id.clSeatingSide, fragment, null).addToBackStack(null).commit()
        }
    }
}

/*
 * Lists the floor plans where one guest is seated, with that guest's picture header above the
 * list. newInstance stores the guest sync id and a seating flag in the arguments. onCreate builds
 * the view model from the id, and onCreateView inflates the binding and sets up the toolbar and
 * the list adapter. onResume observes the view model's item views, which fill both the adapter and
 * the header. A tapped row comes back through the adapter listener, which asks the hosting
 * EventDetailActivity to show the guest's seat on that plan.
 */
package com.priredor.android.view.guestfloorplans

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.priredor.android.R
import com.priredor.android.adapter.guestfloorplans.GuestSeatedFloorplansAdapter
import com.priredor.android.adapter.guestfloorplans.GuestSeatedFloorplansAdapterListener
import com.priredor.android.databinding.GuestSeatedFloorplansFragmentBinding
import com.priredor.android.enums.guestlists.EventDetailContext
import com.priredor.android.model.Guest
import com.priredor.android.model.extensions.getPlusOnes
import com.priredor.android.utils.isPhone
import com.priredor.android.utils.isTablet
import com.priredor.android.utils.setBackgroundColorForEventDetailContext
import com.priredor.android.utils.setThemeForToolbarMenuOptionsTextView
import com.priredor.android.utils.setThemeForToolbarTitle
import com.priredor.android.view.events.EventDetailActivity
import com.priredor.android.viewmodel.guestfloorplans.GuestSeatedFloorplansViewModel
import com.priredor.android.viewmodel.guestfloorplans.GuestSeatedFloorplansViewModelFactory
import java.util.Locale

class GuestSeatedFloorplansFragment : Fragment(), GuestSeatedFloorplansAdapterListener {

    /**
     * The binding is set in onCreateView, and the later setup steps reach it through safe calls.
     */
    private var binding: GuestSeatedFloorplansFragmentBinding? = null
    private var viewModel : GuestSeatedFloorplansViewModel? = null
    private var adapter : GuestSeatedFloorplansAdapter? = null

    companion object {
        /**
         * These argument keys must match the ones read in setupViewModel and setupAdapter.
         */
        fun newInstance(guestSyncId: String, isGuestShownOnSeating : Boolean): GuestSeatedFloorplansFragment {
            val args = Bundle()
            args.putString("GUEST_SYNC_ID", guestSyncId)
            args.putBoolean("GUEST_SHOWN_ON_SEATING", isGuestShownOnSeating)
            val fragment = GuestSeatedFloorplansFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate so the view model, scoped to this fragment through
        // ViewModelProvider, exists before the view is built.
        setupViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GuestSeatedFloorplansFragmentBinding.inflate(inflater, container, false)
        setupToolBar()
        setupAdapter()
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Observation starts on each resume and is bound to viewLifecycleOwner, so updates stop
        // once the view is destroyed.
        getGuestSeatedFloorplans()
    }

    override fun showGuestInFloorPlan(floorplanServerId : Int) {
        // Without a view model there is no guest id, so the tap is ignored; the safe cast below
        // also ignores it under any other host activity.
        val guestSyncId = viewModel?.guestSyncId ?: return
        (activity as? EventDetailActivity)?.showSeatOfGuest(guestSyncId, floorplanServerId)
    }

    private fun setupViewModel() {
        // A missing argument falls back to an empty id instead of failing.
        val guestSyncId = arguments?.getString("GUEST_SYNC_ID") ?: ""
        val viewModelFactory = GuestSeatedFloorplansViewModelFactory(requireActivity().application, guestSyncId)
        viewModel = ViewModelProvider(this, viewModelFactory).get(GuestSeatedFloorplansViewModel::class.java)
    }

    private fun setupToolBar() {
        val toolbar = binding?.tbGuestSeatedFloorplans?.root ?: return
        val tvLeft = toolbar.findViewById<TextView>(R.id.tvLeft)
        val tvTitle = toolbar.findViewById<TextView>(R.id.tvTitle)
        tvLeft.text = resources.getString(R.string.back_button)

        tvLeft.setOnClickListener {
            // The back action pops the parent fragment manager's stack, which returns to the
            // previous fragment.
            parentFragmentManager.popBackStack()
        }

        val guestSeatedFloorplansTitle = resources.getString(R.string.guest_seated_floorplans_title)
        val isTablet = context?.resources?.isTablet() ?: false

        // Tablets keep the title as written, while other devices upper-case it using the default
        // locale.
        if (isTablet) {
            tvTitle.text = guestSeatedFloorplansTitle
        } else {
            tvTitle.text = guestSeatedFloorplansTitle.uppercase(Locale.getDefault())
        }

        // Only on phones do the toolbar colours follow the event detail context.
        if (resources.isPhone()) {
            toolbar.setBackgroundColorForEventDetailContext(eventDetailContext)
            tvTitle.setThemeForToolbarTitle(eventDetailContext)
            tvLeft.setThemeForToolbarMenuOptionsTextView(eventDetailContext)
        }
    }

    /**
     * This is read from the hosting EventDetailActivity each time it is accessed.
     */
    private val eventDetailContext: EventDetailContext
        get() = (activity as EventDetailActivity).eventDetailContext

    private fun setupAdapter() {
        val linearLayoutManager = LinearLayoutManager(context)
        binding?.rlGuestSeatedFloorplans?.layoutManager = linearLayoutManager
        // A missing argument counts as false. The flag goes to the adapter together with this
        // fragment as its row listener.
        val isGuestShownOnSeating = arguments?.getBoolean("GUEST_SHOWN_ON_SEATING") ?: false
        adapter = GuestSeatedFloorplansAdapter(this, isGuestShownOnSeating)
        binding?.rlGuestSeatedFloorplans?.adapter = adapter
    }

    private fun getGuestSeatedFloorplans() {
        viewModel?.getItemViews()?.observe(viewLifecycleOwner) { guestSeatedFloorplansItemViews ->
            adapter?.setItems(guestSeatedFloorplansItemViews.seatedFloorplans)
            // The list and the header are refreshed together from the same emission.
            setupGuestDetailPicture(guestSeatedFloorplansItemViews.guest)
        }
    }

    private fun setupGuestDetailPicture(guest: Guest?) {
        // Without a guest the header gets zero plus-ones and a null picture, so the placeholder
        // shows and the count label hides.
        if (guest == null) {
            binding?.vGuestPicture?.updateDetailView(0, null, false, false)
            return
        }

        // Both panel flags are always false here, so the plus-ones panel is hidden and the
        // plus-one layout's constraints apply; only the picture and the plus-ones count vary.
        binding?.vGuestPicture?.updateDetailView(guest.getPlusOnes(), guest.pictureURL, false, false)
    }
}

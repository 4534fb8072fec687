/*
 * Lists the seating change log for one event, whose server id comes from the fragment arguments.
 * The view model is built in onCreate. The view sets up pull-to-refresh and the list. While the
 * fragment is resumed, it listens for the local "seatingChangeLogUpdate" broadcast and observes
 * the items, network state and refresh state. onPause stops the broadcast listening. Tapping a row
 * opens SeatingLogDetailFragment in place of clSeatingSide, and the back stack leads back here.
 */
package com.priredor.android.view.seating.log

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.priredor.android.R
import com.priredor.android.adapter.seating.log.SeatingLogAdapter
import com.priredor.android.databinding.SeatingLogFragmentBinding
import com.priredor.android.datasource.seating.NetworkState
import com.priredor.android.utils.setSlideInToRightAnimation
import com.priredor.android.viewmodel.seating.log.SeatingLogItemView
import com.priredor.android.viewmodel.seating.log.SeatingLogViewModel
import com.priredor.android.viewmodel.seating.log.SeatingLogViewModelFactory

class SeatingLogFragment : Fragment(), SeatingLogAdapter.SeatingLogAdapterListener {

    private var binding: SeatingLogFragmentBinding? = null
    private var viewModel: SeatingLogViewModel? = null
    private var adapter: SeatingLogAdapter? = null

    companion object {
        /**
         * setupViewModel reads this key. If it is absent, the id falls back to 0.
         */
        fun newInstance(eventServerId: Int) = SeatingLogFragment().apply {
            arguments = bundleOf("EVENT_SERVER_ID" to eventServerId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is made here, before onCreateView, so the refresh listener and the
        // observers added in onResume can reach it.
        setupViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SeatingLogFragmentBinding.inflate(inflater, container, false)
        setupSwipeToRefresh()
        setupAdapter()
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        registerPusherBroadcaster()
        setupObservers()
    }

    override fun onPause() {
        // This pairs with the registration in onResume, so broadcasts are received only while
        // resumed. Any update sent while paused is not delivered here.
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(broadCastReceiver) }
        super.onPause()
    }

    override fun didSelectSeatingLog(seatingLogItemView: SeatingLogItemView) {
        showDetail(seatingLogItemView)
    }

    private fun setupViewModel() {
        // Both missing arguments and a missing key give 0.
        val eventServerId = arguments?.getInt("EVENT_SERVER_ID") ?: 0

        val application = requireActivity().application
        val viewModelFactory = SeatingLogViewModelFactory(application, eventServerId)
        viewModel = ViewModelProvider(this, viewModelFactory)[SeatingLogViewModel::class.java]
    }

    private fun setupAdapter() {
        val linearLayoutManager = LinearLayoutManager(context)
        binding?.rlSeatingLog?.layoutManager = linearLayoutManager

        adapter = SeatingLogAdapter(context, this)
        binding?.rlSeatingLog?.adapter = adapter
    }

    private fun setupSwipeToRefresh() {
        context?.let {
            binding?.srlSeatingLog?.setColorSchemeColors(
                ContextCompat.getColor(
                    it,
                    R.color.ff8e9fae
                )
            )
        }
        binding?.srlSeatingLog?.setOnRefreshListener {
            viewModel?.refresh()
        }
    }

    private fun setupObservers() {
        // onResume can run several times for one view, so old observers are removed first to keep
        // exactly one of each.
        viewModel?.items?.removeObservers(viewLifecycleOwner)
        viewModel?.items?.observe(viewLifecycleOwner) {
            adapter?.submitList(it)
        }

        viewModel?.networkState?.removeObservers(viewLifecycleOwner)
        viewModel?.networkState?.observe(viewLifecycleOwner) {
            adapter?.setNetworkState(it)

            // This count is taken after the adapter gets the new state. Example: LOADED with 0
            // items shows the not-available text. LOADING, or any state with rows present, hides
            // it.
            val isSeatingLogEmpty = adapter != null && adapter!!.itemCount == 0

            if (isSeatingLogEmpty && it == NetworkState.LOADED) {
                binding?.tvSeatingLogNotAvailable?.visibility = View.VISIBLE
            } else {
                binding?.tvSeatingLogNotAvailable?.visibility = View.GONE
            }
        }

        viewModel?.refreshState?.removeObservers(viewLifecycleOwner)
        viewModel?.refreshState?.observe(viewLifecycleOwner) {
            // The spinner shows only while LOADING. Any other state stops it and scrolls the list
            // back to the first row, which also happens on the first value observed.
            binding?.srlSeatingLog?.isRefreshing = (it == NetworkState.LOADING)
            if (binding?.srlSeatingLog?.isRefreshing == false) {
                binding?.rlSeatingLog?.smoothScrollToPosition(0)
            }
        }
    }

    private fun showDetail(seatingLogItemResponse: SeatingLogItemView) {
        val fragment = SeatingLogDetailFragment.newInstance(seatingLogItemResponse)
        val transaction = parentFragmentManager.beginTransaction()
        // The animation is set before replace so it applies to this transaction.
        transaction.setSlideInToRightAnimation()
        // Adding to the back stack lets the detail screen's back button return to this list by
        // popping it.
        transaction.replace(R.id.clSeatingSide, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * This single instance is used for both registering and unregistering, so unregisterReceiver
     * matches the receiver that was registered.
     */
    private val broadCastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context?, intent: Intent?) {
            val action = intent?.action
            when (action) {
                "seatingChangeLogUpdate" -> binding?.srlSeatingLog?.post {
                    binding?.srlSeatingLog?.isRefreshing = true
                    viewModel?.refresh()
                }
            }
        }
    }

    private fun registerPusherBroadcaster() {
        // The filter covers only the action the receiver handles. Without a context, nothing is
        // registered.
        context?.let { context ->
            LocalBroadcastManager.getInstance(context).registerReceiver(
                broadCastReceiver,
                IntentFilter("seatingChangeLogUpdate")
            )
        }
    }
}

/*
 * Lists an event's sessions so kiosk setup can choose a check-in context, then reports the chosen
 * session's server id to a listener. newInstance puts the event and session ids into the
 * arguments, and onCreate builds the view model from them. onCreateView builds the toolbar and the
 * list adapter, and onResume observes the view model's items into that adapter. A tap reaches
 * selectedItem, which records the choice on the view model before telling the listener.
 */
package com.priredor.android.view.kioskmode

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.adapter.kioskmode.checkincontext.KioskModeSetupChooseCheckInContextAdapter
import com.priredor.android.adapter.kioskmode.checkincontext.KioskModeSetupChooseCheckInContextAdapterListener
import com.priredor.android.viewmodel.kioskmode.KioskModeChooseCheckInContextItemView
import com.priredor.android.viewmodel.kioskmode.KioskModeChooseCheckInContextViewModel
import com.priredor.android.viewmodel.kioskmode.KioskModeChooseCheckInContextViewModelFactory
import java.util.Locale

class KioskModeChooseCheckInContextFragment : Fragment(), KioskModeSetupChooseCheckInContextAdapterListener {

    /**
     * Set by newInstance, or in onAttach from the target fragment when it is null; if both are
     * absent it stays null and a selection only updates the view model.
     */
    private var listener: KioskModeChooseCheckInContextFragmentListener? = null
    private lateinit var rootView: View
    private lateinit var viewModel: KioskModeChooseCheckInContextViewModel
    private lateinit var recyclerView: RecyclerView
    private lateinit var recyclerViewAdapter: KioskModeSetupChooseCheckInContextAdapter


    companion object {
        /**
         * The ids go into the bundle under the keys that setupViewModel reads back. The listener
         * is kept on the instance and, when it is a fragment, as the target fragment, which the
         * fragment manager restores after recreation.
         */
        @Suppress("DEPRECATION")
        fun newInstance(eventId: Int, selectedSessionServerId: Int, listener: KioskModeChooseCheckInContextFragmentListener): KioskModeChooseCheckInContextFragment {
            val bundle = Bundle()

            bundle.apply {
                putInt("EVENT_ID", eventId)
                putInt("SESSION_ID", selectedSessionServerId)
            }

            val fragment = KioskModeChooseCheckInContextFragment()
            fragment.arguments = bundle
            fragment.listener = listener
            (listener as? Fragment)?.let { fragment.setTargetFragment(it, 0) }
            return fragment
        }
    }


    @Suppress("DEPRECATION")
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A recreated instance is built without newInstance, so the listener is recovered from the
        // target fragment restored by the fragment manager.
        if (listener == null) {
            listener = targetFragment as? KioskModeChooseCheckInContextFragmentListener
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set up in onCreate because selectedItem and the observer started in onResume both read
        // the lateinit viewModel.
        setupViewModel()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.kiosk_mode_choose_check_in_context_fragment, container, false)

        setupToolBar()
        // The adapter must exist before onResume, whose observer pushes items into it.
        setupAdapter()

        return rootView
    }


    override fun onResume() {
        super.onResume()

        getEventAndSessionsItems()
    }


    override fun selectedItem(itemView: KioskModeChooseCheckInContextItemView) {
        // Stored before notifying, so the view model keeps the choice even when the listener is
        // null.
        viewModel.selectedSessionServerId = itemView.sessionServerId

        listener?.didSelectSession(itemView.sessionServerId)
    }


    private fun setupToolBar() {
        rootView.findViewById<Toolbar>(R.id.tbKioskModeChooseCheckInContext)?.let {
            val titleText = it.findViewById<TextView>(R.id.tvTitle)
            titleText.text = getString(R.string.kiosk_mode_setup).uppercase(Locale.getDefault())

            val leftText = it.findViewById<TextView>(R.id.tvLeft)
            leftText.text = getString(R.string.back_button)
            leftText.setOnClickListener {
                // Back pops parentFragmentManager, while the close item pops the activity's
                // supportFragmentManager in closeMenu.
                parentFragmentManager.popBackStack()
            }

            it.inflateMenu(R.menu.more_fragment_menu)
            it.setOnMenuItemClickListener { menuItem: MenuItem? ->
                if (menuItem?.itemId == R.id.closeMenuItem) {
                    closeMenu()
                }

                // Returning true marks every menu click as handled, not only the close item.
                true
            }
        }
    }


    private fun closeMenu() {

        activity?.let { activity ->
            activity.supportFragmentManager?.let {
                it.popBackStack()
            }
        }
    }


    private fun setupViewModel() {
        // Both ids stay 0 without arguments, and getInt also gives 0 for a missing key.
        var selectedEventServerId = 0
        var selectedSessionServerId = 0

        arguments?.let { bundle ->
            selectedEventServerId = bundle.getInt("EVENT_ID")
            selectedSessionServerId = bundle.getInt("SESSION_ID")
        }

        val context = requireActivity().application
        // The factory takes the application and the event id; the session id is assigned after the
        // view model is obtained.
        val factory = KioskModeChooseCheckInContextViewModelFactory(context, selectedEventServerId)
        // Scoped to this fragment, so the provider returns the same view model instance across
        // configuration changes.
        viewModel = ViewModelProvider(this, factory)[KioskModeChooseCheckInContextViewModel::class.java]

        // Runs on every onCreate, so after recreation the id from the arguments replaces any id
        // selectedItem stored.
        viewModel.selectedSessionServerId = selectedSessionServerId
    }


    private fun setupAdapter() {
        recyclerView = rootView.findViewById(R.id.rvKioskModeChooseCheckInContext)
        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        recyclerViewAdapter = KioskModeSetupChooseCheckInContextAdapter(this)
        recyclerView.adapter = recyclerViewAdapter
    }


    private fun getEventAndSessionsItems() {
        // Removing this lifecycle owner's observers first keeps repeated onResume calls from
        // stacking observers that would each call setItems.
        viewModel.viewItems?.removeObservers(viewLifecycleOwner)
        viewModel.viewItems?.observe(viewLifecycleOwner, { items ->
            recyclerViewAdapter.setItems(items)
        })
    }
}

/*
 * Shows the seating settings for one event. The fragment reads the event id from its arguments and
 * builds a fragment-scoped view model for that id. It then feeds the view model's settings rows
 * into a RecyclerView adapter. The view model must exist before onViewCreated starts observing it.
 * The listener passed to the adapter is resolved only when the adapter is built.
 */
package com.priredor.android.view.seating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.priredor.android.adapter.seating.SeatingSettingsAdapter
import com.priredor.android.databinding.SeatingSettingsFragmentBinding
import com.priredor.android.viewmodel.seating.SeatingSettingsViewModel
import com.priredor.android.viewmodel.seating.SeatingSettingsViewModelFactory

class SeatingSettingsFragment : Fragment() {
    /**
     * Nullable so the view helpers can use safe calls; it is set in onCreateView before anything
     * reads it.
     */
    private var binding: SeatingSettingsFragmentBinding? = null
    /**
     * Stays 0 when the fragment has no arguments or the key is missing.
     */
    private var eventId = 0
    /**
     * Held only in this field and not in the arguments, so a fragment the system rebuilds starts
     * with it null.
     */
    private var listener: SeatingSettingsFragmentListener? = null
    private lateinit var viewModel: SeatingSettingsViewModel
    private lateinit var adapter: SeatingSettingsAdapter

    interface SeatingSettingsFragmentListener {
        fun showSeatingColors()

        fun showEditFloorPlan()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SeatingSettingsFragmentBinding.inflate(inflater, container, false)
        eventId = arguments?.getInt(EVENT_ID) ?: 0
        // Must run here, before onViewCreated, because getSettingsViews reads the lateinit
        // viewModel.
        setupViewModel()
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
        getSettingsViews()
    }

    private fun setupViewModel() {
        val factory = SeatingSettingsViewModelFactory(requireActivity().application, eventId)
        // The factory passes eventId into the view model, and the provider returns the same
        // instance for this fragment when its view is re-created.
        viewModel = ViewModelProvider(this, factory)[SeatingSettingsViewModel::class.java]
    }

    private fun setupAdapter() {
        val layoutManager = LinearLayoutManager(context)
        binding?.rvSeatingSettings?.layoutManager = layoutManager
        // The listener comes from newInstance, or else from a parent fragment or activity that implements it, and may be null.
        listener = listener ?: (parentFragment as? SeatingSettingsFragmentListener) ?: (activity as? SeatingSettingsFragmentListener)
        adapter = SeatingSettingsAdapter(listener = listener)
        binding?.rvSeatingSettings?.adapter = adapter
    }

    private fun getSettingsViews() {
        // If the LiveData is null, nothing is observed and the list stays empty. Observing with
        // viewLifecycleOwner removes the observer when the view is destroyed and adds it again on
        // the next onViewCreated.
        viewModel.seatingSettingsViews?.observe(viewLifecycleOwner) {
            adapter.setData(it)
        }
    }

    companion object {
        const val EVENT_ID = "EVENT_ID"

        fun newInstance(eventId: Int, listener: SeatingSettingsFragmentListener?): SeatingSettingsFragment {
            val args = Bundle()
            args.putInt(EVENT_ID, eventId)
            val fragment = SeatingSettingsFragment()
            fragment.arguments = args
            fragment.listener = listener
            return fragment
        }
    }
}

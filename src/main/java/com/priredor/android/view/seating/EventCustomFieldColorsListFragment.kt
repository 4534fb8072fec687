/*
 * Shows the colour list for one event's custom fields and passes on which field the user picks.
 * onCreateView reads the event id and selected field id from the arguments, then builds the
 * toolbar and the view model, which is keyed by the event id. onViewCreated then creates the
 * adapter and observes the view model's item list, sending each list to the adapter. When the
 * adapter reports a pick, the fragment stores the id, copies it into the view model through the
 * property setter, and forwards it to the listener.
 */
package com.priredor.android.view.seating

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.priredor.android.R
import com.priredor.android.adapter.seating.seatingcolors.EventCustomFieldColorsListAdapter
import com.priredor.android.databinding.EventCustomFieldColorsListFragmentBinding
import com.priredor.android.viewmodel.seating.EventCustomFieldColorsListViewModel
import com.priredor.android.viewmodel.seating.EventCustomFieldColorsListViewModelFactory
import java.util.Locale

class EventCustomFieldColorsListFragment : Fragment(),
    EventCustomFieldColorsListAdapter.EventCustomFieldColorsListAdapterListener {

    companion object {
        /**
         * Bundle keys shared by newInstance, which writes the two ids, and onCreateView, which
         * reads them.
         */
        private const val EVENT_ID = "EVENT_ID"
        private const val SELECTED_EVENT_CUSTOM_FIELD_ID = "SELECTED_EVENT_CUSTOM_FIELD_ID"

        /**
         * Only the two ids go into the arguments bundle; the listener is held on this instance
         * alone, and after recreation is taken from the parent fragment or host that implements it.
         */
        fun newInstance(eventId: Int, selectedEventCustomFieldId: Int, listener: EventCustomFieldColorsListFragmentListener?): EventCustomFieldColorsListFragment {
            val args = Bundle()
            args.putInt(EVENT_ID, eventId)
            args.putInt(SELECTED_EVENT_CUSTOM_FIELD_ID, selectedEventCustomFieldId)
            val fragment = EventCustomFieldColorsListFragment()
            fragment.arguments = args
            fragment.listener = listener
            return fragment
        }
    }

    interface EventCustomFieldColorsListFragmentListener {
        fun didSelectEventCustomFieldId(eventCustomFieldId: Int)
    }

    /**
     * Created in onCreateView. It is read with ?. everywhere except the !! on the return just
     * after inflation.
     */
    private var binding: EventCustomFieldColorsListFragmentBinding? = null
    private lateinit var viewModel: EventCustomFieldColorsListViewModel
    private lateinit var adapter: EventCustomFieldColorsListAdapter
    /**
     * Stays 0 if there is no arguments bundle; it is passed to the view model factory.
     */
    private var eventId: Int = 0
    private var listener: EventCustomFieldColorsListFragmentListener? = null
    private var selectedEventCustomFieldId: Int = 0
        set(value) {
            field = value
            // The view model may not exist yet when arguments are read
            if (this::viewModel.isInitialized) {
                viewModel.selectedEventCustomFieldId = value
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener given through newInstance wins. Otherwise the parent fragment is tried before
        // the host context, and if neither implements the interface, picks are not forwarded.
        if (listener == null) {
            listener = (parentFragment as? EventCustomFieldColorsListFragmentListener)
                ?: (context as? EventCustomFieldColorsListFragmentListener)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreate(savedInstanceState)
        binding = EventCustomFieldColorsListFragmentBinding.inflate(inflater, container, false)

        // With no arguments both ids stay 0. On first creation the selected-id setter cannot reach
        // the view model yet, so setupViewModel copies the value itself.
        arguments?.let {
            eventId = it.getInt(EVENT_ID)
            selectedEventCustomFieldId = it.getInt(SELECTED_EVENT_CUSTOM_FIELD_ID)
        }

        setupToolBar()
        // Must run after the arguments are read, because the factory takes eventId.
        setupViewModel()

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before the observer starts, since the observer calls
        // adapter.setData. The observer is tied to viewLifecycleOwner, so it stops when the view
        // is destroyed.
        setupAdapter()
        getEventCustomFieldColors()
    }

    override fun didSelectEventCustomField(eventCustomFieldId: Int) {
        // Going through the setter also keeps the view model's copy of the selected id in step.
        selectedEventCustomFieldId = eventCustomFieldId
        listener?.didSelectEventCustomFieldId(eventCustomFieldId)
    }

    private fun setupToolBar() {
        binding?.tbEventCustomFieldColors?.let { toolbar ->
            val tvTitle = toolbar.root.findViewById<TextView>(R.id.tvTitle)
            val tvLeft = toolbar.root.findViewById<TextView>(R.id.tvLeft)

            // The title is upper-cased using the device's default locale.
            tvTitle.text = getString(R.string.seating_colors).uppercase(Locale.getDefault())
            tvLeft.text = getString(R.string.back_button)
            tvLeft.setOnClickListener {
                // Back pops the parent fragment manager's back stack instead of finishing the
                // activity.
                parentFragmentManager.popBackStack()
            }
        }
    }

    private fun setupViewModel() {
        val factory = EventCustomFieldColorsListViewModelFactory(requireActivity().application, eventId)
        // A provider scoped to this fragment returns the existing view model if one is already
        // stored there; the factory is used only when creating a new one.
        viewModel = ViewModelProvider(this, factory).get(EventCustomFieldColorsListViewModel::class.java)
        viewModel.selectedEventCustomFieldId = selectedEventCustomFieldId
    }

    private fun setupAdapter() {
        val linearLayoutManager = LinearLayoutManager(context)
        binding?.rvEventCustomFieldColors?.layoutManager = linearLayoutManager
        adapter = EventCustomFieldColorsListAdapter(this)
        binding?.rvEventCustomFieldColors?.adapter = adapter
    }

    private fun getEventCustomFieldColors() {
        // If the view model exposes no LiveData (null), no observer is added and the list stays
        // empty.
        viewModel.eventCustomFieldColorItems?.observe(viewLifecycleOwner) { items ->
            adapter.setData(items)
        }
    }
}

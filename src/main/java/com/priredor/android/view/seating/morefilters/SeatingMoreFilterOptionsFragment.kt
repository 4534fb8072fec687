/*
 * Shows the option list for one seating guest-filter type and reports each selection to a
 * listener. newInstance packs the filter type, current guest filters and ids into the arguments.
 * onCreate turns those arguments into a view model through its factory, and onCreateView builds
 * the toolbar, title and list. Each onResume observes the view model's items again and feeds them
 * to the adapter. A tapped row comes back through didSelectItem, which has the view model update
 * its filters and then hands the updated filters to the listener.
 */
package com.priredor.android.view.seating.morefilters

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.priredor.android.R
import com.priredor.android.adapter.seating.morefilters.SeatingFilterOptionsAdapterListener
import com.priredor.android.adapter.seating.morefilters.SeatingMoreFilterOptionsAdapter
import com.priredor.android.databinding.SeatingFilterOptionsFragmentBinding
import com.priredor.android.viewmodel.seating.GuestFilters
import com.priredor.android.viewmodel.seating.SeatingGuestsFilterType
import com.priredor.android.viewmodel.seating.morefilters.SeatingFilterOptionsFragmentViewModelFactory
import com.priredor.android.viewmodel.seating.morefilters.SeatingMoreFilterOptionsViewModel
import com.priredor.android.viewmodel.seating.morefilters.SeatingMoreFilterOptionsViewModel.SeatingFilterOptionView
import java.util.Locale

class SeatingMoreFilterOptionsFragment : Fragment(),
    SeatingFilterOptionsAdapterListener {

    /**
     * Set in onCreateView; the setup helpers called there use it, so they must run after
     * inflation.
     */
    private lateinit var binding: SeatingFilterOptionsFragmentBinding

    /**
     * Lateinit and assigned only in setupAdapter, so getItems must not deliver items before
     * onCreateView has run.
     */
    private lateinit var adapter: SeatingMoreFilterOptionsAdapter

    /**
     * Stays null when the arguments lack the filters or the filter type; the title then stays
     * empty, no items are observed and selections are ignored.
     */
    private var viewModel: SeatingMoreFilterOptionsViewModel? = null

    private var listener: SeatingMoreFilterOptionsFragmentListener? = null

    companion object {
        /**
         * The filters, filter type and ids go into the arguments Bundle. The listener is only kept
         * in a field; after recreation it is taken from the parent fragment or host in onAttach.
         */
        fun newInstance(
            seatingFilterType: SeatingGuestsFilterType,
            guestFilters: GuestFilters,
            eventId: Int,
            floorPlanServerId: Int,
            listener: SeatingMoreFilterOptionsFragmentListener
        ): SeatingMoreFilterOptionsFragment {
            val args = Bundle()
            args.putSerializable("SEATING_FILTER_TYPE", seatingFilterType)
            args.putInt("EVENT_SERVER_ID", eventId)
            args.putInt("FLOOR_PLAN_SERVER_ID", floorPlanServerId)
            args.putInt("EVENT_SERVER_ID", eventId)
            args.putSerializable("GUEST_FILTERS", guestFilters)
            return SeatingMoreFilterOptionsFragment().also {
                it.arguments = args
                it.listener = listener
            }
        }
    }

    /**
     * A listener passed to newInstance wins; otherwise the parent fragment is tried before the
     * hosting context, and if neither implements the interface the listener stays null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (listener == null) {
            listener = parentFragment as? SeatingMoreFilterOptionsFragmentListener
                ?: context as? SeatingMoreFilterOptionsFragmentListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before onCreateView, so setupTitle can already read the view model's filter type.
        setupViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SeatingFilterOptionsFragmentBinding.inflate(inflater, container, false)
        return binding.apply {
            setupToolBar()
            setupTitle()
            setupAdapter()
        }.root
    }

    override fun onResume() {
        super.onResume()

        // Called on every resume, so getItems clears earlier observers before adding a new one.
        getItems()
    }

    override fun didSelectItem(viewItem: SeatingFilterOptionView) {
        viewModel?.apply {
            // Filters are updated first so the listener gets the state that already includes this
            // selection.
            updateGuestFilters(viewItem)
            listener?.updatedGuestFilters(guestFilters)
        }
    }

    /**
     * Returns early without a view model when either serializable argument is missing or has the
     * wrong type; the two int ids default to 0 when absent.
     */
    private fun setupViewModel() {
        arguments?.let { args ->
            val eventServerId = args.getInt("EVENT_SERVER_ID")
            val floorPlanServerId = args.getInt("FLOOR_PLAN_SERVER_ID")
            // The typed getSerializable overload is only available from API 33
            val guestFilters = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                args.getSerializable("GUEST_FILTERS", GuestFilters::class.java)
            } else{
                @Suppress("deprecation")
                args.getSerializable("GUEST_FILTERS")
            } as? GuestFilters ?: return

            val seatingFilterType = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                args.getSerializable("SEATING_FILTER_TYPE", SeatingGuestsFilterType::class.java)
            } else{
                @Suppress("deprecation")
                args.getSerializable("SEATING_FILTER_TYPE")
            } as? SeatingGuestsFilterType ?: return

            val seatingFilterOptionsFragmentViewModelFactory = SeatingFilterOptionsFragmentViewModelFactory(
                application = requireActivity().application,
                seatingFilterType = seatingFilterType,
                guestFilters = guestFilters,
                eventId = eventServerId,
                floorPlanServerId = floorPlanServerId
            )

            // Scoped to this fragment, so the same view model instance is kept across
            // configuration changes.
            viewModel = ViewModelProvider(this, seatingFilterOptionsFragmentViewModelFactory)
                .get(SeatingMoreFilterOptionsViewModel::class.java)
        }
    }

    private fun setupAdapter() {
        val linearLayoutManager = LinearLayoutManager(context)
        binding.rlSeatingFilterOptions.apply {
            layoutManager = linearLayoutManager
            // Builds the adapter with this fragment as its item listener, stores it in the field,
            // and then attaches that same instance to the RecyclerView.
            adapter = this@SeatingMoreFilterOptionsFragment.also {
                this@SeatingMoreFilterOptionsFragment.adapter =
                    SeatingMoreFilterOptionsAdapter(it)
            }.adapter
        }
    }

    private fun getItems() {
        viewModel?.items?.also {
            // Without this, each resume would add another observer on the same view lifecycle and
            // setItems would run several times per update.
            it.removeObservers(viewLifecycleOwner)
            it.observe(
                viewLifecycleOwner, { items ->
                    adapter.apply {
                        // A null list is shown as an empty list.
                        setItems(items.orEmpty())
                    }
                }
            )
        }
    }

    private fun setupTitle() {
        // Filter types not listed here, or a missing view model, leave the title empty.
        binding.tvSeatingFilterOptionName.text = when (viewModel?.seatingFilterType) {
            SeatingGuestsFilterType.GUEST_LIST -> context?.getString(R.string.guest_list_field_name)
            SeatingGuestsFilterType.FLOORPLAN_TABLE -> context?.getString(R.string.table_guest_field_name)
            SeatingGuestsFilterType.SESSION -> context?.getString(R.string.session_field_name)
            SeatingGuestsFilterType.SEATING_COLOR -> context?.getString(R.string.filter_by_seat_color)
            else -> null
        }
    }

    private fun setupToolBar() {
        binding.tbFilterOption.root.apply {
            findViewById<TextView>(R.id.tvLeft).also {
                it.text = resources.getString(R.string.back_button)
                it.setOnClickListener {
                    // Back pops the parent fragment manager's back stack; no filter changes are
                    // sent here, since each selection was already reported in didSelectItem.
                    parentFragmentManager.popBackStack()
                }
            }

            findViewById<TextView>(R.id.tvTitle).also {
                // Uppercased with the device's default locale, so locale-specific casing rules
                // apply.
                it.text = resources.getString(R.string.more_filters_title).uppercase(
                    Locale.getDefault()
                )
            }
        }
    }
}

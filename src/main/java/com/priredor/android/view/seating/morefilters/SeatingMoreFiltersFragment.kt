/*
 * Shows a full-screen, non-cancelable dialog for editing guest filters. It lets the user toggle
 * two-choice filters in place, open a child options screen for list-type filters, clear one filter
 * or all of them, and then return the edited filters to a caller. The arguments bundle carries the
 * event and floor plan server ids and a serialized GuestFilters, and onCreate builds the view
 * model from them before onCreateView wires the toolbar, button and list. The view model holds the
 * working GuestFilters, and every edit path writes the object back through its guestFilters
 * setter. List rows and the guest count come from view model LiveData observed on the view
 * lifecycle.
 */
package com.priredor.android.view.seating.morefilters

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.priredor.android.R
import com.priredor.android.adapter.seating.morefilters.SeatingMoreFiltersAdapter
import com.priredor.android.adapter.seating.morefilters.SeatingMoreFiltersAdapterListener
import com.priredor.android.databinding.SeatingMoreFiltersFragmentBinding
import com.priredor.android.utils.setSlideInToRightAnimation
import com.priredor.android.view.seating.listeners.UpdateGuestFiltersListener
import com.priredor.android.viewmodel.seating.DualChoice
import com.priredor.android.viewmodel.seating.GuestFilters
import com.priredor.android.viewmodel.seating.SeatingGuestsFilterType
import com.priredor.android.viewmodel.seating.morefilters.SeatingMoreFiltersViewModel
import com.priredor.android.viewmodel.seating.morefilters.SeatingMoreFiltersViewModelFactory
import java.util.Locale

/**
 * Acts as listener for both the adapter's row callbacks and the options child fragment's result
 * callback.
 */
class SeatingMoreFiltersFragment : AppCompatDialogFragment(), SeatingMoreFiltersAdapterListener,
    SeatingMoreFilterOptionsFragmentListener {

    private var binding: SeatingMoreFiltersFragmentBinding? = null
    private var viewModel: SeatingMoreFiltersViewModel? = null
    /**
     * Set directly by newInstance and not stored in arguments, so it is present only on an
     * instance built through that factory; every call through it is null-safe.
     */
    private var listener: UpdateGuestFiltersListener? = null

    private var adapter: SeatingMoreFiltersAdapter? = null

    companion object {
        private const val EVENT_SERVER_ID = "EVENT_SERVER_ID"
        private const val FLOOR_PLAN_SERVER_ID = "FLOOR_PLAN_SERVER_ID"
        private const val GUEST_FILTERS = "GUEST_FILTERS"

        fun newInstance(
            eventServerId: Int,
            floorPlanServerId: Int,
            guestFilters: GuestFilters,
            listener: UpdateGuestFiltersListener
        ): SeatingMoreFiltersFragment {
            val bundle = Bundle().apply {
                putInt(EVENT_SERVER_ID, eventServerId)
                putInt(FLOOR_PLAN_SERVER_ID, floorPlanServerId)
                putSerializable(GUEST_FILTERS, guestFilters)
            }
            val fragment = SeatingMoreFiltersFragment().apply { arguments = bundle }
            fragment.listener = listener
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here rather than in onCreateView so that setupAdapter and the click handlers
        // already have a view model to read.
        setupViewModel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Turning off both outside touches and cancelable means only the Cancel and See guests
        // buttons dismiss the dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        isCancelable = false

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SeatingMoreFiltersFragmentBinding.inflate(inflater, container, false)

        // All three setup calls read binding, so they must run after the inflate above.
        setupToolBar()
        setupActions()
        setupAdapter()
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; setupSeeGuestsButton removes earlier observers first, so observers
        // do not pile up.
        setupSeeGuestsButton()
    }

    /**
     * Two-choice types are updated in place from the chosen option's id, and a null choice leaves
     * them unchanged. List types open the options screen instead, and any other type changes
     * nothing. The object is still reassigned in every case.
     */
    override fun didSelectItem(itemType: SeatingGuestsFilterType, dualChoice: DualChoice?) {
        viewModel?.let { viewModel ->
            viewModel.guestFilters?.let { guestFilters ->
                when(itemType) {
                    SeatingGuestsFilterType.GUEST_STATUS,
                    SeatingGuestsFilterType.SEATING_STATUS -> {
                        dualChoice?.let {
                            guestFilters.update(itemType, it.id)
                        }
                    }
                    SeatingGuestsFilterType.GUEST_LIST,
                    SeatingGuestsFilterType.FLOORPLAN_TABLE,
                    SeatingGuestsFilterType.SEATING_COLOR,
                    SeatingGuestsFilterType.SESSION -> {
                        showFilterOptions(itemType)
                    }
                    else -> {}
                }
                // Reassigns the same mutated object so the view model's setter runs after each
                // change.
                this.viewModel?.guestFilters = guestFilters
            }
        }

    }

    /**
     * Empties only the collection behind the given type, for example SEATING_COLOR clears
     * seatColors and leaves the other filters intact.
     */
    override fun clearFilter(itemType: SeatingGuestsFilterType) {
        viewModel?.let { viewModel ->
            viewModel.guestFilters?.let { guestFilters ->
                when(itemType) {
                    SeatingGuestsFilterType.GUEST_STATUS -> guestFilters.guestStatusIds.clear()
                    SeatingGuestsFilterType.SEATING_STATUS -> guestFilters.seatingStatus.clear()
                    SeatingGuestsFilterType.GUEST_LIST -> guestFilters.guestListIds.clear()
                    SeatingGuestsFilterType.FLOORPLAN_TABLE -> guestFilters.tables.clear()
                    SeatingGuestsFilterType.SEATING_COLOR -> guestFilters.seatColors.clear()
                    SeatingGuestsFilterType.SESSION -> guestFilters.sessionIds.clear()
                    else -> {}
                }
                this.viewModel?.guestFilters = guestFilters
            }
        }
    }

    /**
     * Receives the filters edited on the options screen and replaces the working copy with them.
     */
    override fun updatedGuestFilters(guestFilters: GuestFilters) {
        viewModel?.let { viewModel ->
            viewModel.guestFilters = guestFilters
        }
    }

    private fun setupToolBar() {
        binding?.tbMoreFilters?.root?.let {
            val tvTitle: TextView = it.findViewById(R.id.tvTitle)
            // The title is upper-cased using the device's default locale.
            tvTitle.text = getString(R.string.more_filters_title).uppercase(Locale.getDefault())

            val tvLeft: TextView = it.findViewById(R.id.tvLeft)
            tvLeft.text = getString(R.string.cancel_button)
            tvLeft.setOnClickListener { _ ->
                dismiss()
            }

            val tvRight: TextView = it.findViewById(R.id.tvRight)
            tvRight.text = getString(R.string.clear_all)
            tvRight.setOnClickListener { _ ->
                viewModel?.let { viewModel ->
                    val guestFilters = viewModel.guestFilters
                    // If guestFilters is null, nothing is reset and null is assigned back.
                    guestFilters?.reset()
                    viewModel.guestFilters = guestFilters
                }
            }
        }
    }

    /**
     * Without arguments or a readable GuestFilters, viewModel stays null and every handler in this
     * class silently does nothing.
     */
    private fun setupViewModel() {
        arguments?.let {
            val guestFilters =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(
                        GUEST_FILTERS,
                        GuestFilters::class.java
                    )
                } else {
                    it.getSerializable(GUEST_FILTERS) as? GuestFilters
                } ?: return

            // getInt returns 0 when a key is absent.
            val eventServerId = it.getInt(EVENT_SERVER_ID)
            val floorPlanServerId = it.getInt(FLOOR_PLAN_SERVER_ID)

            val factory = SeatingMoreFiltersViewModelFactory(
                requireActivity().application,
                eventServerId,
                floorPlanServerId,
                guestFilters
            )
            // Scoped to this fragment, so the same view model survives configuration changes and
            // the factory's values are only used when it is first created.
            viewModel = ViewModelProvider(this, factory)[SeatingMoreFiltersViewModel::class.java]
        }
    }

    private fun setupAdapter() {
        binding?.rlMoreFilters?.layoutManager = LinearLayoutManager(context)

        adapter = SeatingMoreFiltersAdapter(this)
        binding?.rlMoreFilters?.adapter = adapter

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, while the
        // adapter itself persists in the field.
        viewModel?.items?.observe(viewLifecycleOwner) {
            adapter?.setItems(it)
        }
    }

    private fun setupActions() {
        binding?.btShowGuests?.setOnClickListener { _ ->
            viewModel?.let { viewModel ->
                viewModel.guestFilters?.let {
                    // Filters are delivered and the dialog closed only when the view model holds
                    // non-null filters.
                    listener?.updatedGuestFilters(it)
                    dismiss()
                }
            }
        }
    }

    /**
     * The options fragment gets the current filters and both ids, and reports back through
     * updatedGuestFilters on this instance.
     */
    private fun showFilterOptions(itemType: SeatingGuestsFilterType) {
        viewModel?.let { viewModel ->

            val seatingMoreFilterOptionsFragment = SeatingMoreFilterOptionsFragment
                .newInstance(
                    itemType,
                    viewModel.guestFilters,
                    viewModel.eventServerId,
                    viewModel.floorPlanServerId,
                    this
                )
            val fragmentTransaction = childFragmentManager.beginTransaction()
            fragmentTransaction.setSlideInToRightAnimation()
            // Added over clSeatingMoreFilters in this dialog's own layout and pushed on the child
            // back stack, so popping it reveals this list again.
            fragmentTransaction
                .add(R.id.clSeatingMoreFilters, seatingMoreFilterOptionsFragment, null)
                .addToBackStack(null).commit()
        }
    }

    private fun setupSeeGuestsButton() {
        viewModel?.filteredGuestCount?.removeObservers(viewLifecycleOwner)
        viewModel?.filteredGuestCount?.observe(viewLifecycleOwner) {
            // A null count is shown as 0, so the button never shows an empty number.
            if (it == null) {
                binding?.btShowGuests?.text = context?.getString(R.string.see_x_guests_button, 0)
            } else {
                binding?.btShowGuests?.text = context?.getString(R.string.see_x_guests_button, it)
            }
        }
    }

}

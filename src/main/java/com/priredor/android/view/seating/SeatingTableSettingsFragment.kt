/*
 * Shows the settings rows for one seating-map table and sends edits, drill-downs and deletion on
 * to the right place. The table arrives as a serialized argument and is read in onViewCreated. The
 * view model then builds the rows that the adapter shows. Adapter callbacks come back into this
 * fragment, which applies changes through the view model and tells the outer listener. Choosing
 * seats or blocked seats stacks a child screen over this list. The outer listener is set only by
 * newInstance and is not in the arguments bundle, so a fragment the system recreates from its
 * arguments has no listener.
 */
package com.priredor.android.view.seating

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
import com.priredor.android.adapter.seating.SeatingTableSettingsAdapter
import com.priredor.android.databinding.TableSettingsFragmentBinding
import com.priredor.android.factory.seating.settings.SeatingTableSettingsView
import com.priredor.android.utils.setSlideInToRightAnimation
import com.priredor.android.view.seating.tables.SeatingMapItemView
import com.priredor.android.viewmodel.seating.SeatingTableSettingsViewModel
import com.priredor.android.viewmodel.seating.enums.SeatingTableSettingsViewID

/**
 * Acts as the adapter's listener, so every row action returns here before it reaches the view
 * model or the outer listener.
 */
class SeatingTableSettingsFragment : Fragment(), SeatingTableSettingsAdapter.SeatingTableSettingsAdapterListener {
    private var binding: TableSettingsFragmentBinding? = null
    private var listener: SeatingTableSettingsFragmentListener? = null
    private lateinit var adapter: SeatingTableSettingsAdapter
    /**
     * Stays null until setupViewModel reads it from the arguments. Every callback and setupAdapter
     * checks it first and does nothing while it is null.
     */
    private var seatingMapItemView: SeatingMapItemView? = null
    /**
     * Assigned only when arguments exist. It is read only inside seatingMapItemView checks, and
     * that field is non-null only when arguments existed.
     */
    private lateinit var viewModel: SeatingTableSettingsViewModel

    companion object {
        private const val SEATING_MAP_VIEW = "SEATING_MAP_VIEW"

        /**
         * Only the table goes into the bundle. The listener is stored directly on the new
         * instance.
         */
        fun newInstance(seatingMapItemView: SeatingMapItemView, listener: SeatingTableSettingsFragmentListener?): SeatingTableSettingsFragment {
            val bundle = Bundle().apply {
                putSerializable(SEATING_MAP_VIEW, seatingMapItemView)
            }

            return SeatingTableSettingsFragment().also {
                it.arguments = bundle
                it.listener = listener
            }
        }
    }

    interface SeatingTableSettingsFragmentListener {
        fun dismissTableSettings()

        fun didUpdateTable()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated before setupToolBar because the toolbar is found through this binding.
        binding = TableSettingsFragmentBinding.inflate(inflater, container, false)
        setupToolBar()

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before setupAdapter, which needs both the table and the view model that this
        // call sets.
        setupViewModel()
        setupAdapter()
    }

    /**
     * Saves the change through the view model against the current table, then tells the listener.
     * Only a seat direction or seat sequence change redraws the whole list. Any other id leaves
     * the rows as they are.
     */
    override fun didUpdateSeatingTable(itemType: SeatingTableSettingsViewID, view: SeatingTableSettingsView) {
        this.seatingMapItemView?.let {
            viewModel.updateTable(itemType, view, it)
            listener?.didUpdateTable()

            when (itemType) {
                SeatingTableSettingsViewID.SEAT_DIRECTION, SeatingTableSettingsViewID.SEAT_SEQUENCE -> adapter.notifyDataSetChanged()
                else -> return
            }
        }
    }

    /**
     * Only SEATS and BLOCKED_SEATS open a child screen, each given the same table object. Other
     * ids are ignored.
     */
    override fun didSelectItem(itemType: SeatingTableSettingsViewID) {
        this.seatingMapItemView?.let {
            when (itemType) {
                SeatingTableSettingsViewID.SEATS -> showFragment(SeatingTableSeatsFragment.newInstance(it))
                SeatingTableSettingsViewID.BLOCKED_SEATS -> showFragment(SeatingTableBlockedSeatsFragment.newInstance(it))
                else -> return
            }
        }
    }

    /**
     * Deletes through the view model, asks the listener to close this screen, then reports the
     * table change.
     */
    override fun deleteTable() {
        this.seatingMapItemView?.let {
            viewModel.deleteTable(it)
            listener?.dismissTableSettings()
            listener?.didUpdateTable()
        }
    }

    private fun setupViewModel() {
        val args = arguments

        args?.let {
            // On API 33 and above the typed getSerializable is used. Below that, the safe cast
            // gives null for a missing or wrong-typed value, which leaves the fragment inert.
            seatingMapItemView = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(SEATING_MAP_VIEW, SeatingMapItemView::class.java)
            } else {
                @Suppress("DEPRECATION") args.getSerializable(SEATING_MAP_VIEW) as? SeatingMapItemView
            }

            viewModel = ViewModelProvider(this).get(SeatingTableSettingsViewModel::class.java)
        }
    }

    private fun setupAdapter() {
        this.seatingMapItemView?.let {
            // When the view model returns no settings, no adapter is created and the list stays
            // empty.
            viewModel.getTableSettings(it)?.let { tableSettings ->
                adapter = SeatingTableSettingsAdapter(tableSettings, this)

                binding?.rvTableSettings?.apply {
                    // The qualified names are needed because inside apply, plain adapter would
                    // mean the RecyclerView's own property.
                    layoutManager = LinearLayoutManager(this@SeatingTableSettingsFragment.context)
                    adapter = this@SeatingTableSettingsFragment.adapter
                }
            }
        }
    }

    private fun setupToolBar() {
        binding?.tbTableSettings?.root?.let { toolBar ->
            toolBar.findViewById<TextView>(R.id.tvTitle).run {
                text = resources.getString(R.string.table_settings)
            }

            toolBar.findViewById<TextView>(R.id.tvLeft).run {
                text = resources.getString(R.string.back_button)

                setOnClickListener {
                    // Back closes this screen through the listener, not through a back stack pop.
                    listener?.dismissTableSettings()
                }
            }
        }
    }

    private fun showFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction().apply {
            setSlideInToRightAnimation()
            // The child is added over the settings container, not replacing it, and put on the
            // child back stack, so popping it shows this list again.
            add(R.id.clTableSettings, fragment).addToBackStack(null).commit()
        }
    }
}

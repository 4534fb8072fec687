/*
 * Shows the blocked-seats settings list for one seating-map item and opens the blocked-seat type
 * screen over it. The item arrives serialized in the arguments, and onViewCreated reads it back,
 * gets a fragment-scoped view model and builds the adapter from the view model's items for that
 * item. Adapter callbacks send changes through the view model, and the list is then rebuilt from
 * getItems. The type screen is added on this fragment's child manager and reports back through
 * didChangeBlockedSeatsType, which rebuilds the list again.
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
import com.priredor.android.adapter.seating.blockedseats.SeatingTableBlockedSeatsAdapter
import com.priredor.android.databinding.TableBlockedSeatsFragmentBinding
import com.priredor.android.utils.setSlideInToRightAnimation
import com.priredor.android.view.seating.tables.SeatingMapItemView
import com.priredor.android.viewmodel.seating.blockedseats.SeatingTableBlockedSeatsViewModel

class SeatingTableBlockedSeatsFragment : Fragment(),
    SeatingTableBlockedSeatsAdapter.SeatingTableBlockedSeatsAdapterListener,
    SeatingTableBlockedSeatsTypeFragment.SeatingTableBlockedSeatsTypeFragmentListener {
    /**
     * Nullable because it exists only from onCreateView on; the toolbar and list code reach it
     * through safe calls.
     */
    private var binding: TableBlockedSeatsFragmentBinding? = null
    /**
     * Read from the arguments in setupViewModel; while it is null, setupAdapter and each callback
     * return without doing anything.
     */
    private var seatingMapItemView: SeatingMapItemView? = null
    private lateinit var viewModel: SeatingTableBlockedSeatsViewModel
    private lateinit var adapter: SeatingTableBlockedSeatsAdapter

    companion object {
        private const val SEATING_MAP_VIEW = "SEATING_MAP_VIEW"

        /**
         * The item is stored in the arguments Bundle under SEATING_MAP_VIEW, so it must be
         * Serializable; setupViewModel reads it back under the same key.
         */
        fun newInstance(seatingMapItemView: SeatingMapItemView): SeatingTableBlockedSeatsFragment {
            val args = Bundle()
            args.putSerializable(SEATING_MAP_VIEW, seatingMapItemView)
            val fragment = SeatingTableBlockedSeatsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.binding = TableBlockedSeatsFragmentBinding.inflate(inflater, container, false)
        // Runs after binding is assigned, because setupToolBar reads the toolbar from it.
        this.setupToolBar()
        return this.binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViewModel must run first, because setupAdapter reads both seatingMapItemView and
        // viewModel, which it assigns.
        this.setupViewModel()
        this.setupAdapter()
    }

    // Callback from adapter
    override fun didSelectBlockedSeatType() {
        this.seatingMapItemView?.let {
            val fragment = SeatingTableBlockedSeatsTypeFragment.newInstance(it, this)
            val fragmentTransaction = childFragmentManager.beginTransaction()
            fragmentTransaction.setSlideInToRightAnimation()
            // Using add rather than replace keeps this screen under the new one in clBlockedSeats,
            // and the back-stack entry lets a later pop remove only the type screen.
            fragmentTransaction.add(R.id.clBlockedSeats, fragment).addToBackStack(null).commit()
        }
    }

    // Callback from adapter
    override fun onBlockedSeatsFeatureEnabled(enabled: Boolean) {
        val view = this.seatingMapItemView ?: return
        this.viewModel.enableBlockedSeats(enabled, view)
        // The refresh is posted, so the adapter's items are swapped after the adapter's own
        // callback has returned rather than while it is still running.
        this.binding?.rvBlockedSeats?.post {
            this.adapter.setItems(this.viewModel.getItems(view))
        }
    }

    // Callback from SeatingTableBlockedSeatsTypeFragment
    override fun didChangeBlockedSeatsType() {
        // Called by the child screen rather than the adapter, so the items are replaced at once
        // without posting.
        this.seatingMapItemView?.let {
            this.adapter.setItems(this.viewModel.getItems(it))
        }
    }

    private fun setupToolBar() {
        this.binding?.tbTableBlockedSeats?.root?.let { toolBar ->
            val tvTitle = toolBar.findViewById<TextView>(R.id.tvTitle)
            tvTitle.text = resources.getString(R.string.table_settings_blocked_seats)

            val tvLeft = toolBar.findViewById<TextView>(R.id.tvLeft)
            tvLeft.text = resources.getString(R.string.back_button)
            tvLeft.setOnClickListener {
                // Pops the back stack of the manager that added this fragment, which returns to
                // the screen shown before it.
                this.parentFragmentManager.popBackStack()
            }
        }
    }

    private fun setupViewModel() {
        arguments?.let {
            // On API 33 and later the typed getSerializable is used; older versions use the
            // untyped call with a safe cast, which gives null when the entry is missing or of
            // another type.
            seatingMapItemView = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    SEATING_MAP_VIEW,
                    SeatingMapItemView::class.java
                )
            } else {
                it.getSerializable(
                    SEATING_MAP_VIEW
                ) as? SeatingMapItemView
            }
            // Tied to this fragment, so repeated lookups while it lives return the same view model
            // instance.
            viewModel = ViewModelProvider(this)[SeatingTableBlockedSeatsViewModel::class.java]
        }
    }

    private fun setupAdapter() {
        val view = seatingMapItemView ?: return
        val items = this.viewModel.getItems(view)
        this.adapter = SeatingTableBlockedSeatsAdapter(items, this)
        val linearLayoutManager = LinearLayoutManager(context)
        this.binding?.rvBlockedSeats?.layoutManager = linearLayoutManager
        this.binding?.rvBlockedSeats?.adapter = adapter
    }
}

/*
 * Lists the blocked-seat types for one seating-map item, lets the user choose one, and opens the
 * specific-seats screen over it. The blocked-seats screen opens it and passes the item in the
 * arguments and itself as listener; onViewCreated restores the item, gets a fragment-scoped view
 * model and fills the adapter. A chosen type is written through the view model, this list is
 * refreshed and the listener is told, so the screen underneath rebuilds its list. The
 * specific-seats screen is added on this fragment's child manager and calls didChangeBlockedSeats
 * after it changes seats, which rebuilds this list.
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
import com.priredor.android.adapter.seating.blockedseats.SeatingTableBlockedSeatsTypeAdapter
import com.priredor.android.databinding.TableBlockedSeatsTypeFragmentBinding
import com.priredor.android.model.TableSeatBlockedType
import com.priredor.android.utils.setSlideInToRightAnimation
import com.priredor.android.view.seating.tables.SeatingMapItemView
import com.priredor.android.viewmodel.seating.blockedseats.SeatingTableBlockedSeatsTypeViewModel

class SeatingTableBlockedSeatsTypeFragment : Fragment(),
    SeatingTableBlockedSeatsTypeAdapter.SeatingTableBlockedSeatsTypeAdapterListener,
    SeatingTableSpecificBlockedSeatsFragment.SeatingTableSpecificBlockedSeatsFragmentListener {
    private var binding: TableBlockedSeatsTypeFragmentBinding? = null
    private var seatingMapItemView: SeatingMapItemView? = null
    private lateinit var viewModel: SeatingTableBlockedSeatsTypeViewModel
    private lateinit var adapter: SeatingTableBlockedSeatsTypeAdapter
    /**
     * Assigned only in newInstance, directly on the instance rather than through the arguments;
     * while it is null, type changes are not reported upward.
     */
    private var listener: SeatingTableBlockedSeatsTypeFragmentListener? = null

    companion object {
        private const val SEATING_MAP_VIEW = "SEATING_MAP_VIEW"

        fun newInstance(
            seatingMapItemView: SeatingMapItemView,
            listener: SeatingTableBlockedSeatsTypeFragmentListener?
        ): SeatingTableBlockedSeatsTypeFragment {
            val args = Bundle()
            // Same key and Serializable rule as the blocked-seats screen; setupViewModel reads the
            // item back under this key.
            args.putSerializable(SEATING_MAP_VIEW, seatingMapItemView)
            val fragment = SeatingTableBlockedSeatsTypeFragment()
            fragment.arguments = args
            fragment.listener = listener
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.binding = TableBlockedSeatsTypeFragmentBinding.inflate(inflater, container, false)
        // Runs after binding is assigned, because setupToolBar reads the toolbar from it.
        this.setupToolBar()
        return this.binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViewModel must come first, because setupAdapter needs the seatingMapItemView and
        // viewModel that it sets.
        this.setupViewModel()
        this.setupAdapter()
    }

    // Callback from adapter
    override fun didSelectBlockedSeatsType(blockedSeatsType: TableSeatBlockedType) {
        val seatingMapItemView = this.seatingMapItemView ?: return
        // The type is written through the view model before any list is rebuilt, so the getItems
        // call below reflects the choice.
        this.viewModel.updateBlockedSeatsType(blockedSeatsType, seatingMapItemView)
        // Posted so the items are replaced after the adapter's own selection callback has
        // returned.
        this.binding?.rvBlockedSeatsType?.post {
            this.adapter.setItems(this.viewModel.getItems(seatingMapItemView))
        }
        // The listener runs at once, before the posted refresh; in the blocked-seats screen it
        // replaces that screen's list synchronously.
        this.listener?.didChangeBlockedSeatsType()
    }

    // Callback from adapter
    override fun didSelectSpecificSeats() {
        this.seatingMapItemView?.let {
            val fragment = SeatingTableSpecificBlockedSeatsFragment.newInstance(it, this)
            val fragmentTransaction = childFragmentManager.beginTransaction()
            fragmentTransaction.setSlideInToRightAnimation()
            // Added on top of this screen in clBlockedSeatsType with a back-stack entry, so
            // popping removes only the specific-seats screen.
            fragmentTransaction.add(R.id.clBlockedSeatsType, fragment).addToBackStack(null).commit()
        }
    }

    // Callback from SeatingTableSpecificBlockedSeatsFragment
    override fun didChangeBlockedSeats() {
        seatingMapItemView?.let {
            // Called by the child screen rather than the adapter, so the list is replaced without
            // posting.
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
                // The blocked-seats screen adds this fragment through its child manager, so this
                // pop removes only this screen and shows that one again.
                this.parentFragmentManager.popBackStack()
            }
        }
    }

    private fun setupViewModel() {
        arguments?.let {
            // On API 33 and later the typed getSerializable is used; older versions use a safe
            // cast, which gives null for a missing or mismatched entry.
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
            // Scoped to this fragment, so repeated lookups while it lives return the same
            // instance.
            viewModel = ViewModelProvider(this)[SeatingTableBlockedSeatsTypeViewModel::class.java]
        }
    }

    private fun setupAdapter() {
        val view = seatingMapItemView ?: return
        val items = this.viewModel.getItems(view)
        this.adapter = SeatingTableBlockedSeatsTypeAdapter(items, this)
        val linearLayoutManager = LinearLayoutManager(context)
        this.binding?.rvBlockedSeatsType?.layoutManager = linearLayoutManager
        this.binding?.rvBlockedSeatsType?.adapter = adapter
    }

    /**
     * Implemented by the blocked-seats screen, which rebuilds its own list each time a type is
     * chosen here.
     */
    interface SeatingTableBlockedSeatsTypeFragmentListener {
        fun didChangeBlockedSeatsType()
    }
}

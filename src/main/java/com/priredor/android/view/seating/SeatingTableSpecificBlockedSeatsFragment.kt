/*
 * Lists the seats of one seating-map table and blocks whichever seat the user picks. The table
 * comes from a serialized argument read in onViewCreated. The view model builds the row items and
 * applies each block. After a selection, the rows are rebuilt from the view model and the listener
 * is notified. Back pops this fragment from the manager that holds it.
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
import com.priredor.android.adapter.seating.blockedseats.SeatingTableSpecificBlockedSeatsAdapter
import com.priredor.android.databinding.TableSpecificBlockedSeatsFragmentBinding
import com.priredor.android.view.seating.tables.SeatingMapItemView
import com.priredor.android.viewmodel.seating.blockedseats.SeatingTableSpecificBlockedSeatsViewModel

class SeatingTableSpecificBlockedSeatsFragment : Fragment(), SeatingTableSpecificBlockedSeatsAdapter.SeatingTableSpecificBlockedSeatsAdapterListener {
    private var binding: TableSpecificBlockedSeatsFragmentBinding? = null
    private var listener: SeatingTableSpecificBlockedSeatsFragmentListener? = null
    private lateinit var adapter: SeatingTableSpecificBlockedSeatsAdapter
    /**
     * Null until setupViewModel reads the arguments. The selection callback and setupAdapter do
     * nothing while it is null.
     */
    private var seatingMapItemView: SeatingMapItemView? = null
    private lateinit var viewModel: SeatingTableSpecificBlockedSeatsViewModel

    companion object {
        private const val SEATING_MAP_VIEW = "SEATING_MAP_VIEW"

        /**
         * Only the table is put in the bundle. The listener is kept on the instance alone, so a
         * system-recreated fragment has none.
         */
        fun newInstance(seatingMapItemView: SeatingMapItemView, listener: SeatingTableSpecificBlockedSeatsFragmentListener?): SeatingTableSpecificBlockedSeatsFragment {
            val bundle = Bundle().apply {
                putSerializable(SEATING_MAP_VIEW, seatingMapItemView)
            }

            return SeatingTableSpecificBlockedSeatsFragment().also {
                it.arguments = bundle
                it.listener = listener
            }
        }
    }

    interface SeatingTableSpecificBlockedSeatsFragmentListener {
        fun didChangeBlockedSeats()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding has to exist before setupToolBar looks up the toolbar in it.
        binding = TableSpecificBlockedSeatsFragmentBinding.inflate(inflater, container, false)
        setupToolBar()

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The table and view model must be set before setupAdapter asks for items.
        setupViewModel()
        setupAdapter()
    }

    /**
     * The seat is blocked through the view model right away. The new item list is fetched and set
     * inside a post on the list view, so the swap runs after the current click handling returns.
     * The listener is told straight away, before that posted refresh runs. With no binding,
     * nothing is refreshed but the listener still hears of the change.
     */
    override fun didSelectBlockedSeat(seatNumber: Int) {
        this.seatingMapItemView?.let {
            viewModel.blockSeat(seatNumber, it)

            binding?.rvSpecificBlockedSeats?.post {
                adapter.setItems(viewModel.getItems(it))
            }

            listener?.didChangeBlockedSeats()
        }
    }

    private fun setupToolBar() {
        binding?.tbTableSpecificBlockedSeats?.root?.let { toolBar ->
            toolBar.findViewById<TextView>(R.id.tvTitle).run {
                text = resources.getString(R.string.table_settings_blocked_seats)
            }

            toolBar.findViewById<TextView>(R.id.tvLeft).run {
                text = resources.getString(R.string.back_button)

                setOnClickListener {
                    // Pops whatever entry sits on top of the hosting fragment manager's back
                    // stack, which removes this screen when it was added with addToBackStack.
                    parentFragmentManager.popBackStack()
                }
            }
        }
    }

    private fun setupViewModel() {
        val args = arguments

        args?.let {
            // API 33 and above use the typed read. Older versions fall back to a safe cast that
            // yields null for a missing or wrong value.
            seatingMapItemView = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(SEATING_MAP_VIEW, SeatingMapItemView::class.java)
            } else {
                @Suppress("DEPRECATION") args.getSerializable(SEATING_MAP_VIEW) as? SeatingMapItemView
            }

            viewModel = ViewModelProvider(this).get(SeatingTableSpecificBlockedSeatsViewModel::class.java)
        }
    }

    private fun setupAdapter() {
        this.seatingMapItemView?.let {
            // The items are fetched once here. Later selections replace them through
            // adapter.setItems with a fresh getItems call.
            val items = viewModel.getItems(it)
            adapter = SeatingTableSpecificBlockedSeatsAdapter(items, this)

            binding?.rvSpecificBlockedSeats?.apply {
                layoutManager = LinearLayoutManager(this@SeatingTableSpecificBlockedSeatsFragment.context)
                // The qualified reference is needed because inside apply, plain adapter refers to
                // the RecyclerView's property.
                adapter = this@SeatingTableSpecificBlockedSeatsFragment.adapter
            }
        }
    }
}

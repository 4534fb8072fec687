package com.priredor.android.view.seating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.priredor.android.R
import com.priredor.android.adapter.seating.SeatingTablesAdapter
import com.priredor.android.databinding.SeatingTablesFragmentBinding
import com.priredor.android.viewmodel.seating.SeatingTablesViewModel

// Seating Map Tables View Fragment
class SeatingTablesFragment : Fragment() {

    /**
     * Callbacks the host receives when the toolbar Cancel or Save text is tapped.
     */
    interface SeatingTablesFragmentListener {

        fun didCancelSeatingMapChanges()

        fun didSaveSeatingMapChanges()
    }

    /**
     * Set only through newInstance and not kept in the arguments Bundle; while null, toolbar taps
     * do nothing.
     */
    private var listener: SeatingTablesFragmentListener? = null
    private var binding: SeatingTablesFragmentBinding? = null
    private lateinit var viewModel: SeatingTablesViewModel
    private lateinit var adapter: SeatingTablesAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SeatingTablesFragmentBinding.inflate(inflater, container, false)
        // Runs after binding is assigned; setupToolBar reads binding with safe calls and would
        // silently skip all toolbar setup if it were null.
        setupToolBar()
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before setupAdapter, which reads the lateinit viewModel; reversing the order
        // throws UninitializedPropertyAccessException.
        setupViewModel()
        setupAdapter()
    }

    private fun setupToolBar() {

        // Inflate Toolbar from Binding
        // There are different ways to inflate Toolbar and its layout so we will do from binding
        // It is neccesary to use included tag with layout and use root tag parameter to access it
        // from binding variable in order to set it up and operate with it in code
        binding?.tbSeatingTables?.root?.run {
            val toolBarTitleTextView = findViewById<TextView>(R.id.tvTitle)
            val toolBarCancelTextView = findViewById<TextView>(R.id.tvLeft)
            val toolBarSaveTextView = findViewById<TextView>(R.id.tvRight)

            // Set Texts to each component
            toolBarTitleTextView.text = this@SeatingTablesFragment.resources.getString(R.string.table_and_seats_title)
            toolBarCancelTextView.text = this@SeatingTablesFragment.resources.getString(R.string.cancel)
            toolBarSaveTextView.text = this@SeatingTablesFragment.resources.getString(R.string.save)

            // Set click listeners to each component
            toolBarCancelTextView.setOnClickListener {
                listener?.didCancelSeatingMapChanges()
            }
            toolBarSaveTextView.setOnClickListener {
                listener?.didSaveSeatingMapChanges()
            }
        }
    }

    private fun setupViewModel() {
        // Scoped to this fragment, so the same ViewModel is returned across configuration changes.
        viewModel = ViewModelProvider(this).get(SeatingTablesViewModel::class.java)
    }

    // Initialize and set components if necessary
    private fun setupAdapter() {
        // Tables are laid out in two columns.
        val layoutManager = GridLayoutManager(context, 2)
        binding?.rlSeatingTables?.layoutManager = layoutManager
        val seatingTables = viewModel.getSeatingTables()
        adapter = SeatingTablesAdapter(seatingTables)
        binding?.rlSeatingTables?.adapter = adapter
    }

    companion object {
        /**
         * The listener may be null, and the arguments Bundle is left empty.
         */
        fun newInstance(listener: SeatingTablesFragmentListener?): SeatingTablesFragment {
            val args = Bundle()
            val fragment = SeatingTablesFragment()
            fragment.arguments = args
            fragment.listener = listener
            return fragment
        }
    }
}

package com.priredor.android.view.seating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.priredor.android.adapter.seating.SeatingColorLegendAdapter
import com.priredor.android.databinding.SeatingColorLegendFragmentBinding
import com.priredor.android.viewmodel.seating.SeatingColorLegendViewModel
import com.priredor.android.viewmodel.seating.SeatingColorLegendViewModelFactory

/**
 * Shows a horizontal legend of the options of one event custom field, fed by the view model.
 */
class SeatingColorLegendFragment : Fragment() {

    companion object {
        private const val EVENT_CUSTOM_FIELD_ID = "EVENT_CUSTOM_FIELD_ID"

        /**
         * The id goes into the arguments so the framework can restore it when it recreates this
         * fragment.
         */
        fun newInstance(eventCustomFieldId: Int): SeatingColorLegendFragment {
            return SeatingColorLegendFragment().apply {
                arguments = Bundle().apply {
                    putInt(EVENT_CUSTOM_FIELD_ID, eventCustomFieldId)
                }
            }
        }
    }

    /**
     * View binding
     */
    private var binding: SeatingColorLegendFragmentBinding? = null

    /**
     * View model
     */
    private lateinit var viewModel: SeatingColorLegendViewModel

    /**
     * The adapter for this fragment
     */
    private lateinit var adapter: SeatingColorLegendAdapter

    /**
     * The selected event custom field id
     */
    var eventCustomFieldId = 0
        set(value) {
            field = value
            // Before setupViewModel runs, the value is only kept here; setupViewModel copies it
            // into the view model afterwards.
            if (::viewModel.isInitialized) {
                viewModel.eventCustomFieldId = field
            }
        }

    /**
     * Called when the view is created
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // obtain view viewBinding via inflation
        this.binding = SeatingColorLegendFragmentBinding.inflate(inflater, container, false)

        // get arguments passed into this view controller
        this.arguments?.let {
            // getInt yields 0 when the key is absent.
            this.eventCustomFieldId = it.getInt(EVENT_CUSTOM_FIELD_ID)
        }

        // set up view models
        this.setupViewModel()

        // return view
        return this.binding!!.root
    }

    /**
     * Called when after the view is created in the onCreateView function
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // set up adapter
        this.setupAdapter()

        // get seating color legend items
        this.getEventCustomFieldOptions()
    }

    /**
     * Function gets called once the view is created, sets up view models
     */
    private fun setupViewModel() {
        // The view model is scoped to this fragment, so it can outlive a view recreation; the next
        // line re-applies the current id each time.
        this.viewModel = ViewModelProvider(this, SeatingColorLegendViewModelFactory(requireActivity().application)).get(SeatingColorLegendViewModel::class.java)
        this.viewModel.eventCustomFieldId = this.eventCustomFieldId
    }

    /**
     * Function gets called once the viewModels are established
     */
    private fun setupAdapter() {

        // create linear layout manager for collection view, initialize adapter, and attach it to collection view
        val horizontalLayoutManger = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        this.binding?.rvSeatingColors?.layoutManager = horizontalLayoutManger
        this.adapter = SeatingColorLegendAdapter()
        this.binding?.rvSeatingColors?.adapter = this.adapter
    }

    /**
     * Gets the seating color legend items, if any
     */
    private fun getEventCustomFieldOptions() {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed. A null
        // result leaves the adapter empty. This must run after setupAdapter, because the observer
        // writes to the lateinit adapter.
        this.viewModel.eventCustomFieldOptions.observe(viewLifecycleOwner) {
            this.adapter.setData(it)
        }
    }
}

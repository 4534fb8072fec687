package com.priredor.android.view.seating

import android.app.Dialog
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
import com.priredor.android.adapter.seating.seatingcolors.SeatingColorsAdapter
import com.priredor.android.databinding.SeatingColorsFragmentBinding
import com.priredor.android.utils.setSlideInToRightAnimation
import com.priredor.android.viewmodel.seating.SeatingColorsViewModel
import java.util.Locale

/**
 * Dialog that lists the seating color settings. It also receives callbacks from its adapter and
 * from the child list that picks an event custom field.
 */
class SeatingColorsFragment: AppCompatDialogFragment(), SeatingColorsAdapter.SeatingColorsAdapterListener, EventCustomFieldColorsListFragment.EventCustomFieldColorsListFragmentListener {

    companion object {
        private const val EVENT_ID = "EVENT_ID"
        private const val SELECTED_EVENT_CUSTOM_FIELD_ID = "SELECTED_EVENT_CUSTOM_FIELD_ID"

        /**
         * Function used to correctly configure parameters required for
         * the generation of this view (ie. constructor)
         */
        fun newInstance(
            eventId: Int,
            selectedEventCustomFieldId: Int,
            listener: SeatingColorsFragmentListener
        ): SeatingColorsFragment {

            // Only the two ids go into the arguments. The listener is held in memory only, so a
            // fragment recreated by the framework has a null listener and Save reports nothing.
            return SeatingColorsFragment().apply {
                this.arguments = Bundle().apply {
                    this.putInt(EVENT_ID, eventId)
                    this.putInt(SELECTED_EVENT_CUSTOM_FIELD_ID, selectedEventCustomFieldId)
                }
                this.listener = listener
            }
        }
    }

    interface SeatingColorsFragmentListener {

        /**
         * Function called when the user makes changes and presses save changes
         */
        fun didSaveSeatingColorChanges(eventCustomFieldId: Int, showLegend: Boolean)
    }

    /**
     * View binding
     */
    private var binding: SeatingColorsFragmentBinding? = null

    /**
     * Event id
     */
    private var eventId = 0

    /**
     * Seating colors fragment listener
     */
    private var listener: SeatingColorsFragmentListener? = null

    /**
     * The selected event custom field id
     */
    private var selectedEventCustomFieldId = 0
        set(value) {
            field = value
            // Keeps the view model in step once it exists; until then the value is copied over in
            // setupViewModel.
            if (::viewModel.isInitialized) {
                viewModel.selectedEventCustomFieldId = field
            }
        }

    /**
     * The view model for this view controller
     */
    private lateinit var viewModel: SeatingColorsViewModel

    /**
     * The adapter for this view controller
     */
    private lateinit var adapter: SeatingColorsAdapter

    /**
     * Called when the dialog is created, used to configure dialog properties
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Touching outside and the back key cannot close this dialog. Only Cancel, which discards,
        // or Save, which reports, dismisses it.
        return super.onCreateDialog(savedInstanceState).apply {
            this.setCanceledOnTouchOutside(false)
            this.requestWindowFeature(Window.FEATURE_NO_TITLE)
            this@SeatingColorsFragment.isCancelable = false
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
        this.binding = SeatingColorsFragmentBinding.inflate(inflater, container, false)

        // get arguments passed into this view controller
        this.arguments?.let {
            // Missing keys give 0, which is treated as no event custom field selected.
            this.eventId = it.getInt(EVENT_ID)
            this.selectedEventCustomFieldId = it.getInt(SELECTED_EVENT_CUSTOM_FIELD_ID)
        }

        // setup toolbar object
        this.setupToolBar()

        // setup view models
        this.setupViewModel()

        // setup the instance of the save changes button
        this.setupSaveChangesButton()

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

        // set up seating color item views
        this.getSeatingColorItemViews()
    }

    /**
     * Called when the sort seating colors changes, should show the fragment that allows user to sort seating colors
     */
    override fun selectedSeatingColors() {

        // create fragment and show it
        val eventCustomFieldColorsListFragment = EventCustomFieldColorsListFragment.newInstance(
            eventId,
            this.selectedEventCustomFieldId,
            this
        )
        // The child list is added over clSeatingColors and put on the back stack, so popping it
        // returns to this list.
        childFragmentManager.beginTransaction().apply {
            this.setSlideInToRightAnimation()
            this.add(R.id.clSeatingColors, eventCustomFieldColorsListFragment).addToBackStack(null).commit()
        }
    }

    /**
     * Function called when the show legend switch is toggled on or off
     */
    override fun shouldShowLegend(show: Boolean) {
        // The flag is stored in the view model and only reported to the listener on Save.
        this.viewModel.shouldShowLegend(show)
    }

    /**
     * Function called when user makes change a selected field on this view
     */
    override fun didSelectEventCustomFieldId(eventCustomFieldId: Int) {
        // Assigning through the property setter also updates the view model.
        this.selectedEventCustomFieldId = eventCustomFieldId

        // if no event custom field chosen, remove legend
        if (this.selectedEventCustomFieldId == 0) {
            this.viewModel.removeLegend()
        }
    }

    /**
     * Sets up the toolbar object
     */
    private fun setupToolBar() {

        // setup tool bar
        val toolbar = this.binding?.tbSeatingColors?.root
        if (toolbar != null) {
            val tvTitle: TextView = toolbar.findViewById(R.id.tvTitle)
            val tvLeft: TextView = toolbar.findViewById(R.id.tvLeft)

            // setup title
            val title = getString(R.string.seating_colors).uppercase(Locale.getDefault())
            tvTitle.text = title

            // setup left view
            tvLeft.text = getString(R.string.cancel)
            // Dismissing here skips the listener, so the parent never sees the pending changes.
            tvLeft.setOnClickListener {
                this.dismiss()
            }
        }
    }

    /**
     * Function gets called once the view is created, sets up view models
     */
    private fun setupViewModel() {
        // Uses the default factory, scoped to this dialog fragment.
        this.viewModel = ViewModelProvider(this).get(SeatingColorsViewModel::class.java)
        this.viewModel.selectedEventCustomFieldId = this.selectedEventCustomFieldId
    }

    /**
     * Function gets called once the viewModels are established
     */
    private fun setupAdapter() {

        // create linear layout manager for collection view, initialize adapter, and attach it to collection view
        val verticalLayoutManager = LinearLayoutManager(context)
        this.binding?.rvSeatingColors?.layoutManager = verticalLayoutManager
        this.adapter = SeatingColorsAdapter(listener = this)
        this.binding?.rvSeatingColors?.adapter = this.adapter
    }

    /**
     * Gets the views that represent the seating color items
     */
    private fun getSeatingColorItemViews() {
        // The observer is bound to the view lifecycle; a null result leaves the list empty.
        this.viewModel.seatingColorViews.observe(viewLifecycleOwner) {
            this.adapter.setData(it)
        }
    }

    /**
     * Called from the onCreateView function to configure click listener on save changes button
     */
    private fun setupSaveChangesButton() {
        this.binding?.btSaveChanges?.setOnClickListener {

            // inform parent of changes
            this.listener?.didSaveSeatingColorChanges(this.selectedEventCustomFieldId, this.viewModel.showLegend)

            // dismiss view
            this.dismiss()
        }
    }
}

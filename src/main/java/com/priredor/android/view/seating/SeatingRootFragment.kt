/*
 * Runs the seating screen: a map child fragment, a side panel that switches between the guest list
 * and a table editor, and overlays for settings, the color legend and a floor plan chooser. It
 * implements the listener interfaces of its child fragments, so their callbacks come back here and
 * are passed on to the map fragment, the guests fragment, or other receivers through local
 * broadcasts. Edit mode begins in activateEditMode and ends in deactivateEditMode, with the save,
 * cancel and discard callbacks in between. The nullable fragment fields also act as "is shown"
 * flags for their overlays. setupViewModel must run in onCreate, because the setup steps in
 * onCreateView return early when there is no view model.
 */
package com.priredor.android.view.seating

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.transition.TransitionManager
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.priredor.android.R
import com.priredor.android.databinding.SeatingRootFragmentBinding
import com.priredor.android.enums.guestlists.EventDetailContext
import com.priredor.android.manager.SyncSchedulerManager
import com.priredor.android.utils.ViewUtils
import com.priredor.android.utils.fadeIn
import com.priredor.android.utils.fadeOut
import com.priredor.android.utils.hideLoading
import com.priredor.android.utils.setExpandToBottomAnimation
import com.priredor.android.utils.showLoading
import com.priredor.android.utils.showToolbarArrowDown
import com.priredor.android.utils.showToolbarArrowUp
import com.priredor.android.utils.typedValue
import com.priredor.android.view.choosefloorplan.ChooseFloorplanFragment
import com.priredor.android.view.choosefloorplan.ChooseFloorplanFragmentListener
import com.priredor.android.view.seating.tables.SeatingMapItemView
import com.priredor.android.viewmodel.seating.SeatingRootViewModel
import com.priredor.android.viewmodel.seating.SeatingRootViewModelFactory

import java.util.Locale

class SeatingRootFragment :
    Fragment(),
        SeatingMapFragment.SeatingMapFragmentListener,
        SeatingTableSettingsFragment.SeatingTableSettingsFragmentListener,
        SeatingSettingsFragment.SeatingSettingsFragmentListener,
        SeatingTablesFragment.SeatingTablesFragmentListener,
        SeatingSaveChangesFragment.SeatingSaveChangesFragmentListener,
        SeatingColorsFragment.SeatingColorsFragmentListener,
        ChooseFloorplanFragmentListener
{
    private var listener: SeatingRootFragmentListener? = null
    private var binding: SeatingRootFragmentBinding? = null
    // The guest-side panel, kept so that deactivateEditMode can put the same instance back into
    // flSeatingGuests.
    private var seatingSideFragment: SeatingSideFragment? = null
    private var seatingMapFragment: SeatingMapFragment? = null
    // Non-null only while edit mode is active; showEditFloorPlan and
    // requestFocusOnSearchGuestsEditText check it to tell the two modes apart.
    private var seatingTablesFragment: SeatingTablesFragment? = null
    // Non-null exactly while the settings panel is shown; the settings button uses it to choose
    // between showing and hiding.
    private var seatingSettingsFragment: SeatingSettingsFragment? = null
    private var seatingSaveChangesFragment: SeatingSaveChangesFragment? = null
    private var seatingColorLegendFragment: SeatingColorLegendFragment? = null
    private var viewModel: SeatingRootViewModel? = null
    // Starts true because the guest panel starts expanded; each call to showOrHideGuestsView flips
    // it.
    private var showGuests = true
    // Written by the seatingSettingsViews observer and read by resizeSeatingSettings; it stays 0
    // until the first value arrives.
    private var seatingSettingsVisibleItems = 0
    private var chooseFloorplanFragment: ChooseFloorplanFragment? = null
    // The setter writes the backing field and also pushes the value to the map and guests
    // fragments, but the getter reads it back from the map fragment. For example, a set of 12
    // before setupFragment has created the map fragment still reads back as 0.
    private var selectedFloorplanServerId = 0
        set(value) {
            field = value
            seatingMapFragment?.selectedFloorplanServerId = value
            seatingSideFragment?.seatingGuestsFragment?.updateFloorPlanServerId(value)
        }
        get() = seatingMapFragment?.selectedFloorplanServerId ?: 0
    // Stored in the arguments under SELECTED_EVENT_CUSTOM_FIELD_COLOR by
    // didSaveSeatingColorChanges, so onCreateView can take it back when the view is rebuilt.
    private var selectedEventCustomFieldId = 0



    companion object {

        /**
         * Puts no FLOOR_PLAN_SERVER_ID or GUEST_SYNC_ID in the arguments, so setupFragment builds
         * the map with the two-argument SeatingMapFragment.newInstance.
         */
        fun newInstance(eventServerId: Int,
                        listener: SeatingRootFragmentListener): SeatingRootFragment {
            val args = Bundle()
            args.putInt("EVENT_SERVER_ID",  eventServerId)
            return SeatingRootFragment().apply {
                // The listener is held only in a field, not in the arguments bundle; a re-created
                // fragment takes it back from its activity in onAttach.
                this.listener = listener
                arguments = args
            }
        }

        /**
         * A null floor plan id is stored as 0. A non-null guestSyncId makes setupFragment use the
         * four-argument map constructor, which receives both ids.
         */
        fun newInstance(eventServerId: Int,
                        selectedFloorplanServerId: Int?,
                        guestSyncId: String?,
                        listener: SeatingRootFragmentListener): SeatingRootFragment {
            val args = Bundle()
            args.putInt("EVENT_SERVER_ID", eventServerId)
            args.putInt("FLOOR_PLAN_SERVER_ID", selectedFloorplanServerId?: 0)
            args.putString("GUEST_SYNC_ID", guestSyncId)
            return SeatingRootFragment().apply {
                this.listener = listener
                arguments = args
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The event screen, this fragment's activity, is the listener that newInstance hands on.
        if (listener == null) {
            // The safe cast leaves the listener null when the context does not implement the
            // interface, and the toolbar's Z icon then does nothing.
            listener = context as? SeatingRootFragmentListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Reads 0 when the key is absent, as on first creation before any color has been saved.
        selectedEventCustomFieldId = arguments?.getInt("SELECTED_EVENT_CUSTOM_FIELD_COLOR") ?: 0
        binding = SeatingRootFragmentBinding.inflate(inflater, container, false)
        setupToolBar()
        setupFragment()
        setupSeatingSettingsButton()
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume; showSeatingSettingsButton removes earlier observers first, so
        // they do not pile up.
        showSeatingSettingsButton()
        // Pushes the stored color choice to the children and broadcasts it again on each resume.
        updateChildFragmentsWithCustomFieldColor()
    }

    override
    fun showTableSettings(seatingMapItemView: SeatingMapItemView) {
        // Uses add, not replace, so the table settings sit on top of whatever already fills
        // flSeatingGuests.
        val seatingTableSettingsFragment = SeatingTableSettingsFragment.newInstance(seatingMapItemView, this)
        childFragmentManager.beginTransaction()
            .add(R.id.flSeatingGuests, seatingTableSettingsFragment)
            .commit()
    }

    override
    fun dismissTableSettings() {
        // activateEditMode replaces the contents of flSeatingGuests, which also removes the table
        // settings fragment that was added there.
        activateEditMode()
    }

    override
    fun didUpdateTable() {
        // Marking the map as changed makes a later cancel open the save-changes popup instead of
        // leaving straight away.
        seatingMapFragment?.hasUnsavedChanges = true
    }

    override
    fun showEditFloorPlan() {
        // Does nothing while already in edit mode; otherwise it opens the table editor and closes
        // the settings panel.
        if (seatingTablesFragment == null) {
            activateEditMode()
            hideSeatingSettings()
        }
    }

    override
    fun showSeatingColors() {
        // Returns silently without a view model. The colors dialog is shown on the activity's
        // fragment manager, not as a child of this fragment.
        val viewModelLocal = viewModel ?: return
        hideSeatingSettings()
        val parentFragmentManagerLocal = activity?.supportFragmentManager
        val seatingColorsFragment = SeatingColorsFragment.newInstance(viewModelLocal.eventServerId, selectedEventCustomFieldId, this)
        if (parentFragmentManagerLocal != null)
            seatingColorsFragment.show(parentFragmentManagerLocal, SeatingColorsFragment::class.java.name)
    }

    override
    fun didSaveSeatingMapChanges() {
        saveSeatingMapChanges()
    }

    override
    fun didCancelSeatingMapChanges() {
        // If there are unsaved changes, the popup opens and its answer comes back through
        // didDiscardChanges or didSaveChanges. Otherwise the map is reset and edit mode ends at
        // once.
        if (seatingMapFragment?.hasUnsavedChanges == true)
            showSeatingSaveChangesPopup()
        else {
            seatingMapFragment?.discardSeatingMapChanges()
            deactivateEditMode()
        }
    }

    override
    fun didDiscardChanges() {
        seatingMapFragment?.discardSeatingMapChanges()
        deactivateEditMode()
    }

    override
    fun didSaveChanges() {
        saveSeatingMapChanges()
    }

    override
    fun didSaveSeatingColorChanges(eventCustomFieldId: Int, showLegend: Boolean) {
        // The legend is created or updated when shown and removed when hidden. The id is also
        // written to the arguments so it survives the view being rebuilt.
        selectedEventCustomFieldId = eventCustomFieldId
        if (showLegend)
            showSeatingColorLegend(eventCustomFieldId)
        else
            hideSeatingColorLegend()
        arguments?.putInt("SELECTED_EVENT_CUSTOM_FIELD_COLOR", selectedEventCustomFieldId)
        updateChildFragmentsWithCustomFieldColor()
    }

    override
    fun selectedFloorplanId(floorplanServerId: Int, floorPlanSessionServerId: Int?) {
        // Clearing the field means the next title tap opens a new chooser instead of closing this
        // one.
        chooseFloorplanFragment = null
        binding?.flChooseFloorplan?.visibility = View.GONE
        // Goes through the property setter, so both the map fragment and the guests fragment
        // receive the new id.
        selectedFloorplanServerId = floorplanServerId
        seatingSideFragment?.seatingGuestsFragment?.updateFloorPlanSessionServerId(floorPlanSessionServerId)
        binding?.seatingToolbar?.root?.showToolbarArrowDown(EventDetailContext.GUEST_LISTS )

        // Tells other local receivers which floor plan was chosen.
        val intent = Intent().apply {
            action = "SELECTED_FLOOR_PLAN_NOTIFICATION_NAME"
            putExtra("SELECTED_FLOOR_PLAN_NOTIFICATION_DATA", floorplanServerId)
        }
        context?.let {
            LocalBroadcastManager
                .getInstance(it).sendBroadcast(intent)
        }
    }

    override
    fun didUpdateSeatingMap(floorPlanName: String?) {
        updateToolBarTitle(floorPlanName)
        // The id passed here is read back from the map fragment through the property getter.
        seatingSideFragment?.seatingGuestsFragment?.updateFloorPlanServerId(selectedFloorplanServerId)
    }

    override
    fun showGuestRelationships(syncId: String) {
        seatingSideFragment?.seatingGuestsFragment?.showGuestRelationships(syncId)
    }

    fun requestFocusOnSearchGuestsEditText() {
        // Does nothing in edit mode. If the guest panel is collapsed, it is expanded first so that
        // the search bar can be seen.
        if (seatingTablesFragment != null) return
        if (!showGuests) showOrHideGuestsView()
        seatingSideFragment?.requestFocusOnSearchBar()
    }

    private fun setupViewModel() {
        // A missing id becomes 0; the factory gives the event id to the view model, and the rest
        // of this class reads it back from there.
        val eventServerId = arguments?.getInt("EVENT_SERVER_ID") ?: 0
        val application = requireActivity().application
        val factory = SeatingRootViewModelFactory(application, eventServerId)
        viewModel = ViewModelProvider(this, factory).get(SeatingRootViewModel::class.java)
    }

    fun showPopupBackground(marginTop: Int) {
        // marginTop is converted with typedValue and the display metrics. A tap on the dimmed
        // background pops the activity's back stack and hides the background.
        val params = binding?.flPopupBackground?.layoutParams as ConstraintLayout.LayoutParams
        val marginInPixels = marginTop.typedValue(resources.displayMetrics)
        params.topMargin = marginInPixels
        binding?.flPopupBackground?.layoutParams = params
        binding?.clPopupBackground?.visibility = View.VISIBLE
        binding?.clPopupBackground?.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
            hidePopupBackground()
        }
    }

    fun hidePopupBackground() {
        binding?.clPopupBackground?.visibility = View.GONE
    }

    private fun setupToolBar() {
        val toolBar = binding?.seatingToolbar?.root ?: return
        updateToolBarTitle(getString(R.string.seating_title))
        // A tap on the title opens the floor plan chooser, or closes it if it is already open.
        toolBar.findViewById<TextView>(R.id.tvTitle).setOnClickListener { showEventSeatingMaps() }
        toolBar.findViewById<ImageView>(R.id.ivZIcon).setOnClickListener {
            listener?.selectedZButtonOnSeating()
        }
        toolBar.showToolbarArrowDown(EventDetailContext.GUEST_LISTS )
        toolBar.findViewById<ImageView>(R.id.ivDismissGuests).setOnClickListener {
            showOrHideGuestsView()
        }
    }

    // A null or empty title falls back to the seating title; both cases are upper-cased with the
    // default locale.
    private fun updateToolBarTitle(title: String?) {
        val toolbar = binding?.seatingToolbar?.root ?: return
        toolbar.findViewById<TextView>(R.id.tvTitle)?.text =
            if (title.isNullOrEmpty()) {
                getString(R.string.seating_title).uppercase(Locale.getDefault())
            } else {
                title.uppercase(Locale.getDefault())
            }
    }

    private fun setupFragment() {
        val viewModelLocal = viewModel ?: return
        // After the fragment is re-created, restored children are found by container id and
        // reused. If flSeatingGuests held the table editor, that is not a SeatingSideFragment, so
        // a new side panel replaces it and edit mode is left.
        val seatingSideFragmentInstance = this.childFragmentManager.findFragmentById(R.id.flSeatingGuests)
        val seatingMapFragmentInstance = this.childFragmentManager.findFragmentById(R.id.flSeatingMap)
        seatingMapFragment = if (seatingMapFragmentInstance is SeatingMapFragment) {
            seatingMapFragmentInstance
        } else {
            val floorPlanServerId = arguments?.getInt("FLOOR_PLAN_SERVER_ID") ?: 0
            val guestSyncId = arguments?.getString("GUEST_SYNC_ID")
            if (guestSyncId == null) {
                SeatingMapFragment.newInstance(viewModelLocal.eventServerId, this)
            } else {
                SeatingMapFragment.newInstance(viewModelLocal.eventServerId, floorPlanServerId, guestSyncId, this)
            }
        }
        // Set on both branches, so a reused map fragment also reports back to this instance.
        seatingMapFragment?.listener = this
        seatingSideFragment = if (seatingSideFragmentInstance is SeatingSideFragment) {
            seatingSideFragmentInstance
        } else {
            SeatingSideFragment.newInstance(viewModelLocal.eventServerId)
        }
        val seatingMapFragmentLocal = seatingMapFragment ?: return
        val seatingSheetFragmentLocal = seatingSideFragment ?: return

        // Both containers are filled in one transaction.
        childFragmentManager.beginTransaction()
            .replace(R.id.flSeatingMap, seatingMapFragmentLocal)
            .replace(R.id.flSeatingGuests, seatingSheetFragmentLocal)
            .commit()

        // A legend that was restored in its container is replaced with a new one, because
        // seatingColorLegendFragment starts out null in this instance.
        if (childFragmentManager.findFragmentById(R.id.flSeatingColorLegend) != null) showSeatingColorLegend(selectedEventCustomFieldId)
    }

    private fun showOrHideGuestsView() {
        // The flag flips before the view check, so it changes even when there is no view.
        showGuests = !showGuests
        val binding = binding?.clSeatingRoot ?: return
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding)
        if (showGuests) {
            // The guideline end is 250dp when the panel is shown and 50dp when it is collapsed.
            // beginDelayedTransition is called before applyTo so the change animates.
            constraintSet.setGuidelineEnd(R.id.glHideGuests, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250f, resources.displayMetrics).toInt())
            TransitionManager.beginDelayedTransition(binding as ViewGroup)
            constraintSet.applyTo(binding)
            binding@ this.binding?.vShowSeatingGuests?.fadeOut(ViewUtils.FADE_DEFAULT_DURATION, View.GONE)
            binding@ this.binding?.vShowSeatingGuests?.setOnClickListener(null)
        } else {
            constraintSet.setGuidelineEnd(R.id.glHideGuests, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, resources.displayMetrics).toInt())
            TransitionManager.beginDelayedTransition(binding as ViewGroup)
            constraintSet.applyTo(binding)
            // Made visible before fadeIn, so it can be seen while it animates; tapping it expands
            // the panel again.
            this.binding?.vShowSeatingGuests?.visibility = View.VISIBLE
            binding@ this.binding?.vShowSeatingGuests?.fadeIn(ViewUtils.FADE_DEFAULT_DURATION)
            binding@ this.binding?.vShowSeatingGuests?.setOnClickListener { showOrHideGuestsView() }
        }
    }

    private fun activateEditMode() {
        // Scheduled sync is cancelled while tables are being edited.
        SyncSchedulerManager.cancelScheduler()
        // A new table editor is created each time edit mode begins.
        seatingTablesFragment = SeatingTablesFragment.newInstance(this)
        seatingMapFragment?.activateEditMode()
        seatingTablesFragment?.let {
            childFragmentManager.beginTransaction()
                .replace(R.id.flSeatingGuests, it)
                .commit()
        }
    }

    private fun deactivateEditMode() {
        // Without a side panel this returns early, and the edit-mode fields stay set.
        val seatingSideFragmentInstance = seatingSideFragment ?: return
        childFragmentManager.beginTransaction()
            .replace(R.id.flSeatingGuests, seatingSideFragmentInstance)
            .commit()
        // Clearing both fields returns the callbacks that check them to normal-mode behavior.
        seatingSaveChangesFragment?.dismiss()
        seatingSaveChangesFragment = null
        seatingTablesFragment = null
    }

    private fun showSeatingColorLegend(eventCustomFieldId: Int) {
        // The first call creates the legend and fades it in; later calls only change the field id
        // of the existing legend.
        if (seatingColorLegendFragment == null) {
            seatingColorLegendFragment = SeatingColorLegendFragment.newInstance(eventCustomFieldId)
            seatingColorLegendFragment?.let {
                childFragmentManager.beginTransaction()
                    .replace(R.id.flSeatingColorLegend, it)
                    .commit()
                binding?.flSeatingColorLegend?.fadeIn(ViewUtils.FADE_DEFAULT_DURATION)
            }
        } else seatingColorLegendFragment?.eventCustomFieldId = eventCustomFieldId
    }

    private fun hideSeatingColorLegend() {
        // Does nothing when no legend is shown.
        seatingColorLegendFragment?.let {
            childFragmentManager.beginTransaction()
                .remove(it)
                .commit()
            binding?.flSeatingColorLegend?.fadeOut(ViewUtils.FADE_DEFAULT_DURATION, View.GONE)
            seatingColorLegendFragment = null
        }
    }

    private fun setupSeatingSettingsButton() {
        binding?.fabSeatingSettings?.setOnClickListener {
            if (seatingSettingsFragment == null) {
                showSeatingSettings()
            } else {
                hideSeatingSettings()
            }
        }
    }

    private fun showSeatingSettings() {
        val viewModelLocal = viewModel ?: return
        // Applies the minimum height from the latest item count before the panel is shown.
        resizeSeatingSettings()
        seatingSettingsFragment = SeatingSettingsFragment.newInstance(viewModelLocal.eventServerId, this)
        seatingSettingsFragment?.let {
            childFragmentManager.beginTransaction()
                .replace(R.id.flSeatingSettings, it)
                .commit()
            binding?.cvSeatingSettings?.visibility = View.VISIBLE
            binding?.fabSeatingSettings?.setImageResource(R.drawable.ic_seating_settings_x_black)
        }
    }

    private fun hideSeatingSettings() {
        seatingSettingsFragment?.let {
            childFragmentManager.beginTransaction()
                .remove(it)
                .commit()
            binding?.cvSeatingSettings?.visibility = View.GONE
            binding?.fabSeatingSettings?.setImageResource(R.drawable.ic_seating_settings)
            seatingSettingsFragment = null
        }
    }

    private fun showSeatingSaveChangesPopup() {
        // Shown on the activity's fragment manager; its callbacks return to this fragment.
        val fragmentManager = requireActivity().supportFragmentManager
        seatingSaveChangesFragment = SeatingSaveChangesFragment.newInstance(this)
        seatingSaveChangesFragment?.let {
            it.show(fragmentManager, "javaClass")
        }
    }

    private fun saveSeatingMapChanges() {
        // The loader is shown on the popup if it is open, and on the activity if not; the end of
        // the callback makes the same choice. After a successful save from the popup,
        // deactivateEditMode has already dismissed the popup and cleared the field, so the hide
        // goes to the activity.
        if (seatingSaveChangesFragment == null) activity?.showLoading()
        else seatingSaveChangesFragment?.showLoading()
        seatingMapFragment?.saveChanges {
            if (it) deactivateEditMode()
            if (seatingSaveChangesFragment == null) activity?.hideLoading()
            else seatingSaveChangesFragment?.hideLoading()
        }
    }

    private fun showSeatingSettingsButton() {
        val viewModelLocal = viewModel ?: return
        // Earlier observers are removed first, so repeated onResume calls keep a single observer.
        viewModelLocal.seatingSettingsViews?.removeObservers(viewLifecycleOwner)
        viewModelLocal.seatingSettingsViews?.observe(viewLifecycleOwner) {
            val fabSeatingSettingsLocal = binding?.fabSeatingSettings
            if (it.showSettingsIcon) fabSeatingSettingsLocal?.visibility = View.VISIBLE
            else fabSeatingSettingsLocal?.visibility = View.GONE
            // Stored for resizeSeatingSettings, which turns it into the panel's minimum height.
            seatingSettingsVisibleItems = it.numberOfItems
        }
    }

    private fun updateChildFragmentsWithCustomFieldColor() {
        // The map and guests fragments are set directly; the broadcast below reaches any other
        // local receivers.
        seatingMapFragment?.selectedEventCustomFieldColorId = selectedEventCustomFieldId
        seatingSideFragment?.seatingGuestsFragment?.selectedEventCustomFieldColorId = selectedEventCustomFieldId
        Intent().apply {
            action = "SHOW_CUSTOM_FIELD_COLOR_NOTIFICATION_NAME"
            putExtra("SHOW_CUSTOM_FIELD_COLOR_NOTIFICATION_DATA", selectedEventCustomFieldId)
        }.let {
            context?.let { localContext ->
                LocalBroadcastManager
                    .getInstance(localContext).sendBroadcast(it)
            }
        }
    }

    private fun resizeSeatingSettings() {
        val binding = binding?.clSeatingRoot ?: return
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding)
        val maxItems = seatingSettingsVisibleItems
        // Allows 50 units per item, converted by typedValue; for example, 4 items give 200.
        val minHeight = maxItems * 50
        val optimalMinHeight = minHeight.typedValue(resources.displayMetrics)
        constraintSet.constrainMinHeight(R.id.cvSeatingSettings, optimalMinHeight)
        constraintSet.applyTo(binding)
    }

    private fun showEventSeatingMaps() {
        val viewModelLocal = viewModel ?: return
        // If the chooser is already open, this call closes it and returns.
        chooseFloorplanFragment?.let {
            hideChooseFloorplansFragment()
            return
        }
        binding?.seatingToolbar?.root?.showToolbarArrowUp(EventDetailContext.GUEST_LISTS )
        // Opens with the current selection, which is read back from the map fragment.
        chooseFloorplanFragment = ChooseFloorplanFragment.newInstance(viewModelLocal.eventServerId, selectedFloorplanServerId, this)
        val transaction = childFragmentManager.beginTransaction().apply {
            setExpandToBottomAnimation()
        }
        chooseFloorplanFragment?.let {
            binding?.flChooseFloorplan?.visibility = View.VISIBLE
            // A tap on the container outside the chooser closes it.
            binding?.flChooseFloorplan?.setOnClickListener{ hideChooseFloorplansFragment() }
            // Added to the child back stack so that hideChooseFloorplansFragment, or Back, can pop
            // it.
            transaction
                .add(R.id.flChooseFloorplan, it)
                .addToBackStack(null)
                .commit()
        }
    }

    private fun hideChooseFloorplansFragment() {
        chooseFloorplanFragment?.let {
            // Pops the latest child back-stack entry, which is the chooser's add transaction.
            childFragmentManager.popBackStack()
            chooseFloorplanFragment = null
            binding?.seatingToolbar?.root?.showToolbarArrowDown(EventDetailContext.GUEST_LISTS)
        }
    }
}

/*
 * Shows an event's floor plan with its tables and seated guests in a zoomable, scrollable layout.
 * It lets the user inspect, seat, unseat and reseat guests, and in edit mode drag, add and save
 * tables. Data comes from the view model's seating map LiveData: getSeatingMap observes it,
 * rebuildSeatingMap recreates the table views when the map itself changed, and seatGuests paints
 * guests onto seats. Taps on a seat holding a guest open a Balloon popup, which setupChairDetail
 * and showGuestDetails fill. Guest selection and relationship highlighting are shared with other
 * screens through local broadcasts, received only between onResume and onPause.
 */
package com.priredor.android.view.seating

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.DragEvent
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.createBalloon
import com.priredor.android.R
import com.priredor.android.adapter.seating.SeatingChairDetailViewAdapter
import com.priredor.android.adapter.guestdetail.GuestDetailViewType
import com.priredor.android.adapter.seating.listeners.SeatingTableItemTouchListener
import com.priredor.android.databinding.SeatingMapFragmentBinding
import com.priredor.android.factory.seating.SeatView
import com.priredor.android.factory.seating.SeatingMapItemsFactory
import com.priredor.android.manager.APIErrorManager
import com.priredor.android.manager.NetworkManager
import com.priredor.android.manager.SegmentManager
import com.priredor.android.manager.SyncSchedulerManager
import com.priredor.android.model.GuestFieldsOrderType
import com.priredor.android.model.extensions.getColor
import com.priredor.android.model.extensions.getFullName
import com.priredor.android.model.extensions.getGuestDataForGuestField
import com.priredor.android.model.extensions.getPlusOnes
import com.priredor.android.model.relationships.GuestAndGuestListAndSeatAndCustomFieldValues
import com.priredor.android.model.relationships.SeatingMapItemWithSeats
import com.priredor.android.utils.ViewUtils
import com.priredor.android.utils.fadeIn
import com.priredor.android.utils.centroid
import com.priredor.android.utils.hideLoading
import com.priredor.android.utils.showLoading
import com.priredor.android.utils.sendSegmentEventWithEventId
import com.priredor.android.view.events.EventDetailActivity
import com.priredor.android.view.seating.listeners.SeatingMapScaleGesture
import com.priredor.android.view.seating.listeners.SeatingMapSimpleGestureListener
import com.priredor.android.view.seating.tables.SeatHighlightedState
import com.priredor.android.view.seating.tables.SeatingMapItemView
import com.priredor.android.view.seating.tables.SeatingMapItemViewState
import com.priredor.android.view.seating.tables.TableSeatButton
import com.priredor.android.view.seating.tables.listeners.SeatingMapItemViewListener
import com.priredor.android.view.seating.views.SeatingScrollView
import com.priredor.android.view.seating.views.SeatingTableDraggedView
import com.priredor.android.viewmodel.guestdetail.GuestDetailViewModel.DefaultGuestDetailItemView
import com.priredor.android.viewmodel.guestdetail.GuestDetailViewModel.GuestDetailItemView
import com.priredor.android.viewmodel.guestdetail.GuestDetailViewModel.GuestDetailSeatingView
import com.priredor.android.viewmodel.seating.SeatingMapViewModel
import com.priredor.android.viewmodel.seating.SeatingMapViewModel.GuestSeatView
import com.priredor.android.viewmodel.seating.SeatingMapViewModel.SeatingChanges
import com.priredor.android.viewmodel.seating.SeatingMapViewModel.SeatingMapView
import com.priredor.android.viewmodel.seating.SeatingMapViewModelFactory
import com.priredor.kmm.SeatingMapItemType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as the listener for table views, for the chair detail popup and for drag events on the map
 * layout. The view model is created in onCreate and the views are bound in onCreateView, so the
 * map methods below need both to have run.
 */
class SeatingMapFragment: Fragment(), SeatingMapItemViewListener, SeatingChairDetailView.SeatingChairDetailViewListener, View.OnDragListener {

    /**
     * Set in onCreateView. Later code reads it with safe calls, so a missing binding makes those
     * steps do nothing instead of failing.
     */
    private var binding: SeatingMapFragmentBinding? = null
    /**
     * Cached from the binding in onCreateView; reading these lateinit views before then throws.
     */
    private lateinit var seatingMapImageView: ImageView
    lateinit var seatingMapRelativeLayout: RelativeLayout
    private lateinit var seatingScrollView: SeatingScrollView
    /**
     * Assigned in rebuildSeatingMap before setupGestures runs, because the scale gesture needs the
     * bitmap.
     */
    private lateinit var seatingMapBitmap: Bitmap
    /**
     * Set by the reseat button and cleared after the next seat tap seats the guest. While it is
     * true, the popup dismiss listener keeps the selection and showChairDetailIfGuestIsSeated does
     * nothing.
     */
    private var reseatModeActivated = false
    /**
     * Extra dp added to each side of the layout size: 0 when the floor plan has no image URL, 300
     * when it has one. The same value is also passed to the scale gesture.
     */
    private var extraMargin = 0
    lateinit var viewModel: SeatingMapViewModel
    var listener: SeatingMapFragmentListener? = null
    private var seatingChairDetailView: SeatingChairDetailView? = null
    /**
     * Chooses the popup height, 360 when expanded and 160 otherwise. The more details button flips
     * it, and dismissal resets it to false.
     */
    private var seatPopupExpanded = false
    /**
     * The getter reads the view model once it exists and returns 0 before then, so the backing
     * field only matters before initialisation. The setter also stores the id in the arguments, so
     * the next onResume applies it and then removes it again.
     */
    var selectedFloorplanServerId: Int = 0
        get() { return if (this::viewModel.isInitialized) { viewModel.selectedFloorplanServerId } else { 0 } }
        set(selectedServerId) {
            field = selectedServerId
            if (this::viewModel.isInitialized) {
                viewModel.selectedFloorplanServerId = selectedServerId
                arguments?.putInt("FLOOR_PLAN_SERVER_ID", selectedServerId)
            }
        }
    /**
     * When nonzero, seatGuests colours each seat from the guest's value for this custom field
     * instead of the guest's category colour. setupViewModel copies this value into the view
     * model.
     */
    var selectedEventCustomFieldColorId: Int = 0
        set(selectedColorId) {
            field = selectedColorId
            if (this::viewModel.isInitialized) {
                viewModel.selectedEventCustomFieldColorId = selectedColorId
            }
        }
    /**
     * Every assignment, including those from the broadcast receiver and from selectedGuestToSeat,
     * calls showChairDetailIfGuestIsSeated. Setting an id can therefore open the popup on that
     * guest's seat.
     */
    var selectedSyncId: String? = null
        set(value) {
            field = value
            showChairDetailIfGuestIsSeated(selectedSyncId)
        }
    private var chairDetailBalloon: Balloon? = null
    private var seatingChairDetailAdapter: SeatingChairDetailViewAdapter? = null
    private var scaleGestureDetector: ScaleGestureDetector? = null
    private var seatingMapScaleGesture: SeatingMapScaleGesture? = null
    /**
     * Falls back to 1 before setupGestures has created the scale gesture.
     */
    private val currentScale: Float
        get() {
            return seatingMapScaleGesture?.currentScale ?: 1.0f
        }
    /**
     * Replaced by processRelationshipsIntent. An empty list turns relationship highlighting off.
     */
    private var highlightedGuestSyncIds = arrayListOf<String>()
    /**
     * Set when a table is dropped and cleared in finishEditMode.
     */
    var hasUnsavedChanges = false

    /**
     * Coroutines launched here start on the main thread. Database work is moved to IO with
     * withContext.
     */
    val scope = CoroutineScope(Dispatchers.Main)

    companion object {

        // The listener is stored directly on the instance, not in the arguments bundle.
        fun newInstance(eventId: Int, listener: SeatingMapFragmentListener?): SeatingMapFragment {
            val args = Bundle()
            args.putInt("EVENT_SERVER_ID", eventId)
            val fragment = SeatingMapFragment()
            fragment.arguments = args
            fragment.listener = listener
            return fragment
        }

        // Adds a floor plan and a guest. The guest id is used once, on the first seating map
        // emission in getSeatingMap, where it selects that guest.
        fun newInstance(eventId: Int, floorPlanId: Int,
                        guestSyncId: String, listener: SeatingMapFragmentListener?): SeatingMapFragment {
            val args = Bundle()
            args.putInt("EVENT_SERVER_ID", eventId)
            args.putInt("FLOOR_PLAN_SERVER_ID", floorPlanId)
            args.putString("GUEST_SYNC_ID", guestSyncId)
            val fragment = SeatingMapFragment()
            fragment.arguments = args
            fragment.listener = listener
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creating the view model here, before any view exists, lets the property setters forward
        // values to it.
        setupViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SeatingMapFragmentBinding.inflate(inflater, container, false)
        seatingMapImageView = binding!!.ivFloorPlanImage
        seatingMapRelativeLayout = binding!!.rlSeatingMap
        seatingScrollView = binding!!.slSeatingMap
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // The key is applied once and then removed. A resume without a fresh value keeps the
        // current selection.
        if (arguments?.containsKey("FLOOR_PLAN_SERVER_ID") == true) {
            selectedFloorplanServerId = arguments?.getInt("FLOOR_PLAN_SERVER_ID") ?: 0
        }
        arguments?.remove("FLOOR_PLAN_SERVER_ID")
        // Called on every resume. getSeatingMap removes earlier observers first, so observers do
        // not pile up.
        getSeatingMap()
        // Paired with the unregister in onPause, so broadcasts sent while the fragment is paused
        // are not received.
        registerLocalBroadcast()
    }

    override fun onPause() {
        super.onPause()
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(broadCastReceiver) }
    }

    /**
     * In edit mode a tap opens the table settings. Otherwise every table type except the focal
     * point broadcasts its server id, and focal points are ignored.
     */
    override fun didSelectTable(tableType: Int, itemNumber: Int, itemServerId: Int?) {
        if (viewModel.editModeActivated) {
            showTableSettings(itemNumber)
        } else if (tableType != SeatingMapItemType.FOCAL_POINT.value) {
            val intent = Intent()
            intent.action = "SELECTED_TABLE_EVENT_NAME_NOTIFICATION_NAME"
            intent.putExtra("SELECTED_TABLE_EVENT_NAME_NOTIFICATION_DATA", itemServerId)
            context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }
        }
    }

    /**
     * Returns true, consuming the long press, only in edit mode. The installed listener carries
     * the table type and number in a SeatingTableDraggedView, which onDrag later reads from the
     * drag's local state.
     */
    override fun onTableLongPress(tableType: Int, itemNumber: Int, selectedView: View): Boolean {
        if (viewModel.editModeActivated) {
            selectedView.setOnLongClickListener(SeatingTableItemTouchListener(null, SeatingTableDraggedView(tableType, itemNumber)))
            return true
        }
        return false
    }

    override fun didSelectReseatButton(guestSyncId: String) {
        // The flag is set before selecting the guest, so the selectedSyncId setter skips reopening
        // the popup and the dismiss listener keeps the selection for the next seat tap.
        reseatModeActivated = true
        selectedGuestToSeat(guestSyncId)
        chairDetailBalloon?.dismiss()
        chairDetailBalloon = null
        seatingChairDetailView = null
    }

    /**
     * Unseats on the IO dispatcher behind a loading indicator, then asks the hosting
     * EventDetailActivity, if that is the host, to sync. After that it closes the popup and clears
     * the selection.
     */
    override fun didSelectUnseatButton(guestSyncId: String, seatId: Int) {
        scope.launch {
            activity?.let { it.showLoading() }
            withContext(Dispatchers.IO){
                viewModel.unseatGuest(guestSyncId, seatId)
            }
            activity?.let { it.hideLoading() }
            (activity as? EventDetailActivity)?.syncEvent(true, true)
            chairDetailBalloon?.dismiss()
            chairDetailBalloon = null
            seatingChairDetailView = null
            selectedGuestToSeat(null)
        }
    }

    override fun didSelectRelationshipsButton(guestSyncId: String?) {
        chairDetailBalloon?.dismiss()
        chairDetailBalloon = null
        seatingChairDetailView = null
        if (guestSyncId != null) {
            listener?.showGuestRelationships(guestSyncId)
        }
    }

    /**
     * Outside edit mode, the popup path runs when the seat holds a guest or nothing is selected,
     * and the tapped guest is not the one being reseated. Otherwise the selected guest is seated
     * here. For example, with guest A selected, tapping an empty seat seats A; tapping B's seat
     * during a reseat opens B's popup; tapping A's own seat during a reseat seats A there.
     */
    override fun didSelectSeat(view: View, seatView: SeatView, itemNumber: Int, itemLabel: String?, expandPopup: Boolean) {
        if (viewModel.editModeActivated) {
            showTableSettings(itemNumber)
        } else if ((seatView.guest != null || selectedSyncId == null) && (seatView.guest?.syncID != selectedSyncId
                        || selectedSyncId == null || !reseatModeActivated)) {
            val syncId = seatView.guest?.syncID
            // An empty seat tapped with nothing selected leads to no action.
            if (syncId != null) {
                seatingChairDetailView = SeatingChairDetailView(requireContext())
                // Reopens the popup for the same seat with the other height. It calls
                // didSelectSeat again with the toggled flag.
                seatingChairDetailView?.moreDetailsButton?.setOnClickListener {
                    // Drop the reset logic before the popup is reopened with the other size
                    chairDetailBalloon?.setOnBalloonDismissListener { }
                    chairDetailBalloon?.dismiss()
                    chairDetailBalloon = null
                    seatingChairDetailView = null
                    seatPopupExpanded = !seatPopupExpanded
                    didSelectSeat(view, seatView, itemNumber, itemLabel, seatPopupExpanded)
                }
                seatingChairDetailView?.let { detailView ->
                    detailView.listener = this
                    // Scrolls the map so the tapped table is centred before the popup is anchored
                    // to the seat view.
                    val table = viewModel.getAllSeatingMapTables(seatingMapRelativeLayout).find {
                        it.itemNumber == itemNumber
                    }
                    if (table != null) {
                        moveScrollViewTo(table.x, table.y)
                    }
                    val height = if (expandPopup) 360 else 160
                    chairDetailBalloon = createBalloon(requireContext()) {
                        setArrowSize(10)
                        setArrowPosition(0.5f)
                        setArrowPositionRules(ArrowPositionRules.ALIGN_BALLOON)
                        setSize(340, height)
                        setArrowColor(ContextCompat.getColor(requireContext(), R.color.ffffffff))
                        setCornerRadius(4f)
                        setBackgroundColorResource(R.color.wAlpha_00ffffff)
                        setBalloonAnimation(BalloonAnimation.FADE)
                        setLayout(detailView)
                        setLifecycleOwner(lifecycleOwner)
                    }
                    // The guest's seats at this table are highlighted while the popup is shown and
                    // unhighlighted in the dismiss listener.
                    chairDetailBalloon?.setOnBalloonInitializedListener {
                        highlightSeatsOfGuest(true, syncId, itemNumber)
                    }
                    chairDetailBalloon?.setOnBalloonDismissListener {
                        highlightSeatsOfGuest(false, syncId, itemNumber)
                        chairDetailBalloon = null
                        seatingChairDetailView = null
                        // During a reseat the selection is kept, so the next seat tap seats the
                        // guest instead of opening a popup.
                        if (!reseatModeActivated) {
                            selectedGuestToSeat(null)
                        }
                        seatPopupExpanded = false
                    }
                    chairDetailBalloon?.show(view)
                    // Runs after show, so the popup content fills in as the guest LiveData emits.
                    setupChairDetail(syncId)
                }
            }
        } else {
            seatGuest(selectedSyncId!!, seatView, itemNumber)
            reseatModeActivated = false
        }
    }

    /**
     * Captures the popup view current at call time. The observer only updates it while it is still
     * the open popup, so emissions for a popup that has since been replaced are ignored. The seat
     * id falls back to 0 when the guest is not among the seated guests.
     */
    private fun setupChairDetail(guestSyncId: String) {
        val chairDetailView = seatingChairDetailView
        viewModel.getLiveGuest(guestSyncId).observe(viewLifecycleOwner) { guestWithSeatAndCustomFields ->
            var guestSeatView: GuestSeatView? = null
            viewModel.getSeatingMap().value?.seatedGuests?.run {
                guestSeatView = find { seatedGuest ->
                    seatedGuest.guestAndSeat?.guestAndCustomFields?.guest?.syncID == guestSyncId
                }
            }
            chairDetailView?.takeIf { it === seatingChairDetailView }?.let { detailView ->
                detailView.setupDetailView(guestWithSeatAndCustomFields.guest.syncID, guestSeatView?.guestAndSeat?.seatingMapItemSeat?.id ?: 0,
                        guestWithSeatAndCustomFields.guest.getFullName(), guestWithSeatAndCustomFields.guest.pictureURL,
                        guestWithSeatAndCustomFields.guest.guestStatus, guestWithSeatAndCustomFields.guest.getPlusOnes(),
                        viewModel.isSeatingActionsEnabled(), seatPopupExpanded)
                viewModel.getCountRelationshipsOfGuest(guestSyncId).observe(viewLifecycleOwner) { count ->
                    detailView.setupRelationshipsButton(count)
                }
                showGuestDetails(detailView, guestWithSeatAndCustomFields, guestSeatView)
            }
        }
    }

    /**
     * Outside edit mode it returns false, so drag events are not consumed. A null event is
     * accepted without any action.
     */
    override fun onDrag(v: View?, event: DragEvent?): Boolean {
        if (!viewModel.editModeActivated) {
            return false
        }
        if (event == null) {
            return true
        }
        when (event.action) {
            DragEvent.ACTION_DRAG_ENDED -> {
                // Show the dragged table again if the drag ended without a drop
                val seatingDraggedView = event.localState as? SeatingTableDraggedView ?: return false
                val table = viewModel.getAllSeatingMapTables(seatingMapRelativeLayout).find {
                    it.itemNumber == seatingDraggedView.itemNumber
                }
                if (table != null && table.visibility == View.INVISIBLE) {
                    table.visibility = View.VISIBLE
                }
            }
            DragEvent.ACTION_DROP -> {
                // A table that already exists is moved; a dragged item without a number becomes a
                // new table at the drop point.
                val seatingDraggedView = event.localState as? SeatingTableDraggedView ?: return false
                seatingDraggedView.selectedViewToDrag?.let { view -> view.fadeIn(ViewUtils.FADE_DEFAULT_DURATION) }
                if (seatingDraggedView.itemNumber != null) {
                    val table = viewModel.getAllSeatingMapTables(seatingMapRelativeLayout).find {
                        it.itemNumber == seatingDraggedView.itemNumber
                    }
                    table?.apply {
                        clipChildren = false
                        clipToPadding = false
                        // Subtracting the pivot places the table's centre under the finger,
                        // assuming the default centred pivot.
                        x = event.x - pivotX
                        y = event.y - pivotY
                        // An inserted table stays INSERTED, so saving still creates it rather than
                        // updating it.
                        tableState = if (tableState == SeatingMapItemViewState.INSERTED) {
                            SeatingMapItemViewState.INSERTED
                        } else {
                            SeatingMapItemViewState.UPDATED
                        }
                        hasUnsavedChanges = true
                    }
                } else {
                    // Drop coordinates are pixels, but table positions are in dp. For example,
                    // with density 2, a drop at (400, 300) creates the table at (200, 150).
                    val density = resources.displayMetrics.density
                    createTable(generateNewItemNumber(), seatingDraggedView.tableType,
                            event.x / density, event.y / density, null)
                    hasUnsavedChanges = true
                }
            }
        }
        return true
    }

    fun activateEditMode() {
        viewModel.editModeActivated = true
        seatingMapRelativeLayout.setOnDragListener(this)
        disableSeatSelection()
    }

    /**
     * Removes every table with a pending state, whether inserted, updated or deleted.
     * finishEditMode then has the view model rebuild the map from its stored data.
     */
    fun discardSeatingMapChanges() {
        viewModel.getAllSeatingMapTables(seatingMapRelativeLayout)
                .filter { it.tableState != SeatingMapItemViewState.NONE }
                .forEach { seatingMapRelativeLayout.removeView(it) }
        finishEditMode()
    }


    /**
     * Sends only tables with a pending state, plus the layout's top padding converted to dp. The
     * callback runs only while the fragment has a context. Being offline reports false with an
     * alert even when the save itself returned success.
     */
    fun saveChanges(callBack: (Boolean) -> Unit) {
        val seatingMapTables = viewModel.getAllSeatingMapTables(seatingMapRelativeLayout)
        val tablesChanged = seatingMapTables.filter {
            it.tableState == SeatingMapItemViewState.INSERTED ||
                    it.tableState == SeatingMapItemViewState.UPDATED ||
                    it.tableState == SeatingMapItemViewState.DELETED
        }
        viewModel.saveSeatingMapChanges(tablesChanged, seatingMapRelativeLayout.paddingTop / resources.displayMetrics.density) { success, error ->
            context?.let {
                if (!NetworkManager.isOnline(it)) {
                    showAlert(it.getString(R.string.something_went_wrong_message), it.getString(R.string.seating_save_changes_offline))
                    callBack(false)
                } else {
                    if (success) {
                        // Checked before finishEditMode, while inserted tables still carry their
                        // INSERTED state.
                        if (viewModel.getAllSeatingMapTables(seatingMapRelativeLayout).any { table -> table.tableState == SeatingMapItemViewState.INSERTED }) {
                            SegmentManager.getInstance().sendSegmentEventWithEventId("seating map table added", viewModel.eventId, it)
                        }
                        finishEditMode()
                        callBack(true)
                    } else {
                        APIErrorManager.manageAPIError(error, it)
                        callBack(false)
                    }

                }
            }

        }
    }

    /**
     * Selects or deselects only the seats at the given table that hold this guest.
     */
    private fun highlightSeatsOfGuest(highlight: Boolean, guestSyncId: String, itemNumber: Int) {
        val table = viewModel.getAllSeatingMapTables(seatingMapRelativeLayout).find {
            it.itemNumber == itemNumber
        }
        if (table != null) {
            viewModel.getSeatViewsForTable(table).filter {
                it.seatView.guest?.syncID == guestSyncId
            }.forEach {
                it.selectedSeat(highlight)
            }
        }
    }

    private fun setupViewModel() {
        // A missing event id falls back to 0.
        val eventServerId = arguments?.getInt("EVENT_SERVER_ID") ?: 0
        viewModel = ViewModelProvider(this, SeatingMapViewModelFactory(requireActivity().application, eventServerId)).get(SeatingMapViewModel::class.java)
        // Read from the arguments, because the property setter could not forward values before the
        // view model existed.
        viewModel.selectedFloorplanServerId = arguments?.getInt("FLOOR_PLAN_SERVER_ID") ?: 0
        viewModel.selectedEventCustomFieldColorId = selectedEventCustomFieldColorId
    }

    private fun getSeatingMap() {
        // onResume calls this method each time, so old observers are removed to avoid handling
        // each emission twice.
        viewModel.getSeatingMap().removeObservers(viewLifecycleOwner)
        viewModel.getSeatingMap().observe(viewLifecycleOwner) {
            it.seatingMapView?.run {
                listener?.didUpdateSeatingMap(floorPlanName)
                // Table views are recreated only when the view model flags a seating map change.
                // Guests are repainted on every emission.
                if (it.seatingChanges.any {
                            it == SeatingChanges.SEATING_MAP
                        }) {
                    rebuildSeatingMap(this)
                }
                it.seatedGuests?.run {
                    seatGuests(this)
                }
                // Clears the flags, so a later emission without new changes does not rebuild the
                // tables.
                viewModel.removeSeatingChanges()
                arguments?.run {
                    val guestSyncId = getString("GUEST_SYNC_ID")
                    if (guestSyncId != null) {
                        selectedSyncId = guestSyncId
                        // Removed after use so that later emissions do not select the guest again.
                        arguments?.remove("GUEST_SYNC_ID")
                    }
                }
            }
        }
    }

    /**
     * Sizes the image to the bitmap times the scale factor in dp. The layout adds extraMargin and
     * the current zoom only when the zoom is at least 1. For example, a 1000×800 bitmap with scale
     * factor 0.5 and an image URL gives a 500×400 dp image and an 800×700 dp layout.
     */
    private fun rebuildSeatingMap(seatingMapView: SeatingMapView) {
        val seatingMapTables = viewModel.getAllSeatingMapTables(seatingMapRelativeLayout)
        seatingMapTables.forEach {
            seatingMapRelativeLayout.removeView(it)
        }
        seatingMapBitmap = viewModel.getSeatingMapBitmap(seatingMapView.floorPlanId)
        extraMargin = if (seatingMapView.floorplanURL.isNullOrEmpty()) { 0 } else { 300 }
        seatingMapImageView.layoutParams.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                seatingMapBitmap.width * seatingMapView.scaleFactor, resources.displayMetrics).toInt()
        seatingMapImageView.layoutParams.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                seatingMapBitmap.height * seatingMapView.scaleFactor, resources.displayMetrics).toInt()
        seatingMapImageView.setImageBitmap(seatingMapBitmap)
        if (seatingMapRelativeLayout.scaleX >= 1) {
            seatingMapRelativeLayout.layoutParams.width =  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    (seatingMapBitmap.width * seatingMapView.scaleFactor + extraMargin) * seatingMapRelativeLayout.scaleX, resources.displayMetrics).toInt()
            seatingMapRelativeLayout.layoutParams.height =  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    (seatingMapBitmap.height * seatingMapView.scaleFactor + extraMargin) * seatingMapRelativeLayout.scaleY, resources.displayMetrics).toInt()
        }
        seatingMapRelativeLayout.requestLayout()
        // Gestures are created once, on the first rebuild, with that rebuild's bitmap, scale
        // factor and margin.
        if (scaleGestureDetector == null) {
            setupGestures(seatingMapView.scaleFactor)
        }
        seatingMapView.items.forEach {
            // Missing item values default to 0.
            val itemNumber = it.seatingMapItem.itemNumber ?: 0
            val type = it.seatingMapItem.type ?: 0
            val positionX = it.seatingMapItem.posX ?: 0f
            val positionY = it.seatingMapItem.posY ?: 0f
            createTable(itemNumber, type, positionX, positionY, it)
        }
    }

    /**
     * Clears every table, then places each seated guest on a run of totalGuests seats starting at
     * their seat number. The run wraps past the last seat, and blocked seats extend it. For
     * example, on an 8-seat table with seat 8 blocked, a guest at seat 7 with 3 guests fills seats
     * 7, 1 and 2. Numbers beyond twice the table size match no seat and are not painted.
     */
    private fun seatGuests(seatedGuests: List<GuestSeatView>) {
        val tables = viewModel.getAllSeatingMapTables(seatingMapRelativeLayout)
        tables.forEach { table ->
            table.unseatAllGuests()
            val guestsSeatsInTable = seatedGuests.filter {
                it.guestAndSeat?.seatingMapItem?.itemNumber == table.itemNumber
            }
            val seatViewsForTable = viewModel.getSeatViewsForTable(table)
            guestsSeatsInTable.forEach { seatedGuest ->
                seatedGuest.guestAndSeat?.seatingMapItemSeat?.seatNumber?.run {
                    // Seat numbers of 0 or below are not placed.
                    if (this > 0) {
                        var endSeatNumber = this + (seatedGuest.guestAndSeat?.guestAndCustomFields?.guest?.totalGuests ?: 0)
                        var countCheckedGuests = seatedGuest.guestAndSeat?.guestAndCustomFields?.guest?.checkedGuests ?: 0
                        var seatNumber = this
                        // Blocked seats are skipped and extend the range of seats to fill
                        while (seatNumber < endSeatNumber) {
                            var effectiveSeatNumber = if (seatNumber <= seatViewsForTable.size) { seatNumber } else { seatNumber - seatViewsForTable.size }
                            if (seatViewsForTable.firstOrNull { it.seatView.seatNumber == effectiveSeatNumber }?.seatView?.blocked == true) {
                                endSeatNumber++
                            } else {
                                // The first countCheckedGuests seats painted are marked checked.
                                // The second argument to seatGuest is true only for seats reached
                                // without wrapping.
                                val seatColor = if (selectedEventCustomFieldColorId != 0) {
                                    seatedGuest.guestAndSeat?.guestAndCustomFields?.guestCustomFieldValues?.find {
                                        it.eventCustomField.eventCustomFieldServerId == selectedEventCustomFieldColorId
                                    }?.getColor() ?: context?.getString(Math.abs(R.color.ffb7b7b7))
                                } else {
                                    seatedGuest.guestAndSeat?.guestAndCustomFields?.guest?.seatingMapCategoryRGB
                                }
                                seatViewsForTable.firstOrNull { it.seatView.seatNumber == effectiveSeatNumber }?.seatGuest(seatedGuest.guestAndSeat?.guestAndCustomFields?.guest, seatNumber == effectiveSeatNumber,
                                        countCheckedGuests > 0, seatColor)
                                countCheckedGuests-- }
                            seatNumber++
                        }
                    }
                }

            }
        }
        // Reapplies relationship highlighting on the freshly painted seats.
        highlightRelationships()
    }

    /**
     * The tap detector is always installed. The scale gesture is built only when all three bound
     * views exist.
     */
    private fun setupGestures(scaleFactor: Float) {
        seatingScrollView.gestureDetector = GestureDetector(context, SeatingMapSimpleGestureListener())
        val safeBinding = binding
        val seatingMapRelativeLayout = safeBinding?.rlSeatingMap
        val seatingScrollView = safeBinding?.slSeatingMap
        val seatingHorizontalScrollView = safeBinding?.slHorizontalSeatingMap
        if (seatingMapRelativeLayout != null && seatingScrollView != null && seatingHorizontalScrollView != null) {
            seatingMapScaleGesture = SeatingMapScaleGesture(seatingMapRelativeLayout, seatingMapBitmap,
                    scaleFactor, seatingScrollView, seatingHorizontalScrollView, extraMargin)
            context?.let { seatingScrollView.scaleGestureDetector = ScaleGestureDetector(it, seatingMapScaleGesture!!) }
        }
    }

    private val broadCastReceiver : BroadcastReceiver = object : BroadcastReceiver() {
        // Handle the received data
        override fun onReceive(contxt: Context?, intent: Intent?) {
            if (intent == null) {
                return
            }
            when (intent.action) {
                "SELECTED_GUEST_TO_SEAT_NOTIFICATION_NAME" -> {
                    // Assigning the id can open the popup through the property setter before
                    // highlighting is refreshed.
                    selectedSyncId = intent.extras?.getString("SELECTED_GUEST_TO_SEAT")
                    highlightRelationships()
                }
                "HIGHLIGHT_RELATIONSHIPS" -> { processRelationshipsIntent(intent) }
                "CHANGED_TRUNCATE_GUEST_NAMES_SETTING_NOTIFICATION_NAME" -> {
                    // Rebuilds with the current map so table views are recreated under the changed
                    // name truncation setting, then repaints the guests on them.
                    viewModel.getSeatingMap().value?.run {
                        seatingMapView?.let { rebuildSeatingMap(it) }
                        seatedGuests?.let { seatGuests(it) }
                    }
                }
            }
        }
    }

    /**
     * Loads the guest through the view model's callback, runs the seat action, and then clears the
     * selection.
     */
    private fun seatGuest(selectedGuestSyncID: String, seatView: SeatView, itemNumber: Int) {
        viewModel.getGuest(selectedGuestSyncID) { guest ->
            SeatingMapFragmentSeatGuestAction(seatView, this, selectedGuestSyncID, itemNumber).invoke(guest)
            selectedGuestToSeat(null)
        }
    }

    /**
     * Builds three fixed rows for table, seat and guest list. It then adds one row for each
     * configured guest field with a non-empty value. Each emission creates a new adapter for the
     * popup.
     */
    private fun showGuestDetails(chairDetailView: SeatingChairDetailView, guestWithSeatAndCustomFields: GuestAndGuestListAndSeatAndCustomFieldValues,
                                 guestSeatView: GuestSeatView?) {
        viewModel.getEventWithGuestFields().observe(viewLifecycleOwner, Observer {
            val detailItems = arrayListOf<GuestDetailItemView>()
            detailItems.add(DefaultGuestDetailItemView(GuestDetailViewType.DEFAULT, null,
                    context?.getString(R.string.table_guest_field_name), guestSeatView?.guestAndSeat?.seatingMapItem?.itemLabel))
            detailItems.add(GuestDetailSeatingView(GuestDetailViewType.SEATING_COLOR_PLUS_SEAT_LABEL, null,
                    context?.getString(R.string.seat_guest_field_name), seatLabel = guestSeatView?.guestAndSeat?.seatingMapItemSeat?.seatLabel,
                    seatingColor = guestWithSeatAndCustomFields.guest.seatingMapCategoryRGB, guestFieldValue = null, tableLabel = null, floorPlanName = null, floorPlanId = viewModel.selectedFloorplanServerId))
            detailItems.add(DefaultGuestDetailItemView(GuestDetailViewType.DEFAULT, GuestFieldsOrderType.GUEST_LIST.value,
                    context?.getString(R.string.guest_list), guestSeatView?.guestAndSeat?.guestAndCustomFields?.guestList?.name))
            it.forEach { guestFieldOrder ->
                val guest = guestWithSeatAndCustomFields.guest
                val rsvpEnabled = viewModel.getSeatingMap().value?.seatingMapView?.event?.rsvpEnabled ?: false
                val guestFieldInfo = guest.getGuestDataForGuestField(rsvpEnabled, guestFieldOrder.guestFieldID, guestFieldOrder.eventCustomFieldID, ", ", guestWithSeatAndCustomFields.guestList,
                        guestWithSeatAndCustomFields.seats,  guestWithSeatAndCustomFields.guestCustomFieldValues)
                if (!guestFieldInfo.isNullOrEmpty()) {
                    detailItems.add(DefaultGuestDetailItemView(GuestDetailViewType.DEFAULT, guestFieldOrder.guestFieldID, guestFieldOrder.guestFieldName, guestFieldInfo))
                }
            }
            seatingChairDetailAdapter = SeatingChairDetailViewAdapter()
            seatingChairDetailAdapter?.let { adapter ->
                chairDetailView.setAdapter(adapter)
                adapter.setItems(detailItems)
            }
        })
    }

    fun showAlert(title: String? = null, errorMessage: String) {
        MaterialAlertDialogBuilder(requireContext())
                .setTitle(title)
                .setMessage(errorMessage)
                .setCancelable(false)
                .setPositiveButton(resources.getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
                .show()
    }

    /**
     * Does nothing during a reseat, or when no guest is selected and no popup is open. Otherwise
     * it calls didSelectSeat on each table's seat that holds the guest.
     */
    private fun showChairDetailIfGuestIsSeated(guestSyncId: String?) {
        if (!reseatModeActivated && !(guestSyncId == null && chairDetailBalloon == null)) {
            viewModel.getAllSeatingMapTables(seatingMapRelativeLayout).forEach { table ->
                val seatView = viewModel.getSeatViewsForTable(table).firstOrNull { it.seatView.guest?.syncID == guestSyncId }
                if (seatView != null) {
                    didSelectSeat(seatView, seatView.seatView, table.itemNumber, table.itemLabel)
                }
            }
        }
    }

    private fun createTable(tableType: Int, itemNumber: Int, positionX: Float, positionY: Float, seatingMapItem: SeatingMapItemWithSeats?) {
        // The factory may return null, and then no view is added.
        val tableItem = SeatingMapItemsFactory.createItemWithType(itemNumber, tableType, PointF(positionX, positionY), seatingMapItem,
                requireContext(), viewModel.getTruncateGuestNamesSettingValue())
        tableItem?.run {
            val tableView = SeatingItemViewBuilder(this).build()
            tableView.listener = this@SeatingMapFragment
            // A table built without stored data is new, so it starts as INSERTED.
            if (seatingMapItem == null) {
                tableView.tableState = SeatingMapItemViewState.INSERTED
            }
            seatingMapRelativeLayout.addView(tableView)
        }
    }

    /**
     * Leaves edit mode, detaches the drag listener, has the view model rebuild the map, and then
     * starts a sync for the event.
     */
    private fun finishEditMode() {
        viewModel.editModeActivated = false
        hasUnsavedChanges = false
        seatingMapRelativeLayout.setOnDragListener(null)
        viewModel.forceRebuildSeatingMap()
        context?.let { SyncSchedulerManager.fireSync(true, viewModel.eventId, false, false, it, null) }
    }

    private fun showTableSettings(itemNumber: Int) {
        viewModel.getAllSeatingMapTables(seatingMapRelativeLayout).find {
            it.itemNumber == itemNumber
        }?.run {
            this@SeatingMapFragment.listener?.showTableSettings(this)
        }
    }

    /**
     * Uses one more than the highest table number, or 1 when there are no tables. Tables 1, 2 and
     * 5 give 6.
     */
    private fun generateNewItemNumber(): Int {
        return viewModel.getAllSeatingMapTables(seatingMapRelativeLayout).map { it.itemNumber }.maxOrNull()?.plus(1) ?: 1
    }

    /**
     * Stops seat taps on tables while editing.
     */
    private fun disableSeatSelection() {
        viewModel.getAllSeatingMapTables(seatingMapRelativeLayout).forEach { it.allowSeatSelection = false }
    }

    /**
     * Must stay matched with the unregister in onPause. The three actions are the ones the
     * receiver handles.
     */
    private fun registerLocalBroadcast() {
        context?.let {
            val localIntent = IntentFilter("HIGHLIGHT_RELATIONSHIPS")
            localIntent.addAction("SELECTED_GUEST_TO_SEAT_NOTIFICATION_NAME")
            localIntent.addAction("CHANGED_TRUNCATE_GUEST_NAMES_SETTING_NOTIFICATION_NAME")
            LocalBroadcastManager.getInstance(it).registerReceiver(broadCastReceiver, localIntent) }
    }

    /**
     * On API 33 and above, the typed getSerializable overload is used. A missing or non-list extra
     * gives an empty list, which turns highlighting off.
     */
    private fun processRelationshipsIntent(intent: Intent) {
        highlightedGuestSyncIds = when {
            intent.hasExtra("RELATIONSHIPS_TO_HIGHLIGHT_LIST") -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.extras?.getSerializable(
                        "RELATIONSHIPS_TO_HIGHLIGHT_LIST", ArrayList::class.java) as? ArrayList<String>
                } else {
                    intent.extras?.getSerializable("RELATIONSHIPS_TO_HIGHLIGHT_LIST") as? ArrayList<String> }
            }
            else -> { null }
        } ?: arrayListOf()
        highlightRelationships(intent.extras?.getBoolean("HIGHLIGHT_RELATIONSHIPS_RESET_ZOOM") ?: false)
    }

    /**
     * Highlighting is on when the list is non-empty. Only tables that report highlighted seats are
     * gathered for the zoom fit.
     */
    private fun highlightRelationships(resetZoom: Boolean = false) {
        val highlight = highlightedGuestSyncIds.isNotEmpty()
        val tables = viewModel.getAllSeatingMapTables(seatingMapRelativeLayout)
        val tablesHighlighted = mutableListOf<SeatingMapItemView>()
        tables.forEach {
            if (it.highlightSeats(highlight, highlightedGuestSyncIds, selectedSyncId != null)) {
                tablesHighlighted.add(it)
            }
        }
        if (resetZoom) {
            // A map zoomed out below 1 is first returned to its default scale, and then the fit
            // starts from at least 1.
            if ((seatingMapScaleGesture?.currentScale ?: 0f) < 1f) {
                resetZoom(-currentScale, true)
            }
            showAllHighlightedTabled(tablesHighlighted, maxOf(1f, currentScale))
        }
    }

    /**
     * Centres the scroll views on the centroid of the seats highlighted as main guest or
     * relationship. While any such seat is off screen, it zooms out by 0.98 and repeats, until
     * every seat is visible or the minimum zoom is reached.
     */
    private fun showAllHighlightedTabled(tables: List<SeatingMapItemView>, scale: Float) {
        if (tables.isEmpty()) {
            return
        }
        val seatsHighlighted = arrayListOf<TableSeatButton>()
        val pointsList = arrayListOf<PointF>()
        tables.forEach { table ->
            table.getTableSeatButtons().forEach { seatView ->
                if ((seatView.tableSeatCenterView.seatHighlightedState == SeatHighlightedState.RELATIONSHIP) ||
                        (seatView.tableSeatCenterView.seatHighlightedState == SeatHighlightedState.MAIN_GUEST)) {
                    seatsHighlighted.add(seatView)
                    // Seat positions are converted from the table to map layout coordinates.
                    pointsList.add(convertPoint(PointF(seatView.x, seatView.y), table, seatingMapRelativeLayout))
                }
            }
        }
        val centroid = centroid(pointsList)
        // Screen positions include the zoom, so dividing by the zoom gives unscaled layout
        // coordinates for moveScrollViewTo.
        centroid.x /= currentScale
        centroid.y /= currentScale
        var allSeatsVisible = false
        if ((binding?.slSeatingMap != null) || (binding?.slHorizontalSeatingMap != null)) {
            val scrollViewBounds = Rect()
            val horizontalScrollViewBounds = Rect()
            binding?.slSeatingMap?.getHitRect(scrollViewBounds)
            binding?.slHorizontalSeatingMap?.getHitRect(horizontalScrollViewBounds)
            moveScrollViewTo(centroid.x, centroid.y)
            // Zoom out further while a highlighted seat is off screen and the minimum zoom is not reached
            for (seat in seatsHighlighted) {
                if (!seat.getLocalVisibleRect(scrollViewBounds) && !seat.getLocalVisibleRect(horizontalScrollViewBounds)) {
                    // An off-screen seat stops the loop as done only when the zoom is at or below
                    // the minimum.
                    allSeatsVisible = scale <= (seatingMapScaleGesture?.minimumZoomScale ?: 0f)
                    break
                }
                allSeatsVisible = true
            }
            if (!allSeatsVisible) {
                resetZoom(0.98f)
                // The zoom just reached is passed on, so the search ends at the minimum zoom.
                showAllHighlightedTabled(tables, currentScale)
            }
        }
    }

    /**
     * Scrolls so the given unscaled point sits in the middle of the root view. For example, x 500
     * at zoom 2 in a 1080 pixel wide view scrolls horizontally to 460.
     */
    private fun moveScrollViewTo(x: Float, y: Float) {
        val scrollViewWidth: Int = binding?.root?.width ?: 0
        val scrollViewHeight: Int = binding?.root?.height ?: 0
        val scrollX = (x * seatingMapRelativeLayout.scaleX) - (scrollViewWidth / 2)
        val scrollY = (y * seatingMapRelativeLayout.scaleY) - (scrollViewHeight / 2)
        seatingScrollView.scrollTo(0, scrollY.toInt())
        binding?.slHorizontalSeatingMap?.scrollTo(scrollX.toInt(), 0)
    }

    /**
     * Broadcasts the selection to other screens. While resumed, this fragment's own receiver also
     * gets the broadcast, sets the same id again and refreshes the highlighting.
     */
    fun selectedGuestToSeat(syncId: String?) {
        selectedSyncId = syncId
        val intent = Intent()
        intent.action = "SELECTED_GUEST_TO_SEAT_NOTIFICATION_NAME"
        intent.putExtra("SELECTED_GUEST_TO_SEAT", syncId)
        context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
        highlightRelationships()
    }

    private fun resetZoom(scale: Float, resetToDefault: Boolean = false) {
        seatingMapScaleGesture?.scale(scale, false, resetToDefault)
    }


    /**
     * Converts a point from one view's coordinates to another's by way of their screen positions.
     * A point (10, 10) in a view at screen (300, 200), converted to a view at (100, 50), becomes
     * (210, 160).
     */
    private fun convertPoint(fromPoint: PointF, fromView: View, toView: View): PointF {
        val fromLocation = IntArray(2)
        fromView.getLocationOnScreen(fromLocation)
        val toLocation = IntArray(2)
        toView.getLocationOnScreen(toLocation)
        val relativeX = fromLocation[0] - toLocation[0] + fromPoint.x
        val relativeY = fromLocation[1] - toLocation[1] + fromPoint.y
        return PointF(relativeX, relativeY)
    }

    /**
     * Implemented by the host to open table settings and guest relationships, and to show the
     * floor plan name after each update.
     */
    interface SeatingMapFragmentListener{
        fun showTableSettings(seatingMapItemView: SeatingMapItemView)
        fun showGuestRelationships(syncId: String)
        fun didUpdateSeatingMap(floorPlanName: String?)
    }
}

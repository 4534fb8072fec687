/*
 * Runs the detail screen for one event. The main container swaps between the guest lists and
 * seating fragments. Full-screen overlays go into android.R.id.content: the QR scanner, the more
 * menu, add-guest, printing and kiosk results. A slide-in events panel and a guest-list chooser
 * sit beside these. The bottom bar's selection, kept in the view model, decides what the container
 * shows, and child fragments call back through the listener interfaces implemented here. A scanned
 * code goes to viewModel.searchGuest and then to a kiosk result, an auto check-in with a snackbar,
 * a not-in-session dialog or a guest search in the guest lists. The selected guest list, session
 * and context are fields that survive recreation through the saved state.
 */
package com.priredor.android.view.events

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.mlkit.vision.barcode.common.Barcode
import com.priredor.android.R
import com.priredor.android.enums.ContinuousScanResult
import com.priredor.android.enums.guestlists.EventDetailContext
import com.priredor.android.manager.SegmentManager
import com.priredor.android.manager.StatusBarNotificationManager
import com.priredor.android.manager.SyncSchedulerManager
import com.priredor.android.model.Guest
import com.priredor.android.model.GuestSessionCrossRef
import com.priredor.android.model.Session
import com.priredor.android.model.extensions.canEdit
import com.priredor.android.model.extensions.getFullName
import com.priredor.android.model.extensions.hasSeatingAccess
import com.priredor.android.model.extensions.isFullyCheckedIn
import com.priredor.android.model.extensions.isFullyCheckedInAtSession
import com.priredor.android.model.relationships.EventAndPermission
import com.priredor.android.utils.hideLoading
import com.priredor.android.utils.isTablet
import com.priredor.android.utils.lockOrientation
import com.priredor.android.utils.sendSegmentEventWithEventId
import com.priredor.android.utils.setExpandToBottomAnimation
import com.priredor.android.utils.setSlideInToRightAnimation
import com.priredor.android.utils.setSlideInToTopAnimation
import com.priredor.android.utils.showLoading
import com.priredor.android.view.chooseguestlists.ChooseGuestListFragment
import com.priredor.android.view.editguest.EditGuestFragment
import com.priredor.android.view.events.bottombar.EventBottomBar
import com.priredor.android.view.events.bottombar.EventBottomBarItems
import com.priredor.android.view.guestlists.GuestListsFragment
import com.priredor.android.view.kioskmode.KioskModeResultFragment
import com.priredor.android.view.kioskmode.KioskModeResultFragmentListener
import com.priredor.android.view.moremenu.MoreContainerFragment
import com.priredor.android.view.moremenu.MoreFragmentListener
import com.priredor.android.view.printer.PrintGuestFragment
import com.priredor.android.view.qrcode.QRCodeFragment
import com.priredor.android.view.qrcode.QRCodeSnackbar
import com.priredor.android.view.qrcode.QRCodeSnackbarData
import com.priredor.android.view.seating.SeatingRootFragment
import com.priredor.android.view.seating.SeatingRootFragmentListener
import com.priredor.android.view.syncprogress.SyncProgressFragment
import com.priredor.android.viewmodel.events.EventDetailViewModel
import com.priredor.android.viewmodel.syncprogress.SyncOperationData

/**
 * Each child screen calls back through one of these listener interfaces. The activity sets itself
 * as listener again in onResume, when a kiosk result is about to close and when a scanner snackbar
 * is dismissed, because the scanner's listener is cleared while a scan is handled.
 */
class EventDetailActivity : AppCompatActivity(), GuestListsFragment.GuestListsFragmentListener,
    QRCodeFragment.QRCodeFragmentListener, EventBottomBar.EventBottomBarItemSelectedListener,
    SeatingRootFragmentListener, ChooseGuestListFragment.ChooseGuestListFragmentListener,
    MoreFragmentListener, KioskModeResultFragmentListener {

    /**
     * Created in setupViewModel during onCreate. Every method that reads kiosk, auto check-in or
     * continuous scan flags depends on that having run first.
     */
    private lateinit var viewModel: EventDetailViewModel
    /**
     * Read from the "EVENT_ID" intent extra in getEvent on every resume. It is 0 when the extra is
     * absent.
     */
    private var eventId: Int = 0
    /**
     * Zero means no guest list is selected. didSelectGuestList and didSelectGuestListId set this
     * and zero selectedSessionId, so at most one of the two ids is non-zero after any selection
     * callback.
     */
    private var selectedGuestListId: Int = 0
    /**
     * Zero means no session is selected. The session callbacks set this and zero
     * selectedGuestListId. updateFragments zeroes both whenever the guest lists fragment is back
     * at its root.
     */
    private var selectedSessionId: Int = 0
    /**
     * Non-null only while the chooser has been added and not yet hidden. showGuestListsChooser
     * uses it as a toggle, and hideChooseGuestListFragment pops the back stack only when it is
     * set.
     */
    private var chooseGuestListFragment: ChooseGuestListFragment? = null
    /**
     * Tells the scanner whether to search in guest lists or sessions. The chooser callbacks set
     * it, it is saved in onSaveInstanceState, and showQRCodeFragment may override it for a single
     * scanner instance.
     */
    var eventDetailContext = EventDetailContext.GUEST_LISTS

    /**
     * The layout must be set before the dismiss view and chooser frame get their click listeners.
     * The view model must exist before any later callback reads its flags. Restored values fall
     * back to 0 and GUEST_LISTS on a first launch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.event_detail_activity)
        // A chooser the system restored is tracked again, so that a choice in it closes it.
        chooseGuestListFragment = supportFragmentManager.findFragmentById(R.id.flChooseGuestLists) as? ChooseGuestListFragment
        lockOrientation()
        setupDismissView()
        setupChooseGuestListFrameLayout()
        setupViewModel()
        registerPusherBroadcaster()
        // savedInstanceState is null on a first launch, so both ids start at 0.
        selectedGuestListId = savedInstanceState?.getInt("SELECTED_GUEST_LIST_ID") ?: 0
        selectedSessionId = savedInstanceState?.getInt("SELECTED_SESSION_ID") ?: 0
        // API 33 and newer use the typed getSerializable, older versions the untyped one. Both
        // results pass through the safe cast, so a missing or wrong-typed value falls back to
        // GUEST_LISTS.
        eventDetailContext = savedInstanceState?.run {
            val serializableKey = "EVENT_DETAIL_CONTEXT"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(serializableKey, EventDetailContext::class.java)
            } else getSerializable(serializableKey)
        } as? EventDetailContext ?: EventDetailContext.GUEST_LISTS
    }

    override fun onResume() {
        super.onResume()
        // Drops the previous notification manager instance and creates a new one bound to this
        // activity on each resume.
        StatusBarNotificationManager.resetInstance()
        StatusBarNotificationManager.getInstance(this)
        registerBackStackChangedListener()
        getEvent()

        // showQRCodeFragment returns early if the scanner is already on top, so repeated resumes
        // do not stack scanners in kiosk mode. On a first start the event's observer adds it once
        // the guest lists are there, so leaving kiosk mode pops the scanner, not the guest lists.
        if (viewModel.isKioskModeEnabled() && supportFragmentManager.findFragmentById(R.id.container) != null) {
            showQRCodeFragment()
        }

        // The container and content fragments may have been recreated without a listener, so the
        // activity attaches itself again to whichever of them is present.
        setListenerOfGuestListsFragment()
        setListenerOfQRCodeFragment()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver is registered in onCreate and again whenever the events panel closes. It is
        // removed here so local broadcasts stop reaching a destroyed activity.
        val broadcaster = LocalBroadcastManager.getInstance(this)
        broadcaster.unregisterReceiver(broadCastReceiver)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read back in onCreate.
        outState.putInt("SELECTED_GUEST_LIST_ID", selectedGuestListId)
        outState.putInt("SELECTED_SESSION_ID", selectedSessionId)
        outState.putSerializable("EVENT_DETAIL_CONTEXT", eventDetailContext)
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        val splitViewFragment = supportFragmentManager.findFragmentById(android.R.id.content)
        // Branch order matters. Any fragment in android.R.id.content (scanner, more menu, print or
        // kiosk overlay) is checked first and popped by the default dispatcher, before the
        // container fragment is considered.
        when {
            splitViewFragment != null -> {
                onBackPressedDispatcher.onBackPressed()
            }
            (fragment is GuestListsFragment) -> {
                // At the guest lists root, with no child entries, back opens the events panel
                // instead of leaving the activity. Otherwise back steps one level inside the guest
                // lists.
                when (fragment.childFragmentManager.backStackEntryCount) {
                    0 -> {
                        showEvents(true)
                    }
                    else -> {
                        fragment.goBack()
                    }
                }
            }
            // Seating is added without a back stack entry, so back from seating opens the events
            // panel too.
            fragment is SeatingRootFragment -> {
                showEvents(true)
            }
            else -> {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun setupViewModel() {
        // The view model is scoped to this activity, so bottomNavigationItemSelected survives
        // configuration changes.
        viewModel = ViewModelProvider(this)[EventDetailViewModel::class.java]
    }

    // region bottom bar
    private fun setupBottomNavigationView(eventAndPermission: EventAndPermission) {
        // Called on every emission of the event and permission data, so tab visibility follows
        // permission changes while the screen is open.
        val eventDetailBottomBar: EventBottomBar = findViewById(R.id.eventDetailBottomBar)
        eventDetailBottomBar.listener = this

        // Show/Hide Seating Tab
        val IS_TABLET = resources.getBoolean(R.bool.isTablet)
        // All three conditions must hold; a null permission hides seating. For example, a phone,
        // or a tablet whose permission lacks seating access, never shows the tab.
        val showSeating = IS_TABLET &&
            eventAndPermission.event.seatingEnabled &&
            eventAndPermission.permission?.hasSeatingAccess() == true
        if (showSeating) {
            eventDetailBottomBar.showItem(EventBottomBarItems.SEATING.itemId)
        } else {
            eventDetailBottomBar.hideItem(EventBottomBarItems.SEATING.itemId)
            // If seating was the selected tab but is now hidden, the selection falls back to guest
            // lists and the container is switched, so the bar and the content stay in step.
            if (viewModel.bottomNavigationItemSelected == EventBottomBarItems.SEATING.itemId) {
                viewModel.bottomNavigationItemSelected = EventBottomBarItems.GUEST_LISTS.itemId
                showGuestListsFragment()
            }
        }

        // Show "Add Guest" Tab
        val isDemoUser = viewModel.preferencesManager.readBoolean("IS_DEMO_USER")
        // Demo users never see Add Guest. Other users see it when there is no permission record at
        // all or when the permission allows editing.
        if (!isDemoUser) {
            if (eventAndPermission.permission == null || eventAndPermission.permission?.canEdit() == true) {
                eventDetailBottomBar.showItem(EventBottomBarItems.ADD_GUEST.itemId)
            } else {
                eventDetailBottomBar.hideItem(EventBottomBarItems.ADD_GUEST.itemId)
            }
        } else {
            eventDetailBottomBar.hideItem(EventBottomBarItems.ADD_GUEST.itemId)
        }

        // Select item
        eventDetailBottomBar.selectItem(viewModel.bottomNavigationItemSelected)
    }
    // endregion

    private fun getEvent() {
        // A missing extra gives 0, which is also handed to the view model.
        eventId = intent.getIntExtra("EVENT_ID", 0)
        viewModel.eventId = eventId
        // The view model may return null LiveData, and then nothing is observed. Null emissions
        // are ignored as well.
        viewModel.getLiveEventAndPermission()?.observe(this, { eventAndPermission ->
            eventAndPermission?.let {
                setupBottomNavigationView(it)
                // Only when the container is still empty, that is on a first start, are the guest
                // lists added. In kiosk mode the scanner goes on top of them, so later emissions
                // do not add them again.
                if (supportFragmentManager.findFragmentById(R.id.container) == null) {
                    showGuestListsFragment()
                    if (viewModel.isKioskModeEnabled()) showQRCodeFragment()
                }
            }
        })
    }

    private fun showGuestListsFragment() {
        // An existing instance found by the class-name tag is reused rather than recreated. The
        // transaction still replaces the container and adds a back stack entry under the same tag.
        var guestListFragment: Fragment? = supportFragmentManager
            .findFragmentByTag(GuestListsFragment::class.java.name)
        guestListFragment =
            guestListFragment ?: GuestListsFragment.newInstance(eventId, this)
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.container,
                guestListFragment, GuestListsFragment::class.java.name
            )
            .addToBackStack(GuestListsFragment::class.java.name)
            .commit()
    }

    private fun showGuestsFragment(
        qrCodeValue: String? = null,
        scannedGuestId: Int? = null,
        shouldOpenKeyboard: Boolean
    ) {
        // If guest lists are already in the container, the search is forwarded to them directly.
        // Otherwise they are put in place first.
        supportFragmentManager.findFragmentById(R.id.container).let { fragment ->
            when (fragment) {
                is GuestListsFragment -> {
                    fragment.showGuests(qrCodeValue, scannedGuestId, shouldOpenKeyboard)
                }
                else -> {
                    showGuestListsFragment()
                    // commit is asynchronous. Running the pending transactions makes the replace
                    // take effect now, so the tag lookup below finds the attached fragment before
                    // showGuests is called.
                    supportFragmentManager.executePendingTransactions()
                    val guestsFragment = supportFragmentManager.findFragmentByTag(
                        GuestListsFragment::class.java.name
                    ) as? GuestListsFragment

                    guestsFragment?.showGuests(qrCodeValue, scannedGuestId, shouldOpenKeyboard)
                }
            }
        }
    }

    private fun showMoreMenu() {
        // The menu is added over android.R.id.content, covering the bottom bar. Its back stack
        // entry lets back or a pop remove it.
        val moreMenu = MoreContainerFragment.newInstance(eventId, this)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setSlideInToRightAnimation()
        transaction
            .add(android.R.id.content, moreMenu)
            .addToBackStack(null)
            .commit()
    }

    private fun showQRCodeFragment() {
        // Returns early if the scanner is already the top fragment of the content area.
        if (supportFragmentManager.findFragmentById(android.R.id.content) is QRCodeFragment) {
            return
        }

        var context = eventDetailContext
        val isKioskModeEnabled = viewModel.isKioskModeEnabled()
        // The condition groups as (guest lists shown and context SESSIONS) or kiosk mode. For
        // example, kiosk mode with context SESSIONS gives GUEST_LISTS. Without kiosk mode, seating
        // shown with SESSIONS keeps SESSIONS.
        supportFragmentManager.findFragmentById(R.id.container).let { fragment ->
            if (fragment is GuestListsFragment && eventDetailContext == EventDetailContext.SESSIONS || isKioskModeEnabled) {
                context = EventDetailContext.GUEST_LISTS
            }
        }

        // Only this scanner instance gets the overridden context; the eventDetailContext field
        // stays unchanged.
        val qrCodeFragment = QRCodeFragment.newInstance(context, this, isKioskModeEnabled)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setSlideInToTopAnimation()
        transaction
            .replace(android.R.id.content, qrCodeFragment)
            .addToBackStack(null)
            .commit()
    }

    private fun showAddGuestFragment() {
        // The current selection ids are passed along, 0 meaning none.
        val addGuestFragment = EditGuestFragment.newInstance(
            null,
            selectedSessionId,
            selectedGuestListId,
            eventId,
            null
        )

        // Tablets show the editor as a dialog. Phones replace the content area with it and add a
        // back stack entry.
        if (resources.getBoolean(R.bool.isTablet)) {
            addGuestFragment.show(supportFragmentManager, "javaClass")
        } else {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setSlideInToTopAnimation()
            transaction
                .replace(android.R.id.content, addGuestFragment)
                .addToBackStack(null)
                .commit()
        }
    }

    // region sliding events
    private fun showEvents(show: Boolean) {
        val constraintLayout = findViewById<ConstraintLayout>(R.id.clMainEventDetail)
        // While the panel is open, the receiver is unregistered, so no syncs or progress dialogs
        // are triggered from this screen.
        if (show) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(broadCastReceiver)
            // If the panel already exists, nothing more is done, though the receiver has already
            // been unregistered by then.
            if (supportFragmentManager.findFragmentById(R.id.flEvents) != null) {
                return
            }

            val constraintSet = ConstraintSet()
            // The constraints of the plus-events layout are applied to the current root with an
            // animated transition, which moves the views to make room for the panel.
            constraintSet.clone(this, R.layout.event_detail_plus_events_activity)
            TransitionManager.beginDelayedTransition(constraintLayout)
            constraintSet.applyTo(constraintLayout)

            val newFragment: EventsFragment = EventsFragment.newInstance(true, this.eventId)
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.flEvents, newFragment)
            transaction.addToBackStack(null)
            transaction.commit()
        } else {
            // Before popping, the panel fragment is told to remove its callbacks.
            val frame = supportFragmentManager.findFragmentById(R.id.flEvents)
            if (frame != null) {
                (frame as? EventsFragment)?.removeCallBacks()
                supportFragmentManager.popBackStack()
            }

            val constraintSet = ConstraintSet()
            constraintSet.clone(this, R.layout.event_detail_activity)
            TransitionManager.beginDelayedTransition(constraintLayout)
            constraintSet.applyTo(constraintLayout)
            // The base layout's constraints are restored and the receiver is registered again,
            // balancing the unregister done when the panel opened.
            registerPusherBroadcaster()
        }
    }

    /**
     * Tapping the dim area beside the panel closes it.
     */
    private fun setupDismissView() {
        val vDismissView: View = findViewById(R.id.vDismissView)
        vDismissView.setOnClickListener {
            showEvents(false)
        }
    }
    // endregion

    // region QR code fragment
    private fun dismissQRCodeFragment(forceDismiss: Boolean) {
        // In kiosk mode the scanner is never dismissed here, so it stays on screen between guests.
        if (viewModel.isKioskModeEnabled()) {
            return
        }

        val qrCodeFragment = supportFragmentManager.findFragmentById(android.R.id.content)
        // IMPORTANT: dismiss QR CODE fragment only when it's visible...
        if (qrCodeFragment is QRCodeFragment) {
            // A forced dismiss always pops. Otherwise the scanner stays only when both auto
            // check-in and continuous scan are on. For example, auto check-in on with continuous
            // scan off still pops. The immediate pop lets the following lookups see the container
            // again.
            if (forceDismiss) {
                supportFragmentManager.popBackStackImmediate()
            } else if (!viewModel.isAutoCheckInEnabled() || !viewModel.isContinuousScanEnabled()) {
                supportFragmentManager.popBackStackImmediate()
            }
        }
    }

    private fun searchGuest(qrCode: String? = null, scannedGuest: Guest? = null) {
        // The guest list filter is cleared when nothing was scanned, or when the scanned guest's
        // guestListFk differs from the selected list. For example, with list 5 selected and a
        // guest in list 7, the search widens to all lists.
        if (scannedGuest == null) {
            if (selectedGuestListId > 0) {
                didSelectGuestListId(0)
            }
        } else {
            if (selectedGuestListId > 0 && selectedGuestListId != scannedGuest.guestListFk) {
                didSelectGuestListId(0)
            }
        }
        // updateFragments pushes the possibly cleared selection into the guest lists before the
        // search runs. The keyboard stays closed for scanned searches.
        updateFragments()
        showGuestsFragment(qrCode, scannedGuest?.id, shouldOpenKeyboard = false)
    }
    // endregion

    // region GuestListsFragmentListener
    override fun selectedZButtonOnGuestLists() {
        // The Z button on the guest lists opens the events panel.
        showEvents(true)
    }

    /**
     * Unlike the chooser's didSelectGuestListId, this leaves eventDetailContext unchanged.
     */
    override fun didSelectGuestList(guestListId: Int) {
        selectedGuestListId = guestListId
        selectedSessionId = 0
    }

    /**
     * Unlike the chooser's didSelectSessionId, this leaves eventDetailContext unchanged.
     */
    override fun didSelectSession(sessionId: Int) {
        selectedGuestListId = 0
        selectedSessionId = sessionId
    }
    // endregion

    // region Syncing
    fun syncEvent(isUserAction: Boolean, delayed: Boolean) {
        // Requests a sync of this event. Check-ins made here pass isUserAction true with no delay;
        // the delete broadcast passes false for both.
        SyncSchedulerManager.fireSync(
            true,
            eventId,
            isUserAction,
            delayed,
            this,
            null
        )
    }
    // endregion

    // region Print
    fun printGuest(guestId: Int) {
        // The "Print Badge Button Selected" event is sent before the printer check, so it is sent
        // even when no printer is configured.
        SegmentManager.getInstance().sendSegmentEventWithEventId(
            "Print Badge Button Selected",
            eventId,
            this
        )

        // A null stored printer means none is configured, and a dialog is shown instead of the
        // print screen.
        val printerToUse = viewModel.preferencesManager.read("PRINTER_SETTINGS_SELECTED_PRINTER")
        if (printerToUse == null) {
            showPrinterNotConfiguredDialog()
        } else {
            val printGuestFragment = PrintGuestFragment.newInstance(guestId, eventId)
            supportFragmentManager
                .beginTransaction()
                .add(android.R.id.content, printGuestFragment)
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * The alert has a single OK button that only dismisses it.
     */
    private fun showPrinterNotConfiguredDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.attention_alert_title))
        builder.setMessage(getString(R.string.printer_not_ready_error_message))
        builder.setPositiveButton(getString(R.string.ok)) { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
    }
    // endregion

    // region ChooseGuestListFragment
    fun showGuestListsChooser(guestListId: Int, sessionId: Int) {
        // Acts as a toggle: a second call while the chooser is open closes it instead.
        if (chooseGuestListFragment != null) {
            hideChooseGuestListFragment()
        } else {
            chooseGuestListFragment =
                ChooseGuestListFragment.newInstance(eventId, guestListId, sessionId, this)
            supportFragmentManager.beginTransaction().also { transaction ->
                transaction.setExpandToBottomAnimation()
                chooseGuestListFragment?.let { fragment ->
                    findViewById<FrameLayout>(R.id.flChooseGuestLists).visibility = View.VISIBLE
                    transaction.add(R.id.flChooseGuestLists, fragment).addToBackStack(null).commit()
                }
            }
        }
    }

    /**
     * A guest list chosen in the chooser also switches the context to GUEST_LISTS and closes the
     * chooser. Passing 0 clears the list selection.
     */
    override fun didSelectGuestListId(guestListId: Int) {
        selectedGuestListId = guestListId
        selectedSessionId = 0
        eventDetailContext = EventDetailContext.GUEST_LISTS
        hideChooseGuestListFragment()
    }

    /**
     * A chosen session switches the context to SESSIONS, so the next scanner searches within
     * sessions.
     */
    override fun didSelectSessionId(sessionId: Int) {
        selectedGuestListId = 0
        selectedSessionId = sessionId
        eventDetailContext = EventDetailContext.SESSIONS
        hideChooseGuestListFragment()
    }

    override fun onChooseGuestListAnimationEnd(animationId: Int) {
        // Only the expand_to_top animation, which plays when the chooser closes, hides the frame
        // and refreshes the guest lists with the new selection. Other animation ids are ignored.
        when (animationId) {
            R.anim.expand_to_top -> {
                val flChooseGuestLists: FrameLayout? =
                    findViewById(R.id.flChooseGuestLists)
                flChooseGuestLists?.visibility = View.GONE
                updateFragments()
            }
        }
    }
    // endregion

    // region EventDetailActivityReceiver
    private val broadCastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // A deleted guest list triggers a non-user, immediate sync. The initial sync action
            // opens a progress dialog. Other actions are ignored.
            when (intent?.action) {
                "guestListDelete" -> syncEvent(false, false)
                "START_INITIAL_SYNC_NOTIFICATION_NAME" -> {
                    showSyncProgress(intent)
                }
            }
        }
    }

    private fun showSyncProgress(intent: Intent?) {
        // The operation data sits in a nested bundle. A missing bundle or unreadable data shows
        // nothing.
        val bundle = intent?.extras?.getBundle("SEND_SYNC_OPERATION_NOTIFICATION_DATA")
        bundle?.let {
            val serializableKey = "SYNC_OPERATION_DATA"
            val data: SyncOperationData? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(serializableKey, SyncOperationData::class.java)
                } else it.getSerializable(serializableKey) as? SyncOperationData
            // The dialog is tagged with its class name.
            data?.let { operationData ->
                SyncProgressFragment.newInstance(operationData)
                    .show(supportFragmentManager, SyncProgressFragment::class.java.name)
            }
        }
    }

    private fun registerPusherBroadcaster() {
        // One filter carries both actions the receiver handles. It is registered in onCreate and
        // again each time the events panel closes.
        val filterToDetectItem = IntentFilter("guestListDelete")
        filterToDetectItem.addAction("START_INITIAL_SYNC_NOTIFICATION_NAME")
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(broadCastReceiver, filterToDetectItem)
    }
    // endregion

    // region Seating
    private fun showSeating() {
        // Seating replaces the container without a back stack entry. This is why onBackPressed
        // handles seating itself, by opening the events panel.
        val seatingRootFragment = SeatingRootFragment.newInstance(eventId, this)
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.container,
                seatingRootFragment,
                "javaClass"
            )
            .commit()
    }

    /**
     * The Z button on seating also opens the events panel.
     */
    override fun selectedZButtonOnSeating() {
        showEvents(true)
    }

    fun showSeatOfGuest(guestSyncId: String, floorplanServerId: Int) {
        val seatingRootFragment = SeatingRootFragment.newInstance(
            this.eventId,
            floorplanServerId,
            guestSyncId,
            this
        )
        // Same replacement as showSeating, but the fragment is given the floorplan and guest sync
        // id, so it opens at that guest's seat.
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.container,
                seatingRootFragment,
                "javaClass"
            )
            .commit()
    }
    // endregion

    // region EventDetailActivityListener
    override fun onQRCodeReceived(
        qrCode: String,
        contactInfo: Barcode.ContactInfo?,
        continuousScanEnabled: Boolean,
        qrCodeFragment: QRCodeFragment
    ) {
        // The scanner's listener is cleared first, so further scans are ignored until a snackbar
        // is dismissed, a kiosk result closes or the activity resumes.
        qrCode?.let { code ->
            if (supportFragmentManager.isStateSaved) return //Avoid a crash due to illegal state after on save instance state
            supportFragmentManager.findFragmentById(android.R.id.content).let { fragment ->
                (fragment as? QRCodeFragment)?.listener = null
            }
            // A non-forced dismiss keeps the scanner open only in continuous auto check-in mode.
            dismissQRCodeFragment(false)

            // The bar switches to guest lists, since every scan result is shown there or over the
            // scanner.
            viewModel.bottomNavigationItemSelected = EventBottomBarItems.GUEST_LISTS.itemId

            val eventDetailBottomBar: EventBottomBar = findViewById(R.id.eventDetailBottomBar)
            eventDetailBottomBar.selectItem(viewModel.bottomNavigationItemSelected)

            // Kiosk mode uses its configured session. Otherwise the current session selection is
            // used, where 0 means none.
            val sessionId = if (viewModel.isKioskModeEnabled()) viewModel.getSessionOfKioskMode() else selectedSessionId

            // For this user account, only the last 13 characters of a longer scanned code are used.
            var qrValue = code
            val userAccountId = viewModel.userAccountId
            if (userAccountId != null && userAccountId == 60596 && code.length > 13) {
                qrValue = code.substring(code.length - 13)
            }

            viewModel.searchGuest(qrValue, sessionId) { guestList, scannedGuest, guestSession, session ->
                val guestSessionExists = session != null && session.sessionServerId != 0
                val aSessionFkOrZero = session?.sessionServerId ?: 0

                // The first matching branch wins. For example, in kiosk mode a result with two
                // entries in guestList shows an empty kiosk result rather than a check-in.
                if (guestList != null && guestList.isNotEmpty() && scannedGuest != null) {
                    when {
                        // With more than one entry, nothing is checked in. Kiosk mode shows a
                        // result with no guest, and the normal scanner closes and searches.
                        guestList.size > 1 -> {
                            if (viewModel.isKioskModeEnabled()) {
                                showKioskResultFragment()
                            } else {
                                dismissQRCodeFragment(true)
                                searchGuest(qrValue, scannedGuest)
                            }
                        }

                        viewModel.isKioskModeEnabled() -> {
                            // With a session: a fully checked-in guest gets the already flag, and
                            // a missing guest session gives a result with only the session id. A
                            // guest not yet checked in is checked in, then the result is shown and
                            // a sync starts. Otherwise the result is shown as is.
                            if (guestSessionExists) {
                                val alreadyFullyCheckedInAtSession =
                                    guestSession?.guestSessionCrossRef?.isFullyCheckedInAtSession(
                                        scannedGuest.totalGuests
                                    ) ?: false
                                when {
                                    alreadyFullyCheckedInAtSession -> showKioskResultFragment(scannedGuest, guestSession?.guestSessionCrossRef?.sessionServerId ?: 0, true)
                                    guestSession == null -> showKioskResultFragment(sessionServerId = aSessionFkOrZero)
                                    guestSession.guestSessionCrossRef.checkInDate == null -> {
                                        showLoading()
                                        viewModel.checkInGuestInSessionInKioskMode(scannedGuest, guestSession.guestSessionCrossRef) { _ ->
                                            hideLoading()
                                            showKioskResultFragment(scannedGuest, guestSession.guestSessionCrossRef.sessionServerId)
                                            syncEvent(true, false)
                                        }
                                    }
                                    else -> showKioskResultFragment(scannedGuest, aSessionFkOrZero)
                                }
                            } else {
                                // Without a session, the same steps run at event level, using the
                                // guest's own check-in state.
                                when {
                                    scannedGuest.isFullyCheckedIn() -> showKioskResultFragment(scannedGuest = scannedGuest, scannedGuestIsAlreadyFullyCheckedIn = true)
                                    scannedGuest.checkInDate == null -> {
                                        showLoading()
                                        viewModel.checkInGuestInKioskMode(scannedGuest) { _ ->
                                            hideLoading()

                                            // The badge is printed before the result appears, and
                                            // only for a fresh check-in.
                                            if (viewModel.isPrinterBadgesEnabledForKioskMode()) {
                                                printGuest(scannedGuest.id)
                                            }

                                            showKioskResultFragment(scannedGuest)
                                            syncEvent(true, false)
                                        }
                                    }
                                    else -> showKioskResultFragment(scannedGuestIsAlreadyFullyCheckedIn = false, scannedGuest = scannedGuest)
                                }
                            }
                        }

                        // The session exists but the guest has no cross-reference in it. The
                        // scanner is forced closed and a dialog offers the next step.
                        guestSessionExists && guestSession?.guestSessionCrossRef == null -> {
                            dismissQRCodeFragment(true)
                            if (session != null) {
                                showGuestNotFoundPopup(scannedGuest, session, qrValue)
                            }
                        }

                        // Auto check-in goes to the session path when a session was returned, and
                        // to the event path otherwise. Without auto check-in, the scan becomes a
                        // search.
                        viewModel.isAutoCheckInEnabled() -> {
                            if (guestSessionExists) {
                                autoCheckInGuestInSession(guestSession?.guestSessionCrossRef, guestSession?.session, qrValue, scannedGuest, qrCodeFragment)
                            } else {
                                autoCheckInGuestInEvent(scannedGuest, qrValue, qrCodeFragment)
                            }
                        }

                        else -> searchGuest(qrValue, scannedGuest)
                    }
                } else {
                    // No guest found: kiosk mode shows an empty result.
                    if (viewModel.isKioskModeEnabled()) {
                        showKioskResultFragment()
                    } else {
                        when {
                            // In continuous auto check-in mode, a red not-found snackbar keeps the
                            // scanner running. Otherwise a search runs with no guest, which also
                            // clears any guest list filter.
                            viewModel.isContinuousScanEnabled() && viewModel.isAutoCheckInEnabled() -> {
                                showQRCodeScannerToast(ContinuousScanResult.GUEST_NOT_FOUND, getString(R.string.qr_code_guest_not_found_message), qrCodeFragment)
                            }
                            else -> {
                                searchGuest(qrValue, scannedGuest)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The nested functions capture the container fragment found when the item was tapped.
     */
    override fun onItemSelected(itemId: Int) {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)

        fun getToTheRootWithGuestLists() {
            viewModel.bottomNavigationItemSelected = EventBottomBarItems.GUEST_LISTS.itemId
            when (fragment) {
                is GuestListsFragment -> {
                    // At the guest lists root this does nothing. Inside, goBack steps back one
                    // level only. From seating, the guest lists are put back.
                    if (fragment.childFragmentManager.backStackEntryCount > 0) {
                        fragment.goBack()
                    }
                }
                is SeatingRootFragment -> {
                    showGuestListsFragment()
                }
            }
        }

        // Choosing seating while seating is shown is a no-op, so its state is kept.
        fun getToTheSeating() {
            viewModel.bottomNavigationItemSelected = EventBottomBarItems.SEATING.itemId
            when (fragment) {
                is SeatingRootFragment -> {
                    return
                }
                else -> {
                    showSeating()
                }
            }
        }

        // From seating, the seating search field gets focus. Anywhere else, the guest lists open
        // their guest search with the keyboard shown.
        fun search() {
            when (fragment) {
                is SeatingRootFragment -> {
                    fragment.requestFocusOnSearchGuestsEditText()
                }
                else -> showGuestsFragment(shouldOpenKeyboard = true)
            }
        }

        fun getToTheAddGuest() {
            showAddGuestFragment()
        }

        fun getToTheQRCode() {
            showQRCodeFragment()
        }

        fun getToTheMore() {
            showMoreMenu()
        }

        when (itemId) {
            EventBottomBarItems.GUEST_LISTS.itemId -> getToTheRootWithGuestLists()
            EventBottomBarItems.SEATING.itemId -> getToTheSeating()
            EventBottomBarItems.SEARCH.itemId -> search()
            EventBottomBarItems.ADD_GUEST.itemId -> getToTheAddGuest()
            EventBottomBarItems.QR_CODE.itemId -> getToTheQRCode()
            EventBottomBarItems.MORE.itemId -> getToTheMore()
        }
    }

    /**
     * After any back stack change, the guest lists are refreshed, but only while the guest lists
     * tab is selected and the container actually shows them.
     */
    private fun registerBackStackChangedListener() {
        supportFragmentManager.addOnBackStackChangedListener {
            if (viewModel.bottomNavigationItemSelected == EventBottomBarItems.GUEST_LISTS.itemId) {
                supportFragmentManager.findFragmentById(R.id.container).let { fragment ->
                    if (fragment is GuestListsFragment) {
                        updateFragments()
                    }
                }
            }
        }
    }
    // endregion

    // region private functions
    private fun hideChooseGuestListFragment() {
        // Does nothing when the chooser is not tracked, so a tap on the frame followed by a
        // selection callback does not pop an unrelated entry.
        if (chooseGuestListFragment != null) {
            // Pops one back stack entry, the one added by showGuestListsChooser.
            supportFragmentManager.popBackStack()
            chooseGuestListFragment = null
        }
    }

    /**
     * Tapping the chooser frame outside its content closes the chooser.
     */
    private fun setupChooseGuestListFrameLayout() {
        val flChooseGuestLists: FrameLayout? = findViewById(R.id.flChooseGuestLists)
        flChooseGuestLists?.setOnClickListener {
            hideChooseGuestListFragment()
        }
    }

    private fun updateFragments() {
        if (viewModel.bottomNavigationItemSelected == EventBottomBarItems.GUEST_LISTS.itemId) {
            supportFragmentManager.findFragmentById(R.id.container).let { fragment ->
                if (fragment is GuestListsFragment) {
                    // Back at the root, both selection ids are reset to 0 and the listener is
                    // attached again. For example, after list 5 was selected and the user returned
                    // to the root, both ids are 0. Inside, the current ids are pushed to the
                    // guests view.
                    if (fragment.childFragmentManager.backStackEntryCount == 0) {
                        selectedSessionId = 0
                        selectedGuestListId = 0
                        fragment.listener = this
                    } else {
                        fragment.updateGuestsFragment(selectedGuestListId, selectedSessionId)
                    }
                }
            }
        }
    }
    // endregion

    // region QRCode Scanner
    private fun showQRCodeScannerToast(
        continuousScanResult: ContinuousScanResult,
        message: String,
        qrCodeFragment: QRCodeFragment?
    ) {
        // Each result maps to its own colour and icon for the snackbar.
        val constraintLayout = findViewById<ConstraintLayout>(R.id.clMainEventDetail)
        val data: QRCodeSnackbarData = when (continuousScanResult) {
            ContinuousScanResult.CHECKED_IN -> {
                QRCodeSnackbarData(
                    ContextCompat.getColor(this, R.color.ff0acf83),
                    R.drawable.ic_qr_code_checked_in
                )
            }
            ContinuousScanResult.ALREADY_CHECKED_IN -> {
                QRCodeSnackbarData(
                    ContextCompat.getColor(this, R.color.ff79a1f1),
                    R.drawable.ic_qr_code_already_check_in
                )
            }
            ContinuousScanResult.GUEST_NOT_FOUND -> {
                QRCodeSnackbarData(
                    ContextCompat.getColor(this, R.color.fff8655d),
                    R.drawable.ic_qr_code_guest_not_found
                )
            }
        }
        val snackBar = QRCodeSnackbar.make(constraintLayout, message, Snackbar.LENGTH_LONG, data, this)
        // The scanner gets its listener back only when the snackbar goes away, so continuous
        // scanning pauses while a result is on screen.
        snackBar.addDismissCallback {
            qrCodeFragment?.listener = this@EventDetailActivity
        }
        snackBar.show()
    }

    private fun autoCheckInGuestInSession(
        guestSession: GuestSessionCrossRef?,
        session: Session?,
        qrCode: String,
        scannedGuest: Guest,
        qrCodeFragment: QRCodeFragment?
    ) {
        guestSession?.let {
            // A null guest session means nothing happens at all, with no snackbar and no search.
            val totalGuestsCheckedInAtSession =
                it.isFullyCheckedInAtSession(scannedGuest.totalGuests)

            // For a guest already fully checked in at the session, continuous mode shows a
            // snackbar. Otherwise a search opens the guest.
            if (totalGuestsCheckedInAtSession) {
                if (viewModel.isContinuousScanEnabled()) {
                    // A null session gives an empty session name in the message.
                    val sessionName = session?.name ?: ""
                    val message =
                        getString(
                            R.string.qr_code_guest_already_checked_in_into_session,
                            scannedGuest.firstName,
                            scannedGuest.lastName,
                            sessionName
                        )
                    showQRCodeScannerToast(
                        ContinuousScanResult.ALREADY_CHECKED_IN,
                        message,
                        qrCodeFragment
                    )
                } else {
                    searchGuest(qrCode, scannedGuest)
                }
            } else {
                showLoading()
                // The check-in uses selectedSessionId. In continuous mode, a sound, a snackbar and
                // a sync follow. Otherwise a search opens the guest, with no sync started here.
                viewModel.checkInGuestInSession(scannedGuest, selectedSessionId) {
                    hideLoading()

                    if (viewModel.isContinuousScanEnabled()) {
                        val sessionName = session?.name ?: ""
                        val message = getString(
                            R.string.qr_code_guest_was_checked_in_into_session,
                            scannedGuest.firstName,
                            scannedGuest.lastName,
                            sessionName
                        )

                        // The player releases itself when the sound finishes.
                        MediaPlayer.create(applicationContext, R.raw.tick).apply {
                            setOnCompletionListener { it.release() }
                            start()
                        }
                        showQRCodeScannerToast(
                            ContinuousScanResult.CHECKED_IN,
                            message,
                            qrCodeFragment
                        )
                        syncEvent(true, false)
                    } else {
                        searchGuest(qrCode, scannedGuest)
                    }
                }
            }
        }
    }

    private fun autoCheckInGuestInEvent(
        scannedGuest: Guest,
        qrCode: String,
        qrCodeFragment: QRCodeFragment?
    ) {
        // Any check-in date counts as already checked in, not only a full check-in of all guests.
        val alreadyCheckedIn: Boolean = scannedGuest.checkInDate != null

        if (alreadyCheckedIn) {
            if (viewModel.isContinuousScanEnabled()) {
                val message = getString(
                    R.string.qr_code_guest_already_checked_in,
                    scannedGuest.firstName,
                    scannedGuest.lastName
                )
                showQRCodeScannerToast(
                    ContinuousScanResult.ALREADY_CHECKED_IN,
                    message,
                    qrCodeFragment
                )
            } else {
                searchGuest(qrCode, scannedGuest)
            }
        } else {
            showLoading()
            viewModel.checkInGuest(scannedGuest) { checkedInSuccessfully ->
                hideLoading()

                // Auto print runs only after a successful check-in.
                if (viewModel.isAutoPrintEnabled() && checkedInSuccessfully) {
                    printGuest(scannedGuest.id)
                }

                // In continuous mode, the sound, the snackbar and a sync follow the check-in.
                // Otherwise the guest opens in a search.
                if (viewModel.isContinuousScanEnabled()) {
                    val message = getString(
                        R.string.qr_code_guest_was_checked_in,
                        scannedGuest.firstName,
                        scannedGuest.lastName
                    )
                    MediaPlayer.create(applicationContext, R.raw.tick).apply {
                        setOnCompletionListener { it.release() }
                        start()
                    }
                    showQRCodeScannerToast(ContinuousScanResult.CHECKED_IN, message, qrCodeFragment)
                    syncEvent(true, false)
                } else {
                    searchGuest(qrCode, scannedGuest)
                }
            }
        }
    }

    private fun showGuestNotFoundPopup(scannedGuest: Guest, session: Session, qrCode: String) {
        val items = mutableListOf<String>()

        // A missing permission counts as no edit right here, so only the leave option is offered.
        val canEdit =
            viewModel.getLiveEventAndPermission()?.value?.permission?.canEdit() ?: false
        if (canEdit) {
            val optionOne = resources.getString(R.string.register_guest_in_session_popup_option)
            items.add(optionOne)
        }

        val optionTwo = resources.getString(R.string.leave_session_view_popup_option)
        items.add(optionTwo)

        val dialogMessage = resources.getString(
            R.string.guest_not_in_session_popup_message,
            scannedGuest.getFullName(),
            session.name
        )

        // The dialog cannot be cancelled by tapping outside; only Cancel or an item closes it.
        MaterialAlertDialogBuilder(this)
            .setTitle(dialogMessage)
            .setNeutralButton(resources.getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(false)
            .setItems(items.toTypedArray()) { _, position ->
                val canEditDialog =
                    viewModel.getLiveEventAndPermission()?.value?.permission?.canEdit() ?: false

                // Item positions depend on the edit right. With it, 0 registers the guest and 1
                // leaves the view; without it, 0 leaves the view. The right is read again at click
                // time to choose the mapping.
                if (canEditDialog) {
                    when (position) {
                        0 -> registerGuestInSession(scannedGuest, session.sessionServerId, qrCode)
                        1 -> leaveSessionView(qrCode, scannedGuest)
                    }
                } else {
                    when (position) {
                        0 -> leaveSessionView(qrCode, scannedGuest)
                    }
                }
            }
            .show()
    }

    private fun registerGuestInSession(guest: Guest, sessionServerId: Int, qrCode: String) {
        showLoading()
        // The auto check-in flag is passed along when adding the guest to the session. Afterwards,
        // the guest opens in a search and a sync starts.
        viewModel.addGuestToSession(guest, sessionServerId, viewModel.isAutoCheckInEnabled()) {
            hideLoading()
            searchGuest(qrCode, guest)
            syncEvent(true, false)
        }
    }

    private fun leaveSessionView(qrCode: String, scannedGuest: Guest) {
        // Clearing the guest list also sets the context to GUEST_LISTS, so the search covers all
        // guest lists instead of the session.
        didSelectGuestListId(0)
        searchGuest(qrCode, scannedGuest)
    }

    // endregion

    // region kiosk mode
    override fun didActivateKioskMode() {
        // Turning kiosk mode on opens the scanner, whose context is then forced to GUEST_LISTS.
        showQRCodeFragment()
    }

    /**
     * The defaults give guest id 0, session 0 and not already checked in, which is how the
     * not-found result is shown.
     */
    private fun showKioskResultFragment(scannedGuest: Guest? = null, sessionServerId: Int = 0, scannedGuestIsAlreadyFullyCheckedIn: Boolean = false) {
        val fragment = KioskModeResultFragment.newInstance(
            scannedGuest?.id ?: 0,
            sessionServerId,
            scannedGuestIsAlreadyFullyCheckedIn,
            this
        )

        // Tablets show a dialog. Phones add the result over the content without replacing it, so
        // the scanner stays below and comes back when the entry is popped.
        if (resources.isTablet()) {
            fragment.show(supportFragmentManager, KioskModeResultFragment::class.java.name)
        } else {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setSlideInToTopAnimation()
            transaction
                .add(android.R.id.content, fragment)
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * The scanner's listener is restored before the result closes, so kiosk scanning resumes.
     */
    override fun kioskModeResultWillDismiss() {
        setListenerOfQRCodeFragment()
    }

    private fun setListenerOfQRCodeFragment() {
        val fragment = supportFragmentManager.findFragmentById(android.R.id.content)
        // Only a scanner at the top of the content area gets the listener.
        if (fragment is QRCodeFragment) {
            fragment.listener = this
        }
    }

    private fun setListenerOfGuestListsFragment() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        // Only a guest lists fragment in the container gets the listener.
        if (fragment is GuestListsFragment) {
            fragment.listener = this
        }
    }
    // endregion
}

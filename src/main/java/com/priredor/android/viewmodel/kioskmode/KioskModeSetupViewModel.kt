/*
 * Builds the row list for a kiosk-mode setup screen and stores the choices made on it. The rows
 * come from saved preferences, the fixed event, the selected session and the printer connection
 * state. The choice setters write preferences and then reassign selectedSessionServerId. That
 * makes both switchMaps reload, so the mediator rebuilds the whole list from the new values. The
 * printer state is fetched off the main thread and posted back on Main, which triggers another
 * rebuild. activatedKioskMode hands the event and session ids to the passcode repository.
 */
package com.priredor.android.viewmodel.kioskmode

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.priredor.android.MainApplication
import com.priredor.android.R
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.model.AppDatabase
import com.priredor.android.model.Event
import com.priredor.android.model.Session
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.EventRepository
import com.priredor.android.repository.PasscodeRepository
import com.priredor.android.repository.SessionRepository
import com.priredor.android.utils.formatDate
import com.priredor.android.utils.getContext
import com.priredor.android.utils.printer.PrinterUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class KioskModeSetupViewModel(
    application: Application,
    val eventServerId: Int
) : AndroidViewModel(application) {
    /**
     * A value of 0 means no session is chosen, and combineLatestData then shows the event instead.
     * The initializer sets the backing field directly, so the setter does not run during
     * construction, before mutableSelectedSessionServerId exists.
     */
    var selectedSessionServerId = 0
        set(value) {
            field = value
            // LiveData.setValue must be called on the main thread. It emits even when the value is
            // unchanged, and updateSelectedOptionForSectionItem relies on that to force a rebuild.
            mutableSelectedSessionServerId.value = selectedSessionServerId
        }

    private val appDatabase: AppDatabase = MainApplication.getDatabase()
    private val apiClient: APIClient = APIClient()
    private val eventRepository: EventRepository = EventRepository(
        apiClient, appDatabase,
        PreferencesManager.getInstance(application), application
    )
    private val sessionRepository: SessionRepository = SessionRepository(appDatabase)
    private val preferencesManager: PreferencesManager = PreferencesManager.getInstance(application)

    private val mutableSelectedSessionServerId: MutableLiveData<Int> = MutableLiveData(selectedSessionServerId)
    private val passcodeRepository: PasscodeRepository = PasscodeRepository(application)

    private val mutableIsPrinterConnected = MutableLiveData<Boolean>()

    /**
     * This is a var because createKioskModeItems replaces it with the mediator. The viewItems
     * getter reads the field on each access, so it returns the mediator once init has finished.
     */
    private var kioskModeSetupItemViewsMutableLiveData = MutableLiveData<List<KioskModeSetupItemView>>()
    val viewItems: LiveData<List<KioskModeSetupItemView>>
        get() = kioskModeSetupItemViewsMutableLiveData

    /**
     * Runs after every property above is initialised. The printer check is asynchronous, so the
     * first list is built with the printer state still unknown.
     */
    init {
        checkIfPrinterIsConnected()
        createKioskModeItems()
    }

    /**
     * Only the CAMERA and CHECK_IN_SETTINGS sections are persisted here, and other sections are
     * ignored. The option is written before the re-emit, so the rebuilt list reads the new choice.
     */
    fun updateSelectedOptionForSectionItem(sectionItem: KioskModeSetupSectionItem, selectedOption: Int) {
        when(sectionItem) {
           KioskModeSetupSectionItem.CAMERA -> {
                preferencesManager.write("KIOSK_MODE_CAMERA_OPTION_SELECTED", selectedOption)
            }
            KioskModeSetupSectionItem.CHECK_IN_SETTINGS -> {
                preferencesManager.write("KIOSK_MODE_CHECK_IN_SETTINGS_OPTION_SELECTED", selectedOption)
            }
            else -> {}
        }

        // Need to trigger Livedata re-emit
        selectedSessionServerId = selectedSessionServerId
    }

    /**
     * A null message is stored as an empty string, so reading the key back never sees null from
     * this path.
     */
    fun updateSuccessMessage(successMessage: String?) {
        preferencesManager.write("KIOSK_MODE_SUCCESS_MESSAGE", successMessage ?: "")
    }

    /**
     * This stores the flag without triggering a rebuild. combineLatestData overwrites it with
     * false whenever the printer is known to be disconnected.
     */
    fun enabledAutoPrintNameBadges(enabled: Boolean) {
        preferencesManager.write("KIOSK_MODE_AUTO_PRINT_ENABLED", enabled)
    }

    /**
     * Stores the current ids. A session id of 0 records that no session was chosen.
     */
    fun activatedKioskMode() {
        passcodeRepository.setEventIdOfKioskMode(eventServerId)
        passcodeRepository.setSessionIdOfKioskMode(selectedSessionServerId)
    }

    /**
     * The callback may arrive on any thread, so the result is posted through a Main coroutine
     * because setValue needs the main thread. Each call produces a fresh emission and thus a
     * rebuilt list.
     */
    fun checkIfPrinterIsConnected() {
        viewModelScope.launch(Dispatchers.IO) {
            val printer = PrinterUtils.getInstance()
            printer.isPrinterConnected(preferencesManager) { isPrinterConnected ->
                viewModelScope.launch(Dispatchers.Main) {
                    mutableIsPrinterConnected.value = isPrinterConnected
                }
            }
        }
    }

    private fun createKioskModeItems() {
        // The emitted id is ignored and the property is read instead. The setter keeps the two
        // equal. Each new id swaps in a fresh session LiveData.
        val selectedSessionLiveData = Transformations.switchMap(mutableSelectedSessionServerId) { _ ->
            sessionRepository.getLiveSession(selectedSessionServerId)
        }

        // The event id never changes, but re-running on each session-id emission gives a new
        // source. Its first value makes the mediator rebuild the list after a preference change.
        val selectedEventLiveData = Transformations.switchMap(mutableSelectedSessionServerId) { _ ->
            eventRepository.getLiveEvent(eventServerId)
        }

        // Wraps each boolean in a new LiveData holding it, so every printer update reaches the
        // mediator as one emission.
        val isPrinterConnectedLiveData = Transformations.switchMap(mutableIsPrinterConnected) { isPrinterConnected ->
            val live = MutableLiveData(isPrinterConnected)
            live
        }

        // All three sources run the same rebuild, which reads every current value rather than the
        // one that changed. The mediator only observes its sources while it is itself observed.
        val mediatorLiveData = MediatorLiveData<List<KioskModeSetupItemView>>()
        mediatorLiveData.addSource(selectedEventLiveData) { _ ->
            mediatorLiveData.value = combineLatestData(
                selectedEventLiveData,
                selectedSessionLiveData
            )
        }

        mediatorLiveData.addSource(selectedSessionLiveData) { _ ->
            mediatorLiveData.value = combineLatestData(
                selectedEventLiveData,
                selectedSessionLiveData
            )
        }

        mediatorLiveData.addSource(isPrinterConnectedLiveData) { _ ->
            mediatorLiveData.value = combineLatestData(
                selectedEventLiveData,
                selectedSessionLiveData
            )
        }

        kioskModeSetupItemViewsMutableLiveData = mediatorLiveData
    }

    /**
     * The list is built from the current LiveData values and preferences. The default choices and
     * the auto-print reset are written to preferences as a side effect. The result always has 13
     * rows in a fixed order.
     */
    private fun combineLatestData(selectedEventLiveData: LiveData<Event?>, selectedSessionLiveData: LiveData<Session>): List<KioskModeSetupItemView> {

        val kioskModeViewItems = ArrayList<KioskModeSetupItemView>()

        // Camera Option Section
        kioskModeViewItems.add(DefaultKioskModeSetupItemView(
            KioskModeSetupViewType.HEADER,
            title = getContext().getString(R.string.kiosk_mode_setup_camera_section_title),
            description = getContext().getString(R.string.kiosk_mode_setup_camera_section_description))
        )

        var cameraOptionSelected = preferencesManager.readInt(
            "KIOSK_MODE_CAMERA_OPTION_SELECTED"
        )

        // A stored 0 counts as no choice. The front camera is used and persisted, so later
        // rebuilds and readers find it saved.
        if(cameraOptionSelected == 0) {
            cameraOptionSelected = KioskModeCameraOptions.FRONT_CAMERA.value
            preferencesManager.write("KIOSK_MODE_CAMERA_OPTION_SELECTED", KioskModeCameraOptions.FRONT_CAMERA.value)
        }

        // Exactly one camera row is marked selected, namely the one whose optionId equals the
        // saved value.
        kioskModeViewItems.add(
           KioskModeSetupOptionItemView(
            KioskModeSetupViewType.CHECKMARK_OPTION,
            title = getContext().getString(R.string.kiosk_mode_setup_camera_section_front_option),
            kioskModeSection = KioskModeSetupSectionItem.CAMERA,
            optionId = KioskModeCameraOptions.FRONT_CAMERA.value,
            imageResource = R.drawable.front_camera,
            isOptionSelected = cameraOptionSelected == KioskModeCameraOptions.FRONT_CAMERA.value)
        )

        kioskModeViewItems.add(
            KioskModeSetupOptionItemView(
                KioskModeSetupViewType.CHECKMARK_OPTION,
                title = getContext().getString(R.string.kiosk_mode_setup_camera_section_rear_option),
                kioskModeSection = KioskModeSetupSectionItem.CAMERA,
                optionId = KioskModeCameraOptions.REAR_CAMERA.value,
                imageResource = R.drawable.rear_camera,
                isOptionSelected = cameraOptionSelected == KioskModeCameraOptions.REAR_CAMERA.value)
        )

        // Check In Settings Option Section
        kioskModeViewItems.add(DefaultKioskModeSetupItemView(
            KioskModeSetupViewType.HEADER,
            title = getContext().getString(R.string.kiosk_mode_setup_check_in_settings_section_title))
        )

        // The same default rule as the camera: 0 becomes automatic check-in and is saved.
        var checkInOptionSelected = preferencesManager.readInt("KIOSK_MODE_CHECK_IN_SETTINGS_OPTION_SELECTED")
        if(checkInOptionSelected == 0) {
            checkInOptionSelected = KioskModeCheckInOptions.CHECK_IN_AUTOMATICALLY.value
            preferencesManager.write("KIOSK_MODE_CHECK_IN_SETTINGS_OPTION_SELECTED", KioskModeCheckInOptions.CHECK_IN_AUTOMATICALLY.value)
        }

        kioskModeViewItems.add(
            KioskModeSetupOptionItemView(
                KioskModeSetupViewType.CHECKMARK_OPTION,
                title = getContext().getString(R.string.kiosk_mode_setup_auto_check_in_settings_option),
                kioskModeSection = KioskModeSetupSectionItem.CHECK_IN_SETTINGS,
                optionId = KioskModeCheckInOptions.CHECK_IN_AUTOMATICALLY.value,
                isOptionSelected = checkInOptionSelected == KioskModeCheckInOptions.CHECK_IN_AUTOMATICALLY.value)
        )

        kioskModeViewItems.add(
            KioskModeSetupOptionItemView(
                KioskModeSetupViewType.CHECKMARK_OPTION,
                title = getContext().getString(R.string.kiosk_mode_setup_main_guest_manual_check_in_settings_option),
                kioskModeSection = KioskModeSetupSectionItem.CHECK_IN_SETTINGS,
                optionId = KioskModeCheckInOptions.ALLOW_MAIN_GUEST_TO_CHECK_IN.value,
                isOptionSelected = checkInOptionSelected == KioskModeCheckInOptions.ALLOW_MAIN_GUEST_TO_CHECK_IN.value)
        )

        // Check In To Section
        kioskModeViewItems.add(DefaultKioskModeSetupItemView(
            KioskModeSetupViewType.HEADER,
            title = getContext().getString(R.string.kiosk_mode_setup_check_in_to_section_title))
        )

        // With no session, the row shows the event. Before the event loads, the title is "" and
        // the date is whatever formatDate gives for null. The event uses a date-only pattern,
        // while a session also shows the time, as in 12 Mar 2024 14:30.
        if(selectedSessionServerId == 0) {
            kioskModeViewItems.add(DefaultKioskModeSetupItemView(
                KioskModeSetupViewType.CHECK_IN_TO,
                title = selectedEventLiveData.value?.name ?: "",
                description = selectedEventLiveData.value?.startDate.formatDate("dd MMM yyyy"))
            )
        } else {
            // The title may be null here while the session is still loading, unlike the event
            // branch, which falls back to "".
            kioskModeViewItems.add(DefaultKioskModeSetupItemView(
                KioskModeSetupViewType.CHECK_IN_TO,
                title = selectedSessionLiveData.value?.name,
                description = selectedSessionLiveData.value?.startDateUTC.formatDate("dd MMM yyyy HH:mm"))
            )
        }

        // Name Badges Section
        kioskModeViewItems.add(NameBadgesHeaderKioskModeSetupItemView(
            KioskModeSetupViewType.NAME_BADGES_HEADER,
            title = getContext().getString(R.string.kiosk_mode_setup_name_badges_section_title),
            description = getContext().getString(R.string.kiosk_mode_setup_name_badges_section_warning_description),
            isPrinterConnected =  mutableIsPrinterConnected.value ?: false)
        )

        // Auto print is switched off and saved whenever the printer is known to be disconnected.
        // A null state, before the check returns, leaves the saved setting alone.
        if(mutableIsPrinterConnected.value == false) {
            preferencesManager.write("KIOSK_MODE_AUTO_PRINT_ENABLED", false)
        }

        // The switch is disabled while the printer state is unknown or false. Its checked state is
        // read after the possible reset above, so a disconnected printer shows it off.
        kioskModeViewItems.add(
            KioskModeSetupOptionItemView(
                KioskModeSetupViewType.SWITCH,
                title = getContext().getString(R.string.kiosk_mode_setup_name_badges_section_option),
                kioskModeSection = KioskModeSetupSectionItem.NAME_BADGES,
                isOptionSelected = preferencesManager.readBoolean("KIOSK_MODE_AUTO_PRINT_ENABLED"),
                isOptionEnabled = mutableIsPrinterConnected.value ?: false)
        )

        // Success Message Section
        kioskModeViewItems.add(DefaultKioskModeSetupItemView(
            KioskModeSetupViewType.HEADER,
            title = getContext().getString(R.string.kiosk_mode_setup_success_message_section_title),
            description = getContext().getString(R.string.kiosk_mode_setup_success_message_section_description))
        )

        // Shows the message saved by updateSuccessMessage. It is read afresh on every rebuild.
        kioskModeViewItems.add(DefaultKioskModeSetupItemView(
            KioskModeSetupViewType.SUCCESS_MESSAGE,
            description = preferencesManager.read("KIOSK_MODE_SUCCESS_MESSAGE"))
        )

        // Activate Kiosk Mode
        kioskModeViewItems.add(DefaultKioskModeSetupItemView(KioskModeSetupViewType.ACTIVATE_KIOSK_MODE))

        // The order of the rows is the display order. Adapters indexing by position depend on it
        // staying fixed.
        return kioskModeViewItems
    }
}

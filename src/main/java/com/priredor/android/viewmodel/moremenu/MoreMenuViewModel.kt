/*
 * Builds the rows of a "more" menu screen as observable lists and stores one toggle setting.
 * getViewItems picks a data source once. When eventId is 0 it maps the current user's LiveData.
 * Otherwise it maps a combined event-and-user LiveData from the event repository. Each emission
 * runs getMoreMenuItems, which assembles MoreMenuItem rows and copies them into MoreMenuItemView
 * rows for the screen. saveSettingsOption writes the sync-notifications preference that the next
 * build reads back.
 */
package com.priredor.android.viewmodel.moremenu

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.priredor.android.MainApplication
import com.priredor.android.R
import com.priredor.android.enums.moremenu.MoreMenuHelpItem
import com.priredor.android.enums.moremenu.MoreMenuLogoutItem
import com.priredor.android.enums.moremenu.MoreMenuSectionItem
import com.priredor.android.enums.moremenu.MoreMenuSettingsItem
import com.priredor.android.enums.moremenu.MoreMenuViewType
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.manager.PusherManager
import com.priredor.android.manager.SegmentManager
import com.priredor.android.model.Event
import com.priredor.android.model.User
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.EventRepository
import com.priredor.android.repository.UserRepository
import com.priredor.android.utils.ApplicationUtils
import com.priredor.android.utils.isTablet

/**
 * An eventId of 0 selects the user-only menu with just the help rows; any other value builds the
 * full menu from that event's data.
 */
class MoreMenuViewModel(application: Application,
                        val eventId: Int) : AndroidViewModel(application) {

    /**
     * Cached mapped LiveData. It stays null until the first getViewItems call. It also stays null
     * when the event repository returns no LiveData, so later calls try again.
     */
    private var itemsViewList: LiveData<List<MoreMenuItemView>?>? = null
    private val appDatabase = MainApplication.getDatabase()
    private val apiClient = APIClient()
    private val preferencesManager = PreferencesManager.getInstance(application)

    private val eventRepository = EventRepository(apiClient = apiClient, appDatabase = appDatabase, preferencesManager = preferencesManager, context = application.applicationContext)
    private val userRepository = UserRepository(apiClient = apiClient, appDatabase = appDatabase, preferencesManager = preferencesManager, segmentManager = SegmentManager.getInstance(), pusherManager = PusherManager.getInstance(), context = application.applicationContext)

    /**
     * Written as a side effect of every list build from the current user's email. It stays null
     * until an observer has received an emission, and it becomes null again if that emission has
     * no user.
     */
    var userEmail: String? = null

    /**
     * The source is mapped only once, so every caller gets the same LiveData instance. The result
     * can still be null when eventId is non-zero and the repository has nothing for that event.
     */
    fun getViewItems(): LiveData<List<MoreMenuItemView>?>? {
        if (null == itemsViewList) {
            when (eventId) {
                0 -> mapLiveCurrentUserToMoreMenuItemViews()
                else -> mapLiveEventAndUserToMoreMenuItemViews()
            }
        }
        return itemsViewList
    }

    /**
     * Only the sync-notifications switch is persisted, and any other itemId is ignored. The key
     * must match the one read by readBoolean in getMoreMenuItems, or the switch would not show the
     * saved state.
     */
    fun saveSettingsOption(itemId: Int, isChecked: Boolean) {
        if (itemId == MoreMenuHelpItem.SYNC_NOTIFICATIONS.ordinal) {
            preferencesManager.write("SETTINGS_SYNC_NOTIFICATIONS_OPTIONS", isChecked)
        }
    }

    /**
     * Copies every field by name, because MoreMenuItemView has no defaults for itemId,
     * isProfessionalFeature, enabled or image.
     */
    private fun createItemView(item: MoreMenuItem): MoreMenuItemView = MoreMenuItemView(viewTypeId = item.viewTypeId, sectionId = item.sectionId, itemId = item.itemId, title = item.title, description = item.description, isProfessionalFeature = item.isProfessionalFeature, enabled = item.enabled, image = item.image)

    // --------------------------------------
    // region Private methods
    // --------------------------------------

    private fun mapLiveEventAndUserToMoreMenuItemViews() {
        // Returning here leaves itemsViewList null, so getViewItems returns null for this call.
        val liveDataEventAndUser = eventRepository.getLiveEventAndUser(eventId)
                ?: return

        // The lambda runs again on each emission while the result is observed, so the whole menu
        // is rebuilt whenever the event or user changes.
        itemsViewList = Transformations.map(liveDataEventAndUser) { eventAndUser ->

            if (null == eventAndUser) {
                // A missing combined value becomes a null list, not an empty menu. Observers must
                // handle null.
                return@map null
            }

            getMoreMenuItemViews(moreMenuItems = getMoreMenuItems(eventAndUser.event, eventAndUser.user))
        }
    }

    private fun mapLiveCurrentUserToMoreMenuItemViews() {
        // A null user is passed through. getMoreMenuItems then disables both support rows and
        // leaves userEmail null.
        itemsViewList = Transformations.map(userRepository.getLiveCurrentUser()) { user ->
            getMoreMenuItemViews(moreMenuItems = getMoreMenuItems(null, user))
        }
    }

    /**
     * Keeps the input order, and the screen relies on that order to lay out its sections.
     */
    private fun getMoreMenuItemViews(moreMenuItems: List<MoreMenuItem>): List<MoreMenuItemView> {
        val items = mutableListOf<MoreMenuItemView>()
        moreMenuItems.forEach { item -> items.add(createItemView(item)) }
        return items.toList()
    }

    /**
     * The order of the adds is the display order. Without an event the list has 4 rows: help
     * center, email support, chat support and sync. With an event on a phone it has 12 rows: the
     * help header, those 4 rows, the settings header, guest list, QR scan, kiosk, printer, logout
     * and footer. A tablet also gets the seating row, for 13.
     */
    private fun getMoreMenuItems(getCurrentEvent: Event?, currentUser: User?): List<MoreMenuItem> {
        // This runs before any row is built, so userEmail follows the latest emission even when
        // that emission has no user.
        userEmail = currentUser?.email

        val items = mutableListOf<MoreMenuItem>()

        // Help section header with version info, only shown when there is a current event
        if (getCurrentEvent != null) {
            // Header rows carry no itemId, which separates them from the rows that can be tapped.
            items.add(MoreMenuItem(viewTypeId = MoreMenuViewType.HEADER, sectionId = MoreMenuSectionItem.HELP.ordinal, title = getApplication<Application>().getString(R.string.more_menu_help_header_title), description = getApplication<Application>().getString(R.string.version, ApplicationUtils.getVersionName())))
        }

        // Help
        items.add(MoreMenuItem(viewTypeId = MoreMenuViewType.HELP_ROW, sectionId = MoreMenuSectionItem.HELP.ordinal, itemId = MoreMenuHelpItem.HELP_CENTER.ordinal, title = getApplication<Application>().getString(R.string.more_menu_visit_help_center), image = R.drawable.ic_help_center))
        // Email Support
        items.add(MoreMenuItem(viewTypeId = MoreMenuViewType.HELP_ROW, sectionId = MoreMenuSectionItem.HELP.ordinal, itemId = MoreMenuHelpItem.EMAIL_SUPPORT.ordinal, title = getApplication<Application>().getString(R.string.more_menu_visit_email_support), enabled = currentUser?.emailSupportEnabled ?: false, isProfessionalFeature = true, image = R.drawable.ic_email_support))
        // Chat Support
        items.add(MoreMenuItem(viewTypeId = MoreMenuViewType.HELP_ROW, sectionId = MoreMenuSectionItem.HELP.ordinal, itemId = MoreMenuHelpItem.CHAT_SUPPORT.ordinal, title = getApplication<Application>().getString(R.string.more_menu_visit_chat_support), enabled = currentUser?.chatSupportEnabled ?: false, isProfessionalFeature = true, image = R.drawable.ic_chat_support))
        // Sync Notifications
        items.add(MoreMenuItem(viewTypeId = MoreMenuViewType.SETTINGS_SWITCH_ROW, sectionId = MoreMenuSectionItem.HELP.ordinal, itemId = MoreMenuHelpItem.SYNC_NOTIFICATIONS.ordinal, title = getApplication<Application>().getString(R.string.more_menu_settings_sync_notifications_option_title), enabled = preferencesManager.readBoolean("SETTINGS_SYNC_NOTIFICATIONS_OPTIONS")))

        // The settings rows, logout and version footer are added only for an event. The user-only
        // menu therefore has no logout row.
        if (null != getCurrentEvent) {
            // We show the Settings only in case there is a current event
            // Settings
            items.add(MoreMenuItem(viewTypeId = MoreMenuViewType.HEADER, sectionId = MoreMenuSectionItem.SETTINGS.ordinal, title = getApplication<Application>().getString(R.string.more_menu_settings_header_title)))
            // Guest list column
            items.add(MoreMenuItem(viewTypeId = MoreMenuViewType.SETTINGS_ROW, sectionId = MoreMenuSectionItem.SETTINGS.ordinal, itemId = MoreMenuSettingsItem.GUEST_LIST_COLUMN_VIEW.ordinal, title = getApplication<Application>().getString(R.string.more_menu_guest_list_column_view_title), description = getApplication<Application>().getString(R.string.more_menu_guest_list_column_view_description)))
            // QRcode scan setting
            items.add(MoreMenuItem(viewTypeId = MoreMenuViewType.SETTINGS_ROW, sectionId = MoreMenuSectionItem.SETTINGS.ordinal, itemId = MoreMenuSettingsItem.QR_CODE_SCAN.ordinal, title = getApplication<Application>().getString(R.string.more_menu_qrcode_scan_title), description = getApplication<Application>().getString(R.string.more_menu_qrcode_scan_description)))
            // Seating settings
            if (getApplication<Application>().resources.isTablet()) {
                // Seating appears only when the resources report a tablet layout, so on phones the
                // list is one row shorter.
                items.add(MoreMenuItem(viewTypeId = MoreMenuViewType.SETTINGS_ROW, sectionId = MoreMenuSectionItem.SETTINGS.ordinal, itemId = MoreMenuSettingsItem.SEATING.ordinal, title = getApplication<Application>().getString(R.string.seating), description = getApplication<Application>().getString(R.string.more_menu_seating_settings_description)))
            }
            // Kiosk Mode
            items.add(MoreMenuItem(viewTypeId = MoreMenuViewType.SETTINGS_ROW, enabled = true, sectionId = MoreMenuSectionItem.SETTINGS.ordinal, itemId = MoreMenuSettingsItem.KIOSK_MODE.ordinal, title = getApplication<Application>().getString(R.string.more_menu_kiosk_mode_option_title), description = getApplication<Application>().getString(R.string.more_menu_kiosk_mode_option_description)))
            // Printer settings
                items.add(MoreMenuItem(viewTypeId = MoreMenuViewType.SETTINGS_ROW, enabled = getCurrentEvent.badgePrintingEnabled, sectionId = MoreMenuSectionItem.SETTINGS.ordinal, itemId = MoreMenuSettingsItem.PRINTER_SETTINGS.ordinal, title = getApplication<Application>().getString(R.string.more_menu_settings_printer_settings_option_title)))

            // Logout
            items.add(MoreMenuItem(viewTypeId = MoreMenuViewType.LOGOUT_ROW, sectionId = MoreMenuSectionItem.LOGOUT.ordinal, itemId = MoreMenuLogoutItem.LOGOUT.ordinal, title = getApplication<Application>().getString(R.string.logout), description = currentUser?.username, image = R.drawable.ic_logout_primary_color))
            // Version info
            items.add(MoreMenuItem(viewTypeId = MoreMenuViewType.FOOTER_ROW, sectionId = MoreMenuSectionItem.LOGOUT.ordinal, title = "", description = getApplication<Application>().getString(R.string.version, ApplicationUtils.getVersionName())))
        }

        // Returns a read-only copy, so later changes to the builder list cannot reach the caller.
        return items.toList()
    }

    // --------------------------------------
    // endregion
    // --------------------------------------

    // --------------------------------------
    // region Classes
    // --------------------------------------

    data class MoreMenuItem(
            val viewTypeId: MoreMenuViewType,
            val sectionId: Int,
            val itemId: Int? = null,
            var title: String,
            var description: String? = null,
            var isProfessionalFeature: Boolean = false,
            var enabled: Boolean = true,
            var image: Int? = null)

    /**
     * Mirrors MoreMenuItem but gives no default for itemId, isProfessionalFeature, enabled or
     * image. Every construction must therefore supply them, as createItemView does.
     */
    data class MoreMenuItemView(
            val viewTypeId: MoreMenuViewType,
            val sectionId: Int,
            val itemId: Int?,
            var title: String,
            var description: String? = null,
            var isProfessionalFeature: Boolean,
            var enabled: Boolean,
            var image: Int?)

    // --------------------------------------
    // endregion
    // --------------------------------------
}

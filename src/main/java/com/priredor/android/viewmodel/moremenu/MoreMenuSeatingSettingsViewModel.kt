/*
 * Exposes the seating settings list and saves its toggle to preferences. updateItem writes the
 * stored flag and then sets mutableDidChangeSettings to true. The switchMap built in init reacts
 * by calling createQRCodeScanItems, which reads the preference again and emits a new list through
 * viewItems. updateItem assigns LiveData.value, so it must run on the main thread.
 */
package com.priredor.android.viewmodel.moremenu

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.priredor.android.MainApplication
import com.priredor.android.R
import com.priredor.android.manager.PreferencesManager

class MoreMenuSeatingSettingsViewModel(application: Application): AndroidViewModel(application) {
    private val preferencesManager: PreferencesManager = PreferencesManager.getInstance(application.applicationContext)
    private val mutableDidChangeSettings = MutableLiveData(false)
    val viewItems : LiveData<List<SeatingSettingsItemView>>

    fun updateItem(itemId: SeatingSettingsItem, isChecked: Boolean) {
        // Only TRUNCATE_GUEST_NAMES is handled, and its key must match the one read when the list
        // is built.
        if (itemId === SeatingSettingsItem.TRUNCATE_GUEST_NAMES) {
            preferencesManager.write("SETTINGS_TRUNCATE_GUEST_NAMES_OPTION", isChecked)
            mutableDidChangeSettings.value = true
        }
    }

    private fun createQRCodeScanItems() : LiveData<List<SeatingSettingsItemView>> {
        val items : MutableList<SeatingSettingsItemView> = ArrayList()

        val seatingSettingsItemsEnabled = preferencesManager.readBoolean("SETTINGS_TRUNCATE_GUEST_NAMES_OPTION")

        items.add(SeatingSettingsItemView(
            SeatingSettingsItem.TRUNCATE_GUEST_NAMES,
            getApplication<MainApplication>().getString(R.string.truncate_guest_names_setting_title),
            getApplication<MainApplication>().getString(R.string.truncate_guest_names_setting_description),
            seatingSettingsItemsEnabled)
        )

        // A LiveData that already holds the list lets switchMap pass it straight to viewItems
        // observers.
        val result = MediatorLiveData<List<SeatingSettingsItemView>>()
        result.value = items
        return result
    }

    init {
        viewItems = Transformations.switchMap(mutableDidChangeSettings) { _ -> createQRCodeScanItems() }
    }
}

/*
 * Backs the QR scan settings list by saving each toggle through PreferencesManager and rebuilding
 * the displayed rows from the stored values. updateItem writes the preference and then sets
 * mutableDidChangeSettings to true. The switchMap created in init responds by calling
 * createQRCodeScanItems, which reads both flags again and emits a new list through viewItems.
 * Assigning true again still triggers a rebuild, because LiveData dispatches every assignment.
 */
package com.priredor.android.viewmodel.moremenu

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.segment.analytics.Properties
import com.priredor.android.MainApplication
import com.priredor.android.R
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.manager.SegmentManager

class QRCodeScanSettingsViewModel(application: Application): AndroidViewModel(application) {
    private val preferencesManager: PreferencesManager = PreferencesManager.getInstance(application.applicationContext)
    private val mutableDidChangeSettings = MutableLiveData(false)
    val viewItems : LiveData<List<QRCodeScanSettingsItemView>>

    fun updateItem(itemId: QRCodeScanSettingsItem, isChecked: Boolean) {
        if (itemId === QRCodeScanSettingsItem.AUTO_CHECK_IN) {
            preferencesManager.write("SETTINGS_AUTO_CHECK_IN_OPTION", isChecked)

            // Continuous check-in depends on auto check-in, so turn it off as well
            if (!isChecked) {
                preferencesManager.write("QR_CODE_CONTINUOUS_SCAN_ENABLED", false)
            }

            // Only the auto check-in toggle is reported to analytics, with Toggle set to On or
            // Off.
            SegmentManager.getInstance()
                .sendEvent(
                    getApplication(), "Auto Check-In", Properties()
                    .putValue("Toggle", if (isChecked) "On" else "Off")
                )

            mutableDidChangeSettings.value = true
        } else if (itemId === QRCodeScanSettingsItem.CONTINUOUS_CHECK_IN) {
            preferencesManager.write("QR_CODE_CONTINUOUS_SCAN_ENABLED", isChecked)

            mutableDidChangeSettings.value = true
        }
    }

    private fun createQRCodeScanItems() : LiveData<List<QRCodeScanSettingsItemView>> {
        val items : MutableList<QRCodeScanSettingsItemView> = ArrayList()

        // Both flags are read on each rebuild, so the list shows what updateItem last wrote.
        val autoCheckInEnabled = preferencesManager.readBoolean("SETTINGS_AUTO_CHECK_IN_OPTION")
        val continuousScanEnabled = preferencesManager.readBoolean("QR_CODE_CONTINUOUS_SCAN_ENABLED")

        items.add(QRCodeScanSettingsItemView(
            QRCodeScanSettingsItem.AUTO_CHECK_IN,
            getApplication<MainApplication>().getString(R.string.more_menu_settings_check_in_option_title),
            getApplication<MainApplication>().getString(R.string.more_menu_settings_check_in_option_description),
            autoCheckInEnabled,
            true)
        )
        // The continuous row takes autoCheckInEnabled as its isSettingEnabled value, so it is
        // false whenever auto check-in is off, which is also when updateItem clears the continuous
        // flag; the auto row always passes true.
        items.add(QRCodeScanSettingsItemView(
            QRCodeScanSettingsItem.CONTINUOUS_CHECK_IN,
            getApplication<MainApplication>().getString(R.string.more_menu_settings_continuous_check_in_option_title),
            getApplication<MainApplication>().getString(R.string.more_menu_settings_continuous_check_in_option_description),
            continuousScanEnabled,
            autoCheckInEnabled)
        )

        // A LiveData that already holds the list lets switchMap pass it straight to viewItems
        // observers.
        val result = MediatorLiveData<List<QRCodeScanSettingsItemView>>()
        result.value = items
        return result
    }

    init {
        viewItems = Transformations.switchMap(mutableDidChangeSettings) { _ -> createQRCodeScanItems() }
    }
}

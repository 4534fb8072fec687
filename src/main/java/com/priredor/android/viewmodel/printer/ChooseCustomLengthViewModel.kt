/*
 * Reads and stores one integer paper height in preferences through the shared PreferencesManager,
 * using a single key for both directions.
 */
package com.priredor.android.viewmodel.printer

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.priredor.android.manager.PreferencesManager

class ChooseCustomLengthViewModel(
    application: Application
) : AndroidViewModel(application) {

    private val preferencesManager = PreferencesManager.getInstance(getApplication<Application>())

    fun getHeight(): Int = preferencesManager.readInt("PRINTER_SETTINGS_PAPER_HEIGHT_MILLIMETERS")

    fun saveHeight(height: Int) {
        // The key must match the one getHeight reads, or saved values are never read back.
        preferencesManager.write("PRINTER_SETTINGS_PAPER_HEIGHT_MILLIMETERS", height)
    }

}

/*
 * Exposes the QR scanner's settings to its screen by reading the shared PreferencesManager on each
 * property access, so no value is cached in the view model. Flash state is read and written under
 * one preference key. Continuous scan is only read here. The camera choice combines the kiosk flag
 * passed at construction with a stored camera option.
 */
package com.priredor.android.viewmodel.qrcode

import android.app.Application
import androidx.camera.core.CameraSelector
import androidx.lifecycle.AndroidViewModel
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.viewmodel.kioskmode.KioskModeCameraOptions

class QRCodeViewModel(application: Application, val isKioskModeEnabled: Boolean) : AndroidViewModel(application) {

    private val preferencesManager = PreferencesManager.getInstance(getApplication<Application>())

    val isFlashEnabled: Boolean
        get() = preferencesManager.readBoolean("QR_CODE_FLASH_ENABLED")

    fun setIsFlashEnabled(torchOn: Boolean) {
        preferencesManager.write("QR_CODE_FLASH_ENABLED", torchOn)
    }

    val isContinuousScanEnabled: Boolean get() = preferencesManager.readBoolean("QR_CODE_CONTINUOUS_SCAN_ENABLED")

    /**
     * In kiosk mode the front camera is used only when the stored option equals FRONT_CAMERA's
     * value. Any other stored value falls back to the back camera, as does non-kiosk mode.
     */
    val cameraSelector:CameraSelector get() {
        return if (isKioskModeEnabled) {
            val cameraOption = preferencesManager.readInt("KIOSK_MODE_CAMERA_OPTION_SELECTED")
            if (cameraOption == KioskModeCameraOptions.FRONT_CAMERA.value) {
                CameraSelector.DEFAULT_FRONT_CAMERA
            } else {
                CameraSelector.DEFAULT_BACK_CAMERA
            }
        } else {
            CameraSelector.DEFAULT_BACK_CAMERA
        }
    }
}

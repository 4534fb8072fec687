/*
 * Camera choices for kiosk mode, each paired with a fixed integer value.
 */
package com.priredor.android.viewmodel.kioskmode

enum class KioskModeCameraOptions(val value: Int) {
    FRONT_CAMERA(1),
    REAR_CAMERA(2)
}

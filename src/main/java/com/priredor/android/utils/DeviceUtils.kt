package com.priredor.android.utils

import android.os.Build
import android.provider.Settings
import com.priredor.android.MainApplication
import com.priredor.android.R
import java.util.Locale
import org.apache.commons.lang3.StringUtils

object DeviceUtils {

  private const val DEVICE_TYPE_TABLET = "Tablet"
  private const val DEVICE_TYPE_PHONE = "Phone"

  /**
   * This returns the device model
   */
  fun getDeviceModel(): String {
    val manufacturer = Build.MANUFACTURER
    val model = Build.MODEL
    // Avoids repeating the maker: manufacturer "acme" with model "acme X1" gives "Acme X1", and
    // model "X1" also gives "Acme X1".
    return if (model.startsWith(manufacturer)) {
      model.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
    } else "${manufacturer.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }} $model"
  }

  /**
   * This returns the current android version
   */
  fun getOSVersion(): String {
    return Build.VERSION.RELEASE
  }

  /**
   * This returns the device name
   */
  fun getDeviceName(): String {
    // Accents are stripped first, so é becomes e; names still not pure ASCII go through
    // getStringUntilFirstNonAsciiChar.
    val name = StringUtils.stripAccents(Settings.Global.getString(MainApplication.applicationContext().contentResolver, "device_name"))
    return if (name.isPureAscii()) {
      name
    } else {
      name.getStringUntilFirstNonAsciiChar()
    }
  }

  /**
   * This returns the device ID (Android ID)
   */
  fun getDeviceID(): String {
    // ANDROID_ID is per device and, from Android 8, also scoped to the app signing key.
    return Settings.Secure.getString(MainApplication.applicationContext().contentResolver, Settings.Secure.ANDROID_ID)
  }

  /**
   * This returns the which kind of device we are using
   */
  fun getDeviceType(): String {
    // Uses the same isTablet resource flag as lockOrientation.
    return if (MainApplication.applicationContext().resources.getBoolean(R.bool.isTablet)) DEVICE_TYPE_TABLET else DEVICE_TYPE_PHONE
  }
}

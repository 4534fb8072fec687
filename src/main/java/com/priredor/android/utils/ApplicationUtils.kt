/*
 * Reads the app's own PackageInfo through the MainApplication context to build version strings. A
 * NameNotFoundException is printed and leaves the result as an empty string.
 */
package com.priredor.android.utils

import android.content.pm.PackageManager
import com.priredor.android.MainApplication

object ApplicationUtils {
  fun getVersionNamePlusVersionCode(): String {
    var version = ""
    try {
      val pInfo = MainApplication.applicationContext().packageManager.getPackageInfo(MainApplication.applicationContext().packageName, 0)
      val versionName: String = pInfo.versionName
      val versionCode = pInfo.versionCode
      // For versionName 1.2 and versionCode 45, this gives "A1.2 (45)".
      version = "A$versionName ($versionCode)"
    } catch (e: PackageManager.NameNotFoundException) {
      e.printStackTrace()
    }
    return version
  }

  fun getVersionName(): String {
    var version = ""
    try {
      val pInfo = MainApplication.applicationContext().packageManager.getPackageInfo(MainApplication.applicationContext().packageName, 0)
      version = pInfo.versionName
    } catch (e: PackageManager.NameNotFoundException) {
      e.printStackTrace()
    }
    return version
  }
}

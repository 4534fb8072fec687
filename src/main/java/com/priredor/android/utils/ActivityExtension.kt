/*
 * Activity helpers that hide or show the soft keyboard through InputMethodManager and toggle the
 * vLoading view in the current layout. They also keep phones in portrait, using the isTablet
 * boolean resource, and check runtime permissions.
 */
package com.priredor.android.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.app.ActivityCompat
import com.priredor.android.R
import com.priredor.android.view.GenericLoadingView

/**
 * Closes the soft keyboard if shown
 */
fun Activity.dismissKeyboard(view: View? = null) {
  val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
  // Hiding is only tried while the input method accepts text; a null view passes a null window
  // token.
  if (imm.isAcceptingText) {
    imm.hideSoftInputFromWindow(view?.windowToken, 0)
  }
}

/**
 * Open the soft keyboard sending flags for control
 */
fun Activity.openKeyboard(view: View, flags: Int = InputMethodManager.SHOW_IMPLICIT) {
  // The keyboard is only requested once the view has actually taken focus.
  if (view.requestFocus()) {
    val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, flags)
  }
}

fun Activity.showLoading(){
  // The view is looked up on every call, and the safe call makes this a no-op when the layout has
  // no vLoading.
  val loading = findViewById<GenericLoadingView>(R.id.vLoading)
  loading?.visibility = View.VISIBLE
}

fun Activity.hideLoading(){
  val loading = findViewById<GenericLoadingView>(R.id.vLoading)
  loading?.visibility = View.GONE
}

/**
 * Lock the orientation on phones
 */
fun Activity.lockOrientation() {

  val isTablet = resources.getBoolean(R.bool.isTablet)

  // Tablets keep whatever orientation they already allow.
  if (!isTablet) {
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
  }

}

fun Activity.hasPermission(permission: String): Boolean {
  return ActivityCompat.checkSelfPermission(this.applicationContext, permission) == PackageManager.PERMISSION_GRANTED
}

fun Activity.hasAccessBluetoothScan(): Boolean {
  // BLUETOOTH_SCAN is a runtime permission only from API 31 (S) onward, so older versions always
  // report access.
  return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
    hasPermission(permission = Manifest.permission.BLUETOOTH_SCAN)
  } else {
    true
  }
}

package com.priredor.android.utils

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import java.io.Serializable

/**
 * Method used to retrieve the serializable class from an intent
 */
inline fun <reified T : Serializable> Intent.serializable(key: String): T? = when {
  // From API 33 the typed getter is used; older versions cast safely, so a type mismatch returns
  // null.
  Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSerializableExtra(key, T::class.java)
  else -> @Suppress("DEPRECATION") getSerializableExtra(key) as? T
}

/**
 * Method used to retrieve the parcelable class from an intent
 */
inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
  // Same split as serializable: typed getter from API 33, otherwise null on a mismatch.
  Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableExtra(key, T::class.java)
  else -> @Suppress("DEPRECATION") getParcelableExtra(key) as? T
}

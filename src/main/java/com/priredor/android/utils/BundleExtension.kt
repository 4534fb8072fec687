package com.priredor.android.utils

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Method used to retrieve the serializable class from a bundle
 */
inline fun <reified T : Serializable> Bundle.serializable(key: String): T? = when {
  // From API 33 the typed getter is used; older versions cast safely, so a type mismatch returns
  // null instead of throwing.
  Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSerializable(key, T::class.java)
  else -> @Suppress("DEPRECATION") getSerializable(key) as? T
}

/**
 * Method used to retrieve the parcelable class from a bundle
 */
inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
  // Same split as serializable: typed getter from API 33, otherwise null on a type mismatch.
  Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable(key, T::class.java)
  else -> @Suppress("DEPRECATION") getParcelable(key) as? T
}

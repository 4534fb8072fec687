/*
 * Holds a version name with flags that force a sync or a logout.
 */
package com.priredor.android.manager

data class Version(
  var name: String = "", var forceSync: Boolean = false, var forceLogout: Boolean = false
)

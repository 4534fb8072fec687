/*
 * Holds a sync id that Gson reads from the JSON key guid.
 */
package com.priredor.android.networking.pusher

import com.google.gson.annotations.SerializedName

data class GuestSyncId(@SerializedName("guid") val syncId: String)

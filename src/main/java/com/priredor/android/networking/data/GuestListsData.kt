/*
 * Ties a guest list id to its guests, read from the capitalised GuestListId and GuestsData keys.
 */
package com.priredor.android.networking.data

import com.google.gson.annotations.SerializedName

data class GuestListsData(
        @SerializedName("GuestListId") val guestListId: Int,
        @SerializedName("GuestsData") val guest: List<GuestData>)

/*
 * Pairs a guest, which may be null, with the list of their seated floor plan rows.
 */
package com.priredor.android.viewmodel.guestfloorplans

import com.priredor.android.model.Guest

data class GuestSeatedFloorplansItemView(
    val guest: Guest?,
    val seatedFloorplans: List<SeatedFloorplansItemView>
)

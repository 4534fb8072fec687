/*
 * Diffs floor plan rows: rows with the same floorPlanId are one item, rebound when the rows are
 * not equal.
 */
package com.priredor.android.adapter.choosefloorplan

import com.priredor.android.adapter.KeyedListDiffUtil
import com.priredor.android.viewmodel.choosefloorplan.SeatingMapView

class ChooseFloorplanDiffUtil(
    oldList: List<SeatingMapView>,
    newList: List<SeatingMapView>
) : KeyedListDiffUtil<SeatingMapView>(oldList, newList, { it.floorPlanId })

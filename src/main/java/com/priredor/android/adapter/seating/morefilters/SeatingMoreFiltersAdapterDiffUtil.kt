/*
 * Diffs filter rows keyed by viewType paired with itemType, so rows sharing an itemType but not a
 * viewType stay separate items.
 */
package com.priredor.android.adapter.seating.morefilters

import com.priredor.android.adapter.KeyedListDiffUtil
import com.priredor.android.viewmodel.seating.morefilters.SeatingMoreFilterItemView

class SeatingMoreFiltersAdapterDiffUtil(
    oldList: List<SeatingMoreFilterItemView>,
    newList: List<SeatingMoreFilterItemView>
) : KeyedListDiffUtil<SeatingMoreFilterItemView>(oldList, newList, { it.viewType to it.itemType })

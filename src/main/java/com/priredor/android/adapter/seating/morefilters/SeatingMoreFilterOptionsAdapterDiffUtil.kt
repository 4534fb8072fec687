/*
 * Diffs filter option rows keyed by the pair of viewType and itemId, so equal itemIds under
 * different row types stay distinct items.
 */
package com.priredor.android.adapter.seating.morefilters

import com.priredor.android.adapter.KeyedListDiffUtil
import com.priredor.android.viewmodel.seating.morefilters.SeatingMoreFilterOptionsViewModel.SeatingFilterOptionView

class SeatingMoreFilterOptionsAdapterDiffUtil(
    oldList: List<SeatingFilterOptionView>,
    newList: List<SeatingFilterOptionView>
) : KeyedListDiffUtil<SeatingFilterOptionView>(oldList, newList, { it.viewType to it.itemId })

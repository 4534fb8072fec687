/*
 * Callback that the filter-option view holders call with the tapped option when a row is clicked.
 */
package com.priredor.android.adapter.seating.morefilters

import com.priredor.android.viewmodel.seating.morefilters.SeatingMoreFilterOptionsViewModel.SeatingFilterOptionView

interface SeatingFilterOptionsAdapterListener {
    fun didSelectItem(viewItem: SeatingFilterOptionView)
}

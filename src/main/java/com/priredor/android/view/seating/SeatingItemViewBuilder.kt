/*
 * Produces seating map item views by passing each build call to the supplied factory.
 */
package com.priredor.android.view.seating

import com.priredor.android.factory.seating.SeatingMapItemViewFactory
import com.priredor.android.view.seating.tables.SeatingMapItemView

class SeatingItemViewBuilder(private val factory: SeatingMapItemViewFactory) {

    fun build(): SeatingMapItemView {
        return factory.createSeatingItemView()
    }

}

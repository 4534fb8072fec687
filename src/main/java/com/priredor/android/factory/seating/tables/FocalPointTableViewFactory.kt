/*
 * Builds a FocalPointTableView for the seating map from an optional stored item. It uses the
 * item's id, number and name when the item is present. Otherwise it falls back to an id of 0, the
 * factory's own item number and a name from a string resource.
 */
package com.priredor.android.factory.seating.tables

import android.content.Context
import android.graphics.PointF
import com.priredor.android.R
import com.priredor.android.factory.seating.SeatingMapItemViewFactory
import com.priredor.android.model.relationships.SeatingMapItemWithSeats
import com.priredor.android.view.seating.tables.SeatingMapItemView
import com.priredor.android.view.seating.tables.focalpoint.FocalPointTableView

class FocalPointTableViewFactory(
    override val itemNumber: Int,
    override val location: PointF,
    override val seatingMapItem: SeatingMapItemWithSeats?,
    override val context: Context,
    override val truncateGuestNames: Boolean
) : SeatingMapItemViewFactory {

    override fun createSeatingItemView(): SeatingMapItemView {
        val id = seatingMapItem?.seatingMapItem?.itemId ?: 0
        // This local shadows the property, so a stored item number takes priority over the number
        // passed to the constructor.
        val itemNumber = seatingMapItem?.seatingMapItem?.itemNumber ?: this.itemNumber

        val view = FocalPointTableView(
            id,
            itemNumber,
            location.x,
            location.y,
            context,
            truncateGuestNames
        ).apply {
            this.nameLabel = seatingMapItem?.seatingMapItem?.name ?: context.getString(R.string.focal_point_table_name)
            // This runs after nameLabel is assigned, so the table is set up with its final name.
            this.setupTable()
        }

        return view
    }

}

/*
 * Maps a numeric seating map item type to the matching table view factory. Each known type gets a
 * factory built from the same item number, location, item data, context and truncation flag. An
 * unknown code yields null, so callers must handle a missing factory.
 */
package com.priredor.android.factory.seating

import android.content.Context
import android.graphics.PointF

import com.priredor.android.factory.seating.tables.FocalPointTableViewFactory
import com.priredor.android.factory.seating.tables.HalfMoonTableViewFactory
import com.priredor.android.factory.seating.tables.RectangleTableViewFactory
import com.priredor.android.factory.seating.tables.RoundPointTableViewFactory
import com.priredor.android.factory.seating.tables.SeatingBlockTableViewFactory
import com.priredor.android.model.relationships.SeatingMapItemWithSeats
import com.priredor.kmm.SeatingMapItemType

/**
 * Stateless, so a single shared instance serves every caller.
 */
object SeatingMapItemsFactory {

    fun createItemWithType(
        tableType: Int,
        itemNumber: Int,
        location: PointF,
        seatingMapItem: SeatingMapItemWithSeats?,
        context: Context,
        truncateGuestNames: Boolean): SeatingMapItemViewFactory? {
        // The when checks each SeatingMapItemType value in turn and the first match wins. For
        // example, the ROUND_TABLE value returns a RoundPointTableViewFactory.
        return when (tableType) {
            SeatingMapItemType.FOCAL_POINT.value -> { /* Focal point */
                FocalPointTableViewFactory(itemNumber, location, seatingMapItem, context, truncateGuestNames)
            }
            SeatingMapItemType.RECTANGLE_TABLE.value -> { /* Rectangle */
                RectangleTableViewFactory(itemNumber, location, seatingMapItem, context, truncateGuestNames)
            }
            SeatingMapItemType.ROUND_TABLE.value -> { /* Round table */
                RoundPointTableViewFactory(itemNumber, location, seatingMapItem, context, truncateGuestNames)
            }
            SeatingMapItemType.SEATING_BLOCK.value -> {
                SeatingBlockTableViewFactory(itemNumber, location, seatingMapItem, context, truncateGuestNames)
            }
            SeatingMapItemType.HALF_MOON_TABLE.value -> { /* Halfmoon */
                HalfMoonTableViewFactory(itemNumber, location, seatingMapItem, context, truncateGuestNames)
            }
            else -> null
        }
    }
}

/*
 * Supplies the palette of table types that can be placed on the seating map. Each
 * SeatingMapItemType constant is turned into an entry that holds its type, a localized name and a
 * drawable icon. Entries follow the enum's declaration order. A constant whose value matches none
 * of the five branches gets no entry. The view model holds no state, and each call builds a fresh
 * list.
 */
package com.priredor.android.viewmodel.seating

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.priredor.android.MainApplication
import com.priredor.android.R
import com.priredor.kmm.SeatingMapItemType

class SeatingTablesViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Nothing is cached: names are read from resources again on every call, so they follow the
     * current configuration.
     */
    fun getSeatingTables(): List<SeatingTablesView> {
        val items = mutableListOf<SeatingTablesView>()

        for (item in SeatingMapItemType.values()) {
            // Matching is done on item.value rather than on the constant itself. Any constant
            // whose value is not one of the five listed falls through and is silently left out.
            when (item.value) {
                SeatingMapItemType.FOCAL_POINT.value -> {
                    // The cast to MainApplication throws ClassCastException if the application is
                    // of another class. The same cast repeats in each branch below.
                    items.add(
                        SeatingTablesView(
                            SeatingMapItemType.FOCAL_POINT,
                            (getApplication() as MainApplication).resources.getString(R.string.focal_point_table_name),
                            R.drawable.ic_focalpoint
                        )
                    )
                }
                SeatingMapItemType.RECTANGLE_TABLE.value -> {
                    items.add(
                        SeatingTablesView(
                            SeatingMapItemType.RECTANGLE_TABLE,
                            (getApplication() as MainApplication).resources.getString(R.string.rectangle_table_name),
                            R.drawable.ic_rectangle_table
                        )
                    )
                }
                SeatingMapItemType.ROUND_TABLE.value -> {
                    items.add(
                        SeatingTablesView(
                            SeatingMapItemType.ROUND_TABLE,
                            (getApplication() as MainApplication).resources.getString(R.string.round_table_name),
                            R.drawable.ic_round_table
                        )
                    )
                }
                SeatingMapItemType.HALF_MOON_TABLE.value -> {
                    items.add(
                        SeatingTablesView(
                            SeatingMapItemType.HALF_MOON_TABLE,
                            (getApplication() as MainApplication).resources.getString(R.string.half_moon_table_name),
                            R.drawable.ic_halfmoon_table
                        )
                    )
                }
                SeatingMapItemType.SEATING_BLOCK.value -> {
                    items.add(
                        SeatingTablesView(
                            SeatingMapItemType.SEATING_BLOCK,
                            (getApplication() as MainApplication).resources.getString(R.string.seating_block_table_name),
                            R.drawable.ic_seating_block
                        )
                    )
                }
            }
        }

        // toList hands callers a read-only copy instead of the mutable builder list.
        return items.toList()
    }

    /**
     * imageResource is a drawable resource ID. All fields are var, so a receiver can change an
     * entry after it is returned.
     */
    data class SeatingTablesView(var tableType: SeatingMapItemType, var name: String, var imageResource: Int)
}

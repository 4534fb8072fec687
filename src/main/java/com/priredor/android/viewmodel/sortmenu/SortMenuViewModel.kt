/*
 * Builds the sort menu rows once from an id-to-name map and keeps them for the life of the view
 * model.
 */
package com.priredor.android.viewmodel.sortmenu

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class SortMenuViewModel(application: Application) : AndroidViewModel(application) {

    data class SortMenuItemView(val id: Int, var itemName: String )

    /**
     * Stays null until the first getItems call builds it.
     */
    private var sortMenuItemViews: List<SortMenuItemView>? = null

     /**
      * Only the first call's map is used; later calls return the cached list even if passed
      * different items.
      */
     fun getItems(items: Map<Int, String>): List<SortMenuItemView>? {
         if (sortMenuItemViews == null) {
             mapItemsToSortMenuItemViews(items)
         }
         return sortMenuItemViews
    }

    private fun createSortMenuItemView(id: Int, name: String): SortMenuItemView {
        return SortMenuItemView(id, name)

    }

    private fun mapItemsToSortMenuItemViews(items: Map<Int, String>) {
        val tmpSortMenuItemViews = mutableListOf<SortMenuItemView>()

        // Row order follows the map's iteration order.
        for ((key, value) in items) {
            tmpSortMenuItemViews.add(createSortMenuItemView(key, value))
        }
        this.sortMenuItemViews = tmpSortMenuItemViews
    }
}

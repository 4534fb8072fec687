/*
 * Holds guest filter selections as one mutable list per category: guest lists, guest statuses,
 * tables, seating statuses, session ids and seat color strings. update toggles a single item in
 * the list chosen by filter type, with an extra exclusivity rule for seating status.
 * getNumberOfActiveFilters counts categories that have any selection. reset empties every list but
 * leaves currentFloorPlanId unchanged. The class is Serializable for Java serialization.
 */
package com.priredor.android.viewmodel.seating

import java.io.Serializable

data class GuestFilters(
    val guestListIds: MutableList<Int> = mutableListOf(),
    val guestStatusIds: MutableList<Int> = mutableListOf(),
    val tables: MutableList<Int> = mutableListOf(),
    val seatingStatus: MutableList<Int> = mutableListOf(),
    val seatColors: MutableList<String> = mutableListOf(),
    val sessionIds: MutableList<Int> = mutableListOf()
) : Serializable {

    /**
     * Declared outside the constructor, so it is left out of the data class equals, hashCode, copy
     * and toString.
     */
    var currentFloorPlanId: Int = 0

    fun reset() {
        guestListIds.clear()
        guestStatusIds.clear()
        tables.clear()
        seatingStatus.clear()
        seatColors.clear()
        sessionIds.clear()
    }

    fun update(seatingFilterType: SeatingGuestsFilterType, itemId: Int, itemColor: String? = null) {
        when(seatingFilterType){
            SeatingGuestsFilterType.GUEST_LIST -> updateFilterWithItem(itemId, guestListIds)
            SeatingGuestsFilterType.GUEST_STATUS -> updateFilterWithItem(itemId, guestStatusIds)
            SeatingGuestsFilterType.FLOORPLAN_TABLE -> updateFilterWithItem(itemId, tables)
            // The two seated options exclude each other, while UNSEATED combines with either. For
            // example, with [SEATED_ON_ALL] and the item SEATED_ON_CURRENT, the found entry
            // differs from the item and is not UNSEATED, so it is removed and SEATED_ON_CURRENT is
            // added. When the item equals the found entry, nothing is removed first, and the
            // toggle deselects it.
            SeatingGuestsFilterType.SEATING_STATUS -> {
                val filteredSeatStatus = seatingStatus.firstOrNull {
                        it == SeatingGuestSeatingStatusFilterOptions.SEATED_ON_ALL_FLOORPLANS.ordinal ||
                        it == SeatingGuestSeatingStatusFilterOptions.SEATED_ON_CURRENT_FLOORPLAN.ordinal
                }
                if (filteredSeatStatus != null) {
                    if (itemId != filteredSeatStatus && itemId != SeatingGuestSeatingStatusFilterOptions.UNSEATED.ordinal) {
                        seatingStatus.remove(filteredSeatStatus)
                    }
                }
                updateFilterWithItem(itemId, seatingStatus)
            }
            SeatingGuestsFilterType.SEATING_COLOR -> {
                // A color toggle without a color string is ignored.
                if (itemColor != null) {
                    updateFilterWithItem(itemColor, seatColors)
                }
            }
            SeatingGuestsFilterType.SESSION -> updateFilterWithItem(itemId, sessionIds)
            else -> { }
        }
    }

    /**
     * Counts categories, not items. For example, two guest lists plus one table give 2.
     */
    fun getNumberOfActiveFilters(): Int {
        var numberOfActiveFilters = 0
        if (guestListIds.size != 0) {
            numberOfActiveFilters++
        }
        if (guestStatusIds.size != 0) {
            numberOfActiveFilters++
        }
        if (tables.size != 0) {
            numberOfActiveFilters++
        }
        if (seatingStatus.size != 0) {
            numberOfActiveFilters++
        }
        if (seatColors.size != 0) {
            numberOfActiveFilters++
        }
        if (sessionIds.size != 0) {
            numberOfActiveFilters++
        }
        return numberOfActiveFilters
    }

    /**
     * Removes the item if it is present and appends it otherwise, so two identical calls restore
     * the list. This path never adds a duplicate.
     */
    private fun updateFilterWithItem(item: Int, filterMutableList: MutableList<Int>) {
        if (filterMutableList.contains(item)) {
            filterMutableList.remove(item)
        } else {
            filterMutableList.add(item)
        }
    }

    /**
     * Same toggle for color strings, compared by string equality.
     */
    private fun updateFilterWithItem(item: String, filterMutableList: MutableList<String>) {
        if (filterMutableList.contains(item)) {
            filterMutableList.remove(item)
        } else {
            filterMutableList.add(item)
        }
    }
}

/*
 * Compares an old and a new list of guest relationships for DiffUtil. Items match by the nested
 * guest's syncID, and their contents match by equals.
 */
package com.priredor.android.adapter.seating.relationships

import androidx.recyclerview.widget.DiffUtil

import com.priredor.android.viewmodel.seating.relationships.SeatingGuestRelationshipView

class SeatingGuestRelationshipsDiffUtil(
    private val oldList: List<SeatingGuestRelationshipView>,
    private val newList: List<SeatingGuestRelationshipView>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Kotlin == treats null as equal to null, so two entries that lack a guest or syncID count
        // as the same item.
        return newList[newItemPosition].guest?.guest?.syncID == oldList[oldItemPosition].guest?.guest?.syncID
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // When the IDs match but this returns false, DiffUtil marks the row as changed and it is
        // rebound.
        return newList[newItemPosition] == oldList[oldItemPosition]
    }
}

package com.priredor.android.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same item when their keys are equal, and unchanged when they are equal as a whole.
 */
open class KeyedListDiffUtil<T>(
    private val oldList: List<T>,
    private val newList: List<T>,
    private val key: (T) -> Any?
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return key(oldList[oldItemPosition]) == key(newList[newItemPosition])
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}

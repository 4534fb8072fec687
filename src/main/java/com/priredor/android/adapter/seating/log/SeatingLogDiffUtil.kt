package com.priredor.android.adapter.seating.log

import androidx.recyclerview.widget.DiffUtil
import com.priredor.android.viewmodel.seating.log.SeatingLogItemView

class SeatingLogDiffUtil {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<SeatingLogItemView>() {
            override fun areItemsTheSame(oldItem: SeatingLogItemView, newItem: SeatingLogItemView): Boolean {
                // A log entry has no id of its own: the guest and the time of the change name it.
                return oldItem.guestId == newItem.guestId && oldItem.changeDate == newItem.changeDate
            }

            override fun areContentsTheSame(oldItem: SeatingLogItemView, newItem: SeatingLogItemView): Boolean {
                return oldItem == newItem
            }
        }
    }
}

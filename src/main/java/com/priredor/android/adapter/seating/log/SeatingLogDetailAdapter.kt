/*
 * Shows a fixed list of field title and value pairs, one row per entry. Each row is inflated from
 * seating_log_detail_item, and its two text views are looked up once when the holder is created.
 */
package com.priredor.android.adapter.seating.log

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.viewmodel.seating.log.SeatingLogDetailViewModel

class SeatingLogDetailAdapter(private val viewItems: List<SeatingLogDetailViewModel.SeatingLogDetailView>) :
    RecyclerView.Adapter<SeatingLogDetailAdapter.ViewHolder>() {

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val guestFieldNameTextView: TextView
        val guestFieldValueTextView: TextView

        init {
            guestFieldNameTextView = v.findViewById(R.id.tvGuestFieldName)
            guestFieldValueTextView = v.findViewById(R.id.tvGuestFieldValue)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.seating_log_detail_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position always lies below getItemCount, which is viewItems.size, so this index is
        // in range.
        val viewItem = viewItems[position]
        holder.guestFieldNameTextView.text = viewItem.fieldTitle
        holder.guestFieldValueTextView.text = viewItem.fieldValue
    }

    override fun getItemCount() = viewItems.size
}

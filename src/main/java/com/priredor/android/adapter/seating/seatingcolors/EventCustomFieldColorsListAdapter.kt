/*
 * Shows a list of event custom fields, each row with the field's name and a check mark visible
 * only when the item is selected, and reports taps to an optional listener with the tapped item's
 * id. The caller supplies items through setData, which replaces the whole list and redraws every
 * row. onBindViewHolder stores the item on the holder, and the click handler set up once in the
 * holder's init reads whichever item is bound at tap time.
 */
package com.priredor.android.adapter.seating.seatingcolors

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.R
import com.priredor.android.viewmodel.seating.EventCustomFieldColorsListViewModel.EventCustomFieldColorsItem

class EventCustomFieldColorsListAdapter(private val listener: EventCustomFieldColorsListAdapterListener?) : RecyclerView.Adapter<EventCustomFieldColorsListAdapter.ViewHolder>() {

    /**
     * Null until setData is called; while null, getItemCount reports 0 rows.
     */
    private var itemViews: List<EventCustomFieldColorsItem>? = null

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val eventCustomFieldNameTextView: TextView = v.findViewById(R.id.tvEventCustomFieldName)
        val checkmarkImageView: ImageView = v.findViewById(R.id.ivCheckMark)
        /**
         * Reassigned on every bind because RecyclerView reuses holders; a tap on a holder that was
         * never bound does nothing.
         */
        var viewItem: EventCustomFieldColorsItem? = null

        init {
            v.setOnClickListener {
                viewItem?.let {
                    listener?.didSelectEventCustomField(it.eventCustomFiledId)
                }
            }
        }
    }

    interface EventCustomFieldColorsListAdapterListener {
        fun didSelectEventCustomField(eventCustomFieldId: Int)
    }

    /**
     * Calling with no argument clears the list; notifyDataSetChanged rebinds all rows without
     * diffing.
     */
    fun setData(items: List<EventCustomFieldColorsItem>? = null) {
        itemViews = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.event_custom_field_color_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return itemViews?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        itemViews?.get(position)?.let {
            holder.viewItem = it
            holder.eventCustomFieldNameTextView.text = it.name

            if (it.isSelected) {
                holder.checkmarkImageView.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the check mark's layout space, so the row does not shift when
                // selection changes.
                holder.checkmarkImageView.visibility = View.INVISIBLE
            }
        }
    }
}

/*
 * Lists seating table types, each with an image and a name, in a RecyclerView, and starts dragging
 * a table when its row is long-pressed. The list is fixed at construction, with no way to replace
 * it. Each bind attaches a SeatingTableItemTouchListener built from the row's card view and a
 * SeatingTableDraggedView made from the item's table type value.
 */
package com.priredor.android.adapter.seating

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.R
import com.priredor.android.adapter.seating.listeners.SeatingTableItemTouchListener
import com.priredor.android.view.seating.views.SeatingTableDraggedView
import com.priredor.android.viewmodel.seating.SeatingTablesViewModel

class SeatingTablesAdapter(
        private val itemViews: List<SeatingTablesViewModel.SeatingTablesView>
): RecyclerView.Adapter<SeatingTablesAdapter.ViewHolder>() {

    class ViewHolder(v: View): RecyclerView.ViewHolder(v) {
        val seatingTableImageView: ImageView = v.findViewById(R.id.ivSeatingTable)
        val nameTextView: TextView = v.findViewById(R.id.tvSeatingTableName)
        var tableItemView: SeatingTablesViewModel.SeatingTablesView? = null
        val tableCardView: CardView = v.findViewById(R.id.cvImageToDrag)
        /**
         * Image inside the card that is handed to the long-press listener.
         */
        val seatingTableToDraImageView: ImageView = v.findViewById(R.id.ivSeatingTableToDrag)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.seating_table_item, parent, false))

    override fun getItemCount(): Int = itemViews.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val view = itemViews[position]
        holder.tableItemView = view
        holder.seatingTableImageView.setImageResource(view.imageResource)
        // The dragged card shows the same image as the row.
        holder.seatingTableToDraImageView.setImageResource(view.imageResource)
        holder.nameTextView.text = view.name
        view.let {
            // Sets a fresh listener on every bind, replacing any listener a recycled row still
            // holds from a different table type.
            holder.itemView.setOnLongClickListener(SeatingTableItemTouchListener(holder.tableCardView, SeatingTableDraggedView(it.tableType.value, null)))
        }
    }
}

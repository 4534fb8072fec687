/*
 * Shows a legend with one row per colour option: a coloured swatch and the option's name. The list
 * is optional, and setData swaps it and redraws every row.
 */
package com.priredor.android.adapter.seating

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.viewmodel.seating.SeatingColorLegendViewModel

class SeatingColorLegendAdapter(
        private var itemViews: List<SeatingColorLegendViewModel.EventCustomFieldOptionView>? = null
)
    : RecyclerView.Adapter<SeatingColorLegendAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rootView = LayoutInflater.from(parent.context)
                .inflate(R.layout.seating_color_legend_item, parent, false)
        
        return ViewHolder(rootView)
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount() = itemViews?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows are bound only when the list is present, so a null list leaves the holder
        // unchanged.
        val optionItemView = itemViews?.get(position)
        
        optionItemView?.let {
            // Mutates before recolouring so each swatch keeps its own colour instead of sharing
            // one drawable state.
            val gradientDrawable = holder.seatingColorView.background.mutate() as GradientDrawable
            // rgbColor has to be text that Color.parseColor accepts, or binding throws.
            gradientDrawable.setColor(Color.parseColor(it.rgbColor))
            
            holder.optionName.text = it.name
        }
    }

    fun setData(itemViews: List<SeatingColorLegendViewModel.EventCustomFieldOptionView>? = null) {
        this.itemViews = itemViews
        // Every row is rebound, since the new list is not diffed against the old one.
        notifyDataSetChanged()
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val seatingColorView: View = v.findViewById(R.id.vSeatingColor)
        val optionName: TextView = v.findViewById(R.id.tvOptionName)

        var itemView: SeatingColorLegendViewModel.EventCustomFieldOptionView? = null
    }
}

/*
 * Shows a list of named colors. Each row has a swatch tinted from the item's hex value and a
 * checkmark that shows whether the item is selected. setData replaces the list and redraws every
 * row. Each view holder keeps the item last bound to it, so a tap reports that item to the
 * optional listener.
 */
package com.priredor.android.adapter.editseatingmapcolor

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.R
import com.priredor.android.viewmodel.editseatingmapcolor.EditSeatingMapColorViewModel.EditSeatingMapColorView

class EditSeatingMapColorAdapter(private var itemViews: List<EditSeatingMapColorView>? = null,
                                 private var listener: EditSeatingMapColorAdapterListener? = null)
    : RecyclerView.Adapter<EditSeatingMapColorAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view= LayoutInflater.from(parent.context)
            .inflate(R.layout.edit_seating_map_color_item, parent,false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int
    {
        // A null list shows as an empty list.
        return itemViews?.size?:0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        val itemView= itemViews?.get(position)
        // The swatch background must be a GradientDrawable and colorHex must be a string
        // Color.parseColor accepts, or the cast or the parse throws. mutate() keeps the tint from
        // reaching other views that share the drawable, and a null colorHex keeps the holder's
        // previous tint.
        if (itemView != null)
        {
            // The holder is reused across positions, so it stores the item here for its click
            // handler to report the row now on screen.
            holder.editView= itemView
            holder.nameTextView.text= itemView.colorName

            //Background color
            itemView.colorHex?.let {
                (holder.colorView.background.mutate() as GradientDrawable).setColor(Color.parseColor(it))
            }

            // Both branches set an image so that a reused holder never shows the last item's check
            // state.
            if(itemView.isSelected)
                holder.checkMarkImageView.setImageResource(R.drawable.ic_edit_selected_checkmark)
            else
                holder.checkMarkImageView.setImageResource(R.drawable.ic_edit_empty_checkmark)
        }
    }

    /**
     * Set data for the adapter
     */
    fun setData(items: List<EditSeatingMapColorView>? = null)
    {
        // Setting the list always triggers a full refresh, and null clears the list.
        itemViews= items
        notifyDataSetChanged()
    }

    inner class ViewHolder(v: View): RecyclerView.ViewHolder(v)
    {
        val nameTextView: TextView= v.findViewById(R.id.tvOptionName)
        val checkMarkImageView: ImageView= v.findViewById(R.id.ivCheckMark)
        val colorView: View= v.findViewById(R.id.vColor)
        var editView: EditSeatingMapColorView? = null

        init {
            // The listener is attached once when the holder is created and reads editView at click
            // time, so it passes null if nothing has been bound yet.
            v.setOnClickListener {
                listener?.didSelectItem(editView)
            }
        }
    }

    /**
     * A callback that the adapter will use to inform the selected item.
     */
    interface EditSeatingMapColorAdapterListener
    {
        /**
         * Called when the user selects a color.
         * @param editItemView
         */
        fun didSelectItem(editItemView: EditSeatingMapColorView?)
    }
}

/*
 * Shows a list of sort options and puts a check mark on the one whose id matches the current
 * selection. Tapping a row stores its id as the new selection, passes the id to the listener and
 * redraws every row so the check mark moves. The caller's layout resource must contain the name
 * and check-mark views. A null data list gives an empty list.
 */
package com.priredor.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.viewmodel.sortmenu.SortMenuViewModel

class SortMenuAdapter(
    private var sortMenuData: List<SortMenuViewModel.SortMenuItemView>?,
    private var optionSelected: Int,
    private var sortMenuItemResourceId: Int,
    private val sortMenuAdapterListener: SortMenuAdapterListener
) : RecyclerView.Adapter<SortMenuAdapter.ViewHolder>() {

    /**
     * Inner, so the click handler can write the adapter's selection and ask the adapter to redraw.
     */
    inner class ViewHolder(v: View, private val sortMenuAdapterListener: SortMenuAdapterListener) : RecyclerView.ViewHolder(v) {
        /**
         * Set on each bind, so a tap on a holder that has not been bound yet does nothing.
         */
        var sortMenuItemView: SortMenuViewModel.SortMenuItemView? = null
        val nameTextView: TextView = v.findViewById(R.id.tvItemName)
        val checkMarkTextView: ImageView = v.findViewById(R.id.ivCheckMark)

        init {
            v.setOnClickListener {
                sortMenuItemView?.let {
                    optionSelected = it.id
                    sortMenuAdapterListener.onItemSelected(it.id)
                    // This redraws every row, because both the old checked row and the new one
                    // must change.
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(sortMenuItemResourceId, parent, false),
            sortMenuAdapterListener
        )
    }

    override fun getItemCount(): Int {
        return sortMenuData?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        sortMenuData?.let {
            val item = it[position]

            holder.sortMenuItemView = item
            holder.nameTextView.text = item.itemName

            if (item.id == optionSelected) {
                holder.checkMarkTextView.visibility = View.VISIBLE
            } else {
                holder.checkMarkTextView.visibility = View.INVISIBLE
            }
        }
    }

    interface SortMenuAdapterListener {
        fun onItemSelected(id: Int)
    }
}

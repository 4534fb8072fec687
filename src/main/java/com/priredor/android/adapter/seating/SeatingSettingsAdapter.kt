/*
 * Shows the seating settings rows in a RecyclerView, each with a name, an icon and a bottom
 * divider, and forwards a tapped row to the fragment listener. setData swaps in a new list and
 * redraws every row. onBindViewHolder stores the bound item on its holder, so the click handler
 * set once in the holder's init always reads the row's current item. Only the EDIT_FLOOR_PLAN and
 * SEATING_COLOR_LEGEND ids lead to a listener call.
 */
package com.priredor.android.adapter.seating

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.R
import com.priredor.android.view.seating.SeatingSettingsFragment
import com.priredor.android.viewmodel.seating.SeatingSettingsViewIds
import com.priredor.android.viewmodel.seating.SeatingSettingsViewModel

class SeatingSettingsAdapter(
    private var itemViews: List<SeatingSettingsViewModel.SeatingSettingsView>? = null,
    private val listener: SeatingSettingsFragment.SeatingSettingsFragmentListener?
) :
    RecyclerView.Adapter<SeatingSettingsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.seating_settings_item, parent, false))

    /**
     * A null list counts as zero rows, so no binding happens until setData supplies items.
     */
    override fun getItemCount(): Int = itemViews?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        itemViews?.let {
            it[position]?.let {
                holder.settingsView = it
                holder.settingsName.text = it.name
                holder.settingsIconImageView.setImageResource(it.imageResource)
                // Hides the divider under the last row only. With three items, position 2 gets
                // GONE and positions 0 and 1 get VISIBLE. The else branch is needed because a
                // recycled holder may still carry GONE from an earlier last-row bind.
                if (position == (itemViews?.size ?: 0) - 1) {
                    holder.bottomBorderView.visibility = View.GONE
                } else {
                    holder.bottomBorderView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Replaces the list reference and rebinds every row; passing null or nothing empties the list.
     */
    fun setData(items: List<SeatingSettingsViewModel.SeatingSettingsView>? = null) {
        itemViews = items
        notifyDataSetChanged()
    }

    /**
     * Declared inner so the click handler can reach the adapter's listener.
     */
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val settingsIconImageView: ImageView = v.findViewById(R.id.ivSeatingSettingsIcon)
        val settingsName: TextView = v.findViewById(R.id.tvSeatingSettingsName)
        var settingsView: SeatingSettingsViewModel.SeatingSettingsView? = null
        val bottomBorderView: View = v.findViewById(R.id.ivBottomBorder)

        init {
            v.setOnClickListener {
                settingsView?.let {
                    // Any other viewId, or a null listener, makes the tap do nothing.
                    when (it.viewId) {
                        SeatingSettingsViewIds.EDIT_FLOOR_PLAN -> listener?.showEditFloorPlan()
                        SeatingSettingsViewIds.SEATING_COLOR_LEGEND -> listener?.showSeatingColors()
                        else -> {}
                    }
                }
            }
        }
    }
}

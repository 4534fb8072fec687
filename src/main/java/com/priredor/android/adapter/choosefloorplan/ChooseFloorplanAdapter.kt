/*
 * Feeds floorplan previews to a list. The adapter keeps its own copy of the items, and the holders
 * it creates pass each tap to the listener.
 */
package com.priredor.android.adapter.choosefloorplan

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.viewmodel.choosefloorplan.SeatingMapView

class ChooseFloorplanAdapter(private val listener: ChooseFloorplanAdapterListener?) : RecyclerView.Adapter<ChooseFloorplanItemViewHolder>() {

    private val itemViews: MutableList<SeatingMapView> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseFloorplanItemViewHolder {
        return ChooseFloorplanItemViewHolder.from(parent, listener)
    }

    override fun onBindViewHolder(holder: ChooseFloorplanItemViewHolder, position: Int) {
        holder.bind(itemViews[position])
    }

    override fun getItemCount() = itemViews.size

     fun updateAdapter(seatingMapViews: List<SeatingMapView>) {
         // The diff runs against the current contents first. The list is then refilled, so holders
         // bound during the dispatch read the new items.
         DiffUtil.calculateDiff(ChooseFloorplanDiffUtil(itemViews, seatingMapViews)).apply {
             itemViews.clear()
             itemViews.addAll(seatingMapViews)

             dispatchUpdatesTo(this@ChooseFloorplanAdapter)
         }
     }
}

/*
 * Binds one floorplan item: its name, a preview image loaded from its URL, and a highlighted
 * background when it is selected. The factory in the companion inflates the row and attaches a
 * click handler. That handler reads whichever item the holder has at tap time, so a recycled
 * holder reports its latest item. Each bind sets the image, the unavailable notice and the
 * background on every path, so nothing is left over from an item shown earlier.
 */
package com.priredor.android.adapter.choosefloorplan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.priredor.android.R
import com.priredor.android.viewmodel.choosefloorplan.SeatingMapView

class ChooseFloorplanItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    private val floorplanNameTextView = view.findViewById<TextView>(R.id.tvFloorplanName)

    private val floorplanImagePreview: ImageView = view.findViewById(R.id.ivPreviewFloorplanImage)
    private val previewNotAvailableImageView: ImageView = view.findViewById(R.id.ivPreviewNotAvailable)
    private val previewNotAvailableTextView: TextView = view.findViewById(R.id.tvPreviewNotAvailable)
    private val previewImageConstraintLayout: ConstraintLayout = view.findViewById(R.id.clFloorplanImage)
    /**
     * The last bound item. It is null until the first bind, and the click handler reads it.
     */
    private var seatingMapView: SeatingMapView? = null

    fun bind(itemView: SeatingMapView) {
        seatingMapView = itemView

        floorplanNameTextView.text = itemView.name

        setFloorplanImage()
        setSelected()
    }

    private fun setSelected() {
        // A null item or a null flag counts as not selected.
        if (seatingMapView?.isSelected == true) {
            previewImageConstraintLayout.background = ContextCompat.getDrawable(previewImageConstraintLayout.context,
                R.drawable.floorplan_image_selected_shape)
        } else {
            // Drops the selected shape before the plain white fill is applied.
            previewImageConstraintLayout.background = null
            previewImageConstraintLayout.setBackgroundColor(ContextCompat.getColor(previewImageConstraintLayout.context, R.color.ffffffff))
        }
    }

    private fun setFloorplanImage() {
        // A non-empty URL is loaded. An empty or missing URL shows the grid drawable with the
        // notice hidden.
        seatingMapView?.floorPlanImageUrl?.let {
            if (it.isNotEmpty()) {
                // The app's shared Picasso loads the image, with this holder's callback on the
                // request. The grid placeholder shows while loading. The unavailable notice is
                // hidden before loading, and the callback shows it if the load fails.
                setVisibilityPreviewUnavailable(View.GONE)
                Picasso.get()
                        .load(it)
                        .placeholder(R.drawable.ic_seating_map_grid)
                        .into(floorplanImagePreview, object : Callback {
                            override fun onSuccess() = setVisibilityPreviewUnavailable(View.GONE)
                            override fun onError(e: Exception?) = setVisibilityPreviewUnavailable(View.VISIBLE)
                        })
            } else {
                // The grid drawable replaces any image from an earlier item, since no load starts
                // here.
                floorplanImagePreview.setImageDrawable(ContextCompat.getDrawable(floorplanImagePreview.context, R.drawable.ic_seating_map_grid))
                setVisibilityPreviewUnavailable(View.GONE)
            }
        } ?: run {
            setVisibilityPreviewUnavailable(View.GONE)
            floorplanImagePreview.setImageDrawable(ContextCompat.getDrawable(floorplanImagePreview.context, R.drawable.ic_seating_map_grid))
        }
    }

    /**
     * The notice icon and text always share one visibility.
     */
    private fun setVisibilityPreviewUnavailable(visibility: Int) {
        previewNotAvailableImageView.visibility = visibility
        previewNotAvailableTextView.visibility = visibility
    }

    companion object {
        fun from(parent: ViewGroup, listener: ChooseFloorplanAdapterListener?): ChooseFloorplanItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(R.layout.choose_floor_plan_item, parent, false)
            val holder = ChooseFloorplanItemViewHolder(view)
            // Set once per holder. With a null listener, a tap does nothing.
            view.setOnClickListener {
                holder.seatingMapView?.let {
                    val floorplanServerId = it.floorPlanId
                    // Both ids come from the item bound at the moment of the tap.
                    listener?.didSelectFloorplan(floorplanServerId, holder.seatingMapView?.floorPlanSessionServerId)
                }
            }
            return holder
        }
    }
}

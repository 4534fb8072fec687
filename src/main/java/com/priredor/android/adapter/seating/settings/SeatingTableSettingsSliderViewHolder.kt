/*
 * Binds a setting edited with a Material slider, shown with the setting name and a degree label.
 * bind pushes the item's value into the label and the slider. The change listener added once in
 * from writes each new slider value back into the bound item, refreshes the label and reports the
 * item to the adapter listener.
 */
package com.priredor.android.adapter.seating.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.slider.Slider
import com.priredor.android.R
import com.priredor.android.adapter.seating.SeatingTableSettingsAdapter
import com.priredor.android.factory.seating.settings.SeatingTableSettingsViewSlider

class SeatingTableSettingsSliderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val settingsName: TextView = view.findViewById(R.id.tvTableSettingName)
    private val sliderValueTextView: TextView = view.findViewById(R.id.tvSliderValue)
    private val rotationSlider: Slider = view.findViewById(R.id.sbSlider)

    private var itemViewSlider: SeatingTableSettingsViewSlider? = null

    fun bind(item: SeatingTableSettingsViewSlider) {
        this.itemViewSlider = item

        this.settingsName.text = item.name
        // toInt truncates toward zero, so a value of 45.7 shows as 45°.
        this.sliderValueTextView.text = "${item.value.toInt()}°"
        this.rotationSlider.value = item.value
    }

    companion object {
        fun from(
            parent: ViewGroup,
            listener: SeatingTableSettingsAdapter.SeatingTableSettingsAdapterListener?
        ): SeatingTableSettingsSliderViewHolder {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.table_settings_slider_item, parent, false)
            val viewHolder = SeatingTableSettingsSliderViewHolder(view)

            viewHolder.rotationSlider.addOnChangeListener { _, value, _ ->
                viewHolder.itemViewSlider?.let { slider ->
                    viewHolder.sliderValueTextView.text = "$value°"
                    // The bound item is changed in place, so a later bind of the same item
                    // restores this value.
                    slider.value = value

                    listener?.didUpdateSeatingTable(slider.viewID, slider)
                }
            }

            return viewHolder
        }
    }
}

/*
 * Binds one QR scan setting to a row with a title, an optional description and a switch, and dims
 * the row when the setting cannot be changed. The factory from inflates the row and attaches the
 * switch listener once. After that, bind stores the shown item, and the listener reads it to
 * report that item's id with the new checked state.
 */
package com.priredor.android.adapter.moremenu

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.viewmodel.moremenu.QRCodeScanSettingsItemView

class QRCodeScanSettingsSwitchViewHolder(view: View): RecyclerView.ViewHolder(view) {

    private val titleTextView = view.findViewById<TextView>(R.id.tvTitle)
    private val descriptionTextView = view.findViewById<TextView>(R.id.tvDescription)
    private val switchControl = view.findViewById<SwitchCompat>(R.id.swSettingsOption)
    /**
     * Null until the first bind, and while it is null, switch changes are not reported.
     */
    private var viewItem: QRCodeScanSettingsItemView? = null

    fun bind(item: QRCodeScanSettingsItemView) {
        // Stored before the switch is set, so the listener reports the id of the item now on this
        // row.
        viewItem = item

        titleTextView.text = item.title
        descriptionTextView.text = item.description

        // Without a description, the title is centered vertically in the row. With one, it sits at
        // the bottom above the visible description.
        titleTextView.gravity = if(item.description == null) { Gravity.CENTER_VERTICAL } else { Gravity.BOTTOM }
        descriptionTextView.visibility = if(item.description != null) { View.VISIBLE } else { View.GONE }

        switchControl.isChecked = item.enabled
        switchControl.isEnabled = item.isSettingEnabled
        if(item.isSettingEnabled) {
            titleTextView.alpha = 1.0f
            descriptionTextView.alpha = 1.0f
            switchControl.alpha = 1.0f
        }else {
            // A setting that cannot be changed shows all three views at 30% opacity.
            titleTextView.alpha = 0.3f
            descriptionTextView.alpha = 0.3f
            switchControl.alpha = 0.3f
        }

    }

    companion object {
        fun from(parent: ViewGroup, listener: QRCodeScanSettingsAdapterListener?): QRCodeScanSettingsSwitchViewHolder {
            val inflater = LayoutInflater.from(parent.context)

            val view = inflater.inflate(R.layout.more_menu_settings_switch_item, parent, false)
            val holder = QRCodeScanSettingsSwitchViewHolder(view)
            holder.switchControl.setOnCheckedChangeListener { buttonView, isChecked ->
                holder.viewItem?.let {
                    listener?.onCheckedQRCodeScanSettings(
                        it.itemId,
                        isChecked
                    )
                }
            }

            return holder
        }
    }
}

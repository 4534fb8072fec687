/*
 * Builds the row whose button starts kiosk mode. from() inflates the layout without attaching it
 * to the parent and wraps it in a holder. It then wires the button tap to the listener's
 * activateKioskMode, so a null listener makes the tap do nothing. The row has no bind step, so
 * nothing on it changes after creation.
 */
package com.priredor.android.adapter.kioskmode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.R

class KioskModeSetupActivateKioskModeItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val activateKioskModeButton: Button = view.findViewById(R.id.btActivateKioskMode)

    companion object {
        fun from(parent: ViewGroup, listener: KioskModeSetupAdapterListener?): KioskModeSetupActivateKioskModeItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(R.layout.kiosk_mode_setup_activate_kiosk_mode_item, parent, false)
            return KioskModeSetupActivateKioskModeItemViewHolder(view)
                .apply {
                    activateKioskModeButton.setOnClickListener {
                        listener?.activateKioskMode()
                    }
                }
        }
    }
}

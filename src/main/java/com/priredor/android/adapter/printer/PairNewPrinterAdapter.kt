/*
 * Lists Bluetooth devices by name and address and reports the device of a tapped row. setData
 * swaps in a whole new list and redraws every row. A null list shows no rows.
 */
package com.priredor.android.adapter.printer

import android.bluetooth.BluetoothDevice
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.viewmodel.printer.PairNewPrinterViewModel

class PairNewPrinterAdapter(
    private var itemViews: List<PairNewPrinterViewModel.BluetoothDeviceItemView>?,
    private val pairNewPrinterAdapterListener: PairNewPrinterAdapterListener
) : RecyclerView.Adapter<PairNewPrinterAdapter.ViewHolder>() {

    interface PairNewPrinterAdapterListener {
        fun onItemSelected(device: BluetoothDevice?)
    }

    inner class ViewHolder(
        v: View,
        private val pairNewPrinterAdapterListener: PairNewPrinterAdapterListener
    ) : RecyclerView.ViewHolder(v) {
        /**
         * Set by onBindViewHolder. The click handler reads it at tap time, so a recycled holder
         * reports the device it currently shows.
         */
        var bluetoothDeviceItemView: PairNewPrinterViewModel.BluetoothDeviceItemView? = null
        /**
         * The !! makes construction throw if the inflated layout lacks this id.
         */
        val deviceNameTextView = v.findViewById<TextView>(R.id.tvDeviceName)!!
        val deviceAddressTextView = v.findViewById<TextView>(R.id.tvDeviceAddress)!!

        init {
            // Taps before the first bind are ignored because the item is still null.
            v.setOnClickListener {
                bluetoothDeviceItemView?.let { device ->
                    pairNewPrinterAdapterListener.onItemSelected(device.bluetoothDevice)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.pair_new_printer_item,
                parent,
                false
            ),
            pairNewPrinterAdapterListener
        )
    }

    override fun getItemCount(): Int {
        // Zero while no list has been given.
        return itemViews?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemView = itemViews ?: return
        itemView[position].apply {
            holder.bluetoothDeviceItemView = this

            holder.deviceNameTextView.text = this.deviceName
            holder.deviceAddressTextView.text = this.deviceAddress
        }
    }

    fun setData(items: List<PairNewPrinterViewModel.BluetoothDeviceItemView>) {
        itemViews = items
        // No diff is computed, so every row is rebound after any change.
        notifyDataSetChanged()
    }
}

/*
 * Finds unpaired Bluetooth devices and pairs with one, exposing the devices found as LiveData for
 * a list. Construction builds one BroadcastReceiver and registers it with the application context
 * for the device-found, discovery-finished and bond-state-changed actions; onCleared unregisters
 * it. searchBluetoothDevices clears the shared device list and starts a scan. The receiver appends
 * each new unbonded device and republishes the list, and getDevices maps that list to
 * BluetoothDeviceItemView rows. A finished scan and a completed bond are reported through the
 * listener given to the constructor.
 */
package com.priredor.android.viewmodel.printer

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Parcelable

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

class PairNewPrinterViewModel(
    application: Application,
    private val listener: PairNewPrinterViewModelListener
) : AndroidViewModel(application) {

    /**
     * Null on hardware without Bluetooth; its only use is guarded by ?.let, so searching then does
     * nothing.
     */
    private val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
    private val bluetoothDevices = mutableListOf<BluetoothDevice>()
    /**
     * Wraps the same list instance; each change reassigns value to that list, so observers and the
     * mapping run again.
     */
    private val bluetoothDevicesLiveData = MutableLiveData(bluetoothDevices)
    private lateinit var broadcastReceiver : BroadcastReceiver

    private var bluetoothDeviceItemViews: LiveData<List<BluetoothDeviceItemView>>? = null

    init {
        // The receiver must exist before registerServices, since that method reads the lateinit
        // field.
        initBroadcastReceiver()
        registerServices()
    }

    fun getDevices(): LiveData<List<BluetoothDeviceItemView>>? {
        // Built lazily once; every later call returns the same LiveData.
        if (bluetoothDeviceItemViews == null) {
            mapBluetoothDeviceToItemView()
        }

        return bluetoothDeviceItemViews
    }

    @SuppressLint("MissingPermission")
    fun searchBluetoothDevices() {
        bluetoothAdapter?.let {
            if (it.isDiscovering) {
                it.cancelDiscovery()
            }

            // Publishing the emptied list clears rows from the previous scan before new results
            // arrive.
            bluetoothDevices.clear()
            bluetoothDevicesLiveData.value = bluetoothDevices

            it.startDiscovery()
        }
    }

    @SuppressLint("MissingPermission")
    fun pairDevice(device: BluetoothDevice) {
        // Bonding proceeds asynchronously; its completion arrives as ACTION_BOND_STATE_CHANGED in
        // the receiver.
        device.createBond()
    }

    @SuppressLint("MissingPermission")
    private fun bluetoothDeviceToItemView(bluetoothDevice: BluetoothDevice): BluetoothDeviceItemView =
        BluetoothDeviceItemView(
            deviceName = bluetoothDevice.name ?: "No Name",
            deviceAddress = bluetoothDevice.address,
            bluetoothDevice = bluetoothDevice
        )

    private fun searchForDevice(device: BluetoothDevice): Boolean {
        // Devices are matched by address, so a device reported again is not added twice.
        bluetoothDevices.forEach {
            if (it.address == device.address) return true
        }

        return false
    }

    private fun mapBluetoothDeviceToItemView() {
        bluetoothDeviceItemViews = bluetoothDevicesLiveData.map { devices ->
            devices.map { bluetoothDevice ->
                bluetoothDeviceToItemView(bluetoothDevice)
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun initBroadcastReceiver() {
        broadcastReceiver = object: BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                        val bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR)
                        val prevBondState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.ERROR)

                        // Only the step from bonding to bonded notifies the listener; a missing
                        // extra reads as ERROR and never matches.
                        if (bondState == BluetoothDevice.BOND_BONDED && prevBondState == BluetoothDevice.BOND_BONDING) {
                            listener.onActionBondStateChanged()
                        }
                    }
                    BluetoothDevice.ACTION_FOUND -> {
                        // Android 13 and later use the typed getter; older versions cast the
                        // extra, which yields null for any other type.
                        val device = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)
                        } else {
                            intent.getParcelableExtra<Parcelable>(BluetoothDevice.EXTRA_DEVICE) as? BluetoothDevice
                        }

                        device?.let {
                            // Devices that are already bonded and addresses already known are
                            // skipped; onReceive runs on the main thread, so setting value
                            // directly is allowed.
                            if (it.bondState != BluetoothDevice.BOND_BONDED && !searchForDevice(it)) {
                                bluetoothDevices.add(it)
                                bluetoothDevicesLiveData.value = bluetoothDevices
                            }
                        }
                    }
                    BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> {
                        listener.onDeviceSearchFinished()
                    }
                }
            }
        }
    }

    private fun registerServices() {
        // One receiver is registered three times, one filter per action; onReceive dispatches on
        // the action.
        val intentFilterDiscovery = IntentFilter(android.bluetooth.BluetoothDevice.ACTION_FOUND)
        getApplication<Application>().applicationContext
            .registerReceiver(
                broadcastReceiver,
                intentFilterDiscovery
            )

        val intentActionDiscoveryFinishedFilter = IntentFilter(android.bluetooth.BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        getApplication<Application>().applicationContext
            .registerReceiver(
                broadcastReceiver,
                intentActionDiscoveryFinishedFilter
            )

        val intentActionBondStateFilter = IntentFilter(android.bluetooth.BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        getApplication<Application>().applicationContext
            .registerReceiver(
                broadcastReceiver,
                intentActionBondStateFilter
            )
    }

    override fun onCleared() {
        // A single unregister call removes the receiver for all three filters.
        getApplication<Application>().applicationContext.unregisterReceiver(broadcastReceiver)
        super.onCleared()
    }

    /**
     * Keeps the BluetoothDevice itself, which pairDevice takes as its argument.
     */
    data class BluetoothDeviceItemView(
        var deviceName: String?,
        var deviceAddress: String?,
        var bluetoothDevice: BluetoothDevice
    )

    interface PairNewPrinterViewModelListener {
        fun onActionBondStateChanged()
        fun onDeviceSearchFinished()
    }

}

/*
 * Builds the sectioned row list for a printer picker screen and saves the chosen printer in
 * preferences. searchPrinters fills two cached lists: network printers from the printer SDK, and
 * bonded Bluetooth devices wrapped as NetPrinter objects. getViewItems rebuilds the rows from
 * those caches on every call. The rows keep a fixed order: Wi‑Fi header, Wi‑Fi printers or a
 * placeholder, Bluetooth header, an optional pair-new row, then Bluetooth printers or a
 * placeholder. A printer row is marked connected by comparing its MAC address with the one saved
 * by selectPrinter, so a selection shows only after the next getViewItems call.
 */
package com.priredor.android.viewmodel.printer

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.AndroidViewModel
import com.brother.ptouch.sdk.NetPrinter
import com.brother.ptouch.sdk.Printer
import com.brother.ptouch.sdk.PrinterInfo
import com.google.gson.Gson
import com.priredor.android.R
import com.priredor.android.enums.printer.PrintersListSection
import com.priredor.android.enums.printer.PrintersListViewType
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.utils.printer.PrinterUtils

class PrintersListViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * One list row. viewTypeId holds a PrintersListViewType ordinal, and printer is null for every
     * row but printer rows. isConnected means "selected" on printer rows but "radio enabled" on
     * header, placeholder and pair rows.
     */
    data class PrinterItemView(
        val viewTypeId: Int,
        val sectionId: PrintersListSection,
        val name: String?,
        val description: String?,
        val isConnected: Boolean,
        val printer: NetPrinter?
    )

    /**
     * Assigned only in mapItemsToItemViews; getViewItems rebuilds it first, so the lateinit is
     * always set before it is read.
     */
    private lateinit var printersListViews: List<PrinterItemView>
    /**
     * Null on hardware without Bluetooth; the Bluetooth section then always reads as turned off.
     */
    private val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
    private val preferencesManager =
        PreferencesManager.getInstance(getApplication<Application>())
    private val wifiPrinters = mutableListOf<NetPrinter>()
    private val bluetoothPrinters = mutableListOf<NetPrinter>()

    fun getViewItems(): List<PrinterItemView> {
        mapItemsToItemViews()
        return printersListViews
    }

    /**
     * Both searches run on the calling thread, and callBack runs only after both have returned.
     */
    fun searchPrinters(callBack: () -> Unit) {
        searchWiFiPrinters()
        searchBluetoothPrinters()
        callBack()
    }

    /**
     * Writes three keys, but this class reads back only the MAC address key, in
     * createPrinterItemView.
     */
    fun selectPrinter(printer: NetPrinter, port: PrinterInfo.Port) {
        preferencesManager.write("PRINTER_SETTINGS_MAC_ADDRESS", printer.macAddress)
        preferencesManager.write(
            "PRINTER_SETTINGS_SELECTED_PRINTER",
            Gson().toJson(printer)
        )
        preferencesManager.write("PRINTER_SETTINGS_PRINTER_PORT", port.name)
    }

    fun turnOnBluetooth() {
        bluetoothAdapter?.enable()
    }

    private fun createPrinterItemView(
        printer: NetPrinter,
        sectionId: PrintersListSection
    ): PrinterItemView {
        // The description is ipAddress, which searchBluetoothPrinters never assigns, so Bluetooth
        // rows show whatever NetPrinter holds by default.
        return PrinterItemView(
            PrintersListViewType.PRINTER.ordinal,
            sectionId,
            printer.modelName,
            printer.ipAddress,
            preferencesManager.read("PRINTER_SETTINGS_MAC_ADDRESS") == printer.macAddress,
            printer
        )
    }

    private fun createNoPrinterItemView(
        sectionId: PrintersListSection,
        isConnectionEnabled: Boolean,
        title: String
    ): PrinterItemView {
        return PrinterItemView(
            PrintersListViewType.NO_PRINTER.ordinal,
            sectionId,
            title,
            null,
            isConnectionEnabled,
            null
        )
    }

    private fun createHeaderItemView(
        title: String,
        sectionId: PrintersListSection,
        noConnectionDescription: String,
        isConnectionEnabled: Boolean
    ): PrinterItemView {
        return PrinterItemView(
            PrintersListViewType.HEADER.ordinal,
            sectionId,
            title,
            noConnectionDescription,
            isConnectionEnabled,
            null
        )
    }

    private fun createPairNewPrinterItemView(): PrinterItemView {
        return PrinterItemView(
            PrintersListViewType.PAIR_NEW_PRINTER.ordinal,
            PrintersListSection.BLUETOOTH,
            getApplication<Application>().getString(R.string.pair_new_printer),
            null,
            isBluetoothTurnedOn(),
            null
        )
    }

    private fun mapItemsToItemViews() {
        val printerItems = mutableListOf<PrinterItemView>()
        var headerTitle: String = getApplication<Application>().getString(R.string.wifi)
        var sectionId: PrintersListSection = PrintersListSection.WIFI
        var noConnectionDescription: String =
            getApplication<Application>().getString(R.string.turn_on_wifi)
        printerItems.add(
            createHeaderItemView(
                headerTitle,
                sectionId,
                noConnectionDescription,
                isWiFiTurnedOn()
            )
        )
        // The Wi‑Fi placeholder is added whether Wi‑Fi is on or off, and it carries the radio
        // state in isConnected.
        if (wifiPrinters.size > 0) {
            for (printer in wifiPrinters) {
                printerItems.add(createPrinterItemView(printer, PrintersListSection.WIFI))
            }
        } else {
            printerItems.add(
                createNoPrinterItemView(
                    PrintersListSection.WIFI,
                    isWiFiTurnedOn(),
                    getApplication<Application>().getString(R.string.no_available_printers)
                )
            )
        }
        headerTitle = getApplication<Application>().getString(R.string.bluetooth)
        sectionId = PrintersListSection.BLUETOOTH
        noConnectionDescription =
            getApplication<Application>().getString(R.string.turn_on_bluetooth)
        printerItems.add(
            createHeaderItemView(
                headerTitle,
                sectionId,
                noConnectionDescription,
                isBluetoothTurnedOn()
            )
        )
        // The pair row appears only while Bluetooth is on. The placeholder below appears only
        // while it is off and the cache is empty. So with Bluetooth on and no bonded devices, the
        // section ends with the pair row. If Bluetooth is switched off after a search found two
        // devices, those two rows stay, with no placeholder, until the next search clears them.
        if (isBluetoothTurnedOn()) {
            printerItems.add(createPairNewPrinterItemView())
        }
        if (bluetoothPrinters.size > 0) {
            for (printer in bluetoothPrinters) {
                printerItems.add(createPrinterItemView(printer, PrintersListSection.BLUETOOTH))
            }
        } else if (!isBluetoothTurnedOn()) {
            printerItems.add(
                createNoPrinterItemView(
                    PrintersListSection.BLUETOOTH,
                    isBluetoothTurnedOn(),
                    getApplication<Application>().getString(R.string.no_paired_printers)
                )
            )
        }
        printersListViews = printerItems
    }

    private fun searchWiFiPrinters() {
        val printer = Printer()
        val netPrinters = printer.getNetPrinters(PrinterUtils.PRINTER_MODELS).asIterable()
        // If getNetPrinters throws, this line is never reached and the previous results are kept.
        wifiPrinters.clear()
        for (printerItem in netPrinters)
            wifiPrinters.add(printerItem)
    }

    private fun searchBluetoothPrinters() {
        if (bluetoothAdapter != null) {
            // The list is cleared before the enabled check, so a search run with Bluetooth off
            // empties the section.
            bluetoothPrinters.clear()
            if (bluetoothAdapter.isEnabled) {
                val pairedDevices: Set<BluetoothDevice> = bluetoothAdapter.bondedDevices
                if (pairedDevices.isNotEmpty()) {
                    pairedDevices.forEach { device ->
                        val printer =
                            NetPrinter()
                        // Only the address and name come from the bonded device; device.name may
                        // be null, which leaves the row with no title.
                        printer.macAddress = device.address
                        printer.modelName = device.name
                        bluetoothPrinters.add(printer)
                    }
                }
            }
        }
    }

    /**
     * Returns true only when the active network is Wi‑Fi and is connected or connecting. Wi‑Fi
     * switched on but not joined, or an active cellular network, reads as off.
     */
    private fun isWiFiTurnedOn(): Boolean {
        val connectivityManager =
            getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifiInfo = connectivityManager.activeNetworkInfo
        return wifiInfo != null && wifiInfo.type == ConnectivityManager.TYPE_WIFI &&
            wifiInfo.isConnectedOrConnecting
    }

    private fun isBluetoothTurnedOn(): Boolean {
        return bluetoothAdapter?.isEnabled ?: false
    }
}

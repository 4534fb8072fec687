package com.brother.ptouch.sdk;

import android.bluetooth.BluetoothAdapter;
import android.graphics.Bitmap;

/**
 * Local stand-in for the Brother print SDK (com.brother.ptouch.sdk), which is not served here.
 * A printer is a device: this Printer finds and talks to the stand-in printers configured in
 * {@link StandInPrinters} (none unless added), and printImage hands the bitmap to the printer it
 * is connected to, which keeps it.
 */
public class Printer {

    private PrinterInfo printerInfo = new PrinterInfo();
    private BluetoothAdapter bluetoothAdapter;
    private StandInPrinters.Device connected;

    public void setBluetooth(BluetoothAdapter bluetoothAdapter) {
        this.bluetoothAdapter = bluetoothAdapter;
    }

    public PrinterInfo getPrinterInfo() {
        return printerInfo;
    }

    public void setPrinterInfo(PrinterInfo printerInfo) {
        this.printerInfo = printerInfo;
    }

    /** Searches the network for printers of the given models (model names as "QL-820NWB"). */
    public NetPrinter[] getNetPrinters(String[] models) {
        return StandInPrinters.findNetPrinters(models);
    }

    /** Connects to the printer named by printerInfo's port and address; false when none answers. */
    public boolean startCommunication() {
        if (printerInfo.port == PrinterInfo.Port.BLUETOOTH && (bluetoothAdapter == null || !bluetoothAdapter.isEnabled())) {
            connected = null;
            return false;
        }
        connected = StandInPrinters.find(printerInfo.port, printerInfo.ipAddress, printerInfo.macAddress);
        return connected != null;
    }

    public boolean endCommunication() {
        boolean wasConnected = connected != null;
        connected = null;
        return wasConnected;
    }

    /** The label loaded in the connected printer; index -1 when not connected. */
    public LabelInfo getLabelInfo() {
        LabelInfo labelInfo = new LabelInfo();
        if (connected != null) {
            labelInfo.labelNameIndex = connected.loadedLabelIndex;
        }
        return labelInfo;
    }

    public PrinterStatus printImage(Bitmap bitmap) {
        if (connected == null) {
            return new PrinterStatus(PrinterInfo.ErrorCode.ERROR_COMMUNICATION_ERROR);
        }
        if (bitmap == null) {
            return new PrinterStatus(PrinterInfo.ErrorCode.ERROR_INVALID_PARAMETER);
        }
        if (printerInfo.labelNameIndex != connected.loadedLabelIndex) {
            return new PrinterStatus(PrinterInfo.ErrorCode.ERROR_WRONG_LABEL);
        }
        connected.print(bitmap);
        return new PrinterStatus(PrinterInfo.ErrorCode.ERROR_NONE);
    }
}

package com.brother.ptouch.sdk;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Part of the local stand-in for the Brother print SDK (com.brother.ptouch.sdk), which is not served
 * here (a printer is a device). The printers the stand-in {@link Printer} can find and talk to: none
 * until they are added here (a test fills it). Each keeps the bitmaps printed on it.
 */
public final class StandInPrinters {

    public static final class Device {
        public final PrinterInfo.Port port;
        public final String modelName;
        public final String ipAddress;
        public final String macAddress;
        /** Index of the loaded label in {@link LabelInfo.QL700}. */
        public final int loadedLabelIndex;
        private final List<Bitmap> printed = Collections.synchronizedList(new ArrayList<>());

        Device(PrinterInfo.Port port, String modelName, String ipAddress, String macAddress, int loadedLabelIndex) {
            this.port = port;
            this.modelName = modelName;
            this.ipAddress = ipAddress;
            this.macAddress = macAddress;
            this.loadedLabelIndex = loadedLabelIndex;
        }

        public List<Bitmap> getPrinted() {
            return new ArrayList<>(printed);
        }

        void print(Bitmap bitmap) {
            printed.add(bitmap);
        }
    }

    private static final List<Device> DEVICES = new CopyOnWriteArrayList<>();

    private StandInPrinters() {
    }

    public static Device add(PrinterInfo.Port port, String modelName, String ipAddress, String macAddress, int loadedLabelIndex) {
        Device device = new Device(port, modelName, ipAddress, macAddress, loadedLabelIndex);
        DEVICES.add(device);
        return device;
    }

    public static void clear() {
        DEVICES.clear();
    }

    /** Network printers whose model name contains one of the given models. */
    static NetPrinter[] findNetPrinters(String[] models) {
        List<NetPrinter> found = new ArrayList<>();
        for (Device device : DEVICES) {
            if (device.port != PrinterInfo.Port.NET) {
                continue;
            }
            for (String model : models) {
                if (device.modelName.contains(model)) {
                    NetPrinter netPrinter = new NetPrinter();
                    netPrinter.modelName = device.modelName;
                    netPrinter.ipAddress = device.ipAddress;
                    netPrinter.macAddress = device.macAddress;
                    found.add(netPrinter);
                    break;
                }
            }
        }
        return found.toArray(new NetPrinter[0]);
    }

    /** The printer reached on a port: by IP address over the network, by MAC address over Bluetooth. */
    static Device find(PrinterInfo.Port port, String ipAddress, String macAddress) {
        for (Device device : DEVICES) {
            if (device.port != port) {
                continue;
            }
            String address = port == PrinterInfo.Port.NET ? ipAddress : macAddress;
            String deviceAddress = port == PrinterInfo.Port.NET ? device.ipAddress : device.macAddress;
            if (deviceAddress != null && deviceAddress.equals(address)) {
                return device;
            }
        }
        return null;
    }
}

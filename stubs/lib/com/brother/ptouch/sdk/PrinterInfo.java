package com.brother.ptouch.sdk;

/**
 * Local stand-in for the Brother print SDK (com.brother.ptouch.sdk), which is not served here.
 * The print settings the app sets before it talks to a printer, with the enums it names.
 */
public class PrinterInfo {

    public enum Model { QL_710W, QL_720NW, QL_810W, QL_820NWB }

    public enum Port { NET, BLUETOOTH }

    public enum Orientation { PORTRAIT, LANDSCAPE }

    public enum PrintMode { ORIGINAL, FIT_TO_PAGE }

    public enum Halftone { THRESHOLD, ERRORDIFFUSION, PATTERNDITHER }

    public enum Align { LEFT, CENTER, RIGHT }

    /** The app stores the ordinal of this enum, so the order is low, normal, double speed, high. */
    public enum PrintQuality { LOW_RESOLUTION, NORMAL, DOUBLE_SPEED, HIGH_RESOLUTION }

    public enum ErrorCode { ERROR_NONE, ERROR_COMMUNICATION_ERROR, ERROR_WRONG_LABEL, ERROR_INVALID_PARAMETER }

    public static class Margin {
        public int left;
        public int top;
    }

    public Model printerModel = Model.QL_820NWB;
    public Port port = Port.NET;
    public String ipAddress = "";
    public String macAddress = "";
    public Orientation orientation = Orientation.PORTRAIT;
    public PrintMode printMode = PrintMode.ORIGINAL;
    public int pjDensity;
    public int rjDensity;
    public Halftone halftone = Halftone.THRESHOLD;
    public Align align = Align.LEFT;
    public boolean isAutoCut;
    public int numberOfCopies = 1;
    public PrintQuality printQuality = PrintQuality.NORMAL;
    public Margin margin = new Margin();
    public String workPath;
    public int labelNameIndex = -1;
}

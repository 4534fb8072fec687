package com.brother.ptouch.sdk;

/**
 * Local stand-in for the Brother print SDK (com.brother.ptouch.sdk), which is not served here.
 * A printer found by a search: the app keeps it as JSON (Gson) and reads its model name and addresses.
 */
public class NetPrinter {
    public String modelName = "";
    public String ipAddress = "";
    public String macAddress = "";
}

package com.brother.ptouch.sdk;

/**
 * Local stand-in for the Brother print SDK (com.brother.ptouch.sdk), which is not served here.
 * The result of a print job.
 */
public class PrinterStatus {
    public PrinterInfo.ErrorCode errorCode;

    public PrinterStatus(PrinterInfo.ErrorCode errorCode) {
        this.errorCode = errorCode;
    }
}

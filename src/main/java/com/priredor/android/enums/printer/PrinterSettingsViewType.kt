package com.priredor.android.enums.printer

// Rows of the printer settings screen
enum class PrinterSettingsViewType {
    HEADER,
    PRINTER,
    AUTO_PRINT,
    DIMENSION,
    CUSTOM_LENGTH,
    /**
     * The trailing semicolon ends the constant list, so members may be declared after it.
     */
    PRINT_QUALITY;
}

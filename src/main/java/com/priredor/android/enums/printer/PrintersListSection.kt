/*
 * Two sections of the printers list, split by connection: Wi-Fi or Bluetooth.
 */
package com.priredor.android.enums.printer

enum class PrintersListSection {
    WIFI,
    BLUETOOTH
}

/*
 * Four row kinds of the printers list, with no-printer and pair-new-printer rows.
 */
package com.priredor.android.enums.printer

enum class PrintersListViewType {
    HEADER,
    PRINTER,
    NO_PRINTER,
    PAIR_NEW_PRINTER
}

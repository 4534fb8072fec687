/*
 * Three row kinds of the email support form, ending with send.
 */
package com.priredor.android.enums.moremenu

// Rows
enum class EmailSupportViewType {
    HEADER,
    ROW,
    SEND_BUTTON
}

package com.priredor.android.enums.moremenu

// Items of the email support form
enum class EmailSupportItemType {
    /**
     * Ordinals run from FROM at 0 to SEND at 3, in declaration order.
     */
    FROM,
    SUBJECT,
    MESSAGE,
    SEND
}

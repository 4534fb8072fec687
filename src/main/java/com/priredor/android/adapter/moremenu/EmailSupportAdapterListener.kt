package com.priredor.android.adapter.moremenu

/**
 * Callbacks for the send button and for edits to input rows.
 */
interface EmailSupportAdapterListener {
    fun onSendButtonSelected()
    fun textDidChangeOnEmailSupportItem(id: Int, text: String?)
}

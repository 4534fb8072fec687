/*
 * Mutable data class pairing a session's numeric ID with its name; generated equality compares
 * both fields.
 */
package com.priredor.android.view.editguest.data

data class EditGuestSessionData(var sessionId: Int,
                                var sessionName: String)

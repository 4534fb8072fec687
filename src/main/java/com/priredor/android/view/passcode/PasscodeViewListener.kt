/*
 * Receives keypad input from PasscodeView: a digit as the button's text, or a delete press.
 */
package com.priredor.android.view.passcode

interface PasscodeViewListener {
    fun selectedDeleteButton()
    fun selectedPassCodeButton(sign: String)
}

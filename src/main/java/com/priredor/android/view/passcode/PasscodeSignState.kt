/*
 * The visual states of one passcode placeholder, each mapped to a drawable in PasscodeSignView.
 */
package com.priredor.android.view.passcode

enum class PasscodeSignState {
    ACTIVE, INACTIVE, ERROR
}

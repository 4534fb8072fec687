/*
 * Receives passcode results; the empty defaults let an implementer override only the callbacks it
 * needs.
 */
package com.priredor.android.view.passcode

interface PasscodeLockFragmentListener {
    fun didSetNewPasscode() {}
    fun didEnterPasscodeSuccessfully() {}
    fun didCancelEnterPasscodeInput() {}
}

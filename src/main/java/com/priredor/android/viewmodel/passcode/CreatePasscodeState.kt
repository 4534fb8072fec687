/*
 * First step of setting a passcode: any full entry moves the lock to a confirm state carrying it.
 */
package com.priredor.android.viewmodel.passcode

import com.priredor.android.R

data class CreatePasscodeState(override val titleResource: Int) : PasscodeLockStateType {
    override fun acceptPasscode(passcode: ArrayList<String>, lock: PasscodeLockType) {
        lock.changeStateTo(ConfirmPasscodeState(R.string.confirm_passcode_title, passcode))
    }
}

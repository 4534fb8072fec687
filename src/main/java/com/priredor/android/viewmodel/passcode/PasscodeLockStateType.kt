/*
 * A passcode step: its title and what a full entry does.
 */
package com.priredor.android.viewmodel.passcode

interface PasscodeLockStateType {
    val titleResource: Int
    fun acceptPasscode(passcode: ArrayList<String>, lock: PasscodeLockType)
}

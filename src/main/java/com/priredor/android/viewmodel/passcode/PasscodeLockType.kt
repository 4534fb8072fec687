/*
 * The lock that states act on: its listener, current state, passcode storage, and sign input.
 */
package com.priredor.android.viewmodel.passcode

import com.priredor.android.repository.PasscodeRepository

interface PasscodeLockType {

    var listener: PasscodeLockTypeListener?
    var state: PasscodeLockStateType
    var repository: PasscodeRepository

    fun addSign(sign: String)
    fun removeSign()
    fun changeStateTo(state: PasscodeLockStateType)

}

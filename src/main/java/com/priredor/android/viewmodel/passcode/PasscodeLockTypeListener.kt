/*
 * Callbacks the lock and its states fire for sign changes, state switches, failures, and passcode
 * saved or removed.
 */
package com.priredor.android.viewmodel.passcode

interface PasscodeLockTypeListener {
    fun passcodeLockDidChangeState(lock: PasscodeLockType)
    fun passcodeLockDidFail(lock: PasscodeLockType)
    fun addSignAtIndex(index: Int, lock: PasscodeLockType)
    fun removeSignAtIndex(index: Int, lock: PasscodeLockType)
    fun didActivatePasscodeLock(lock: PasscodeLockType)
    fun didRemovePasscodeLock(lock: PasscodeLockType)
}

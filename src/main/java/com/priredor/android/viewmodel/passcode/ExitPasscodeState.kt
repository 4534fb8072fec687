/*
 * Removes the stored passcode when the entry equals it and reports removal; any other entry only
 * reports failure, leaving the state unchanged.
 */
package com.priredor.android.viewmodel.passcode

data class ExitPasscodeState(override val titleResource: Int) : PasscodeLockStateType {
    override fun acceptPasscode(passcode: ArrayList<String>, lock: PasscodeLockType) {
        if (passcode == lock.repository.getPasscode()) {
            lock.repository.deletePasscode()
            lock.listener?.didRemovePasscodeLock(lock)
        } else {
            lock.listener?.passcodeLockDidFail(lock)
        }
    }
}

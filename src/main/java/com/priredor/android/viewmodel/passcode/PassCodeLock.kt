/*
 * Gathers signs into a buffer and, when four are in, hands a copy to the current state, which
 * decides the outcome. States advance the lock via changeStateTo, which swaps the state 200 ms
 * later on the main thread and then notifies the listener.
 */
package com.priredor.android.viewmodel.passcode

import android.os.Handler
import android.os.Looper
import com.priredor.android.repository.PasscodeRepository

data class PassCodeLock(override var listener: PasscodeLockTypeListener?,
                        override var state: PasscodeLockStateType,
                        override var repository: PasscodeRepository) : PasscodeLockType {

    private val passcodeLength = 4
    private val passcode = ArrayList<String>()

    override fun addSign(sign: String) {
        passcode.add(sign)
        listener?.addSignAtIndex(passcode.size - 1, this)
        if (passcode.size >= passcodeLength) {
            // A copy is sent since the buffer is cleared right after the call returns.
            state.acceptPasscode(ArrayList(passcode), this)
            passcode.clear()
        }
    }

    override fun removeSign() {
        if (passcode.size > 0) {
            passcode.removeLast()
            listener?.removeSignAtIndex(passcode.size, this)
        }
    }

    override fun changeStateTo(state: PasscodeLockStateType) {
        val lock = this
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            lock.state = state
            lock.listener?.passcodeLockDidChangeState(lock)
        }, 200)

    }
}

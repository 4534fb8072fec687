/*
 * Second step of setting a passcode: on a match with the first entry it saves it and reports
 * activation; otherwise it reports failure and restarts creation with a mismatch title.
 */
package com.priredor.android.viewmodel.passcode

import android.os.Handler
import android.os.Looper
import com.priredor.android.R

data class ConfirmPasscodeState(override val titleResource: Int, val passcode: ArrayList<String>) : PasscodeLockStateType {

    private var passcodeToConfirm: ArrayList<String> = passcode

    override fun acceptPasscode(passcode: ArrayList<String>, lock: PasscodeLockType) {
        // Lists compare element by element, so the signs must match in count and order.
        if (passcode == passcodeToConfirm) {
            lock.repository.savePasscode(passcode)

            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                lock.listener?.didActivatePasscodeLock(lock)
            }, 200)
        } else {
            lock.listener?.passcodeLockDidFail(lock)

            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                lock.changeStateTo(CreatePasscodeState(R.string.passcode_does_not_match_title))
            }, 200)
        }
    }
}

package com.priredor.android.viewmodel.passcode

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.priredor.android.repository.PasscodeRepository

class PasscodeLockViewModel(application: Application, private val state: PasscodeLockStateType) : AndroidViewModel(application) {

    private var passCodeLock: PassCodeLock? = null




    /**
     * The lock is built once; later calls return it with the listener passed, so a fragment the
     * system re-creates gets the lock's events instead of the destroyed one.
     */
    fun getPassCodeLock(listener: PasscodeLockTypeListener): PassCodeLock {
        if (passCodeLock == null) {
            val state = state
            val repository = PasscodeRepository(getApplication())
            passCodeLock = PassCodeLock(listener, state, repository)
        }
        passCodeLock!!.listener = listener
        return passCodeLock!!
    }
}

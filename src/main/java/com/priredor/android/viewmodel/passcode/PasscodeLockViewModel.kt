package com.priredor.android.viewmodel.passcode

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.priredor.android.repository.PasscodeRepository

class PasscodeLockViewModel(application: Application, private val state: PasscodeLockStateType) : AndroidViewModel(application) {

    private var passCodeLock: PassCodeLock? = null




    /**
     * The lock is built once; later calls return it and ignore the listener passed, keeping the
     * first.
     */
    fun getPassCodeLock(listener: PasscodeLockTypeListener): PassCodeLock {
        if (passCodeLock == null) {
            val state = state
            val repository = PasscodeRepository(getApplication())
            passCodeLock = PassCodeLock(listener, state, repository)
        }
        return passCodeLock!!
    }
}

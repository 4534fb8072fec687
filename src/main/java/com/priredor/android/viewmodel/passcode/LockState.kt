/*
 * Maps each starting mode to one shared state instance with its title resource.
 */
package com.priredor.android.viewmodel.passcode

import com.priredor.android.R

enum class LockState(val lockStateType: PasscodeLockStateType) {
    CREATE_PASSCODE(CreatePasscodeState(R.string.create_passcode_title)), EXIT_PASSCODE(ExitPasscodeState(R.string.enter_passcode_to_exit_title))
}

/*
 * Callbacks through which the view model reports the outcome of a login.
 */
package com.priredor.android.view.login

interface LoginListener {

    fun loginDidSucceed()
    fun loginFailed(serverErrorCode: String?, errorMessage: String?)

}

/*
 * Gives an AndroidViewModel easy access to a Context.
 */
package com.priredor.android.utils

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel

fun AndroidViewModel.getContext(): Context {
    val application = getApplication<Application>()
    // The application context lives as long as the app, so holding it in the view model does not
    // hold on to an activity.
    return application.applicationContext
}

/*
 * Callback for when the auto-dismiss wait runs out or is tapped.
 */
package com.priredor.android.view.kioskmode

interface AutoDismissButtonListener {
    fun endedAutoDismissTime()
}

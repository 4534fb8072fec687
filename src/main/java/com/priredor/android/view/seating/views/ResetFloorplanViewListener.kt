/*
 * Callback that ResetFloorplanView invokes when its reset button is tapped.
 */
package com.priredor.android.view.seating.views

interface ResetFloorplanViewListener {
    fun selectedResetFloorplanButton()
}

/*
 * Callbacks fired by the count view's minus and plus buttons.
 */
package com.priredor.android.view.kioskmode

interface KioskModeCheckPlusOnesListener {
    fun increaseNumberOfPlusOnesToCheck()
    fun decreaseNumberOfPlusOnesToCheck()
}

/*
 * Gesture listener that reports every down event and double tap as handled.
 */
package com.priredor.android.view.seating.listeners

import android.view.GestureDetector
import android.view.MotionEvent

class SeatingMapSimpleGestureListener: GestureDetector.SimpleOnGestureListener() {
    override fun onDown(e: MotionEvent): Boolean = true
    override fun onDoubleTap(e: MotionEvent): Boolean = true
}

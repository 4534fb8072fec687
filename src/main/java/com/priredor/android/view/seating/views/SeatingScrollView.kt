package com.priredor.android.view.seating.views

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.ScrollView

/*
* Custom ScrollView that also forwards touch events to the zoom and gesture detectors
*/
class SeatingScrollView : ScrollView {
    /**
     * Both detectors are set from outside. While they are null, touches are handled by the
     * ScrollView alone.
     */
    var scaleGestureDetector: ScaleGestureDetector? = null
    var gestureDetector: GestureDetector? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The scroll view handles the event first, then both detectors see it. The returned value
     * comes from gestureDetector when it is set, otherwise from the ScrollView's own
     * dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev).run {
            scaleGestureDetector?.onTouchEvent(ev)
            gestureDetector?.onTouchEvent(ev) ?: this
        }
    }
}

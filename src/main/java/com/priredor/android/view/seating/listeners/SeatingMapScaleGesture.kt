/*
 * Turns pinch gestures into zoom for a seating map whose scrolling is split between a vertical
 * SeatingScrollView and a HorizontalScrollView. onScaleBegin records the focus, then each onScale
 * step calls scale. scale updates and clamps the zoom, scales the layout from its top-left corner
 * and grows its size when zoomed in. It then rescrolls both views so the point under the focus
 * stays in place. currentScale and prevScale carry the zoom between calls.
 */
package com.priredor.android.view.seating.listeners

import android.graphics.Bitmap
import android.util.TypedValue
import android.view.ScaleGestureDetector
import android.widget.HorizontalScrollView
import android.widget.RelativeLayout
import com.priredor.android.view.seating.views.SeatingScrollView
import kotlin.math.roundToInt

// This class handles zooming of the seating map
// Using concepts such as locking scrolling to zoom maps for scaling by using
// scale focus and scale factors and transforming them in scrolling pixels

class SeatingMapScaleGesture(
    private val seatingMapRelativeLayout: RelativeLayout,
    private val seatingMapBitmap: Bitmap,
    private val seatingMapViewScaleFactor: Float,
    private val slSeatingMap: SeatingScrollView,
    private val slHorizontalSeatingMap: HorizontalScrollView,
    private val extraMargin: Int
) : ScaleGestureDetector.SimpleOnScaleGestureListener() {

    /**
     * Focus of the current pinch in view pixels. Every scale call reuses it until the next gesture
     * begins, and it is 0 before any gesture.
     */
    private var focusXBegin = 0f
    private var focusYBegin = 0f

    val minimumZoomScale = 0.5f
    val maximumZoomScale = 4f

    var currentScale = 1f
    /**
     * Zoom from the previous call; currentScale / prevScale is the step the scroll offsets follow.
     */
    private var prevScale = 1f

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        focusXBegin = detector.focusX
        focusYBegin = detector.focusY
        return true
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        scale(detector.scaleFactor, true, false)
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) { }

    fun scale(newScaleFactor: Float, animated: Boolean = false, resetToDefault: Boolean = false) {
        // The factor is added, not multiplied: at 1.2, a factor of 1.05 gives 1.25. A reset wins,
        // then the result is clamped to 0.5..4.
        currentScale -= (1f - newScaleFactor)
        if (resetToDefault) currentScale = 1f
        if (currentScale < minimumZoomScale) currentScale = minimumZoomScale
        if (currentScale > maximumZoomScale) currentScale = maximumZoomScale

        val scrollX = slHorizontalSeatingMap.scrollX
        val scrollY = slSeatingMap.scrollY

        scaleMap(currentScale)

        // Keeps the focused content fixed: scrollX 100, focus 200 and a zoom from 1 to 1.5 give
        // 150 + 100 = 250. Content point 300 becomes 450 and still sits 200 px from the edge.
        val cumulatedScrollX = scrollX * currentScale / prevScale + focusXBegin * (currentScale / prevScale - 1f)
        val cumulatedScrollY = scrollY * currentScale / prevScale + focusYBegin * (currentScale / prevScale - 1f)
        scrollTo(cumulatedScrollX, cumulatedScrollY, animated)
        prevScale = currentScale
    }

    private fun scaleMap(factor: Float) {
        seatingMapRelativeLayout.pivotX = 0f
        seatingMapRelativeLayout.pivotY = 0f
        seatingMapRelativeLayout.scaleX = factor
        seatingMapRelativeLayout.scaleY = factor
        // Below 1 the layout keeps its current size and only the drawn content shrinks.
        if (factor > 1f) resizeLayout(factor)
    }

    /**
     * The dp size is the bitmap size times the view scale factor, plus extraMargin, times the
     * zoom, then converted to pixels.
     */
    private fun resizeLayout(factor: Float) {
        val screenWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            (seatingMapBitmap.width * seatingMapViewScaleFactor + extraMargin) * factor,
            seatingMapRelativeLayout.context.resources.displayMetrics
        ).toInt()
        seatingMapRelativeLayout.layoutParams.width = screenWidth
        val screenHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            (seatingMapBitmap.height * seatingMapViewScaleFactor + extraMargin) * factor,
            seatingMapRelativeLayout.context.resources.displayMetrics
        ).toInt()
        seatingMapRelativeLayout.layoutParams.height = screenHeight
        seatingMapRelativeLayout.requestLayout()
    }

    private fun scrollTo(x: Float, y: Float, animated: Boolean) {
        // Vertical scrolling is applied to vertical scroll view
        // Horizontal scrolling is applied to horizontal scroll view
        if (animated) {
            // When animated, each scroll is queued with post instead of being applied at once.
            slSeatingMap.post { slSeatingMap.scrollTo(0, y.roundToInt()) }
            slHorizontalSeatingMap.post { slHorizontalSeatingMap.scrollTo(x.roundToInt(), 0) }
        } else {
            slSeatingMap.scrollTo(0, y.roundToInt())
            slHorizontalSeatingMap.scrollTo(x.roundToInt(), 0)
        }
    }
}

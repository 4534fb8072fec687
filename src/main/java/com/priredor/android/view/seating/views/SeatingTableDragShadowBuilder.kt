/*
 * Builds a drag shadow for a view that may be rotated and scaled, with the shadow box sized to the
 * rotated, scaled bounds. The constructor works out the scale, the bounding width and height and
 * the mapped pivot once. onProvideShadowMetrics reports these as the shadow size and touch point,
 * and onDrawShadow redraws the view with the same scale and rotation around that point.
 */
package com.priredor.android.view.seating.views

import android.graphics.Canvas
import android.graphics.Point
import android.view.View
import android.widget.RelativeLayout
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

class SeatingTableDragShadowBuilder : View.DragShadowBuilder {
    private val rotationRadians: Double
    private val rotationSin: Double
    private val rotationCos: Double
    private var sx: Float = 0.0f
    private var sy: Float = 0.0f
    private var width: Int = 0
    private var height: Int = 0
    private var pivotX: Int = 0
    private var pivotY: Int = 0

    constructor(v: View) : super(v) {
        rotationRadians = Math.toRadians(view.rotation.toDouble())
        // Absolute values keep the box positive at any angle; at 90° sin is 1 and cos is 0, so
        // width and height swap.
        rotationSin = abs(sin(rotationRadians))
        rotationCos = abs(cos(rotationRadians))
        sx = view.scaleX
        sy = view.scaleY

        val parent = view.parent
        // A RelativeLayout parent's scale replaces the view's own scale rather than being
        // multiplied with it.
        val relativeLayout = parent as? RelativeLayout
        if (relativeLayout != null) {
            sx = relativeLayout.scaleX
            sy = relativeLayout.scaleY
        }

        val transformedWidth = (view.width * sx).toDouble()
        val transformedHeight = (view.height * sy).toDouble()
        // Example: a 100x50 view at scale 1 rotated 30° (cos about 0.866, sin 0.5) gives width
        // 86.6+25 = 111 and height 50+43.3 = 93 after truncation.
        width = (transformedWidth * rotationCos + transformedHeight * rotationSin).toInt()
        height = (transformedWidth * rotationSin + transformedHeight * rotationCos).toInt()

        val transformedPivotX = view.pivotX * sx
        val transformedPivotY = view.pivotY * sy
        // The pivot is mapped with the same formula and truncated, giving the touch point inside
        // the shadow box.
        pivotX = (transformedPivotX * rotationCos + transformedPivotY * rotationSin).toInt()
        pivotY = (transformedPivotX * rotationSin + transformedPivotY * rotationCos).toInt()
    }

    override fun onProvideShadowMetrics(shadowSize: Point, shadowTouchPoint: Point) {
        shadowSize.set(width, height)
        shadowTouchPoint.set(pivotX, pivotY)
    }

    override fun onDrawShadow(canvas: Canvas) {
        val dx = pivotX - view.pivotX
        val dy = pivotY - view.pivotY
        canvas.scale(sx, sy, pivotX.toFloat(), pivotY.toFloat())
        canvas.rotate(view.rotation, pivotX.toFloat(), pivotY.toFloat())
        // The translation applies to the view's own coordinates first, moving its pivot onto the
        // shadow pivot; the rotation and scale then turn about that point.
        canvas.translate(dx.toFloat(), dy.toFloat())
        view.draw(canvas)
    }
}

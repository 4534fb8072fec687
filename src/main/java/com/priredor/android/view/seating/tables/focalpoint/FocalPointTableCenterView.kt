/*
 * The circle's size is read from tableDiameter only inside onDraw. After setting it, a caller must
 * have the view redrawn for the change to show.
 */
package com.priredor.android.view.seating.tables.focalpoint

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.priredor.android.R

/**
 * Draws the focal point as a filled circle of tableDiameter (pixels) in the view's top-left square.
 */
class FocalPointTableCenterView(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs) {

    private val paint = Paint()
    var tableDiameter: Int = 0

    init {
        paint.let {
            it.isAntiAlias = true
            it.color = ContextCompat.getColor(context, R.color.ff999999)
            it.style = Paint.Style.FILL
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The center sits one radius in from the top and left edges. A diameter of 80 gives center
        // (40, 40) and radius 40, and 0 draws nothing.
        val radius = tableDiameter / 2f
        canvas.drawCircle(radius, radius, radius, paint)
    }
}

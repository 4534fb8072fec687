package com.priredor.android.view.seating.tables.round

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.priredor.android.R

/**
 * Draws a filled circle of tableDiameter around (centerX, centerX); the round table is square, so
 * one offset serves both axes.
 */
class RoundTableCenterView(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs) {

    private val paint = Paint()
    var tableDiameter: Double = 0.0
    var centerX: Double = 0.0

    init {
        paint.let {
            it.isAntiAlias = true
            it.color = ContextCompat.getColor(context, R.color.ff999999)
            it.style = Paint.Style.FILL
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(centerX.toFloat(), centerX.toFloat(), (tableDiameter / 2).toFloat(), paint)
    }
}

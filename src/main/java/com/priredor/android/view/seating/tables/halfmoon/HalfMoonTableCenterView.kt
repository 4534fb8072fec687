/*
 * Draws one filled, anti-aliased disc; the owning table view sets its center and diameter in
 * pixels before it is drawn.
 */
package com.priredor.android.view.seating.tables.halfmoon

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.priredor.android.R

class HalfMoonTableCenterView(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs) {

    private val paint = Paint()
    /**
     * These are plain vars that do not call invalidate, so a change shows on the next redraw; left
     * at 0, the disc has zero radius.
     */
    var tableDiameter: Float = 0.0f
    var tableCenterX: Float = 0.0f
    var tableCenterY: Float = 0.0f

    init {
        clipToOutline = true
        paint.let {
            it.isAntiAlias = true
            it.color = ContextCompat.getColor(context, R.color.ff999999)
            it.style = Paint.Style.FILL
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(tableCenterX, tableCenterY, tableDiameter / 2f, paint)
    }
}

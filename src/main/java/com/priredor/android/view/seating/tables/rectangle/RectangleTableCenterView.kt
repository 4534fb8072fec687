/*
 * Draws a filled, anti-aliased rounded rectangle as the table top, using the R.color.ff999999
 * colour. The owning table view assigns tableRect, and every onDraw paints whatever rectangle the
 * view holds at that time.
 */
package com.priredor.android.view.seating.tables.rectangle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.priredor.android.R
import com.priredor.android.utils.typedValue

class RectangleTableCenterView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val paint: Paint
    /**
     * Starts empty, so nothing shows until a caller replaces it. Assigning it does not call
     * invalidate.
     */
    var tableRect: RectF

    init {
        tableRect = RectF()
        paint = Paint()
        paint.isAntiAlias = true
        paint.color = ContextCompat.getColor(context, R.color.ff999999)
        paint.style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRoundRect(tableRect,
                2f.typedValue(resources.displayMetrics),
                2f.typedValue(resources.displayMetrics),
                paint)
    }
}

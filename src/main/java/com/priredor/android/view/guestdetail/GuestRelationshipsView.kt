/*
 * Draws a divider: a line along the bottom edge that rises into an upper half-circle in the
 * middle, with the relationships icon drawn inside that arc. The constructor prepares the stroke
 * paint and decodes the icon bitmap once, and every onDraw reuses both.
 */
package com.priredor.android.view.guestdetail

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.priredor.android.R
import com.priredor.android.utils.typedValue

class GuestRelationshipsView : View {

    private val paint = Paint()
    private val guestRelationshipsBitmap : Bitmap

    constructor(context : Context, attrs : AttributeSet) : super(context, attrs) {
        paint.apply {
            this.isAntiAlias = true
            this.isDither = true
            this.color = ContextCompat.getColor(context, R.color.ffe5e5e5)
            this.style = Paint.Style.STROKE
            this.strokeWidth = 1f.typedValue(resources.displayMetrics)
        }

        // The bitmap is decoded once here rather than on every draw.
        guestRelationshipsBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_relationships)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val halfWidth = (width / 2).toFloat()
        val halfHeight = height.toFloat()
        val linePadding = 1f.typedValue(resources.displayMetrics)
        // The arc is centred on the bottom edge, so its radius is the view height minus a small
        // padding that keeps the top of the stroke inside the view. With width 200, height 40 and
        // a padding of 2, the radius is 38: the left line spans 0 to 62, the arc spans 62 to 138
        // and the right line spans 138 to 200.
        val radius = halfHeight - linePadding

        // Bottom line interrupted by an upper half circle around the icon
        canvas.drawLine(0f, height.toFloat(), width/2 - radius, height.toFloat(), paint)
        // A start angle of 180 with a sweep of 180 draws the upper half of the circle, and
        // useCenter false draws no lines to the centre.
        canvas.drawArc(halfWidth - radius, height - radius, halfWidth + radius, height + radius, 180f, 180f, false, paint)
        canvas.drawLine(width/2 + radius, height.toFloat(), width.toFloat(), height.toFloat(), paint)

        // The icon is centred horizontally, and its bottom sits on the view's bottom edge.
        canvas.drawBitmap(guestRelationshipsBitmap, halfWidth - guestRelationshipsBitmap.width/2, height.toFloat() - guestRelationshipsBitmap.height, paint)
    }
}

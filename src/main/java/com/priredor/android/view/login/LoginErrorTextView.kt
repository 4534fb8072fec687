/*
 * Draws the login error message on a filled shape: a rectangle with a small triangle rising from
 * the middle of its top edge. `onDraw` rebuilds the path from the current width and height, fills
 * it, and then lets the text view paint the text on top.
 */
package com.priredor.android.view.login

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.priredor.android.R

class LoginErrorTextView(context: Context, attrs: AttributeSet) :
    AppCompatTextView(context, attrs) {


    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path: Path = Path()
    /**
     * Height of the triangle and half its base, in canvas pixels.
     */
    private val viewOffset = 10f

    override fun onDraw(canvas: Canvas) {
        paint.color = ContextCompat.getColor(context, R.color.ffef6459)
        paint.style = Paint.Style.FILL
        // The path is reset on every draw so that shapes do not pile up across frames.
        path.reset()
        path.moveTo(0f, viewOffset)
        path.lineTo(0f, height.toFloat())
        path.lineTo(width.toFloat(), height.toFloat())
        path.lineTo(width.toFloat(), viewOffset)
        // For a width of 200, the triangle's base runs from x=90 to x=110 at y=10 and its tip is
        // at (100, 0).
        path.lineTo(((width.toFloat() / 2) + viewOffset), viewOffset)
        path.lineTo((width.toFloat() / 2), 0f)
        path.lineTo(((width.toFloat() / 2) - viewOffset), viewOffset)
        canvas.drawPath(path, paint)
        // The superclass draws last, so the text is painted over the filled shape.
        super.onDraw(canvas)
    }

}

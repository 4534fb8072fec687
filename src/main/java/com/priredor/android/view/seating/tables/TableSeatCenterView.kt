/*
 * Draws a seat as a filled circle, then draws an outline or highlight ring over it. The fill comes
 * from a color string, a darkened version of that color when selected, or fixed grays. The owning
 * seat button sets these fields and calls invalidate, so the next draw uses them.
 */
package com.priredor.android.view.seating.tables

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.priredor.android.R
import com.priredor.android.utils.typedValue

class TableSeatCenterView(context: Context, attrs: AttributeSet) :
    View(context, attrs) {
    var seatColor: String? = null
    var seatSelected = false
    /**
     * Set in pixels by the owning seat button; both circles are centred and sized from it, so it
     * must be set before drawing.
     */
    var seatDiameter = 0f
    var seatHighlightedState: SeatHighlightedState = SeatHighlightedState.DISABLED
    var blocked = false

    private val strokeWidth = 1f
    private val strokeSeatHighlightedMainGuestWidth = 4f
    private val paint = Paint()

    init {
        // smooth circle edges (anti-aliasing)
        paint.isAntiAlias = true
        paint.isDither = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (blocked) {
            paint.color = ContextCompat.getColor(context, R.color.fff4f4f4)
        } else {
            val c = seatColor

            if (c.isNullOrEmpty()) {
                paint.color = ContextCompat.getColor(context, R.color.ffe4e4e4)
            } else {
                if (seatSelected) {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, so seatColor must be a valid color string such as #RRGGBB.
                    paint.color = Color.parseColor(c).darken
                } else {
                    paint.color = Color.parseColor(c)
                }
            }
        }

        paint.style = Paint.Style.FILL
        canvas.drawCircle(seatDiameter / 2, seatDiameter / 2, seatDiameter / 2, paint)

        // For a blocked seat the paint stays in FILL style, so the final draw repaints the same
        // light fill slightly smaller unless a highlight changes it.
        if (!blocked) {
            paint.strokeWidth = strokeWidth.typedValue(resources.displayMetrics)

            val c = seatColor

            if (c.isNullOrEmpty()) {
                paint.color = ContextCompat.getColor(context, R.color.ff999999)
            } else {
                paint.color = Color.parseColor(c).darken
            }

            paint.style = Paint.Style.STROKE
        }

        // SEAT HIGHLIGHT

        when (seatHighlightedState) {
            // A main-guest highlight replaces the outline with a thicker green stroke, and it
            // switches a blocked seat's paint to stroke as well.
            SeatHighlightedState.MAIN_GUEST -> {
                paint.strokeWidth = strokeSeatHighlightedMainGuestWidth.typedValue(resources.displayMetrics)
                paint.color = ContextCompat.getColor(context, R.color.ff39ff15)
                paint.style = Paint.Style.STROKE
            }
            else -> {} // ignore
        }

        // DRAW FINALLY
        canvas.drawCircle(seatDiameter / 2, seatDiameter / 2, seatDiameter / 2 - strokeWidth, paint)
    }

}

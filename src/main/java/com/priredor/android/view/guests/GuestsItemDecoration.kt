/*
 * A strip is reserved under every child in getItemOffsets, and onDraw fills that strip, so the
 * offset and the drawn line must use the same SEPARATOR_HEIGHT.
 */
package com.priredor.android.view.guests

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R

/**
 * A 1px separator line below each guest row.
 */
class GuestsItemDecoration : RecyclerView.ItemDecoration() {

    private val paint = Paint()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, SEPARATOR_HEIGHT)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The color is read from the parent's context on every draw.
        paint.color = ContextCompat.getColor(parent.context, R.color.ffe5e5e5)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // translationY is added so the line follows a moving row. For example, bottom 200 with
            // translationY -50 draws the line at 150.
            val top = child.bottom.toFloat() + child.translationY
            c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + SEPARATOR_HEIGHT, paint)
        }
    }

    companion object {
        private const val SEPARATOR_HEIGHT = 1
    }
}

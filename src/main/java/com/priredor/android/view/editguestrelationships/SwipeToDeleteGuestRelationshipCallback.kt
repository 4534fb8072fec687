/*
 * Swiping is limited to one kind of row, and the uncovered strip is painted while the row slides.
 * ItemTouchHelper asks getMovementFlags whether a row may move, turns down every drag in onMove,
 * and calls onChildDraw on each frame of the swipe.
 */
package com.priredor.android.view.editguestrelationships

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.adapter.editguestrelationships.EditGuestRelationshipViewHolder

/**
 * Relationship rows can be swiped left to delete them; headers and suggested guests can't. The
 * swiped row shows a red background. The subclass removes the row in onSwiped.
 */
abstract class SwipeToDeleteGuestRelationshipCallback(context: Context) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * The Paint is built once from the context's color resource, and every frame reuses it.
     */
    private val backgroundPaint = Paint().apply { color = ContextCompat.getColor(context, R.color.fff8655d) }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Any other view holder gets 0, so it can neither be dragged nor swiped. Matching rows
        // keep the constructor's flags: swipe left, no drag.
        return if (viewHolder is EditGuestRelationshipViewHolder) {
            super.getMovementFlags(recyclerView, viewHolder)
        } else {
            0
        }
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return false
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        // dX is negative while the row moves left. For example, dX = -120 on a row whose right
        // edge is 1000 fills x from 880 to 1000.
        if (dX < 0) {
            c.drawRect(itemView.right + dX, itemView.top.toFloat(), itemView.right.toFloat(), itemView.bottom.toFloat(), backgroundPaint)
        }
        // The superclass applies dX and dY to the row's translation, which is what moves the row.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}

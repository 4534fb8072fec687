/*
 * Starts a drag-and-drop on long press. It drags either the card view supplied at construction or,
 * when that is null, the pressed view itself, using a custom shadow and passing the dragged-view
 * object as the drag's local state. When no card is supplied, the pressed view is hidden and
 * stored on that object so the layout knows which item is moving.
 */
package com.priredor.android.adapter.seating.listeners

import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import com.priredor.android.view.seating.views.SeatingTableDragShadowBuilder
import com.priredor.android.view.seating.views.SeatingTableDraggedView

class SeatingTableItemTouchListener(
    private val cardViewToDrag: CardView?,
    private val seatingTableDraggedView: SeatingTableDraggedView
) : View.OnLongClickListener {

    override fun onLongClick(view: View?): Boolean {
        // Uses the supplied card first and falls back to the pressed view; if both are null, it
        // returns false and the long click is not consumed.
        val viewToDrag = cardViewToDrag ?: view ?: return false

        if (cardViewToDrag == null) {
            // Hide original view and notify layout of selected item
            view?.visibility = View.INVISIBLE
            seatingTableDraggedView.selectedViewToDrag = view
        }

        // Clip view so it doesn't go beyond view's parent
        if (viewToDrag is FrameLayout) {
            viewToDrag.clipChildren = true
            viewToDrag.clipToPadding = true
        }

        // Initialize drag and drop process
        viewToDrag.startDragAndDrop(
            null,
            SeatingTableDragShadowBuilder(viewToDrag),
            seatingTableDraggedView,
            View.DRAG_FLAG_OPAQUE
        )

        // Returning true consumes the long click, so no click event follows it.
        return true
    }
}

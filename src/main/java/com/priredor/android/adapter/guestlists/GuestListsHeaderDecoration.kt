package com.priredor.android.adapter.guestlists

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.adapter.guestlists.interfaces.StickyHeaderShadow

/**
 * Draws a copy of the nearest header above the top visible row, pinned to the top. The next header
 * pushes it up when it reaches it.
 */
class GuestListsHeaderDecoration(
        private val isHeader: (itemPosition: Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * The cached header is keyed by adapter position and view type, and is rebuilt when either
     * changes.
     */
    private var currentHeader: Pair<Int, RecyclerView.ViewHolder>? = null
    /**
     * Set by fixLayoutSize to the last measured header height; getChildInContact reads it.
     */
    private var stickyHeaderHeight: Int = 0

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // An empty RecyclerView has no child, so nothing is drawn.
        val topChild = parent.getChildAt(0) ?: return

        // A child being removed or animated can have no adapter position.
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return
        }

        // Rows before the first header, such as the event header, get no sticky header.
        val headerPosition = getHeaderPositionForItem(topChildPosition)
        if (headerPosition == RecyclerView.NO_POSITION) {
            return
        }

        val currentHeader = getHeaderViewForItem(headerPosition, parent) ?: return
        // Measured again on every draw, so stickyHeaderHeight is current before getChildInContact
        // uses it.
        currentHeader.fixLayoutSize(parent)
        val childInContact = getChildInContact(parent, currentHeader.bottom, headerPosition)

        // Only another header pushes the sticky one; ordinary rows slide under it.
        if (childInContact != null && isHeader(parent.getChildAdapterPosition(childInContact))) {
            moveHeader(c, currentHeader, childInContact)
            return
        }

        drawHeader(c, currentHeader)
    }

    /**
     * Walks backwards, so with a header at 2, item 5 returns 2. No header down to 0 gives
     * NO_POSITION.
     */
    private fun getHeaderPositionForItem(itemPosition: Int): Int {
        var currentPosition = itemPosition
        while (true) {
            if (isHeader(currentPosition)) return currentPosition
            currentPosition -= 1
            if (currentPosition < 0) return RecyclerView.NO_POSITION
        }
    }

    private fun getHeaderViewForItem(
            itemPosition: Int,
            parent: RecyclerView
    ): View? {
        if (parent.adapter == null) return null

        val headerPosition = getHeaderPositionForItem(itemPosition)
        if (headerPosition == RecyclerView.NO_POSITION) return null

        val headerType = parent.adapter?.getItemViewType(headerPosition) ?: return null
        val needToCreateHeader = currentHeader?.first != headerPosition ||
                currentHeader?.second?.itemViewType != headerType

        if (needToCreateHeader) {
            // Create new ViewHolder
            val header = parent.adapter?.createViewHolder(parent, headerType)

            if (header != null) {
                // The adapter's bind turns the shadow off, so the shadow must be set after this
                // call.
                parent.adapter?.onBindViewHolder(header, headerPosition)

                // This holder is never attached to the RecyclerView, so it needs its own measure
                // and layout or it draws at zero size.
                header.itemView.fixLayoutSize(parent)
                currentHeader = Pair(headerPosition, header)
                (header as? StickyHeaderShadow)?.shouldShowShadow(true)
            }
        } else {
            currentHeader?.second?.let { header ->
                parent.adapter?.onBindViewHolder(header, headerPosition)
                (header as? StickyHeaderShadow)?.shouldShowShadow(true)
            }
        }

        return currentHeader?.second?.itemView
    }

    /**
     * Draws sticky header onto canvas
     *
     * @param c Canvas
     * @param header Header view
     */
    private fun drawHeader(c: Canvas, header: View) {
        c.save()
        c.translate(0f, 0f)
        header.draw(c)
        c.restore()
    }

    private fun moveHeader(c: Canvas, currentHeader: View, nextHeader: View) {
        c.save()
        // With the next header's top at 30 and a height of 48, the shift is -18, so the sticky
        // bottom meets the next header's top.
        c.translate(0f, nextHeader.top.toFloat() - currentHeader.height)
        currentHeader.draw(c)
        c.restore()
    }

    /**
     * Returns the view in contact with the sticky header, can be null
     *
     * @param parent RecyclerView
     * @param contactPoint Coordinate where the child should be
     * @param currentHeaderPos Current position of sticky header
     */
    private fun getChildInContact(parent: RecyclerView, contactPoint: Int, currentHeaderPos: Int): View? {
        var childInContact: View?
        for (i in 0 until parent.childCount) {
            var heightTolerance = 0

            // When finding a child (could be header or not) with y coordinate
            // higher than contact point (y coordinate with same x as child) and
            // that's not the current sticky header (fixed on top)
            // updates the child in contact
            childInContact = parent.getChildAt(i)
            if (currentHeaderPos != i && isHeader(parent.getChildAdapterPosition(childInContact))) {
                // Another header's bottom is stretched by the size gap to the sticky header.
                // Sticky 60 and child 48 give +12.
                heightTolerance = stickyHeaderHeight - childInContact.height
            }

            var childBottomPosition: Int = if (childInContact.top > 0) {
                childInContact.bottom + heightTolerance
            } else {
                childInContact.bottom
            }

            // Returns the first child in layout order whose span holds the contact point.
            if (childBottomPosition > contactPoint && childInContact.top <= contactPoint) {
                // This child spans the contact point
                return childInContact
            }
        }

        return null
    }

    /**
     * Properly measures and layouts the top sticky header.
     * @param parent ViewGroup: RecyclerView in this case.
     */
    private fun View.fixLayoutSize(parent: ViewGroup) {

        // Specs for parent (RecyclerView)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // UNSPECIFIED lets the header take its natural height; its width is the parent width less
        // padding.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        // Specs for children (headers)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, this.layoutParams.width)
        val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, this.layoutParams.height)

        this.measure(childWidthSpec, childHeightSpec)

        stickyHeaderHeight = this.measuredHeight
        // Laid out at the origin, so its bottom equals its height and serves as the contact point.
        this.layout(0, 0, this.measuredWidth, stickyHeaderHeight)
    }
}

/*
 * Shows a seating map item with no seats: a center view and a name label. Both are inflated from a
 * layout and looked up in init, so setupTable, which sizes the center and fills the label, can
 * only use them after construction.
 */
package com.priredor.android.view.seating.tables.focalpoint

import android.content.Context
import android.util.Size
import android.view.ViewGroup
import android.widget.FrameLayout
import com.priredor.android.R
import com.priredor.android.utils.typedValue
import com.priredor.android.view.seating.TableNameView
import com.priredor.android.view.seating.tables.SeatingMapItemView
import com.priredor.kmm.SeatingMapItemType

class FocalPointTableView(
    itemServerId: Int,
    itemNumber: Int,
    positionX: Float,
    positionY: Float,
    context: Context,
    truncateGuestNames: Boolean
) : SeatingMapItemView(
    itemServerId,
    itemNumber,
    SeatingMapItemType.FOCAL_POINT.value,
    positionX,
    positionY,
    context,
    truncateGuestNames
) {

    /**
     * Kept in layout units: tableSize reports it as is, while setupTable converts it with
     * typedValue for the center view.
     */
    private val tableDiameter = 50
    private val focalPointTableCenterView: FocalPointTableCenterView
    private val tableNameView: TableNameView

    init {
        FrameLayout.inflate(context, R.layout.a_focal_point, this as ViewGroup)
        focalPointTableCenterView = findViewById(R.id.vBase)
        tableNameView = findViewById(R.id.vTableName)
    }

    override val tableSize: Size
        get() = Size(tableDiameter, tableDiameter)

    override fun setupTable() {
        focalPointTableCenterView.tableDiameter = tableDiameter.typedValue(displayMetrics)
        // Only nameLabel is shown here; the second label is left null.
        tableNameView.setupTableName(nameLabel, null)
        setItemActions()
    }

    override fun setCenterTableAlpha(alpha: Float) {
        focalPointTableCenterView.alpha = alpha
    }

    override val totalSeatsNumber get() = 0
}

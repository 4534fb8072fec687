/*
 * Carries a dragged table's type, optional item number and dragged view.
 */
package com.priredor.android.view.seating.views

import android.view.View

data class SeatingTableDraggedView(val tableType: Int, val itemNumber: Int? = null, var selectedViewToDrag: View? = null)

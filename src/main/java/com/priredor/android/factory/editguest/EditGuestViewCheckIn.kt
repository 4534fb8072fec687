/*
 * Switch row of the edit guest screen, with a label, a value and a mutable selected flag. The
 * order id comes in through the constructor, so one class can serve several rows, and both field
 * ids default to null.
 */
package com.priredor.android.factory.editguest

import com.priredor.android.adapter.editguest.EditGuestViewType
import com.priredor.android.enums.editguest.EditGuestViewOrderID

class EditGuestViewCheckIn(private val viewOrderId: EditGuestViewOrderID,
                           val name: String,
                           val value: String,
                           var isSelected: Boolean,
                           override val guestFieldId: Int? = null,
                           override val eventCustomFieldId: Int? = null) : EditGuestView {

    override val viewType: EditGuestViewType  = EditGuestViewType.SWITCH

    override val editGuestViewOrderId: EditGuestViewOrderID = viewOrderId
}

/*
 * Single-choice row of the edit guest screen. Its value, its selected options keyed by Int, and
 * its visible and blocked flags are all mutable, so the row can change in place. It starts visible
 * and unblocked, takes its order id from the caller, and both field ids default to null.
 */
package com.priredor.android.factory.editguest

import com.priredor.android.adapter.editguest.EditGuestViewType
import com.priredor.android.enums.editguest.EditGuestViewOrderID

class EditGuestViewChoice(private val viewOrderId: EditGuestViewOrderID,
                          val name: String,
                          var value: String?,
                          var selectedOptions: HashMap<Int, String>,
                          var isVisible: Boolean = true,
                          var isBlocked: Boolean = false,
                          override val guestFieldId: Int? = null,
                          override val eventCustomFieldId: Int? = null) : EditGuestView {

    override val viewType: EditGuestViewType  = EditGuestViewType.SINGLE_CHOICE

    override val editGuestViewOrderId: EditGuestViewOrderID = viewOrderId
}

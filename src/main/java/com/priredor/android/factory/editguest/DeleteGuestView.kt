/*
 * Fixed delete row of the edit guest screen: its view type and order id never change, and both
 * field-id getters return null because no field backs it.
 */
package com.priredor.android.factory.editguest

import com.priredor.android.adapter.editguest.EditGuestViewType
import com.priredor.android.enums.editguest.EditGuestViewOrderID

class DeleteGuestView : EditGuestView {
    override val viewType: EditGuestViewType  = EditGuestViewType.DELETE

    override val editGuestViewOrderId: EditGuestViewOrderID = EditGuestViewOrderID.DELETE_GUEST

    override val guestFieldId: Int?
        get() = null

    override val eventCustomFieldId: Int?
        get() = null
}

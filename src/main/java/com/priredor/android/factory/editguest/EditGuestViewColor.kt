/*
 * Color row of the edit guest screen, with a label, a mutable value, a color string and selected
 * options. The options default to a new empty map for each row. Unlike the check-in and choice
 * rows, both field ids must be passed, though either may be null.
 */
package com.priredor.android.factory.editguest

import com.priredor.android.adapter.editguest.EditGuestViewType
import com.priredor.android.enums.editguest.EditGuestViewOrderID

class EditGuestViewColor(private val viewOrderId: EditGuestViewOrderID,
                         val name: String,
                         var value: String?,
                         var color: String?,
                         var selectedOptions: HashMap<Int, String> = HashMap(),
                         override val guestFieldId: Int?,
                         override val eventCustomFieldId: Int?) : EditGuestView {

    override val viewType: EditGuestViewType  = EditGuestViewType.COLOR

    override val editGuestViewOrderId: EditGuestViewOrderID = viewOrderId
}

/*
 * A text entry for the edit-guest list that holds a field's name, its current value and its input
 * settings. The multiline flag chooses between the multi-line and single-line view types.
 */
package com.priredor.android.factory.editguest

import com.priredor.android.adapter.editguest.EditGuestViewType
import com.priredor.android.enums.editguest.EditGuestViewOrderID

class EditGuestViewText(
    private val viewOrderId: EditGuestViewOrderID,
    val name: String,
    var value: String?,
    var multiline: Boolean = false,
    var maxLength: Int = 250,
    var becomeFirstResponder: Boolean = false,
    var inputType: Int? = null,
    override val guestFieldId: Int? = null,
    override val eventCustomFieldId: Int? = null
) : EditGuestView {
    /**
     * Worked out on each read, so setting multiline after construction changes the type that is
     * reported.
     */
    override val viewType: EditGuestViewType
        get() {
            return if (multiline) EditGuestViewType.MULTI_LINE else EditGuestViewType.TEXT
        }
    override val editGuestViewOrderId: EditGuestViewOrderID
        get() = viewOrderId
}

/*
 * Phone-number row model for the guest editor whose field ID, view type and null custom field ID
 * are fixed, leaving only the label and the mutable phoneNumber and countryCode to vary per
 * instance.
 */
package com.priredor.android.factory.editguest

import com.priredor.android.adapter.editguest.EditGuestViewType
import com.priredor.android.enums.editguest.EditGuestViewOrderID
import com.priredor.android.model.GuestFieldsOrderType

class EditGuestViewPhoneNumber(
    private val viewOrderId: EditGuestViewOrderID,
    val name: String,
    var phoneNumber: String?,
    var countryCode: String?,
) : EditGuestView {
    override val editGuestViewOrderId: EditGuestViewOrderID
        get() = viewOrderId
    override val viewType = EditGuestViewType.PHONE_NUMBER
    override val guestFieldId = GuestFieldsOrderType.PHONE_NUMBER.value
    override val eventCustomFieldId: Int? = null
}

/*
 * An edit-guest list entry that holds only an optional picture URL. It always reports the PICTURE
 * view type and order, and no guest or custom field id.
 */
package com.priredor.android.factory.editguest

import com.priredor.android.adapter.editguest.EditGuestViewType
import com.priredor.android.enums.editguest.EditGuestViewOrderID

class EditGuestViewPicture(var pictureUrl: String?) : EditGuestView {
    override val viewType: EditGuestViewType
        get() = EditGuestViewType.PICTURE
    override val editGuestViewOrderId: EditGuestViewOrderID
        get() = EditGuestViewOrderID.PICTURE
    override val guestFieldId: Int?
        get() = null
    override val eventCustomFieldId: Int?
        get() = null
}

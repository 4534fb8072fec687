package com.priredor.android.factory.editguest

import com.priredor.android.adapter.editguest.EditGuestViewType
import com.priredor.android.enums.editguest.EditGuestViewOrderID

interface EditGuestView {
    val viewType: EditGuestViewType

    // Identifies the row independently of its view type
    val editGuestViewOrderId: EditGuestViewOrderID

    /**
     * Either id may be null; DeleteGuestView returns null for both.
     */
    val guestFieldId: Int?

    val eventCustomFieldId: Int?
}

/*
 * Row kinds in the field-ordering list: full header, small header, or guest field.
 */
package com.priredor.android.viewmodel.editguestfieldsorder

enum class EditGuestFieldOrderItemViewType {
    HEADER_ITEM,
    SMALL_HEADER_ITEM,
    GUEST_FIELD_ITEM
}

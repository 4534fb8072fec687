/*
 * A header row in the ordering list, with a title, view type and optional description.
 */
package com.priredor.android.viewmodel.editguestfieldsorder

data class EditGuestFieldOrderHeaderItem (
    override val title: String,
    override val viewType: EditGuestFieldOrderItemViewType,
    val description: String?
): EditGuestFieldOrderItem

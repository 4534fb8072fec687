/*
 * One guest field row in the ordering list, with its field id, optional custom-field id and
 * optional order position.
 */
package com.priredor.android.viewmodel.editguestfieldsorder

data class DefaultEditGuestFieldOrderItem (
    override val title: String,
    override val viewType: EditGuestFieldOrderItemViewType,
    val guestFieldId: Int,
    val eventCustomFieldId: Int?,
    val guestFieldOrder: Int?
    ) : EditGuestFieldOrderItem

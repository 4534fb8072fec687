/*
 * Shared shape of ordering-list rows; because it is sealed, `when` checks over its implementations
 * can be exhaustive.
 */
package com.priredor.android.viewmodel.editguestfieldsorder

sealed interface EditGuestFieldOrderItem {
    val title: String
    val viewType: EditGuestFieldOrderItemViewType
}

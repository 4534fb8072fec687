/*
 * Holds a DiffUtil.ItemCallback for account relationship types: two types are the same item when
 * their ids match, and the row is rebound only when old and new are not equal.
 */
package com.priredor.android.adapter.editguestrelationships

import androidx.recyclerview.widget.DiffUtil
import com.priredor.android.model.AccountRelationshipType

class AccountRelationshipTypesDiffUtil {
    companion object {
        /**
         * One stateless instance in the companion, shared by whatever list passes it in.
         */
        val diffCallback = object : DiffUtil.ItemCallback<AccountRelationshipType>() {
            override fun areItemsTheSame(
                    oldItem: AccountRelationshipType,
                    newItem: AccountRelationshipType
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                    oldItem: AccountRelationshipType,
                    newItem: AccountRelationshipType
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}

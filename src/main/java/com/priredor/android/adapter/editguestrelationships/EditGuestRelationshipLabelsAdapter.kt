/*
 * Pages relationship types into rows with a name and a checkmark, using the shared diff callback
 * so paged updates rebind only the items that changed. Selection is kept by name in
 * selectedRelationshipType and not by position or id. A row tap stores the tapped name, reports it
 * to the listener and redraws every row so the checkmark moves. Because the match is by name,
 * every type whose name equals the stored one shows as checked.
 */
package com.priredor.android.adapter.editguestrelationships

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.R
import com.priredor.android.model.AccountRelationshipType

class EditGuestRelationshipLabelsAdapter(
        var selectedRelationshipType: String? = null,
        private val listener: EditGuestRelationshipLabelsAdapterListener?
) : PagedListAdapter<AccountRelationshipType, EditGuestRelationshipLabelsAdapter.ViewHolder>(
        AccountRelationshipTypesDiffUtil.diffCallback
) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // getItem returns null for a paging placeholder that hasn't loaded yet, and such a row
        // keeps whatever it showed before.
        getItem(position)?.let { item ->
            holder.accountRelationshipType = item
            holder.guestFieldNameTextView.text = item.name

            // With a null selection, no row matches, so every row shows the empty checkmark.
            if (item.name == this.selectedRelationshipType) {
                holder.checkMarkImageView.setImageResource(R.drawable.ic_edit_selected_checkmark)
            }
            else {
                holder.checkMarkImageView.setImageResource(R.drawable.ic_edit_empty_checkmark)
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.edit_guest_field_option_item, parent, false)

        return ViewHolder(view)
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        val guestFieldNameTextView: TextView = v.findViewById(R.id.tvOptionName)
        val checkMarkImageView: ImageView = v.findViewById(R.id.ivCheckMark)
        var accountRelationshipType: AccountRelationshipType? = null

        init {
            v.setOnClickListener {
                // The name is stored before notifyDataSetChanged so that the rebind sees it; with
                // no bound type, an empty name is stored and reported instead of null.
                this@EditGuestRelationshipLabelsAdapter.selectedRelationshipType = accountRelationshipType?.name ?: ""
                this@EditGuestRelationshipLabelsAdapter.listener?.didSelectRelationshipLabel(accountRelationshipType?.name ?: "")
                // Redraws every row, since the positions of the old and new checked rows aren't
                // tracked.
                this@EditGuestRelationshipLabelsAdapter.notifyDataSetChanged()
            }
        }

    }

    interface EditGuestRelationshipLabelsAdapterListener {
        fun didSelectRelationshipLabel(relationshipLabel: String)
    }
}
